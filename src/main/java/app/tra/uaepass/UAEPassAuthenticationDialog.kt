/*
 * Runs a sign-in or sign-out flow inside a dialog that hosts a WebView. For sign-in, the
 * constructor starts an async request whose response gives a redirect URL and an authId. The
 * WebView loads that URL, and CustomWebViewClient.handleUri checks each navigation: it hands
 * app-scheme links to an external app, and when the request model's redirectUrl comes back it
 * posts code and state to a second request that returns tokenId. tokenId is written into session
 * cookies before the SSO page loads, and reaching an eservices host reports it through the
 * callback. resumeAuthentication is called from outside when the external app returns, and the
 * logout constructor only loads a logout page and waits for its redirect.
 */
package app.tra.uaepass

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.net.toUri

import app.tra.uaepass.authentication.UAEPassAuthenticationBusiness
import app.tra.uaepass.authentication.UAEPassAuthenticationInterface
import app.tra.uaepass.authentication.model.AuthenticationForgeRockResult
import app.tra.uaepass.authentication.model.AuthenticationForgeRockTokenResult
import app.tra.uaepass.authentication.model.AuthorizationRequestWithUAEPass
import app.tra.uaepass.authentication.model.Output
import app.tra.uaepass.authentication.model.UAEPassAccessTokenRequestModel
import app.tra.uaepass.utils.Utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.StringTokenizer

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * There are two constructors, one for sign-in and one for sign-out; isLogoutRequest and whichever
 * callback is set tell the shared WebView client which flow is running.
 */
class UAEPassAuthenticationDialog : AlertDialog {
    private lateinit var webView: WebView
    private lateinit var progressBar: FrameLayout
    private lateinit var dialogView: RelativeLayout
    private var context: Context
    /**
     * Null only in the logout flow; the sign-in paths read it with !!, so they must never run for
     * a logout dialog.
     */
    private val mRequestModel: UAEPassAccessTokenRequestModel?
    private var mCallback: UAEPassAuthorizationCodeCallback? = null

    private var isLogoutRequest = false
    /**
     * Compared by exact equality in resumeAuthentication, and passed to the external app with
     * failureCallbackURL as its return URLs in handleUri.
     */
    private var successCallbackURL: String = "trauae://success"
    private var failureCallbackURL: String = "trauae://failure"
    private var logoutCallback: UAEPassLogoutCallback? = null

    private val ssoURl: String =
        "https://sso.services.tra.gov.ae/idpssoinit?metaAlias=/idp&NameIDFormat=urn:oasis:names:tc:SAML:2.0:nameid-format:transient&spEntityID=https%3A%2F%2Fssosrv.tra.gov.ae%2Foam%2Ffed&binding=urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST&RelayState=https%3A%2F%2Fssosrv.tra.gov.ae%2Faccountservices%2Fcommon%2Fupsession.jsp"

    /**
     * A random 24-character value, set in initView and again in createURL.
     */
    private var state: String? = null
    /**
     * authId comes from the first response and is echoed in the body of the second request;
     * tokenId comes from the second response and is used for the cookies and as the success value
     * of the callback.
     */
    private var authId: String? = null
    private var tokenId: String? = null

    constructor (
        context: Context,
        requestModel: UAEPassAccessTokenRequestModel,
        callback: UAEPassAuthorizationCodeCallback
    ) : super(context) {
        // initView later sets cancelable back to true, so the cancel listener below can still
        // fire.
        this.setCancelable(false)
        this.mRequestModel = requestModel
        this.mCallback = callback
        this.context = context

        // A cancel reports an error and clears mCallback; after that, handleUri blocks every
        // navigation because it returns early while mCallback is null.
        this.setOnCancelListener() {
            this@UAEPassAuthenticationDialog.sendCallback(
                null,
                context.getString(R.string.authentication_process_canceled)
            )
            this@UAEPassAuthenticationDialog.mCallback = null
        }

        // initView must come first, because the async response calls loadUrl, which reads
        // dialogView.
        initView(context)
        getRedirectURLandStart()
    }

