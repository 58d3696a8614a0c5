/*
 * Fills the dealer row holder's name, rating text, star bar, favourite, locate and background
 * views from the row view, and nulls them on unbind.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NearByDealersAdapter$NearByDealersViewHolder_ViewBinding implements Unbinder {
  private NearByDealersAdapter.NearByDealersViewHolder target;

  public NearByDealersAdapter$NearByDealersViewHolder_ViewBinding(NearByDealersAdapter.NearByDealersViewHolder target,
      View source) {
    this.target = target;

    // Each field here pairs with an @BindView on the holder that names the same id.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mRating'", TextView.class);
    // The star bar must be a MaterialRatingBar in the layout; any other view class under ratingbar
    // makes this required lookup throw.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", MaterialRatingBar.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'mFavorite'", ImageView.class);
    target.mLocate = Utils.findRequiredViewAsType(source, R.id.iv_locate, "field 'mLocate'", ImageView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    // unbind clears the stored target first, so calling it twice throws IllegalStateException
    // rather than nulling the fields again.
    NearByDealersAdapter.NearByDealersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mRating = null;
    target.mRatingBar = null;
    target.mFavorite = null;
    target.mLocate = null;
    target.mBackground = null;
  }
}
