/*
 * Drives a two-step form inside one frame. Step one is added when the view is created. Next moves
 * the step indicator forward and adds step two. Submit hides the toolbar and title, marks every
 * step done, adds the final submission layout and calls forceBackAfterDuration. Both buttons share
 * one click handler that switches on the view id, and back and close presses both return true.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.shuhart.stepview.StepView;

public class EActivityFragment extends BaseFragment {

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
    @BindView(R.id.label_e_activity)
    TextView label_e_activity;
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addView(R.layout.e_activity_step1, dynamicContent);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_eactivity;
    }

    @Override
    protected void gotoInfoScreen() {

    }


    @OnClick({R.id.button_next, R.id.button_submit})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                // Index 1 is the second step; true animates the move.
                mStepsView.go(1, true);
                addView(R.layout.e_activity_step2, dynamicContent);
                // Next swaps itself for Submit, so Submit follows step two.
                button_submit.setVisibility(View.VISIBLE);
                button_next.setVisibility(View.GONE);
                break;
            case R.id.button_submit:
                toolbar.setVisibility(View.INVISIBLE);
                label_e_activity.setVisibility(View.INVISIBLE);
                // done(true) marks the indicator's final step complete.
                mStepsView.done(true);
                addView(R.layout.submission_stepfinal, dynamicContent);
                button_submit.setVisibility(View.GONE);
                // After submission no button is left visible, and forceBackAfterDuration is
                // called.
                forceBackAfterDuration();
                break;
        }
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }
}
