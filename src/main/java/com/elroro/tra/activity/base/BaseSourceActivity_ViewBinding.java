/*
 * Binds the close icon of a BaseSourceActivity as a required view, stores it in closeIcon and
 * routes its clicks to onCloseBtnClicked, after the base binding has handled the shared icons.
 * unbind releases the field and the listener, then calls the base unbind, and it throws if the
 * bindings were already cleared.
 */
package com.elroro.tra.activity.base;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class BaseSourceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseSourceActivity target;

  private View view7f0a00bb;

  public BaseSourceActivity_ViewBinding(BaseSourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSourceActivity_ViewBinding(final BaseSourceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; a missing close_icon throws here,
    // and castView then checks that the view is an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.close_icon, "field 'closeIcon'");
    target.closeIcon = Utils.castView(view, R.id.close_icon, "field 'closeIcon'", AppCompatImageView.class);
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIcon = null;

    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;

    super.unbind();
  }
}
