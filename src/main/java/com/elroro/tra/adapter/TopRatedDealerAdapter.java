/*
 * Lists dealers with a name, rating, review count, location, photo and an optional favourite
 * heart, and filters them by English company name. dealers holds the full list, and
 * filteredDealers holds the rows on screen. Both start as the same list object. The Filter swaps
 * filteredDealers and refreshes the list. updateFavorite sets the favourite flag on a shown entry.
 * A tap on the heart goes to the IFavCallback with the dealer id, the heart view and the row
 * position. getItemCount caps the row count according to type.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.IFavCallback;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.Data;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.DealerRatingSystemFragment;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class TopRatedDealerAdapter extends RecyclerView.Adapter<TopRatedDealerAdapter.TopRatedDealerViewHolder> implements Filterable {
    private ArrayList<Data> dealers;
    /**
     * The rows on screen. Filtering only copies references, so this list shares its Data objects
     * with dealers, and setFavourite on a shown dealer also changes it in dealers.
     */
    private ArrayList<Data> filteredDealers;
    private boolean isArabic;
    private Boolean isFav;
    private IFavCallback callback;
    BaseFragment mContext;
    private int type;



    /**
     * _favoritesshow decides whether every row shows the heart. type decides the row cap in
     * getItemCount.
     */
    public TopRatedDealerAdapter(BaseFragment mContext, ArrayList<Data>
            _dataList, boolean isArabic, boolean _favoritesshow, IFavCallback _callback,int type) {
        this.isArabic = isArabic;
        dealers = _dataList;
        isFav = _favoritesshow;
        filteredDealers = _dataList;
        callback = _callback;
        this.mContext = mContext;
        this.type = type;
    }


    @Override
    public TopRatedDealerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopRatedDealerViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(TopRatedDealerViewHolder holder, final int position) {
        final Data model = filteredDealers.get(position);
        if (mContext.isArabic()) {
            holder.mTitle.setText(model.getCompanyNameArabic());
        } else {
            holder.mTitle.setText(model.getCompanyNameEnglish());
        }

        // Any failure building the rating text or value is logged and the row's rating is cleared.
        try {
            holder.mRatings.setText(model.getRating().getTotalRatingCount(mContext, false));
            // The total is turned into text and then parsed as a float, so a total of 4 gives 4.0
            // stars. A missing rating or a total that cannot be parsed ends in the catch below.
            holder.mRatingBar.setRating(Float.valueOf(String.valueOf(model.getRating().getTotal())));
        } catch (Exception e) {
            e.printStackTrace();
            holder.mRatings.setText("");
            holder.mRatingBar.setRating(0);
        }

        // Only the first photo is used; an empty photos list shows no image.
        if (!model.getPhotos().isEmpty() && model.getPhotos().get(0).getUrl() != null) {
            Picasso.get().load(model.getPhotos().get(0).getUrl()).into(holder.mImage);
        } else {
            Picasso.get().cancelRequest(holder.mImage);
            holder.mImage.setImageDrawable(null);
        }
        holder.mLocation.setText(model.getEmirate());
        mContext.setTextAlignment(holder.mLocation);
        mContext.setTextAlignment(holder.mTitle);

        // Total reviews is parsed to an int and passed to the fragment's number conversion, and
        // the result is wrapped in brackets. A count of 12, for example, shows as "(" plus the
        // converted 12 plus ")".
        holder.mReviews.setText("(" + mContext.changeNumberToArabicNumber(Integer.valueOf(model.getTotalReviews()), false) + ")");

        // isFav is boxed from the constructor's boolean, so it is never null here. It only
        // controls visibility; the icon below is still set either way.
        if (isFav) {
            holder.mFavorite.setVisibility(View.VISIBLE);
        } else {
            holder.mFavorite.setVisibility(View.GONE);
        }

        holder.mFavorite.setImageResource(model.isFavourite() ? R.drawable.heart_icon_active :
                R.drawable.heart_icon_inactive);

        // The listener reads model.isFavourite() at tap time, so after updateFavorite flips the
        // flag, the same listener calls the opposite method. The position passed is the one from
        // this bind.
        holder.mFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.isFavourite()) {
                    callback.unfav(model.getId(), holder.mFavorite, position);
                } else {
                    callback.fav(model.getId(), holder.mFavorite, position);
                }
            }
        });

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Data> result;
                // An empty query brings back the full dealers list object itself, not a copy.
                if (charString.isEmpty()) {
                    result = dealers;
                } else {
                    ArrayList<Data> filteredList = new ArrayList<>();
                    for (Data row : dealers) {
                        // Matching is a case-insensitive substring test on the English name only.
                        // A query of "tech" matches "Star Tech Store", but Arabic names are never
                        // checked.
                        if (row.getCompanyNameEnglish().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android runs publishResults on the UI thread after performFiltering finishes on
                // a worker thread, so the list swap and the refresh happen there.
                filteredDealers = (ArrayList<Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class TopRatedDealerViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        public ImageView mImage;

        @BindView(R.id.iv_fav)
        public ImageView mFavorite;

        @BindView(R.id.tv_title)
        public TextView mTitle;

        @BindView(R.id.tv_ratings)
        public TextView mRatings;

        @BindView(R.id.ratingbar)
        public MaterialRatingBar mRatingBar;

        @BindView(R.id.tv_reviews)
        public TextView mReviews;

        @BindView(R.id.tv_location)
        public TextView mLocation;

        public TopRatedDealerViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_toprateddealers, parent, false));
        }
    }

    /**
     * A position of -1 means the row is unknown, so every shown entry whose id matches gets
     * updated. Any other position updates only that entry, without checking the id.
     */
    public void updateFavorite(int position, String id, boolean isFavorite) {
        if (position == -1) {
            for (int i = 0; i < filteredDealers.size(); i++) {
                if (filteredDealers.get(i).getId().equals(id)) {
                    Data obj = filteredDealers.get(i);
                    obj.setFavourite(isFavorite);
                    filteredDealers.set(i, obj);
                    notifyDataSetChanged();
                }
            }
        } else {
            Data obj = filteredDealers.get(position);
            obj.setFavourite(isFavorite);
            filteredDealers.set(position, obj);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        // TYPE_UNLIMITED shows every filtered dealer. Any other type shows at most COUNT rows, so
        // if COUNT were 5, eight dealers would show five rows.
        if (type == DealerRatingSystemFragment.TYPE_UNLIMITED) {
            return filteredDealers.size();
        } else {
            if (filteredDealers.size() >= DealerRatingSystemFragment.COUNT) {
                return DealerRatingSystemFragment.COUNT;
            } else {
                return filteredDealers.size();
            }
        }
    }
}
