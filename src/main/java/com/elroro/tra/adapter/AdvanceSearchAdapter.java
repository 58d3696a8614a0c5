/*
 * Lists dealers from an advanced search in a RecyclerView, one row_toprateddealers row per dealer.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it with the rating, review count,
 * English name, first photo and emirate of the dealer at that position, using zeros where rating
 * or review data is null. The adapter reads mlist directly, so the caller must call a notify
 * method before changes to that list appear.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.AdvanceSearch;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdvanceSearchAdapter extends RecyclerView.Adapter<AdvanceSearchAdapter.TopRatedDealerViewHolder> {

    public ArrayList<AdvanceSearch.Data.Dealer> mlist;
    /**
     * Passed to the rating's total count method and not used for anything else here.
     */
    BaseFragment mContext;

    public AdvanceSearchAdapter(BaseFragment context, ArrayList<AdvanceSearch.Data.Dealer> list) {
        mlist = list;
        mContext = context;
    }

    @NonNull
    @Override
    public TopRatedDealerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopRatedDealerViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TopRatedDealerViewHolder holder, int position) {
        AdvanceSearch.Data.Dealer item = mlist.get(position);

        // Both rating views are set in each branch, so a recycled row never keeps another dealer's
        // rating.
        if (item.getRating() != null) {
            holder.mRatings.setText(String.valueOf(item.getRating().getTotalRatingCount(mContext,false)));
            // The total is turned into text and parsed back, e.g. 4.5 becomes "4.5" and then 4.5f;
            // text that is not a number would throw NumberFormatException.
            holder.mRatingBar.setRating(Float.valueOf(String.valueOf(item.getRating().getTotal())));
        } else {
            holder.mRatings.setText("0");
            holder.mRatingBar.setRating(Float.parseFloat("0"));
        }

        if (item.getTotalReviews() != null) {
            holder.mReviews.setText(String.valueOf(item.getTotalReviews()));
        } else {
            holder.mReviews.setText("0");
        }

        holder.mTitle.setText(item.getCompanyNameEnglish());

        // The first photo is shown only when the dealer has one; otherwise the image is cleared.
        if (!item.getPhotos().isEmpty() && item.getPhotos().get(0).getUrl() != null) {
            Picasso.get().load(item.getPhotos().get(0).getUrl()).into(holder.mImage);
        } else {
            // Cancelling first stops a load started for the row's previous dealer from landing
            // after the image has been cleared.
            Picasso.get().cancelRequest(holder.mImage);
            holder.mImage.setImageDrawable(null);
        }
        holder.mLocation.setText(item.getEmirate());
        // The favourite icon is hidden on every row of this list.
        holder.mFavorite.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class TopRatedDealerViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        public ImageView mImage;
        @BindView(R.id.tv_title)
        public TextView mTitle;
        @BindView(R.id.tv_ratings)
        public TextView mRatings;
        @BindView(R.id.ratingbar)
        public RatingBar mRatingBar;
        @BindView(R.id.tv_reviews)
        public TextView mReviews;
        @BindView(R.id.tv_location)
        public TextView mLocation;
        @BindView(R.id.iv_fav)
        public ImageView mFavorite;

        public TopRatedDealerViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so its layout params apply.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_toprateddealers, parent, false));
        }
    }
}
