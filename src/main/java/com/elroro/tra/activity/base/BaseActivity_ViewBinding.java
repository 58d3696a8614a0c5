/*
 * Routes the notification and chatbot icon clicks of any BaseActivity to onNotificationClick and
 * onChatClick when those views exist in the layout, and removes the listeners on unbind. Missing
 * icons are skipped rather than reported, so layouts without them still bind, and unbind only
 * touches the views that were found.
 */
package com.elroro.tra.activity.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.elroro.tra.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view7f0a0196;

  private View view7f0a0194;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // Plain findViewById returns null for an absent id, and the check turns that into a silent
    // skip instead of an error.
    view = source.findViewById(R.id.icon_notification);
    if (view != null) {
      view7f0a0196 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNotificationClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.icon_chatbot);
    if (view != null) {
      view7f0a0194 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChatClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0a0196 != null) {
      view7f0a0196.setOnClickListener(null);
      view7f0a0196 = null;
    }
    if (view7f0a0194 != null) {
      view7f0a0194.setOnClickListener(null);
      view7f0a0194 = null;
    }
  }
}
