/*
 * Binds EActivityFragment's fields to views in its layout and routes next and submit clicks into
 * its ButtonGroup method. unbind clears the fields and listeners and may run only once.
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

public class EActivityFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EActivityFragment target;

  private View buttonNextView;

  private View buttonSubmitView;

  public EActivityFragment_ViewBinding(final EActivityFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // The next button is both a field and a click source. It is found once as a plain View, cast
    // to Button for the field and kept as a View for unbind.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    buttonNextView = view;
    // Both buttons forward to ButtonGroup, which tells them apart by the clicked view's id; the
    // debounced listener turns a fast double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'ButtonGroup'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    target.label_e_activity = Utils.findRequiredViewAsType(source, R.id.label_e_activity, "field 'label_e_activity'", TextView.class);
  }

  @Override
  public void unbind() {
    EActivityFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.label_e_activity = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;

    // Base bindings are cleared after this class's own.
    super.unbind();
  }
}
