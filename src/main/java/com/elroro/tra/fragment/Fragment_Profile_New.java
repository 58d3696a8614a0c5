/*
 * Shows the user's profile: a WebView loads an account page, while bound EditTexts are filled from
 * stored preferences and switched between read-only and editable. The edit button flips
 * isInEditMode and setEditable applies it. A new picture can be picked only in edit mode; it is
 * uploaded and its link kept in imageLink. Saving validates email and names, builds an
 * InputRegisterModel in updateProfile and sends it. On a success reply, updateUserPref writes the
 * sent values back to preferences and onComplete leaves edit mode. setValues and updateProfile
 * both use isArabic to decide which stored names fill, and are filled from, the two name fields.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.register.InputRegisterModel;
import com.elroro.tra.api.model.output.profile.Profile;
import com.elroro.tra.utils.FieldsValidator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Profile_New extends BaseFragment {

    private boolean isApplied = false;
    /**
     * Whether the form accepts input; starts false, is flipped by the edit button and is set back
     * to false after a successful save.
     */
    private boolean isInEditMode = false;
    /**
     * Link of the last uploaded picture; stays empty until an upload returns at least one link,
     * and is sent as the image on every save.
     */
    private String imageLink = "";

    /**
     * The five text fields that setEditable switches together; the same views are also bound one
     * by one below.
     */
    @BindViews({R.id.edt_fname_eng,R.id.edt_lname_eng,R.id.edt_mobile,R.id.edt_email,R.id.edt_designation})
    List<EditText> editTexts;
    /**
     * A touch listener that returns false leaves the touch unhandled, so the view reacts to it as
     * usual.
     */
    static final ButterKnife.Action<View> ENABLE = new ButterKnife.Action<View>() {
        @Override public void apply(View view, int index) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    };

    /**
     * Returning true consumes every touch, so the view gets no taps from touch while keeping its
     * current text.
     */
    static final ButterKnife.Action<View> DISABLE = new ButterKnife.Action<View>() {
        @Override public void apply(View view, int index) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    };

    @BindView(R.id.toolbar_label)
    TextView tvLabel;

    @BindView(R.id.btn_edit_profile)
    Button btnEditProfile;


    /**
     * Toggles edit mode: off to on shows the edit-mode-on toast and unlocks the inputs, and on to
     * off locks them again.
     */
    @OnClick(R.id.btn_edit_profile)
    public void onBtnEditProfile(View view) {
        if (isInEditMode) {
            isInEditMode = false;
            toast(getString(R.string.edit_mode_off), BaseActivity.ToastType.SUCCESS);
        } else {
            isInEditMode = true;
            toast(getString(R.string.edit_mode_on), BaseActivity.ToastType.SUCCESS);
        }
        setEditable(isInEditMode);
    }

    @BindView(R.id.iv_change_profilepic)
    ImageView btnChangeProfilePic;

    @OnClick(R.id.iv_change_profilepic)
    public void onButtonChangeProfilePic(View view) {
        // Taps are ignored outside edit mode, when setEditable also hides this icon.
        if(isInEditMode) {
            pickImageFromGallery(false, new ImageChooser() {
                @Override
                public void onImageChosen(List<ChosenImage> list) {

                    // A null or empty pick does nothing and leaves imageLink as it was.
                    if(list != null && list.size()>0){


                        String string = "";
                        // Each pass stores the picked list in chosenImages, logs the name and
                        // starts an upload of that list behind its own loading dialog.
                        for (int i = 0; i < list.size(); i++) {
                            chosenImages = list;
                            string +=  chosenImages.get(i).getDisplayName() + ",";
                            ((BaseActivity)getActivity()).log(chosenImages.get(i).getDisplayName());
                            ProgressDialog pd = showLoadingPD(false);
                            uploadDRSAttachments(chosenImages, new FileUploadListener() {
                                @Override
                                public void onFilesUploaded(List<String> list) {
                                    // Errors from dismissing are printed and swallowed, so the
                                    // upload result is still handled.
                                    try {
                                        pd.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Only the first returned link is kept; it is shown in
                                    // profilePic right away but reaches the server only when Save
                                    // is pressed.
                                    if (list != null && list.size() > 0) {
                                        imageLink = list.get(0);
                                        try {
                                            Glide.with(getContext()).load(imageLink).into(profilePic);
                                        }catch (Exception e){e.printStackTrace();}
                                    }
                                }

                                // On failure the dialog closes, no message is shown and imageLink
                                // keeps its previous value.
                                @Override
                                public void onFileUploadFailure(Exception e) {
                                    try {
                                        pd.dismiss();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            });
                        }
                    }

                }

                // Picker errors are shown as an error toast carrying the picker's own message.
                @Override
                public void onError(String s) {
                    toast(s, BaseActivity.ToastType.ERROR);
                }
            });
        }
    }


    @BindView(R.id.iv_profile_pic)
    ImageView profilePic;

    @BindView(R.id.edt_fname_eng)
    EditText edtFnameEn;
    @BindView(R.id.edt_lname_eng)
    EditText edtLnameEn;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_designation)
    EditText edtDesignation;

    @BindView(R.id.btn_saved)
    Button btnSave;

    @BindView(R.id.sp_gender)
    Spinner sp_Gender;
    @BindView(R.id.p_dob)
    TextView tv_dob;
    @BindView(R.id.tv_percentageCompleted)
    TextView tv_percentageCompleted;
    /**
     * Only the date callback does anything; the picked date string is shown as is and is not put
     * into the saved model.
     */
    @OnClick(R.id.p_dob)
    public void onDOBClick(View view){
        showDateTimePickerDialog(true, false, new onDateTimePicker() {
            @Override
            public void onDateTimeSet(String s) {

            }

            @Override
            public void onDateSet(String s) {
                tv_dob.setText(s);
            }

            @Override
            public void onTimeSet(String s) {

            }
        });
    }

    @BindView(R.id.progress_profile)
    ProgressBar pb;


    @OnClick(R.id.btn_saved)
    public void onBtnSaveClick(View view) {
        // The checks short-circuit, so later ones are skipped once one fails; the last name uses
        // the same isValidFname check as the first name. Only when all three pass is the current
        // imageLink sent.
        if (FieldsValidator.isValidEmail(this,edtEmail) && FieldsValidator.isValidFname(this,edtFnameEn) && FieldsValidator.isValidFname(this,edtLnameEn)){
            updateProfile(imageLink);
        }
    }

    @BindView(R.id.edt_customerid)
    EditText edtCustomerID;

    @BindView(R.id.logout1)
    Button ivLogout;
    @OnClick(R.id.logout1)
    public void onLogoutClick(View view) {
        logout();
    }

    @BindView(R.id.wv_profile)
    WebView webView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_profile_new;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webViewFunctionality();
        setValues();
    }



    /**
     * Hides Home's bottom bar and floating button only when the host activity is Home, hides the
     * toolbar label, then loads the account page with JavaScript and a wide viewport.
     */
    private void webViewFunctionality() {

        if (getActivity() instanceof Home) {
            ((Home) getActivity()).bottom_bar.setVisibility(View.GONE);
            ((Home) getActivity()).home_floating_btn.setVisibility(View.GONE);
        }
        tvLabel.setVisibility(View.GONE);
        String url = "https://sso.example/accountservices/identity/myprofile.jsp";
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.setWebViewClient(mWebViewClient);
        // The progress callback is empty, so the pb progress bar is not driven from here.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }

        });

        webView.loadUrl(url);

    }


    /**
     * After each page finishes, applyJs runs on it 2000 ms later through a Handler on the calling
     * thread. Its exceptions are printed, not thrown, so a failing script step does not crash the
     * screen.
     */
    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            new Handler().postDelayed(() -> {
                try {
                    applyJs(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);
        }

    };


    /**
     * Asks the profile server for the current user. A 401 first calls handleUnAuthUser(true), and
     * every non-success response then goes to handleResponse.
     */
    private void getUserProfile() {
        RetrofitInstance.getInstance_AuthenticationServerForProfile().create(Api.class).getUser().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoadingPD(pd);
                if (response.isSuccessful()) {

                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoadingPD(pd);
                // Returns when the fragment is detached, because getString needs an attached
                // context.
                if (!isAdded())
                    return;
                toast(getString(R.string.erorr_) + t.getMessage(), BaseActivity.ToastType.ERROR);
            }
        });


    }


    /**
     * true gives Gravity.RIGHT and false Gravity.LEFT, applied to six fields, including the
     * customer ID, which is not in editTexts.
     */
    protected void setEditTextAlignments(boolean RtoL) {
        int alignment = RtoL ? Gravity.RIGHT : Gravity.LEFT;

        edtMobile.setGravity(alignment);
        edtFnameEn.setGravity(alignment);
        edtLnameEn.setGravity(alignment);
        edtDesignation.setGravity(alignment);
        edtEmail.setGravity(alignment);
        edtCustomerID.setGravity(alignment);
    }



    /**
     * Holds the last request built by updateProfile, so updateUserPref can store the same values
     * once the server accepts them.
     */
    InputRegisterModel register;
    /**
     * path becomes the image field; names and mobile come from the fields or from stored values,
     * depending on isArabic.
     */
    private void updateProfile(String path) {
        Api api = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        register = new InputRegisterModel();
        register.setEid(getString(Config.SP.EMIRATES_ID));
        register.setEmail(edtEmail.getText().toString());
        // These English names are overwritten in both branches below.
        register.setFirstnameEnglish(edtFnameEn.getText().toString());
        register.setLastnameEnglish(edtLnameEn.getText().toString());
        register.setImage(path);

            // In Arabic mode the two name fields hold the Arabic names, so they fill the Arabic
            // fields and the English names are copied from storage. For example, typing a new
            // first name in Arabic mode changes only firstnameArabic. Otherwise the reverse holds.
            if (isArabic()) {
                register.setFirstnameArabic(edtFnameEn.getText().toString());
                register.setLastnameArabic(edtLnameEn.getText().toString());

                register.setFirstnameEnglish(getString(Config.SP.FIRST_NAME_ENG));
                register.setLastnameEnglish(getString(Config.SP.LAST_NAME_ENG));
            } else {
                register.setFirstnameArabic(getString(Config.SP.FIRST_NAME_AR));
                register.setLastnameArabic(getString(Config.SP.LAST_NAME_AR));

                register.setFirstnameEnglish(edtFnameEn.getText().toString());
                register.setLastnameEnglish(edtLnameEn.getText().toString());
            }
        String mob = "";
        // In Arabic mode the stored mobile is sent and edits to the mobile field are not used.
        if(isArabic()) {
            mob = getString(Config.SP.MOBILE);
        }else{
            mob = edtMobile.getText().toString();
        }
            register.setMobile(mob);


        ProgressDialog pd = showLoadingPD(true);
        api.updateProfile(register).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                dismissLoadingPD(pd);
                // Success needs a 2xx status and a body whose response text equals "success"
                // ignoring case; any other text is shown as an error toast.
                if (response.isSuccessful()) {
                    Profile message = response.body();
                    if (message != null) {
                        try {
                            if (message.getResponse().equalsIgnoreCase("success")) {
                                toast(message.getResponse(), BaseActivity.ToastType.SUCCESS);
                                // Writes the sent values, including the image link, only
                                // after the server confirms success.
                                updateUserPref();
                                onComplete();
                            } else {
                                toast(message.getResponse(), BaseActivity.ToastType.ERROR);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResponse(null);
                        }
                    } else {
                        toast("No Response received", BaseActivity.ToastType.ERROR);
                    }
                } else {
                    // Same 401 handling as getUserProfile.
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // Network failures also go to handleResponse with null.
                dismissLoadingPD(pd);
                handleResponse(null);
            }
        });
    }

    /**
     * Copies the last sent model into preferences, so setValues shows these values next time. In
     * Arabic mode the English names written back are the ones read from storage, so they stay
     * unchanged.
     */
    private void updateUserPref() {
        if (register != null) {
            writeString(Config.SP.FIRST_NAME_AR, register.getFirstnameArabic());
            writeString(Config.SP.FIRST_NAME_ENG, register.getFirstnameEnglish());
            writeString(Config.SP.LAST_NAME_AR, register.getLastnameArabic());
            writeString(Config.SP.LAST_NAME_ENG, register.getLastnameEnglish());
            writeString(Config.SP.MOBILE, register.getMobile());
            writeString(Config.SP.EMAIL_ID, register.getEmail());
            // The image link is stored under its own literal key rather than a Config.SP constant.
            writeString("djd192hn12nasdddssip", register.getImage());
        }
    }


    /**
     * Leaves edit mode after a saved profile, which locks the inputs again.
     */
    private void onComplete() {
        isInEditMode = false;
        setEditable(isInEditMode);
    }

    /**
     * Fills the form from preferences: the email always, and the names from the Arabic or English
     * keys by isArabic, matching the fields updateProfile reads.
     */
    private void setValues() {
        edtEmail.setText(getStringFromPref(Config.SP.EMAIL_ID));

        if (isArabic()) {
            edtFnameEn.setText(getStringFromPref(Config.SP.FIRST_NAME_AR));
            edtLnameEn.setText(getStringFromPref(Config.SP.LAST_NAME_AR));
        } else {
            edtFnameEn.setText(getStringFromPref(Config.SP.FIRST_NAME_ENG));
            edtLnameEn.setText(getStringFromPref(Config.SP.LAST_NAME_ENG));
        }
        // If formatting the number throws, the raw value from getString(Config.SP.MOBILE) is shown
        // instead.
        try {
            edtMobile.setText(getFormattedPhoneNumberIfPossible());
        } catch (Exception e) {
            edtMobile.setText(getString(Config.SP.MOBILE));
        }
    }


    /**
     * true unlocks the fields, the date view and the gender spinner, and shows Save and the
     * picture button. false locks the fields, swallows spinner touches, and hides Save with empty
     * text.
     */
    private void setEditable(boolean value) {
        if (value) {
            setEditTextsDisabledEnabled(editTexts,true);
            tv_dob.setEnabled(true);
            sp_Gender.setEnabled(true);
            // A touch listener returning false lets the spinner open normally; the locked branch
            // returns true to swallow touches.
            sp_Gender.setOnTouchListener((View v, MotionEvent event) -> {
                return false;
            });
            btnSave.setVisibility(View.VISIBLE);
            btnSave.setEnabled(true);
            btnSave.setText(R.string.string_save);
            btnChangeProfilePic.setVisibility(View.VISIBLE);
        } else {
            setEditTextsDisabledEnabled(editTexts,false);
            btnChangeProfilePic.setVisibility(View.INVISIBLE);
            sp_Gender.setOnTouchListener((View v, MotionEvent event) -> {
                return true;
            });
            btnSave.setVisibility(View.INVISIBLE);
            btnSave.setEnabled(false);
            btnSave.setText("");
        }
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    /**
     * Replaced by each picker result; holds the images passed to the upload.
     */
    List<ChosenImage> chosenImages = new ArrayList<>();

    /**
     * Opens the search screen from the toolbar icon.
     */
    @OnClick(R.id.icon_search)
    public void navigateSearch(){
        openFragment(new Fragment_Search());
    }
}
