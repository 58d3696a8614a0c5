package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * An unfilled news row (LatestNewsListAdapter binds nothing); it uses the news list row.
 */
public class LatestNewsViewHolder extends RecyclerView.ViewHolder {

    public LatestNewsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news, parent, false));
    }
}
