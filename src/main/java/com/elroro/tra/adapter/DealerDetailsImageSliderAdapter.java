/*
 * Shows dealer photos as pages, one per Photos entry, loading each URL into the page's image with
 * Picasso. items is the caller's list held by reference. It is read on every bind and count, so it
 * must be non-null, and later changes show only after the adapter is notified.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.Photos;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DealerDetailsImageSliderAdapter extends RecyclerView.Adapter<DealerDetailsImageSliderAdapter.viewHolder> {

    List<Photos> items;

    public DealerDetailsImageSliderAdapter(List<Photos> list) {
        items = list;
    }

    class viewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        public ImageView mImage;

        public viewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drs_image_slider, parent, false));
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // A null URL skips the load and clears any image left from a recycled page.
        if (items.get(position).getUrl() != null) {
            Picasso.get().load(items.get(position).getUrl()).into(holder.mImage);
        } else {
            Picasso.get().cancelRequest(holder.mImage);
            holder.mImage.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size at the moment of the call.
        return items.size();
    }
}
