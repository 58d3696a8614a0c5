/*
 * Binds a HomeEditFragment's toolbar label, list, progress bar and two clickable views from the
 * source view, routing their clicks to fragment methods. unbind reverses all of this, so it must
 * run after the constructor and only once.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class HomeEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeEditFragment target;

  /**
   * Holds the next button so unbind can detach its click listener.
   */
  private View view1221;

  private View view123b;

  public HomeEditFragment_ViewBinding(final HomeEditFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edtToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'edtToolbar'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pb_qlink = Utils.findRequiredViewAsType(source, R.id.pb_qlink, "field 'pb_qlink'", ProgressBar.class);
    // findRequiredView throws if the id is absent from the source; the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onBtnNextClick'");
    view1221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnNextClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    view123b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigateSearch();
      }
    });
  }

  @Override
  public void unbind() {
    HomeEditFragment target = this.target;
    // Target is nulled on the first call, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtToolbar = null;
    target.rv = null;
    target.pb_qlink = null;

    // Removing the listeners drops their captured reference to the fragment.
    view1221.setOnClickListener(null);
    view1221 = null;
    view123b.setOnClickListener(null);
    view123b = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
