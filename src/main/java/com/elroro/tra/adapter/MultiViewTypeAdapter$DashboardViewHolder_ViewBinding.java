/*
 * Finds the dashboard row's views by id inside the given root view and stores them in the matching
 * fields of a MultiViewTypeAdapter.DashboardViewHolder. unbind sets all of those fields back to
 * null. The constructor fills all eight fields at once. unbind clears target first, so a second
 * call throws instead of silently doing nothing.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$DashboardViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder. It is null after unbind, and unbind uses that null to detect a
     * repeated call.
     */
    private MultiViewTypeAdapter.DashboardViewHolder target;

    /**
     * Utils.findRequiredViewAsType throws when an id is absent or has the wrong view class, and
     * names the quoted field in the message. The inflated view must therefore contain every id
     * below.
     */
    public MultiViewTypeAdapter$DashboardViewHolder_ViewBinding(MultiViewTypeAdapter.DashboardViewHolder dashboardViewHolder, View view) {
        this.target = dashboardViewHolder;
        dashboardViewHolder.tv_all = Utils.findRequiredViewAsType(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        dashboardViewHolder.tv_pending = Utils.findRequiredViewAsType(view, R.id.tv_pending, "field 'tv_pending'", TextView.class);
        dashboardViewHolder.tv_posted = Utils.findRequiredViewAsType(view, R.id.tv_posted, "field 'tv_posted'", TextView.class);
        dashboardViewHolder.fl_total = Utils.findRequiredViewAsType(view, R.id.fl_total, "field 'fl_total'", FrameLayout.class);
        dashboardViewHolder.fl_pending = Utils.findRequiredViewAsType(view, R.id.fl_pending, "field 'fl_pending'", FrameLayout.class);
        dashboardViewHolder.fl_completed = Utils.findRequiredViewAsType(view, R.id.fl_completed, "field 'fl_completed'", FrameLayout.class);
        dashboardViewHolder.iv_drag = Utils.findRequiredViewAsType(view, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
        // The id layout_dragable fills mDragableLayout, so the id and the field name differ. The
        // quoted text only labels the error message.
        dashboardViewHolder.mDragableLayout = Utils.findRequiredViewAsType(view, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MultiViewTypeAdapter.DashboardViewHolder dashboardViewHolder = this.target;
        // A null target means unbind already ran once for this binding.
        if (dashboardViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is dropped before the view fields, so the binding stops pointing at the holder
        // even while the holder's fields are being cleared.
        this.target = null;
        dashboardViewHolder.tv_all = null;
        dashboardViewHolder.tv_pending = null;
        dashboardViewHolder.tv_posted = null;
        dashboardViewHolder.fl_total = null;
        dashboardViewHolder.fl_pending = null;
        dashboardViewHolder.fl_completed = null;
        dashboardViewHolder.iv_drag = null;
        dashboardViewHolder.mDragableLayout = null;
    }
}
