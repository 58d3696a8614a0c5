/*
 * Wires a SuggestionFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It then attaches debounced click listeners that
 * all forward to the fragment's ButtonGroup, passing the tapped view. The clicked views are also
 * kept here so unbind can later detach their listeners. unbind may run once after the constructor:
 * it clears the fragment's fields, then lets the base binding release its own.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.shuhart.stepview.StepView;

public class SuggestionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SuggestionFragment target;

  /**
   * Held only so unbind can remove the listener later; the same view also lands in the fragment's
   * button_next field.
   */
  private View viewButtonNext;

  private View viewButtonSubmit;

  private View viewIconSearch;

  public SuggestionFragment_ViewBinding(final SuggestionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or is of another
    // type. A layout change therefore surfaces when the binding is built, not on first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent2 = Utils.findRequiredViewAsType(source, R.id.dynamic_content2, "field 'dynamicContent2'", LinearLayout.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // One lookup serves both the field and the click handler. All three listeners call
    // ButtonGroup, which has to tell the views apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'ButtonGroup'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    viewButtonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    target.heading = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'heading'", TextView.class);
    target.tv_Label = Utils.findRequiredViewAsType(source, R.id.label_suggestions, "field 'tv_Label'", TextView.class);
    // Bound as a field only; no click handler is attached to this button here.
    target.button_save_as_draft = Utils.findRequiredViewAsType(source, R.id.button_save_as_draft, "field 'button_save_as_draft'", Button.class);
    // The search icon gets a handler but no fragment field, so only this binding keeps a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'ButtonGroup'");
    viewIconSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent2 = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.heading = null;
    target.tv_Label = null;
    target.button_save_as_draft = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // fragment through the anonymous listener classes.
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
    viewIconSearch.setOnClickListener(null);
    viewIconSearch = null;

    super.unbind();
  }
}
