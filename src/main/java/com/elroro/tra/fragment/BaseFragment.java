/*
 * Shared base for the app's screens: an abstract fragment that inflates the subclass layout, binds
 * views, runs the common toolbar buttons and offers many helpers. Subclasses supply the layout and
 * decide, through the abstract back, close and info hooks, what the toolbar buttons do. Binding
 * happens in onViewCreated and is released in onDestroyView. Most helpers cast the host to
 * BaseActivity for preferences, dialogs, theme, language and navigation, so the host must be a
 * BaseActivity. Fields hold state shared across calls: the last location, the selected provider,
 * the pending date/time text and the active pickers, whose results return through
 * onActivityResult.
 */
package com.elroro.tra.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.tra.uaepass.UAEPassController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility;
import com.dmgdesignuk.locationutils.easylocationutility.LocationRequestCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.cyberen.happinessmeter.HappinessMeter;
import com.cyberen.happinessmeter.model.HMConfiguration;
import com.cyberen.happinessmeter.model.SurveyType;
import com.fenbetro.Completion;
import com.fenbetro.Tasks;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.SaveAsDraftInterface;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.LoginOptionsActivity;
import com.elroro.tra.activity.WebViewActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.Attachment;
import com.elroro.tra.api.model.input.review.Likes;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.GetLookups.RespGetLookup;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependant;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependantDispute;
import com.elroro.tra.api.model.output.file_upload.DRSAttachment;
import com.elroro.tra.api.model.output.file_upload.RespFileUpload;
import com.elroro.tra.api.model.output.home.HomeModel;
import com.elroro.tra.utils.BusinessRepo;
import com.elroro.tra.utils.FileUtils;
import com.elroro.tra.utils.Helpers;
import com.elroro.tra.utils.LocationUtils;
import com.elroro.tra.utils.RealPathUtils;
import com.elroro.tra.utils.SecurePref;
import com.elroro.tra.utils.SeeMoreTextView;
import com.elroro.tra.utils.spinner.AwesomeSpinner;
import com.elroro.tra.utils.spinner.GenericClass;
import com.shashank.sony.fancygifdialoglib.FancyGifDialog;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;
import com.squareup.picasso.Picasso;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.essentials.Base64;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.ocpsoft.prettytime.PrettyTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both picker listener interfaces so showDatePickerDialog and showTimePickerDialog can
 * pass this fragment itself as the callback; the chosen values arrive in onDateSet and onTimeSet
 * further down.
 */
