/*
 * Declares the view fields and layout of a reviews screen: the user's own review card (name,
 * company, rating, age, comment, likes, edit icon), a community review area with a RecyclerView, a
 * photo count and a grayed-out overlay. ReviewsFragment_ViewBinding fills these fields from the
 * inflated fragment_reviews layout and sends taps on the edit icon to onClickivEdit. Back and
 * close presses both return false, and onViewCreated only defers to BaseFragment.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.adapter.ReviewsAdapter;
import com.elroro.tra.utils.SeeMoreTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewsFragment extends BaseFragment {

    /**
     * View fields are package-private because ReviewsFragment_ViewBinding, in the same package,
     * assigns them directly. Each one is null before binding and again after unbind.
     */
    @BindView(R.id.tv_your_review)
    TextView mYourReviewTextView;
    @BindView(R.id.iv_profile_pic)
    ImageView mProfileImageView;
    @BindView(R.id.tv_name)
    TextView mNameTextView;
    @BindView(R.id.tv_company)
    TextView mCompanyTextView;
    @BindView(R.id.tv_community_review_title)
    TextView mCommunityReview;
    @BindView(R.id.rb_rating)
    MaterialRatingBar mRatingBar;
    @BindView(R.id.tv_ago)
    TextView mSinceAgoTextView;
    @BindView(R.id.tv_comment)
    SeeMoreTextView mCommentTextView;
    @BindView(R.id.iv_like)
    ImageView mLikeImageView;
    @BindView(R.id.tv_likes)
    TextView mLikesTextView;
    @BindView(R.id.iv_edit)
    ImageView mEditImageView;
    /**
     * Bound to the imageView05 id, next to the photo count text below.
     */
    @BindView(R.id.imageView05)
    ImageView mImages;
    @BindView(R.id.tvCount)
    TextView photosCount;
    @BindView(R.id.parent5)
    CardView cardView;
    @BindView(R.id.grayedout)
    RelativeLayout mGrayedLayout;
    @BindView(R.id.tv_noreview)
    TextView mNoReviewTextView;
    @BindView(R.id.ll_your_review)
    LinearLayout ll_your_review;
    @BindView(R.id.ll_community_review)
    LinearLayout ll_community_review;
    @BindView(R.id.rv_reviews)
    RecyclerView reviews;
    String dealerID;

    ReviewsAdapter adapter;

    /**
     * Reached through a debounced click listener that ReviewsFragment_ViewBinding sets on iv_edit.
     */
    @OnClick(R.id.iv_edit)
    public void onClickivEdit() {

    }
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_reviews;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return false;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected void gotoInfoScreen() {

    }
}
