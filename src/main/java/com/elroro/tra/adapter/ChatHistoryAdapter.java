/*
 * Shows one row per chat conversation: the dealer's name in Arabic or English, chosen by the flag
 * given at construction, the last message, the update date as day/month/year, and the dealer's
 * profile photo. Each value is set in both branches of its check, so recycled rows never keep
 * stale content.
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.ChatHistoryModel;
import com.elroro.tra.viewholder.ChatHistoryViewHolder;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryViewHolder> {

    /**
     * Set only in the constructor and read on every bind to choose which name field is shown.
     */
    private boolean isArabic;
    private List<ChatHistoryModel.Data.Conversation> mlist;

    public ChatHistoryAdapter(boolean isArabic, List<ChatHistoryModel.Data.Conversation> list) {
        this.isArabic = isArabic;
        mlist = list;
    }

    @NonNull
    @Override
    public ChatHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatHistoryViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHistoryViewHolder holder, int position) {
        ChatHistoryModel.Data.Conversation item = mlist.get(position);

        if (isArabic) {
            holder.tvDealerName.setText(item.getDealer().getCompanyNameArabic());
        } else {
            holder.tvDealerName.setText(item.getDealer().getCompanyNameEnglish());
        }


        // The message is cleared when none exists, so a recycled row does not show the previous text.
        if (item.getHasMessages()) {
            // Only the first entry of getLastMessage is shown.
            holder.tvMessage.setText(item.getLastMessage().get(0).getBody());
        } else {
            holder.tvMessage.setText("");
        }
        // An unparseable timestamp gives null, which the TextView shows as empty text.
        holder.tvDate.setText(parseDateToddMMyyyy(item.getUpdatedAt()));
        String imagePath = item.getDealer().getProfilePhoto();
        try {
            // A null or empty imagePath cancels any pending load and shows the default avatar.
            if (imagePath != null && !imagePath.isEmpty())
                Picasso.get().load(imagePath).placeholder(R.drawable.user_avatar).into(holder.ivPic);
            else {
                Picasso.get().cancelRequest(holder.ivPic);
                holder.ivPic.setImageResource(R.drawable.user_avatar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Converts a UTC timestamp with milliseconds to dd/MM/yyyy, and returns null if parsing fails.
     */
    private String parseDateToddMMyyyy(String time) {
        // The 'Z' is literal, so the input format is set to UTC explicitly.
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        String outputPattern = "dd/MM/yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No time zone is set on this format, so the day printed is the day in the device's
        // default zone, which can differ from the UTC day near midnight.
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

}
