/*
 * Links MainServicesFragment's recycler, back button and search click to views in the given source
 * view, and removes those links in unbind.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MainServicesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MainServicesFragment target;

  private View view7f0a0193;

  public MainServicesFragment_ViewBinding(final MainServicesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has another type, so a
    // mismatched layout fails at bind time.
    target.mMainServiceRecycler = Utils.findRequiredViewAsType(source, R.id.rv_main_services, "field 'mMainServiceRecycler'", RecyclerView.class);
    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_button, "method 'onSearchClick'");
    view7f0a0193 = view;
    // DebouncingOnClickListener drops clicks that follow right after one, so a double tap opens
    // search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainServicesFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainServiceRecycler = null;
    target.back_button = null;

    // Removing the listener stops the view from holding a reference to the fragment after unbind.
    view7f0a0193.setOnClickListener(null);
    view7f0a0193 = null;

    super.unbind();
  }
}
