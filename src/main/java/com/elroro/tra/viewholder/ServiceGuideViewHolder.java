package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.utils.RecyclerRowItemCallbacks;

/**
 * A guide entry of a service card (shown after the steps). A tap or long press on the row is passed to the callback with the row's position.
 */
public class ServiceGuideViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivImage;
    public TextView tvTitle;
    public TextView tvDesc;

    public ServiceGuideViewHolder(ViewGroup parent, RecyclerRowItemCallbacks callback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_guide, parent, false));
        ivImage = itemView.findViewById(R.id.iv_image);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDesc = itemView.findViewById(R.id.tv_desc);

        itemView.setOnClickListener(v -> {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                callback.onRowClicked(getAdapterPosition());
            }
        });
        itemView.setOnLongClickListener(v -> {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                callback.onRowLongClicked(getAdapterPosition());
            }
            return true;
        });
    }
}
