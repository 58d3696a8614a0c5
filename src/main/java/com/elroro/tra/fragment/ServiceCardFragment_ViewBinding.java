/*
 * Connects a ServiceCardFragment to its inflated layout. The constructor looks up each required
 * view in source, stores it in the fragment's fields, and attaches debounced click listeners that
 * call back into the fragment; unbind reverses all of it. The two click targets are also kept in
 * fields of this binding so unbind can detach their listeners. The parent binding handles its own
 * views, so both the constructor and unbind defer to super.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class ServiceCardFragment_ViewBinding extends BaseActionsFragment_ViewBinding {
  private ServiceCardFragment target;

  /**
   * Holds the start-service button so unbind can clear its listener; it is the same view that is
   * assigned to mBtnServiceCard.
   */
  private View view7f0a0080;

  private View view7f0a0199;

  public ServiceCardFragment_ViewBinding(final ServiceCardFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.textView, "field 'tvDescription'", TextView.class);
    target.icon_button = Utils.findRequiredViewAsType(source, R.id.icon_button, "field 'icon_button'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // method. A layout without this button therefore fails at bind time rather than on the first
    // click.
    view = Utils.findRequiredView(source, R.id.btn_start_service, "field 'mBtnServiceCard' and method 'onStartService'");
    target.mBtnServiceCard = Utils.castView(view, R.id.btn_start_service, "field 'mBtnServiceCard'", Button.class);
    view7f0a0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartService();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'onSearchClick'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceCardFragment target = this.target;
    // A second unbind fails fast instead of doing nothing. target is cleared before the fields, so
    // afterwards the binding keeps no fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.icon_button = null;
    target.backButton = null;
    target.mBtnServiceCard = null;

    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;

    super.unbind();
  }
}
