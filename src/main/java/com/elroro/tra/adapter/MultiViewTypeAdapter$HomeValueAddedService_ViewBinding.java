/*
 * Binds the value-added-service row's four LinearLayouts, drag layout and drag handle into the
 * holder, and nulls them when unbind runs.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$HomeValueAddedService_ViewBinding implements Unbinder {
  private MultiViewTypeAdapter.HomeValueAddedService target;

  public MultiViewTypeAdapter$HomeValueAddedService_ViewBinding(MultiViewTypeAdapter.HomeValueAddedService target, View source) {
    this.target = target;

    // The block and unblock layouts come from separate ids, while coverage_level and verify_imei
    // are the same ids the services row uses. Unlike the other home rows, no root_layout is looked
    // up here.
    target.mBlockSmsLayout = Utils.findRequiredViewAsType(source, R.id.block_sms, "field 'mBlockSmsLayout'", LinearLayout.class);
    target.mUnblockSmsLayout = Utils.findRequiredViewAsType(source, R.id.unblock_sms, "field 'mUnblockSmsLayout'", LinearLayout.class);
    target.mCoverageLevelLayout = Utils.findRequiredViewAsType(source, R.id.coverage_level, "field 'mCoverageLevelLayout'", LinearLayout.class);
    target.mVerifyImeiLayout = Utils.findRequiredViewAsType(source, R.id.verify_imei, "field 'mVerifyImeiLayout'", LinearLayout.class);
    target.mDragableLayout = Utils.findRequiredViewAsType(source, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
    target.iv_drag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A binding unbinds only once. The target reference is cleared before the fields, so a second
    // call throws IllegalStateException.
    MultiViewTypeAdapter.HomeValueAddedService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlockSmsLayout = null;
    target.mUnblockSmsLayout = null;
    target.mCoverageLevelLayout = null;
    target.mVerifyImeiLayout = null;
    target.mDragableLayout = null;
    target.iv_drag = null;
  }
}
