/*
 * Connects the seven views of a dealer row to the matching fields of a TopRatedDealerViewHolder
 * and releases them on unbind. The constructor looks up each id inside source, the inflated row.
 * unbind first clears target, so a repeated call fails, and then nulls every field.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class AdvanceSearchAdapter$TopRatedDealerViewHolder_ViewBinding implements Unbinder {
  private AdvanceSearchAdapter.TopRatedDealerViewHolder target;

  public AdvanceSearchAdapter$TopRatedDealerViewHolder_ViewBinding(
      AdvanceSearchAdapter.TopRatedDealerViewHolder target, View source) {
    // Kept so that unbind can reach the holder later.
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // a renamed id fails when the holder is created rather than later when it is bound.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRatings = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'mRatings'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mReviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'mReviews'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocation'", TextView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'mFavorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvanceSearchAdapter.TopRatedDealerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields, a second unbind throws instead of silently
    // running again.
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mRatings = null;
    target.mRatingBar = null;
    target.mReviews = null;
    target.mLocation = null;
    target.mFavorite = null;
  }
}
