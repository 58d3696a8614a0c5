/*
 * Shows chat messages in two row styles: one for messages whose sender id equals
 * LiveChatFragment.MINE, and one for all others. getItemViewType decides the style for each
 * position, and onCreateViewHolder builds the matching holder. onBindViewHolder casts the holder
 * back and fills in the body text and a relative time taken from updatedAt.
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.api.model.output.dealerratingsystem.ChatMessageModel;
import com.elroro.tra.fragment.LiveChatFragment;
import com.elroro.tra.viewholder.MyChatViewHolder;
import com.elroro.tra.viewholder.SenderChatViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;

public class LiveChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChatMessageModel.Data.Message> mlist;

    /**
     * These two values are the only view types, and onCreateViewHolder throws for any other.
     */
    private final int viewTypeMine = 1;
    private final int viewTypeSender = 2;

    public LiveChatAdapter(List<ChatMessageModel.Data.Message> items) {
        this.mlist = items;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isMine;
        try {
            // Any exception here, for example from a missing sender id, makes the message count as
            // mine.
            isMine = mlist.get(position).getSenderId().equals(LiveChatFragment.MINE);
        }catch (Exception e){
            return viewTypeMine ;
        }
       
        if(isMine){
            return viewTypeMine;
        }else{
            return viewTypeSender;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){
            // Own messages get SenderChatViewHolder and others get MyChatViewHolder.
            // onBindViewHolder casts with this same pairing, so the two switches must be changed
            // together or the cast fails.
            case viewTypeMine : viewHolder = new SenderChatViewHolder(parent);
                break;
            case viewTypeSender : viewHolder = new MyChatViewHolder(parent);
                break;
            default:
                throw new RuntimeException("No Such Type Exist");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case viewTypeMine:
                bindSenderChatViewHolder((SenderChatViewHolder) holder, position);
                break;
            case viewTypeSender:
                bindMyChatViewHolder((MyChatViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    private void bindMyChatViewHolder(MyChatViewHolder holder, int position){
        ChatMessageModel.Data.Message item = mlist.get(position);
        holder.tvMessage.setText(item.getBody());
        holder.tvDate.setText(getElapsedTime(item.getUpdatedAt()));
    }


    private void bindSenderChatViewHolder(SenderChatViewHolder holder, int position){
        ChatMessageModel.Data.Message item = mlist.get(position);
        holder.tvMessage.setText(item.getBody());
        holder.tvDate.setText(getElapsedTime(item.getUpdatedAt()));

    }

    private String getElapsedTime(String str){

        Date convertedDate = null;
        // The pattern treats Z as plain text, so the timestamp is read as UTC only because of the
        // setTimeZone call below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
           convertedDate = sdf.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            if (str != null) {
                return str;
            }
        }
        // A timestamp that fails to parse is shown as received; a message without one (the copy
        // added after sending) is shown as now.
        PrettyTime p = new PrettyTime();
        // PrettyTime turns the gap between the timestamp and the current time into a phrase in the
        // default locale. For example, a stamp five minutes old gives something like "5 minutes
        // ago".
        return p.format(convertedDate);

    }

}
