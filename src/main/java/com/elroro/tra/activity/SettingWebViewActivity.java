/*
 * Shows one informational page in a WebView, chosen by the intent's "title" extra and by isArabic.
 * Four titles load bundled asset HTML, and six load remote pages, each in an English or Arabic
 * variant. A progress dialog opened in onCreate is dismissed when a page finishes or errors. A
 * finished page also gets an asset script injected, and for faq and opendata its header and footer
 * are hidden. The search icon swaps the WebView container for the search fragment, and the device
 * back key or the fragment's back button swaps it back.
 */
package com.elroro.tra.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.fragment.Fragment_Search;

@SuppressWarnings("all")
public class SettingWebViewActivity extends BaseActivity {
    @BindView(R.id.settingWebview)
    WebView webViewSetting;
    @BindView(R.id.toolbar_label)
    TextView tvHeader;
    @BindView(R.id.close_button)
    ImageView imgclose;
    @BindView(R.id.back_button)
    ImageView imgback;
    @BindView(R.id.icon_search)
    ImageView imgSearch;
    @BindView(R.id.ll_webview)
    LinearLayout ll_webview;
    @BindView(R.id.srch_fragment)
    FrameLayout fragment;
    /**
     * Bundled pages loaded from the app's assets, one per language; onCreate picks them by title.
     */
    final String LINK_PRIVACY_POLICY_EN = "file:///android_asset/all_files/privacy-policy.html";
    final String LINK_PRIVACY_POLICY_AR = "file:///android_asset/all_files/privacy-policy-ar.html";
    final String LINK_TERM_CONDITION_EN = "file:///android_asset/all_files/terms-and-conditions.html";
    final String LINK_TERM_CONDITION_AR = "file:///android_asset/all_files/terms-and-conditions-ar.html";
    final String LINK_COPY_RIGHT_EN = "file:///android_asset/all_files/copyright.html";
    final String LINK_COPY_RIGHT_AR = "file:///android_asset/all_files/copyright-ar.html";
    final String LINK_E_PARTICIPATION_EN = "file:///android_asset/all_files/eparticipation_policy.html";
    final String LINK_E_PARTICIPATION_AR = "file:///android_asset/all_files/eparticipation_policy-ar.html";
    /**
     * Remote pages, again one per language, picked the same way.
     */
    final String LINK_FAQ_EN = "https://www.tra.gov.ae/en/faq.aspx";
    final String LINK_FAQ_AR = " https://www.tra.gov.ae/ar/faq.aspx";
    final String LINK_OPENDATA_EN = "https://www.tra.gov.ae/en/open-data.aspx";
    final String LINK_OPENDATA_AR = "https://www.tra.gov.ae/ar/open-data.aspx";
    final String DISCLAIMER_EN = "https://www.tra.gov.ae/en/disclaimer.aspx";
    final String DISCLAIMER_AR = "https://www.tra.gov.ae/ar/disclaimer.aspx";
    final String USEFUL_LINK_EN = "https://www.tra.gov.ae/en/useful-link.aspx";
    final String USEFUL_LINK_AR = "https://www.tra.gov.ae/ar/useful-link.aspx";
    final String GLOSSARY_EN = "https://www.tra.gov.ae/en/glossary.aspx";
    final String GLOSSARY_AR = "https://www.tra.gov.ae/ar/glossary.aspx";
    final String CONTACT_US_EN = "https://www.tra.gov.ae/en/contact-us.aspx";
    final String CONTACT_US_AR = "https://www.tra.gov.ae/ar/contact-us.aspx";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_setting_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webViewSetting.requestFocus();
        // This dialog is captured by the WebViewClient below and dismissed in onPageFinished or
        // onReceivedError.
        ProgressDialog progressDialog = showLoadingPD(true);
        // The extra must be present: a null title throws at the first equals call in
        // onPageFinished or in the page selection.
        final String title = getIntent().getStringExtra("title");
        webViewSetting.getSettings().getJavaScriptEnabled();
        webViewSetting.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Cache and history are cleared before the load so content from an earlier opening does
        // not carry over.
        webViewSetting.clearCache(true);
        webViewSetting.clearHistory();
        WebSettings webSettings = webViewSetting.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webViewSetting.setWebChromeClient(new WebChromeClient() {
        });
        tvHeader.setVisibility(View.INVISIBLE);
        imgclose.setVisibility(View.VISIBLE);
        imgclose = (ImageView) findViewById(R.id.close_button);
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webViewSetting.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each page finish: it dismisses the dialog, then evaluates the script
                // text that loadData returns for js/contact_us.js.
                dismissLoadingPD(progressDialog);

