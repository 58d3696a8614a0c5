/*
 * Binds the social-media row's four icon views, plus the root layout, drag layout and drag handle,
 * into its holder, and nulls them on unbind. Every lookup is required, so the holder's layout must
 * contain all seven ids.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$HomeSocialMediaViewHolder_ViewBinding implements Unbinder {
  private MultiViewTypeAdapter.HomeSocialMediaViewHolder target;

  public MultiViewTypeAdapter$HomeSocialMediaViewHolder_ViewBinding(MultiViewTypeAdapter.HomeSocialMediaViewHolder target, View source) {
    this.target = target;

    // root_layout, layout_dragable and iv_drag are the same ids the other home-row bindings look
    // up, so each of those layouts carries them under identical names.
    target.twitter = Utils.findRequiredViewAsType(source, R.id.twitter, "field 'twitter'", ImageView.class);
    target.fb = Utils.findRequiredViewAsType(source, R.id.fb, "field 'fb'", ImageView.class);
    target.youtube = Utils.findRequiredViewAsType(source, R.id.youtube, "field 'youtube'", ImageView.class);
    target.instagram = Utils.findRequiredViewAsType(source, R.id.instagram, "field 'instagram'", ImageView.class);
    target.mDragableLayout = Utils.findRequiredViewAsType(source, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.iv_drag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
  }

  @Override
  public void unbind() {
    // unbind works once per binding. It forgets the target first, so a repeat call throws
    // IllegalStateException instead of touching the fields again.
    MultiViewTypeAdapter.HomeSocialMediaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twitter = null;
    target.fb = null;
    target.youtube = null;
    target.instagram = null;
    target.mDragableLayout = null;
    target.mRootLayout = null;
    target.iv_drag = null;
  }
}