    constructor (context: Context, logoutCallback: UAEPassLogoutCallback) : super(context) {
        this.setCancelable(false)
        this.logoutCallback = logoutCallback
        this.context = context
        // mCallback is also null in this flow, so handleUri returns before any branch that reads
        // mRequestModel, and onPageFinished checks isLogoutRequest first.
        this.mRequestModel = null
        this.isLogoutRequest = true

        this.setOnCancelListener() {
            // A cancel reports false and drops the callback, so sendLogoutCallback cannot also
            // report true afterwards.
            this@UAEPassAuthenticationDialog.logoutCallback?.didLoggedOut(false)
            this@UAEPassAuthenticationDialog.logoutCallback = null
        }

        initView(context)
        loadUrl("https://id.uaepass.ae/trustedx-authserver/digitalid-idp/logout?redirect_uri=tra.uaepass://logout")
    }

    /**
     * Returns false only for null and true otherwise, matched or not. An exact match with
     * successCallbackURL loads a wait page that continues the flow in the WebView; any other URI,
     * including the failure URL, reports "failed" and closes the dialog.
     */
    fun resumeAuthentication(uriString: String?): Boolean {
        if (uriString == null) {
            return false
        }

        val uaePassUri = uriString.toUri()
        if (uaePassUri.toString() == successCallbackURL) {
            webView.loadUrl("https://id.uaepass.ae/trustedx-authserver/digitalid-idp/mobileIdWaitForAuthn.xhtml")

        } else {
            this.sendCallback(null, "failed")
            dismiss()
        }
        return true
    }

    @Suppress("DEPRECATION")
    private fun initView(context: Context) {
        dialogView =
            LayoutInflater.from(context)
                .inflate(R.layout.uaepass_login, null) as RelativeLayout

        // The progress overlay is added on top of the inflated layout and starts visible; the
        // WebView client toggles it on each page.
        progressBar =
            LayoutInflater.from(context)
                .inflate(R.layout.progress_loader_view, null) as FrameLayout
        val ffLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        ffLp.gravity = Gravity.CENTER
        progressBar.layoutParams = ffLp
        progressBar.visibility = View.VISIBLE
        dialogView.addView(progressBar)

        this.setView(dialogView)
        // Overrides the setCancelable(false) made in both constructors.
        this.setCancelable(true)

        this.webView = dialogView.findViewById(R.id.webView)
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setAppCacheEnabled(false)
        // Clearing the cache and history keeps pages from an earlier dialog out of this one.
        webView.clearCache(true)
        webView.clearHistory()

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            webSettings.safeBrowsingEnabled = false
        }

        // Sends every navigation and page event to the inner client below.
        webView.webViewClient = CustomWebViewClient()

        val editText = dialogView.findViewById<EditText>(R.id.editText)
        editText.isFocusable = true
        editText.requestFocus()

