/*
 * Shows a web page passed in by intent extras inside a WebView, with an optional toolbar and a
 * search fragment that can cover the page. onCreate reads the title, header flag and link, sets up
 * the WebView and loads the link. mWebViewClient then hides page elements by script after each
 * page finishes, in timed passes. A download started by the page asks for storage permission,
 * queues the file with DownloadManager and closes the activity. The isInSearchPage flag is set by
 * navigateSearch and cleared by backToWebView, and it decides whether the system back key returns
 * to the page or leaves.
 */
package com.elroro.tra.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.fragment.Fragment_Search;

import java.util.List;

public class WebViewActivity extends BaseActivity {
    /**
     * Created lazily by getProgressDialog; the page-load progress callback only ever dismisses it.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.toolbar_label)
    TextView label;
    @BindView(R.id.ll_webview)
    LinearLayout ll_webview;
    @BindView(R.id.content)
    FrameLayout fragment;
    @BindView(R.id.icon_notification)
    ImageView ic_notification;
    @BindView(R.id.icon_chatbot)
    ImageView ic_chatbot;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * True while the search fragment covers the WebView; onBackPressed reads it to choose between
     * closing the search and normal back handling.
     */
    private boolean isInSearchPage = false;


    private boolean isLocal;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label.setVisibility(View.GONE);
        webView.requestFocus();
        String title = "";
        String target = "";
        // Stays false when the intent has no extras, so the toolbar is hidden; when extras exist
        // but lack "header", getBoolean defaults to true and the toolbar shows.
        boolean header = false;

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The empty-string default keeps the equals check below from meeting null; target, by
            // contrast, is null when "link" is missing.
            title = b.getString("title", "");
            header = b.getBoolean("header", true);
            target = b.getString("link");
        }

        if (!header) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }

        label.setText(title);

        if (title.equals(getString(R.string.label_chatbot))) {
            ic_chatbot.setVisibility(View.GONE);
            ic_notification.setVisibility(View.GONE);
        }

        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a complete load (100) dismisses the dialog; an exception from dismiss is
                // caught and printed so the progress is still logged.
                if (newProgress == 100) {
                    try {
                        getProgressDialog().dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                log("PROGRESS", "P: "+newProgress);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        webView.loadUrl(target);

        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void onPermissionGranted(List<String> permissionNames) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    // With the disposition and MIME type passed as null, the name comes from the
                    // URL alone; for example, a URL ending in /report.pdf yields report.pdf.
                    String fileName = URLUtil.guessFileName(url, null, null);

                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The file goes to the shared Downloads folder, and the system notification
                    // stays visible after completion.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    dm.enqueue(request);
                    toast(getString(R.string.downloading), ToastType.INFO);
                    // The activity closes as soon as the download is queued; DownloadManager
                    // carries on without it.
                    finish();
                }

                @Override
                public void onPermissionDenied(List<String> permissionNames) {
                    // A denial only shows an error toast, and the page stays open.
                    toast(getString(R.string.permission_denied), ToastType.ERROR);
                }
            });
        });
    }

    /**
     * Called after every finished page load, including pages reached by links or by goBack.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            // The first hide pass runs at once and a second runs after 2000 ms, covering matching
            // elements that appear in that time; applyJs follows at 4000 ms. Each Handler binds to
            // the looper of the thread running onPageFinished, so the delayed tasks run there.
            hideWebSite();
            new Handler().postDelayed(() -> {
                try {
                    hideWebSite();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);
            new Handler().postDelayed(() -> {
                try {
                    applyJs(view, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 4000);
        }
    };

    /**
     * Each call hides elements by jQuery selector in the current page, so it depends on the page
     * defining $; the null callbacks discard the script results.
     */
    private void hideWebSite() {
        webView.evaluateJavascript("$('header').hide();", null);
        webView.evaluateJavascript("$('.MainContainer').hide();", null);
        webView.evaluateJavascript("$('.menu-btn').hide();", null);
        webView.evaluateJavascript("$('.footer').hide();", null);
        webView.evaluateJavascript("$('.uaepasssection').hide();", null);
        webView.evaluateJavascript("$('#mobmenu').hide();", null);
        webView.evaluateJavascript("$('.mobile-nav').hide();", null);
        webView.evaluateJavascript("$('.nissosection').hide();", null);
    }

    ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
        }
        return progressDialog;
    }


    @OnClick(R.id.back_button)
    public void onBackClick() {
        // The toolbar back button walks the WebView history first and finishes only when there is
        // no earlier page; unlike the system back key, it does not consult isInSearchPage.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (isInSearchPage) {
            backToWebView();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.close_button)
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        // Setting the flag here makes the next system back press call backToWebView instead of
        // leaving.
        isInSearchPage = true;
        fragment.setVisibility(View.VISIBLE);
        ll_webview.setVisibility(View.GONE);
        openFragment(new Fragment_Search());
    }

    /**
     * Restores visibility and clears the flag; the search fragment itself is not removed here.
     */
    private void backToWebView() {
        ll_webview.setVisibility(View.VISIBLE);
        fragment.setVisibility(View.GONE);
        isInSearchPage = false;
    }


}
