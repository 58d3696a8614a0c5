/*
 * Wires an UnblockWebsiteFragment to its layout. The toolbar, step view, content frame, the next
 * and submit buttons and the website label are looked up by id and stored in the fragment. The
 * next button, the submit button and the search icon all get debounced listeners that forward to
 * ButtonGroup with the tapped view. The three clicked views are kept here so unbind can later
 * detach their listeners before releasing the base binding.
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

public class UnblockWebsiteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UnblockWebsiteFragment target;

  private View viewButtonNext;

  private View viewButtonSubmit;

  private View viewIconSearch;

  public UnblockWebsiteFragment_ViewBinding(final UnblockWebsiteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // A single lookup feeds both the field and the listener. ButtonGroup receives the tapped view,
    // so it is the only place the three sources can be told apart.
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
    target.label = Utils.findRequiredViewAsType(source, R.id.label_website, "field 'label'", TextView.class);
    // The search icon has no fragment field, only a handler, so this binding holds the only
    // reference to it.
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
    UnblockWebsiteFragment target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.label = null;

    // Detaching before nulling means the views stop referencing the fragment through the anonymous
    // listener classes.
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
    viewIconSearch.setOnClickListener(null);
    viewIconSearch = null;

    // The base binding is released only after this subclass's own fields.
    super.unbind();
  }
}
