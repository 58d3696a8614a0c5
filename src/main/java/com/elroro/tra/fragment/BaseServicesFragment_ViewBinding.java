/*
 * Binds BaseServicesFragment's next, submit, back and close views on top of the parent binding,
 * using required lookups that fail with the quoted description when an id is absent. All four
 * clicks go to ButtonGroup. Because the parent constructor runs first, the listeners set here on
 * back and close replace the parent's CommonButtons listeners on those same views. unbind clears
 * this level's fields and listeners, then delegates to the parent.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class BaseServicesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseServicesFragment target;

  private View nextButtonView;

  private View submitButtonView;

  private View backButtonView;

  private View closeButtonView;

  public BaseServicesFragment_ViewBinding(final BaseServicesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", ImageView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'ButtonGroup'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", ImageView.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    // This view is the same one the parent bound to CommonButtons; setting a new click listener
    // replaces the old one, so back clicks reach only ButtonGroup.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'ButtonGroup'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    // Same replacement as for back: close clicks reach only ButtonGroup.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'ButtonGroup'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_next = null;
    target.button_submit = null;

    // No null checks are needed, since the constructor either stored all four views or failed.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // The parent runs last and removes back and close listeners again, which has no further effect
    // once they are null.
    super.unbind();
  }
}
