/*
 * Binds the single image view of a slider page to the holder's mImage and clears it on unbind. A
 * second unbind finds target already null and throws IllegalStateException.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DealerDetailsImageSliderAdapter$viewHolder_ViewBinding implements Unbinder {
  private DealerDetailsImageSliderAdapter.viewHolder target;

  @UiThread
  public DealerDetailsImageSliderAdapter$viewHolder_ViewBinding(
      DealerDetailsImageSliderAdapter.viewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerDetailsImageSliderAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