                view.evaluateJavascript(loadData("js/contact_us.js"), null);
                // Only the faq and opendata pages get their first footer and header elements
                // hidden, using javascript: URLs run in the loaded page.
                if (title.equals("opendata") || title.equals("faq")) {
                    webViewSetting.loadUrl("javascript:(function() { " +
                            "var head = document.getElementsByClassName('footer')[0].style.display='none'; " +
                            "var footer = document.getElementsByClassName('header')[0].style.display='none'; " +
                            "})()");
                    webViewSetting.loadUrl("javascript:(function() { var head = document.getElementById('minzedChat')[0].style.display='none'; })()");

                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                dismissLoadingPD(progressDialog);

            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }

            // Returning true keeps the WebView from following tapped links, so the view stays on
            // the chosen page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;

            }

        });

        // An unknown title loads nothing, so no finish or error callback fires and the progress
        // dialog stays open.
        if (title.equals("privacy")) {
            if (isArabic())
                webViewSetting.loadUrl(LINK_PRIVACY_POLICY_AR);
            else webViewSetting.loadUrl(LINK_PRIVACY_POLICY_EN);
        } else if (title.equals("copy")) {
            if (isArabic())
                webViewSetting.loadUrl(LINK_COPY_RIGHT_AR);
            else webViewSetting.loadUrl(LINK_COPY_RIGHT_EN);
        } else if (title.equals("term")) {
            if (isArabic())
                webViewSetting.loadUrl(LINK_TERM_CONDITION_AR);
            else webViewSetting.loadUrl(LINK_TERM_CONDITION_EN);
        } else if (title.equals("participation")) {
            if (isArabic())
                webViewSetting.loadUrl(LINK_E_PARTICIPATION_AR);
            else webViewSetting.loadUrl(LINK_E_PARTICIPATION_EN);
        } else if (title.equals("faq")) {

            if (isArabic())
                webViewSetting.loadUrl(LINK_FAQ_AR);
            else webViewSetting.loadUrl(LINK_FAQ_EN);
        } else if (title.equals("opendata")) {

            if (isArabic())
                webViewSetting.loadUrl(LINK_OPENDATA_AR);
            else webViewSetting.loadUrl(LINK_OPENDATA_EN);
        } else if (title.equals("glossary")) {
            if (isArabic())
                webViewSetting.loadUrl(GLOSSARY_AR);
            else webViewSetting.loadUrl(GLOSSARY_EN);
        } else if (title.equals("links")){
            if (isArabic())
                webViewSetting.loadUrl(USEFUL_LINK_AR);
            else webViewSetting.loadUrl(USEFUL_LINK_EN);
        } else if (title.equals("contactus")){
            if (isArabic())
                webViewSetting.loadUrl(CONTACT_US_AR);
            else webViewSetting.loadUrl(CONTACT_US_EN);
        } else if (title.equals("disclaimer")){
            if (isArabic())
                webViewSetting.loadUrl(DISCLAIMER_AR);
            else webViewSetting.loadUrl(DISCLAIMER_EN);
        }


        // Back finishes the screen outright; the search overlay is handled separately by
        // onBackPressed and the fragment's own button.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fragment's back button returns to the WebView without finishing. It is wired only
        // when the found fragment is a Fragment_Search.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.fragment_search);
        if (frag instanceof Fragment_Search) {
            ((Fragment_Search) frag).back_button.setOnClickListener(view -> {
                ll_webview.setVisibility(View.VISIBLE);
                fragment.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onBackPressed() {
        // While search is showing, back closes it instead of leaving the screen; otherwise the
        // default handling runs.
        if (fragment.getVisibility() == View.VISIBLE) {
            ll_webview.setVisibility(View.VISIBLE);
            fragment.setVisibility(View.GONE);
        } else
            super.onBackPressed();

    }

    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        // Hides the WebView container and shows the search fragment; onBackPressed and the
        // fragment's back button reverse this.
        ll_webview.setVisibility(View.GONE);
        fragment.setVisibility(View.VISIBLE);
    }
}
