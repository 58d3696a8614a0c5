/*
 * Connects InnovationsFragment to its view tree. The constructor looks up each required view by
 * id, stores it in the fragment's field with a type check, and puts debouncing click listeners on
 * Next and Submit that both forward to ButtonGroup. unbind undoes this by clearing the fragment's
 * fields and both listeners and then releasing the parent binding. It may run only once for each
 * binding.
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

public class InnovationsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared in unbind, and a null value there is how a second unbind is detected.
   */
  private InnovationsFragment target;

  /**
   * Kept apart from the fragment's button field because unbind clears that field first but still
   * needs the view to detach its listener.
   */
  private View buttonNextView;

  private View buttonSubmitView;

  public InnovationsFragment_ViewBinding(final InnovationsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // One lookup serves both the button field and the click listener, so the raw view is found
    // first and cast for the field afterwards.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    buttonNextView = view;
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
    target.label_innovations = Utils.findRequiredViewAsType(source, R.id.label_innovations, "field 'label_innovations'", TextView.class);
  }

  @Override
  public void unbind() {
    InnovationsFragment target = this.target;
    // A repeated unbind throws instead of silently clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.label_innovations = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
