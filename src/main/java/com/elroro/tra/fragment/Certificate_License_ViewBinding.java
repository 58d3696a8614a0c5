/*
 * Connects Certificate_License's bound fields and its click handler to views under a root view.
 * The constructor runs the base binding and then looks up each required id. For the next and
 * submit buttons it also keeps the found view and installs a debouncing listener that passes the
 * clicked view to ButtonGroup. unbind must run only once: it clears the target fields, removes
 * both listeners and then runs the base unbind.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.shuhart.stepview.StepView;

public class Certificate_License_ViewBinding extends BaseFragment_ViewBinding {
  private Certificate_License target;

  /**
   * Kept so that unbind can remove the listener after target.button_next has already been set to
   * null.
   */
  private View buttonNextView;

  private View buttonSubmitView;

  public Certificate_License_ViewBinding(Certificate_License target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // Each button is looked up once and used both for the field, through castView, and for the
    // listener. The field and the clicked view are therefore the same object, and ButtonGroup can
    // switch on its id.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    buttonNextView = view;
    // DebouncingOnClickListener ignores clicks that repeat in quick succession, so a single rapid
    // double tap does not advance two steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ButtonGroup(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'ButtonGroup'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ButtonGroup(clicked);
      }
    });
    target.label_activity = Utils.findRequiredViewAsType(source, R.id.label_activity, "field 'label_activity'", TextView.class);
    target.button_savedraft = Utils.findRequiredViewAsType(source, R.id.button_save_as_draft, "field 'button_savedraft'", Button.class);
    target.tvStepsLabel = Utils.findRequiredViewAsType(source, R.id.label_steps, "field 'tvStepsLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    Certificate_License target = this.target;
    // A second unbind finds target set to null and throws, so the bindings cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.label_activity = null;
    target.button_savedraft = null;
    target.tvStepsLabel = null;

    // Removing the listeners stops later clicks from calling ButtonGroup on a fragment whose view
    // fields are now null.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;

    super.unbind();
  }
}
