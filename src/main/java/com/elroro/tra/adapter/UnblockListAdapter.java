/*
 * Lists blocked SMS senders, one row per entry, each showing only the sender id. The adapter hands
 * the row callback to each new view holder and never calls it itself.
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.api.model.output.sms_unblock.BlockedNumbersList;
import com.elroro.tra.utils.RecyclerRowItemCallbacks;
import com.elroro.tra.viewholder.UnblockSMSViewHolder;

import java.util.List;

public class UnblockListAdapter extends RecyclerView.Adapter<UnblockSMSViewHolder> {

  List<BlockedNumbersList> items;
  RecyclerRowItemCallbacks callback;

  public UnblockListAdapter(List<BlockedNumbersList> items, RecyclerRowItemCallbacks callback) {
    this.callback = callback;
    this.items = items;
  }

  @Override
  public UnblockSMSViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new UnblockSMSViewHolder(parent, callback);
  }

  @Override
  public void onBindViewHolder(UnblockSMSViewHolder holder, int position) {
    BlockedNumbersList item = items.get(position);
    if (item != null) {
      // A null entry leaves a recycled row showing whatever text it last held.
      holder.tvMobile.setText(item.getSenderId());
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
