/*
 * Binds news items to NewsListViewHolder rows, loading the image with Picasso and showing the
 * title and date as given. The rows have no click handling here.
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.api.model.output.News.Model_News;
import com.elroro.tra.viewholder.NewsListViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllNewsListAdapter extends RecyclerView.Adapter<NewsListViewHolder> {

    List<Model_News> items;

    public AllNewsListAdapter(List<Model_News> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public NewsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsListViewHolder holder, int position) {
        Model_News item = items.get(position);
        if (item != null) {
            // Gives each row's image its own transition name, e.g. "image_3" at position 3, for
            // shared-element transitions.
            ViewCompat.setTransitionName(holder.iv_pic_news, "image_" + position);
            try {
                // Picasso rejects an empty path by throwing; catching the exception lets the title
                // and date below still be set.
                Picasso.get().load(item.getImagePath()).into(holder.iv_pic_news);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_news_title.setText(item.getTitle());
            holder.tv_news_date.setText(item.getNewsDate());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
