/*
 * Binds the row holder of SearchQuickLinksAdapter_Service to its views by ID with Butter Knife.
 * The constructor fills the check image, logo, label and container fields from the inflated row,
 * and unbind sets them back to null.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class SearchQuickLinksAdapter_Service$MyViewHolder_ViewBinding implements Unbinder {
  private SearchQuickLinksAdapter_Service.MyViewHolder target;

  public SearchQuickLinksAdapter_Service$MyViewHolder_ViewBinding(
      SearchQuickLinksAdapter_Service.MyViewHolder target, View source) {
    this.target = target;

    // A missing view or a wrong type for any of these IDs throws at bind time, and the message
    // names the field.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.chk_img, "field 'checkBox'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.txt, "field 'tv'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchQuickLinksAdapter_Service.MyViewHolder target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.img = null;
    target.tv = null;
    target.rel = null;
  }
}
