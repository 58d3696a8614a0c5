/*
 * Connects CaseDetailsFragment's three bound fields to views under a root view. The constructor
 * runs the base binding first and then looks up each id; a missing view or one of the wrong type
 * makes the lookup fail. unbind clears the fields, throws if called a second time, and then runs
 * the base unbind.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elroro.tra.R;

public class CaseDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CaseDetailsFragment target;

  public CaseDetailsFragment_ViewBinding(CaseDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    target.lable = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'lable'", TextView.class);
    target.lable_ = Utils.findRequiredViewAsType(source, R.id.toolbar_label_, "field 'lable_'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicContent = null;
    target.lable = null;
    target.lable_ = null;

    super.unbind();
  }
}
