/*
 * Fills the text, background and delete-icon fields of a
 * DRSAdvanceSearchEquipmentAdapter.SearchViewHolder from its row, and clears them on unbind; the
 * ids must match the holder's @BindView annotations.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DRSAdvanceSearchEquipmentAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private DRSAdvanceSearchEquipmentAdapter.SearchViewHolder target;

  public DRSAdvanceSearchEquipmentAdapter$SearchViewHolder_ViewBinding(
      DRSAdvanceSearchEquipmentAdapter.SearchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the view is missing or of another type.
    target.mText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mText'", TextView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'mBackground'", RelativeLayout.class);
    target.mDeleteImage = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mDeleteImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw rather than clear twice.
    DRSAdvanceSearchEquipmentAdapter.SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mBackground = null;
    target.mDeleteImage = null;
  }
}
