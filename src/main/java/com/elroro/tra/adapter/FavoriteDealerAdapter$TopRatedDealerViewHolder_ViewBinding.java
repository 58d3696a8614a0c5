/*
 * Binds the seven views of a favorite-dealer row and connects a debounced click on the heart icon
 * to the holder's markUnFavorite, passing the clicked view as an ImageView. The icon is looked up
 * once. Its view is kept in favoriteView so unbind can take the listener off again. A second
 * unbind throws IllegalStateException.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class FavoriteDealerAdapter$TopRatedDealerViewHolder_ViewBinding implements Unbinder {
  private FavoriteDealerAdapter.TopRatedDealerViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View favoriteView;

  @UiThread
  public FavoriteDealerAdapter$TopRatedDealerViewHolder_ViewBinding(
      final FavoriteDealerAdapter.TopRatedDealerViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRatings = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'mRatings'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mReviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'mReviews'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocation'", TextView.class);
    // One lookup serves the field, the listener and the later removal. The description names both
    // the field and the method for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'mFavorite' and method 'markUnFavorite'");
    target.mFavorite = Utils.castView(view, R.id.iv_fav, "field 'mFavorite'", ImageView.class);
    favoriteView = view;
    // The debouncing listener guards against rapid repeat taps firing markUnFavorite more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam throws if the clicked view is not an ImageView.
        target.markUnFavorite(Utils.castParam(clicked, "doClick", 0, "markUnFavorite", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteDealerAdapter.TopRatedDealerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mRatings = null;
    target.mRatingBar = null;
    target.mReviews = null;
    target.mLocation = null;
    target.mFavorite = null;

    // Removing the listener stops clicks from reaching the holder after its fields are cleared.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}
