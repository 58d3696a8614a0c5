/*
 * The constructor fills six fields of a MultiViewTypeAdapter.HomeDealerRatingSystemViewHolder,
 * namely its view-all label, progress bar, list, drag layout, root and drag icon, from ids inside
 * the row view. unbind releases them in the same order. Every lookup is required, so the row
 * layout must define all six ids with the listed view classes.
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

/**
 * Binds the dealer rating row.
 */
public class MultiViewTypeAdapter$HomeDealerRatingSystemViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the only link from the binding to the holder. Setting it to null in unbind is what
     * makes a second unbind throw.
     */
    private MultiViewTypeAdapter.HomeDealerRatingSystemViewHolder target;

    public MultiViewTypeAdapter$HomeDealerRatingSystemViewHolder_ViewBinding(MultiViewTypeAdapter.HomeDealerRatingSystemViewHolder homeDealerRatingSystemViewHolder, View view) {
        this.target = homeDealerRatingSystemViewHolder;
        homeDealerRatingSystemViewHolder.tvViewAll_drs = Utils.findRequiredViewAsType(view, R.id.tvViewAll_drs, "field 'tvViewAll_drs'", TextView.class);
        // pb_drs must be a ProgressBar and rv_drs a RecyclerView. A view of another class under
        // either id makes the constructor throw.
        homeDealerRatingSystemViewHolder.pb_drs = Utils.findRequiredViewAsType(view, R.id.pb_drs, "field 'pb_drs'", ProgressBar.class);
        homeDealerRatingSystemViewHolder.rv_drs = Utils.findRequiredViewAsType(view, R.id.rv_drs, "field 'rv_drs'", RecyclerView.class);
        homeDealerRatingSystemViewHolder.mDragableLayout = Utils.findRequiredViewAsType(view, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
        homeDealerRatingSystemViewHolder.mRootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
        homeDealerRatingSystemViewHolder.iv_drag = Utils.findRequiredViewAsType(view, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultiViewTypeAdapter.HomeDealerRatingSystemViewHolder homeDealerRatingSystemViewHolder = this.target;
        // A null target means this binding was already released.
        if (homeDealerRatingSystemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means the holder is no longer referenced by the binding
        // once unbind finishes.
        this.target = null;
        homeDealerRatingSystemViewHolder.tvViewAll_drs = null;
        homeDealerRatingSystemViewHolder.pb_drs = null;
        homeDealerRatingSystemViewHolder.rv_drs = null;
        homeDealerRatingSystemViewHolder.mDragableLayout = null;
        homeDealerRatingSystemViewHolder.mRootLayout = null;
        homeDealerRatingSystemViewHolder.iv_drag = null;
    }
}
