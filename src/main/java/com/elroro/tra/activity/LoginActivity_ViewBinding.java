/*
 * Binds LoginActivity to its layout in ButterKnife's binding style: the constructor looks up each
 * required view under the source view, assigns it to the activity's fields and installs debouncing
 * click listeners that forward to the activity's handlers. Each clickable view is kept in a field
 * so unbind can remove its listener later. unbind clears every field and then delegates to the
 * base binding; a second call throws IllegalStateException.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding{
    /**
     * Set by the constructor and cleared by unbind, which uses null to detect a repeated unbind.
     */
    private LoginActivity target;

    private View viewLangClick;
    private View viewFingerprint;
    private View viewForgotPassword;
    private View viewButtonLogin;
    private View viewLabelRegistration;
    private View viewFaceId;
    private View viewButtonSmartpress;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // The base binding binds BaseActivity's own views before this class binds the login views.
        super(target, source);
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field or method, when the id is missing
        // or the view has another type.
        target.et_username = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'et_username'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'et_password'", EditText.class);
        view = Utils.findRequiredView(source, biz.enon.tra.uae.R.id.lang_click, "field 'lang' and method 'onLangClick'");
        target.lang = Utils.castView(view, biz.enon.tra.uae.R.id.lang_click, "field 'lang'", Button.class);
        viewLangClick = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its posted reset
        // runs, across all such listeners, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLangClick(v);
            }
        });
        // The fingerprint view carries a field and two handlers, so one listener serves both.
        view = Utils.findRequiredView(source, R.id.ic_fingerprint, "field 'vFingerPrint', method 'onFingerprintClick', and method 'ButtonGroup'");
        target.vFingerPrint = view;
        viewFingerprint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onFingerprintClick runs first, then ButtonGroup, which opens the fingerprint
                // dialog.
                target.onFingerprintClick(v);
                target.ButtonGroup(v);
            }
        });
        target.chkbox_remember = Utils.findRequiredViewAsType(source, R.id.chkbox_remember, "field 'chkbox_remember'", CheckBox.class);
        target.layout_webview = Utils.findRequiredViewAsType(source, R.id.layout_webview, "field 'layout_webview'", LinearLayout.class);
        target.layout_login = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layout_login'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview_login, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onForgotPasswordClick'");
        viewForgotPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgotPasswordClick(v);
            }
        });
        // Login, registration, face id and smartpress all forward to ButtonGroup, which switches
        // on the view id.
        view = Utils.findRequiredView(source, biz.enon.tra.uae.R.id.button_login, "method 'ButtonGroup'");
        viewButtonLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ButtonGroup(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_registration, "method 'ButtonGroup'");
        viewLabelRegistration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ButtonGroup(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_faceid, "method 'ButtonGroup'");
        viewFaceId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ButtonGroup(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_smartpress, "method 'ButtonGroup'");
        viewButtonSmartpress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ButtonGroup(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_username = null;
        target.et_password = null;
        target.lang = null;
        target.vFingerPrint = null;
        target.chkbox_remember = null;
        target.layout_webview = null;
        target.layout_login = null;
        target.webView = null;

        // Each listener is removed so the views no longer reach the activity through these
        // anonymous listeners.
        viewLangClick.setOnClickListener(null);
        viewLangClick = null;
        viewFingerprint.setOnClickListener(null);
        viewFingerprint = null;
        viewForgotPassword.setOnClickListener(null);
        viewForgotPassword = null;
        viewButtonLogin.setOnClickListener(null);
        viewButtonLogin = null;
        viewLabelRegistration.setOnClickListener(null);
        viewLabelRegistration = null;
        viewFaceId.setOnClickListener(null);
        viewFaceId = null;
        viewButtonSmartpress.setOnClickListener(null);
        viewButtonSmartpress = null;

        // The base binding is released last, after this class's own views.
        super.unbind();
    }
}
