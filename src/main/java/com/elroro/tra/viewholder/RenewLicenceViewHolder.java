/*
 * Inflates row_renew_licence without attaching it and keeps its certificate-number and status text
 * views, each looked up once when the holder is created.
 */
package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * A licence: certificate number and a status badge (the adapter sets its background).
 */
public class RenewLicenceViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public and set only in the constructor; the adapter writes to them directly when binding
     * each licence.
     */
    public TextView cert_num;
    public TextView status;

    public RenewLicenceViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_renew_licence, parent, false));
        cert_num = itemView.findViewById(R.id.tv_cert_num);
        status = itemView.findViewById(R.id.tv_status);
    }
}
