/*
 * Wires DealerDetailFragment's toolbar, image slider, title, rating, review, tab, pager, favorite
 * icon and progress views from the inflated layout, all as required views, after the base class
 * binds its own. No click listeners are set here, so unbind only nulls the fourteen fields and
 * then hands over to the base unbind. Construction throws if any id is absent from the layout or
 * its view has a different type.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.utils.CustomScrollView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DealerDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DealerDetailFragment target;

  public DealerDetailFragment_ViewBinding(DealerDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.label_toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label_toolbar'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_imageslides = Utils.findRequiredViewAsType(source, R.id.rv_imageslides, "field 'rv_imageslides'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_ratings = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'tv_ratings'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", MaterialRatingBar.class);
    target.tv_reviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'tv_reviews'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SmartTabLayout.class);
    // The toplevel id is bound into rootView as CustomScrollView, so the layout's element with
    // that id must be of that class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.toplevel, "field 'rootView'", CustomScrollView.class);
    // view_grad is looked up with no type check, so any View is accepted there.
    target.view_grad = Utils.findRequiredView(source, R.id.view_grad, "field 'view_grad'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFavorite'", ImageView.class);
    target.mMainProgressBar = Utils.findRequiredViewAsType(source, R.id.mainprogressbar, "field 'mMainProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DealerDetailFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_toolbar = null;
    target.toolbar = null;
    target.rv_imageslides = null;
    target.tv_title = null;
    target.tv_ratings = null;
    target.ratingbar = null;
    target.tv_reviews = null;
    target.tab_layout = null;
    target.rootView = null;
    target.view_grad = null;
    target.viewpager = null;
    target.dynamicContent = null;
    target.ivFavorite = null;
    target.mMainProgressBar = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
