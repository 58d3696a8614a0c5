/*
 * Connects Fragment_SearchQuickLinks to its inflated layout. The constructor finds each required
 * view by id, stores it in the fragment's fields, and attaches click listeners that call
 * onBtnNextClick and navigateSearch. unbind reverses all of this. The two clicked views are kept
 * in fields so that unbind can detach their listeners.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_SearchQuickLinks_ViewBinding extends BaseFragment_ViewBinding {
  private Fragment_SearchQuickLinks target;

  private View view7f0a0088;

  private View view7f0a0199;

  @UiThread
  public Fragment_SearchQuickLinks_ViewBinding(final Fragment_SearchQuickLinks target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name is used in that error.
    target.edtToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'edtToolbar'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pb_qlink = Utils.findRequiredViewAsType(source, R.id.pb_qlink, "field 'pb_qlink'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onBtnNextClick'");
    view7f0a0088 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing one on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch();
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_SearchQuickLinks target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtToolbar = null;
    target.rv = null;
    target.pb_qlink = null;

    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
