/*
 * Binds a BlockSMSFragment to its inflated layout. The constructor resolves each required view by
 * id, assigns it to the fragment's fields, and attaches debounced listeners that send clicks on
 * next, submit and search to ButtonGroup. It keeps those three views so that unbind can detach
 * their listeners after clearing the fragment's fields. unbind finishes by calling the base
 * binding's unbind.
 */
package com.elroro.tra.fragment.sms_spam;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.fragment.BaseFragment_ViewBinding;
import com.shuhart.stepview.StepView;

public class BlockSMSFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private BlockSMSFragment target;

  /**
   * Kept so unbind can detach this button's listener.
   */
  private View buttonNextView;

  private View buttonSubmitView;

  private View iconSearchView;

  public BlockSMSFragment_ViewBinding(final BlockSMSFragment target, View source) {
    // Lets the base binding attach its views before any fields of this fragment are set.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // A missing id throws right away, with the field and method named in the error text, rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    buttonNextView = view;
    // Debounced, so a burst of taps before the first click is handled produces one ButtonGroup
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    // The submit button is bound like next: a typed field for showView to toggle, plus a listener
    // routed to ButtonGroup.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'ButtonGroup'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    target.label_sms_spam = Utils.findRequiredViewAsType(source, R.id.label_sms_spam, "field 'label_sms_spam'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.icon_button = Utils.findRequiredViewAsType(source, R.id.icon_button, "field 'icon_button'", ImageView.class);
    // No field is bound for the search icon, only its listener, so this view reference is held
    // purely for unbind.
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
    BlockSMSFragment target = this.target;
    // Calling unbind twice throws instead of dereferencing the listener views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.label_sms_spam = null;
    target.title = null;
    target.logo = null;
    target.icon_button = null;

    // Listeners are detached first so later clicks cannot reach ButtonGroup on a fragment whose
    // fields are cleared.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    // The base unbind runs last, after this class's own fields are released.
    super.unbind();
  }
}
