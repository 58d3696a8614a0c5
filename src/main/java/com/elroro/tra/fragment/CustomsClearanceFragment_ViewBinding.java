/*
 * Connects a CustomsClearanceFragment's view fields to views found by id under a root view, and
 * sends clicks on its next and submit buttons to the fragment's ButtonGroup method. The
 * constructor lets the base binding run first, then fills each field, keeping the two clickable
 * views so their listeners can be removed later. unbind reverses this: it clears this class's
 * fields and listeners, then calls the base unbind, and a second call throws
 * IllegalStateException.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.shuhart.stepview.StepView;

public class CustomsClearanceFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set only between construction and unbind; null marks the binding as already cleared.
     */
    private CustomsClearanceFragment target;

    /**
     * Holds the next button so unbind can detach its click listener.
     */
    private View view7f0a0088;

    private View view7f0a008d;

    public CustomsClearanceFragment_ViewBinding(final CustomsClearanceFragment target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
        target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
        View view;
        // Looked up as a plain View first so the same reference can be cast into the field, stored
        // and given a listener; the description string names both the field and the method it
        // feeds.
        view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
        target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
        view7f0a0088 = view;
        // Both next and submit call the same ButtonGroup, which gets the clicked view and must
        // tell the two apart by it; the debouncing listener ignores a repeat click that arrives
        // before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ButtonGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'ButtonGroup'");
        target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
        view7f0a008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ButtonGroup(p0);
            }
        });
        // Save-as-draft is only bound to its field; this binding attaches no click listener to it.
        target.button_save_draft = Utils.findRequiredViewAsType(source, R.id.button_save_as_draft, "field 'button_save_draft'", Button.class);
        target.label_report_sms = Utils.findRequiredViewAsType(source, R.id.label_report_sms, "field 'label_report_sms'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FrameLayout.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomsClearanceFragment target = this.target;
        // Guards against a double unbind, which would otherwise hit the already-nulled view
        // references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mStepsView = null;
        target.dynamicContent = null;
        target.button_next = null;
        target.button_submit = null;
        target.button_save_draft = null;
        target.label_report_sms = null;
        target.title = null;
        target.logo = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // fragment.
        view7f0a0088.setOnClickListener(null);
        view7f0a0088 = null;
        view7f0a008d.setOnClickListener(null);
        view7f0a008d = null;

        // Runs after this class's cleanup so the base binding clears its own fields last.
        super.unbind();
    }
}
