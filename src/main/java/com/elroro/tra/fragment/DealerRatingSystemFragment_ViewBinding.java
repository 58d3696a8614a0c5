/*
 * Connects DealerRatingSystemFragment's content frame, search view, advanced-search icon and
 * search hint, and routes clicks to its handlers. The advanced-search and chat views are required,
 * while the back, close, icon and toolbar-label views are looked up optionally and, when present,
 * share the CommonButtons handler, which gets the clicked view to tell them apart. Each clickable
 * view is kept in a field so unbind can detach its listener, and the optional ones are detached
 * only if they were found.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DealerRatingSystemFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DealerRatingSystemFragment target;

  private View advanceSearchView;

  private View chatView;

  private View backButtonView;

  private View closeButtonView;

  private View iconButtonView;

  private View toolbarLabelView;

  public DealerRatingSystemFragment_ViewBinding(final DealerRatingSystemFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // One required lookup serves both the field and the click handler and is then cast to
    // ImageView; the descriptive string names both in the exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_advance_search, "field 'mAdvanceSearchImageView' and method 'onAdvanceSearchClicked'");
    target.mAdvanceSearchImageView = Utils.castView(view, R.id.iv_advance_search, "field 'mAdvanceSearchImageView'", ImageView.class);
    advanceSearchView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed the
    // first, so a fast double tap runs onAdvanceSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvanceSearchClicked(p0);
      }
    });
    target.mSearchHere = Utils.findRequiredViewAsType(source, R.id.tv_searchhere, "field 'mSearchHere'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_chat, "method 'navigateChat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView for navigateChat; castParam throws if the ic_chat
        // view is any other type.
        target.navigateChat(Utils.castParam(p0, "doClick", 0, "navigateChat", 0, ImageView.class));
      }
    });
    // Plain findViewById returns null when the layout has no back_button, so the listener is set
    // only if the view exists; the next three ids are handled the same way.
    view = source.findViewById(R.id.back_button);
    if (view != null) {
      backButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.close_button);
    if (view != null) {
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.icon_button);
    if (view != null) {
      iconButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.toolbar_label);
    if (view != null) {
      toolbarLabelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DealerRatingSystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicContent = null;
    target.searchView = null;
    target.mAdvanceSearchImageView = null;
    target.mSearchHere = null;

    // The constructor either set advanceSearchView and chatView or threw, so their listeners are
    // removed without a null check, unlike the optional views below.
    advanceSearchView.setOnClickListener(null);
    advanceSearchView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
    if (closeButtonView != null) {
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
    if (iconButtonView != null) {
      iconButtonView.setOnClickListener(null);
      iconButtonView = null;
    }
    if (toolbarLabelView != null) {
      toolbarLabelView.setOnClickListener(null);
      toolbarLabelView = null;
    }

    super.unbind();
  }
}
