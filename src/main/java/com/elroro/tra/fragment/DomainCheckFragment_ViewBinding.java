/*
 * Connects DomainCheckFragment to its inflated layout. The constructor finds each required view by
 * id, stores it in the fragment's matching field and attaches click listeners that forward to the
 * fragment's handlers. unbind reverses all of this. The constructor must run before the fragment
 * uses its view fields, and unbind may run only once per binding.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DomainCheckFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; setting it to null there marks the binding as
   * released.
   */
  private DomainCheckFragment target;

  /**
   * The three click sources are held only so unbind can detach their listeners; the fragment has
   * no fields for them.
   */
  private View iconSearchView;

  private View availabilityBtnView;

  private View checkWhoisView;

  public DomainCheckFragment_ViewBinding(final DomainCheckFragment target, View source) {
    // The parent binding runs first and binds whatever the base fragment declares.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label'", TextView.class);
    target.view_detail = Utils.findRequiredView(source, R.id.scrl, "field 'view_detail'");
    target.view_main = Utils.findRequiredView(source, R.id.ll_main, "field 'view_main'");
    target.edtDomain = Utils.findRequiredViewAsType(source, R.id.edtDomain, "field 'edtDomain'", EditText.class);
    target.domain_name = Utils.findRequiredViewAsType(source, R.id.domain_name, "field 'domain_name'", TextView.class);
    target.registrar_name = Utils.findRequiredViewAsType(source, R.id.registrar_name, "field 'registrar_name'", TextView.class);
    target.registrar_id = Utils.findRequiredViewAsType(source, R.id.registrar_id, "field 'registrar_id'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.registrant = Utils.findRequiredViewAsType(source, R.id.registrant, "field 'registrant'", TextView.class);
    target.eligibility_type = Utils.findRequiredViewAsType(source, R.id.eligibility_type, "field 'eligibility_type'", TextView.class);
    target.eligibility_name = Utils.findRequiredViewAsType(source, R.id.eligibility_name, "field 'eligibility_name'", TextView.class);
    target.reg_contact_id = Utils.findRequiredViewAsType(source, R.id.reg_contact_id, "field 'reg_contact_id'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    // icon_search, availability_btn and check_whois are found only as click sources, not stored in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    iconSearchView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.availability_btn, "method 'onAvailabilityClick'");
    availabilityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the handler can hide the keyboard from it.
        target.onAvailabilityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_whois, "method 'onCheckWhoIsClick'");
    checkWhoisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckWhoIsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DomainCheckFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view without holding the old
    // hierarchy.
    target.toolbar = null;
    target.label = null;
    target.view_detail = null;
    target.view_main = null;
    target.edtDomain = null;
    target.domain_name = null;
    target.registrar_name = null;
    target.registrar_id = null;
    target.status = null;
    target.registrant = null;
    target.eligibility_type = null;
    target.eligibility_name = null;
    target.reg_contact_id = null;
    target.tv_message = null;

    // Listeners are detached before the references are dropped, so the views stop calling into a
    // fragment whose fields are now null.
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;
    availabilityBtnView.setOnClickListener(null);
    availabilityBtnView = null;
    checkWhoisView.setOnClickListener(null);
    checkWhoisView = null;

    // Parent cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
