/*
 * Binds InquiriesFragment's views: toolbar, step view, content frame, Next and Submit buttons,
 * heading, save-as-draft button and label. Clicks on Next, Submit and the search icon all reach
 * the fragment's single ButtonGroup method, each through its own debouncing listener. unbind
 * clears those fields and all three listeners, then calls the parent binding, and it throws if it
 * has already run.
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

public class InquiriesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InquiriesFragment target;

  private View buttonNextView;

  private View buttonSubmitView;

  /**
   * The search icon gets a listener but has no field in the fragment, so this reference is the
   * only handle unbind has to remove that listener.
   */
  private View iconSearchView;

  public InquiriesFragment_ViewBinding(final InquiriesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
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
    // The toolbar_label id feeds heading and the label_enquiries id feeds tv_Label.
    target.heading = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'heading'", TextView.class);
    // The save-as-draft button is bound as a field only, with no click listener attached.
    target.button_save_as_draft = Utils.findRequiredViewAsType(source, R.id.button_save_as_draft, "field 'button_save_as_draft'", Button.class);
    target.tv_Label = Utils.findRequiredViewAsType(source, R.id.label_enquiries, "field 'tv_Label'", TextView.class);
    // The description names only the method because the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'ButtonGroup'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ButtonGroup(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InquiriesFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.heading = null;
    target.button_save_as_draft = null;
    target.tv_Label = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    // The search icon listener can be removed only through iconSearchView, since no fragment field
    // points at that view.
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    super.unbind();
  }
}
