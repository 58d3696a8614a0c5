// Stand-in for the StepView library (com.shuhart.stepview), written for this project.
// It keeps the current step and shows one plain number per step reached so far.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StepView extends LinearLayout {

    private int currentStep = 0;
    private boolean done = false;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        render();
    }

    /**
     * Makes step the current one (0-based); animate is ignored.
     */
    public void go(int step, boolean animate) {
        currentStep = step;
        done = false;
        render();
    }

    /**
     * Marks all steps shown as completed (true) or goes back to showing the current step (false).
     */
    public void done(boolean isDone) {
        done = isDone;
        render();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    // One TextView per step up to the current one; the current step is bold, later ones faded.
    private void render() {
        while (getChildCount() <= currentStep) {
            TextView number = new TextView(getContext());
            number.setText(String.valueOf(getChildCount() + 1));
            number.setPadding(16, 8, 16, 8);
            addView(number);
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView number = (TextView) getChildAt(i);
            boolean current = i == currentStep && !done;
            number.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
            number.setSelected(current);
            number.setAlpha(i <= currentStep || done ? 1f : 0.4f);
        }
    }
}
