/*
 * Holds the avatar, name, message and date views of one row_chat_history row, looked up once when
 * the holder is made so binding can set them directly.
 */
package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * One conversation: dealer avatar and name, last message and date.
 */
public class ChatHistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivPic;
    public TextView tvDealerName;
    public TextView tvMessage;
    public TextView tvDate;

    public ChatHistoryViewHolder(ViewGroup parent) {
        // Passing parent gives the row its layout params; false leaves adding it to RecyclerView,
        // which rejects a view that already has a parent.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_history, parent, false));
        ivPic = itemView.findViewById(R.id.iv_pic);
        tvDealerName = itemView.findViewById(R.id.tv_dealer_name);
        tvMessage = itemView.findViewById(R.id.tv_message);
        tvDate = itemView.findViewById(R.id.tv_date);
    }
}
