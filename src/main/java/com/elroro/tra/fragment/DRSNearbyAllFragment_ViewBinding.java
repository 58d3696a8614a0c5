/*
 * Binds the lv_list RecyclerView of a DRSNearbyAllFragment through ButterKnife, failing if it is
 * missing. unbind clears it, throws on a second call, and then delegates to the superclass.
 */
package com.elroro.tra.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DRSNearbyAllFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DRSNearbyAllFragment target;

  public DRSNearbyAllFragment_ViewBinding(DRSNearbyAllFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mNearbyDealersRecycler = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mNearbyDealersRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DRSNearbyAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNearbyDealersRecycler = null;

    super.unbind();
  }
}
