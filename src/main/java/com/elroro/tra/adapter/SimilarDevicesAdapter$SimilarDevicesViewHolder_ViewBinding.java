/*
 * Fills the three view fields of a similar-devices row holder with views looked up by id in the
 * row view, and clears them again in unbind. The constructor must run before unbind.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class SimilarDevicesAdapter$SimilarDevicesViewHolder_ViewBinding implements Unbinder {
  private SimilarDevicesAdapter.SimilarDevicesViewHolder target;

  public SimilarDevicesAdapter$SimilarDevicesViewHolder_ViewBinding(SimilarDevicesAdapter.SimilarDevicesViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.availablity = Utils.findRequiredViewAsType(source, R.id.tv_availability, "field 'availablity'", TextView.class);
  }

  @Override
  public void unbind() {
    SimilarDevicesAdapter.SimilarDevicesViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.availablity = null;
  }
}
