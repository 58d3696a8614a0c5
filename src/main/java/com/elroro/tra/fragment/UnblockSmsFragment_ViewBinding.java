/*
 * Binds UnblockSmsFragment's list, toolbar, empty-state label, heading and icon button to its
 * layout by id, and sends taps on the search icon to navigateSearch through a debounced listener.
 * unbind may run once: it nulls those fields, detaches the listener and then releases the base
 * binding.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class UnblockSmsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UnblockSmsFragment target;

  private View viewIconSearch;

  public UnblockSmsFragment_ViewBinding(final UnblockSmsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.rvUnblockList = Utils.findRequiredViewAsType(source, R.id.rv_unblock_list, "field 'rvUnblockList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_tv_no_numbers_to_unblock = Utils.findRequiredViewAsType(source, R.id.tv_no_numbers_to_unblock, "field 'tv_tv_no_numbers_to_unblock'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'tvLabel'", TextView.class);
    target.icon_button = Utils.findRequiredViewAsType(source, R.id.icon_button, "field 'icon_button'", ImageView.class);
    // The search icon has no fragment field; its view is kept here only so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    viewIconSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch();
      }
    });
  }

  @Override
  public void unbind() {
    UnblockSmsFragment target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUnblockList = null;
    target.toolbar = null;
    target.tv_tv_no_numbers_to_unblock = null;
    target.tvLabel = null;
    target.icon_button = null;

    viewIconSearch.setOnClickListener(null);
    viewIconSearch = null;

    super.unbind();
  }
}
