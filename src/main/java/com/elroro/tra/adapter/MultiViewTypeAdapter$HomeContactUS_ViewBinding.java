/*
 * Connects the contact list, drag layout and drag icon of a MultiViewTypeAdapter.HomeContactUS
 * row, and sets those three fields back to null when unbind is called.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$HomeContactUS_ViewBinding implements Unbinder {
    private MultiViewTypeAdapter.HomeContactUS target;

    public MultiViewTypeAdapter$HomeContactUS_ViewBinding(MultiViewTypeAdapter.HomeContactUS homeContactUS, View view) {
        this.target = homeContactUS;
        // The list is looked up under the id recylerview_contactus, spelled as it stands in the
        // layout resources, and must be a RecyclerView.
        homeContactUS.rvContactus = Utils.findRequiredViewAsType(view, R.id.recylerview_contactus, "field 'rvContactus'", RecyclerView.class);
        homeContactUS.mDragableLayout = Utils.findRequiredViewAsType(view, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
        homeContactUS.iv_drag = Utils.findRequiredViewAsType(view, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultiViewTypeAdapter.HomeContactUS homeContactUS = this.target;
        // A null target marks bindings already cleared, so a repeated unbind fails loudly.
        if (homeContactUS == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        homeContactUS.rvContactus = null;
        homeContactUS.mDragableLayout = null;
        homeContactUS.iv_drag = null;
    }
}
