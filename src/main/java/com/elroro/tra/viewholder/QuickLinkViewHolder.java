/*
 * Inflates row_quicklink_item without attaching it and keeps its ImageView and TextView, each
 * looked up once, for the adapter to fill.
 */
package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * A home quick link: service icon over its name.
 */
public class QuickLinkViewHolder extends RecyclerView.ViewHolder {
    public ImageView iv;
    public TextView tv;

    public QuickLinkViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quicklink_item, parent, false));
        // findViewById returns null for either field if the inflated layout has no view with that
        // id.
        iv = itemView.findViewById(R.id.iv_quicklink);
        tv = itemView.findViewById(R.id.tv_quicklink);
    }
}
