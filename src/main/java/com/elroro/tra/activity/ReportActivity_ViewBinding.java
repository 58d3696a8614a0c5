/*
 * ButterKnife binding for the report screen. The constructor stores the three text fields,
 * spinner, content frame and submit button in the activity. It attaches debounced listeners to
 * submit, back and search, each casting the clicked view to the type its handler expects. unbind
 * clears every field and listener and throws if called twice.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;

public class ReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReportActivity target;

  private View btnSubmitView;

  private View backButtonView;

  private View iconSearchView;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'etPhone'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'etMessage'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.sp_issue_type, "field 'spinner'", Spinner.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    View view;
    // The submit view is both a bound field and a click source, so it is found once, then cast to
    // Button and stored for the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submitForm'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores rapid repeat taps, which keeps a double tap from posting the
    // report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to the handler's parameter type; a mismatch fails
        // with the quoted names in the message.
        target.submitForm(Utils.castParam(p0, "doClick", 0, "submitForm", 0, Button.class));
      }
    });
    // back and search have no fields; only their listeners are kept so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(Utils.castParam(p0, "doClick", 0, "onBackPressed", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch(Utils.castParam(p0, "doClick", 0, "navigateSearch", 0, AppCompatImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPhone = null;
    target.etMessage = null;
    target.spinner = null;
    target.dynamicContent = null;
    target.btnSubmit = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    super.unbind();
  }
}
