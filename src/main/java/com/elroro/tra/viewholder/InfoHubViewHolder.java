package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * One case of the info hub / my requests list: status icon and text, title, reference number
 * and created time.
 */
public class InfoHubViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivStatus;
    public TextView tvStatusText;
    public TextView tvTitle;
    public TextView tvRefNo;
    public TextView tvDate;

    public InfoHubViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_info_hub, parent, false));
        ivStatus = itemView.findViewById(R.id.iv_status);
        tvStatusText = itemView.findViewById(R.id.tv_status_text);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvRefNo = itemView.findViewById(R.id.tv_ref_no);
        tvDate = itemView.findViewById(R.id.tv_date);
    }
}
