/*
 * Connects WebViewActivity's fields and click handlers to views in the inflated layout, and undoes
 * that on unbind. The two-argument constructor first lets the base binding attach the optional
 * notification and chatbot icons. It then looks up every field view as required and gives the
 * back, close and search views debouncing listeners that call onBackClick, onCloseClick and
 * navigateSearch. Those three views are kept in fields so unbind can remove their listeners, and
 * unbind clears the activity's fields before the base part runs.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewActivity target;

  private View view7f0a0063;

  private View view7f0a00ba;

  private View view7f0a0199;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw with the quoted description when a view is missing or of the wrong
    // type, so a layout lacking any of these ids fails at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label'", TextView.class);
    target.ll_webview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'll_webview'", LinearLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.content, "field 'fragment'", FrameLayout.class);
    target.ic_notification = Utils.findRequiredViewAsType(source, R.id.icon_notification, "field 'ic_notification'", ImageView.class);
    target.ic_chatbot = Utils.findRequiredViewAsType(source, R.id.icon_chatbot, "field 'ic_chatbot'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    view7f0a0063 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClick'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.label = null;
    target.ll_webview = null;
    target.fragment = null;
    target.ic_notification = null;
    target.ic_chatbot = null;
    target.toolbar = null;

    view7f0a0063.setOnClickListener(null);
    view7f0a0063 = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;

    // The base part then releases the notification and chatbot icon listeners.
    super.unbind();
  }
}
