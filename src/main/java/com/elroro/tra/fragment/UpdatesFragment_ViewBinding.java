/*
 * Looks up UpdatesFragment's RecyclerView and not-available label by id and stores them in its
 * fields; unbind may run once and nulls both before releasing the base binding.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elroro.tra.R;

public class UpdatesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UpdatesFragment target;

  public UpdatesFragment_ViewBinding(UpdatesFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is missing from the layout or the view has another type.
    target.rv_drs_updates = Utils.findRequiredViewAsType(source, R.id.rv_drs_updates, "field 'rv_drs_updates'", RecyclerView.class);
    target.not_available = Utils.findRequiredViewAsType(source, R.id.tv_not_available, "field 'not_available'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatesFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_drs_updates = null;
    target.not_available = null;

    super.unbind();
  }
}
