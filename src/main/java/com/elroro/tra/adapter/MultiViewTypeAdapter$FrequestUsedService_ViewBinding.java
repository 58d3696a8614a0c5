/*
 * Attaches the five views of a MultiViewTypeAdapter.FrequestUsedService row, namely its list,
 * view-all label, drag areas and root, and releases them again in unbind. Each binding can be
 * unbound only once.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$FrequestUsedService_ViewBinding implements Unbinder {
    private MultiViewTypeAdapter.FrequestUsedService target;

    public MultiViewTypeAdapter$FrequestUsedService_ViewBinding(MultiViewTypeAdapter.FrequestUsedService frequestUsedService, View view) {
        this.target = frequestUsedService;
        // The ids frequest_list and tvViewAll_FrequentUsed do not match the field names. Renaming
        // a field or an id means editing this line, and the quoted name matters only for the
        // failure message.
        frequestUsedService.rv_frequent = Utils.findRequiredViewAsType(view, R.id.frequest_list, "field 'rv_frequent'", RecyclerView.class);
        frequestUsedService.tvViewAll_Frequent = Utils.findRequiredViewAsType(view, R.id.tvViewAll_FrequentUsed, "field 'tvViewAll_Frequent'", TextView.class);
        frequestUsedService.mDragableLayout = Utils.findRequiredViewAsType(view, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
        // root_layout must be a LinearLayout in this row's layout, or the lookup throws.
        frequestUsedService.mRootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
        frequestUsedService.iv_drag = Utils.findRequiredViewAsType(view, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultiViewTypeAdapter.FrequestUsedService frequestUsedService = this.target;
        // Calling unbind twice throws IllegalStateException because target was set to null the
        // first time.
        if (frequestUsedService == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        frequestUsedService.rv_frequent = null;
        frequestUsedService.tvViewAll_Frequent = null;
        frequestUsedService.mDragableLayout = null;
        frequestUsedService.mRootLayout = null;
        frequestUsedService.iv_drag = null;
    }
}
