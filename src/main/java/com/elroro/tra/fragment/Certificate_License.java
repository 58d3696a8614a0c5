/*
 * Drives a multi-screen certificate and license form. Each press of the next button swaps a new
 * step layout into dynamicContent, advances the StepView and updates the labels. The submit button
 * replaces the form with the final submission layout before forceBackAfterDuration runs. Progress
 * is held in two places: the StepView's current step for the first three screens, and the
 * currentStep counter after that. The info action opens SuggestionActivity.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.utils.Constant;
import com.shuhart.stepview.StepView;

public class Certificate_License extends BaseFragment {
     @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.label_activity)
    TextView label_activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.step_view)
    StepView mStepsView;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.button_next)
    Button button_next;
    @BindView(R.id.button_save_as_draft)
    Button button_savedraft;
    @BindView(R.id.label_steps)
    TextView tvStepsLabel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
    private Context mContext;

    /**
     * Counts screens beyond the StepView's own steps. It stays at 0 for the first three screens,
     * becomes 3 on the fourth, and rises by one with each later next press.
     */
    int currentStep = 0;
    @Override
    protected void gotoInfoScreen() {
        Intent i = new Intent(getActivity(), SuggestionActivity.class);
        i.putExtra(Constant.IntentKey.CARD_TYPE, 2);
        startActivity(i);
    }
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_certificate_license;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }
    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first step layout is shown on creation, while the StepView is at step 0.
        addView(R.layout.certificate_lic_step1, dynamicContent);
    }
    /**
     * Trace from a fresh screen: successive next presses show step2 (StepView 1), step3 (StepView
     * 2), step4 (currentStep 3) and step5 (currentStep 4). The next press then shows step6 with
     * StepView 3 and currentStep 5, shows submit and hides next.
     */
    @OnClick({R.id.button_next,R.id.button_submit})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                if (currentStep < 3) {
                    // While currentStep is below 3, the StepView position chooses the screen. A
                    // position outside 0 to 2 matches no case, and the press does nothing.
                    switch (mStepsView.getCurrentStep()) {
                        case 0:
                            label_activity.setVisibility(View.GONE);
                            mStepsView.go(1, true);
                            tvStepsLabel.setText("Step 2 of 3");
                            addView(R.layout.certificate_lic_step2, dynamicContent);
                            break;
                        case 1:
                            mStepsView.go(2, true);
                            label_activity.setVisibility(View.VISIBLE);
                            label_activity.setText("Attachments");
                            tvStepsLabel.setText("Step 3 of 3");
                            addView(R.layout.certificate_lic_step3, dynamicContent);
                            break;
                        case 2:
                            label_activity.setVisibility(View.GONE);
                            // The StepView stays at 2 for this screen; only currentStep records
                            // the move.
                            currentStep = 3;
                            addView(R.layout.certificate_lic_step4, dynamicContent);
                            break;
                    }
                } else if (currentStep == 3) {
                    addView(R.layout.certificate_lic_step5, dynamicContent);
                    currentStep = currentStep + 1;
                } else if (currentStep == 4) {
                    mStepsView.go(3, true);
                    addView(R.layout.certificate_lic_step6, dynamicContent);
                    currentStep = currentStep + 1;
                    button_submit.setVisibility(View.VISIBLE);
                    button_next.setVisibility(View.GONE);
                } else if (currentStep >= 5) {
                    label_activity.setVisibility(View.GONE);
                    addView(R.layout.submission_stepfinal, dynamicContent);
                    button_submit.setVisibility(View.GONE);
                    button_next.setVisibility(View.GONE);
                    button_savedraft.setVisibility(View.GONE);
                    tvStepsLabel.setVisibility(View.GONE);
                    forceBackAfterDuration();
                }
                break;
            case R.id.button_submit:
                // Submit hides the toolbar and labels, marks every StepView step done and shows
                // the final layout. forceBackAfterDuration is called last, once the screen is in
                // its final state.
                toolbar.setVisibility(View.INVISIBLE);
                label_activity.setVisibility(View.INVISIBLE);
                mStepsView.done(true);
                addView(R.layout.submission_stepfinal, dynamicContent);
                button_submit.setVisibility(View.GONE);
                button_savedraft.setVisibility(View.GONE);
                tvStepsLabel.setVisibility(View.GONE);
                forceBackAfterDuration();
                break;
        }
    }
}
