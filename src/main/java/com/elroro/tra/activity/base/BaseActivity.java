/*
 * Provides the shared base for the app's screens. onCreate reads language, font scale, theme, high
 * contrast and night mode from one private preferences file and applies them before it inflates
 * the subclass layout from getLayoutResourceId, binds views and installs the font interceptor. The
 * language, font and colour setters follow one pattern: write the preference, reset the
 * MyApplication service mappings, set the "loadfrag" flag and recreate, so onCreate applies the
 * new values. Fragment navigation replaces the R.id.content container, and a ComplaintFragment
 * opened while logged out goes through a login screen first; the fragment is rebuilt by class name
 * in onActivityResult. Permission results pass through EasyPermissions to one stored
 * PermissionCallback, and getRefreshedToken logs in again with stored credentials and rewrites the
 * stored profile through saveUserCredentials.
 */
package com.elroro.tra.activity.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.palette.graphics.Palette;
import androidx.transition.Fade;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.LoginOptionsActivity;
import com.elroro.tra.activity.OcrCaptureActivity;
import com.elroro.tra.activity.WebViewActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.InputLogin;
import com.elroro.tra.api.model.output.Login.RespLogin;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.ComplaintFragment;
import com.elroro.tra.fragment.DealerDetailFragment;
import com.elroro.tra.fragment.HomeFragment_slider;
import com.elroro.tra.fragment.NotificationActivity;
import com.elroro.tra.utils.InternetConnectionListener;
import com.elroro.tra.utils.SecurePref;
import com.elroro.tra.utils.anim.DetailsTransition;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.shashank.sony.fancygifdialoglib.FancyGifDialog;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;
import com.shashank.sony.fancytoastlib.FancyToast;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Subclasses supply only the layout through getLayoutResourceId; everything else is set up in
 * onCreate. Implementing EasyPermissions.PermissionCallbacks routes permission results into
 * onPermissionsGranted and onPermissionsDenied. Implementing InternetConnectionListener adds
 * onInternetUnavailable, onCacheUnavailable and getRefreshedToken.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks, InternetConnectionListener {
    /**
     * The KEY_TYPE codes choose the branch in storeToSharedPreference and getFromSharedPreference.
     * The value passed with a code must match it, because the store side casts the Object to that
     * type. KEY_TYPE_COLLECTION values are kept as Gson JSON strings.
     */
    public static final int KEY_TYPE_STRING = 0;

    public static final int KEY_TYPE_INT = 1;

    public static final int KEY_TYPE_FLOAT = 2;

    public static final int KEY_TYPE_BOOLEAN = 3;

    public static final int KEY_TYPE_LONG = 4;

    public static final int KEY_TYPE_COLLECTION = 5;
    /**
     * Holds the dialog from the latest showLoadingDialog call. Each call replaces the reference
     * without dismissing the dialog it held before.
     */
    Dialog loadingDialog;
    /**
     * Set by each showLoadingPD call. dismissLoadingPD() only reaches this latest instance, so a
     * caller that opens two in a row must keep the first return value to dismiss it.
     */
    protected ProgressDialog progressDialog;
    Retrofit retrofit;
    private List<Fragment> backStackList = new ArrayList<>();
    /**
     * Set by getEmiratesId and called from onActivityResult when REQ_EMIRATE_ID comes back with
     * RESULT_OK. Only one listener is held at a time, so a second request replaces the first.
     */
    private EmirateIdListener emirateIdListener;
    /**
     * Request code passed to startActivityForResult for the ID capture screen and matched in
     * onActivityResult.
     */
    public int REQ_EMIRATE_ID = 909;

    /**
     * Request code for the manifest-wide request in getRuntimePermissions. It is separate from the
     * code 200 that getPermission passes to EasyPermissions, but onRequestPermissionsResult
     * forwards both the same way.
     */
    private static final int PERMISSION_REQUESTS = 1;
    /**
     * Default set for getPermission(PermissionCallback). getPermission(String[],
     * PermissionCallback) overwrites this field, so afterwards it holds the last requested array,
     * and onPermissionsGranted compares the granted count against that array's length.
     */
    public String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.CAMERA,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The single receiver of permission results. Each getPermission call replaces it, so only the
     * most recent requester is told about grants or denials.
     */
    PermissionCallback permissionCallback;
    /**
     * On a full grant it reads the device identifier. On a denial it shows a toast and asks again
     * for the two listed permissions with itself as the callback, so every denial leads to a new
     * request.
     */
    PermissionCallback imeiPermissionCallback = new PermissionCallback() {
        @Override
        public void onPermissionGranted(List<String> perms) {
            getImei();
        }

        @Override
        public void onPermissionDenied(List<String> perms) {
            toast("Permission denied");
            // This call also replaces PERMISSIONS with this two-entry array, so the next
            // onPermissionsGranted needs both to be granted before it calls back.
            getPermission(new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, imeiPermissionCallback);
        }
    };

    /**
     * Hinweis : um die Tastatur zu verstecken ...
     *
     * @param act
     */
    public static void hideKeyboard(Activity act) {
        // When nothing has focus, a new unattached View takes its place so that getWindowToken has
        // an object to be called on.
        View view = act.getCurrentFocus();
        if (view == null)
            view = new View(act);
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void hideSystemUI() {
        // Hide the status bar and lay the content out beneath it
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * applies the color of the top image to the status bar
     */
    private void applyPalette() {
        // Palette.generate with a listener runs off the calling thread and calls back later. The
        // status bar colour changes only if a vibrant swatch is found among the three extracted
        // colours. Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // what lets setStatusBarColor take effect.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.top_bg);
        Palette.from(bitmap).maximumColorCount(3).generate(palette -> {
            Palette.Swatch vibrant = palette.getVibrantSwatch();
            if (vibrant != null) {
                //color status bar
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(vibrant.getRgb());

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass screen is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Language and font scale are written into the resource configuration before
        // setContentView, so the layout inflated below is built with them.
        setApplicationLanguage();
        setApplicationFontSize();
        // setTheme has to run before setContentView to affect the inflated views. The
        // high-contrast flag overrides whatever theme getAppTheme has stored.
        if (isHighContrastOn()) {
            setTheme(R.style.highContrast);
        } else {
            setTheme(getAppTheme());
        }

        // When the stored dark setting is on, setDarkMood runs only if the DARK_MODE_ON flag is
        // off or the current configuration is not in night mode. If both already agree, nothing is
        // done. When the stored setting is off, night mode is forced off and DARK_MODE_ON is
        // cleared. AppCompat applies a new default night mode to running activities, and that can
        // recreate them.
        if (isNightModeFromMemory()) {
            if (!isNightModeOn() || (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                setDarkMood();
            }
        } else {
            // not in night mode
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            setNightMode(false);
        }
        RetrofitInstance.setCtx(getApplicationContext());
        // The layout must be set before injectViews, because ButterKnife binds against the views
        // that are already in the content view.
        setContentView(getLayoutResourceId());
        injectViews();
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Sets the process-wide ViewPump configuration: a Calligraphy interceptor whose default
        // font is the asset path "fonts/" plus getFont(), which is D_DIN_2.OTF when nothing is
        // stored. attachBaseContext wraps every activity context so this interceptor sees its
        // inflations.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(
                                        "fonts/" + getFont())
                                .build()))
                .build());

        // Only permissions that the manifest declares and that are not yet granted are requested.
        // See getRuntimePermissions.
        if (!allPermissionsGranted()) {
            getRuntimePermissions();
        }
        // Arabic sets the window's layout direction to right-to-left on top of the locale set by
        // setApplicationLanguage.
        if (isArabic()) {
            forceRTLIfSupported(this.getWindow());
        }
    }

    /**
     * Reads SETTINGS_DARK_MOOD, which setNightModeFromMemory writes and setDarkMood turns on. A
     * missing key reads as false, so a fresh install starts in light mode.
     */
    public boolean isNightModeFromMemory() {
        return (boolean) getFromSharedPreference(Config.SP.SETTINGS_DARK_MOOD, BaseActivity.KEY_TYPE_BOOLEAN);
    }

    /**
     * Reads DARK_MODE_ON, which setNightMode writes. onCreate and changeColor check this flag
     * alongside SETTINGS_DARK_MOOD. A missing key reads as false.
     */
    public boolean isNightModeOn() {
        return (boolean) getFromSharedPreference(Config.SP.DARK_MODE_ON, BaseActivity.KEY_TYPE_BOOLEAN);
    }

    /**
     * A missing key reads as false. When true, onCreate uses R.style.highContrast no matter which
     * theme is stored.
     */
    public boolean isHighContrastOn() {
        return (boolean) getFromSharedPreference(Config.SP.HIGH_CONTRAST_ON, BaseActivity.KEY_TYPE_BOOLEAN);
    }

    public void setHighContrast(Boolean isOn) {
        getSharedPreferencesInstance().edit().putBoolean(Config.SP.HIGH_CONTRAST_ON, isOn).commit();
    }

    /**
     * Read by changeColor. When it is set, picking a light theme while night mode is on recreates
     * the screen and leaves night mode on.
     */
    public boolean isNightModeForced() {
        return (boolean) getFromSharedPreference(Config.SP.DARK_MODE_FORCE, BaseActivity.KEY_TYPE_BOOLEAN);
    }

    public void setNightModeForced(Boolean isForced) {
        getSharedPreferencesInstance().edit().putBoolean(Config.SP.DARK_MODE_FORCE, isForced).commit();
    }

    /**
     * Gets the list of required permissions from Manifest
     */
    private String[] getRequiredPermissions() {
        // Reads the permissions the manifest requests. requestedPermissions is null when the
        // manifest declares none, and that case, like any lookup failure, becomes an empty array.
        // With an empty array, allPermissionsGranted returns true and getRuntimePermissions asks
        // for nothing.
        try {
            PackageInfo info =
                    getPackageManager()
                            .getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] permissions = info.requestedPermissions;
            if (permissions != null && permissions.length > 0) {
                return permissions;
            } else {
                return new String[0];
            }
        } catch (Exception e) {
            return new String[0];
        }
    }

    /**
     * Checks if all the required permissions have been granted
     *
     * @return true if all the required permissions have been granted, else false
     */
    public boolean allPermissionsGranted() {
        // Returns false at the first requested permission that is not granted and true when the
        // list is empty. Install-time permissions such as ACCESS_NETWORK_STATE count as granted as
        // soon as the app is installed.
        for (String permission : getRequiredPermissions()) {
            if ((!permission.equalsIgnoreCase("android.permission.USE_BIOMETRIC") || !permission.equalsIgnoreCase("android.permission.USE_FINGERPRINT"))
                    && !isPermissionGranted(this, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the runtime permissions required by this application. Can be called to request missing
     * permission.
     */
    public void getRuntimePermissions() {
        // Builds the list of ungranted permissions and sends one system request only when the list
        // is not empty. The result arrives in onRequestPermissionsResult, which also forwards it
        // to EasyPermissions and so to the stored PermissionCallback, because the request code is
        // not checked there.
        List<String> allNeededPermissions = new ArrayList<>();
        for (String permission : getRequiredPermissions()) {
            if (!isPermissionGranted(this, permission)) {
                allNeededPermissions.add(permission);
            }
        }

        if (!allNeededPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this, allNeededPermissions.toArray(new String[0]), PERMISSION_REQUESTS);
        }
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Sets only SETTINGS_DARK_MOOD and the AppCompat default. DARK_MODE_ON is left alone, so
     * callers such as changeColor set that flag themselves first.
     */
    private void setDarkMood() {
        setNightModeFromMemory(true);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    /**
     * Turns the stored size name into a font scale and writes it into the resource configuration.
     * For example, "large" gives 1.2, "small" gives 1.0, and the default "medium" gives 1.1.
     */
    public void setApplicationFontSize() {
        float fontSize = getCurrntFontMultiplier(getCurrentFontSize());
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = fontSize;
        getResources().updateConfiguration(configuration, null);
    }

    public void setApplicationLanguage() {
        // The stored code, "en" by default, becomes the configuration locale. Locale.setDefault is
        // called only for Arabic; for other languages only the resource configuration changes.
        Locale locale = new Locale(getCurrentLanguage());
        if (isArabic()) {
            Locale.setDefault(locale);
        }
        Configuration configuration = getResources().getConfiguration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, null);
    }

    @Override
    public void onInternetUnavailable() {
        // Shows the connection error title and message in a prompt-style dialog with the default
        // OK button and a listener that does nothing.
        showDialog(getString(R.string.connection_error_title), getString(R.string.connection_error_message), Dialog_Type.PROMPT);
    }

    @Override
    public void onCacheUnavailable() {
    }

    /**
     * Case-insensitive. Any value other than "small" or "large", including an unknown string,
     * gives the medium scale of 1.1. A null size throws a NullPointerException.
     */
    private float getCurrntFontMultiplier(String size) {
        float fontSize;
        if (size.equalsIgnoreCase("small")) {
            fontSize = 1f;
        } else if (size.equalsIgnoreCase("large")) {
            fontSize = 1.2f;
        } else {
            fontSize = 1.1f;
        }
        return fontSize;
    }
    public <T> void handleResponse(Response<T> response) {
        // The response is not inspected. Every call shows the timeout error text through the toast
        // overload that takes a type.
        toast(getString(R.string.timeout_error), ToastType.ERROR);
    }

    private String getCurrentFontSize() {
        // "medium" is the default. deleteAllPrefs keeps this key when it clears everything else.
        return getSharedPreferencesInstance().getString("kajd2190d2109fs", "medium");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The identifier is read and then thrown away. The try/catch keeps a SecurityException
        // from getDeviceId, which is thrown below Android 10 without READ_PHONE_STATE, from
        // crashing onResume.
        try {
            getImei();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract int getLayoutResourceId();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted and
        // onPermissionsDenied on this activity for whichever request code came back.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Builds a new indeterminate dialog on every call. If the activity is finishing, the dialog is
     * still returned but never shown. Any exception during setup returns null, so callers must
     * check for null.
     */
    public ProgressDialog showLoadingPD(boolean isCancelable) {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(isCancelable);
            progressDialog.setMessage(getString(R.string.dialog_loading));
            progressDialog.setIndeterminate(true);
            if (!isFinishing()) {
                progressDialog.show();
            }
            return progressDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void dismissLoadingPD() {
        dismissLoadingPD(progressDialog);
    }

    public void dismissLoadingPD(ProgressDialog dialog) {
        // Safe to call with null or with a dialog that has already been dismissed; the check skips
        // both cases.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Returns null while the activity is finishing. The dialog is borderless and transparent. A
     * touch outside it never cancels it, and the back key cancels it only when isCancelable is
     * true.
     */
    public Dialog showLoadingDialog(boolean isCancelable) {
        if (isFinishing()) {
            return null;
        }
        loadingDialog = new Dialog(this, R.style.transparent_dialog_borderless);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_progress);
        loadingDialog.setCancelable(isCancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        //noinspection ConstantConditions
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
        return loadingDialog;
    }

    public void changeLang(String lang) {
        // Calls the full overload with restartCurrentAcitvity true, which leaves
        // MyApplication.IS_LANGUAGE_CHANGED false.
        changeLang(lang, Home.class, true);
    }

    public void darkMood(boolean isDarkMood) {
        // Sets the "loadfrag" flag as the other settings changers do. Both night flags are written
        // together, so isNightModeFromMemory and isNightModeOn agree afterwards.
        storeToSharedPreference("loadfrag", true, KEY_TYPE_BOOLEAN);
        if (isDarkMood) {
            setNightMode(true);
            setNightModeFromMemory(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            setNightMode(false);
            setNightModeFromMemory(false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public void changeLang(String lang, Class<?> lclass, boolean restartCurrentAcitvity) {
        // The new language is stored first, so that onCreate in the recreated activity reads it.
        // IS_LANGUAGE_CHANGED is true only when restartCurrentAcitvity is false. The current
        // activity is recreated in both cases.
        getSharedPreferencesInstance().edit().putString(Config.SP.SETTINGS_LANGUAGE, lang).commit();
        if (!restartCurrentAcitvity) {
            MyApplication.IS_LANGUAGE_CHANGED = true;
        } else
            MyApplication.IS_LANGUAGE_CHANGED = false;
        // Both MyApplication service mappings are reset to null whenever language, font or colour
        // changes.
        MyApplication.setServiceIdToClassMapping(null);
        MyApplication.setServiceNameToClassMapping(null);
        storeToSharedPreference("loadfrag", true, KEY_TYPE_BOOLEAN);
        recreate();
    }

    public void changeFont(String font) {
        changeFont(font, Home.class, true);
    }

    private void changeFont(String font, Class<?> lclass, boolean restartCurrentAcitvity) {
        // The font name is stored before recreate, so the new onCreate passes it to the ViewPump
        // configuration through getFont.
        getSharedPreferencesInstance().edit().putString(Config.SP.FONT_NAME, font).commit();
        MyApplication.setServiceIdToClassMapping(null);
        MyApplication.setServiceNameToClassMapping(null);
        storeToSharedPreference("loadfrag", true, KEY_TYPE_BOOLEAN);
        recreate();
    }

    public void setNightModeFromMemory(boolean enabled) {
        getSharedPreferencesInstance().edit().putBoolean(Config.SP.SETTINGS_DARK_MOOD, enabled).commit();
    }

    public void setNightMode(Boolean isEnabled) {
        getSharedPreferencesInstance().edit().putBoolean(Config.SP.DARK_MODE_ON, isEnabled).commit();
    }

    public boolean isNightMode() {
        return isNightModeOn();
    }

    /**
     * With high contrast off: picking DarkTheme while night is off sets both night flags and
     * forces night mode; DarkTheme while night is on just recreates; a light theme while night is
     * on and not forced turns night mode off through darkMood(false); anything else recreates.
     * With high contrast on, it recreates only if night is on and the stored theme is
     * highContrast; otherwise it forces night mode on.
     */
    public void changeColor(int theme) {
        getSharedPreferencesInstance().edit().putInt(Config.SP.APP_THEME, theme).commit();
        MyApplication.setServiceIdToClassMapping(null);
        MyApplication.setServiceNameToClassMapping(null);
        storeToSharedPreference("loadfrag", true, KEY_TYPE_BOOLEAN);

        if(!isHighContrastOn()){
            if (theme == R.style.DarkTheme && !isNightMode()) {
                setNightMode(true);
                setDarkMood();
            } else if (theme == R.style.DarkTheme) {
                recreate();
            } else if (isNightMode() && !isNightModeForced()) {
                setNightMode(false);
                darkMood(false);
            } else {
                recreate();
            }
        }else{
            // getAppTheme here returns the theme that was written at the top of this method.
            if(isNightMode() && isHighContrastOn() && getAppTheme()== R.style.highContrast){
                recreate();
            }else{
                setNightMode(true);
                setDarkMood();
            }
        }
    }


    /**
     * Starts the given class with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the task
     * comes to the front and the activities above it are finished. The extra key is "loadFrag"
     * with a capital F, which is a different key from the "loadfrag" preference set elsewhere.
     */
    private void restartActivity(Class<?> class1, boolean isServiceBacked) {
        Intent i = new Intent(this, class1);
        i.putExtra("loadFrag", isServiceBacked);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Same as showLoadingDialog(boolean) with cancelling turned off, so neither the back key nor
     * an outside touch closes it.
     */
    public Dialog showLoadingDialog() {
        if (isFinishing()) {
            return null;
        }
        loadingDialog = new Dialog(this, R.style.transparent_dialog_borderless);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_progress);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        //noinspection ConstantConditions
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
        return loadingDialog;
    }

    public void intent(Class<?> lclass) {
        intent(lclass, null);
    }

    public void intent(Class<?> lclass, boolean finishCurrentActivityOnTransition) {
        intent(lclass, null, finishCurrentActivityOnTransition);
    }

    public void intent(Class<?> lclass, Bundle extras) {
        intent(lclass, extras, false);
    }

    /**
     * The intent is built from the application context but started from this activity, so it opens
     * in the current task. finish() runs only after startActivity, so the new screen is already
     * queued when this one closes.
     */
    public void intent(Class<?> lclass, Bundle extras, boolean finishCurrentActivityOnTransition) {
        Intent intent = new Intent(getApplicationContext(), lclass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finishCurrentActivityOnTransition)
            finish();
    }

    /**
     * Builds a new wrapper over the "SharePref" file on each call, in MODE_PRIVATE. Every
     * read and write in this class goes through it.
     */
    public SecurePref getSharedPreferencesInstance() {
        return new SecurePref(getApplicationContext(), getSharedPreferences("SharePref", Context.MODE_PRIVATE));
    }

    /**
     * Each branch casts value to the type its code names. A mismatch, such as an Integer passed
     * with KEY_TYPE_LONG, throws a ClassCastException. An unknown code writes nothing.
     * KEY_TYPE_COLLECTION stores any object as its Gson JSON string.
     */
    public void storeToSharedPreference(String key, Object value, int valueType) {
        SecurePref securePref = getSharedPreferencesInstance();
        switch (valueType) {
            case KEY_TYPE_STRING:
                securePref.edit().putString(key, (String) value).apply();
                break;

            case KEY_TYPE_INT:
                securePref.edit().putInt(key, (int) value).apply();
                break;

            case KEY_TYPE_FLOAT:
                securePref.edit().putFloat(key, (float) value).apply();
                break;

            case KEY_TYPE_BOOLEAN:
                securePref.edit().putBoolean(key, (boolean) value).apply();
                break;

            case KEY_TYPE_LONG:
                securePref.edit().putLong(key, (long) value).apply();
                break;
            case KEY_TYPE_COLLECTION:
                String string = new Gson().toJson(value);
                securePref.edit().putString(key, string).apply();
                break;
        }
    }

    public void putString(String key, String value) {
        SecurePref securePref = getSharedPreferencesInstance();
        // Writes through a fresh SecurePref wrapper on every call, like every other accessor here.
        securePref.edit().putString(key, value).apply();
    }

    /**
     * Reads as KEY_TYPE_STRING, so a missing key returns null.
     */
    public String getString(String key) {
        return (String) getFromSharedPreference(key, KEY_TYPE_STRING);
    }

    /***
     * @param values object to save in shared preference of collection type , this object can be list of objects, string etc
     * @param key
     */
    public void saveCollectionTOSharedPref(Object values, String key) {
        // Serialises any object to JSON and stores it as a string. getCollectionFromSharedPref
        // reads it back.
        String s = new Gson().toJson(values);
        putString(key, s);
    }

    /***
     * @param key
     * @return the stored collection under the given key in the shared preference
     */
    public Collection getCollectionFromSharedPref(String key) {
        String s = getString(key);
        // The JSON is parsed into a raw Collection, so Gson gives back generic values: JSON
        // objects become maps and numbers become Doubles, not the original element types. A
        // missing key gives a null string, and Gson returns null for it.
        return new GsonBuilder().create().fromJson(s, Collection.class);
    }

    /***
     * save an object in shared preference
     *
     * @param key
     */
    public void saveObjectInSharedPref(Object obj, String key) {
        String s = new Gson().toJson(obj);
        putString(key, s);
    }

    /***
     * @param key
     * @param Clazz class of type of Object to be returned
     * @return the stored object under the given key in the shared preference
     */
    public Object getObjectFromSharedPref(String key, Class Clazz) {
        // Returns null when nothing is stored or the stored string is empty. Otherwise Gson maps
        // the JSON onto Clazz, and malformed JSON throws Gson's JsonSyntaxException.
        Gson gson = new Gson();
        String s = getString(key);
        if (s == null || s.equals("")) {
            return null;
        }
        return gson.fromJson(s, Clazz);
    }

    public Object getFromSharedPreference(String key, int returnType) {
        // The defaults for missing keys are null for a string, 0 for an int, 0f for a float, false
        // for a boolean and 0L for a long. The results come back boxed, so callers cast them; the
        // boolean getters above unbox a Boolean. An unknown code returns the Integer 0.
        SecurePref securePref = getSharedPreferencesInstance();
        switch (returnType) {
            case KEY_TYPE_STRING:
                return securePref.getString(key, null);

            case KEY_TYPE_INT:
                return securePref.getInt(key, 0);

            case KEY_TYPE_FLOAT:
                return securePref.getFloat(key, 0L);

            case KEY_TYPE_BOOLEAN:
                return securePref.getBoolean(key, false);

            case KEY_TYPE_LONG:
                return securePref.getLong(key, 0L);

            case KEY_TYPE_COLLECTION:
                // Reads through getString, so a missing key gives null and the Gson parse gives
                // null too.
                String s = getString(key);
                return new GsonBuilder().create().fromJson(s, Collection.class);

            default:
                return 0;
        }
    }

    public String getUserId_2() {
        // USER_ID is written by saveUserCredentials from the login response and sent back by
        // getRefreshedToken as the login uid.
        return (String) getFromSharedPreference(Config.SP.USER_ID, KEY_TYPE_STRING);
    }

    public String getPassword() {
        // Reads the key that saveUserCredentials fills from its cardNumber argument.
        // getRefreshedToken sends this value as the login password.
        return (String) getFromSharedPreference("alsnzxcnzzzp123p", KEY_TYPE_STRING);
    }

    public String getFont() {
        // When no font is stored, including after deleteAllPrefs, which does not keep FONT_NAME,
        // the default asset name is returned.
        return getSharedPreferencesInstance().getString(Config.SP.FONT_NAME, "D_DIN_2.OTF");
    }

    public int getAppTheme() {
        // The theme is stored as a style resource id. onCreate and applyJs compare it against
        // R.style constants; applyJs uses an empty script when it matches none of them.
        return getSharedPreferencesInstance().getInt(Config.SP.APP_THEME, R.style.DefaultTheme);
    }

    public void log(int msg) {
        // The numeric and mixed-type overloads all turn their arguments into strings and end up in
        // the static log(String, String).
        log("" + msg);
    }

    public void log(long msg) {
        log("" + msg);
    }

    public void log(double msg) {
        log("" + msg);
    }

    public void log(float msg) {
        log("" + msg);
    }

    public void log(String msg) {
        // The tag is the simple class name of the application object, not of this activity.
        log("" + getApplicationContext().getClass().getSimpleName(), "" + msg);
    }

    public void log(int tag, String msg) {
        log("" + tag, "" + msg);
    }

    public void log(long tag, int msg) {
        log("" + tag, "" + msg);
    }

    public void log(float tag, int msg) {
        log("" + tag, "" + msg);
    }

    public void log(double tag, int msg) {
        log("" + tag, "" + msg);
    }

    public void log(String tag, int msg) {
        log("" + tag, "" + msg);
    }

    public void log(String tag, long msg) {
        log("" + tag, "" + msg);
    }

    public void log(String tag, double msg) {
        log("" + tag, "" + msg);
    }

    public void log(String tag, float msg) {
        log("" + tag, "" + msg);
    }

    public void toast(String message) {
        // A null or empty message shows the literal text "null" instead of an empty toast.
        if (null == message || TextUtils.isEmpty(message)) {
            Toast.makeText(this, "null", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, "" + message, Toast.LENGTH_LONG).show();
    }

    public boolean isUserLoggedIn() {
        // IS_LOGGED_IN is set by saveUserCredentials and removed by deleteAllPrefs, which does not
        // keep it.
        return getSharedPreferencesInstance().getBoolean(Config.SP.IS_LOGGED_IN, false);
    }

    /**
     * Hinweis : opens fragment with a transition animation ....
     *
     * @param fragment
     * @param finishCurrentActivity
     */
    public void openFragment(Fragment CurrfragmentAlter, Fragment fragment, boolean finishCurrentActivity, boolean addAnimationTransition, View shared, String transitionName) {

        // A ComplaintFragment needs a logged-in user. Instead of opening it, LoginOptionsActivity
        // is started with the fragment's class name. On RESULT_OK, onActivityResult builds a new
        // instance from that name with the no-arg constructor, so arguments set on this instance
        // are not carried over.
        if (fragment instanceof ComplaintFragment && !isUserLoggedIn()) {
            Intent loginOptions = new Intent(getApplicationContext(), LoginOptionsActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", fragment.getClass().getName());
            bundle2.putBoolean("isFromAuthService", true);
            loginOptions.putExtras(bundle2);
            startActivityForResult(loginOptions, BaseFragment.REQ_LOGIN);
            return;
        }
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (finishCurrentActivity) {
            try {
                // popBackStack only queues a pop, and the entry count does not drop until the
                // queue runs. The loop therefore queues one pop for each current entry.
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragmentTransaction.replace(R.id.content, fragment);

        // When animating, shared and transitionName must be usable by addSharedElement, and
        // CurrfragmentAlter must be non-null. The transition objects are set only on API 21 and
        // up, but addSharedElement is called at every API level.
        if (addAnimationTransition) {
            if (Build.VERSION.SDK_INT >= 21) {
                fragment.setSharedElementEnterTransition(new DetailsTransition());
                fragment.setEnterTransition(new Fade());

                CurrfragmentAlter.setExitTransition(new Fade());
                fragment.setSharedElementReturnTransition(new DetailsTransition());
            }
            fragmentTransaction.addSharedElement(shared, transitionName);
        }

        // The back stack entry is named after the fragment's simple class name. commit() throws an
        // IllegalStateException if this runs after the activity has saved its state.
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    public void deleteAllPrefs() {
        // Saves the values that must survive before clear() wipes the file, then writes them back:
        // theme, remember-me flag, username and stored value, both night flags, the forced flag,
        // high contrast, language and font size. Everything else, including login state, tokens
        // and FONT_NAME, is removed. Missing keys come back as their defaults, such as "en" for
        // language.
        SecurePref securePref = getSharedPreferencesInstance();
        boolean remember_me = securePref.getBoolean(Config.SP.REMEMBER_ME, false);
        String remember_me_username = securePref.getString(Config.SP.REMEMBER_ME_USERNAME, "");
        String pd = securePref.getString(Config.SP.REMEMBER_ME_PD, "");
        String currentLangauge = securePref.getString(Config.SP.SETTINGS_LANGUAGE, "en");
        String currentFontSIze = securePref.getString("kajd2190d2109fs", "medium");
        boolean isNightModeFromMemory = securePref.getBoolean(Config.SP.SETTINGS_DARK_MOOD, false);
        boolean isNightModeOn = securePref.getBoolean(Config.SP.DARK_MODE_ON, false);
        boolean isNightModeForced = securePref.getBoolean(Config.SP.DARK_MODE_FORCE, false);
        boolean isHighContrastOn = securePref.getBoolean(Config.SP.HIGH_CONTRAST_ON, false);
        int theme = securePref.getInt(Config.SP.APP_THEME, R.style.DefaultTheme);
        securePref.edit().clear().commit();
        securePref.edit().putInt(Config.SP.APP_THEME, theme).commit();
        securePref.edit().putBoolean(Config.SP.REMEMBER_ME, remember_me).commit();
        securePref.edit().putBoolean(Config.SP.SETTINGS_DARK_MOOD, isNightModeFromMemory).commit();
        securePref.edit().putBoolean(Config.SP.DARK_MODE_ON, isNightModeOn).commit();
        securePref.edit().putBoolean(Config.SP.DARK_MODE_FORCE, isNightModeForced).commit();
        securePref.edit().putBoolean(Config.SP.HIGH_CONTRAST_ON, isHighContrastOn).commit();
        securePref.edit().putString(Config.SP.REMEMBER_ME_USERNAME, remember_me_username).commit();
        securePref.edit().putString(Config.SP.REMEMBER_ME_PD, pd).commit();
        securePref.edit().putString(Config.SP.SETTINGS_LANGUAGE, currentLangauge).commit();
        securePref.edit().putString("kajd2190d2109fs", currentFontSIze).commit();
    }

    public void toast(String message, ToastType toastType) {
        // The toastType argument does not change the look; every call uses FancyToast.DEFAULT with
        // no icon and a long duration.
        FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept every inflation in this activity,
        // which is how the Calligraphy font from onCreate reaches the views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public FancyGifDialog showDialog(String title, String message, Dialog_Type dialogType) {
        // Fills in the localized OK label and a click listener that does nothing, then delegates
        // to the overload that takes a button label and a listener.
        return showDialog(title, message, dialogType, getString(R.string.mdtp_ok), () -> {
        });
    }

    public FancyGifDialog showDialog(String title, String message, Dialog_Type dialogType, String buttonLabel) {
        return showDialog(title, message, dialogType, buttonLabel, () -> {
        });
    }

    public FancyGifDialog showDialog(String title, String message, Dialog_Type dialogType, String buttonLabel, FancyGifDialogListener listener) {
        // Passes null for the second button's label and listener, so the dialog is built with a
        // single button.
        return showDialog(title, message, dialogType, buttonLabel, listener, null, null);
    }

    public void showAlertDialog(Context ctx, String title, String message, String positiveLabel, String negativeLabel, BaseFragment.IDialogCallBack callBack) {
        // Built on the given ctx, which may be a different context from this activity. The dialog
        // cannot be dismissed with the back key or by an outside touch, only with a button, and
        // the second button appears only when negativeLabel is not null.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(ctx);
        builder1.setTitle(title);
        builder1.setMessage(message);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                positiveLabel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        callBack.negativeCallback();
                    }
                });
        if (negativeLabel != null) {
            builder1.setNegativeButton(
                    negativeLabel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            callBack.positiveCallback();
                        }
                    });
        }
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    public void applyJs(WebView webView, boolean hideHeader) {
        // The app language is pasted into the scripts as a quoted JavaScript string. The page's
        // switching logic runs only when the URL's lang parameter is present and differs from it.
        String currentLang = getCurrentLanguage();
        String js;
        // The script is chosen by the stored theme id. The scripts branch on window.location.host:
        // on the e-services hosts they click the site's matching colour or contrast control, hide
        // page chrome and follow .langHolder for a language change; on the login hosts they hide
        // chrome and call the page's changeLanguage. An unknown theme gives an empty script, and
        // the generic hide calls below still run.
        switch (getAppTheme()) {
            case R.style.GreenTheme:
                js = "var urlParams = new URLSearchParams(window.location.search); var currentUrlLocale = urlParams.get('lang'); if (window.location.host == 'eservices.authority.example' || window.location.host == 'eservices.agency.example') { if ($('.green-color') && $('.green-color').length > 0) {$('.green-color')[0].click();} $('header').hide();$('.MainContainer').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('.menu-btn').hide();$('.footer').hide(); if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\"){ if ($('.langHolder') && $('.langHolder').length > 0) {$('.langHolder')[0].setAttribute('href', '/\"" + currentLang + "\"/default.aspx');$('.langHolder')[0].click();} } } else if (window.location.host == 'loginstage.authority.example' || window.location.host == 'sso.authority.example') { this.setCookie(\"uitheme\", \"#65A741\", true);$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('.bgFooter').hide();$('#headerContainer').hide();if($('#Loginform').children()[2]){$('#Loginform').children()[2].style.display='none'} if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\") {this.changeLanguage(\"" + currentLang + "\");}}else { $('.bgFooter').hide();$('#headerContainer').hide(); if ($('#Loginform').children()[2]) { $('#Loginform').children()[2].style.display = 'none' }} if (window.location.host == 'www.authority.example' || window.location.host == 'authority.example') { $('.action-settings').click(); $('.icon-close').click(); $('footer').hide(); $('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide(); $('header').hide(); $('.green-color').click(); }";
                break;
            case R.style.BlueTheme:
                js = "var urlParams = new URLSearchParams(window.location.search); var currentUrlLocale = urlParams.get('lang'); if (window.location.host == 'eservices.authority.example' || window.location.host == 'eservices.agency.example') { if ($('.baby-blue-color') && $('.baby-blue-color').length > 0) {$('.baby-blue-color')[0].click();} $('header').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('.menu-btn').hide();$('.footer').hide(); if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\"){ if ($('.langHolder') && $('.langHolder').length > 0) {$('.langHolder')[0].setAttribute('href', '/\"" + currentLang + "\"/default.aspx');$('.langHolder')[0].click();} } } else if (window.location.host == 'loginstage.authority.example' || window.location.host == 'sso.authority.example') { this.setCookie(\"uitheme\", \"#0FAFE4\", true);$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('.bgFooter').hide();$('#headerContainer').hide();if($('#Loginform').children()[2]){$('#Loginform').children()[2].style.display='none'} if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\") {this.changeLanguage(\"" + currentLang + "\");}}else { $('.bgFooter').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('#headerContainer').hide(); if ($('#Loginform').children()[2]) { $('#Loginform').children()[2].style.display = 'none' }} if (window.location.host == 'www.authority.example' || window.location.host == 'authority.example') { $('.action-settings').click(); $('.icon-close').click(); $('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide(); $('footer').hide(); $('header').hide(); $('.blue-color').click(); }";
                break;
            case R.style.DefaultTheme:
                js = "var urlParams = new URLSearchParams(window.location.search); var currentUrlLocale = urlParams.get('lang'); if (window.location.host == 'eservices.authority.example' || window.location.host == 'eservices.agency.example') { if ($('.orange-color') && $('.orange-color').length > 0) {$('.orange-color')[0].click();} $('header').hide();$('.MainContainer').hide();$('.menu-btn').hide();$('.footer').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide(); if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\"){ if ($('.langHolder') && $('.langHolder').length > 0) {$('.langHolder')[0].setAttribute('href', '/\"" + currentLang + "\"/default.aspx');$('.langHolder')[0].click();} } } else if (window.location.host == 'loginstage.authority.example' || window.location.host == 'sso.authority.example') { this.setCookie(\"uitheme\", \"#FF9800\", true);$('.bgFooter').hide();$('#headerContainer').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();if($('#Loginform').children()[2]){$('#Loginform').children()[2].style.display='none'} if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\") {this.changeLanguage(\"" + currentLang + "\");}}else { $('.bgFooter').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('#headerContainer').hide(); if ($('#Loginform').children()[2]) { $('#Loginform').children()[2].style.display = 'none' }} if (window.location.host == 'www.authority.example' || window.location.host == 'authority.example') {$('.action-settings').click(); $('.icon-close').click(); $('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('footer').hide(); $('header').hide(); $('.orange-color').click(); }";
                break;
            case R.style.RedTheme:
                js = "var urlParams = new URLSearchParams(window.location.search); var currentUrlLocale = urlParams.get('lang'); if (window.location.host == 'eservices.authority.example' || window.location.host == 'eservices.agency.example') { if ($('.purple-color') && $('.purple-color').length > 0) {$('.purple-color')[0].click();} $('header').hide();$('.MainContainer').hide();$('.menu-btn').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('.footer').hide(); if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\"){ if ($('.langHolder') && $('.langHolder').length > 0) {$('.langHolder')[0].setAttribute('href', '/\"" + currentLang + "\"/default.aspx');$('.langHolder')[0].click();} } } else if (window.location.host == 'loginstage.authority.example' || window.location.host == 'sso.authority.example') { this.setCookie(\"uitheme\", \"#622567\", true);$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('.bgFooter').hide();$('#headerContainer').hide();if($('#Loginform').children()[2]){$('#Loginform').children()[2].style.display='none'} if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\") {this.changeLanguage(\"" + currentLang + "\");}}else { $('.bgFooter').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('#headerContainer').hide(); if ($('#Loginform').children()[2]) { $('#Loginform').children()[2].style.display = 'none' }} if (window.location.host == 'www.authority.example' || window.location.host == 'authority.example') { $('.action-settings').click(); $('.icon-close').click(); $('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide(); $('footer').hide(); $('header').hide(); } ";
                break;
            case R.style.DarkTheme:
                js = "var urlParams = new URLSearchParams(window.location.search); var currentUrlLocale = urlParams.get('lang'); if (window.location.host == 'eservices.authority.example' || window.location.host == 'eservices.agency.example') { $('#cbSwitchNightMode').trigger(\"change\"); $('header').hide();$('.menu-btn').hide();$('.footer').hide();$('.MainContainer').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide(); if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\"){ if ($('.langHolder') && $('.langHolder').length > 0) {$('.langHolder')[0].setAttribute('href', '/\"" + currentLang + "\"/default.aspx');$('.langHolder')[0].click();} } } else if (window.location.host == 'loginstage.authority.example' || window.location.host == 'sso.authority.example') { $('.bgFooter').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('#headerContainer').hide();if($('#Loginform').children()[2]){$('#Loginform').children()[2].style.display='none'} if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\") {this.changeLanguage(\"" + currentLang + "\");}}else { $('.bgFooter').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('#headerContainer').hide(); if ($('#Loginform').children()[2]) { $('#Loginform').children()[2].style.display = 'none' }} if (window.location.host == 'www.authority.example' || window.location.host == 'authority.example') { $('.action-settings').click(); $('.icon-close').click(); $('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('footer').hide(); $('header').hide();   $('#cbSwitchNightMode').trigger(\"change\"); }";
                break;
            case R.style.highContrast:
                js = "var urlParams = new URLSearchParams(window.location.search); var currentUrlLocale = urlParams.get('lang'); if (window.location.host == 'eservices.authority.example' || window.location.host == 'eservices.agency.example') { if ($('.ContrastIcn') && $('.ContrastIcn').length > 0) {$('.ContrastIcn')[0].click();} $('header').hide();$('.MainContainer').hide();$('.menu-btn').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('.footer').hide(); if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\"){ if ($('.langHolder') && $('.langHolder').length > 0) {$('.langHolder')[0].setAttribute('href', '/\"" + currentLang + "\"/default.aspx');$('.langHolder')[0].click();} } } else if (window.location.host == 'loginstage.authority.example' || window.location.host == 'sso.authority.example') { $('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('.bgFooter').hide();$('#headerContainer').hide();if($('#Loginform').children()[2]){$('#Loginform').children()[2].style.display='none'} if(currentUrlLocale && currentUrlLocale != \"" + currentLang + "\") {this.changeLanguage(\"" + currentLang + "\");}}else { $('.bgFooter').hide();$('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('#headerContainer').hide(); if ($('#Loginform').children()[2]) { $('#Loginform').children()[2].style.display = 'none' }} if (window.location.host == 'www.authority.example' || window.location.host == 'authority.example') { $('.action-settings').click(); $('.icon-close').click(); $('.uaepasssection').hide();$('#mobmenu').hide();$('.mobile-nav').hide();$('.nissosection').hide();$('footer').hide(); $('header').hide(); $('.fi-visibility').click(); }";
                break;
            default:
                js = "";
                break;
        }
        // When hideHeader is set, the UAE Pass section that the theme script hides is shown
        // instead, wherever that exact text appears. replace() matches a literal string, so
        // spacing changes in the script break it.
        if (hideHeader) {
            js = js.replace("$('.uaepasssection').hide();", "$('.uaepasssection').show();");
        }
        // The callback gets the script's result as a JSON-encoded string, which is "null" when the
        // script returns nothing. WebView requires evaluateJavascript to be called on the UI
        // thread.
        webView.evaluateJavascript(js, (value) -> {
            Log.d("sssss", value);
        });
        // These hide and remove calls run after the theme script regardless of theme; only the
        // UAE Pass section stays shown when hideHeader is set. They need jQuery on the loaded page.
        webView.evaluateJavascript("$('header').hide();", null);
        webView.evaluateJavascript("$('.MainContainer').hide();", null);
        webView.evaluateJavascript("$('.menu-btn').hide();", null);
        webView.evaluateJavascript("$('.footer').hide();", null);
        if (!hideHeader)
            webView.evaluateJavascript("$('.uaepasssection').hide();", null);
        webView.evaluateJavascript("$('#mobmenu').hide();", null);
        webView.evaluateJavascript("$('.mobile-nav').hide();", null);
        webView.evaluateJavascript("$('.nissosection').hide();", null);
        webView.evaluateJavascript("$('.bgFooter').remove();", null);
        webView.evaluateJavascript("$('.session-footer').remove();", null);
        webView.evaluateJavascript("$('.content-footer').remove();", null);
        webView.evaluateJavascript("$('.footer').remove();", null);
        webView.evaluateJavascript("$('.header').remove();", null);
        webView.evaluateJavascript("$('.MasterPageBodyTagH').remove();", null);
    }


    public FancyGifDialog showDialog(String title, String message, Dialog_Type dialogType, String buttonLabel, FancyGifDialogListener listener, String buttonLabel2, FancyGifDialogListener listener2) {
        // Returns null while finishing. The builder is given both button labels and listeners,
        // which may be null when only one button is needed, and the GIF chosen from dialogType.
        // The dialog is always cancellable.
        if (isFinishing()) {
            return null;
        }
        return new FancyGifDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeBtnText(buttonLabel2)
                .setPositiveBtnBackground(getResources().getString(R.color.badgecolor))
                .setPositiveBtnText(buttonLabel)
                .setNegativeBtnBackground(getResources().getString(R.color.colorPrimaryDark))
                .setGifResource(getGifResource(dialogType))
                .isCancellable(true)
                .OnPositiveClicked(listener)
                .OnNegativeClicked(listener2)
                .build();


    }

    private int getGifResource(Dialog_Type dialogType) {
        // FAILURE, SUCCESS, LOADING and PROMPT each map to their own GIF. A null type falls
        // through to the generic gif1.
        if (dialogType == Dialog_Type.FAILURE)
            return R.drawable.gif_failure;
        else if (dialogType == Dialog_Type.SUCCESS)
            return R.drawable.gif_success;
        else if (dialogType == Dialog_Type.LOADING)
            return R.drawable.gif_loading;
        else if (dialogType == Dialog_Type.PROMPT)
            return R.drawable.gif_prompt;
        else
            return R.drawable.gif1;
    }

    public String getAppVersion() {
        // When the package lookup fails, the method returns a string made of a fixed prefix and
        // the exception message rather than null.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "UNABLE_TO_GET_VERSION:" + e.getMessage();
        }
    }

    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDeviceOSVer() {
        String codeName;
        // The code name is picked by taking the public field of Build.VERSION_CODES at index
        // SDK_INT + 1. If that index is past the end of the array, the exception is caught and
        // "[NO_OS]" is used. The result joins the release string, the SDK number and the name with
        // ": ".
        Field[] fields = Build.VERSION_CODES.class.getFields();
        try {
            codeName = fields[Build.VERSION.SDK_INT + 1].getName();
        } catch (Exception e) {
            codeName = "[NO_OS]";
            e.printStackTrace();
        }
        return Build.VERSION.RELEASE + ": " + Build.VERSION.SDK_INT + ": " + codeName;
    }

    public void getPermission(PermissionCallback permissionCallback) {
        // The null check comes before PERMISSIONS is touched, so a null callback leaves the
        // default array in place.
        if (permissionCallback == null) {
            throw new NullPointerException("Permission Callback can't be null");
        }
        getPermission(PERMISSIONS, permissionCallback);
    }

    /**
     * Callback used to notify when required permission are granted or denied
     */
    public interface PermissionCallback {

        /**
         * Update UI with required permissions have been granted
         */
        void onPermissionGranted(List<String> perms);

        /**
         * Show dialog/toast etc to let user know about the denied permissions.
         *
         * @param perms
         */
        void onPermissionDenied(List<String> perms);

    }

    public void getPermission(String[] PERMISSIONS, PermissionCallback permissionCallback) {
        // The field is replaced before the null check below, so even a call that throws changes
        // what onPermissionsGranted compares against.
        this.PERMISSIONS = null;
        this.PERMISSIONS = PERMISSIONS;
        if (permissionCallback == null) {
            throw new NullPointerException("Permission Callback can't be null");
        }
        this.permissionCallback = permissionCallback;

        // If everything is already granted, the callback runs at once on this thread. Otherwise
        // EasyPermissions shows the system request with request code 200, and the answer comes
        // back later through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            permissionCallback.onPermissionGranted(Arrays.asList(PERMISSIONS));
        } else {
            EasyPermissions.requestPermissions(this, "Permissions are requried by this application to function correctly",
                    200, PERMISSIONS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The granted callback runs only when every permission in the latest PERMISSIONS array was
        // granted. For example, if 3 are requested and 2 granted, the granted callback is skipped
        // and onPermissionsDenied receives the one that was refused. The request code is not
        // checked, so results of getRuntimePermissions are compared the same way.
        if (perms.size() == PERMISSIONS.length) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted(perms);
            }
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Called with the refused permissions whenever at least one is refused, whether or not
        // others were granted.
        if (permissionCallback != null) {
            permissionCallback.onPermissionDenied(perms);
        }
    }

    @SuppressLint("HardwareIds")
    public String getImei() {
        String imei = null;
        // From Android 10 on, apps without system privileges cannot read the hardware ID, so
        // ANDROID_ID is used instead. Below that, getDeviceId throws a SecurityException without
        // READ_PHONE_STATE, and a null device ID also falls back to ANDROID_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            @SuppressLint("MissingPermission") TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getDeviceId() != null) {
                imei = telephonyManager.getDeviceId();
            } else {
                imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }

        }
        return imei;
    }

    private String convertUriToBase64(Uri imageUri) {
        String filestring = "";
        try {
            // The image is decoded in full and re-encoded as PNG; the quality value 100 has no
            // effect for PNG. An IOException leaves the result as the empty string. Base64.DEFAULT
            // inserts line breaks into the output.
            Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteFormat = stream.toByteArray();
            // Get the Base64 string
            filestring = Base64.encodeToString(byteFormat, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filestring;
    }

    private String convertBytesToBase64(byte[] inputImage) {
        return Base64.encodeToString(inputImage, Base64.DEFAULT);
    }

    public byte[] getBytesFromUri(Uri uri) throws IOException {
        // The whole content is read into memory through getBytes.
        InputStream iStream = getContentResolver().openInputStream(uri);
        return getBytes(iStream);
    }

    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        // Copies 1024-byte chunks until read returns -1. For example, a 2500-byte stream takes
        // three reads of 1024, 1024 and 452 bytes.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    public static String getCurrentDateTime() {
        // The pattern gives day/month/year with 24-hour time. The formatter uses the default
        // locale, which setApplicationLanguage changes for Arabic.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
    }

    public static String getCurrentDateTimeForImageName() {
        // Same fields joined by underscores, so the result can be used in a file name without
        // slashes or colons.
        return new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss").format(new Date());
    }


    public String getRealPathFromURI(Uri contentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Asks the media provider for its file-path column. Any failure, such as a null cursor
            // or a missing column, falls back to using the URI's own path as a file path.
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            File f = new File(contentUri.getPath());
            log("f:" + f.exists());
            return f.getPath();
        }
    }

    private void injectViews() {
        ButterKnife.bind(this);
    }

    protected View addView(int resId, ViewGroup rootView) {
        // Inflating with the root but attachToRoot false gives the view the root's layout params.
        // addView clears the root's children before adding it, while addView2 adds it after the
        // existing ones.
        View toAdd = getLayoutInflater().inflate(resId, rootView, false);
        rootView.removeAllViews();
        rootView.addView(toAdd);
        return toAdd;
    }

    protected View addView2(int resId, ViewGroup rootView) {
        View toAdd = getLayoutInflater().inflate(resId, rootView, false);
        rootView.addView(toAdd);
        return toAdd;
    }

    public List<Fragment> getBackStackList() {
        return backStackList;
    }

    /**
     * Opens the given fragment and adds it to the back stack.
     *
     * @param fragment
     */

    public void openFragment(Fragment fragment) {
        // Keeps the current back stack and adds the new fragment on top.
        openFragment(fragment, false);
    }

    public void openFragmentNoStack(Fragment fragment) {
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is not added to the back stack, so the back key cannot return to what it
        // replaced. commitAllowingStateLoss lets this run even after the activity has saved its
        // state.
        fragmentTransaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out);

        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.disallowAddToBackStack();
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void openFragment(Fragment fragment, boolean finishCurrentActivity) {

        // The same login redirect as in the six-argument overload applies to ComplaintFragment.
        if (fragment instanceof ComplaintFragment && !isUserLoggedIn()) {
            Intent loginOptions = new Intent(getApplicationContext(), LoginOptionsActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", fragment.getClass().getName());
            bundle2.putBoolean("isFromAuthService", true);
            loginOptions.putExtras(bundle2);
            startActivityForResult(loginOptions, BaseFragment.REQ_LOGIN);
            return;
        }
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out);

        // When clearing, one pop is queued for each existing entry. Unless the target is the home
        // slider itself, the home fragment replace and the target replace go into this one
        // transaction, named after the target's simple class name.
        if (finishCurrentActivity) {
            try {
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // put the home fragment beneath the requested one
            if (!(fragment instanceof HomeFragment_slider)) {
                fragmentTransaction.replace(R.id.content, new HomeFragment_slider());
                fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            }
        }
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        // PLEASE NOTE: This can cause the fragment changes to be lost if the app is killed!
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void log(String tag, String msg) {
    }

    public String getCurrentLanguage(Context context) {
        // Also stores the value in MyApplication.currentLanguage as a side effect, with "en" as
        // the default.
        MyApplication.currentLanguage = getSharedPreferencesInstance().getString(Config.SP.SETTINGS_LANGUAGE, "en");
        return MyApplication.currentLanguage;
    }

    public String getCurrentLanguage() {
        // Same read and side effect as the Context overload. isArabic, setApplicationLanguage,
        // applyJs and link resolution all depend on it.
        MyApplication.currentLanguage = getSharedPreferencesInstance().getString(Config.SP.SETTINGS_LANGUAGE, "en");
        return MyApplication.currentLanguage;
    }

    /**
     * if the current language set is Arabic then
     *
     * @return true
     * otherwise, false
     */
    public boolean isArabic() {
        // The comparison ignores case, so "AR" also counts as Arabic. The try/catch turns a null
        // language into false.
        boolean isArabic = false;
        String lang = getCurrentLanguage();
        try {
            if (lang.equalsIgnoreCase("ar")) {
                isArabic = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isArabic;
    }

    /**
     * Makes a synchronous network call with the stored credentials, so it must not run on the main
     * thread. It returns the new access token id, or null on an IOException or a refused login. The
     * login response also rewrites the stored user profile and the current language.
     */
    @Override
    public String getRefreshedToken() {
        // The password and uid come from the keys filled by the last saveUserCredentials call, so
        // this works only after a successful login has stored them.
        Api authApi = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        InputLogin inputLogin = new InputLogin();
        inputLogin.setPwd(getPassword());
        inputLogin.setUid(getUserId_2());
        Call<RespLogin> apiCall = authApi.login(inputLogin);
        try {
            // The response body is null for a non-2xx response, which is a refused refresh.
            RespLogin body = apiCall.execute().body();
            if (body == null)
                return null;
            // The stored password is passed back in as cardNumber, so that key keeps its value
            // when the profile is rewritten.
            saveUserCredentials(body, getPassword());
            MyApplication.currentLanguage = body.getSettings().getLanguage();
            return body.getAccesstoken().getId();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    protected void saveUserCredentials(RespLogin body, String cardNumber) {
        // The login flag is written first, before the profile fields are copied from
        // body.getUser(). A null user throws a NullPointerException after that flag is already
        // set.
        storeToSharedPreference(Config.SP.IS_LOGGED_IN, true, KEY_TYPE_BOOLEAN);

        // When the Arabic first or last name is null or empty, the English name with only its
        // first letter capitalized is stored in its place.
        if (body.getUser().getFirstNameAr() != null && !body.getUser().getFirstNameAr().isEmpty()) {
            storeToSharedPreference(Config.SP.FIRST_NAME_AR, body.getUser().getFirstNameAr(), KEY_TYPE_STRING);
        } else {
            storeToSharedPreference(Config.SP.FIRST_NAME_AR, capitalizeFirstWord(body.getUser().getFirstNameEn()), KEY_TYPE_STRING);
        }


        if (body.getUser().getLastNameAr() != null && !body.getUser().getLastNameAr().isEmpty()) {
            storeToSharedPreference(Config.SP.LAST_NAME_AR, body.getUser().getLastNameAr(), KEY_TYPE_STRING);
        } else {
            storeToSharedPreference(Config.SP.LAST_NAME_AR, capitalizeFirstWord(body.getUser().getLastNameEn()), KEY_TYPE_STRING);
        }

        storeToSharedPreference(Config.SP.FIRST_NAME_ENG, capitalizeFirstWord(body.getUser().getFirstNameEn()), KEY_TYPE_STRING);
        storeToSharedPreference(Config.SP.LAST_NAME_ENG, capitalizeFirstWord(body.getUser().getLastNameEn()), KEY_TYPE_STRING);

        storeToSharedPreference(Config.SP.USER_ID, body.getUser().getUid(), KEY_TYPE_STRING);
        storeToSharedPreference(Config.SP.GUID, body.getUser().getGuid(), KEY_TYPE_STRING);
        storeToSharedPreference(Config.SP.ID, body.getUser().getId(), KEY_TYPE_STRING);
        storeToSharedPreference(Config.SP.MOBILE, body.getUser().getMobile(), KEY_TYPE_STRING);
        storeToSharedPreference(Config.SP.EMAIL_ID, body.getUser().getEmail(), KEY_TYPE_STRING);
        storeToSharedPreference(Config.SP.EMIRATES_ID, body.getUser().getEid(), KEY_TYPE_STRING);
        // The cardNumber argument is stored under the key that getPassword reads.
        storeToSharedPreference("alsnzxcnzzzp123p", cardNumber, KEY_TYPE_STRING);
        storeToSharedPreference("djd192hn12nasdddssip", body.getUser().getImage(), KEY_TYPE_STRING);

        try {
            // If reading the completion value throws, the stored value falls back to "0%".
            storeToSharedPreference("ajkshd0129320dnas12pivd", body.getUser().getCompleted(), KEY_TYPE_STRING);
        } catch (Exception e) {
            e.printStackTrace();
            storeToSharedPreference("ajkshd0129320dnas12pivd", "0%", KEY_TYPE_STRING);
        }
        storeToSharedPreference(Config.SP.CUSTOMER_ID, body.getUser().getCustomerId(), KEY_TYPE_STRING);
        storeToSharedPreference(Config.SP.ACCESSTOKEN_ID, body.getAccesstoken().getId(), KEY_TYPE_STRING);
        storeToSharedPreference("oakjnsoi1_293ejnfoint", String.valueOf(body.getAccesstoken().getTtl()), KEY_TYPE_STRING);
        storeToSharedPreference(Config.SP.ACCESSTOKEN_CREATED, body.getAccesstoken().getCreated(), KEY_TYPE_STRING);

        // Each queue field is read in its own try, so a missing queue object stores false for the
        // assignment flag and empty strings for location and token, and the other fields are still
        // saved.
        try {
            storeToSharedPreference("dajskh129a882baa", body.getQueue().getIsTokenAssigned(), KEY_TYPE_BOOLEAN);

        } catch (Exception e) {
            e.printStackTrace();
            storeToSharedPreference("dajskh129a882baa", false, KEY_TYPE_BOOLEAN);
        }

        try {
            storeToSharedPreference("dajskh12lcas82baa", body.getQueue().getLocation(), KEY_TYPE_STRING);

        } catch (Exception e) {
            e.printStackTrace();
            storeToSharedPreference("dajskh12lcas82baa", "", KEY_TYPE_STRING);
        }

        try {
            storeToSharedPreference("dajskh129a882tqkn", body.getQueue().getToken(), KEY_TYPE_STRING);

        } catch (Exception e) {
            e.printStackTrace();
            storeToSharedPreference("dajskh129a882tqkn", "", KEY_TYPE_STRING);
        }


    }

    public static String capitalizeFirstWord(String pText) {
        // Uppercases the first character and lowercases all the rest, including any later words.
        // For example, "hello wORLD" becomes "Hello world". An empty string stays empty and null
        // is returned as null.
        if (pText != null)
            if (pText.length() > 0)
                return pText.substring(0, 1).toUpperCase() + pText.substring(1).toLowerCase();
            else
                pText = pText.toUpperCase();
        return pText;
    }

    public String getFCMToken() {
        return "";
    }

    public void forceRTLIfSupported(Window win) {
        // Layout direction on the decor view exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            win.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public static Fragment setDataToFragment(Fragment fragment, String key, Object value, int valueType) {
        // The fragment's existing arguments are replaced by a new Bundle holding at most one
        // entry. A KEY_TYPE_COLLECTION or KEY_TYPE_LONG code leaves the bundle empty.
        Bundle args = new Bundle();
        // here the type codes mean: 0 boolean, 1 string, 2 int, 3 serializable
        switch (valueType) {
            case KEY_TYPE_BOOLEAN:
                args.putSerializable(key, (Serializable) value);
                break;

            case KEY_TYPE_COLLECTION:
                break;

            case KEY_TYPE_STRING:
                args.putBoolean(key, (boolean) value);
                break;

            case KEY_TYPE_INT:
                args.putString(key, (String) value);
                break;

            case KEY_TYPE_FLOAT:
                args.putInt(key, (int) value);
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the login detour started by openFragment. RESULT_OK expects data carrying
        // "name", the fragment class that was asked for. The fragment is rebuilt by reflection
        // and, for DealerDetailFragment, given the returned "id". Reflection failures are only
        // printed, and RESULT_CANCELED does nothing.
        if (requestCode == BaseFragment.REQ_LOGIN) {
            if (resultCode == RESULT_CANCELED) {

            } else if (resultCode == RESULT_OK) {

                String name = data.getStringExtra("name");
                try {
                    Fragment fragment = (Fragment) Class.forName(name).newInstance();
                    if (fragment.getClass() == DealerDetailFragment.class) {
                        String id = data.getStringExtra("id");
                        setDataToFragment(fragment, "id", id, KEY_TYPE_INT);
                    }
                    this.openFragment(fragment);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQ_EMIRATE_ID) {
            // Returns the scanned "eid" to the listener registered by getEmiratesId.
            if (resultCode == RESULT_OK) {
                String id = data.getStringExtra("eid");
                //process the id
                if (emirateIdListener != null) {
                    emirateIdListener.onEmirateId(id);
                }
            }
        }
        // super runs for every request code, including the two handled above, so results meant for
        // fragments still get through.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void getEmiratesId(EmirateIdListener emirateIdListener) {
        // Stores the listener and starts OcrCaptureActivity with REQ_EMIRATE_ID. onActivityResult
        // passes the ID to the listener only on RESULT_OK.
        this.emirateIdListener = emirateIdListener;
        Intent i = new Intent(getApplicationContext(), OcrCaptureActivity.class);
        startActivityForResult(i, REQ_EMIRATE_ID);
    }

    public void forceBackAfterDuration() {
        // The no-arg Handler uses the calling thread's Looper, so this must be called on the main
        // thread or another thread with a Looper. After 3000 ms it opens LoginOptionsActivity and
        // finishes this screen.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, LoginOptionsActivity.class));
            finish();
        }, 3000);
    }

    public void handleUnAuthUser(boolean showHomeScreen) {
        try {
            // Logs out by wiping stored preferences except the settings that deleteAllPrefs keeps.
            // A failure there is printed and does not stop the navigation below.
            deleteAllPrefs();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        try {
            if (showHomeScreen) {
                // NEW_TASK together with CLEAR_TASK removes every activity in the task before Home
                // starts, so the back key cannot return to authenticated screens.
                Intent intent = new Intent(getApplicationContext(), Home.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                try {
                    this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getLanguageSpecificLink(String link) {
        // Only the first "::lang::" is replaced. Arabic gives "ar", and every other language gives
        // "en". For example, "a/::lang::/b" becomes "a/ar/b" in Arabic.
        if (link.contains("::lang::")) {
            if (getCurrentLanguage().equalsIgnoreCase("ar")) {
                link = link.replaceFirst("::lang::", "ar");
            } else {
                link = link.replaceFirst("::lang::", "en");
            }
        }
        return link;
    }

    public void openLink(String link, String title) {
        // The WebView screen receives the resolved link and a title under the keys "link" and
        // "title".
        if (link.contains("::lang::")) {
            link = getLanguageSpecificLink(link);
        }
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("title", title);
        Intent i = new Intent(BaseActivity.this, WebViewActivity.class);
        i.putExtras(bundle);
        startActivity(i);
    }

    public void openLink(String link, Boolean hide) {
        if (link.contains("::lang::")) {
            link = getLanguageSpecificLink(link);
        }
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        // This overload sends a "header" flag in place of a title.
        bundle.putBoolean("header", hide);
        Intent i = new Intent(BaseActivity.this, WebViewActivity.class);
        i.putExtras(bundle);
        startActivity(i);
    }

    public int getThemeColor(int attr) {
        TypedValue typedValue = new TypedValue();
        // resolveAttribute with resolveRefs true follows references to the final value. If the
        // attribute is missing from the theme, data stays at its default of 0.
        getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    @Optional
    @OnClick(R.id.ivNotification)
    void onNotificationClick(View v) {
        startActivity(new Intent(this, NotificationActivity.class));
    }

    @Optional
    @OnClick(R.id.ivChat)
    void onChatClick(View v) {
        // The chat page opens through openLink with the localized chatbot title, using the Arabic
        // page when isArabic is true.
        if (isArabic()) {
            openLink("https://chat.authority.example/js/web-sdk/index-ar.html", getString(R.string.label_chatbot));
        } else {
            openLink("https://chat.authority.example/js/web-sdk/index.html", getString(R.string.label_chatbot));
        }
    }

    public String loadData(String inFile) {
        String tContents = "";

        try {
            InputStream stream = getAssets().open(inFile);

            // The buffer is sized from available() and filled with one read. The bytes are decoded
            // with the platform default charset. An IOException gives back the empty string.
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            tContents = new String(buffer);
        } catch (IOException e) {
            // fall back to an empty string
        }

        return tContents;
    }

    /**
     * Receives the ID string that OcrCaptureActivity returns under "eid".
     */
    public interface EmirateIdListener {
        void onEmirateId(String id);
    }

    /**
     * Chooses the GIF shown by showDialog through getGifResource.
     */
    public enum Dialog_Type {
        LOADING,
        SUCCESS,
        FAILURE,
        PROMPT
    }

    /**
     * Accepted by toast(String, ToastType), which uses FancyToast.DEFAULT for every value.
     */
    public enum ToastType {
        SUCCESS,
        ERROR,
        INFO,
        WARNING,
        DEFAULT,
        CONFUSING
    }
}
