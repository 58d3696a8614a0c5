/*
 * Connects ReviewsFragment to its inflated layout. The constructor first lets
 * BaseFragment_ViewBinding bind the base fields, then looks up each id in source, casts it and
 * stores it in the matching field. It also gives the edit icon a debounced listener that calls
 * onClickivEdit. unbind undoes all of this and must be called at most once: it clears every field,
 * detaches the listener and then hands over to the parent's unbind.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.utils.SeeMoreTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind. unbind sets it to null, so a second call can be
   * detected.
   */
  private ReviewsFragment target;

  /**
   * Kept separately so unbind can still reach the edit view and remove its listener after the
   * fragment's own field has been cleared.
   */
  private View editView;

  public ReviewsFragment_ViewBinding(final ReviewsFragment target, View source) {
    // Base-class fields are bound before this class's fields, and released after them in unbind.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has another type. The
    // quoted description names the field in that error.
    target.mYourReviewTextView = Utils.findRequiredViewAsType(source, R.id.tv_your_review, "field 'mYourReviewTextView'", TextView.class);
    target.mProfileImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'mProfileImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    target.mCompanyTextView = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mCompanyTextView'", TextView.class);
    target.mCommunityReview = Utils.findRequiredViewAsType(source, R.id.tv_community_review_title, "field 'mCommunityReview'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'mRatingBar'", MaterialRatingBar.class);
    target.mSinceAgoTextView = Utils.findRequiredViewAsType(source, R.id.tv_ago, "field 'mSinceAgoTextView'", TextView.class);
    target.mCommentTextView = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mCommentTextView'", SeeMoreTextView.class);
    target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mLikeImageView'", ImageView.class);
    target.mLikesTextView = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mLikesTextView'", TextView.class);
    // The edit icon is found and cast in two steps because the same View is also kept in editView
    // and given a click listener. Its description therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mEditImageView' and method 'onClickivEdit'");
    target.mEditImageView = Utils.castView(view, R.id.iv_edit, "field 'mEditImageView'", ImageView.class);
    editView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat taps that arrive before the current
    // one has been handled, so quick double taps call onClickivEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivEdit();
      }
    });
    target.mImages = Utils.findRequiredViewAsType(source, R.id.imageView05, "field 'mImages'", ImageView.class);
    target.photosCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'photosCount'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.parent5, "field 'cardView'", CardView.class);
    target.mGrayedLayout = Utils.findRequiredViewAsType(source, R.id.grayedout, "field 'mGrayedLayout'", RelativeLayout.class);
    target.mNoReviewTextView = Utils.findRequiredViewAsType(source, R.id.tv_noreview, "field 'mNoReviewTextView'", TextView.class);
    target.ll_your_review = Utils.findRequiredViewAsType(source, R.id.ll_your_review, "field 'll_your_review'", LinearLayout.class);
    target.ll_community_review = Utils.findRequiredViewAsType(source, R.id.ll_community_review, "field 'll_community_review'", LinearLayout.class);
    target.reviews = Utils.findRequiredViewAsType(source, R.id.rv_reviews, "field 'reviews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReviewsFragment target = this.target;
    // Calling unbind twice fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYourReviewTextView = null;
    target.mProfileImageView = null;
    target.mNameTextView = null;
    target.mCompanyTextView = null;
    target.mCommunityReview = null;
    target.mRatingBar = null;
    target.mSinceAgoTextView = null;
    target.mCommentTextView = null;
    target.mLikeImageView = null;
    target.mLikesTextView = null;
    target.mEditImageView = null;
    target.mImages = null;
    target.photosCount = null;
    target.cardView = null;
    target.mGrayedLayout = null;
    target.mNoReviewTextView = null;
    target.ll_your_review = null;
    target.ll_community_review = null;
    target.reviews = null;

    // Detaching the listener drops the view's reference to the anonymous class, which holds
    // target.
    editView.setOnClickListener(null);
    editView = null;

    // Parent bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
