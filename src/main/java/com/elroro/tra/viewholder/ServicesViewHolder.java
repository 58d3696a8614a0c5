/*
 * Inflates a service tile from row_services and keeps its container, image and text views so the
 * code that binds the row can fill them and handle taps on the container.
 */
package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * A service tile: picture and name inside the clickable ll container.
 */
public class ServicesViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout ll;
    public ImageView iv;
    public TextView tv;

    public ServicesViewHolder(ViewGroup parent) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches rows itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_services, parent, false));
        ll = itemView.findViewById(R.id.ll_service);
        iv = itemView.findViewById(R.id.iv_service);
        tv = itemView.findViewById(R.id.tv_service);
    }
}
