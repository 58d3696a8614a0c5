/*
 * Binds the views of a SettingWebViewActivity into its fields from a root view and wires the
 * search icon's click to navigateSearch through a debounced listener. Each lookup is a required
 * one, so a missing id fails at bind time rather than as a later null field. unbind reverses the
 * work: it clears each field it set, detaches the click listener, then lets the base binding
 * unbind, and a second call throws.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;

public class SettingWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingWebViewActivity target;
    /**
     * Kept so unbind can remove the click listener from the search icon after the activity's
     * fields have been cleared.
     */
    private View viewIconSearch;

    public SettingWebViewActivity_ViewBinding(SettingWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingWebViewActivity_ViewBinding(final SettingWebViewActivity target, View source) {
        // The base binding runs first on the same root view; unbind mirrors this by calling
        // super.unbind last.
        super(target, source);

        this.target = target;

        target.webViewSetting = Utils.findRequiredViewAsType(source, R.id.settingWebview, "field 'webViewSetting'", WebView.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'tvHeader'", TextView.class);
        target.imgback = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'imgback'", ImageView.class);
        target.imgclose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'imgclose'", ImageView.class);
        // The view is found once and then cast, because the same instance serves as the imgSearch
        // field and as the click source; the description string names both for the error message.
        View view = Utils.findRequiredView(source, R.id.icon_search, "field 'imgSearch' and method 'navigateSearch'");
        target.imgSearch = Utils.castView(view, R.id.icon_search, "field 'imgSearch'", ImageView.class);
        viewIconSearch = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // processed, so fast repeated taps call navigateSearch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.navigateSearch();
            }
        });
        target.ll_webview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'll_webview'", LinearLayout.class);
        target.fragment = Utils.findRequiredViewAsType(source, R.id.srch_fragment, "field 'fragment'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SettingWebViewActivity target = this.target;
        // this.target is nulled right after this check, so a second unbind call lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webViewSetting = null;
        target.tvHeader = null;
        target.imgback = null;
        target.imgclose = null;
        target.imgSearch = null;
        target.ll_webview = null;
        target.fragment = null;

        viewIconSearch.setOnClickListener(null);
        viewIconSearch = null;

        super.unbind();
    }
}
