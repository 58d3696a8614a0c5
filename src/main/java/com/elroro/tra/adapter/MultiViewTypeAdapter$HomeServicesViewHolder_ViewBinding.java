/*
 * Wires the services card's views into its holder: eight LinearLayouts, the root and drag layouts,
 * a drag handle, a view-all label, and two four-element lists of icons and labels. The constructor
 * fills every field from the source view in one pass. unbind sets them all back to null, and a
 * second unbind throws.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$HomeServicesViewHolder_ViewBinding implements Unbinder {
  private MultiViewTypeAdapter.HomeServicesViewHolder target;

  public MultiViewTypeAdapter$HomeServicesViewHolder_ViewBinding(MultiViewTypeAdapter.HomeServicesViewHolder target, View source) {
    this.target = target;

    // Every lookup below throws when source lacks the id or holds a view of another class, so the
    // inflated layout must contain all of these ids.
    target.sms_spam = Utils.findRequiredViewAsType(source, R.id.sms_spam, "field 'sms_spam'", LinearLayout.class);
    target.coverage_level = Utils.findRequiredViewAsType(source, R.id.coverage_level, "field 'coverage_level'", LinearLayout.class);
    target.verify_imei = Utils.findRequiredViewAsType(source, R.id.verify_imei, "field 'verify_imei'", LinearLayout.class);
    target.ae_domain = Utils.findRequiredViewAsType(source, R.id.ae_domain, "field 'ae_domain'", LinearLayout.class);
    target.type_approval = Utils.findRequiredViewAsType(source, R.id.type_approval, "field 'type_approval'", LinearLayout.class);
    target.e_commerce = Utils.findRequiredViewAsType(source, R.id.e_commerce, "field 'e_commerce'", LinearLayout.class);
    target.sim_card = Utils.findRequiredViewAsType(source, R.id.sim_card, "field 'sim_card'", LinearLayout.class);
    target.spectrum = Utils.findRequiredViewAsType(source, R.id.spectrum, "field 'spectrum'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.tvViewAll_Services = Utils.findRequiredViewAsType(source, R.id.tvViewAll_Services, "field 'tvViewAll_Services'", TextView.class);
    target.mDragableLayout = Utils.findRequiredViewAsType(source, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
    target.iv_drag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
    // The list holds the icons in a fixed order: type approval, e-commerce, SIM card, spectrum.
    // listFilteringNull drops null entries, but a required lookup throws instead of returning
    // null, so the list always has four items. Index i here matches index i in
    // servicesLoginOnly_Tv.
    target.servicesLoginOnly = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_type_approval, "field 'servicesLoginOnly'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_e_commerce, "field 'servicesLoginOnly'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_sim_card, "field 'servicesLoginOnly'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_spectrum, "field 'servicesLoginOnly'", ImageView.class));
    // Uses the same order as servicesLoginOnly, so code that walks both lists together pairs each
    // icon with its label by index.
    target.servicesLoginOnly_Tv = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_type_approval, "field 'servicesLoginOnly_Tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_e_commerce, "field 'servicesLoginOnly_Tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_sim_card, "field 'servicesLoginOnly_Tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_spectrum, "field 'servicesLoginOnly_Tv'", TextView.class));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the view fields are nulled. A
    // second call then finds this.target null and throws IllegalStateException.
    MultiViewTypeAdapter.HomeServicesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sms_spam = null;
    target.coverage_level = null;
    target.verify_imei = null;
    target.ae_domain = null;
    target.type_approval = null;
    target.e_commerce = null;
    target.sim_card = null;
    target.spectrum = null;
    target.mRootLayout = null;
    target.tvViewAll_Services = null;
    target.mDragableLayout = null;
    target.iv_drag = null;
    target.servicesLoginOnly = null;
    target.servicesLoginOnly_Tv = null;
  }
}
