/*
 * Binds QueueSystem's three view fields from the inflated layout on construction and clears them
 * on unbind. The base binding runs first on construction and last on unbind.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.elroro.tra.R;

public class QueueSystem_ViewBinding extends BaseFragment_ViewBinding {
  private QueueSystem target;

  public QueueSystem_ViewBinding(QueueSystem target, View source) {
    super(target, source);

    this.target = target;

    // Each id is looked up in source and cast to the given type, and the quoted name identifies
    // the field in any error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    QueueSystem target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.dynamicContent = null;
    target.title = null;

    super.unbind();
  }
}
