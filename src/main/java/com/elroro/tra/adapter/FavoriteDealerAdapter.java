/*
 * Lists favorite dealers with their rating, photo, emirate and review count. A tap on the heart
 * icon goes to an IFavCallback with the dealer id, the icon and the row position. The callback
 * owns the unfavorite action; the adapter never removes an entry itself. getItemCount shows the
 * whole list only when type equals TYPE_UNLIMITED, and otherwise shows at most
 * DealerRatingSystemFragment.COUNT leading entries.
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
import butterknife.OnClick;

import com.elroro.tra.IFavCallback;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.FavoriteDealer;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.DealerRatingSystemFragment;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FavoriteDealerAdapter extends RecyclerView.Adapter<FavoriteDealerAdapter.TopRatedDealerViewHolder> {
    public ArrayList<FavoriteDealer.Data.FavouriteDealer> dealers;
     BaseFragment mContext;
    private IFavCallback callback;
    /**
     * Unboxed at each bind to show or hide the heart on every row alike.
     */
    private Boolean isFav;
    /**
     * Selects between the whole list and the capped count in getItemCount.
     */
    int type;
    private boolean isArabic;

    public FavoriteDealerAdapter(BaseFragment context, ArrayList<FavoriteDealer.Data.FavouriteDealer> list, boolean isFav, IFavCallback callback, int type) {
        mContext = context;
        dealers = list;
        this.isFav = isFav;
        this.callback = callback;
        this.type = type;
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

        @OnClick(R.id.iv_fav)
        void markUnFavorite(ImageView i) {
            // NO_POSITION comes back while the row is removed or awaiting layout. Such a tap is
            // dropped rather than indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The adapter position indexes dealers directly. Under the cap, visible positions stay
            // below COUNT, so the index is in range.
            callback.unfav(dealers.get(position).getId(), i, position);
        }
    }

    @NonNull
    @Override
    public TopRatedDealerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopRatedDealerViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TopRatedDealerViewHolder holder, int position) {
        // A missing rating or an empty photo list clears those views; any other failure is caught and only logged.
        // The row then keeps partly stale or recycled content.
        try {
            FavoriteDealer.Data.FavouriteDealer model = dealers.get(position);
            holder.mTitle.setText(model.getCompanyNameEnglish());
            if (model.getRating() != null) {
                // The rating count is turned into its text form before it is shown.
                holder.mRatings.setText(String.valueOf(model.getRating().getTotalRatingCount(mContext, false)));
                // The total passes through its text form to a float star value. Text that is not a
                // number throws, and the catch below swallows it.
                holder.mRatingBar.setRating(Float.valueOf(String.valueOf(model.getRating().getTotal())));
            } else {
                // A missing rating empties the count text, unlike the search list's "0", and
                // resets the bar to zero stars.
                holder.mRatings.setText("");
                holder.mRatingBar.setRating(0f);
            }

            // The photo list itself is null-checked here as well as its first URL.
            if (model.getPhotos() != null && !model.getPhotos().isEmpty() && model.getPhotos().get(0).getUrl() != null) {
                Picasso.get().load(model.getPhotos().get(0).getUrl()).into(holder.mImage);
            } else {
                Picasso.get().cancelRequest(holder.mImage);
                holder.mImage.setImageDrawable(null);
            }
            holder.mLocation.setText(model.getEmirate());
            // The Arabic branch puts the brackets the other way round, so 12 reviews read ")12("
            // rather than "(12)".
            if (isArabic) {
                holder.mReviews.setText(")" + model.getTotalReviews() + "(");
            } else {
                holder.mReviews.setText("(" + model.getTotalReviews() + ")");
            }
            if (isFav) {
                holder.mFavorite.setVisibility(View.VISIBLE);
            } else {
                holder.mFavorite.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // The error is only printed, so the row shows whatever was set before the failing
            // step.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // If COUNT were 3, five dealers would give three rows and two dealers two rows. The capped
        // count is the smaller of the two.
        if (type == DealerRatingSystemFragment.TYPE_UNLIMITED) {
            return dealers.size();
        } else {
            if (dealers.size() >= DealerRatingSystemFragment.COUNT) {
                return DealerRatingSystemFragment.COUNT;
            } else {
                return dealers.size();
            }
        }
    }
}
