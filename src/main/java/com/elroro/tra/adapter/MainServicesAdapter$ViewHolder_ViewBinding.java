/*
 * Connects MainServicesAdapter.ViewHolder to its row view. The constructor finds the name, icon,
 * sub-name and service-count views by id and stores them in the holder. unbind sets those four
 * fields and the stored holder to null. Because target is cleared, a second unbind throws
 * IllegalStateException instead of running again.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MainServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainServicesAdapter.ViewHolder target;

  @UiThread
  public MainServicesAdapter$ViewHolder_ViewBinding(MainServicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.subName = Utils.findRequiredViewAsType(source, R.id.sub_name, "field 'subName'", TextView.class);
    target.serviceNumber = Utils.findRequiredViewAsType(source, R.id.service_number, "field 'serviceNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainServicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.icon = null;
    target.subName = null;
    target.serviceNumber = null;
  }
}
