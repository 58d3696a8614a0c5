/*
 * Connects each view field of ReviewsAdapter.ViewHolder to its view in a review row by looking it
 * up by id inside the given source view, and later releases them. The constructor assigns all
 * fifteen fields and unbind nulls the same fifteen; unbind can succeed only once per binding
 * object.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.utils.SeeMoreTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewsAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view found is not of the requested
   * class; the quoted field name is only used in that error message. Views may only be touched on
   * the main thread, hence the annotation.
   */
  @UiThread
  public ReviewsAdapter$ViewHolder_ViewBinding(ReviewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mProfileImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'mProfileImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    target.mCompanyTextView = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mCompanyTextView'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'mRatingBar'", MaterialRatingBar.class);
    target.mSinceAgoTextView = Utils.findRequiredViewAsType(source, R.id.tv_ago, "field 'mSinceAgoTextView'", TextView.class);
    target.mCommentTextView = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mCommentTextView'", SeeMoreTextView.class);
    target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mLikeImageView'", ImageView.class);
    target.mLikesTextView = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mLikesTextView'", TextView.class);
    target.mFlagsLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'mFlagsLayout'", LinearLayout.class);
    target.mFlagsImageView = Utils.findRequiredViewAsType(source, R.id.iv_flags, "field 'mFlagsImageView'", ImageView.class);
    target.mFlagTextView = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'mFlagTextView'", TextView.class);
    // These four views drive the photo preview in ReviewsAdapter.onBindViewHolder: the card is
    // shown or hidden, and the gray overlay with a photo count appears only for reviews with more
    // than one photo.
    target.mImages = Utils.findRequiredViewAsType(source, R.id.imageView05, "field 'mImages'", ImageView.class);
    target.photosCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'photosCount'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.parent5, "field 'cardView'", CardView.class);
    target.mGrayedLayout = Utils.findRequiredViewAsType(source, R.id.grayedout, "field 'mGrayedLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and clearing target before anything else makes a second unbind throw rather than run
    // twice; nulling the fields afterwards stops the holder from keeping its row's views.
    ReviewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileImageView = null;
    target.mNameTextView = null;
    target.mCompanyTextView = null;
    target.mRatingBar = null;
    target.mSinceAgoTextView = null;
    target.mCommentTextView = null;
    target.mLikeImageView = null;
    target.mLikesTextView = null;
    target.mFlagsLayout = null;
    target.mFlagsImageView = null;
    target.mFlagTextView = null;
    target.mImages = null;
    target.photosCount = null;
    target.cardView = null;
    target.mGrayedLayout = null;
  }
}
