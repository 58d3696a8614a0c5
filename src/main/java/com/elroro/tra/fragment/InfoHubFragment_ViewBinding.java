/*
 * Binds the info hub fragment's views to its fields and routes taps to fragment methods, using
 * Butter Knife helpers over the base fragment binding. The views include a toolbar label, the
 * press-release and request lists, status tabs and month selectors. The constructor looks up each
 * required view and, for each clickable one, stores the view in a private field and attaches a
 * debouncing listener. Several views share one handler: three month selectors call
 * onPressReleaseFilterClick, three status tabs call onInfoHubFilterClick, and two download views
 * call download. unbind clears the fields, detaches the listeners and then calls the base unbind,
 * throwing if called twice.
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

public class InfoHubFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind. Null means the bindings are cleared, and unbind
   * then throws.
   */
  private InfoHubFragment target;

  /**
   * Views that received click listeners, kept so unbind can detach each one.
   */
  private View view2131296782;

  private View view2131296784;

  private View view2131296783;

  private View view2131297227;

  private View view2131297158;

  private View view2131297159;

  private View view2131296775;

  private View view2131296777;

  private View view2131296776;

  private View view2131297218;

  private View view2131296516;

  /**
   * The base binding runs first. Each lookup below throws an IllegalStateException naming the
   * field or method if the id is missing or the view has the wrong type.
   */
  public InfoHubFragment_ViewBinding(final InfoHubFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Read-only lookups for views the fragment only updates, such as lists, progress bars,
    // empty-state panels and tab labels with their underlines.
    target.label = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label'", TextView.class);
    target.rv_pressrelease = Utils.findRequiredViewAsType(source, R.id.rv_press_releases, "field 'rv_pressrelease'", RecyclerView.class);
    target.pb_press_release = Utils.findRequiredViewAsType(source, R.id.pb_press_release, "field 'pb_press_release'", ProgressBar.class);
    target.mRequestLayout = Utils.findRequiredViewAsType(source, R.id.top, "field 'mRequestLayout'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_infohub, "field 'llNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.info_hub_no_data, "field 'tvNoData'", TextView.class);
    target.llNoDataPR = Utils.findRequiredViewAsType(source, R.id.ll_nodata_pr, "field 'llNoDataPR'", LinearLayout.class);
    target.tvNoDataPR = Utils.findRequiredViewAsType(source, R.id.tv_nodata_pr, "field 'tvNoDataPR'", TextView.class);
    target.rvInfoHub = Utils.findRequiredViewAsType(source, R.id.rv_info_hub, "field 'rvInfoHub'", RecyclerView.class);
    target.pbInfoHub = Utils.findRequiredViewAsType(source, R.id.pb_info_hub, "field 'pbInfoHub'", ProgressBar.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_All, "field 'tvAll'", TextView.class);
    target.underlineAll = Utils.findRequiredViewAsType(source, R.id.iv_All, "field 'underlineAll'", ImageView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_Completed, "field 'tvCompleted'", TextView.class);
    target.underlineCompleted = Utils.findRequiredViewAsType(source, R.id.iv_Completed, "field 'underlineCompleted'", ImageView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_Pending, "field 'tvPending'", TextView.class);
    target.underlinePending = Utils.findRequiredViewAsType(source, R.id.iv_Pending, "field 'underlinePending'", ImageView.class);
    // Three month containers share onPressReleaseFilterClick and pass the clicked view, so the
    // handler must tell them apart by p0. They are also kept as fields so the fragment can change
    // their appearance.
    view = Utils.findRequiredView(source, R.id.ll_2ndLastMonth, "field 'll_2ndLastMonth' and method 'onPressReleaseFilterClick'");
    target.ll_2ndLastMonth = Utils.castView(view, R.id.ll_2ndLastMonth, "field 'll_2ndLastMonth'", LinearLayout.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressReleaseFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lastMonth, "field 'll_lastMonth' and method 'onPressReleaseFilterClick'");
    target.ll_lastMonth = Utils.castView(view, R.id.ll_lastMonth, "field 'll_lastMonth'", LinearLayout.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressReleaseFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_currentMonth, "field 'll_currentMonth' and method 'onPressReleaseFilterClick'");
    target.ll_currentMonth = Utils.castView(view, R.id.ll_currentMonth, "field 'll_currentMonth'", LinearLayout.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressReleaseFilterClick(p0);
      }
    });
    // The indicator ids end in 1 (for example iv_lastMonth1) while the field names do not. A
    // renamed layout id must be matched here by id, not by field name.
    target.iv_2ndLastMonth = Utils.findRequiredViewAsType(source, R.id.iv_2ndLastMonth1, "field 'iv_2ndLastMonth'", ImageView.class);
    target.iv_lastMonth = Utils.findRequiredViewAsType(source, R.id.iv_lastMonth1, "field 'iv_lastMonth'", ImageView.class);
    target.iv_currentMonth = Utils.findRequiredViewAsType(source, R.id.iv_currentMonth1, "field 'iv_currentMonth'", ImageView.class);
    target.tv_2ndLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_2ndLastMonth, "field 'tv_2ndLastMonth'", TextView.class);
    target.tv_lastMonth = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth, "field 'tv_lastMonth'", TextView.class);
    target.tv_currentMonth = Utils.findRequiredViewAsType(source, R.id.tv_currentMonth, "field 'tv_currentMonth'", TextView.class);
    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
    // onViewAllMyRequestClick receives no view, so the tapped view is ignored.
    view = Utils.findRequiredView(source, R.id.tvViewAll_myRequests, "method 'onViewAllMyRequestClick'");
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllMyRequestClick();
      }
    });
    // rel_download and iv_download both call download() with no argument, so tapping either does
    // the same thing. Each still needs its own stored view so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rel_download, "method 'download'");
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'download'");
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    // The three status tab containers are bound only for clicks. Their labels and underlines were
    // bound as fields above, and onInfoHubFilterClick gets the tapped container to pick the
    // filter.
    view = Utils.findRequiredView(source, R.id.ll_All, "method 'onInfoHubFilterClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoHubFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Pending, "method 'onInfoHubFilterClick'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoHubFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Completed, "method 'onInfoHubFilterClick'");
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoHubFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewAll_News, "method 'OnViewAllPressReleaseClick'");
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewAllPressReleaseClick(p0);
      }
    });
    // navigateSearch takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first. Cleanup proceeds through the local, and
    // a repeated call fails the null check.
    InfoHubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned from views are cleared. The tab containers, download views and search
    // icon have no fragment field.
    target.label = null;
    target.rv_pressrelease = null;
    target.pb_press_release = null;
    target.mRequestLayout = null;
    target.llNoData = null;
    target.tvNoData = null;
    target.llNoDataPR = null;
    target.tvNoDataPR = null;
    target.rvInfoHub = null;
    target.pbInfoHub = null;
    target.tvAll = null;
    target.underlineAll = null;
    target.tvCompleted = null;
    target.underlineCompleted = null;
    target.tvPending = null;
    target.underlinePending = null;
    target.ll_2ndLastMonth = null;
    target.ll_lastMonth = null;
    target.ll_currentMonth = null;
    target.iv_2ndLastMonth = null;
    target.iv_lastMonth = null;
    target.iv_currentMonth = null;
    target.tv_2ndLastMonth = null;
    target.tv_lastMonth = null;
    target.tv_currentMonth = null;
    target.back_button = null;

    // Detaching each listener releases its captured fragment reference before the stored view is
    // nulled.
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;

    // The base unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
