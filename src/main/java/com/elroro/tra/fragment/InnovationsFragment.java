/*
 * Runs a two-step submission screen whose progress is shown by a StepView. When the view is
 * created, the first step layout is placed in the dynamic content frame and its ideas spinner is
 * filled from a string array. A single click handler moves the steps forward: Next on step 0 goes
 * to step 1 and swaps Next for Submit. Submit marks the steps done, hides the toolbar and label,
 * shows the final layout and calls forceBackAfterDuration. mContext is captured in onAttach so the
 * spinner adapter can be built later in onViewCreated.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.shuhart.stepview.StepView;

public class InnovationsFragment extends BaseFragment {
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

    @BindView(R.id.label_innovations)
    TextView label_innovations;

    /**
     * Set in onAttach, which the fragment lifecycle runs before onViewCreated, so it is non-null
     * when the spinner adapter is built.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View inflate = addView(R.layout.innovation_step1, dynamicContent);
        Spinner sp = inflate.findViewById(R.id.sp_ideas);
        String[] items = getResources().getStringArray(R.array.innovative_ideas_dropdown);

        // custom_spinnner draws the closed spinner, while the platform dropdown item layout set
        // next draws each row of the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.custom_spinnner, items);
        adapter.setDropDownViewResource(android
                .R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_innovations;
    }

    @OnClick({R.id.button_next, R.id.button_submit})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                // Only step 0 advances, so a repeated Next click after the move to step 1 does
                // nothing; the branch also hides Next.
                if (mStepsView.getCurrentStep() == 0) {
                    mStepsView.go(1, true);
                    addView(R.layout.innovation_step2, dynamicContent);
                    button_submit.setVisibility(View.VISIBLE);
                    button_next.setVisibility(View.GONE);

                }
                break;
            case R.id.button_submit:
                // Submit does not check the current step; it completes every step with done(true)
                // and hides itself so it cannot fire twice.
                toolbar.setVisibility(View.INVISIBLE);
                label_innovations.setVisibility(View.INVISIBLE);
                mStepsView.done(true);
                addView(R.layout.submission_stepfinal, dynamicContent);
                button_submit.setVisibility(View.GONE);

                forceBackAfterDuration();
                break;

        }
    }

    @Override
    protected void gotoInfoScreen() {

    }

    /**
     * Both action bar handlers here return true, while LiveChatFragment's close handler returns
     * false.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }
}
