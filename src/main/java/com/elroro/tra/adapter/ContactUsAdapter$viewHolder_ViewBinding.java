/*
 * Fills each view field of a ContactUsAdapter.viewHolder from the inflated row, and clears them
 * again on unbind. The constructor looks up each of the thirteen views by the same resource id
 * that the holder's @BindView annotations name, so the ids and types here and there must stay in
 * step.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class ContactUsAdapter$viewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run, which marks the bindings as cleared.
   */
  private ContactUsAdapter.viewHolder target;

  public ContactUsAdapter$viewHolder_ViewBinding(ContactUsAdapter.viewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type, and the quoted field text goes into that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTollFree = Utils.findRequiredViewAsType(source, R.id.ll_toll_free, "field 'llTollFree'", LinearLayout.class);
    target.llInternational = Utils.findRequiredViewAsType(source, R.id.ll_international, "field 'llInternational'", LinearLayout.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.llCoordinate = Utils.findRequiredViewAsType(source, R.id.ll_coordinates, "field 'llCoordinate'", LinearLayout.class);
    target.llCallCenter = Utils.findRequiredViewAsType(source, R.id.ll_call_center, "field 'llCallCenter'", LinearLayout.class);
    target.llHappiness = Utils.findRequiredViewAsType(source, R.id.ll_happiness, "field 'llHappiness'", LinearLayout.class);
    target.mQRImageView = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'mQRImageView'", ImageView.class);
    target.mPOBoxTextView = Utils.findRequiredViewAsType(source, R.id.pobox, "field 'mPOBoxTextView'", TextView.class);
    target.mTollFreeTextView = Utils.findRequiredViewAsType(source, R.id.tv_tollfree, "field 'mTollFreeTextView'", TextView.class);
    target.mInternationalNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_international_num, "field 'mInternationalNumberTextView'", TextView.class);
    target.mFaxTextView = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'mFaxTextView'", TextView.class);
    target.mCoordinates = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinates'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and the field is nulled before the views are cleared, so a second unbind
    // call finds null and throws instead of clearing twice.
    ContactUsAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be freed while the holder itself is still
    // reachable.
    target.tvTitle = null;
    target.llTollFree = null;
    target.llInternational = null;
    target.llEmail = null;
    target.llCoordinate = null;
    target.llCallCenter = null;
    target.llHappiness = null;
    target.mQRImageView = null;
    target.mPOBoxTextView = null;
    target.mTollFreeTextView = null;
    target.mInternationalNumberTextView = null;
    target.mFaxTextView = null;
    target.mCoordinates = null;
  }
}
