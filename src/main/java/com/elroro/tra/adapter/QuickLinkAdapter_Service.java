/*
 * Shows favourite services as logo-and-name tiles. Glide loads each item's first logo into the
 * icon, and the label is the Arabic or English name, chosen by asking the hosting BaseFragment's
 * isArabic on every bind. The list is held by reference and shares QuickLinkViewHolder with
 * QuickLinkAdapter.
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elroro.tra.api.model.output.favorites.RespFavorites;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.viewholder.QuickLinkViewHolder;

import java.util.List;

public class QuickLinkAdapter_Service extends RecyclerView.Adapter<QuickLinkViewHolder> {
    final boolean mSmallText;
    final BaseFragment mContext;
    private final List<RespFavorites> mlist;

    public QuickLinkAdapter_Service(List<RespFavorites> mlist, BaseFragment mContext) {
        this.mSmallText = false;
        this.mlist = mlist;
        this.mContext = mContext;

    }

    @Override
    public QuickLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuickLinkViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickLinkViewHolder holder, int position) {

        // Precondition: getLogo() must hold at least one entry, as get(0) on an empty list throws;
        // binding Glide to the holder's image view ties the request to that view, so a recycled
        // view drops its earlier load.
        Glide.with(holder.iv)

                .load(mlist.get(position).getLogo().get(0))
                .into(holder.iv);
        if (mContext.isArabic()) {
            // The swap runs only when the Arabic name has a parenthesis; @ and # act as
            // placeholders so the second replacement doesn't undo the first, e.g. "Fees (new)"
            // becomes "Fees )new(".
            if (mlist.get(position).getAr().getName().contains("(") || mlist.get(position).getAr().getName().contains(")")) {
                // Swap parentheses so they render the right way round in RTL text
                holder.tv.setText(mlist.get(position).getAr().getName().replaceAll("\\(", "@").replaceAll("\\)", "#").replaceAll("@", ")").replaceAll("#", "("));
            } else holder.tv.setText(mlist.get(position).getAr().getName());
        } else {
            holder.tv.setText(mlist.get(position).getEn().getName());
        }


    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
