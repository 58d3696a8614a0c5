/*
 * Binds the eight views of an offer row, the discount container included, to the holder's fields,
 * and unbind nulls them again. Each lookup throws if the layout lacks that id or the view has
 * another type. After one unbind, target is null, and any further call fails the guard with
 * IllegalStateException.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DRSUpdatesAdapter$viewHolder_ViewBinding implements Unbinder {
  private DRSUpdatesAdapter.viewHolder target;

  @UiThread
  public DRSUpdatesAdapter$viewHolder_ViewBinding(DRSUpdatesAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mImage'", ImageView.class);
    target.mValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mValidDate'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.tv_pr_name, "field 'mProductName'", TextView.class);
    target.mBio = Utils.findRequiredViewAsType(source, R.id.tv_bio, "field 'mBio'", TextView.class);
    target.mViewOffer = Utils.findRequiredViewAsType(source, R.id.tv_viewoffer, "field 'mViewOffer'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mDiscount'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mShare'", ImageView.class);
    // mDiscountLayout has package access in the holder, which is enough because this binding sits
    // in the same package.
    target.mDiscountLayout = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'mDiscountLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DRSUpdatesAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used, so a repeat call is refused instead of
    // touching a released holder.
    this.target = null;

    target.mImage = null;
    target.mValidDate = null;
    target.mProductName = null;
    target.mBio = null;
    target.mViewOffer = null;
    target.mDiscount = null;
    target.mShare = null;
    target.mDiscountLayout = null;
  }
}
