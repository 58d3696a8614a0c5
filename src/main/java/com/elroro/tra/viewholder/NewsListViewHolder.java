/*
 * Inflates row_news and keeps its container, picture, title and date views, each found once when
 * the holder is made, for the adapter to fill.
 */
package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * A news or press release row: picture, title and date; parent is the row's clickable container.
 */
public class NewsListViewHolder extends RecyclerView.ViewHolder {
    public View parent;
    public ImageView iv_pic_news;
    public TextView tv_news_title;
    public TextView tv_news_date;

    public NewsListViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news, parent, false));
        // this. is needed because the constructor parameter parent, the RecyclerView, hides the
        // field. The field gets the ll_news container, not itemView itself.
        this.parent = itemView.findViewById(R.id.ll_news);
        iv_pic_news = itemView.findViewById(R.id.iv_pic_news);
        tv_news_title = itemView.findViewById(R.id.tv_news_title);
        tv_news_date = itemView.findViewById(R.id.tv_news_date);
    }
}
