/*
 * Binds the complaint screen's toolbar, step view, content frame, buttons and label onto a
 * ComplaintFragment and sends clicks from the next button, the submit button and the search icon
 * to its single ButtonGroup handler. The constructor runs the base binding first; unbind clears
 * the fields, detaches the three listeners and then calls the base unbind, and it may run only
 * once.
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

public class ComplaintFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ComplaintFragment target;

  private View buttonNextView;

  private View buttonSubmitView;

  private View iconSearchView;

  public ComplaintFragment_ViewBinding(final ComplaintFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // A single lookup serves both the button_next field and its click listener; the description
    // names both so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    // The submit button is handled the same way as the next button, and its clicks also reach
    // ButtonGroup, which must tell the three sources apart by view.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'ButtonGroup'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    target.label_complaint = Utils.findRequiredViewAsType(source, R.id.label_complaint, "field 'label_complaint'", TextView.class);
    // Bound as a field only; no listener is attached to the save-as-draft button in this class.
    target.button_save_as_draft = Utils.findRequiredViewAsType(source, R.id.button_save_as_draft, "field 'button_save_as_draft'", Button.class);
    // The search icon gets a listener but no field, so it is reachable only through the clicked
    // view passed to ButtonGroup.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'ButtonGroup'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled listener view
    // fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.label_complaint = null;
    target.button_save_as_draft = null;

    // Listeners are detached because each one holds a reference to the fragment.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    super.unbind();
  }
}
