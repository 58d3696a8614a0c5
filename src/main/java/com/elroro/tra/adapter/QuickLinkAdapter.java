/*
 * Shows a list of MyApplication.ModelServiceItem entries as icon-and-label rows, each built by
 * QuickLinkViewHolder and filled from the item at the same position. The adapter keeps the
 * caller's list by reference, not a copy, so later changes to it appear only after RecyclerView is
 * told to refresh.
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.MyApplication;
import com.elroro.tra.viewholder.QuickLinkViewHolder;

import java.util.List;

public class QuickLinkAdapter extends RecyclerView.Adapter<QuickLinkViewHolder> {
    final boolean mSmallText;
    private List<MyApplication.ModelServiceItem> mlist;
    private boolean isArabic;

    public QuickLinkAdapter(List<MyApplication.ModelServiceItem> mlist, boolean isArabic) {
        this.mSmallText = false;
        this.mlist = mlist;
        this.isArabic = isArabic;
    }

    @NonNull
    @Override
    public QuickLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuickLinkViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickLinkViewHolder holder, int position) {
        // getImg must return a drawable resource id, since setImageResource takes one; both values
        // are read on every bind, so a recycled holder always shows the current row.
        holder.iv.setImageResource(mlist.get(position).getImg());
        holder.tv.setText(mlist.get(position).getTxt());
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
