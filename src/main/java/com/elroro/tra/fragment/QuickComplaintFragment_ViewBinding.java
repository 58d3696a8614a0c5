/*
 * Binds QuickComplaintFragment's toolbar, step view, content frame, label and buttons from the
 * root view, and routes clicks on next, submit and search to its ButtonGroup through debouncing
 * listeners. unbind reverses every binding and listener.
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

public class QuickComplaintFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment; null after unbind, which marks the bindings as cleared.
   */
  private QuickComplaintFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0a0088;

  private View view7f0a008d;

  private View view7f0a0199;

  /**
   * Each lookup is required, so an id absent from source makes Utils throw during binding.
   */
  public QuickComplaintFragment_ViewBinding(final QuickComplaintFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    View view;
    // next and submit are both stored on the fragment and wired to ButtonGroup; the debouncing
    // listener lets a quick repeat tap pass as one click.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    view7f0a0088 = view;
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
    target.label_complaint = Utils.findRequiredViewAsType(source, R.id.label_complaint, "field 'label_complaint'", TextView.class);
    target.button_save_as_draft = Utils.findRequiredViewAsType(source, R.id.button_save_as_draft, "field 'button_save_as_draft'", Button.class);
    // The search icon only gets a listener and is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'ButtonGroup'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickComplaintFragment target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.label_complaint = null;
    target.button_save_as_draft = null;

    // Listeners are removed so the views stop holding references to the fragment.
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
    view7f0a008d.setOnClickListener(null);
    view7f0a008d = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;

    super.unbind();
  }
}
