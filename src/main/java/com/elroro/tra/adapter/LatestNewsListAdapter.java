/*
 * Supplies a fixed four rows of LatestNewsViewHolder with no data behind them. onBindViewHolder
 * sets nothing, so every row shows the view exactly as the holder creates it.
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.viewholder.LatestNewsViewHolder;

public class LatestNewsListAdapter extends RecyclerView.Adapter<LatestNewsViewHolder> {


    @NonNull
    @Override
    public LatestNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LatestNewsViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull LatestNewsViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
