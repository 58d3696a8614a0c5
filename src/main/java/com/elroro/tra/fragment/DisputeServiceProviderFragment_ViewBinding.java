/*
 * Binds DisputeServiceProviderFragment's views like the guest variant's binding, plus two more
 * required views: a service progress bar and a percentage text. Next, submit and the search icon
 * route clicks through DebouncingOnClickListener to ButtonGroup, while save-as-draft gets no
 * listener here. The constructor throws if any required id is missing or has the wrong type, and
 * unbind nulls all eleven fields, detaches the three listeners, then calls the base unbind.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.shuhart.stepview.StepView;

public class DisputeServiceProviderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DisputeServiceProviderFragment target;

  private View buttonNextView;

  private View buttonSubmitView;

  private View iconSearchView;

  public DisputeServiceProviderFragment_ViewBinding(final DisputeServiceProviderFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // One required lookup fills the button_next field and also receives the click listener, so a
    // missing id fails with a message naming both the field and ButtonGroup.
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
    target.serviceProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_service, "field 'serviceProgressBar'", ProgressBar.class);
    // progress_percents is typed as AppCompatTextView, so the layout's view with that id must be
    // that class or a subclass.
    target.progressPercents = Utils.findRequiredViewAsType(source, R.id.progress_percents, "field 'progressPercents'", AppCompatTextView.class);
    // icon_search gets a listener but no field, so it is released only through iconSearchView.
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
    DisputeServiceProviderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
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
    target.serviceProgressBar = null;
    target.progressPercents = null;

    // The constructor either set these three views or threw, so their listeners are removed
    // without null checks.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    super.unbind();
  }
}
