package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * A chat message from the other side (LiveChatAdapter uses it for messages whose sender is not
 * LiveChatFragment.MINE); shown at the start of the row.
 */
public class MyChatViewHolder extends RecyclerView.ViewHolder {
    public TextView tvMessage;
    public TextView tvDate;

    public MyChatViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_chat, parent, false));
        tvMessage = itemView.findViewById(R.id.tv_message);
        tvDate = itemView.findViewById(R.id.tv_date);
    }
}
