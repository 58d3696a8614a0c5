/*
 * Connects a DRSAdvanceSearchFragment's view fields to views found by id under a root view, and
 * routes clicks on the show-result image to the fragment's onShowResults. The constructor lets the
 * base binding run first, then fills each required field, failing with a message that names the
 * field if a view is missing. unbind clears every field, removes the click listener and then calls
 * the base unbind; calling it a second time throws IllegalStateException.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DRSAdvanceSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set only between construction and unbind; null marks the binding as cleared.
   */
  private DRSAdvanceSearchFragment target;

  /**
   * Holds the show-result view so unbind can detach its listener.
   */
  private View view7f0a01e1;

  public DRSAdvanceSearchFragment_ViewBinding(final DRSAdvanceSearchFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mServiceNameRecycler = Utils.findRequiredViewAsType(source, R.id.rv_service_name, "field 'mServiceNameRecycler'", RecyclerView.class);
    target.mEquipmentBrandRecyler = Utils.findRequiredViewAsType(source, R.id.rv_equipment_brand, "field 'mEquipmentBrandRecyler'", RecyclerView.class);
    target.mEmiratesGrid = Utils.findRequiredViewAsType(source, R.id.rv_emirates, "field 'mEmiratesGrid'", GridView.class);
    target.mEquipmentBrandSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_equipment_brand, "field 'mEquipmentBrandSearch'", SearchView.class);
    target.mServiceNameSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_service_name, "field 'mServiceNameSearch'", SearchView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_search_distance, "field 'mSeekbar'", SeekBar.class);
    target.mTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'mTotalDistance'", TextView.class);
    target.mDistanceCovered = Utils.findRequiredViewAsType(source, R.id.tv_distance_covered, "field 'mDistanceCovered'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'title'", TextView.class);
    target.mSearchedRecycler = Utils.findRequiredViewAsType(source, R.id.rv_searched_dealers, "field 'mSearchedRecycler'", RecyclerView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'etCompanyName'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.mSearchHere = Utils.findRequiredViewAsType(source, R.id.tv_searchhere, "field 'mSearchHere'", TextView.class);
    View view;
    // The show-result view has no field in the fragment; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_btn_showresult, "method 'onShowResults'");
    view7f0a01e1 = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled, so
    // a double tap does not send two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowResults();
      }
    });
  }

  @Override
  public void unbind() {
    DRSAdvanceSearchFragment target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceNameRecycler = null;
    target.mEquipmentBrandRecyler = null;
    target.mEmiratesGrid = null;
    target.mEquipmentBrandSearch = null;
    target.mServiceNameSearch = null;
    target.mSeekbar = null;
    target.mTotalDistance = null;
    target.mDistanceCovered = null;
    target.title = null;
    target.mSearchedRecycler = null;
    target.etCompanyName = null;
    target.scrollView = null;
    target.mSearchHere = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view7f0a01e1.setOnClickListener(null);
    view7f0a01e1 = null;

    // Runs after this class's cleanup so the base binding clears its own fields last.
    super.unbind();
  }
}
