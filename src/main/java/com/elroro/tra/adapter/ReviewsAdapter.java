/*
 * Binds dealer-rating reviews from one DRSReviews.Data object into review cards: reviewer name in
 * Arabic or English, elapsed time, comment, avatar, like and report counts and a photo preview.
 * The hosting BaseFragment supplies language, text alignment and styling, the current user id and
 * the image viewer. Like, unlike and flag taps go to the IReactionsCallback together with the
 * row's views and likes list, so the callback can update the row. The nested ViewHolder's fields
 * are assigned by ReviewsAdapter$ViewHolder_ViewBinding.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.Config;
import com.elroro.tra.IReactionsCallback;
import com.elroro.tra.R;
import com.elroro.tra.api.model.input.review.Likes;
import com.elroro.tra.api.model.output.dealerratingsystem.DRSReviews;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.utils.SeeMoreTextView;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ViewHolder> {

    IReactionsCallback iReactionsCallback;
    /**
     * Shared by all rows and recomputed from the likes list on each like tap, so it holds no
     * per-row state between taps.
     */
    private Boolean isOtherLiked = false;
    private DRSReviews.Data reviewsData;
    BaseFragment mContext;


    public ReviewsAdapter(BaseFragment fragment, DRSReviews.Data reviewsData, IReactionsCallback mCallback) {
        this.reviewsData = reviewsData;
        mContext = fragment;
        this.iReactionsCallback = mCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DRSReviews.Reviews data = reviewsData.getReviews().get(position);

        if (mContext.isArabic()) {
            // First and last name are joined with a space and trimmed, so an empty last name
            // leaves no trailing space and only the first name shows.
            holder.mNameTextView.setText((data.getCustomer().getFirstNameAr() + " " + data.getCustomer().getLastNameAr()).trim());
        } else {
            holder.mNameTextView.setText((data.getCustomer().getFirstNameEn() + " " + data.getCustomer().getLastNameEn()).trim());
        }
        // The fragment decides the alignment of these three text views; the company line always
        // shows the local_guide string and the rating bar a fixed 4.
        mContext.setTextAlignment(holder.mCompanyTextView);
        mContext.setTextAlignment(holder.mCommentTextView);
        mContext.setTextAlignment(holder.mNameTextView);
        holder.mCompanyTextView.setText(mContext.getString(R.string.local_guide));
        holder.mRatingBar.setRating(4);
        holder.mSinceAgoTextView.setText(mContext.getElapsedTime(data.getCreatedAt()));
        mContext.setTextViewStyle(holder.mCommentTextView, data.getComment());
        Picasso.get().load(data.getCustomer().getImage()).placeholder(R.drawable.reviews_profile_picture).into(holder.mProfileImageView);
        // A null likes or reports list shows "0"; otherwise the list size is shown, e.g. three
        // likes show "3".
        holder.mLikesTextView.setText(String.valueOf(data.getLikes() == null ? "0" : data.getLikes().size()));
        holder.mFlagTextView.setText(String.valueOf(data.getReports() == null ? "0" : data.getReports().size()));


        // Three cases: exactly one photo shows the card without the gray overlay, two or more also
        // show the overlay with a count such as "3 Photos", and none hides the card. In both of
        // the first two cases the card is hidden again from Picasso's error callback if the first
        // photo fails to load.
        if (data.getPhotos().size() == 1) {
            Picasso.get().load(data.getPhotos().get(0).getUrl()).into(holder.mImages, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    holder.cardView.setVisibility(View.GONE);
                }
            });

            holder.cardView.setVisibility(View.VISIBLE);
            holder.mGrayedLayout.setVisibility(View.GONE);


        } else if (data.getPhotos().size() > 0) {
            Picasso.get().load(data.getPhotos().get(0).getUrl()).into(holder.mImages, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    holder.cardView.setVisibility(View.GONE);
                }
            });

            holder.cardView.setVisibility(View.VISIBLE);
            holder.photosCount.setText((data.getPhotos().size() + " Photos"));
            holder.mGrayedLayout.setVisibility(View.VISIBLE);
        } else if (data.getPhotos().size() == 0) {
            holder.cardView.setVisibility(View.GONE);
        }
        // The flag icon opens a popup whose flag action forwards the review id, row position,
        // report count view and likes list to the callback.
        holder.mFlagsImageView.setOnClickListener(v -> onPopupButtonClick(v, data.getId(), position, holder.mFlagTextView, data.getLikes()));


        holder.mLikeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether the current user already liked is recomputed on every tap from the
                // review's likes list, using the user id read through
                // mContext.getString(Config.SP.ID).
                isOtherLiked = BaseFragment.findInLikesArrayList(mContext.getString(Config.SP.ID), data.getLikes());
                // An existing like is removed by passing the user's matching entry from
                // getObjecttofind; otherwise a new like is sent with the review id and position.
                // Both calls pass the likes count view, the likes list and the like icon so the
                // callback can refresh the row.
                if (isOtherLiked) {

                    isOtherLiked = false;
                    iReactionsCallback.removeThumbsUp(mContext.getObjecttofind(mContext.getString(Config.SP.ID), data.getLikes()), -2, holder.mLikesTextView, data.getLikes(), holder.mLikeImageView);
                } else {
                    isOtherLiked = true;
                    iReactionsCallback.thumbsup(data.getId(), position, holder.mLikesTextView, data.getLikes(), holder.mLikeImageView);
                }
            }
        });


        holder.mImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview opens every photo URL of the review in list order, not just
                // the first one shown in the card.
                ArrayList<String> photos = new ArrayList<>();
                for (int i = 0; i < data.getPhotos().size(); i++) {
                    photos.add(data.getPhotos().get(i).getUrl());
                }

                mContext.showImage(null, photos);
            }
        });

    }


    public void onPopupButtonClick(View button, String reviewID, int position, TextView flag, ArrayList<Likes> likes) {
        // The popup is anchored to the tapped icon and the second item of menu_drs_review is
        // hidden before showing; every click returns true as handled, but only R.id.flag calls the
        // callback.
        PopupMenu popup = new PopupMenu(mContext.getActivity(), button);
        popup.getMenuInflater().inflate(R.menu.menu_drs_review, popup.getMenu());
        (popup.getMenu().getItem(1)).setVisible(false);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.flag) {
                    iReactionsCallback.flag(reviewID, position, flag, likes);
                }
                return true;
            }
        });

        popup.show();
    }


    @Override
    public int getItemCount() {
        // The row count equals the reviews list size, and getItem reads the same list, so a
        // position from either names the same review.
        return reviewsData.getReviews().size();
    }

    public DRSReviews.Reviews getItem(int i) {
        return reviewsData.getReviews().get(i);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_profile_pic)
        ImageView mProfileImageView;

        @BindView(R.id.tv_name)
        TextView mNameTextView;

        @BindView(R.id.tv_company)
        TextView mCompanyTextView;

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

        @BindView(R.id.flag_layout)
        LinearLayout mFlagsLayout;

        @BindView(R.id.iv_flags)
        ImageView mFlagsImageView;

        @BindView(R.id.tv_flag)
        TextView mFlagTextView;

        @BindView(R.id.imageView05)
        ImageView mImages;
        @BindView(R.id.tvCount)
        TextView photosCount;
        @BindView(R.id.parent5)
        CardView cardView;
        @BindView(R.id.grayedout)
        RelativeLayout mGrayedLayout;

        ViewHolder(ViewGroup parent) {
            // Inflates row_drs_reviews with attachToRoot false, so RecyclerView adds the row
            // itself while the parent's layout params still apply.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drs_reviews, parent, false));

        }
    }


}
