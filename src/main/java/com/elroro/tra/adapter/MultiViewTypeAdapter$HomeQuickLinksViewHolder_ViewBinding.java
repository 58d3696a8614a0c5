/*
 * Looks up the quick-links row's views by id in a given root view, stores them in the holder's
 * fields, and clears them again on unbind. The constructor does every lookup in one pass, so the
 * layout must contain all six ids, and unbind may be called only once for each binding instance.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$HomeQuickLinksViewHolder_ViewBinding implements Unbinder {
  private MultiViewTypeAdapter.HomeQuickLinksViewHolder target;

  /**
   * Each lookup throws if source lacks the id or holds a view of another class. A layout change
   * that drops or retypes one of these views therefore fails here, not later when the view is
   * used.
   */
  public MultiViewTypeAdapter$HomeQuickLinksViewHolder_ViewBinding(MultiViewTypeAdapter.HomeQuickLinksViewHolder target, View source) {
    this.target = target;

    target.ivAdd_QuickLinks = Utils.findRequiredViewAsType(source, R.id.ivAdd_QuickLinks, "field 'ivAdd_QuickLinks'", ImageView.class);
    target.rv_qlinks = Utils.findRequiredViewAsType(source, R.id.qlink_list, "field 'rv_qlinks'", RecyclerView.class);
    target.pb_qlink = Utils.findRequiredViewAsType(source, R.id.pb_qlink, "field 'pb_qlink'", ProgressBar.class);
    target.mDragableLayout = Utils.findRequiredViewAsType(source, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.iv_drag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultiViewTypeAdapter.HomeQuickLinksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd_QuickLinks = null;
    target.rv_qlinks = null;
    target.pb_qlink = null;
    target.mDragableLayout = null;
    target.mRootLayout = null;
    target.iv_drag = null;
  }
}
