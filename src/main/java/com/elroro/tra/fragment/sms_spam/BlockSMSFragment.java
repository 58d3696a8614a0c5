/*
 * Runs a three-step block-SMS form inside one fragment. onViewCreated inflates the step layouts
 * into a shared container and records them in views, where index n is step n of the step
 * indicator. showView makes one step visible and sets the indicator, label, logo and buttons to
 * match. ButtonGroup advances only after the current step passes validation, and the back handler
 * walks one step back. The validation methods copy entered values into the input fields as they
 * check them, and onResume refills the name and mobile fields.
 */
package com.elroro.tra.fragment.sms_spam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.Fragment_Search;
import com.elroro.tra.utils.Constant;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

/**
 * Marked deprecated; its layout fields and click handling are wired by
 * BlockSMSFragment_ViewBinding.
 */
@Deprecated
public class BlockSMSFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.step_view)
    StepView mStepsView;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.button_next)
    Button button_next;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.label_sms_spam)
    TextView label_sms_spam;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.icon_button)
    ImageView icon_button;

    /*Step 1 view -----*/
    EditText edtMobile, edtName;

    /*Step 3 view -------*/
    EditText edtSenderId;
    private EditText edtComments;


    /**
     * Step layouts in step order; cleared and refilled in onViewCreated so that a recreated view
     * does not leave stale entries behind.
     */
    List<View> views = new ArrayList<>();
    private Context mContext;
    /*Input variables*/
    int telecomSelected;
    /**
     * Filled by the validation methods: mobile and name at step 1, and strSenderId at step 3;
     * telecomSelected is set at step 2.
     */
    String mobile, strSenderId, suggestion, name;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_block_sms;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        //Allow the default behaviour
        if (mStepsView.getCurrentStep() > 0) {
            // For example, on step 2 this shows step 1 and returns false; only on step 0 does it
            // return true without changing anything.
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Always returns true, with none of the step handling the back handler does.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autofill step1
        if (isArabic()) {
            // Runs on every resume after the views exist, so earlier edits to name and mobile are
            // replaced by the stored values; first name A and last name B become "A B".
            edtName.setText(getStringFromPref(Config.SP.FIRST_NAME_AR) + " " + getStringFromPref(Config.SP.LAST_NAME_AR));
        } else {
            edtName.setText(getStringFromPref(Config.SP.FIRST_NAME_ENG) + " " + getStringFromPref(Config.SP.LAST_NAME_ENG));
        }
        edtMobile.setText(getFormattedPhoneNumberIfPossible());
    }

    @Override
    protected void gotoInfoScreen() {
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 10);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icon_button.setVisibility(View.GONE);
        // onViewCreated can run again for the same fragment instance, and without this the list
        // would hold the old layouts ahead of the new ones.
        views.clear();
        //Block SMS Step 1 Layout(View)
        View view_step1 = addView2(R.layout.block_sms_step1, dynamicContent);
        //Setting view id's
        edtName = view_step1.findViewById(R.id.edt_name);
        edtMobile = view_step1.findViewById(R.id.edt_mobile);
        // Each step is added in indicator order, so views.get(n) stays step n for showView and
        // getCurrentStep.
        views.add(view_step1);

        //Block SMS Step 2 Layout(View)
        View view_step2 = addView2(R.layout.block_sms_step2, dynamicContent);
        //Setting view id's
        telecomProviderWork(view_step2);
        views.add(view_step2);

        //Block SMS Step 3 Layout(View)
        View view_step3 = addView2(R.layout.block_sms_step3, dynamicContent);
        //Setting view id's
        edtSenderId = view_step3.findViewById(R.id.sender_id);
        edtComments = view_step3.findViewById(R.id.comments);
        views.add(view_step3);

        // Starts on the first step with the other two layouts hidden.
        showView(0);

        // Must follow the findViewById calls above, since it sets gravity on all four edit texts.
        setEditTextAlignments(isArabic());
    }

    protected void setEditTextAlignments(boolean msIsRtl) {
        // Uses absolute RIGHT and LEFT rather than start and end, so alignment follows the
        // language flag and not the layout direction.
        int alignment = msIsRtl ? Gravity.RIGHT : Gravity.LEFT;
        edtSenderId.setGravity(alignment);
        edtMobile.setGravity(alignment);
        edtName.setGravity(alignment);
        edtComments.setGravity(alignment);
    }

    void showView(int pos) {
        for (int i = 0; i < views.size(); i++) {
            // A pos outside 0 to 2 hides every step and leaves the indicator and buttons
            // unchanged.
            if (i == pos) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }

        // Step 0 leaves the logo and buttons alone, so going back from step 1 keeps next visible
        // and submit hidden, as step 1 left them.
        if (pos == 0) {
            mStepsView.go(0, true);

            label_sms_spam.setVisibility(View.VISIBLE);

        } else if (pos == 1) {
            mStepsView.go(1, true);

            label_sms_spam.setVisibility(View.VISIBLE);
            logo.setVisibility(View.GONE);
            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);

        } else if (pos == 2) {
            mStepsView.go(2, true);
            label_sms_spam.setVisibility(View.VISIBLE);
            logo.setVisibility(View.VISIBLE);
            button_submit.setText(getString(R.string.block));
            button_submit.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.GONE);

            logo.setImageResource(getSelectedTelecom());
        }
    }

    @OnClick({R.id.button_next, R.id.button_submit, R.id.icon_search})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                // Only step 3 is checked here; the earlier steps were checked when next moved past
                // them.
                if (validatedStep3())
                    blockSMSServiceCall();
                break;
            case R.id.button_next:
                // The current step comes from the indicator, which showView keeps in line with the
                // visible layout.
                if (mStepsView.getCurrentStep() == 0) {
                    if (validatedStep1()) {
                        showView(1);
                    }
                } else if (mStepsView.getCurrentStep() == 1) {
                    if (validatedStep2())
                        showView(2);
                }
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
                break;
        }
    }

    private String getProviderName(int position) {
        return providers[position];
    }

    private void blockSMSServiceCall() {
        Api service = RetrofitInstance.getInstance_CRMServer().create(Api.class);

    }

    /*Validation Area*/
    private boolean validatedStep3() {
        strSenderId = edtSenderId.getText().toString();
        // Needs at least three characters: "AB" gets an error toast, while "ABC" passes.
        if (strSenderId.length() > 2) {
            return true;
        } else {
            toast(getString(R.string.error_enter_sender_id), BaseActivity.ToastType.ERROR);
            return false;
        }
    }

    void onComplete() {
        // Replaces the form with the final submission layout. The header and indicator keep their
        // space because they are made INVISIBLE, the indicator is marked done before it is hidden,
        // and forceBackAfterDuration runs last.
        toolbar.setVisibility(View.INVISIBLE);
        title.setVisibility(View.INVISIBLE);
        mStepsView.done(true);
        mStepsView.setVisibility(View.INVISIBLE);
        addView(R.layout.submission_stepfinal, dynamicContent);
        button_submit.setVisibility(View.GONE);
        forceBackAfterDuration();
    }

    private boolean validatedStep2() {
        telecomSelected = getSelectedTelecom();
        // -1 means no provider is chosen; any other value passes.
        if (telecomSelected == -1) {
            toast(getString(R.string.error_select_service_provider), BaseActivity.ToastType.ERROR);
            return false;
        }
        return true;
    }

    private boolean validatedStep1 () {
        mobile = edtMobile.getText().toString();
        name = edtName.getText().toString();

        // Requires only non-empty text; the name is stored but not checked, and the mobile
        // number's format is not checked.
        if (mobile != null && mobile.length() > 0) {
            return true;
        } else {
            toast(getString(R.string.error_enter_number), BaseActivity.ToastType.ERROR);
            return false;
        }

    }
    /*Validation Area Ends*/

}
