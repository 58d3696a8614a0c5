/*
 * Binds ForeignFragment's fields to its layout and routes clicks from the next button, submit
 * button and search icon into one ButtonGroup handler. unbind clears the fields, detaches all
 * three listeners and may run only once.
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

public class ForeignFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ForeignFragment target;

  private View buttonNextView;

  private View buttonSubmitView;

  private View iconSearchView;

  public ForeignFragment_ViewBinding(final ForeignFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // Next and submit are both fields and click sources, so each is found once, cast to Button for
    // the field and kept as a View for unbind.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    buttonNextView = view;
    // The debounced listener turns a fast double tap into a single ButtonGroup call.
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
    // The search icon has no field in the fragment; it is bound only as a click source and stored
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'ButtonGroup'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all three sources and tells them apart by the view id.
        target.ButtonGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForeignFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views with fragment fields are nulled here; the search icon is released through its
    // listener below.
    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.label_e_activity = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    // Removing the icon's listener keeps a late tap from opening search on an unbound fragment.
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    // Base bindings are cleared last.
    super.unbind();
  }
}
