/*
 * Binds the guest dispute form's toolbar, step view, content frame, buttons, provider label, title
 * row and logo, and sends clicks on next, submit and the search icon to the single ButtonGroup
 * handler, which receives the clicked view to tell them apart. Save-as-draft is bound only as a
 * field, with no click listener here. The three clickable views are kept so unbind can remove
 * their listeners after nulling the fragment's fields.
 */
package com.elroro.tra.fragment;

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
import com.shuhart.stepview.StepView;

public class DisputeServiceProviderFragmentGuest_ViewBinding extends BaseFragment_ViewBinding {
  private DisputeServiceProviderFragmentGuest target;

  private View buttonNextView;

  private View buttonSubmitView;

  private View iconSearchView;

  public DisputeServiceProviderFragmentGuest_ViewBinding(
      final DisputeServiceProviderFragmentGuest target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // The next button is both a field and a click source, so one required lookup is cast to Button
    // and also given a debounced listener; submit follows the same pattern.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    buttonNextView = view;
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
    target.button_save_as_draft = Utils.findRequiredViewAsType(source, R.id.button_save_as_draft, "field 'button_save_as_draft'", Button.class);
    target.label_service_provider = Utils.findRequiredViewAsType(source, R.id.label_service_provider, "field 'label_service_provider'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // The search icon is bound for its click only, with no field on the fragment, so it appears
    // only in the listener cleanup.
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
    DisputeServiceProviderFragmentGuest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.button_save_as_draft = null;
    target.label_service_provider = null;
    target.title = null;
    target.logo = null;

    // These views were set by the constructor or it threw, so their listeners are detached with no
    // null checks.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    // The base unbind runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
