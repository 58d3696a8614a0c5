/*
 * Binds BlockWebsiteFragment's views on top of BaseFragment's optional bindings. The toolbar, step
 * view, content frame and website label are only stored into fields, while next, submit and the
 * search icon also get debounced listeners that forward to ButtonGroup. Every lookup here is
 * required, so a missing id fails the constructor with the quoted description. Back and close are
 * not rebound, so they keep the parent's CommonButtons listeners. unbind clears this level's
 * fields and listeners, then calls the parent's unbind.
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

public class BlockWebsiteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BlockWebsiteFragment target;

  private View nextButtonView;

  private View submitButtonView;

  private View iconSearchView;

  public BlockWebsiteFragment_ViewBinding(final BlockWebsiteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Views bound only as fields carry no listener, so no View field is kept for them and unbind
    // just nulls the fragment fields.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    // Here next and submit are cast to Button, so the layout must use Button or a subclass at
    // these ids.
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'ButtonGroup'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    target.label = Utils.findRequiredViewAsType(source, R.id.label_website, "field 'label'", TextView.class);
    // The search icon has no field on the fragment; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'ButtonGroup'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlockWebsiteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.label = null;

    // The three views are always set after a successful constructor, so their listeners are
    // removed without null checks.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    // Called last so the parent's own fields and listeners are cleared after this level's.
    super.unbind();
  }
}
