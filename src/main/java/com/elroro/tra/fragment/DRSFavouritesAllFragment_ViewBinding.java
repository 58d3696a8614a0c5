/*
 * Binds the list RecyclerView and toolbar label of a DRSFavouritesAllFragment through ButterKnife,
 * failing if either id is missing or of the wrong type. unbind nulls both, throws on a second
 * call, and then delegates to the superclass.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DRSFavouritesAllFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DRSFavouritesAllFragment target;

  public DRSFavouritesAllFragment_ViewBinding(DRSFavouritesAllFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mFavoriteDealerRecycler = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mFavoriteDealerRecycler'", RecyclerView.class);
    target.mToolbarLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'mToolbarLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DRSFavouritesAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavoriteDealerRecycler = null;
    target.mToolbarLabel = null;

    super.unbind();
  }
}
