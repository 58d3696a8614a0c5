package com.elroro.tra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.shuhart.stepview.StepView;

public class CoverageLevelFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CoverageLevelFragment target;

  /**
   * Keeps the button_next view so unbind can remove its click listener.
   */
  private View view7f0a0088;

  private View view7f0a008d;

  private View view7f0a0199;

  public CoverageLevelFragment_ViewBinding(final CoverageLevelFragment target, View source) {
    // The base class binds its own fields first, before this class binds the fragment-specific
    // ones.
    super(target, source);

    this.target = target;

    View view;
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    // findRequiredView fails at bind time with the quoted description if the layout lacks the id,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    view7f0a0088 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
    // ButtonGroup is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_request' and method 'ButtonGroup'");
    target.button_request = Utils.castView(view, R.id.button_submit, "field 'button_request'", Button.class);
    view7f0a008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    target.label_coverage_level = Utils.findRequiredViewAsType(source, R.id.label_coverage_level, "field 'label_coverage_level'", TextView.class);
    target.icon_button = Utils.findRequiredViewAsType(source, R.id.icon_button, "field 'icon_button'", ImageView.class);
    // icon_search gets only a click listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'ButtonGroup'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoverageLevelFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepsView = null;
    target.toolbar = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_request = null;
    target.label_coverage_level = null;
    target.icon_button = null;

    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
    view7f0a008d.setOnClickListener(null);
    view7f0a008d = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;

    // Base bindings are cleared last, mirroring the order used in the constructor.
    super.unbind();
  }
}
