/*
 * Binds a NotificationActivity's list and fragment container fields and routes its back and search
 * buttons to ButtonGroup, then undoes all of this on unbind. Views with listeners are kept in
 * fields so unbind can clear their listeners. Unbind nulls the activity's fields, detaches the
 * listeners, and then calls the base unbind.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;

public class NotificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationActivity target;

  private View backButtonClick;

  private View iconSearchClick;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // The decor view is the window's root, so the lookups cover the whole activity layout; the
    // content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ll_notification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'll_notification'", LinearLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.content, "field 'fragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'ButtonGroup'");
    backButtonClick = view;
    // Both buttons share ButtonGroup, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'ButtonGroup'");
    iconSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_notification = null;
    target.fragment = null;

    backButtonClick.setOnClickListener(null);
    backButtonClick = null;
    iconSearchClick.setOnClickListener(null);
    iconSearchClick = null;

    super.unbind();
  }
}
