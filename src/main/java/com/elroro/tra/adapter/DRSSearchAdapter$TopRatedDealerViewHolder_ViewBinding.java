/*
 * Binds the seven views of a search-result row to the holder's fields, and unbind clears them
 * again. The constructor sets every field at once, and unbind may run only once: it nulls target
 * first, so a second call fails the guard and throws IllegalStateException.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DRSSearchAdapter$TopRatedDealerViewHolder_ViewBinding implements Unbinder {
  private DRSSearchAdapter.TopRatedDealerViewHolder target;

  @UiThread
  public DRSSearchAdapter$TopRatedDealerViewHolder_ViewBinding(
      DRSSearchAdapter.TopRatedDealerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // layout and these field types must stay in step. The quoted text only names the field in that
    // error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRatings = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'mRatings'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mReviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'mReviews'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocation'", TextView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'mFavorite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DRSSearchAdapter.TopRatedDealerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, so no second unbind can get
    // past the null guard above.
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
