/*
 * Looks up the five views the news detail fragment uses, stores them in its fields, and sends
 * search icon clicks to navigateSearch. unbind nulls those fields and the listener through a local
 * copy of target, then releases the parent binding. A second unbind throws.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_NewsDetails_ViewBinding extends BaseFragment_ViewBinding {
  private Fragment_NewsDetails target;

  private View iconSearchView;

  public Fragment_NewsDetails_ViewBinding(final Fragment_NewsDetails target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so onViewCreated can
    // use these fields without null checks.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.label_toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label_toolbar'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.NewsDate, "field 'tvDate'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.NewsDetails, "field 'tvDetails'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.NewsTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    iconSearchView = view;
    // The anonymous listener captures target, so unbind must remove it to drop that reference to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below, even after
    // this.target is set to null.
    Fragment_NewsDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.label_toolbar = null;
    target.tvDate = null;
    target.tvDetails = null;
    target.tvTitle = null;

    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    super.unbind();
  }
}
