/*
 * Binds the theme-of-the-year row's view-all label, progress bar, nested RecyclerView, root
 * layout, drag layout and drag handle into the holder, and clears them on unbind.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$HomeUaeThemeOfTheYearViewHolder_ViewBinding implements Unbinder {
  private MultiViewTypeAdapter.HomeUaeThemeOfTheYearViewHolder target;

  public MultiViewTypeAdapter$HomeUaeThemeOfTheYearViewHolder_ViewBinding(MultiViewTypeAdapter.HomeUaeThemeOfTheYearViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view is not a TextView, so every id
    // here has to exist in the inflated row layout.
    target.tvViewAll_InnoCorner = Utils.findRequiredViewAsType(source, R.id.tvViewAll_InnoCorner, "field 'tvViewAll_InnoCorner'", TextView.class);
    target.pb_theme_year = Utils.findRequiredViewAsType(source, R.id.pb_theme_year, "field 'pb_theme_year'", ProgressBar.class);
    // The field and the id are both spelled rv_them_year. Both must stay as they are, because the
    // layout id and the holder field are matched by these exact names.
    target.rv_them_year = Utils.findRequiredViewAsType(source, R.id.rv_them_year, "field 'rv_them_year'", RecyclerView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mDragableLayout = Utils.findRequiredViewAsType(source, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
    target.iv_drag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultiViewTypeAdapter.HomeUaeThemeOfTheYearViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewAll_InnoCorner = null;
    target.pb_theme_year = null;
    target.rv_them_year = null;
    target.mRootLayout = null;
    target.mDragableLayout = null;
    target.iv_drag = null;
  }
}
