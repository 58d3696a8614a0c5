/*
 * ButterKnife binding for the ticket screen. The constructor finds the two text views and the
 * close button under a root view, stores them in the activity's fields, and routes close clicks to
 * closeQueueSystem. unbind undoes this and may run only once per binding.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;

public class QueueSystem_TicketActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QueueSystem_TicketActivity target;

  private View closeButtonView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public QueueSystem_TicketActivity_ViewBinding(QueueSystem_TicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueueSystem_TicketActivity_ViewBinding(final QueueSystem_TicketActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // description goes into that error.
    target.tvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tv_mytoken_number, "field 'tvTicketNumber'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_mytoken_place, "field 'tvLocation'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeQueueSystem'");
    closeButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so finish is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeQueueSystem(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueueSystem_TicketActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketNumber = null;
    target.tvLocation = null;

    // Removes the listener so the button no longer holds the activity through the anonymous class.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
