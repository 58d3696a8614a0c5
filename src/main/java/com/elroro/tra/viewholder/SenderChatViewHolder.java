package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * A chat message the user sent (LiveChatAdapter uses it for messages whose sender is
 * LiveChatFragment.MINE); shown at the end of the row.
 */
public class SenderChatViewHolder extends RecyclerView.ViewHolder {
    public TextView tvMessage;
    public TextView tvDate;

    public SenderChatViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sender_chat, parent, false));
        tvMessage = itemView.findViewById(R.id.tv_message);
        tvDate = itemView.findViewById(R.id.tv_date);
    }
}
