/*
 * Offers the sign-in choices of a screen: switching the app between Arabic and English, a
 * UAEPassController sign-in or sign-up, and a hand-off to LoginActivity. A UAE Pass tap asks the
 * controller for an authorization code. When the browser returns, a "trauae" deep link reaches
 * onNewIntent and resumes the controller, which then calls back with the code. The code is
 * exchanged through a Retrofit client built for that call, with an interceptor adding device and
 * language headers. On success the credentials are saved and the screen finishes with RESULT_OK,
 * returning the name and id extras it was started with.
 */
package com.elroro.tra.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import app.tra.uaepass.UAEPassAuthorizationCodeCallback
import app.tra.uaepass.UAEPassController

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elroro.tra.Config
import com.elroro.tra.MyApplication
import com.elroro.tra.R
import com.elroro.tra.UAEPassRequestModels
import com.elroro.tra.activity.base.AppBaseActivity
import com.elroro.tra.api.Api
import com.elroro.tra.api.model.input.InputLogin
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel
import com.elroro.tra.api.model.output.Login.RespLogin
import com.elroro.tra.utils.Helpers
import com.elroro.tra.utils.LocaleManager
import com.elroro.tra.utils.SecurePref

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class LoginOptionsActivity : AppBaseActivity() {
    /**
     * Set only from launch extras. When false, a successful login always sets the result and
     * finishes. When true, it does so only if a calling activity exists.
     */
    var isFromAuthService = false

    /**
     * Echoed back in the result Intent. It stays empty unless the launch extras held both
     * "isFromAuthService" and "name".
     */
    var name: String = ""

    var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_options)

        // The stored language defaults to "en", so a fresh install shows the Arabic code here,
        // offering the language that is not active.
        if (isArabic()) {
            findViewById<Button>(R.id.lang_click).text = getString(R.string.english_code)
        } else {
            findViewById<Button>(R.id.lang_click).text = getString(R.string.arabic_code)
        }

        // Toggle the app language between Arabic and English
        findViewById<Button>(R.id.lang_click).setOnClickListener {
            // Reads the language Settings writes. A missing selection reads as English, so the
            // first tap switches to Arabic. A stored value matching neither flag leaves the
            // language unchanged but still recreates the screen.
            val currentlanguage: String? = LocaleManager.getCurrentLanguage(this@LoginOptionsActivity)
            if (currentlanguage == LocaleManager.mArabicFlag) {
                LocaleManager.persistLanguagePreference(
                    this@LoginOptionsActivity,
                    LocaleManager.mEnglishFlag
                )
                LocaleManager.updateResources(this@LoginOptionsActivity, LocaleManager.mEnglishFlag)
            } else if (currentlanguage == LocaleManager.mEnglishFlag) {
                LocaleManager.persistLanguagePreference(
                    this@LoginOptionsActivity,
                    LocaleManager.mArabicFlag
                )
                LocaleManager.updateResources(this@LoginOptionsActivity, LocaleManager.mArabicFlag)
            }
            // Copies the stored language into MyApplication.currentLanguage before recreate
            // rebuilds the layout with the resources just updated.
            getCurrentLanguage()
            // Set on every tap, even when neither branch above changed the language.
            MyApplication.IS_LANGUAGE_CHANGED = true
            recreate()
        }
        // The sign-in and sign-up images start the same authorization flow.
        findViewById<ImageView>(R.id.uaepass).setOnClickListener {
            login()
        }
        findViewById<ImageView>(R.id.uaepassSignUp).setOnClickListener {
            login()
        }
        findViewById<Button>(R.id.button_login).setOnClickListener {
            // The SSO page hands the sign-in result to this screen's caller, as the UAE Pass route does.
            startActivity(
                Intent(
                    this@LoginOptionsActivity,
                    LoginActivity::class.java
                ).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            )
            // The screen finishes only when it was started for a result, since FORWARD_RESULT then
            // delivers LoginActivity's result to that caller. A screen launched without a caller
            // stays on the back stack beneath LoginActivity.
            if (callingActivity != null) finish()
        }

        // "name" and "id" are read only inside the flag check, so when they are passed without
        // "isFromAuthService" they stay empty.
        intent.extras?.let {
            if (it.containsKey("isFromAuthService")) {
                isFromAuthService = it.getBoolean("isFromAuthService")
                if (it.containsKey("name")) name = it.getString("name")!!
                if (it.containsKey("id")) id = it.getString("id")!!
            }
        }
    }

    /**
     * The browser redirect at the end of the UAE Pass step arrives here as a new Intent to this
     * running activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Only data with the "trauae" scheme is handed to the controller, as the full data string. Any
     * other Intent is ignored, and the pending authorization is left waiting.
     */
    private fun handleIntent(intent: Intent) {
        intent.data?.let {
            if (it.scheme == "trauae") {
                UAEPassController.getInstance().resume(intent.dataString)
            }
        }
    }

    private fun login() {
        val authenticationRequestModel = UAEPassRequestModels.getAuthenticationRequestModel(this)

        UAEPassController.getInstance().getAccessToken(
            this,
            authenticationRequestModel,
            object : UAEPassAuthorizationCodeCallback {
                // An error takes priority over any code. Without an error, the code is sent to
                // loginSSO as the one-time value of InputLogin.Token.
                override fun getAuthorizationCode(authorizationCode: String?, error: String?) {
                    if (error != null) {
                        showErrorMessage()
                        return
                    }

                    callNativeLoginAPI(authorizationCode!!)
                }
            }
        )
    }

    private fun callNativeLoginAPI(otp: String) {
        // A new Retrofit and OkHttp client are built for every exchange. Nothing is shared between
        // attempts.
        val retrofit = network()
        val api = retrofit.create(Api::class.java)
        val call = api.loginSSO(InputLogin.Token(otp))
        call.enqueue(object : Callback<RespLogin> {
            // Retrofit delivers callbacks on the Android main thread, so the toast, setResult and
            // finish are called directly.
            override fun onResponse(call: Call<RespLogin>, response: Response<RespLogin>) {
                if (response.isSuccessful) {
                    val respLogin = response.body()
                    if (respLogin != null) {
                        Helpers.saveUserCredentials(
                            this@LoginOptionsActivity,
                            respLogin,
                            ""
                        )
                        // Both branches return the same extras. They differ only in whether a
                        // missing caller keeps the screen open after the credentials are saved.
                        if (!isFromAuthService) {
                            val intent = Intent()
                            intent.putExtra("name", name)
                            intent.putExtra("id", id)
                            setResult(RESULT_OK, intent);
                            finish()
                        } else {
                            if (callingActivity != null) {
                                val intent = Intent()
                                intent.putExtra("name", name)
                                intent.putExtra("id", id)
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                    } else {
                        // A successful response has no error body in Retrofit, so a 2xx reply with
                        // an empty body makes the !! throw, and the catch shows the toast.
                        try {
                            val jsonError = response.errorBody()!!
                                .string()
                            jsonError?.let {
                                val builder = GsonBuilder()
                                builder.setPrettyPrinting()
                                val gson = builder.create()
                                val error =
                                    gson.fromJson(
                                        jsonError,
                                        GenericErrorResponseModel::class.java
                                    )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showErrorMessage()
                        }
                    }
                } else {
                    // On an HTTP error the body is parsed and the error message is displayed.
                    try {
                        val jsonError = response.errorBody()!!
                            .string()
                        jsonError?.let {
                            val builder = GsonBuilder()
                            builder.setPrettyPrinting()
                            val gson = builder.create()
                            val error = gson.fromJson(jsonError, GenericErrorResponseModel::class.java)
                        }
                        // The toast appears whether or not the body parsed. The catch covers a
                        // missing body or malformed JSON, so every non-2xx reply ends in the same
                        // message.
                        showErrorMessage()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showErrorMessage()
                    }
                }
            }

            // Covers connection failures and bodies that Gson could not convert to RespLogin.
            override fun onFailure(call: Call<RespLogin>, t: Throwable) {
                showErrorMessage()
            }

        })
    }

    private fun network(): Retrofit {
        // logging interceptor
        val logging = HttpLoggingInterceptor()
        // At BASIC level only the request and response lines are logged, not headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC

        // Client
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeadersInterceptor())
            .addInterceptor(logging)
            .build()
        // Lenient Gson accepts JSON that strict parsing would reject. Retrofit asks converter
        // factories in the order they are added, so Gson is tried before scalars.
        val gson: Gson = GsonBuilder().setLenient().create()

        // Retrofit
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(com.elroro.tra.api.RetrofitInstance.getBaseUrl("https://authentication.services.regulator.example"))
            .client(client)
            .build()
    }

    /**
     * Stamps every request from this client with device, language and push-token headers that
     * identify the login operation.
     */
    class AuthHeadersInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

            // header() replaces any same-named header already on the request. The values are read
            // from MyApplication at the moment each request is sent, not when the client is built.
            val newRequest =
                chain.request().newBuilder()
                    .header("devicetype", "android")
                    .header("lang", MyApplication.getCurrentLanguage())
                    .header("deviceid", MyApplication.getImei())
                    .header("operation", "tra-login")
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .header("deviceCode", MyApplication.gcmToken())
                    .build()

            // The request then passes to the logging interceptor, which was added after this one.
            return chain.proceed(newRequest)
        }
    }

    /**
     * One message serves every failure: a UAE Pass error, an HTTP error, an unreadable body or a
     * network failure.
     */
    fun showErrorMessage() {
        Toast.makeText(this, getString(R.string.authentication_process_canceled), Toast.LENGTH_LONG)
            .show()
    }

    private fun getCurrentLanguage(): String? {
        // When no language is stored, the value falls back to "en". Every call also overwrites
        // MyApplication.currentLanguage, so isArabic refreshes it as a side effect.
        val language: String? = getSharedPreferencesInstance()?.getString(Config.SP.SETTINGS_LANGUAGE, "en")
        MyApplication.currentLanguage = language
        return language
    }

    private fun isArabic(): Boolean {
        val language: String? = getCurrentLanguage()
        return try {
            // A null language compares unequal to "ar", giving false, and the match ignores case,
            // so "AR" counts as Arabic.
            language.equals("ar", ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * A new SecurePref wrapping the private "SharePref" file is created on each call. Nothing is
     * cached.
     */
    private fun getSharedPreferencesInstance(): SecurePref? {
        return SecurePref(
            applicationContext,
            getSharedPreferences("SharePref", Context.MODE_PRIVATE)
        )
    }
}
