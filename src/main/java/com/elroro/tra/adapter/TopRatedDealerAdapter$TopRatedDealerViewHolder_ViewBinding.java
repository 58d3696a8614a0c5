/*
 * Looks up the seven views of a top-rated dealer row by id, stores them in the holder's fields,
 * and clears them again in unbind. Each lookup is a required one: if the row view lacks one of
 * these ids, or the view has a different type, the lookup throws, and the message names the field
 * through the description string given with it.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class TopRatedDealerAdapter$TopRatedDealerViewHolder_ViewBinding implements Unbinder {
  private TopRatedDealerAdapter.TopRatedDealerViewHolder target;

  public TopRatedDealerAdapter$TopRatedDealerViewHolder_ViewBinding(TopRatedDealerAdapter.TopRatedDealerViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRatings = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'mRatings'", TextView.class);
    // The rating bar comes from the MaterialRatingBar library, not the platform RatingBar, so the
    // field type must match that class.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", MaterialRatingBar.class);
    target.mReviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'mReviews'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocation'", TextView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'mFavorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopRatedDealerAdapter.TopRatedDealerViewHolder target = this.target;
    // target is set to null on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
