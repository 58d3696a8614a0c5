/*
 * Connects a SearchQuickLinksAdapter row holder to its inflated views by ID, using Butter Knife
 * helpers. The constructor looks up the check image, icon, label and container inside the row view
 * and stores them in the holder's fields, and unbind clears them again.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class SearchQuickLinksAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchQuickLinksAdapter.MyViewHolder target;

  /**
   * Each lookup fails at once if the row has no view with that ID or its type doesn't match, and
   * the quoted field name goes into the error message.
   */
  public SearchQuickLinksAdapter$MyViewHolder_ViewBinding(SearchQuickLinksAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.chk_img, "field 'checkBox'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.txt, "field 'tv'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchQuickLinksAdapter.MyViewHolder target = this.target;
    // unbind works only once, because the first call sets target to null and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.img = null;
    target.tv = null;
    target.rel = null;
  }
}
