package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * A search result item; it uses the same row as SearchAdapter's results.
 */
public class SearchViewHolder extends RecyclerView.ViewHolder {
    public TextView itemContent;

    public SearchViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search, parent, false));
        itemContent = itemView.findViewById(R.id.txt);
    }
}