        state = Utils.generateRandomString(24)
    }

    private fun loadUrl(url: String) {
        // Looks the WebView up by id instead of using the webView field; both refer to the view
        // inflated in initView.
        dialogView.findViewById<WebView>(R.id.webView)
            .loadUrl(url)
    }

    /**
     * Regenerates state before building the URL, so an older value no longer matches; environment
     * is read from mRequestModel, not from the requestModel argument.
     */
    private fun createURL(requestModel: UAEPassAccessTokenRequestModel): String? {
        this.state = Utils.generateRandomString(24)
        return UAEPassAuthenticationBusiness.createURL(
            mRequestModel!!.environment,
            this.state,
            requestModel
        )
    }

    /**
     * Returns null when key is absent; Uri.getQueryParameter throws for an opaque URI, so url must
     * be hierarchical.
     */
    private fun getQueryParameterValue(url: String, key: String): String? {
        return url.toUri().getQueryParameter(key)
    }

    private fun verifyState(returnedState: String?): Boolean {
        return this.state == returnedState
    }

    private fun showLoader() {
        // bringToFront puts the overlay last among dialogView's children, so it draws over the
        // WebView.
        progressBar.bringToFront()
        progressBar.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        progressBar.visibility = View.GONE
    }

    /**
     * With a null callback this does nothing, so a canceled dialog does not report a second time.
     */
    private fun sendCallback(token: String?, error: String?) {
        this.mCallback?.getAuthorizationCode(token, error)
    }

    private fun sendLogoutCallback() {
        this.logoutCallback?.didLoggedOut(true)
    }

    /**
     * A fresh Retrofit client is built on every call; lenient Gson accepts loosely formed JSON.
     */
    private fun network(): Retrofit {
        val interceptor = HttpLoggingInterceptor()
        // Response bodies carry session tokens, so they are not logged
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(com.elroro.tra.api.RetrofitInstance.getBaseUrl("https://sso.services.tra.gov.ae"))
            .client(client).build()
    }

    /**
     * First sign-in step. The response's first callback holds a list of name/value outputs, and
     * the one named redirectUrl becomes the page to load.
     */
    private fun getRedirectURLandStart() {
        this.network()
            .create(UAEPassAuthenticationInterface::class.java)
            .initiateAuthenticationWithForgeRockAM()
            .enqueue(object : Callback<AuthenticationForgeRockResult?> {

                override fun onResponse(
                    call: Call<AuthenticationForgeRockResult?>,
                    response: Response<AuthenticationForgeRockResult?>
                ) {
                    if (response.isSuccessful) {

                        var redirectUrl =
                            getFilterOutput(response.body()!!.callbacks[0].output)
                        authId = response.body()!!.authId

                        // With the package installed, acr_values asks for the on-device flow,
                        // which later navigates to UAEPASS_URI; otherwise ui_locales carries the
                        // saved app language, defaulting to "en". Both appends start with &, so
                        // they assume redirectUrl already has a query string.
                        if (isPackageInstalled(UAE_PASS_PACKAGE_ID, context.packageManager)) {
                            redirectUrl += "&acr_values=" + ACR_VALUES_MOBILE
                        } else {
                            redirectUrl += "&ui_locales=" + context.getSharedPreferences(
                                "Locale.Helper.Selected.Language",
                                0
                            ).getString(
                                "app_language", "en"
                            )
                        }

                        loadUrl(redirectUrl)
                    } else {
                        sendCallback(null, response.message())
                        dismiss()
                    }
                }

                override fun onFailure(call: Call<AuthenticationForgeRockResult?>, t: Throwable) {
                    Log.e("Error", t.message)
                    sendCallback(null, t.message)
                    dismiss()
                }
            })
    }

    /**
     * Second sign-in step: sends the state and code from the redirect, with the authId saved by
     * the first step, and keeps the tokenId from a successful reply.
     */
    private fun authorizationRequestWithUAEPass(returnedState: String?, authCode: String?) {
        this.network()
            .create(UAEPassAuthenticationInterface::class.java)
            .authorizationRequestWithUAEPass(
                returnedState,
                authCode,
                AuthorizationRequestWithUAEPass(authId, returnedState, authCode)
            )
            .enqueue(object : Callback<AuthenticationForgeRockTokenResult?> {
                override fun onResponse(
                    call: Call<AuthenticationForgeRockTokenResult?>,
                    response: Response<AuthenticationForgeRockTokenResult?>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        tokenId = data.tokenId

                        //token created successfully
                        val cm = CookieManager.getInstance()
                        // The session cookie is set for both SSO hosts and the dot-prefixed
                        // domain, and the language cookie for the parent domains, so the SSO page
                        // loaded next is requested with both cookies.
                        val sessionCookie = "TRASSOSESSIONID=" + tokenId + "; Domain=" + "sso.services.tra.gov.ae"
                        cm.setCookie("sso.services.tra.gov.ae", sessionCookie)
                        cm.setCookie("sso.services.tdra.gov.ae", sessionCookie)
                        cm.setCookie("." + "sso.services.tra.gov.ae", sessionCookie)
                        val langCookie = "lang=" + mRequestModel!!.language
                        cm.setCookie("." + "sso.services.tra.gov.ae", langCookie)
                        cm.setCookie(".tra.gov.ae", langCookie)
                        cm.setCookie(".tdra.gov.ae", langCookie)
                        // The SSO page's later redirect to an eservices host is what handleUri
                        // treats as success.
                        loadUrl(ssoURl)
                    } else {
                        sendCallback(null, response.message())
                        dismiss()
                    }
                }

                override fun onFailure(
                    call: Call<AuthenticationForgeRockTokenResult?>,
                    t: Throwable
                ) {
                    Log.e("Error", t.message)
                    sendCallback(null, t.message)
                    dismiss()
                }
            })
    }

    /**
     * Returns the value of the first output named redirectUrl, or an empty string if there is
     * none.
     */
    private fun getFilterOutput(output: List<Output>): String {
        for (item in output) {
            if (item.name == "redirectUrl") {
                return item.value
            }
        }
        return ""
    }

    @SuppressLint("NewApi")
    inner class CustomWebViewClient : WebViewClient() {

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            Log.e("WebViewError", error.toString())
            // handleUri's result is thrown away here and nothing is loaded, so apart from the log
            // the error has no visible effect.
            handleUri("about:blank".toUri())
        }

        /**
         * Older overload; both overloads go through handleUri, so the flow is the same on every
         * API level.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return this.handleUri(url.toUri())
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            return this.handleUri(request.url)
        }

        /**
         * Returning true stops the WebView from loading uri, and false lets it load. The checks
         * run in this order: logout redirect, cleared callback, external-app link, eservices
         * success, server error, then the request model's redirectUrl.
         */
        private fun handleUri(uri: Uri): Boolean {
            val uriString = uri.toString()

            if (isLogoutRequest && uriString.contains("tra.uaepass://logout")) {
                sendLogoutCallback()
                dismiss()
                return true
            }

            // Null after a cancel and throughout the logout flow, so every further navigation is
            // blocked.
            if (mCallback == null) {
                return true
            }

            if (uriString.startsWith(UAEPASS_URI)) {

                // Keeps only the part before the first "?" and drops the original query, then adds
                // successurl and failureurl. For example, path?a=1 becomes
                // path?successurl=<successCallbackURL>&failureurl=<failureCallbackURL>, so the
                // external app returns a URI that resumeAuthentication can match.
                val uaepassUrl =
                    "${StringTokenizer(uriString, "?").nextToken()}?successurl=${successCallbackURL}&failureurl=${failureCallbackURL}"

                //if user is not installed uaepass app then open store page
                val intent = Intent(Intent.ACTION_VIEW, uaepassUrl.toUri())
                // If no activity can handle the link, the store page is opened and the flow ends
                // with an error.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Log.d(TAG, "No Intent available to handle action")
                    Utils.openUAEPassAppInPlayStore(context)
                    sendCallback(null, "No Intent available to handle action")
                    dismiss()
                }
                return true

            } else if (uriString.startsWith("https://eservices.tra.gov.ae") ||  uriString.startsWith("https://eservices.tdra.gov.ae")) {

                // tokenId stays null if the token request never succeeded, and then both arguments
                // are null.
                sendCallback(tokenId, null)
                // An exception from dismiss is printed instead of thrown, so the method still
                // returns true.
                try {
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handleUri("about:blank".toUri())
                return true

            } else if (uriString.startsWith("tra.uaepass://auth?error=server_error")) {

                // Server-error links go to whatever activity handles their scheme, with the same
                // store fallback as above.
                val intent = Intent(Intent.ACTION_VIEW, uriString.toUri())
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Log.d(TAG, "No Intent available to handle action")
                    Utils.openUAEPassAppInPlayStore(context)
                    sendCallback(null, "No Intent available to handle action")
                    dismiss()
                }
                return true
            } else if (uriString.startsWith(mRequestModel!!.redirectUrl)) {

                var authCode = getQueryParameterValue(uriString, "code")
                val returnedState = getQueryParameterValue(uriString, "state")

                val error = getQueryParameterValue(uriString, "error")

                // An empty error value counts as no error; code and state are sent on even when
                // null.
                if (error != null && error != "") {
                    sendCallback(null, error)
                    dismiss()
                    return true
                }
                authorizationRequestWithUAEPass(returnedState, authCode)
                handleUri("about:blank".toUri())
                return true

            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoader()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // The loader stays up over the redirectUrl page while the token request runs, and for
            // the whole logout flow; url!! throws if the WebView passes null during sign-in.
            if (!isLogoutRequest && !url!!.startsWith(mRequestModel!!.redirectUrl)) {
                hideLoader()
            }
        }
    }

    companion object {

        private val TAG: String = UAEPassAuthenticationDialog::class.java.name
        private const val UAEPASS_URI = "uaepass://digitalid"
        private const val ACR_VALUES_MOBILE = "urn:digitalid:authentication:flow:mobileondevice"
        private const val UAE_PASS_PACKAGE_ID = "ae.uaepass.mainapp"

        /**
         * getPackageInfo throws NameNotFoundException for a missing package, and that exception
         * maps to false.
         */
        private fun isPackageInstalled(packagename: String, packageManager: PackageManager): Boolean {
            return try {
                packageManager.getPackageInfo(packagename, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
