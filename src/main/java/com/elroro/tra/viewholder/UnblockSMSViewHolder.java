package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.utils.RecyclerRowItemCallbacks;

/**
 * A blocked sender id with an unblock button. The button reports onRowItemClicked (the screen
 * unblocks that sender); a tap elsewhere on the row reports onRowClicked.
 */
public class UnblockSMSViewHolder extends RecyclerView.ViewHolder {
    public TextView tvMobile;
    public View btnUnblock;

    public UnblockSMSViewHolder(ViewGroup parent, RecyclerRowItemCallbacks callback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unblock_sms, parent, false));
        tvMobile = itemView.findViewById(R.id.tv_mobile);
        btnUnblock = itemView.findViewById(R.id.btn_unblock);

        btnUnblock.setOnClickListener(v -> {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                callback.onRowItemClicked(v, getAdapterPosition());
            }
        });
        itemView.setOnClickListener(v -> {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                callback.onRowClicked(getAdapterPosition());
            }
        });
    }
}
