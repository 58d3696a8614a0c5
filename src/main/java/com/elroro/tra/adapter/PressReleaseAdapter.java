package com.elroro.tra.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.MyApplication;
import com.elroro.tra.api.model.output.press_release.EN;
import com.elroro.tra.fragment.InfoHubFragment;
import com.elroro.tra.viewholder.NewsListViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The info hub's press releases: same rows as AllPressReleaseListAdapter; a tap opens the
 * release through InfoHubFragment.loadPressReleaseDetails.
 */
public class PressReleaseAdapter extends RecyclerView.Adapter<NewsListViewHolder> {

    List<EN> items;
    InfoHubFragment frag;

    public PressReleaseAdapter(InfoHubFragment frag, List<EN> items) {
        this.items = items;
        this.frag = frag;
    }

    @NonNull
    @Override
    public NewsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsListViewHolder holder, int position) {
        EN item = items.get(position);
        // A null entry leaves the row unbound and keeps its old click tag.
        if (item != null) {
            ViewCompat.setTransitionName(holder.iv_pic_news, "image_" + position);
            try {
                // fit() scales the image to the ImageView bounds, so the view must already have a
                // size.
                Picasso.get().load(item.getImage()).fit().into(holder.iv_pic_news);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_news_title.setText(item.getTitle());
            holder.tv_news_date.setText(MyApplication.getFormattedDate(item.getPubDate()));
            // The item is read back from the tag on click, so the listener always gets the entry
            // bound last.
            holder.parent.setTag(item);
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EN mItem = (EN) view.getTag();
                    frag.loadPressReleaseDetails(mItem);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
