/*
 * Wires the password reset screen to its layout. The constructor looks up each view, stores it on
 * the screen's fields and attaches the click listeners, and unbind undoes all of it. The four
 * clickable views are also kept here, because unbind must detach their listeners after the
 * screen's fields are cleared. The base binding runs first on creation and last on unbind.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;
import com.shuhart.stepview.StepView;

/**
 * Binds the password reset screen's views, the next and submit clicks, and the optional back and
 * close clicks; unbind must run once.
 */
public class ForgotPassword_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; that null is what makes a second unbind fail.
     */
    private ForgotPassword target;
    private View viewButtonNext;
    private View viewButtonSubmit;
    private View viewBackButton;
    private View viewCloseButton;

    public ForgotPassword_ViewBinding(ForgotPassword target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPassword_ViewBinding(final ForgotPassword target, View source) {
        // Lets the base binding set up its own fields before this class binds its own.
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from source or has another type; the
        // quoted text names the field in that error.
        target.notifications = Utils.findRequiredViewAsType(source, R.id.icon_notification, "field 'notifications'", ImageView.class);
        target.chatbot = Utils.findRequiredViewAsType(source, R.id.icon_chatbot, "field 'chatbot'", ImageView.class);
        target.toolbar_label = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'toolbar_label'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'search'", ImageView.class);
        target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
        target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.button_next, "field 'btnNext' and method 'onButtonNextClick'");
        target.btnNext = Utils.castView(view, R.id.button_next, "field 'btnNext'", Button.class);
        viewButtonNext = view;
        // Debouncing listener: a repeat click that comes before the main thread has run the posted
        // re-enable is dropped, so one quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonNextClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'btnSubmit' and method 'onButtonSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.button_submit, "field 'btnSubmit'", Button.class);
        viewButtonSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonSubmitClick(v);
            }
        });
        // Back and close are looked up as required, so a layout lacking either fails here. Both
        // call CommonButtons, which receives the tapped view and can tell them apart.
        view = Utils.findRequiredView(source, R.id.back_button, "field 'back'");
        target.back = Utils.castView(view, R.id.back_button, "field 'back'", ImageView.class);
        viewBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.CommonButtons(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "field 'close'");
        target.close = Utils.castView(view, R.id.close_button, "field 'close'", ImageView.class);
        viewCloseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.CommonButtons(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPassword target = this.target;
        // A second unbind stops here instead of calling into views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above still trips even if a later step
        // throws.
        this.target = null;

        target.notifications = null;
        target.chatbot = null;
        target.toolbar_label = null;
        target.search = null;
        target.mStepsView = null;
        target.dynamicContent = null;
        target.btnNext = null;
        target.btnSubmit = null;
        target.back = null;
        target.close = null;

        // Detaching the listeners drops their captured reference to the screen, so these views no
        // longer keep it reachable.
        viewButtonNext.setOnClickListener(null);
        viewButtonNext = null;
        viewButtonSubmit.setOnClickListener(null);
        viewButtonSubmit = null;
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
        viewCloseButton.setOnClickListener(null);
        viewCloseButton = null;

        // The base fields are released last, mirroring the constructor's order.
        super.unbind();
    }
}
