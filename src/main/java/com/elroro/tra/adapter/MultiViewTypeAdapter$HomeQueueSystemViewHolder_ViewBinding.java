/*
 * Fills fourteen fields of a MultiViewTypeAdapter.HomeQueueSystemViewHolder with views looked up
 * by id in the row view. The fields cover the token image, the expected-time frame, heading, time,
 * number, count, place and expected-time text, the queue frame, the values layout, the root, drag
 * and background layouts, and the drag icon. unbind drops target, then nulls each field. Because
 * every lookup is required, the layout must define all fourteen ids with the classes given.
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

public class MultiViewTypeAdapter$HomeQueueSystemViewHolder_ViewBinding implements Unbinder {
    private MultiViewTypeAdapter.HomeQueueSystemViewHolder target;

    /**
     * The lookups run in field order. The first missing id or class mismatch throws and leaves the
     * remaining fields unset.
     */
    public MultiViewTypeAdapter$HomeQueueSystemViewHolder_ViewBinding(MultiViewTypeAdapter.HomeQueueSystemViewHolder homeQueueSystemViewHolder, View view) {
        this.target = homeQueueSystemViewHolder;
        // The id iv_mytoken_round fills iv_myToken_Round, which differs only by letter case. The
        // quoted name labels the error message.
        homeQueueSystemViewHolder.iv_myToken_Round = Utils.findRequiredViewAsType(view, R.id.iv_mytoken_round, "field 'iv_myToken_Round'", ImageView.class);
        // The field is named like an image view but receives a FrameLayout from the id
        // iv_mytoken_expectedtime. Code using iv_myToken_BottomBg must treat it as a FrameLayout.
        homeQueueSystemViewHolder.iv_myToken_BottomBg = Utils.findRequiredViewAsType(view, R.id.iv_mytoken_expectedtime, "field 'iv_myToken_BottomBg'", FrameLayout.class);
        homeQueueSystemViewHolder.tv_myToken_Heading = Utils.findRequiredViewAsType(view, R.id.tv_mytoken_heading, "field 'tv_myToken_Heading'", TextView.class);
        homeQueueSystemViewHolder.tv_myToken_time = Utils.findRequiredViewAsType(view, R.id.tv_mytoken_time, "field 'tv_myToken_time'", TextView.class);
        homeQueueSystemViewHolder.tv_myToken_Number = Utils.findRequiredViewAsType(view, R.id.tv_mytoken_number, "field 'tv_myToken_Number'", TextView.class);
        // The id tv_ticket_count fills tvTokenCount, so searching by the field name alone will not
        // find the layout entry.
        homeQueueSystemViewHolder.tvTokenCount = Utils.findRequiredViewAsType(view, R.id.tv_ticket_count, "field 'tvTokenCount'", TextView.class);
        homeQueueSystemViewHolder.tv_mytoken_place = Utils.findRequiredViewAsType(view, R.id.tv_mytoken_place, "field 'tv_mytoken_place'", TextView.class);
        homeQueueSystemViewHolder.tv_mytoken_textexpectedtime = Utils.findRequiredViewAsType(view, R.id.tv_mytoken_textexpectedtime, "field 'tv_mytoken_textexpectedtime'", TextView.class);
        homeQueueSystemViewHolder.frameQueue = Utils.findRequiredViewAsType(view, R.id.frameQueue, "field 'frameQueue'", FrameLayout.class);
        // The id ll_mytoken_values is stored in ll_myToken_roundBg. Both the id and the field name
        // are needed when changing this view.
        homeQueueSystemViewHolder.ll_myToken_roundBg = Utils.findRequiredViewAsType(view, R.id.ll_mytoken_values, "field 'll_myToken_roundBg'", LinearLayout.class);
        homeQueueSystemViewHolder.mRootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
        homeQueueSystemViewHolder.mDragableLayout = Utils.findRequiredViewAsType(view, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
        // layout_background must be a LinearLayout. This is the only holder binding here that also
        // binds a background layout.
        homeQueueSystemViewHolder.mBackgroundLayout = Utils.findRequiredViewAsType(view, R.id.layout_background, "field 'mBackgroundLayout'", LinearLayout.class);
        homeQueueSystemViewHolder.iv_drag = Utils.findRequiredViewAsType(view, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultiViewTypeAdapter.HomeQueueSystemViewHolder homeQueueSystemViewHolder = this.target;
        // A repeated unbind finds target null and throws IllegalStateException.
        if (homeQueueSystemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line, only the holder's fields still point at views, and each one is nulled
        // below.
        this.target = null;
        homeQueueSystemViewHolder.iv_myToken_Round = null;
        homeQueueSystemViewHolder.iv_myToken_BottomBg = null;
        homeQueueSystemViewHolder.tv_myToken_Heading = null;
        homeQueueSystemViewHolder.tv_myToken_time = null;
        homeQueueSystemViewHolder.tv_myToken_Number = null;
        homeQueueSystemViewHolder.tvTokenCount = null;
        homeQueueSystemViewHolder.tv_mytoken_place = null;
        homeQueueSystemViewHolder.tv_mytoken_textexpectedtime = null;
        homeQueueSystemViewHolder.frameQueue = null;
        homeQueueSystemViewHolder.ll_myToken_roundBg = null;
        homeQueueSystemViewHolder.mRootLayout = null;
        homeQueueSystemViewHolder.mDragableLayout = null;
        homeQueueSystemViewHolder.mBackgroundLayout = null;
        homeQueueSystemViewHolder.iv_drag = null;
    }
}
