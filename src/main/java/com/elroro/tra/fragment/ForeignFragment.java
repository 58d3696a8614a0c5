/*
 * Runs the same two-step form as the e-activity screen and reuses its layouts. Step one is added
 * at view creation. Next moves the indicator to step two and swaps itself for Submit. Submit hides
 * the toolbar and title, marks the steps done, shows the final layout and calls
 * forceBackAfterDuration. One click handler switches on the view id and also opens the search
 * fragment from the search icon; back and close both return true.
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

public class ForeignFragment extends BaseFragment {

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

    @OnClick({R.id.button_next, R.id.button_submit,R.id.icon_search})
    public void ButtonGroup(View view) {
        // Clicks from next, submit and the search icon all arrive here; any other id falls through
        // the switch with no effect.
        switch (view.getId()) {
            case R.id.button_next:
                // Index 1 is the second step; true animates the change.
                mStepsView.go(1, true);
                addView(R.layout.e_activity_step2, dynamicContent);
                button_submit.setVisibility(View.VISIBLE);
                button_next.setVisibility(View.GONE);
                break;
            case R.id.button_submit:
                toolbar.setVisibility(View.INVISIBLE);
                label_e_activity.setVisibility(View.INVISIBLE);
                // Marks the indicator's final step complete before the submission layout is added.
                mStepsView.done(true);
                addView(R.layout.submission_stepfinal, dynamicContent);
                button_submit.setVisibility(View.GONE);
                // After Submit no button is left visible, so the forced back follows.
                forceBackAfterDuration();
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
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
