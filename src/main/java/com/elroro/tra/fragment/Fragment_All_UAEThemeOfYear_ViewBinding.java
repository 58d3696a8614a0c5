/*
 * Binds the toolbar label and the list view into the theme-of-the-year fragment and sends search
 * icon clicks to navigateSearch. unbind clears those fields and the listener, then releases the
 * parent binding.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_All_UAEThemeOfYear_ViewBinding extends BaseFragment_ViewBinding {
  private Fragment_All_UAEThemeOfYear target;

  private View iconSearchView;

  public Fragment_All_UAEThemeOfYear_ViewBinding(final Fragment_All_UAEThemeOfYear target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the fragment's fields are set before onViewCreated uses them.
    target.label_toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label_toolbar'", TextView.class);
    target.list_news = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'list_news'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local so the fragment's view fields can still be nulled after
    // this.target is cleared.
    Fragment_All_UAEThemeOfYear target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_toolbar = null;
    target.list_news = null;

    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    super.unbind();
  }
}
