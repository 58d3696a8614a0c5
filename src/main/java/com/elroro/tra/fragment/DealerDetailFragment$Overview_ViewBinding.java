/*
 * Attaches debounced click listeners to the overview layout's views imageView5, imageView6 and
 * imageView7, each calling Overview.ButtonGroup with the clicked view, and unbind detaches them
 * again.
 */
package com.elroro.tra.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DealerDetailFragment$Overview_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so a second unbind can be detected.
   */
  private DealerDetailFragment.Overview target;

  private View imageView5View;

  private View imageView6View;

  private View imageView7View;

  public DealerDetailFragment$Overview_ViewBinding(DealerDetailFragment.Overview target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from source, and the
    // description string names the method in that error.
    view = Utils.findRequiredView(source, R.id.imageView5, "method 'ButtonGroup'");
    imageView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView6, "method 'ButtonGroup'");
    imageView6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView7, "method 'ButtonGroup'");
    imageView7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once: the target is nulled here, so a second call throws before touching
    // the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imageView5View.setOnClickListener(null);
    imageView5View = null;
    imageView6View.setOnClickListener(null);
    imageView6View = null;
    imageView7View.setOnClickListener(null);
    imageView7View = null;
  }
}
