/*
 * Holds the title view of one row_search_header row. The row is inflated against parent for its
 * layout params but not attached, and the view is looked up once.
 */
package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * A section header row of the search results.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerTitle;

    public HeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_header, parent, false));
        headerTitle = itemView.findViewById(R.id.header_title);
    }
}
