/*
 * Connects BusinessSignup's annotated fields and click handler to views under a source view, and
 * releases them again. The constructor looks up each required view by id, casts it into the
 * matching field, and gives the back, next and save views a debouncing click listener that calls
 * ButtonGroup. unbind clears those fields and listeners, then defers to the base binding.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;
import com.shuhart.stepview.StepView;

public class BusinessSignup_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessSignup target;

  private View buttonNextView;

  private View buttonSaveView;

  private View backButtonView;

  /**
   * Uses the window's decor view as the source, so the activity's content must already be set when
   * this runs, or the required lookups fail.
   */
  public BusinessSignup_ViewBinding(BusinessSignup target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSignup_ViewBinding(final BusinessSignup target, View source) {
    super(target, source);

    this.target = target;

    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the click handler; the view is kept in buttonNextView
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", ImageView.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'button_save' and method 'ButtonGroup'");
    target.button_save = Utils.castView(view, R.id.button_save, "field 'button_save'", ImageView.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    target.label_registration = Utils.findRequiredViewAsType(source, R.id.label_business_registration, "field 'label_registration'", TextView.class);
    // The back button has no field on the target, only the listener, so backButtonView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'ButtonGroup'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessSignup target = this.target;
    // A second unbind, or one after the target was cleared, throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_save = null;
    target.label_registration = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
