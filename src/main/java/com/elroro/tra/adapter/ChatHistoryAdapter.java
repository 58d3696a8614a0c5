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

public class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryViewHolder> {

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

        // The name language is fixed at construction, so switching language needs a new adapter.
        if (isArabic) {
            holder.tvDealerName.setText(item.getDealer().getCompanyNameArabic());
        } else {
            holder.tvDealerName.setText(item.getDealer().getCompanyNameEnglish());
        }


        // The message is only set when one exists, so a recycled row can show the previous text.
        if (item.getHasMessages()) {
            holder.tvMessage.setText(((ChatHistoryModel.Data.Conversation.LastMessage) item.getLastMessage().get(0)).getBody());
        }
        holder.tvDate.setText(parseDateToddMMyyyy(item.getUpdatedAt()));
        String imagePath = item.getDealer().getProfilePhoto();
        try {
            // A null imagePath throws and is caught below; an empty path skips loading and leaves
            // the old image.
            if (!imagePath.isEmpty())
                Picasso.get().load(imagePath).placeholder(R.drawable.user_avatar).into(holder.ivPic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    private String parseDateToddMMyyyy(String time) {
        // The 'Z' is literal, so the time is read in the device zone, not in UTC, and can change
        // the day.
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        String outputPattern = "dd/MM/yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns null on a parse failure, which gives the TextView an empty text.
        return str;
    }

}
