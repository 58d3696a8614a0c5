/*
 * Shows a survey page inside a WebView, configured by the HMConfiguration passed in the launch
 * intent. On first creation, buildSurveyHtml reads the bundled index.html template, swaps its
 * "replaceMe" placeholders for values that depend on the survey type, and appends escaped data-
 * attributes. It also reads the token that HappinessMeter.initHappinessMeter stored under "Token"
 * in the "HMSDK Prefs" preferences. On recreation, the page comes from WebView state saved in
 * onSaveInstanceState. The page can end the activity through the "app" JavaScript interface.
 */
package com.cyberen.happinessmeter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import com.cyberen.happinessmeter.model.HMConfiguration
import com.cyberen.happinessmeter.model.SurveyType
import kotlinx.android.synthetic.main.activity_survey.*

class SurveyActivity : AppCompatActivity() {

    // Read lazily from the extra written by createIntent, so it is first read when buildSurveyHtml
    // runs and is then reused.
    private val configuration by lazy { intent.getParcelableExtra<HMConfiguration>(EXTRA_CONFIGURATION) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_survey)
        setupToolbar()
        // The settings and the "app" interface are set up before any page loads; on recreation the
        // page comes from the saved WebView state.
        setupWebView()
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else {
            // The HTML is built only on this branch, so the configuration and token are read only
            // on first creation.
            webView.loadDataWithBaseURL(null, buildSurveyHtml(), "text/html", "UTF-8", null)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
    }

    private fun setupWebView() {
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                databaseEnabled = true
            }
            webChromeClient = WebChromeClient()
            // The page's script can call app.closeSurvey(), which finishes the activity. Only
            // methods marked @JavascriptInterface are exposed to the page.
            addJavascriptInterface(object {
                @JavascriptInterface
                fun closeSurvey() {
                    this@SurveyActivity.finish()
                }
            }, "app")
        }
    }

    private fun buildSurveyHtml(): String {
        // The asset is read as one string, and use closes the reader afterwards.
        var initialHtml = application.assets.open("index.html").bufferedReader().use { it.readText() }

        // Each replace swaps every exact match of the placeholder attribute, so the template must
        // contain it verbatim. If the token was never stored, it becomes an empty key.
        initialHtml = initialHtml
            .replace("data-language=\"replaceMe\"", "data-language=\"${attr(configuration.language)}\"")
            .replace("data-key=\"replaceMe\"", "data-key=\"${attr(getSharedPreferences("HMSDK Prefs", Context.MODE_PRIVATE).getString("Token", "")!!)}\"")
            .replace("data-api-host=\"replaceMe\"", "data-api-host=\"happinessmeter.gov.ae\"")

        // If the type matches neither id, the container, script, src and css placeholders stay
        // "replaceMe".
        if (configuration.type == SurveyType.WEB.id) {
            initialHtml = initialHtml
                .replace("div id=\"replaceMe\"", "div id=\"happiness-meter-widget-web-container\"")
                .replace("script id=\"replaceMe\"", "script id=\"happiness-meter-widget-web-script\"")
                .replace("data-container-id=\"replaceMe\"", "data-container-id=\"happiness-meter-widget-web-container\"")
                .replace("src=\"replaceMe\"", "src=\"https://happinessmeter.gov.ae/webwidget/web.js\"")
                .replace("data-css-url=\"replaceMe\"", "data-css-url=\"https://happinessmeter.gov.ae/webwidget/web.css\"")
        } else if (configuration.type == SurveyType.SERVICE.id) {
            initialHtml = initialHtml
                .replace("div id=\"replaceMe\"", "div id=\"happiness-meter-widget-container\"")
                .replace("script id=\"replaceMe\"", "script id=\"happiness-meter-widget-script\"")
                .replace("data-container-id=\"replaceMe\"", "data-container-id=\"happiness-meter-widget-container\"")
                .replace("src=\"replaceMe\"", "src=\"https://happinessmeter.gov.ae/webwidget/services.js\"")
                .replace("data-css-url=\"replaceMe\"", "data-css-url=\"https://happinessmeter.gov.ae/webwidget/services.css\"")

            // These appends assume the template ends inside an open script tag. Each non-null
            // field adds one attribute line, and null fields are skipped.
            configuration.serviceNameEn?.let { initialHtml += "\ndata-service-name-en=\"${attr(it)}\"" }
            configuration.serviceNameAr?.let { initialHtml += "\ndata-service-name-ar=\"${attr(it)}\"" }
            configuration.mainServiceSequenceId?.let { initialHtml += "\ndata-main-service-sequence-id=\"${attr(it)}\"" }
            configuration.subServiceSequenceId?.let { initialHtml += "\ndata-subservice-sequence-id=\"${attr(it)}\"" }
            configuration.subServiceComplimentarySequenceId?.let { initialHtml += "\ndata-subservice-complementary-id=\"${attr(it)}\"" }
        }

        // The package name is always sent as the origin, whatever the survey type.
        initialHtml += "\ndata-origin-url=\"${attr(applicationContext.packageName)}\""
        configuration.customerId?.let { initialHtml += "\ndata-customer-id=\"${attr(it)}\"" }
        configuration.email?.let { initialHtml += "\ndata-email=\"${attr(it)}\"" }
        configuration.phone?.let { initialHtml += "\ndata-phone=\"${attr(it)}\"" }
        configuration.transactionId?.let { initialHtml += "\ndata-transaction-id=\"${attr(it)}\"" }
        configuration.emiratesId?.let { initialHtml += "\ndata-emirates-id=\"${attr(it)}\"" }
        configuration.entitySequenceId?.let { initialHtml += "\ndata-entity-sequence-id=\"${attr(it)}\"" }
        configuration.fullSequenceCode?.let { initialHtml += "\ndata-full-sequence-code=\"${attr(it)}\"" }

        // Closes the script tag left open by the template, then closes the body.
        initialHtml += "></script></body>"
        return initialHtml
    }

    // Uses toString before escaping, so a null becomes the text "null". For example, a"b&c becomes
    // a&quot;b&amp;c, so a value cannot break out of its quoted attribute.
    private fun attr(value: Any?): String = TextUtils.htmlEncode(value.toString())

    // For the back key, this returns false without calling super, so the activity's default back
    // handling is not started from here.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = if (keyCode == KeyEvent.KEYCODE_BACK) false else super.onKeyDown(keyCode, event)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the page state after the activity's own state. onCreate reads it back through
        // restoreState.
        webView.saveState(outState)
    }

    companion object SurveyLauncher {
        private const val EXTRA_CONFIGURATION = "EXTRA_CONFIGURATION"

        /**
         * The configuration goes in as a Parcelable under the same key the lazy property reads.
         */
        fun createIntent(context: Context, configuration: HMConfiguration): Intent {
            val intent = Intent(context, SurveyActivity::class.java)

            intent.apply {
                putExtra(EXTRA_CONFIGURATION, configuration)
            }

            return intent
        }
    }

}
