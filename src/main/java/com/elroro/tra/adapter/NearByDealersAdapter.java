/*
 * Shows nearby dealers as rows with a localized name, rating text and stars, the first photo, a
 * favourite heart, and a locate icon that opens the dealer map. The host fragment supplies the
 * language, strings and navigation. Heart taps go to the callback, and updateFavorite changes a
 * dealer's flag and rebinds, which redraws the heart. The type decides whether every dealer is
 * listed or the row count is capped.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.IFavCallback;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.NearbyDealers;
import com.elroro.tra.api.model.output.dealerratingsystem.SearchingModel;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.DRSDealerMap;
import com.elroro.tra.fragment.DealerRatingSystemFragment;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NearByDealersAdapter extends RecyclerView.Adapter<NearByDealersAdapter.NearByDealersViewHolder> {
    ArrayList<NearbyDealers.Dealers> list;
    BaseFragment mContext;
    IFavCallback callback;
    /**
     * TYPE_UNLIMITED lists every dealer; any other value caps the row count in getItemCount.
     */
    private int type;

    public NearByDealersAdapter(BaseFragment mContext, ArrayList<NearbyDealers.Dealers> list, IFavCallback callback, int type) {
        this.list = list;
        this.mContext = mContext;
        this.callback = callback;
        this.type = type;
    }


    @Override
    public NearByDealersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NearByDealersViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final NearByDealersViewHolder holder, final int position) {
        final NearbyDealers.Dealers dealers = list.get(position);

        // isArabic() on the host fragment picks which of the two stored company names is shown.
        if (mContext.isArabic()) {
            holder.mName.setText(dealers.getCompanyNameArabic());
        } else {
            holder.mName.setText(dealers.getCompanyNameEnglish());
        }
        // A failure building the rating text is only logged and the text cleared, so the row still
        // shows the name and the stars.
        try {
            holder.mRating.setText(dealers.getRating().getTotalRatingCount(mContext, false));
        } catch (Exception e) {
            e.printStackTrace();
            holder.mRating.setText("");
        }
        // The total is turned into a float through its text form, so a total of 4 becomes 4.0f and
        // fills four of the five stars.
        holder.mRatingBar.setNumStars(5);
        // A dealer without a rating shows no stars.
        holder.mRatingBar.setRating(dealers.getRating() != null ? Float.valueOf(String.valueOf(dealers.getRating().getTotal())) : 0f);

        // Only the first photo is used; an empty photo list shows no image.
        if (!list.get(position).getPhotos().isEmpty() && list.get(position).getPhotos().get(0).getUrl() != null) {
            Picasso.get().load(list.get(position).getPhotos().get(0).getUrl()).into(holder.mBackground);
        } else {
            // Cancelling the pending load before clearing the image stops a recycled row from
            // keeping, or later receiving, the previous dealer's photo.
            Picasso.get().cancelRequest(holder.mBackground);
            holder.mBackground.setImageDrawable(null);
        }

        holder.mFavorite.setImageResource(dealers.isFavourite() ? R.drawable.heart_icon_active : R.drawable.heart_icon_inactive);
        // The listener reads isFavourite() at tap time, not bind time, to choose between fav and
        // unfav. It passes the dealer id, the heart view and the bind-time position to the
        // callback.
        holder.mFavorite.setOnClickListener(view -> {
            if (dealers.isFavourite()) {
                callback.unfav(dealers.getId(), holder.mFavorite, position);
            } else {
                callback.fav(dealers.getId(), holder.mFavorite, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows shown are min(list size, COUNT) unless type is TYPE_UNLIMITED. For example, if
        // COUNT were 3, seven dealers would give three rows and two dealers would give two.
        if (type == DealerRatingSystemFragment.TYPE_UNLIMITED) {
            return list.size();
        } else {
            if (list.size() >= DealerRatingSystemFragment.COUNT)
                return DealerRatingSystemFragment.COUNT;
            else
                return list.size();
        }
    }

    /**
     * p is a row position or -1, and id is matched only on the -1 path. Either way the dealer
     * object is changed in place and the whole list rebound, so the heart image follows the new
     * flag.
     */
    public void updateFavorite(int p, String id, boolean isFav) {

        // -1 means the position is unknown, so every dealer with this id is updated
        if (p == -1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(id)) {
                    NearbyDealers.Dealers dealers = list.get(i);
                    dealers.setFavourite(isFav);
                    list.set(i, dealers);
                    notifyDataSetChanged();
                }
            }
        } else {
            // An out-of-range p is caught and only logged, leaving the list unchanged.
            try {
                NearbyDealers.Dealers dealers = list.get(p);
                dealers.setFavourite(isFav);
                list.set(p, dealers);
                notifyDataSetChanged();
            } catch (Exception c) {
                c.printStackTrace();
            }
        }
    }

    class NearByDealersViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView mName;
        @BindView(R.id.tv_rating)
        public TextView mRating;
        @BindView(R.id.ratingbar)
        public MaterialRatingBar mRatingBar;
        @BindView(R.id.iv_fav)
        public ImageView mFavorite;
        @BindView(R.id.iv_locate)
        public ImageView mLocate;
        @BindView(R.id.iv_background)
        public ImageView mBackground;

        public NearByDealersViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nearbydealers, parent, false));

            // mLocate is used right after super(...), so the base constructor must have filled the
            // @BindView fields by then.
            mLocate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time so that a row moved since binding opens the
                    // right dealer. NO_POSITION, as during removal, is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mContext.openFragment(DRSDealerMap.getInstance(new SearchingModel().getDataFromNearby(list.get(position)), mContext.getString(R.string.home_label_drs)));
                }
            });
        }
    }
}
