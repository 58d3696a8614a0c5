package com.elroro.tra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

/**
 * Binding for RenewSimFragment; renew goes to ButtonGroup and the search icon to navigateSearch.
 */
public class RenewSimFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RenewSimFragment target;

  private View buttonRenewView;

  private View iconSearchView;

  public RenewSimFragment_ViewBinding(final RenewSimFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrl, "field 'scrollView'", ScrollView.class);
    target.certNum = Utils.findRequiredViewAsType(source, R.id.cert_number, "field 'certNum'", TextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'expiryDate'", TextView.class);
    target.issueDate = Utils.findRequiredViewAsType(source, R.id.issue_date, "field 'issueDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_renew, "field 'button_renew' and method 'ButtonGroup'");
    target.button_renew = Utils.castView(view, R.id.button_renew, "field 'button_renew'", Button.class);
    buttonRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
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
    RenewSimFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.label = null;
    target.scrollView = null;
    target.certNum = null;
    target.expiryDate = null;
    target.issueDate = null;
    target.button_renew = null;

    buttonRenewView.setOnClickListener(null);
    buttonRenewView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;

    super.unbind();
  }
}
