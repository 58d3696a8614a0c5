/*
 * Finds the web_view view of a PdfActivity and stores it in its webView field, after the base
 * binding has handled the inherited fields. unbind clears the field again.
 */
package com.elroro.tra.activity.source;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseSourceActivity_ViewBinding;

public class PdfActivity_ViewBinding extends BaseSourceActivity_ViewBinding {
  private PdfActivity target;

  public PdfActivity_ViewBinding(PdfActivity target) {
    // When no root view is passed, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PdfActivity_ViewBinding(PdfActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists or if the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
