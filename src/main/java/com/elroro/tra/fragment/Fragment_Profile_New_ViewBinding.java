/*
 * Connects Fragment_Profile_New to its layout. Each annotated field is looked up by id in the
 * source view and cast to its declared type. Each click method is attached through a
 * DebouncingOnClickListener on the same view, and the views that carry a listener are kept in
 * fields so unbind can detach them. The constructor must run before the fragment touches its
 * views. unbind clears everything, and calling it a second time throws.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_Profile_New_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; null marks the bindings as cleared.
   */
  private Fragment_Profile_New target;

  /**
   * The views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View btnEditProfileView;
  private View btnChangeProfilePicView;
  private View btnSaveView;
  private View tvDobView;
  private View ivLogoutView;
  private View iconSearchView;

  /**
   * super binds the base fragment's views first; every lookup here is required, so a missing id
   * throws with the quoted field or method description.
   */
  public Fragment_Profile_New_ViewBinding(Fragment_Profile_New target, View source) {
    super(target, source);

    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'tvLabel'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; castView checks that the view really
    // is a Button.
    view = Utils.findRequiredView(source, R.id.btn_edit_profile, "field 'btnEditProfile' and method 'onBtnEditProfile'");
    target.btnEditProfile = Utils.castView(view, R.id.btn_edit_profile, "field 'btnEditProfile'", Button.class);
    btnEditProfileView = view;
    // The debouncing listener drops clicks that follow too quickly after one it already passed on,
    // so the handler is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnEditProfile(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_profilepic, "field 'btnChangeProfilePic' and method 'onButtonChangeProfilePic'");
    target.btnChangeProfilePic = Utils.castView(view, R.id.iv_change_profilepic, "field 'btnChangeProfilePic'", ImageView.class);
    btnChangeProfilePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonChangeProfilePic(v);
      }
    });
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'profilePic'", ImageView.class);
    target.edtFnameEn = Utils.findRequiredViewAsType(source, R.id.edt_fname_eng, "field 'edtFnameEn'", EditText.class);
    target.edtLnameEn = Utils.findRequiredViewAsType(source, R.id.edt_lname_eng, "field 'edtLnameEn'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtDesignation = Utils.findRequiredViewAsType(source, R.id.edt_designation, "field 'edtDesignation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_saved, "field 'btnSave' and method 'onBtnSaveClick'");
    target.btnSave = Utils.castView(view, R.id.btn_saved, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSaveClick(v);
      }
    });
    target.sp_Gender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'sp_Gender'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.p_dob, "field 'tv_dob' and method 'onDOBClick'");
    target.tv_dob = Utils.castView(view, R.id.p_dob, "field 'tv_dob'", TextView.class);
    tvDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDOBClick(v);
      }
    });
    target.tv_percentageCompleted = Utils.findRequiredViewAsType(source, R.id.tv_percentageCompleted, "field 'tv_percentageCompleted'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.progress_profile, "field 'pb'", ProgressBar.class);
    target.edtCustomerID = Utils.findRequiredViewAsType(source, R.id.edt_customerid, "field 'edtCustomerID'", EditText.class);
    view = Utils.findRequiredView(source, R.id.logout1, "field 'ivLogout' and method 'onLogoutClick'");
    target.ivLogout = Utils.castView(view, R.id.logout1, "field 'ivLogout'", Button.class);
    ivLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_profile, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // icon_search has only a click method and no field, so just the view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateSearch();
      }
    });
    // Uses the same five ids, in the same order, as the individual fields. Required lookups throw
    // instead of returning null, so the filtered list holds all five EditTexts.
    target.editTexts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.edt_fname_eng, "field 'editTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edt_lname_eng, "field 'editTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'editTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'editTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edt_designation, "field 'editTexts'", EditText.class));
  }

  @Override
  public void unbind() {
    Fragment_Profile_New target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer keeps the fragment.
    this.target = null;

    target.tvLabel = null;
    target.btnEditProfile = null;
    target.btnChangeProfilePic = null;
    target.profilePic = null;
    target.edtFnameEn = null;
    target.edtLnameEn = null;
    target.edtMobile = null;
    target.edtEmail = null;
    target.edtDesignation = null;
    target.btnSave = null;
    target.sp_Gender = null;
    target.tv_dob = null;
    target.tv_percentageCompleted = null;
    target.pb = null;
    target.edtCustomerID = null;
    target.ivLogout = null;
    target.webView = null;
    target.toolbar = null;
    target.editTexts = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    btnEditProfileView.setOnClickListener(null);
    btnEditProfileView = null;
    btnChangeProfilePicView.setOnClickListener(null);
    btnChangeProfilePicView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvDobView.setOnClickListener(null);
    tvDobView = null;
    ivLogoutView.setOnClickListener(null);
    ivLogoutView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
