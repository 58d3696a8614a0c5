/*
 * Shows a page or document from sourcePath, a field from the base class, inside a WebView.
 * onCreate and onNewIntent both call loadWebViewSource, which sets up the view, installs a new
 * WebViewController and loads the page. The controller sends links ending in ".pdf" through an
 * online viewer and reloads a page once if it finishes with zero content height.
 */
package com.elroro.tra.activity.source;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseSourceActivity;

public class PdfActivity extends BaseSourceActivity {


    private static final String PDF_EXT = ".pdf";
    /**
     * Prefix for the viewer; the target URL is appended percent-encoded as the value of the url
     * query parameter.
     */
    private static final String GOOGLE_PDF_DIR = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pdf_source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadWebViewSource, because webView stays null until it is bound.
        ButterKnife.bind(this);
        loadWebViewSource();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadWebViewSource();
    }

    private void loadWebViewSource() {
        // Each load gets a new controller, so its retry state also starts empty.
        webView.setWebViewClient(new WebViewController());
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport together with overview mode shows a page wider than the screen zoomed out
        // to fit.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(sourcePath);
    }

    private static final class WebViewController extends WebViewClient {

        private String retriedUrl;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The check is case-sensitive, so a link ending in ".PDF" is loaded directly.
            if (url.endsWith(PDF_EXT)) {
                view.loadUrl(GOOGLE_PDF_DIR + Uri.encode(url));
            } else {
                view.loadUrl(url);
            }
            // Returning true tells the WebView the navigation was handled here, so it does not
            // also load the original URL.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A zero content height is taken as a blank render and reloaded once per URL.
            if(view.getContentHeight() == 0 && (url == null || !url.equals(retriedUrl))) {
                // Remembered so that the next finish of the same URL, if still blank, takes the
                // else branch instead of reloading again.
                retriedUrl = url;
                view.reload();
            } else {
                // Cleared once a page settles, so a later blank render of that URL can be retried
                // once more.
                retriedUrl = null;
                super.onPageFinished(view, url);
            }
        }
    }
}
