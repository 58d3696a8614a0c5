/*
 * Shows dealer search results in a RecyclerView and narrows them with a case-insensitive substring
 * match on the English company name. mList keeps the full set. Rows are drawn and counted from
 * mFilteredList, which starts as the same list object. The Filter from getFilter builds a new
 * result in performFiltering. publishResults then reports the match count to the listener, swaps
 * mFilteredList and redraws every row. The favorite icon is shown on all rows or on none, set once
 * by isFav.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.SearchingModel;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DRSSearchAdapter extends RecyclerView.Adapter<DRSSearchAdapter.TopRatedDealerViewHolder> implements Filterable {

    public ArrayList<SearchingModel> mList;
    /**
     * Rows are drawn only from this list. It is replaced by publishResults and never changed in
     * place here.
     */
    public ArrayList<SearchingModel> mFilteredList;
   BaseFragment mContext;
    /**
     * Unboxed at each bind; it is assigned from a primitive, so it is never null.
     */
    private Boolean isFav;
    /**
     * Receives the number of matches after each filter pass.
     */
    private Filter.FilterListener listener;

    public DRSSearchAdapter(BaseFragment context, ArrayList<SearchingModel> list,boolean isFav,Filter.FilterListener listener) {
        mContext = context;
        mList = list;
        this.isFav=isFav;
        this.mFilteredList=list;
        this.listener=listener;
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
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_toprateddealers, parent, false));
        }
    }

    @NonNull
    @Override
    public TopRatedDealerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopRatedDealerViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TopRatedDealerViewHolder holder, int position) {
        // The position indexes the filtered list, not mList, so it stays valid after a search
        // narrows the rows.
        SearchingModel model=mFilteredList.get(position);
        // A dealer with no rating model shows the text "0" and an empty bar, so a recycled row
        // never keeps the previous dealer's stars.
        if(model.getRatingModel()!=null)
        {
            holder.mRatings.setText(model.getRatingModel().getTotalRatingCount(mContext, false));
            // The total goes through its text form to a float. A total that prints as 4.5 fills
            // four and a half stars, and text that is not a number throws NumberFormatException.
            holder.mRatingBar.setRating(Float.valueOf(String.valueOf(model.getRatingModel().getTotal())));
        }
        else
        {
            holder.mRatings.setText("0");
            holder.mRatingBar.setRating(Float.parseFloat("0"));
        }
        // A null review total shows "0" so the recycled row's old count is overwritten.
        if(model.getTotalReviews()!=null)
        {
            holder.mReviews.setText(model.getTotalReviews());
        }
        else
        {
            holder.mReviews.setText("0");
        }

        holder.mTitle.setText(model.getCompanyNameEnglish());
        // Only the first photo is read; an empty photo list or a null URL clears the image so a
        // recycled row never keeps the previous dealer's picture.
        if(!model.getPhotos().isEmpty() && model.getPhotos().get(0).getUrl()!=null)
        {
            Picasso.get().load(model.getPhotos().get(0).getUrl()).into(holder.mImage);
        }
        else
        {
            Picasso.get().cancelRequest(holder.mImage);
            holder.mImage.setImageDrawable(null);
        }
        holder.mLocation.setText(model.getEmirate());
        // A single flag covers the whole adapter, so every row gets the same visibility.
        if (isFav) {
            holder.mFavorite.setVisibility(View.VISIBLE);
        } else {
            holder.mFavorite.setVisibility(View.GONE);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<SearchingModel> filtered;
                // An empty query restores the full list as the same object, not a copy.
                if (charString.isEmpty()) {
                    filtered = mList;
                } else {
                    ArrayList<SearchingModel> matches = new ArrayList<>();
                    for (SearchingModel model : mList) {
                        // Both sides are lower-cased, so the query "AL" matches "Coastal Motors".
                        // Lower-casing follows the default locale.
                        if (model.getCompanyNameEnglish().toLowerCase().contains(charString.toLowerCase())) {
                            matches.add(model);
                        }
                    }
                    filtered = matches;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The listener is called before mFilteredList is swapped, so it still sees the old
                // list and item count. A null result reports 0.
                listener.onFilterComplete(filterResults.values == null ? 0 : ((ArrayList) filterResults.values).size());
                mFilteredList = (ArrayList<SearchingModel>) filterResults.values;
                // No diff is computed, so every visible row is rebound.
                notifyDataSetChanged();
            }
        };
    }
    @Override
    public int getItemCount() {
        // A null filtered list counts as zero rows instead of throwing.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }
}
