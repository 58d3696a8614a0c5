/*
 * Binds the press release fragment's image, toolbar label, title, date and body views into its
 * fields and routes search icon clicks to navigateSearch. unbind reverses this once: it clears the
 * fields and the listener, then releases the parent binding.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_PressReleaseDetails_ViewBinding extends BaseFragment_ViewBinding {
  private Fragment_PressReleaseDetails target;

  private View iconSearchView;

  public Fragment_PressReleaseDetails_ViewBinding(final Fragment_PressReleaseDetails target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class throws here, so the fragment's fields are set once
    // construction succeeds.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.label_toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label_toolbar'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.NewsDate, "field 'tvDate'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.NewsDetails, "field 'tvDetails'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.NewsTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    iconSearchView = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables clicks, so a
    // quick double tap opens one search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets unbind clear the fragment's fields after this.target is
    // nulled to block a second call.
    Fragment_PressReleaseDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.label_toolbar = null;
    target.tvDate = null;
    target.tvDetails = null;
    target.tvTitle = null;

    // Detaching the listener removes the last reference this binding's views hold to the fragment.
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    super.unbind();
  }
}
