/*
 * Fills the view fields of FrequentUsedServicesAdapter.FrequentUsedViewHolder from a row view and
 * clears them again. The constructor finds the icon, the container and the label by id in the
 * source view and stores the holder. unbind sets the same three fields and the stored holder to
 * null, so it can run only once per binding.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class FrequentUsedServicesAdapter$FrequentUsedViewHolder_ViewBinding implements Unbinder {
  private FrequentUsedServicesAdapter.FrequentUsedViewHolder target;

  @UiThread
  public FrequentUsedServicesAdapter$FrequentUsedViewHolder_ViewBinding(
      com.elroro.tra.adapter.FrequentUsedServicesAdapter.FrequentUsedViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'iv'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequentUsedServicesAdapter.FrequentUsedViewHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.ll = null;
    target.tv = null;
  }
}
