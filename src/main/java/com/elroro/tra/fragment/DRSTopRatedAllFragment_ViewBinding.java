/*
 * Binds DRSTopRatedAllFragment's recycler and toolbar label from the inflated view after the base
 * binding runs, and clears them in unbind. findRequiredViewAsType throws if either id is missing
 * or has another view type.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DRSTopRatedAllFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DRSTopRatedAllFragment target;

  public DRSTopRatedAllFragment_ViewBinding(DRSTopRatedAllFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTopRatedDealersRecycler = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mTopRatedDealersRecycler'", RecyclerView.class);
    target.mToolbarLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'mToolbarLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DRSTopRatedAllFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopRatedDealersRecycler = null;
    target.mToolbarLabel = null;

    super.unbind();
  }
}
