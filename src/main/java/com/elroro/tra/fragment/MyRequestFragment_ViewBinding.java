/*
 * Wires a MyRequestFragment's views and click handlers from an inflated view tree, and clears them
 * again on unbind. The constructor binds the base class first, then looks up each required view by
 * id and stores it in the fragment's fields. Three filter rows share one handler,
 * onInfoHubFilterClick, through debounced listeners. The clickable rows are also kept in this
 * object so unbind can detach their listeners after nulling the fragment's fields, and the base
 * binding is released last.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MyRequestFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private MyRequestFragment target;

  /**
   * Kept only so unbind can remove this row's listener; the two row fields below serve the same
   * purpose.
   */
  private View llAllClick;

  private View llPendingClick;

  private View llCompletedClick;

  public MyRequestFragment_ViewBinding(final MyRequestFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required: ButterKnife's Utils throws if the id is missing from source, and
    // the quoted text names the field in that error.
    target.label = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label'", TextView.class);
    target.rvInfoHub = Utils.findRequiredViewAsType(source, R.id.rv_info_hub, "field 'rvInfoHub'", RecyclerView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_All, "field 'tvAll'", TextView.class);
    target.underlineAll = Utils.findRequiredViewAsType(source, R.id.iv_All, "field 'underlineAll'", ImageView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_Completed, "field 'tvCompleted'", TextView.class);
    target.underlineCompleted = Utils.findRequiredViewAsType(source, R.id.iv_Completed, "field 'underlineCompleted'", ImageView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_Pending, "field 'tvPending'", TextView.class);
    target.underlinePending = Utils.findRequiredViewAsType(source, R.id.iv_Pending, "field 'underlinePending'", ImageView.class);
    target.pbInfoHub = Utils.findRequiredViewAsType(source, R.id.pb_info_hub, "field 'pbInfoHub'", ProgressBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_infohub, "field 'llNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.info_hub_no_data, "field 'tvNoData'", TextView.class);
    // The three filter rows all call onInfoHubFilterClick with the clicked row as argument, so
    // that method must tell them apart by the view it receives; DebouncingOnClickListener drops
    // rapid repeat clicks before doClick runs.
    view = Utils.findRequiredView(source, R.id.ll_All, "method 'onInfoHubFilterClick'");
    llAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoHubFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Pending, "method 'onInfoHubFilterClick'");
    llPendingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoHubFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Completed, "method 'onInfoHubFilterClick'");
    llCompletedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoHubFilterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRequestFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.rvInfoHub = null;
    target.tvAll = null;
    target.underlineAll = null;
    target.tvCompleted = null;
    target.underlineCompleted = null;
    target.tvPending = null;
    target.underlinePending = null;
    target.pbInfoHub = null;
    target.llNoData = null;
    target.tvNoData = null;

    // Listeners are removed before the references are dropped, so the rows no longer hold
    // anonymous listeners that capture the fragment.
    llAllClick.setOnClickListener(null);
    llAllClick = null;
    llPendingClick.setOnClickListener(null);
    llPendingClick = null;
    llCompletedClick.setOnClickListener(null);
    llCompletedClick = null;

    // Base fields are released after this class's own fields, the reverse of the constructor,
    // which binds the base first.
    super.unbind();
  }
}
