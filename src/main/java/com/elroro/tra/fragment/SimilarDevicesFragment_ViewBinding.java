/*
 * Attaches a SimilarDevicesFragment to its layout by looking up eleven required views and casting
 * each into the fragment's matching field, then clears those fields on unbind. No click listeners
 * are set here, so this binding keeps no view references of its own; taps on list items are wired
 * by the fragment itself.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elroro.tra.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SimilarDevicesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SimilarDevicesFragment target;

  /**
   * super runs first so the inherited fields are filled before these. Any missing id or wrong view
   * type throws, with the quoted field name in the message.
   */
  public SimilarDevicesFragment_ViewBinding(SimilarDevicesFragment target, View source) {
    super(target, source);

    this.target = target;

    // The order of lookups only affects which missing view is reported first.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.rv_imageslider = Utils.findRequiredViewAsType(source, R.id.rv_imageslider, "field 'rv_imageslider'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", MaterialRatingBar.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_box = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tv_box'", TextView.class);
    target.tv_availability = Utils.findRequiredViewAsType(source, R.id.tv_availability, "field 'tv_availability'", TextView.class);
    target.mSimilarDevicesRecycler = Utils.findRequiredViewAsType(source, R.id.rv_similar_devices, "field 'mSimilarDevicesRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimilarDevicesFragment target = this.target;
    // A repeated unbind throws instead of silently succeeding. target is nulled before the fields,
    // so the binding drops its fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.rv_imageslider = null;
    target.ratingBar = null;
    target.tv_brand = null;
    target.tv_model = null;
    target.tv_sku = null;
    target.tv_price = null;
    target.tv_title = null;
    target.tv_box = null;
    target.tv_availability = null;
    target.mSimilarDevicesRecycler = null;

    super.unbind();
  }
}
