/*
 * Binds a MultiViewTypeAdapter.HomeLatestNewsViewHolder to its row view by filling its news list,
 * progress bar, view-all label, drag layout, root and drag icon. unbind then clears those fields.
 * The constructor must succeed before unbind is meaningful, and unbind works once per instance.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$HomeLatestNewsViewHolder_ViewBinding implements Unbinder {
    private MultiViewTypeAdapter.HomeLatestNewsViewHolder target;

    public MultiViewTypeAdapter$HomeLatestNewsViewHolder_ViewBinding(MultiViewTypeAdapter.HomeLatestNewsViewHolder homeLatestNewsViewHolder, View view) {
        this.target = homeLatestNewsViewHolder;
        // The news list comes from the id news_list, which differs from the field rv_News. The
        // quoted name appears only in the error thrown when the view is missing.
        homeLatestNewsViewHolder.rv_News = Utils.findRequiredViewAsType(view, R.id.news_list, "field 'rv_News'", RecyclerView.class);
        // The id pb_news must be a ProgressBar, or the required lookup throws.
        homeLatestNewsViewHolder.pb_news = Utils.findRequiredViewAsType(view, R.id.pb_news, "field 'pb_news'", ProgressBar.class);
        homeLatestNewsViewHolder.tvViewAll_News = Utils.findRequiredViewAsType(view, R.id.tvViewAll_News, "field 'tvViewAll_News'", TextView.class);
        homeLatestNewsViewHolder.mDragableLayout = Utils.findRequiredViewAsType(view, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
        homeLatestNewsViewHolder.mRootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
        homeLatestNewsViewHolder.iv_drag = Utils.findRequiredViewAsType(view, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultiViewTypeAdapter.HomeLatestNewsViewHolder homeLatestNewsViewHolder = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (homeLatestNewsViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        homeLatestNewsViewHolder.rv_News = null;
        homeLatestNewsViewHolder.pb_news = null;
        homeLatestNewsViewHolder.tvViewAll_News = null;
        homeLatestNewsViewHolder.mDragableLayout = null;
        homeLatestNewsViewHolder.mRootLayout = null;
        homeLatestNewsViewHolder.iv_drag = null;
    }
}
