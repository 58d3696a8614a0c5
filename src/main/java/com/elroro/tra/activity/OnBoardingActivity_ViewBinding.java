/*
 * Binds the skip button into the onboarding activity and routes its clicks to onSkipClick through
 * a debouncing listener; unbind clears the field and removes the listener.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;

public class OnBoardingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnBoardingActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's field is
   * cleared.
   */
  private View mSkipButtonView;

  @UiThread
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; a missing id throws an error naming
    // both.
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'mSkipButton' and method 'onSkipClick'");
    target.mSkipButton = Utils.castView(view, R.id.btnSkip, "field 'mSkipButton'", Button.class);
    mSkipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // Guard so a second unbind fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkipButton = null;

    mSkipButtonView.setOnClickListener(null);
    mSkipButtonView = null;

    super.unbind();
  }
}
