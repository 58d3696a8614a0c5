/*
 * Routes the business button's clicks to ButtonGroup through a debouncing listener and detaches it
 * on unbind; no view is stored into the activity.
 */
package com.elroro.tra.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View businessButtonView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks the button, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.business_button, "method 'ButtonGroup'");
    businessButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    businessButtonView.setOnClickListener(null);
    businessButtonView = null;

    super.unbind();
  }
}
