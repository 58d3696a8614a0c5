/*
 * Shows a sign-in screen whose main path runs through an embedded web view rather than the native
 * form fields. onCreate shows a blocking progress dialog, resets cookies, sets a language cookie
 * and loads a sign-in page chosen by the current language. When a finished page's URL starts with
 * the app's custom scheme, mWebViewClient takes the text after the first "=" as a phone number and
 * sends it to an OTP login call through Retrofit. A successful reply saves the user and either
 * opens Home or, when the screen was launched with the auth-service extras for a result, hands the
 * received name and id back to the caller. The progressDialog field is shared by showLoadingPD,
 * the web view client and the network callback.
 */
package com.elroro.tra.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.InputLogin;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.Login.RespLogin;
import com.elroro.tra.biometric.BiometricUtils;
import com.elroro.tra.utils.FieldsValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.edt_username)
    EditText et_username;
    @BindView(R.id.edt_password)
    EditText et_password;
    @BindView(R.id.chkbox_remember)
    CheckBox chkbox_remember;
    @BindView(biz.enon.tra.uae.R.id.lang_click)
    Button lang;
    @BindView(R.id.layout_webview)
    LinearLayout layout_webview;
    @BindView(R.id.layout_login)
    LinearLayout layout_login;
    @BindView(R.id.ic_fingerprint)
    View vFingerPrint;

    @BindView(R.id.webview_login)
    WebView webView ;

    /**
     * Read from the "isFromAuthService" intent extra; it decides whether a successful login opens
     * Home or returns a result to the calling activity.
     */
    Boolean isFromAuthService = false;

    /**
     * Copied from the launching intent and passed back unchanged in the result intent after a
     * successful login.
     */
    String name = "", id = "";
    private boolean isApplied = false;

    /**
     * Builds a new indeterminate dialog on each call and stores it in progressDialog, replacing
     * the earlier reference; the dialog is returned unshown while the activity is finishing, and
     * null is returned if building it throws.
     */
    @Override
    public ProgressDialog showLoadingPD(boolean isCancelable) {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(isCancelable);
            progressDialog.setMessage(getString(R.string.dialog_loading));
            progressDialog.setIndeterminate(true);
            if (isFinishing()) // checks only for activity and doesn't effect anything else
                return progressDialog;
            progressDialog.show();
            return progressDialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown before the first page loads; onPageFinished in mWebViewClient dismisses it.
        showLoadingPD(false);
        layout_webview.setVisibility(View.VISIBLE);
        layout_login.setVisibility(View.GONE);
        webView.setWebViewClient(mWebViewClient);
        CookieSyncManager.createInstance (this);
        CookieManager cookieManager = CookieManager.getInstance();
        // All cookies are removed first so no earlier web session carries over, then a lang cookie
        // matching the app language is set for each of the three domain forms the pages use.
        cookieManager.removeAllCookie();
        cookieManager.acceptCookie();
        cookieManager.setCookie(".tra.gov.ae", isArabic()? "lang=ar":"lang=en");
        cookieManager.setCookie("tdra.gov.ae", isArabic()? "lang=ar":"lang=en");
        cookieManager.setCookie("tra.gov.ae", isArabic()?  "lang=ar":"lang=en");
        // Lets the web view keep cookies set by hosts other than the page's own.
        cookieManager.setAcceptThirdPartyCookies(webView,true);
        // Needed because onPageFinished hides page elements with jQuery calls through
        // evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        loginpage();
        // The fields are cleared here so only the remember-me block below can refill them.
        et_username.setText("");
        et_password.setText("");

        // The button shows the code of the other language, the one a click switches to.
        if (isArabic()) {
            lang.setText(getString(R.string.english_code));
        } else {
            lang.setText(getString(R.string.arabic_code));
        }
        if (!BiometricUtils.showBiometric(this)) {
            vFingerPrint.setVisibility(View.GONE);
        }
        Bundle bundle = getIntent().getExtras();
        // The extras are read only when the key is present; otherwise name and id keep their empty
        // defaults.
        if(null!=bundle && bundle.containsKey("isFromAuthService")){
            isFromAuthService = bundle.getBoolean("isFromAuthService");
            name = bundle.getString("name");
            id = bundle.getString("id");

        }

        // Registered before setChecked(true) below, so restoring a remembered state fires this
        // listener and rewrites REMEMBER_ME as true.
        chkbox_remember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getSharedPreferencesInstance().edit().putBoolean(Config.SP.REMEMBER_ME, true).commit();
            } else {
                getSharedPreferencesInstance().edit().putBoolean(Config.SP.REMEMBER_ME, false).commit();
            }
        });

        if (getSharedPreferencesInstance().getBoolean(Config.SP.REMEMBER_ME, false)) {
            chkbox_remember.setChecked(true);
            et_password.setText(getSharedPreferencesInstance().getString(Config.SP.REMEMBER_ME_PD, ""));
            et_username.setText(getSharedPreferencesInstance().getString(Config.SP.REMEMBER_ME_USERNAME, ""));
        }
        setEditTextAlignments(isArabic());
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_login;
    }

    /**
     * Picks the Arabic or English sign-in path from isArabic(); both send the same locale query
     * parameter.
     */
    private  void loginpage(){
        if (isArabic()){
            webView.loadUrl("https://authentication.services.tra.gov.ae/api/sso/login/ar?locale=en_US");
        }else{
            webView.loadUrl("https://authentication.services.tra.gov.ae/api/sso/login/en?locale=en_US");
        }
    }
    /**
     * Swaps the native form for the web view and loads the password request page.
     */
    private void forgotPasswordPage() {
        layout_webview.setVisibility(View.VISIBLE);
        layout_login.setVisibility(View.GONE);
        webView.loadUrl("https://idamwebstage.tra.gov.ae/accountservices/identity/request.jsp");
    
    }

    /**
     * Swaps the native form for the web view and loads the registration page.
     */
    private void registerPage() {
        layout_webview.setVisibility(View.VISIBLE);
        layout_login.setVisibility(View.GONE);
        if (isArabic()){
            webView.loadUrl("https://idamwebstage.tra.gov.ae/accountservices/identity/register.jsp");
        }else{
            webView.loadUrl("https://idamwebstage.tra.gov.ae/accountservices/identity/register.jsp");
        }
       
    }

    /**
     * Right gravity for Arabic and left otherwise, applied to both text fields.
     */
    protected void setEditTextAlignments(boolean isArabic) {
        int gravityFlag = isArabic ? Gravity.RIGHT : Gravity.LEFT;
        et_username.setGravity(gravityFlag);
        et_password.setGravity(gravityFlag);

    }

    @OnClick(R.id.tv_forgot_password)
    public void onForgotPasswordClick(View view) {
        forgotPasswordPage();
    }

    /**
     * Passes the code of the other language and this class to changeLang.
     */
    @OnClick(biz.enon.tra.uae.R.id.lang_click)
    public void onLangClick(View view) {
        if (isArabic()) {
            changeLang("en", LoginActivity.class, false);
        } else {
            changeLang("ar", LoginActivity.class, false);
        }
    }

    /**
     * Dispatches by view id: the login button reloads the web sign-in page instead of reading the
     * form fields, and the smartpress button falls to the default case and does nothing here.
     */
    @OnClick({biz.enon.tra.uae.R.id.button_login, R.id.label_registration, R.id.ic_faceid, R.id.ic_fingerprint, R.id.button_smartpress})
    public void ButtonGroup(View v) {
        switch (v.getId()) {
            case biz.enon.tra.uae.R.id.button_login:
               loginpage();
                break;
            case R.id.label_registration:
                registerPage();
                break;
            case R.id.ic_faceid:
                showFaceIdDialog();
                break;
            case R.id.ic_fingerprint:
                showFingerPrintDialog();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ic_fingerprint})
    public void onFingerprintClick(View v) {
    }
 /**
  * Builds an OTP request from the phone number taken out of the custom-scheme URL, shows the
  * loading dialog and enqueues the call, so the result arrives in the callbacks below on the main
  * thread.
  */
 private void hitwebservice(String phoneno){
     Api api = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
     showLoadingPD(false);
     InputLogin.OtpLogin inputLogin = new InputLogin.OtpLogin(phoneno);
     api.loginWithOtp(inputLogin).enqueue(new Callback<RespLogin>() {
         @Override
         public void onResponse(Call<RespLogin> call, Response<RespLogin> response) {
             // Dismissed first so every reply path ends with the dialog closed.
             dismissLoadingPD();
             if (response.isSuccessful()) {
                 RespLogin respLogin = response.body();
                 if (respLogin != null) {
                     // The user is saved with the current password field text before any toast or
                     // navigation.
                     saveUserCredentials(respLogin,et_password.getText().toString());
                     // The welcome toast uses the Arabic or English first name depending on the
                     // current language code.
                     if (getCurrentLanguage().equalsIgnoreCase("ar")){
                         toast(getString(R.string.welcome_login)+" "+respLogin.getUser().getFirstNameAr(), ToastType.SUCCESS);
                     }else{
                         toast(getString(R.string.welcome_login)+" "+respLogin.getUser().getFirstNameEn(), ToastType.SUCCESS);
                     }

                     // Username and password are written back only while REMEMBER_ME is true,
                     // which the checkbox listener keeps in step with the checkbox.
                     if (getSharedPreferencesInstance().getBoolean(Config.SP.REMEMBER_ME, false)) {
                         getSharedPreferencesInstance().edit().putString(Config.SP.REMEMBER_ME_USERNAME, et_username.getText().toString()).commit();
                         getSharedPreferencesInstance().edit().putString(Config.SP.REMEMBER_ME_PD, et_password.getText().toString()).commit();
                     }
                     // Without the auth-service extra, Home is opened; with it, a result is set
                     // only when the screen was started for a result, and otherwise the screen
                     // stays open.
                     if(!isFromAuthService){
                         intent(Home.class, true);
                     }else{
                         if(getCallingActivity()!=null){
                             Intent intent = new Intent();
                             intent.putExtra("name", name);
                             intent.putExtra("id", id);
                             setResult(RESULT_OK, intent);
                             finish();
                         }
                     }

                 } else {
                     try {
                         String response_error = response.errorBody().string();
                         if(response_error!=null){
                             GsonBuilder builder = new GsonBuilder();
                             builder.setPrettyPrinting();
                             GenericErrorResponseModel errorResponseObj = builder.create().fromJson(response_error,GenericErrorResponseModel.class);
                             handleResponse(response);
                         }}catch (Exception e){
                         e.printStackTrace();
                         handleResponse(null);
                     }
                 }
             } else {
                 // Non-2xx reply: the error body is read and parsed, then handleResponse gets the
                 // response; any exception while reading, such as a null error body, falls back to
                 // handleResponse(null).
                 try {
                     String response_error = response.errorBody().string();
                     if(response_error!=null){
                         GsonBuilder builder = new GsonBuilder();
                         builder.setPrettyPrinting();
                         GenericErrorResponseModel errorResponseObj = builder.create().fromJson(response_error,GenericErrorResponseModel.class);
                         handleResponse(response);
                     }}catch (Exception e){
                     e.printStackTrace();
                     handleResponse(null);
                 }
             }
         }

         @Override
         public void onFailure(Call<RespLogin> call, Throwable t) {
             // Network or conversion failure: the dialog is closed and handleResponse gets null.
             dismissLoadingPD();
             handleResponse(null);
         }
     });

 }

    /**
     * Opens a full-screen dialog from the face id layout whose skip label closes it.
     */
    private void showFaceIdDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.faceid_layout);
        TextView skipTV = dialog.findViewById(R.id.tv_skip);
        skipTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView proceedButton = dialog.findViewById(R.id.proceed_button);
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    /**
     * Opens a full-screen dialog from the fingerprint layout whose skip label closes it.
     */
    private void showFingerPrintDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.fingerprint_layout);
        TextView skipTV = dialog.findViewById(R.id.tv_skip);
        skipTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView proceedButton = dialog.findViewById(R.id.proceed_button);
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }


    /**
     * Both fields are checked on their own so both errors can show at once; the result is true
     * only when each validator returns R.string.VALID, and any other value is used as the error
     * message resource.
     */
    private boolean isValid() {
        int userErrorResId = FieldsValidator.isValidUsername(et_username.getText().toString());
        int passwordErrorResId = FieldsValidator.isValidPassword(et_password.getText().toString());
        boolean valid = true;
        //username
        if (userErrorResId != R.string.VALID) {
            valid = false;
            et_username.setError(getString(userErrorResId));
        }
        //password
        if (passwordErrorResId != R.string.VALID) {
            valid = false;
            et_password.setError(getString(passwordErrorResId));
        }

        return valid;
    }
    @Override
    public void onBackPressed() {
        // When started for a result, the caller receives RESULT_CANCELED with an empty intent;
        // otherwise the default back handling runs.
        if(getCallingActivity()!=null){
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        }else{
            super.onBackPressed();
        }

    }

    /**
     * Runs after each page load in the web view, including redirects to the custom scheme.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished( WebView view,  String url) {
            // Closes whichever dialog showLoadingPD created last; dismissing a dialog that is no
            // longer showing has no effect.
            progressDialog.dismiss();

            // Because contains is used, any URL holding the single sign-on login path skips the
            // element hiding, whatever its query string.
            if (!url.contains("https://ssosrv.tra.gov.ae/accountservices/common/ssologin")) {
                // wait for the page scripts before hiding the site chrome
                new Handler().postDelayed(() -> {
                    try {
                        // b marks the registration page; there applyJs receives true and the
                        // uaepasssection element stays visible.
                        boolean b = false;
                        if(url.contains("https://ssosrv.tra.gov.ae/accountservices/identity/register.jsp"))
                            b=true;
                        applyJs(view,b);
                        // Each script hides elements through the page's own jQuery; a script error
                        // stays inside the page and does not throw here.
                        view.evaluateJavascript("$('header').hide();", null);
                        view.evaluateJavascript("$('.MainContainer').hide();", null);
                        view.evaluateJavascript("$('.menu-btn').hide();", null);
                        view.evaluateJavascript("$('.footer').hide();", null);
                        if (!b)
                            view.evaluateJavascript("$('.uaepasssection').hide();", null);
                        view.evaluateJavascript("$('#mobmenu').hide();", null);
                        view.evaluateJavascript("$('.mobile-nav').hide();", null);
                        view.evaluateJavascript("$('.nissosection').hide();", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 2000);
            }

            // The custom scheme marks the end of the web sign-in; loading stops and split("=")[1]
            // takes the text between the first and second "=", so a URL ending in "?p=555" gives
            // "555", and a URL with no "=" throws.
            if (url.startsWith("traext://com.tra.tra-ext")) {
                view.stopLoading();
                String phoneno = url.split("=")[1];

                hitwebservice(phoneno);
            }
        }

        ;
    };

}
