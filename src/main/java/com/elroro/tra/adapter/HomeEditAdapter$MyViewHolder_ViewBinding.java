/*
 * Connects HomeEditAdapter.MyViewHolder to its row view. The constructor finds the tick image, the
 * label and the clickable row layout by id and stores them in the holder, and unbind clears them.
 * findRequiredViewAsType fails, naming the field, when an id is missing from the view or belongs
 * to another view type.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class HomeEditAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeEditAdapter.MyViewHolder target;

  @UiThread
  public HomeEditAdapter$MyViewHolder_ViewBinding(HomeEditAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.chk_img, "field 'checkBox'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.txt, "field 'tv'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeEditAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.tv = null;
    target.rel = null;
  }
}
