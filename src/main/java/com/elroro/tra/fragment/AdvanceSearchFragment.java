/*
 * Runs an advanced search screen with a collapsible filter panel and voice input. Tapping the
 * filter label toggles layout_filter between visible and gone and swaps the arrow drawable on the
 * label's right side. The mic icon launches the platform speech recognizer with a request code.
 * onActivityResult matches that code and writes the first recognition result into edtSearch.
 */
package com.elroro.tra.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;

import java.util.ArrayList;
import java.util.Locale;

public class AdvanceSearchFragment extends BaseFragment {

    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @BindView(R.id.layout_filter)
    LinearLayout layout_filter;
    /**
     * onActivityResult acts only on this code, so results from any other request this fragment
     * starts are ignored.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    @BindView(R.id.toolbar_label)
    TextView title;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(getString(R.string.advance_search));
    }


    @OnClick({R.id.filter, R.id.ic_mic})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.filter:
                // Only GONE counts as hidden. A panel in any other state takes the else branch and
                // ends up GONE. The cast assumes the filter view is a TextView.
                if (layout_filter.getVisibility() == View.GONE) {
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.top_down_icon, 0);
                    layout_filter.setVisibility(View.VISIBLE);

                } else {
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.profile_up_icon, 0);
                    layout_filter.setVisibility(View.GONE);

                }
                break;
            case R.id.ic_mic:
                promptSpeechInput();
                break;
            default:
                break;
        }
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_advance_search;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // Returns true without doing anything, as the close handler below also does.
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Asks for free-form recognition in the device's default locale; the locale's language tag
        // is passed as the language extra.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something...");
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getContext(), "Sorry! Your device doesn't support speech input",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            // A cancelled result or a null intent leaves edtSearch untouched. Otherwise the first
            // entry of EXTRA_RESULTS replaces the field's text.
            if (resultCode == Activity.RESULT_OK && null != data) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                edtSearch.setText(result.get(0));
            }
        }
    }
}