public abstract class BaseFragment extends Fragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * request code for login
     */
    public static final int REQ_LOGIN = 9172;

    /**
     * The key string equals the constant's name; code that writes and reads the draft extra must
     * both use this constant.
     */
    public static final String EXTRA_SAVED_AS_DRAFT_DATA = "EXTRA_SAVED_AS_DRAFT_DATA";
    /**
     * used to unbind views
     */
    private Unbinder unbinder;

    /**
     * Used by the save-as-draft button bound below and by showSaveAsDraftDialog; the dialog's save
     * button calls it without a null check, so a subclass must set it before showing that dialog.
     */
    public SaveAsDraftInterface saveAsDraftInterface;

    /**
     * Sub-service codes are kept as strings "1" to "4", so they must be compared with equals, not
     * as numbers.
     */
    public static final String SUBSERV_INQUIRIES = "1";
    public static final String SUBSERV_COMPLAINT_TRA = "2";
    public static final String SUBSERV_SUGGESTIOn = "3";
    public static final String SUBSERV_DISPUTE_SERVICE_PROVIDER = "4";
    /**
     * progress dialog
     */
    ProgressDialog pd;

    /**
     * Used for enabling or disabling edit text enteries.
     */

    static final ButterKnife.Action<View> ENABLE = new ButterKnife.Action<View>() {
        // ENABLE installs a touch listener that returns false, which hands every touch on to the
        // view's own handling and so cancels an earlier DISABLE. It does not touch isEnabled,
        // focus or text.
        @Override
        public void apply(@NonNull View view, int index) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // False means the event is not consumed, so the view behaves as if no listener
                    // were set.
                    return false;
                }
            });
        }
    };

    /**
     * DISABLE installs a touch listener that returns true, consuming every touch before the view
     * sees it, so an EditText cannot be tapped into or edited by touch while it still looks
     * enabled and keeps its text. Only touch events are intercepted.
     */
    static final ButterKnife.Action<View> DISABLE = new ButterKnife.Action<View>() {
        @Override
        public void apply(@NonNull View view, int index) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
    };

    /**
     * referenceNo service provider works
     */
    public static final int REFERENCE_SERVICE_YES = 1;
    public static final int REFERENCE_SERVICE_NO = 2;

    /**
     * Same yes/no coding as the reference constants above: 1 for yes, 2 for no.
     */
    public static final int DID_YOU_SUBMIT_SERVICE_YES = 1;
    public static final int DID_YOU_SUBMIT_SERVICE_NO = 2;

    /**
     * This PROVIDER_SERVICE_ numbering differs from the PROVIDER_ positions 0 to 2 used by the
     * provider selector below, so a value from one set must not be used where the other is
     * expected.
     */
    public static final int PROVIDER_SERVICE_ETISALAT = 3;
    public static final int PROVIDER_SERVICE_VIRGIN = 1;
    public static final int PROVIDER_SERVICE_DU = 2;
    public static final int PROVIDER_SERVICE_YAHSAT = 4;

    @BindView(R.id.icon_button)
    ImageView infoIcon;
    //service provider
    public static final int PROVIDER_ETISALAT = 0;
    public static final int PROVIDER_DU = 1;
    public static final int PROVIDER_VIRGIN = 2;
    /**
     * The array order matches the PROVIDER_ constants, so providers[index] gives the upper-case
     * name for index 0, 1 or 2.
     */
    public static final String[] providers = new String[]{"ETISALAT", "DU", "VIRGIN"};
    /**
     * Looked up by telecomProviderWork and returned by getProvider; they stay null until
     * telecomProviderWork has run on a root view.
     */
    View view_etisalat, view_du, view_virgin;

    ImageView etisalat, du, virgin;

    /**
     * The pickers are fields because their results arrive later through onActivityResult, which
     * must find the same instance that started the pick.
     */
    FilePicker filePicker;
    ImagePicker imagePicker;
    CameraImagePicker cameraImagePicker;
    /**
     * Output path returned by the camera picker; onActivityResult uses it to rebuild a camera
     * picker when the field is null, and onSaveInstanceState writes it into the saved state.
     */
    String outputPath;

    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    public static int currentBranch = 2;
    /**
     * The no-argument and listener-only getLastLocation overloads use this field without creating
     * it; checkQueueSystem or the Context overload must assign it first, or those calls throw
     * NullPointerException.
     */
    public EasyLocationUtility locationUtility;
    /**
     * Written by every successful location callback before the listener runs; both stay 0.0 until
     * the first fix arrives.
     */
    public double lati;
    public double longi;
    public LocationUtils locationUtils = new LocationUtils();
    /**
     * Distances computed in checkQueueSystem from the current position to the two fixed points.
     */
    public double TRABranch1_Dubai;
    public double TRABranch_ABU_DHABI;

    private FileChooser fileChooserListener;
    private ImageChooser imageChooserListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The host is cast to BaseActivity, so attaching this fragment to any other activity
        // throws ClassCastException. Retrofit is handed the application context rather than the
        // activity. loadIntentExtras runs last, before any view exists, so subclass overrides
        // cannot touch views there.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            outputPath = savedInstanceState.getString("picker_path");
        ((BaseActivity) getActivity()).setApplicationLanguage();

        RetrofitInstance.setCtx(getActivity().getApplicationContext());
        loadIntentExtras();
    }

    //for formatting list in rtl mode
    public void setReverseLayout(RecyclerView rv) {
        // Sets the direction in both branches so that a language switch on the same RecyclerView
        // also resets it; any exception is only logged.
        try {
            if (isArabic())
                rv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            else
                rv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strips every "%" and parses the rest, e.g. "45%" gives 45. Any failure, such as "abc", "4.5"
     * or a null argument, is swallowed and leaves 0.
     */
    public int getProgressFromText(String percent) {
        int progress = 0;
        try {
            if (percent.contains("%"))
                percent = percent.replace("%", "");
            progress = Integer.parseInt(percent);
        } catch (Exception e) {

        }
        return progress;
    }

    /**
     * Empty hook called at the end of onCreate; subclasses override it to read their arguments.
     */
    void loadIntentExtras() {

    }

    public void openUrl(String url) {
        // Lets the system pick a handler for the URI; if nothing can handle it, startActivity
        // throws ActivityNotFoundException, which is not caught here.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        getActivity().startActivity(i);
    }

    public void checkQueueSystem() {

        // A fresh location utility is created on every call and stored in the field, so later
        // listener-only getLastLocation calls use this one.
        locationUtility = new EasyLocationUtility(getActivity());

        getLastLocation(new LocationListener() {
            @Override
            public void onLocationDetected(LatLng location) {

                // The fixed points are parsed from string literals and passed first, with the
                // current lati and longi second; the result is in whatever unit
                // LocationUtils.distance returns, and the 0.03106856 threshold below is compared
                // in that same unit.
                TRABranch1_Dubai = locationUtils.distance(Double.parseDouble("25.287105"), Double.parseDouble("55.350935"), lati, longi);
                TRABranch_ABU_DHABI = locationUtils.distance(Double.parseDouble("24.4850908"), Double.parseDouble("54.379304"), lati, longi);

                BaseActivity.log("distance_btw_point_1_dubai", TRABranch1_Dubai + "");
                BaseActivity.log("distance_btw_point_2", TRABranch_ABU_DHABI + "");

                //queue system is only allowed near one of the branches
                if (TRABranch1_Dubai <= 0.03106856 || TRABranch_ABU_DHABI <= 0.03106856) {

                    // Reached when either distance is at most 0.03106856, e.g. 0.02 to the first
                    // point and 90 to the second opens QueueSystem; with both above the threshold
                    // an info toast is shown instead.
                    openFragment(new QueueSystem());
                } else {

                    toast(getString(R.string.queue_system_not_allowed), BaseActivity.ToastType.INFO);

                }
            }

            @Override
            public void onLocationNotDetected(int branchId) {

                // Stores the branch in HomeFragment_slider's static currentBranch, not in this
                // class's field of the same name; the callers in this class always pass 2.
                HomeFragment_slider.currentBranch=branchId;
            }
        });

    }

    /**
     * The list's views keep their enabled state and text; only their touch handling is swapped
     * between the ENABLE and DISABLE actions.
     */
    public void setEditTextsDisabledEnabled(List<EditText> mEditTextArray, boolean isEnabled) {
        if (isEnabled) {
            ButterKnife.apply(mEditTextArray, ENABLE);
        } else {
            ButterKnife.apply(mEditTextArray, DISABLE);
        }
    }

    //get user's last known location
    public void getLastLocation() {
        // Precondition: locationUtility must already be set, as this overload passes no context
        // from which to build one.
        getLastLocation((LocationListener) null);
    }

    //get user last location provider
    public void getLastLocation(final LocationListener locationListener) {
        // With permission, device settings are checked and the last known location is requested;
        // without it, only a permission request is made and no listener method is called, so the
        // caller must retry after the user grants it.
        if (locationUtility.permissionIsGranted()) {

            locationUtility.checkDeviceSettings(2);
            locationUtility.getLastKnownLocation(new LocationRequestCallback() {
                @Override
                public void onLocationResult(final Location location) {
                    // Coordinates are stored in the fields before the listener runs, so listener
                    // code such as checkQueueSystem's can read lati and longi directly.
                    lati = location.getLatitude();
                    longi = location.getLongitude();

                    if (locationListener != null) {
                        locationListener.onLocationDetected(new LatLng(lati, longi));
                    }
                }

                @Override
                public void onFailedRequest(String result) {
                    // On failure the shared branch is reset to 2 and 2 is reported to the
                    // listener.
                    HomeFragment_slider.currentBranch=2;
                    if (locationListener != null) {
                        locationListener.onLocationNotDetected(2);
                    }

                }

            });

        } else {
            // Only the permission request is made here; the listener hears nothing on this path.
            locationUtility.requestPermission(2);
        }
    }

    //get user last location provider with context
    public void getLastLocation(Context context, final LocationListener locationListener) {

        // Replaces the locationUtility field with one built from the given context, which must be
        // an Activity or the cast throws ClassCastException.
        locationUtility = new EasyLocationUtility((Activity) context);

        if (locationUtility.permissionIsGranted()) {

            locationUtility.checkDeviceSettings(2);
            locationUtility.getLastKnownLocation(new LocationRequestCallback() {
                @Override
                public void onLocationResult(final Location location) {
                    lati = location.getLatitude();
                    longi = location.getLongitude();

                    if (locationListener != null) {
                        locationListener.onLocationDetected(new LatLng(lati, longi));
                    }
                }

                @Override
                public void onFailedRequest(String result) {
                    HomeFragment_slider.currentBranch=2;
                    if (locationListener != null) {
                        locationListener.onLocationNotDetected(2);
                    }
                }

            });

        } else {
            locationUtility.requestPermission(2);
        }

    }

    //get user last location provider with controller
    public void getLastLocation(EasyLocationUtility controllers, final LocationListener locationListener) {

        // Same flow as the other overloads but on the supplied utility, which is not stored in
        // locationUtility.
        if (controllers.permissionIsGranted()) {

            controllers.checkDeviceSettings(2);
            controllers.getLastKnownLocation(new LocationRequestCallback() {
                @Override
                public void onLocationResult(final Location location) {
                    lati = location.getLatitude();
                    longi = location.getLongitude();

                    if (locationListener != null) {
                        locationListener.onLocationDetected(new LatLng(lati, longi));
                    }
                }

                @Override
                public void onFailedRequest(String result) {
                    HomeFragment_slider.currentBranch=2;
                    if (locationListener != null) {
                        locationListener.onLocationNotDetected(2);
                    }
                }

            });

        } else {
            controllers.requestPermission(2);
        }

    }

    //get day part according to device time no api reference
    public static int getGreetings() {

        // Chooses by device hour: 0 to 11 morning, 12 to 15 afternoon, 16 to 20 evening, 21 to 23
        // night; e.g. 13 gives the afternoon string and 21 the night string. Returns a string
        // resource id, not text.
        Calendar c = Calendar.getInstance();
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);

        if (timeOfDay >= 0 && timeOfDay < 12) {
            return R.string.welcome_good_morning;
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            return R.string.welcome_good_afternoon;
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            return R.string.welcome_good_evening;
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            return R.string.welcome_good_night;
        } else {
            return R.string.welcome_good_morning;
        }
    }


    public String getFormattedPhoneNumberIfPossible() {
        // Returns the stored mobile value exactly as saved; no formatting is applied, and "" comes
        // back when the read fails.
        return getString(Config.SP.MOBILE);
    }

    public void callLoginIfRequired() {
        // When logged in nothing happens. Otherwise the login screen is started through the
        // activity, so its result goes to the activity under REQ_LOGIN.
        if (!isUserLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginOptionsActivity.class);
            Bundle bundle = new Bundle();
            // The extras carry this subclass's fully qualified class name under "name" and
            // isFromAuthService set to true.
            bundle.putString("name", this.getClass().getName());
            bundle.putBoolean("isFromAuthService", true);

            intent.putExtras(bundle);

            getActivity().startActivityForResult(intent, REQ_LOGIN);

            try {
                // Pops the current back stack entry so the screen that needed login is not left
                // behind it; failures such as a detached fragment are only logged.
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    //email validation true or false
    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input returns false before the platform email pattern is tried, and the
        // pattern must match the whole text.
        return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    //set text view drawable colors on fly
    void setTextViewDrawableColor(TextView textView, int color) {
        // getCompoundDrawables returns the start, top, end and bottom slots; empty slots are null
        // and skipped. The color argument is a color resource id, applied with SRC_IN so each
        // drawable takes the color while keeping its shape.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(getContext().getResources().getColor(color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    //show progress for using pagination or progresssbar
    public void showNonBlockingProgress(ProgressBar progressBar, View layoutContent) {
        // Does nothing if either view is null; otherwise the spinner is shown and the content
        // hidden until hideNonBlockingProgress swaps them back.
        if (layoutContent != null && progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
        }
    }

    //rounded corner on image
    BaseRequestOptions<?> getRoundedCornerTransformation() {
        // Corner radius comes from the _90sdp dimension with zero margin on all corners, and the
        // result is returned as Glide request options for an image load.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(getContext().getResources().getDimensionPixelOffset(R.dimen._90sdp), 0, RoundedCornersTransformation.CornerType.ALL);
        return RequestOptions.bitmapTransform(roundedCornersTransformation);
    }

    //hide progress for using pagination or progresssbar
    public void hideNonBlockingProgress(ProgressBar progressBar, View layoutContent) {
        // The reverse of showNonBlockingProgress, with the same null guard.
        if (layoutContent != null && progressBar != null) {
            progressBar.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        }
    }

    //complaint and service provider reference works
    public void referenceSwitchWork(View view) {

        // The layout passed in must contain all four ids; the label lookup is not used afterwards.
        RadioGroup referenceRadioGroup = view.findViewById(R.id.switch_ref_no);
        TextView refnolabel = view.findViewById(R.id.refnolabel);
        EditText refno = view.findViewById(R.id.refno);
        LinearLayout ll_refno = view.findViewById(R.id.ll_refno);


        // Every change clears the reference number, so text typed before choosing no is not kept
        // when switching back to yes; yes shows the input row and no hides it.
        referenceRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            refno.setText("");

            if (i == R.id.btn_no) {
                ll_refno.setVisibility(View.GONE);
            } else if (i == R.id.btn_yes) {
                ll_refno.setVisibility(View.VISIBLE);
            }
        });
    }

    //open custom link from on button click
    public void openLink(String link, String title) {

        // In Arabic, a link longer than 25 characters whose first 30 characters contain "/en/"
        // gets its first "/en/" segment replaced by "/ar/", e.g. "site/en/page-with-more-text"
        // becomes "site/ar/page-with-more-text". Only the first occurrence changes.
        if (link.length() > 25 && link.substring(0, Math.min(30, link.length())).contains("/en/") && isArabic()) {
            link = link.replaceFirst("/en/", "/ar/");
        }

        // A ::lang:: placeholder is then filled in by getLanguageSpecificLink, after the en-to-ar
        // rewrite above.
        if (link.contains("::lang::")) {
            link = getLanguageSpecificLink(link);
        }

        // The link and title travel to WebViewActivity as the extras "link" and "title".
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("title", title);
        Intent i = new Intent(getActivity(), WebViewActivity.class);
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * Replaces only the first ::lang:: with "ar" when the language is Arabic and "en" otherwise,
     * e.g. "a/::lang::/b" becomes "a/ar/b"; URLs without the placeholder are returned unchanged.
     */
    public String getLanguageSpecificLink(String url) {
        if (url.contains("::lang::")) {
            if (getCurrentLanguage().equalsIgnoreCase("ar"))
                url = url.replaceFirst("::lang::", "ar");
            else
                url = url.replaceFirst("::lang::", "en");
        }
        return url;
    }

    //font multiplier for the given font size

    private float getCurrntFontMultiplier(String currentFontSize) {
        // Matching ignores case: "small" gives 1.0, "large" gives 1.2, and anything else,
        // including "medium", gives 1.1.
        float currentfontMultiplier = 1.1f;
        if (currentFontSize.equalsIgnoreCase("small")) {
            currentfontMultiplier = 1.0f;
        } else if (currentFontSize.equalsIgnoreCase("large")) {
            currentfontMultiplier = 1.2f;
        }
        return currentfontMultiplier;
    }

    //get app current font size
    public String getCurrentFontSize() {
        // Reads the font size stored by setFontSize under the same key, defaulting to "medium"
        // when none is saved.
        SecurePref prefs = ((BaseActivity) getActivity()).getSharedPreferencesInstance();

        return prefs.getString("kajd2190d2109fs", "medium");

    }

    //get string by key from shared pref
    public String getStringFromPref(String key) {
        // Returns "" for a missing key.
        SecurePref prefs = ((BaseActivity) getActivity()).getSharedPreferencesInstance();

        return prefs.getString(key, "");

    }

    //show toast
    public void toast(String message, BaseActivity.ToastType toastType) {
        // Errors such as a detached fragment are only logged, so a toast can be skipped silently.
        try {
            ((BaseActivity) getActivity()).toast(message, toastType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //store string value on fly
    public void putString(String key, String value) {
        // Writes straight to SecurePref with apply, so the write is asynchronous and returns at
        // once.
        SecurePref prefs = ((BaseActivity) getActivity()).getSharedPreferencesInstance();
        prefs.edit().putString(key, value).apply();
    }

    //set new font size on fly
    public void setFontSize(String size) {
        // The new size is saved under the key getCurrentFontSize reads, then the "loadfrag" flag
        // is stored.
        SecurePref prefs = ((BaseActivity) getActivity()).getSharedPreferencesInstance();
        SecurePref.Editor editor = prefs.edit();
        editor.putString("kajd2190d2109fs", size);
        editor.apply();
        ((BaseActivity) getActivity()).storeToSharedPreference("loadfrag", true, BaseActivity.KEY_TYPE_BOOLEAN);
        // The activity is recreated after the writes so the new size takes effect; this fragment
        // is destroyed along with it.
        getActivity().recreate();
    }

    //show loading progress dialog
    public ProgressDialog showLoadingPD(boolean nonCancelable) {

        try {
            // The dialog is kept in pd so the no-argument dismissLoadingPD can close it later;
            // each call overwrites pd, so only the latest dialog can be closed that way.
            pd = new ProgressDialog(getActivity());
            // The argument goes straight to setCancelable, so true lets the user cancel the dialog
            // despite the parameter's name.
            pd.setCancelable(nonCancelable);
            pd.setMessage(getString(R.string.dialog_loading));
            pd.setIndeterminate(true);
            // Showing is skipped when the activity is finishing or the fragment is not added, but
            // the unshown dialog is still returned.
            if (!getActivity().isFinishing() && isAdded())
                pd.show();
            return pd;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null comes back only when building the dialog threw.
        return null;
    }

    //dismiss loading progress
    public void dismissLoadingPD() {
        // Closes only the dialog last stored by showLoadingPD.
        dismissLoadingPD(pd);
    }

    //dismiss type progress dialog
    public void dismissLoadingPD(ProgressDialog progress_dialog) {
        try {
            // Null or already hidden dialogs are ignored; dismissal errors are only logged.
            if (progress_dialog != null && progress_dialog.isShowing()) {
                progress_dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //show animated dialog using different layout and text
    public FancyGifDialog showDialog(String title, String description, BaseActivity.Dialog_Type dialog_type) {
        // Defaults the button label to "OK" with a listener that does nothing.
        return showDialog(title, description, dialog_type, "OK", () -> {

        });
    }

    /**
     * Returns the value of BaseActivity.getUserId_2.
     */
    public String getUserId() {
        return ((BaseActivity) getActivity()).getUserId_2();
    }
    public String getPassword() {
        return ((BaseActivity) getActivity()).getPassword();
    }
    //show animated dialog using different layout and text
    public FancyGifDialog showDialog(String title, String description, BaseActivity.Dialog_Type dialog_type, String primary_action) {
        return showDialog(title, description, dialog_type, primary_action, () -> {
        });
    }

    //show animated dialog using different layout and text and listener
    public FancyGifDialog showDialog(String title, String description, BaseActivity.Dialog_Type dialog_type, String primary_action, FancyGifDialogListener listener) {
        // Passes null for the secondary label and listener, so only the primary action is
        // supplied.
        return ((BaseActivity) getActivity()).showDialog(title, description, dialog_type, primary_action, listener, null, null);
    }

    //show animated dialog using different layout and text and two lsiteners
    public FancyGifDialog showDialog(String title, String description, BaseActivity.Dialog_Type dialog_type, String primary_action, String secondary_action, FancyGifDialogListener first_option_listener, FancyGifDialogListener second_option_listener) {
        // Both actions and their listeners are forwarded unchanged to BaseActivity.showDialog.
        return ((BaseActivity) getActivity()).showDialog(title, description, dialog_type, primary_action, first_option_listener, secondary_action, second_option_listener);
    }

    public void showDialog(Context context, String title, String msg, String positive, String negative, IDialogCallBack listener) {
        ((BaseActivity) getActivity()).showAlertDialog(context, title, msg, negative, positive, listener);
    }

    //change app language
    public void changeLang(String lang) {
        ((BaseActivity) getActivity()).changeLang(lang);
    }

    //apply js on webview
    public void applyJs(WebView webView) {
        ((BaseActivity) getActivity()).applyJs(webView, false);
    }

    //set dark mood for app
    public void darkMood(boolean darkMood) {
        ((BaseActivity) getActivity()).darkMood(darkMood);
    }

    //change night mood
    public void setNightModeForced(boolean forced) {
        ((BaseActivity) getActivity()).setNightModeForced(forced);
    }

    //check is night mood forced
    public boolean isNightModeForced() {
        // This and the neighbouring theme, font and language helpers all delegate to BaseActivity
        // and throw if the fragment is detached, since getActivity then returns null.
        return ((BaseActivity) getActivity()).isNightModeForced();
    }

    //set high contrast
    public void setHighContrast(boolean highContrast) {
        ((BaseActivity) getActivity()).setHighContrast(highContrast);
    }

    public boolean isHighContrastOn() {
        return ((BaseActivity) getActivity()).isHighContrastOn();

    }

    public boolean isNightMode() {
        return ((BaseActivity) getActivity()).isNightMode();
    }

    //get theme color for an attribute
    public int getThemeColor(int color) {
        // The argument is a theme attribute id, as the callers in this class pass R.attr values,
        // and the resolved color comes back.
        return ((BaseActivity) getActivity()).getThemeColor(color);
    }

    //set app font on runtime using plain java
    protected void changeFont(String font) {
        ((BaseActivity) getActivity()).changeFont(font);
    }

    //set color on runtime using plain java
    protected void changeColor(int accentColor) {
        ((BaseActivity) getActivity()).changeColor(accentColor);
    }

    //get current typface
    public String getFont() {
        return ((BaseActivity) getActivity()).getFont();
    }

    //get app theme
    protected int getAppTheme() {
        return ((BaseActivity) getActivity()).getAppTheme();
    }

    //get current language using plain java
    public String getCurrentLanguage() {
        try {
            // Falls back to "en" when the activity call throws, e.g. when detached, so isArabic is
            // false in that case.
            return ((BaseActivity) getActivity()).getCurrentLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "en";
    }

    public boolean containsSpecialChar(String edittext) {
        // Compiles the pattern on each call; find succeeds on the first listed symbol anywhere in
        // the text, e.g. "50-1" returns true because of "-".
        Pattern pattern = Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~-]", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(edittext);
        return matcher.find();
    }

    public boolean containsWord(String edittext) {
        // True as soon as one character from the class appears anywhere in the text.
        Pattern pattern = Pattern.compile("[a-zA-z]", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(edittext);
        return matcher.find();
    }

    //remove alphabets and sepcial chr
    public String removeWordandSpecialChar(String str2) {

        // First removes the listed symbols, then letters; e.g. "+971-50 abc" becomes "97150 abc"
        // and then "97150 ", with spaces kept.
        String str1 = str2;
        if (containsSpecialChar(str2)) {
            str1 = str2.replaceAll("[!@#$%&*()_+=|<>?{}\\[\\]~-]", "");
        }

        if (containsWord(str1)) {
            str2 = str1.replaceAll("[a-zA-z]", "");
        }
        else
        {
            str2 = str1;
        }


        return str2;
    }

    public void getFacebookPageURL(Context context) {
        // Despite its name this opens a link rather than returning one: the format of the link
        // depends on the installed app's versionCode.
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo("com.facebook.katana", 0);
            // Versions at or above 3002850 get the facewebmodal link built from FACEBOOK_URL;
            // older ones get a page link built from FACEBOOK_PAGE_ID.
            if (packageInfo.versionCode >= 3002850) { //newer versions of fb app
                openUrl("fb://facewebmodal/f?href=" + Config.SP.FACEBOOK_URL);
            } else { //older versions of fb app
                openUrl("fb://page/" + Config.SP.FACEBOOK_PAGE_ID);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app is not installed, so the plain web URL is opened instead.
            openUrl(Config.SP.FACEBOOK_URL); //normal web url


        }


    }

    public void handlePhotosView(int photosize, LinearLayout photosLayout, List<CardView> cardsArray, List<ImageView> cancelImage, List<ImageView> imageViewArray, ArrayList<String> pathItems, RelativeLayout grayedLayout, TextView imagesCountTextView, LinearLayout parent2and3, LinearLayout parent4and5) {
        try {

            // Shows up to five previews in fixed slots: slot 0 first, slots 1 and 2 inside
            // parent2and3, slots 3 and 4 inside parent4and5. Each count below shows exactly that
            // many cards and images and hides the row containers whose slots are unused.
            photosLayout.setVisibility(View.VISIBLE);
            // Each list must hold at least five views and pathItems at least photosize entries, or
            // the index error is caught at the end and the rest of the layout is skipped.
            if (photosize == 1) {
                //show one image
                cardsArray.get(0).setVisibility(View.VISIBLE);
                cardsArray.get(1).setVisibility(View.GONE);
                cardsArray.get(2).setVisibility(View.GONE);
                cardsArray.get(3).setVisibility(View.GONE);
                cardsArray.get(4).setVisibility(View.GONE);


                imageViewArray.get(0).setVisibility(View.VISIBLE);
                imageViewArray.get(1).setVisibility(View.GONE);
                imageViewArray.get(2).setVisibility(View.GONE);
                imageViewArray.get(3).setVisibility(View.GONE);
                imageViewArray.get(4).setVisibility(View.GONE);


                grayedLayout.setVisibility(View.GONE);
                imagesCountTextView.setVisibility(View.GONE);

                Picasso.get().load(pathItems.get(0)).into(imageViewArray.get(0));
                parent2and3.setVisibility(View.GONE);
                parent4and5.setVisibility(View.GONE);


            } else if (photosize == 2) {

                //show two images
                cardsArray.get(0).setVisibility(View.VISIBLE);
                cardsArray.get(1).setVisibility(View.VISIBLE);
                cardsArray.get(2).setVisibility(View.GONE);
                cardsArray.get(3).setVisibility(View.GONE);
                cardsArray.get(4).setVisibility(View.GONE);

                imageViewArray.get(0).setVisibility(View.VISIBLE);
                imageViewArray.get(1).setVisibility(View.VISIBLE);
                imageViewArray.get(2).setVisibility(View.GONE);
                imageViewArray.get(3).setVisibility(View.GONE);
                imageViewArray.get(4).setVisibility(View.GONE);


                grayedLayout.setVisibility(View.GONE);
                imagesCountTextView.setVisibility(View.GONE);

                Picasso.get().load(pathItems.get(0)).into(imageViewArray.get(0));
                Picasso.get().load(pathItems.get(1)).into(imageViewArray.get(1));

                parent2and3.setVisibility(View.VISIBLE);
                parent4and5.setVisibility(View.GONE);


            } else if (photosize == 3) {
                //show three images
                cardsArray.get(0).setVisibility(View.VISIBLE);
                cardsArray.get(1).setVisibility(View.VISIBLE);
                cardsArray.get(2).setVisibility(View.VISIBLE);
                cardsArray.get(3).setVisibility(View.GONE);
                cardsArray.get(4).setVisibility(View.GONE);

                imageViewArray.get(0).setVisibility(View.VISIBLE);
                imageViewArray.get(1).setVisibility(View.VISIBLE);
                imageViewArray.get(2).setVisibility(View.VISIBLE);
                imageViewArray.get(3).setVisibility(View.GONE);
                imageViewArray.get(4).setVisibility(View.GONE);


                grayedLayout.setVisibility(View.GONE);
                imagesCountTextView.setVisibility(View.GONE);

                parent2and3.setVisibility(View.VISIBLE);
                parent4and5.setVisibility(View.GONE);

                Picasso.get().load(pathItems.get(0)).into(imageViewArray.get(0));
                Picasso.get().load(pathItems.get(1)).into(imageViewArray.get(1));
                Picasso.get().load(pathItems.get(2)).into(imageViewArray.get(2));


            } else if (photosize == 4) {
                //show four images
                cardsArray.get(0).setVisibility(View.VISIBLE);
                cardsArray.get(1).setVisibility(View.VISIBLE);
                cardsArray.get(2).setVisibility(View.VISIBLE);
                cardsArray.get(3).setVisibility(View.VISIBLE);
                cardsArray.get(4).setVisibility(View.GONE);

                imageViewArray.get(0).setVisibility(View.VISIBLE);
                imageViewArray.get(1).setVisibility(View.VISIBLE);
                imageViewArray.get(2).setVisibility(View.VISIBLE);
                imageViewArray.get(3).setVisibility(View.VISIBLE);
                imageViewArray.get(4).setVisibility(View.GONE);


                grayedLayout.setVisibility(View.GONE);
                imagesCountTextView.setVisibility(View.GONE);


                Picasso.get().load(pathItems.get(0)).into(imageViewArray.get(0));
                Picasso.get().load(pathItems.get(1)).into(imageViewArray.get(1));
                Picasso.get().load(pathItems.get(2)).into(imageViewArray.get(2));
                Picasso.get().load(pathItems.get(3)).into(imageViewArray.get(3));

                parent2and3.setVisibility(View.VISIBLE);
                parent4and5.setVisibility(View.VISIBLE);

            } else if (photosize == 5) {
                //show five images
                cardsArray.get(0).setVisibility(View.VISIBLE);
                cardsArray.get(1).setVisibility(View.VISIBLE);
                cardsArray.get(2).setVisibility(View.VISIBLE);
                cardsArray.get(3).setVisibility(View.VISIBLE);
                cardsArray.get(4).setVisibility(View.VISIBLE);

                imageViewArray.get(0).setVisibility(View.VISIBLE);
                imageViewArray.get(1).setVisibility(View.VISIBLE);
                imageViewArray.get(2).setVisibility(View.VISIBLE);
                imageViewArray.get(3).setVisibility(View.VISIBLE);
                imageViewArray.get(4).setVisibility(View.VISIBLE);


                grayedLayout.setVisibility(View.GONE);
                imagesCountTextView.setVisibility(View.GONE);

                Picasso.get().load(pathItems.get(0)).into(imageViewArray.get(0));
                Picasso.get().load(pathItems.get(1)).into(imageViewArray.get(1));
                Picasso.get().load(pathItems.get(2)).into(imageViewArray.get(2));
                Picasso.get().load(pathItems.get(3)).into(imageViewArray.get(3));
                Picasso.get().load(pathItems.get(4)).into(imageViewArray.get(4));

                parent2and3.setVisibility(View.VISIBLE);
                parent4and5.setVisibility(View.VISIBLE);

            }

            else if (photosize > 5) {
                //show five images and the count of the remaining ones
                cardsArray.get(0).setVisibility(View.VISIBLE);
                cardsArray.get(1).setVisibility(View.VISIBLE);
                cardsArray.get(2).setVisibility(View.VISIBLE);
                cardsArray.get(3).setVisibility(View.VISIBLE);
                cardsArray.get(4).setVisibility(View.VISIBLE);

               // Above five photos the fifth remove icon is hidden, so the fifth slot, which
               // carries the count overlay, cannot be removed from here.
               if(cancelImage.get(4).getVisibility() == View.VISIBLE)
               {
                   cancelImage.get(4).setVisibility(View.GONE);
               }

                imageViewArray.get(0).setVisibility(View.VISIBLE);
                imageViewArray.get(1).setVisibility(View.VISIBLE);
                imageViewArray.get(2).setVisibility(View.VISIBLE);
                imageViewArray.get(3).setVisibility(View.VISIBLE);
                imageViewArray.get(4).setVisibility(View.VISIBLE);


                  grayedLayout.setVisibility(View.VISIBLE);
                  imagesCountTextView.setVisibility(View.VISIBLE);

                // The overlay shows how many photos are not displayed, e.g. 8 photos give "3".
                imagesCountTextView.setText(String.valueOf(photosize - 5));

                // Only the first five paths are loaded; the rest are counted but not shown.
                Picasso.get().load(pathItems.get(0)).into(imageViewArray.get(0));
                Picasso.get().load(pathItems.get(1)).into(imageViewArray.get(1));
                Picasso.get().load(pathItems.get(2)).into(imageViewArray.get(2));
                Picasso.get().load(pathItems.get(3)).into(imageViewArray.get(3));
                Picasso.get().load(pathItems.get(4)).into(imageViewArray.get(4));

                parent2and3.setVisibility(View.VISIBLE);
                parent4and5.setVisibility(View.VISIBLE);

            } else {
                //no images left
                photosLayout.setVisibility(View.GONE);
            }


            // Every listed path's remove icon gets a listener. A click removes the matching index
            // from pathItems, which is the caller's list changed in place, and re-runs this method
            // with the new size so the views follow the list.
            for (int i = 0; i < pathItems.size(); i++) {

                cancelImage.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.iv_cancel01:

                                // Only the first slot checks the size first; when the list is
                                // already empty the whole photo area is hidden instead.
                                if (pathItems.size() > 0) {
                                    pathItems.remove(0);
                                    handlePhotosView(pathItems.size(), photosLayout, cardsArray, cancelImage, imageViewArray, pathItems, grayedLayout, imagesCountTextView, parent2and3, parent4and5);
                                }

                                else {

                                    photosLayout.setVisibility(View.GONE);
                                }
                                break;
                            case R.id.iv_cancel02:

                                pathItems.remove(1);
                                handlePhotosView(pathItems.size(), photosLayout, cardsArray, cancelImage, imageViewArray, pathItems, grayedLayout, imagesCountTextView, parent2and3, parent4and5);


                                break;
                            case R.id.iv_cancel03:

                                pathItems.remove(2);
                                handlePhotosView(pathItems.size(), photosLayout, cardsArray, cancelImage, imageViewArray, pathItems, grayedLayout, imagesCountTextView, parent2and3, parent4and5);


                                break;
                            case R.id.iv_cancel04:

                                pathItems.remove(3);
                                handlePhotosView(pathItems.size(), photosLayout, cardsArray, cancelImage, imageViewArray, pathItems, grayedLayout, imagesCountTextView, parent2and3, parent4and5);


                                break;
                            case R.id.iv_cancel05:

                                pathItems.remove(4);
                                handlePhotosView(pathItems.size(), photosLayout, cardsArray, cancelImage, imageViewArray, pathItems, grayedLayout, imagesCountTextView, parent2and3, parent4and5);

                                break;

                        }

                    }
                });

            }

        } catch (Exception e) {

            // Any failure, including a list shorter than needed, is only logged and leaves the
            // views as partly updated.
            e.printStackTrace();
        }


    }

    //check if app is arabic to handle reverse layout
    public boolean isArabic() {
        // Compares ignoring case, so "AR" also counts as Arabic.
        String lang = getCurrentLanguage();
        try {
            if (lang.equalsIgnoreCase("ar")){
                return true;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These window flags and the status bar color apply to the whole activity window and are
        // set again each time a view is created.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (isNightMode()) {
            // Dark status bar in night mode, light otherwise.
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#303030"));
        } else {
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#FAFAFA"));
        }

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        // Hides any open keyboard when a screen is shown.
        Helpers.hideKeyboardFrom(getContext(), view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The unbinder must be stored here; subclasses overriding onViewCreated have to call
        // super, or onDestroyView fails on a null unbinder.
        unbinder = injectViews(view);
    }

    private Unbinder injectViews(View view) {
        return ButterKnife.bind(this, view);
    }

    /**
     * get elapsed time text from a UTC date string
     */
    public String getElapsedTime(String date2) {
        // Expects UTC text with milliseconds and a literal Z, e.g. yyyy-MM-dd'T'HH:mm:ss.SSS'Z';
        // input in any other layout fails parsing and is shown as received.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date startDate = null;
        try {
            //Parsing the String
            startDate = formatter.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return date2;
        }
        /* create the instance */
        PrettyTime instance = new PrettyTime(isArabic() ? new Locale("ar", "uae") : new Locale("en", "uk"));
        // Produces relative text in an Arabic or English locale depending on isArabic.
        return instance.format(startDate);
    }

    /**
     * Matches user ids ignoring case and returns the first match's index; when nothing matches it
     * also returns 0, so a result of 0 alone does not prove a match.
     */
    public int findPosInLikesArrayList(String s, ArrayList<Likes> arrayList) {
        Boolean itemFound = false;
        int pos = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (s.equalsIgnoreCase(arrayList.get(i).getUserId())) {
                itemFound = true;
                pos = i;
                break;
            }

        }
        if (itemFound == false) {
            Log.e("", "");
        }

        return pos;

    }

    /**
     * True when any entry's user id equals s ignoring case; an empty list returns false.
     */
    public static boolean findInLikesArrayList(String s, ArrayList<Likes> arrayList) {
        Boolean found = false;

        for (int i = 0; i < arrayList.size(); i++) {
            if (s.equalsIgnoreCase(arrayList.get(i).getUserId())) {
                found = true;
                break;
            }

        }
        if (found == false) {
            Log.e("", "");
            return false;
        } else
            return true;
    }

    /**
     * Returns the first matching entry's review reaction id, or "" when no entry matches.
     */
    public String getObjecttofind(String s, ArrayList<Likes> arrayList) {
        Boolean found = false;
        String actionTypeid = "";

        for (int i = 0; i < arrayList.size(); i++) {
            if (s.equalsIgnoreCase(arrayList.get(i).getUserId())) {
                found = true;
                actionTypeid = arrayList.get(i).getReviewReactionId();
                break;
            }

        }
        if (found == false) {
            Log.e("", "");
            return actionTypeid;
        } else
            return actionTypeid;
    }

    /**
     * True when any string equals s ignoring case; a null s throws NullPointerException on a
     * non-empty list.
     */
    public static boolean foundinList(String s, ArrayList<String> arrayList) {
        Boolean found = false;
        for (int i = 0; i < arrayList.size(); i++) {
            if (s.equalsIgnoreCase(arrayList.get(i))) {
                found = true;
                break;
            }

        }
        if (found == false) {
            Log.e("", "");
            return false;
        } else return true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onViewCreated so bound fields stop pointing at
        // the destroyed view.
        unbinder.unbind();
    }

    /**
     * Inflates against the parent for correct layout params, then clears every existing child so
     * the new view is its only content.
     */
    protected View addView(int layout, ViewGroup parent) {
        View view = getLayoutInflater().inflate(layout, parent, false);
        parent.removeAllViews();
        parent.addView(view);
        return view;
    }


    /**
     * Like addView but keeps the existing children and appends the new view last.
     */
    protected View addView2(int layout, ViewGroup parent) {
        View view = getLayoutInflater().inflate(layout, parent, false);
        parent.addView(view);
        return view;
    }


    /**
     * In Arabic each digit is shifted from ASCII '0' to the Arabic-Indic zero, e.g. 25 becomes
     * "٢٥"; otherwise plain digits are returned.
     */
    public String changeNumberToArabicNumber(int number, boolean brackets) {
        if (isArabic()) {
            String arabicDigits = toArabicDigits(number + "");
            if (brackets) {
                // With brackets the Arabic result is written as ")" + digits + "(", the order used
                // for RTL text, while the non-Arabic branch uses "(" and ")".
                return ")" + arabicDigits + "(";

            } else
                return arabicDigits;
        } else {
            if (brackets) {
                return "(" + number + ")";

            } else
                return number + "";

        }
    }

    private static String toArabicDigits(String digits) {
        StringBuilder arabicDigits = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // The character code minus 48 is the digit's value, added to U+0660, e.g. '7' (55)
            // maps to U+0667.
            arabicDigits.append((char) (digits.charAt(i) - 48 + '\u0660'));
        }
        return arabicDigits.toString();
    }

    public String changeDoubleNumberToArabicNumber(double number, boolean brackets) {
        if (isArabic()) {
            // Zero is returned directly as two Arabic-Indic zeros around a dot.
            if (String.valueOf(number).equalsIgnoreCase("0.0")) {
                return "\u0660.\u0660";
            }
            String dec = String.valueOf(number);
            String arabicConvertedStr = "";
            int dec_point = 0;
            // Finds the index of the decimal point in the text form, e.g. 12.5 gives "12.5" and
            // index 2.
            for (int i = 0; i < dec.length(); i++) {
                if (dec.substring(i).startsWith(".")) {
                    dec_point = i;
                    break;
                }
            }
            // All digits without the point are converted in one pass, e.g. "125" becomes "١٢٥",
            // and the point is then put back at the saved index, giving "١٢.٥".
            arabicConvertedStr = toArabicDigits(dec.replace(".", ""));

            arabicConvertedStr = (arabicConvertedStr.substring(dec_point).equalsIgnoreCase("") ? ((arabicConvertedStr.substring(dec_point).equalsIgnoreCase("") ? "\u0660" : arabicConvertedStr.substring(dec_point)) + "." + arabicConvertedStr.substring(0, dec_point)) : arabicConvertedStr.substring(0, dec_point) + "." + (arabicConvertedStr.substring(dec_point).equalsIgnoreCase("") ? "\u0660" : arabicConvertedStr.substring(dec_point)));

            if (brackets) {
                // In Arabic the brackets option wraps the result in left-to-right marks rather
                // than parentheses.
                return "\u200E" + arabicConvertedStr + "\u200E";

            } else
                return arabicConvertedStr + "";
        } else {
            if (brackets) {
                return "(" + number + ")";

            } else
                return number + "";
        }
    }


    /**
     * Delegates to BaseActivity.openFragment with the replace flag as given.
     */
    public void openFragment(Fragment fragment, boolean IS_REPLACABLE) {
        ((BaseActivity) getActivity()).openFragment(fragment, IS_REPLACABLE);
    }

    public void openFragment(Fragment fragment) {
        // Defaults to not replacing.
        openFragment(fragment, false);
    }

    /**
     * Forwards every argument, including the shared view used for a transition, to BaseActivity.
     */
    public void openFragment(Fragment srcFragment, Fragment targetFragment, boolean addToStack, boolean isReplace, View sharedView, String stackName) {
        ((BaseActivity) getActivity()).openFragment(srcFragment, targetFragment, addToStack, isReplace, sharedView, stackName);
    }

    /**
     * get boolean from default shared preference
     */
    public boolean getBoolean(String key) {
        // Returns false when the key is absent.
        SecurePref prefs = ((BaseActivity) getActivity()).getSharedPreferencesInstance();
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultRturn) {
        SecurePref prefs = ((BaseActivity) getActivity()).getSharedPreferencesInstance();
        return prefs.getBoolean(key, defaultRturn);
    }

    /**
     * Written with apply, so the value is saved asynchronously.
     */
    public void writeBoolean(String key, boolean value) {

        SecurePref prefs = ((BaseActivity) getActivity()).getSharedPreferencesInstance();
        SecurePref.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void saveObjectInSharedPref(Object object, String keyString) {
        // Serializes the object to JSON with Gson and stores the text under the key.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        putString(keyString, json);
    }

    public Object getObjectFromSharedPref(String keyString, Class obect_class) {
        Gson gson = new Gson();
        // Reads through the activity-backed getString; null or "" yields null, otherwise Gson
        // builds an instance of the given class, which the caller must cast.
        String json = getString(keyString);
        if (json == null || json.equals("")) {
            return null;
        }
        return gson.fromJson(json, obect_class);

    }

    public void writeString(String key, String value) {
        // Null keys or values are skipped without writing.
        if (value != null && key != null) {
            try {
                ((BaseActivity) getActivity()).storeToSharedPreference(key, value, BaseActivity.KEY_TYPE_STRING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getString(String key) {
        try {
            // Reads stored type KEY_TYPE_STRING through BaseActivity; any exception, including a stored value
            // that is not a String or a detached fragment, yields "".
            return (String) ((BaseActivity) getActivity()).getFromSharedPreference(key, BaseActivity.KEY_TYPE_STRING);
        } catch (Exception e) {
            return "";
        }
    }

    public boolean isUserLoggedIn() {
        // The login state is the boolean under IS_LOGGED_IN, false when unset.
        return getBoolean(Config.SP.IS_LOGGED_IN, false);
    }

    protected void logout() {
        // Logout always goes through the UAE Pass controller; local data is cleared only in its
        // callback.
        uaePassLogout();
    }


    private void uaePassLogout() {
        // Everything below runs in the controller's logout callback, so nothing local is cleared
        // until it reports back.
        UAEPassController.getInstance().logout(getContext(), logout -> {
            // A logout page that was cancelled reports false and keeps the user signed in.
            if (!logout) {
                return;
            }
            // All WebView cookies are removed and then flushed so they are not written back.
            CookieManager.getInstance().removeAllCookies(value -> {

            });
            CookieManager.getInstance().flush();

            // The shared request counters are reset to zero so the next session starts empty.
            BusinessRepo.getInstance().setTotal(0);
            BusinessRepo.getInstance().setPending(0);
            BusinessRepo.getInstance().setCompleted(0);

            ((BaseActivity) Objects.requireNonNull(getActivity())).deleteAllPrefs();
            // Preferences are deleted before Home starts, so the new screen reads a logged-out
            // state.
            Intent i = new Intent(getActivity(), Home.class);
            // These flags start Home in a new, cleared task, and finish then closes the current
            // activity.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            getActivity().startActivity(i);
            getActivity().finish();
        });
    }

    @Optional
    @OnClick({R.id.back_button, R.id.close_button, R.id.icon_button, R.id.toolbar_label})
    public void CommonButtons(View view) {
        try {
            // Exceptions from the subclass hooks are caught and only logged.
            switch (view.getId()) {
                case R.id.back_button:
                case R.id.toolbar_label:
                    backButtonMethod();
                    break;
                case R.id.close_button:
                    closeButtonMethod();
                    break;
                case R.id.icon_button:
                    gotoInfoScreen();
                    break;

            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to a raw numeric id with an empty body, so clicks on that view have no effect.
     */
    @Optional
    @OnClick(2131362934)
    public void onClick(View view) {
    }

    /**
     * gotoInfoScreen when user click on an info icon
     */

    protected abstract void gotoInfoScreen();


    /**
     * Index 0 stores a Boolean, 1 a String, 2 an int, 3 a Serializable, e.g. (f, "id", "7", 1)
     * stores "id" as a String. A value of the wrong type throws ClassCastException; any other
     * index sets an empty bundle.
     */
    public static BaseFragment setDataToFragment(BaseFragment fragment, String key, Object value, int dataTypeIndex) {
        Bundle args = new Bundle();
        switch (dataTypeIndex) {

            case 0:
                args.putBoolean(key, (Boolean) value);
                break;
            case 1:
                args.putString(key, (String) value);
                break;
            case 2:
                args.putInt(key, (int) value);
                break;
            case 3:
                args.putSerializable(key, (Serializable) value);
                break;
            default:
                break;
        }
        // A new Bundle replaces any earlier arguments, so each call keeps only one key.
        fragment.setArguments(args);
        return fragment;
    }


    public void backButtonMethod() {
        // The stack is popped only when the subclass returns true, letting it handle back itself.
        if (onHandleActionBarBackPressed()) {
            getFragmentManager().popBackStack();
        }
    }

    public void showImage(int imagePos, ArrayList<String> imagesArray) {
        // Opens the full-screen viewer at imagePos, loading each image with Picasso and a dark
        // gray placeholder.
        try {
            new StfalconImageViewer.Builder<>(getActivity(), imagesArray, new ImageLoader<String>() {
                @Override
                public void loadImage(ImageView imageView, String image) {
                    Picasso.get().load(image).placeholder(R.color.dark_gray).into(imageView);
                }
            }).withStartPosition(imagePos).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showImage(String image, ArrayList<String> imagesUrlArray) {

        try {

            // A non-null image shows only that one image; otherwise the whole list is shown from
            // the start.
            ArrayList<String> dataOrder = new ArrayList<String>();

            if (image != null) {
                dataOrder.add(image);
            } else {
                dataOrder.addAll(imagesUrlArray);
            }


            new StfalconImageViewer.Builder<>(getActivity(), dataOrder, new ImageLoader<String>() {
                @Override
                public void loadImage(ImageView imageView, String image) {
                    Picasso.get().load(image).placeholder(R.color.dark_gray).into(imageView);
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeButtonMethod() {
        // When the subclass agrees, the home fragment is opened with replace set to true.
        if (onHandleActionBarClosePressed()) {
            openFragment(new HomeFragment_slider(), true);
        }
    }

    /**
     * Layout resource that onCreateView inflates for the subclass.
     */
    protected abstract int getFragmentLayout();


    /**
     * use this method to handle common button click condition
     */
    public abstract boolean onHandleActionBarBackPressed();

    /**
     * Return true to let the close button open the home fragment; false keeps the screen.
     */
    public abstract boolean onHandleActionBarClosePressed();


    /**
     * Holds the chosen provider's logo drawable resource id, not a position; -1 until a selection
     * is made.
     */
    int seletedTelecom = -1;

    /**
     * Position 0, 1 or 2 of the chosen provider, matching the PROVIDER_ constants; -1 before
     * telecomProviderWork runs.
     */
    public int selectedTelecomPosition = -1;

    public int getSelectedTelecomPosition() {
        return selectedTelecomPosition;
    }

    public int getSelectedTelecom() {
        return seletedTelecom;
    }

    /**
     * Unknown values fall back to the first provider's view.
     */
    public View getProvider(int provider) {
        switch (provider) {
            case PROVIDER_ETISALAT:
                return view_etisalat;
            case PROVIDER_DU:
                return view_du;
            case PROVIDER_VIRGIN:
                return view_virgin;
            default:
                return view_etisalat;
        }
    }

    public void telecomProviderWork(View rootView) {
        // Same setup without a selection listener.
        telecomProviderWork(rootView, null);
    }

    /**
     * Click handler for the three provider image views: the clicked one gets the selected
     * background and the other two the unselected one, the logo id and position are saved, and the
     * listener, if any, is told.
     */
    private class TelecomProviderClickEvent implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only the three provider ids are handled; clicks on other views change nothing.
            switch (view.getId()) {
                case R.id.etisalat:
                    etisalat.setImageResource(R.drawable.service_provider_bg_selected);
                    du.setImageResource(R.drawable.service_provider_bg_unselected);
                    virgin.setImageResource(R.drawable.service_provider_bg_unselected);
                    seletedTelecom = R.drawable.etisalat_logo;
                    selectedTelecomPosition = 0;
                    if (listenerServiceProvider != null) {
                        listenerServiceProvider.onServiceProviderSelected(etisalat, 0);
                    }
                    break;
                case R.id.docomo:
                    du.setImageResource(R.drawable.service_provider_bg_selected);
                    etisalat.setImageResource(R.drawable.service_provider_bg_unselected);
                    virgin.setImageResource(R.drawable.service_provider_bg_unselected);
                    seletedTelecom = R.drawable.du_logo;
                    selectedTelecomPosition = 1;
                    if (listenerServiceProvider != null) {
                        listenerServiceProvider.onServiceProviderSelected(du, 1);
                    }
                    break;
                case R.id.virgin:
                    virgin.setImageResource(R.drawable.service_provider_bg_selected);
                    du.setImageResource(R.drawable.service_provider_bg_unselected);
                    etisalat.setImageResource(R.drawable.service_provider_bg_unselected);
                    seletedTelecom = R.drawable.virgin_mobile_logo;
                    selectedTelecomPosition = 2;
                    if (listenerServiceProvider != null) {
                        listenerServiceProvider.onServiceProviderSelected(virgin, 2);
                    }
                    break;

            }
        }
    }

    /**
     * Set or cleared on every telecomProviderWork call.
     */
    private ServiceProviderSelector listenerServiceProvider = null;

    /**
     * Receives the clicked provider view and its position 0 to 2.
     */
    public interface ServiceProviderSelector {
        void onServiceProviderSelected(View view, int selectedTelecom);
    }

    /**
     * Callers in this class always report branch 2 on failure.
     */
    public interface LocationListener {
        void onLocationDetected(LatLng location);

        void onLocationNotDetected(int branchId);
    }

    public void telecomProviderWork(View rootView, ServiceProviderSelector listenerServiceProvider) {
        // Replaces any earlier listener, null included.
        this.listenerServiceProvider = listenerServiceProvider;
        etisalat = rootView.findViewById(R.id.etisalat);
        du = rootView.findViewById(R.id.docomo);
        virgin = rootView.findViewById(R.id.virgin);

        view_etisalat = rootView.findViewById(R.id.view_etisalat);
        view_du = rootView.findViewById(R.id.view_docomo);
        view_virgin = rootView.findViewById(R.id.view_virgin);
        // The first provider starts selected, with its logo id and position 0 saved.
        etisalat.setImageResource(R.drawable.service_provider_bg_selected);
        du.setImageResource(R.drawable.service_provider_bg_unselected);
        virgin.setImageResource(R.drawable.service_provider_bg_unselected);


        seletedTelecom = R.drawable.etisalat_logo;
        selectedTelecomPosition = 0;

        // A separate handler instance per view; all share the same fields.
        etisalat.setOnClickListener(new TelecomProviderClickEvent());
        du.setOnClickListener(new TelecomProviderClickEvent());
        virgin.setOnClickListener(new TelecomProviderClickEvent());


    }

    public void setTelecomProvider(int provider) {
        switch (provider) {
            case PROVIDER_ETISALAT:
                // performClick runs the same path as a real tap, so backgrounds, saved values and
                // the listener are all updated; telecomProviderWork must have run first or the
                // views are null.
                etisalat.performClick();
                break;
            case PROVIDER_DU:
                du.performClick();
                break;
            case PROVIDER_VIRGIN:
                virgin.performClick();
                break;
        }
    }

    /**
     * Positive and negative callbacks for the two-button dialog shown through showDialog with a
     * Context.
     */
    public interface IDialogCallBack {
        void positiveCallback();

        void negativeCallback();
    }

    /**
     * onDateSet and onTimeSet get each part; onDateTimeSet gets the combined text once the time is
     * chosen.
     */
    public interface onDateTimePicker {
        void onDateSet(String selectedDate);

        void onTimeSet(String selectedTime);

        void onDateTimeSet(String selectedDateTime);
    }

    /**
     * Per-fragment state for one date/time flow; each new showDateTimePickerDialog call overwrites
     * it.
     */
    private onDateTimePicker dateTimePickerInterface = null;

    private String fullDateTime = "";

    private boolean showTimePicker = false;
    private boolean showDatePicker = false;
    private boolean futureDateEnabled = false;

    /**
     * This overload always allows future dates.
     */
    public void showDateTimePickerDialog(boolean showDatePicker, boolean showTimePicker, onDateTimePicker dateTimePickerInterface) {
        this.showDatePicker = showDatePicker;
        this.showTimePicker = showTimePicker;
        this.futureDateEnabled = true;
        this.dateTimePickerInterface = dateTimePickerInterface;
        // The date picker opens first when requested; the time picker then follows from onDateSet.
        // With only time requested it opens directly, and with both false nothing opens.
        if (this.showDatePicker)
            showDatePickerDialog();
        else if (this.showTimePicker)
            showTimePickerDialog();
    }

    /**
     * Same flow with an explicit future-date setting.
     */
    public void showDateTimePickerDialog(boolean showDatePicker, boolean showTimePicker, boolean futureDateEnabled, onDateTimePicker dateTimePickerInterface) {
        this.showDatePicker = showDatePicker;
        this.showTimePicker = showTimePicker;
        this.futureDateEnabled = futureDateEnabled;
        this.dateTimePickerInterface = dateTimePickerInterface;
        if (this.showDatePicker)
            showDatePickerDialog();
        else if (this.showTimePicker)
            showTimePickerDialog();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if (dateTimePickerInterface != null) {
            // Day, month (the picker's is 0-based) and year are joined with "/" without padding,
            // e.g. dayOfMonth 5 and monthOfYear 2 give "5/3/" followed by the year.
            dateTimePickerInterface.onDateSet(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        }
        // fullDateTime is replaced here; a time-only flow clears it in onTimeSet instead.
        fullDateTime = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        // Chains into the time picker when both parts were requested.
        if (this.showTimePicker)
            showTimePickerDialog();
    }

    void showDatePickerDialog() {
        Calendar now = Calendar.getInstance();
        // The picker opens on the current day.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setAccentColor(getThemeColor(R.attr.color_default_to_gray));
        // Without future dates, today is the latest selectable day.
        if (futureDateEnabled == false)
            dpd.setMaxDate(now);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    void showTimePickerDialog() {
        Calendar now = Calendar.getInstance();
        // The final false selects 12-hour mode.
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                false
        );

        // Without future dates, times after now are blocked when today or no day was picked.
        if (futureDateEnabled == false && (!showDatePicker || (now.get(Calendar.DAY_OF_MONTH) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR)).equals(fullDateTime)))
            tpd.setMaxTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));

        tpd.setAccentColor(getThemeColor(R.attr.color_default_to_gray));
        tpd.show(getFragmentManager(), "Timepickerdialog");
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        if (fullDateTime == null || !showDatePicker)
            fullDateTime = "";
        // Appends a space and unpadded hour and minute, e.g. 14 and 7 give " 14:7".
        fullDateTime += " " + hourOfDay + ":" + minute;

        // The listener gets the time alone first, then the combined text.
        if (dateTimePickerInterface != null) {
            dateTimePickerInterface.onTimeSet(hourOfDay + ":" + minute);
            dateTimePickerInterface.onDateTimeSet(fullDateTime);
        }
    }

    /**
     * Closes a dialog made by showProgress, also once the screen is left; it has no link to pd.
     */
    public void hideProgress(ProgressDialog progressDialog) {
        try {
            dismissLoadingPD(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog managed by BaseActivity; returns null when the activity call throws, and hideProgress
     * accepts that null.
     */
    public ProgressDialog showProgress(boolean isCancelable) {

        try {
            return ((BaseActivity) getActivity()).showLoadingPD(isCancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when any entry's type equals s; an empty list returns false at once.
     */
    public static boolean foundinList(int s, ArrayList<HomeModel.Data> arrayList) {
        if (arrayList.isEmpty())
            return false;
        Boolean itemfound = false;
        for (int i = 0; i < arrayList.size(); i++) {
            if (s == (arrayList.get(i).getType())) {
                itemfound = true;
                break;
            }

        }
        if (itemfound == false) {
            Log.e("", "");
            return false;
        } else return true;

    }

    /**
     * Same lookup with no listener.
     */
    void getSpinnerValuesFromServer(BaseFragment baseFragment, AwesomeSpinner spinner, String key) {
        getSpinnerValuesFromServer(baseFragment, spinner, key, null);
    }

    /**
     * Guest variant with no listener.
     */
    void getSpinnerValuesFromServerForGuest(BaseFragment baseFragment, AwesomeSpinner spinner, String key) {
        getSpinnerValuesFromServerForGuests(baseFragment, spinner, key, null);
    }

    /**
     * Runs only when logged in; otherwise nothing is requested and the listener is never called.
     */
    void getSpinnerValuesFromServer(BaseFragment baseFragment, AwesomeSpinner spinner, String key, SpinnerValueFetchListener listener) {
        if (isUserLoggedIn()) {
            Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
            // A cancelable progress dialog covers the request and is closed first in both
            // callbacks.
            ProgressDialog pd = showProgress(true);
            api.getLookup(key).enqueue(new Callback<List<RespGetLookup>>() {
                @Override
                public void onResponse(@NotNull Call<List<RespGetLookup>> call, @NotNull Response<List<RespGetLookup>> response) {
                    hideProgress(pd);

                    if (response.isSuccessful()) {
                        List<RespGetLookup> resp = response.body();

                        // A null or empty body leaves the spinner unchanged and calls neither
                        // listener method.
                        if (resp != null && resp.size() > 0) {

                            try {

                                spinner.setSpinnerHint(BaseFragment.this.getString(R.string.choose));

                                // The hint is set before the adapter, and the listener is told
                                // only after both succeed.
                                spinner.setAdapter(new GenericClass(resp));

                                if (listener != null)
                                    listener.onSpinnerValueFetched();
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (listener != null)
                                    listener.onSpinnerValueError(e.getMessage());

                            }
                        }
                    } else {

                        try {
                            // The error body is read as text; handleResponse shows the generic
                            // timeout toast, and the listener receives the raw body.
                            String responseBody = response.errorBody().string();
                            if (responseBody != null) {


                                GsonBuilder builder = new GsonBuilder();
                                builder.setPrettyPrinting();
                                Gson googleJson = builder.create();
                                GenericErrorResponseModel jsonObject = googleJson.fromJson(responseBody, GenericErrorResponseModel.class);


                                handleResponse(response);

                                if (listener != null)
                                    listener.onSpinnerValueError(responseBody);
                            }
                        } catch (Exception e) {
                            // When reading or parsing the error fails, the same toast is shown and
                            // the listener gets the exception message.
                            e.printStackTrace();
                            handleResponse(null);
                            if (listener != null)
                                listener.onSpinnerValueError(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<List<RespGetLookup>> call, @NotNull Throwable t) {
                    // Network failures also close the dialog, show the toast and pass the
                    // throwable's message on.
                    hideProgress(pd);
                    handleResponse(null);

                    if (listener != null)
                        listener.onSpinnerValueError(t.getMessage());
                }
            });

        }

    }

    /**
     * Same flow as the logged-in version but without the login check.
     */
    void getSpinnerValuesFromServerForGuests(BaseFragment baseFragment, AwesomeSpinner spinner, String key, SpinnerValueFetchListener listener) {

        Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        ProgressDialog pd = showProgress(true);
        api.getLookup(key).enqueue(new Callback<List<RespGetLookup>>() {
            @Override
            public void onResponse(@NotNull Call<List<RespGetLookup>> call, @NotNull Response<List<RespGetLookup>> response) {
                hideProgress(pd);

                if (response.isSuccessful()) {
                    List<RespGetLookup> resp = response.body();

                    if (resp != null && resp.size() > 0) {

                        try {

                            spinner.setSpinnerHint(BaseFragment.this.getString(R.string.choose));

                            spinner.setAdapter(new GenericClass(resp));


                            if (listener != null)
                                listener.onSpinnerValueFetched();

                        } catch (Exception e) {
                            e.printStackTrace();

                            if (listener != null)
                                listener.onSpinnerValueError(e.getMessage());

                        }
                    }
                } else {

                    try {
                        String responseBody = response.errorBody().string();
                        if (responseBody != null) {


                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            Gson googleJson = builder.create();
                            GenericErrorResponseModel jsonObject = googleJson.fromJson(responseBody, GenericErrorResponseModel.class);


                            handleResponse(response);


                            if (listener != null)
                                listener.onSpinnerValueError(responseBody);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handleResponse(null);

                        if (listener != null)
                            listener.onSpinnerValueError(e.getMessage());

                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<List<RespGetLookup>> call, @NotNull Throwable t) {
                hideProgress(pd);
                handleResponse(null);

                if (listener != null)
                    listener.onSpinnerValueError(t.getMessage());
            }
        });

    }

    //mobile numbers match 9715 followed by 8 digits, landlines an area code followed by 7 digits
    public Boolean isValidPhoneNumber(String phone, boolean isKnoonNumber) {
        // Pattern.matches must cover the whole string: a mobile needs 9715, then eight digits,
        // 12 characters in all, e.g. "971501234567"; otherwise 971, one of 2, 3, 4, 6, 7 or 9,
        // then seven digits.
        if (isKnoonNumber)
            return Pattern.matches("9715\\d{8}", phone);
        else
            return Pattern.matches("971(2|3|4|6|7|9)\\d{7}", phone);
    }


    void getSpinnerValuesFromServer(BaseFragment baseFragment, AwesomeSpinner spinner, AwesomeSpinner sub_spinner, String key, SpinnerValueFetchListener listener) {

        if (isUserLoggedIn()) {

            Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
            ProgressDialog pd = showProgress(true);
            // Each parent lookup item carries its own list of sub-categories, used to fill
            // sub_spinner.
            api.getLookup_Dependant(key).enqueue(new Callback<List<RespGetLookupsDependant>>() {
                @Override
                public void onResponse(@NotNull Call<List<RespGetLookupsDependant>> call, @NotNull Response<List<RespGetLookupsDependant>> response) {
                    hideProgress(pd);
                    if (response.isSuccessful()) {
                        List<RespGetLookupsDependant> resp = response.body();

                        if (resp != null && resp.size() > 0) {
                            try {

                                spinner.setSpinnerHint(BaseFragment.this.getString(R.string.choose));
                                spinner.setAdapter(new GenericClass(resp));

                                sub_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {


                                    }
                                });


                                if (listener != null)
                                    listener.onSpinnerValueFetched();

                                // Selecting a parent item refills sub_spinner, so its contents
                                // always follow the current parent.
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int seletedPosition, long id) {

                                        sub_spinner.setSpinnerHint(BaseFragment.this.getString(R.string.choose));
                                        // The selected position indexes the response list, e.g.
                                        // position 2 loads resp.get(2)'s sub-categories.
                                        sub_spinner.setAdapter(new GenericClass(resp.get(seletedPosition).getSubServiceCategories()));

                                        final Handler handler = new Handler();
                                        // The sub selection is cleared 100 ms later on the
                                        // handler's thread, after setting the adapter has run.
                                        handler.postDelayed(() -> {

                                            sub_spinner.clearSelection();

                                        }, 100);
                                        // The position is posted as an Integer on the default
                                        // EventBus, so subscribers must take Integer.
                                        EventBus.getDefault().post(Integer.valueOf(seletedPosition));
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        Log.i("", "");
                                    }
                                });
                            } catch (Exception e) {
                                // Errors while setting up the spinners are only logged; the
                                // listener is not told.
                                e.printStackTrace();
                            }
                        }
                    } else {

                        try {
                            String responseBody = response.errorBody().string();
                            if (responseBody != null) {


                                GsonBuilder builder = new GsonBuilder();
                                builder.setPrettyPrinting();
                                Gson googleJson = builder.create();
                                GenericErrorResponseModel jsonObject = googleJson.fromJson(responseBody, GenericErrorResponseModel.class);


                                handleResponse(response);

                                if (listener != null)
                                    listener.onSpinnerValueError(responseBody);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResponse(null);

                            if (listener != null)
                                listener.onSpinnerValueError(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<List<RespGetLookupsDependant>> call, @NotNull Throwable t) {
                    hideProgress(pd);
                    handleResponse(null);
                    if (listener != null)
                        listener.onSpinnerValueError(t.getMessage());
                }
            });

        }

    }

    /**
     * Right gravity for Arabic, left otherwise.
     */
    public void setTextAlignment(TextView textView) {
        if (isArabic()) {
            textView.setGravity(Gravity.RIGHT);
        } else {
            textView.setGravity(Gravity.LEFT);

        }
    }

    /**
     * The caller passes the language flag instead of it being read here.
     */
    public void setTextAlignment(boolean isArabic, EditText editText) {
        if (isArabic) {
            editText.setGravity(Gravity.RIGHT);
        } else {
            editText.setGravity(Gravity.LEFT);

        }
    }


    /**
     * Dependent lookup with no listener.
     */
    void getSpinnerValuesFromServer(BaseFragment baseFragment, AwesomeSpinner spinner, AwesomeSpinner sub_spinner, String dispute_id) {
        getSpinnerValuesFromServer(baseFragment, spinner, sub_spinner, dispute_id, null);
    }


    /**
     * Chooses the dispute or the normal dependent lookup without a listener.
     */
    void getSpinnerValuesFromServer(BaseFragment baseFragment, AwesomeSpinner spinner, AwesomeSpinner sub_spinner, String dispute_id, boolean isDispute) {
        getSpinnerValuesFromServer(baseFragment, spinner, sub_spinner, dispute_id, isDispute, null);


    }

    void getSpinnerValuesFromServer(BaseFragment baseFragment, AwesomeSpinner spinner, AwesomeSpinner sub_spinner, String dispute_id, boolean isDispute, SpinnerValueFetchListener listener) {

        if (isUserLoggedIn()) {

            // True uses the dispute lookup; false falls back to the four-argument overload, which
            // drops the listener.
            if (isDispute) {
                Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
                ProgressDialog pd = showProgress(true);
                api.getLookup_DependantDispute(dispute_id).enqueue(new Callback<List<RespGetLookupsDependantDispute>>() {
                    @Override
                    public void onResponse(@NotNull Call<List<RespGetLookupsDependantDispute>> call, @NotNull Response<List<RespGetLookupsDependantDispute>> response) {
                        hideProgress(pd);
                        if (response.isSuccessful()) {
                            List<RespGetLookupsDependantDispute> resp = response.body();

                            if (resp != null && resp.size() > 0) {
                                try {

                                    spinner.setSpinnerHint(BaseFragment.this.getString(R.string.choose));

                                    spinner.setAdapter(new GenericClass(resp));

                                    if (listener != null)
                                        listener.onSpinnerValueFetched();

                                } catch (Exception e) {
                                    // Setup errors are only logged, with no listener call.
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            try {
                                String responseBody = response.errorBody().string();
                                if (responseBody != null) {


                                    GsonBuilder builder = new GsonBuilder();
                                    builder.setPrettyPrinting();
                                    Gson googleJson = builder.create();
                                    GenericErrorResponseModel jsonObject = googleJson.fromJson(responseBody, GenericErrorResponseModel.class);


                                    handleResponse(response);

                                    if (listener != null)
                                        listener.onSpinnerValueError(responseBody);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                handleResponse(null);
                                if (listener != null)
                                    listener.onSpinnerValueError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<List<RespGetLookupsDependantDispute>> call, @NotNull Throwable t) {
                        hideProgress(pd);
                        handleResponse(null);
                        if (listener != null)
                            listener.onSpinnerValueError(t.getMessage());
                    }
                });
            } else
                getSpinnerValuesFromServer(baseFragment, spinner, sub_spinner, dispute_id);

        }

    }

    /**
     * Dispute lookups run without a login check; the non-dispute path goes through the
     * login-checked overload and drops the listener.
     */
    void getSpinnerValuesFromServerForGuest(BaseFragment baseFragment, AwesomeSpinner spinner, AwesomeSpinner sub_spinner, String dispute_id, boolean isDispute, SpinnerValueFetchListener listener) {

        if (isDispute) {
            Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
            ProgressDialog pd = showProgress(true);
            api.getLookup_DependantDispute(dispute_id).enqueue(new Callback<List<RespGetLookupsDependantDispute>>() {
                @Override
                public void onResponse(@NotNull Call<List<RespGetLookupsDependantDispute>> call, @NotNull Response<List<RespGetLookupsDependantDispute>> response) {
                    hideProgress(pd);

                    if (response.isSuccessful()) {
                        List<RespGetLookupsDependantDispute> resp = response.body();

                        if (resp != null && resp.size() > 0) {
                            try {

                                spinner.setSpinnerHint(BaseFragment.this.getString(R.string.choose));

                                spinner.setAdapter(new GenericClass(resp));

                                if (listener != null)
                                    listener.onSpinnerValueFetched();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {

                        try {
                            String responseBody = response.errorBody().string();
                            if (responseBody != null) {


                                GsonBuilder builder = new GsonBuilder();
                                builder.setPrettyPrinting();
                                Gson googleJson = builder.create();
                                GenericErrorResponseModel jsonObject = googleJson.fromJson(responseBody, GenericErrorResponseModel.class);


                                handleResponse(response);

                                if (listener != null)
                                    listener.onSpinnerValueError(responseBody);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResponse(null);
                            if (listener != null)
                                listener.onSpinnerValueError(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<List<RespGetLookupsDependantDispute>> call, @NotNull Throwable t) {
                    hideProgress(pd);
                    handleResponse(null);
                    if (listener != null)
                        listener.onSpinnerValueError(t.getMessage());
                }
            });
        } else
            getSpinnerValuesFromServer(baseFragment, spinner, sub_spinner, dispute_id);
    }

    /**
     * After 3000 ms the activity's back handling runs; if the fragment has detached by then, the
     * resulting exception is only logged.
     */
    public void forceBackAfterDuration() {
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 3000);
    }

    /**
     * The listener is stored in a field and in the callback; a new FilePicker replaces any earlier
     * one.
     */
    public void pickFile(FileChooser fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
        filePicker = new FilePicker(this);
        filePicker.setFilePickerCallback(new FilePickerCallback() {
            @Override
            public void onFilesChosen(List<ChosenFile> list) {

                // Any file over Config.FILE_SIZE_TWO_MB rejects the whole batch, e.g. one large
                // file among three gives only the error message.
                boolean allFileSizeSmallerThan2MB = true;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getSize() > Config.FILE_SIZE_TWO_MB) {
                        allFileSizeSmallerThan2MB = false;
                        break;
                    }
                }

                if (allFileSizeSmallerThan2MB) {
                    fileChooserListener.onImageChosen(list);
                } else {
                    fileChooserListener.onError(getString(R.string.file_size_too_large));
                }
            }

            @Override
            public void onError(String s) {
                // Picker errors are passed on only when a listener is set.
                if (fileChooserListener != null)
                    fileChooserListener.onError(s);
            }
        });

        filePicker.pickFile();
    }

    /**
     * Camera results use the shared imagePickerCallback, which reports to whichever listener was
     * set last.
     */
    public void pickImageFromCamera(ImageChooser imageChooserListener) {
        this.imageChooserListener = imageChooserListener;
        cameraImagePicker = new CameraImagePicker(this);
        cameraImagePicker.setImagePickerCallback(imagePickerCallback);
        // Images are limited to 500 by 500 pixels, metadata is kept and no thumbnails are made.
        cameraImagePicker.ensureMaxSize(500, 500);
        cameraImagePicker.shouldGenerateMetadata(true);
        cameraImagePicker.shouldGenerateThumbnails(false);
        // The returned path is kept so onActivityResult can rebuild the picker.
        outputPath = cameraImagePicker.pickImage();
    }


    /**
     * Uses the same shared callback and limits as the camera picker.
     */
    public void pickImageFromGallery(boolean multiSelection, ImageChooser imageChooserListener_) {
        this.imageChooserListener = imageChooserListener_;
        imagePicker = new ImagePicker(this);
        imagePicker.setImagePickerCallback(imagePickerCallback);
        imagePicker.ensureMaxSize(500, 500);
        imagePicker.shouldGenerateMetadata(true);
        imagePicker.shouldGenerateThumbnails(false);
        imagePicker.pickImage();
    }

    /**
     * One callback for both image pickers; it reads imageChooserListener when results arrive, not
     * when the pick started.
     */
    private ImagePickerCallback imagePickerCallback = new ImagePickerCallback() {
        @Override
        public void onImagesChosen(List<ChosenImage> list) {


            // Results are dropped when no listener is set; otherwise the same all-or-nothing size
            // check as pickFile applies.
            if (imageChooserListener != null) {

                boolean allFileSizeSmallerThan2MB = true;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getSize() > Config.FILE_SIZE_TWO_MB) {
                        allFileSizeSmallerThan2MB = false;
                        break;
                    }
                }

                if (allFileSizeSmallerThan2MB) {
                    imageChooserListener.onImageChosen(list);
                } else {
                    imageChooserListener.onError(getString(R.string.file_size_too_large));
                }


            }
        }

        @Override
        public void onError(String s) {
            if (imageChooserListener != null)
                imageChooserListener.onError(s);
        }
    };

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        // outputPath is written under "picker_path" before the superclass saves the rest.
        outState.putString("picker_path", outputPath);
        super.onSaveInstanceState(outState);
    }

    //hand picker results back to the picker that started them
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results or missing data are ignored, though super is still called.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                if (imagePicker != null) {
                    imagePicker.submit(data);
                }
            } else if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                // If the camera picker field is null, a new picker is rebuilt from outputPath with
                // the shared callback before the result is submitted.
                if (cameraImagePicker == null) {
                    cameraImagePicker = new CameraImagePicker(this);
                    cameraImagePicker.reinitialize(outputPath);
                    cameraImagePicker.setImagePickerCallback(imagePickerCallback);
                }
                cameraImagePicker.submit(data);
            } else if (requestCode == Picker.PICK_FILE) {
                // The file result goes to the FilePicker created by pickFile.
                if (filePicker != null) {
                    filePicker.submit(data);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Returns null when the file cannot be read.
     */
    public static String getBase64FromFileName(String fileName) {
        String base64Data = null;
        try {
            base64Data = Base64.encodeFromFile(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return base64Data;
    }

    public List<Attachment> getAttachmentsIfAny(List<? extends ChosenFile> chosenAttachments) {

        List<Attachment> attachments_list = new ArrayList<>();

        // On API 23 and up, without read storage permission, null is returned at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        } else {

            // A null input list also returns null; an empty list returns an empty list.
            if (chosenAttachments != null) {

                for (int i = 0; i < chosenAttachments.size(); i++) {
                    Attachment attachment = new Attachment();
                    String attachment_file_path = null;
                    try {
                        // The real path is tried first, then FileUtils when that returns null;
                        // exceptions are only logged and leave the path null.
                        attachment_file_path = RealPathUtils.getRealPathFromURI(getActivity(), Uri.parse(chosenAttachments.get(i).getOriginalPath()));

                        if (attachment_file_path == null) {
                            attachment_file_path = new FileUtils().getPath(getContext(), Uri.parse(chosenAttachments.get(i).getOriginalPath()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The file content is sent as Base64 together with the chosen display name.
                    String base64ofImage_in_Base64 = attachment_file_path != null ? getBase64FromFileName(attachment_file_path) : null;
                    attachment.setContent(base64ofImage_in_Base64);
                    attachment.setFileName(chosenAttachments.get(i).getDisplayName());

                    attachments_list.add(attachment);
                }

                return attachments_list;
            }

        }
        return null;
    }

    /**
     * Same behavior as getAttachmentsIfAny.
     */
    public List<Attachment> getIdCopyAttachmentIfAny(List<ChosenImage> chosenAttachments) {

        List<Attachment> attachments_list = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        } else {

            if (chosenAttachments != null) {

                for (int i = 0; i < chosenAttachments.size(); i++) {
                    Attachment attachment = new Attachment();
                    String attachment_file_path = null;
                    try {
                        attachment_file_path = RealPathUtils.getRealPathFromURI(getActivity(), Uri.parse(chosenAttachments.get(i).getOriginalPath()));

                        if (attachment_file_path == null) {
                            attachment_file_path = new FileUtils().getPath(getContext(), Uri.parse(chosenAttachments.get(i).getOriginalPath()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    String base64ofImage_in_Base64 = attachment_file_path != null ? getBase64FromFileName(attachment_file_path) : null;
                    attachment.setContent(base64ofImage_in_Base64);
                    attachment.setFileName(chosenAttachments.get(i).getDisplayName());

                    attachments_list.add(attachment);
                }

                return attachments_list;
            }

        }
        return null;
    }

    protected void showSaveAsDraftDialog() {

        // The dialog has no title bar and uses the draft layout.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_as_draft);

        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        Button button_save = dialog.findViewById(R.id.button_save);
        // OK pops the activity's back stack to leave the screen.
        btn_ok.setOnClickListener(view -> {

            dialog.dismiss();
            try {
                getActivity().getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Save calls saveAsDraftInterface without a null check.
        button_save.setOnClickListener(view -> {
            saveAsDraftInterface.onSaveAsDraftClicked();
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * The response is not inspected; every call shows the same timeout toast.
     */
    public <T> void handleResponse(Response<T> response) {
        try {
            toast(getString(R.string.timeout_error), BaseActivity.ToastType.ERROR);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void loadHappinessMeter(String serviceId, String serviceTitle, String entityDescription, String serviceRequestNo, Context context) {
        // The home screen is opened before the survey is shown.
        openFragment(new HomeFragment_slider());
        String showLangauge = isArabic() ? "ar" : "en";
        // e.g. serviceId "12" gives "379-19-0012-000".
        String referenceNumber = "379-19-00" + serviceId + "-000";
        int surveyType = SurveyType.SERVICE.getId();

        // Email, customer id, Emirates ID and mobile come from stored values via getString, so
        // missing ones become "".
        HMConfiguration hConfig = new HMConfiguration(surveyType,
                getString(Config.SP.EMAIL_ID),
                getString(Config.SP.CUSTOMER_ID),
                serviceRequestNo,
                getString(Config.SP.EMIRATES_ID),
                getString(Config.SP.MOBILE),
                "379",
                "19",
                serviceId,
                "0",
                showLangauge,
                serviceTitle,
                entityDescription,
                referenceNumber);

        HappinessMeter.showSurvey(context, hConfig);
    }

    /**
     * Delegates to BaseActivity; failures such as a detached fragment are only logged.
     */
    public void handleUnAuthUser(boolean is401) {
        try {
            ((BaseActivity) Objects.requireNonNull(getActivity())).handleUnAuthUser(is401);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadAttachments(List<ChosenImage> attachments, FileUploadListener listener) {

        // The uploads run off the main thread, which is why the synchronous execute calls below
        // are allowed.
        Tasks.executeInBackground(getContext(), () -> {

            List<String> response_url = new ArrayList<>();
            if (attachments != null) {

                for (int i = 0; i < attachments.size(); i++) {

                    // Each file is found from the attachment's query URI through its real path.
                    File file = new File(RealPathUtils.getRealPathFromURI(getContext(), Uri.parse(attachments.get(i).getQueryUri())));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                    // Each file is sent as a multipart part named "image".
                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
                    Api api = RetrofitInstance.getInstance_AttachmentServer().create(Api.class);
                    retrofit2.Call<List<RespFileUpload>> call = api.uploadAttachment(body);
                    // One request at a time in list order; any exception stops the loop and goes
                    // to onError.
                    Response<List<RespFileUpload>> respFileUpload = call.execute();
                    List<RespFileUpload> resp = respFileUpload.body();
                    if (resp != null && resp.size() > 0) {
                        if (resp.get(0).getUrl().startsWith("http")) {
                            response_url.add(resp.get(0).getUrl());
                        } else {
                            String url = "https://" + resp.get(0).getUrl();
                            response_url.add(url);
                        }
                    } else {

                        // An empty response adds "", keeping the result list aligned index by
                        // index with the input.
                        response_url.add("");

                    }
                }

            }
            // A null input list yields an empty result list.
            return response_url;

        }, new Completion<List<String>>() {
            @Override
            public void onSuccess(Context context, List<String> result) {
                // Results and errors reach the listener only when it is not null.
                if (listener != null)
                    listener.onFilesUploaded(result);
            }

            @Override
            public void onError(Context context, Exception e) {
                if (listener != null)
                    listener.onFileUploadFailure(e);

            }
        });

    }

    /**
     * Same flow as uploadAttachments with a different upload call and response shape.
     */
    public void uploadDRSAttachments(List<ChosenImage> attachments, FileUploadListener listener) {

        Tasks.executeInBackground(getContext(), () -> {

            List<String> response_url = new ArrayList<>();
            if (attachments != null) {

                for (int i = 0; i < attachments.size(); i++) {

                    File file = new File(RealPathUtils.getRealPathFromURI(getContext(), Uri.parse(attachments.get(i).getQueryUri())));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
                    Api api;

                    api = RetrofitInstance.getInstance_AttachmentServer().create(Api.class);

                    retrofit2.Call<DRSAttachment> call = api.uploadAttachment(body, "YOUR_DRS_API_KEY");
                    Response<DRSAttachment> respFileUpload = call.execute();
                    DRSAttachment resp = respFileUpload.body();
                    if (resp != null && resp.getData().getAttachments().size() > 0) {
                        if (resp.getData().getAttachments().get(0).getUrl().startsWith("http")) {
                            response_url.add(resp.getData().getAttachments().get(0).getUrl());
                        } else {
                            String url = "https://" + resp.getData().getAttachments().get(0).getUrl();
                            response_url.add(url);
                        }
                    } else {

                        response_url.add("");

                    }
                }

            }
            return response_url;

        }, new Completion<List<String>>() {
            @Override
            public void onSuccess(Context context, List<String> result) {
                if (listener != null)
                    listener.onFilesUploaded(result);
            }

            @Override
            public void onError(Context context, Exception e) {
                if (listener != null)
                    listener.onFileUploadFailure(e);

            }
        });

    }


    /**
     * Tells a spinner caller whether lookup values were loaded.
     */
    public interface SpinnerValueFetchListener {
        void onSpinnerValueFetched();

        void onSpinnerValueError(String message);
    }

    /**
     * Delivers chosen images, or an error such as a file over the size limit.
     */
    public interface ImageChooser {
        void onImageChosen(List<ChosenImage> listFile);

        void onError(String message);
    }

    /**
     * Delivers chosen files, or an error such as a file over the size limit.
     */
    public interface FileChooser {
        void onImageChosen(List<ChosenFile> listFile);

        void onError(String message);
    }

    void recreate() {
        getFragmentManager()
                .beginTransaction()
                .detach(new HomeFragment_slider())
                .attach(new HomeFragment_slider())
                .addToBackStack(HomeFragment_slider.class.getSimpleName())
                .commit();

        getFragmentManager()
                .beginTransaction()
                .detach(new FragmentProfile())
                .attach(new FragmentProfile())
                .addToBackStack(FragmentProfile.class.getSimpleName())
                .commit();


        getFragmentManager()
                .beginTransaction()
                .detach(new SettingsFragment())
                .attach(new SettingsFragment())
                .addToBackStack(SettingsFragment.class.getSimpleName())
                .commit();

    }

    @Optional
    @OnClick(R.id.saveAsDraft)
    public void onSaveAsDraftClick(View view) {

        // Does nothing when no draft handler is set.
        if (saveAsDraftInterface != null) {
            saveAsDraftInterface.onSaveAsDraftClicked();
        }


    }

    @Optional
    @OnClick(R.id.notification)
    void onNotificationClick(View view) {
        // Starts NotificationActivity from this fragment's context.
        startActivity(new Intent(getContext(), NotificationActivity.class));
    }

    @Optional
    @OnClick(R.id.chat)
    void onChatClick(View view) {
        // Chooses the Arabic or English chat page by language and opens it through openLink, so it
        // shows in WebViewActivity with the chatbot label.
        if (isArabic())
            openLink("https://chat.portal.example/js/web-sdk/index-ar.html", getString(R.string.label_chatbot));
        else
            openLink("https://chat.portal.example/js/web-sdk/index.html", getString(R.string.label_chatbot));
    }

    int getFragmentCount() {
        // Counts only the child fragment manager's back stack, not the activity's.
        return getChildFragmentManager().getBackStackEntryCount();
    }

    public void setTextViewStyle(SeeMoreTextView textView, String description) {
        // The see-more link takes its color from a theme attribute.
        textView.setSeeMoreTextColor(getThemeColor(R.attr.color_default_to_yellow));
        // Text beyond 55 characters is cut behind the see-more link.
        textView.setTextMaxLength(55);
        textView.setContent(description);
    }
}
