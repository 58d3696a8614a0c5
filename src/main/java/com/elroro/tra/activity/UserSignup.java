/*
 * Runs a one-page individual sign-up form: onCreate inflates the form into the dynamic content
 * area and caches its input fields, and submitting validates them and posts a registration request
 * through Retrofit. Every network call follows the same pattern: show a progress dialog, enqueue,
 * dismiss it first in both callbacks, then toast an error, pass the response to handleResponse, or
 * finish through onComplete. onComplete swaps in the final layout and locks navigation before
 * forceBackAfterDuration runs. OTP verification is event-driven: uid comes from the send-OTP
 * response, and a Dialog posted on EventBus supplies the six digits that verifyotp sends with it.
 * EventBus registration lasts from onStart to onStop.
 */
package com.elroro.tra.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.github.pinball83.maskededittext.MaskedEditText;
import com.google.gson.GsonBuilder;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.otp.InputSendOTP;
import com.elroro.tra.api.model.input.register.InputRegisterModel;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.otp.SendOTPResponse;
import com.elroro.tra.api.model.output.signup.IndividualSignUp;
import com.elroro.tra.utils.CustomDialog;
import com.elroro.tra.utils.FieldsValidator;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Toolbar, step indicator, buttons and content frame are injected by the generated
 * UserSignup_ViewBinding; the form fields below are looked up by hand in onCreate.
 */
public class UserSignup extends BaseActivity {
    @BindView(R.id.step_view)
    StepView mStepsView;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.button_next)
    Button button_next;
    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.toolbar_label)
    TextView toolbar_label;
    @BindView(R.id.back_button)
    AppCompatImageView back;
    @BindView(R.id.close_button)
    AppCompatImageView close;

    @BindView(R.id.icon_search)
    ImageView search;
    @BindView(R.id.icon_chatbot)
    ImageView chatbot;
    @BindView(R.id.icon_notification)
    ImageView notifications;
    /**
     * These fields live inside the inflated form layout, not the activity layout, so they stay
     * null until onCreate assigns them.
     */
    MaskedEditText et_eid, et_mobile;
    private EditText et_fname, et_lname, et_email;
    private ImageView btn_eid_scan;
    /**
     * Holds the code built from the last dialog event, in box order et1 to et6.
     */
    private String otp = "";
    /**
     * Pages indexed for showView; only the form page is added, so index 0 is the only valid
     * position.
     */
    List<View> views = new ArrayList<>();

    /**
     * uid is set from the send-OTP response and read by verifyotp and hitResetPasswordService; it
     * stays empty until that response arrives.
     */
    String uid = "", pwd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound toolbar views are used right after this call, so they must already be assigned
        // when super.onCreate returns.
        super.onCreate(savedInstanceState);
        toolbar_label.setText("");
        search.setVisibility(View.GONE);
        notifications.setVisibility(View.GONE);
        chatbot.setVisibility(View.GONE);

        // Form ids are resolved against the returned form view rather than the activity, because
        // the form is inflated into dynamicContent.
        View v2 = addView2(R.layout.reg_individual_step2, dynamicContent);

        et_fname = v2.findViewById(R.id.edt_fname);
        et_lname = v2.findViewById(R.id.edt_lname);
        et_eid = v2.findViewById(R.id.edt_EmirateID);
        btn_eid_scan = v2.findViewById(R.id.iv_scanEmirateID);
        et_email = v2.findViewById(R.id.edt_email);
        et_mobile = v2.findViewById(R.id.edt_mobile);

        // getEmiratesId returns its result through a callback; a non-null value replaces the
        // masked ID text, and a null leaves the field as it was.
        btn_eid_scan.setOnClickListener(v -> {
            getEmiratesId(result -> {
                Pattern eidPattern = Pattern.compile("^784-[0-9]{4}-[0-9]{7}-[0-9]{1}$");
                if (result != null)
                    et_eid.setMaskedText(result);
            });
        });

        views.add(v2);
        // Shows the form, moves the step indicator to step 0 and swaps the next button for submit.
        showView(0);
        // Must run after all five fields are assigned, or the gravity calls would dereference
        // null.
        setEditTextAlignments(isArabic());

    }

    /**
     * Applies the absolute gravity RIGHT for right-to-left and LEFT otherwise to all five inputs,
     * so they always share one alignment.
     */
    protected void setEditTextAlignments(boolean isRTL) {
        int gravity = isRTL ? Gravity.RIGHT : Gravity.LEFT;
        et_mobile.setGravity(gravity);
        et_eid.setGravity(gravity);
        et_lname.setGravity(gravity);
        et_fname.setGravity(gravity);
        et_email.setGravity(gravity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so VerifyOTP receives dialog events only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only submit has a case; validation must pass before any registration request is sent.
     */
    @OnClick({R.id.button_next, R.id.button_submit})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                if (validatedStep2()) {
                    hitCreateUserService();
                }
                break;

        }

    }

    /**
     * Posts uid and code to the authentication server; a successful body is parsed as JSON and its
     * "status" compared to "true" ignoring case, so "True" also passes and leads to onComplete.
     */
    private void verifyotp(String uid, String otp) {
        Api api = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        // Shown before enqueue and dismissed first in every callback, so it never outlives the
        // request.
        ProgressDialog pd = showLoadingPD(true);
        api.verifyotp(uid, otp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                dismissLoadingPD(pd);
                if (response.isSuccessful()) {
                    ResponseBody user = response.body();
                    if (user != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(user.string());
                            if (jsonObject.getString("status").toLowerCase().equalsIgnoreCase("true")) {
                                toast(getString(R.string.signup_label_reg_successful), ToastType.SUCCESS);
                                onComplete();


                            } else {
                                // Any other status shows the whole JSON object as the error text.
                                toast(jsonObject.toString(), ToastType.ERROR);
                            }
                        } catch (Exception e) {
                            toast(getString(R.string.no_response_error), ToastType.ERROR);
                            e.printStackTrace();
                        }
                    } else {
                        toast(getString(R.string.no_response_received), ToastType.ERROR);

                    }
                } else {
                    // A null error body or unparseable JSON throws into the catch, which falls
                    // back to handleResponse(null); otherwise the full response goes to
                    // handleResponse.
                    try {
                        String errorBodyString = response.errorBody().string();
                        if (errorBodyString != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel errorRoot = builder.create().fromJson(errorBodyString, GenericErrorResponseModel.class);
                            handleResponse(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handleResponse(null);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                dismissLoadingPD(pd);
                // Transport failures get the same null handling as an unreadable error body.
                handleResponse(null);
            }
        });

    }

    /**
     * Mirrors verifyotp, but sends the stored uid with the new and old password; a "true" status
     * also ends in onComplete.
     */
    private void hitResetPasswordService(String newpwd, String oldPwd) {
        Api api = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        ProgressDialog pd = showLoadingPD(true);
        api.resetPassword(uid, newpwd, oldPwd).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                dismissLoadingPD(pd);
                if (response.isSuccessful()) {
                    ResponseBody user = response.body();
                    if (user != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(user.string());
                            if (jsonObject.getString("status").toLowerCase().equalsIgnoreCase("true")) {
                                toast(getString(R.string.signup_label_reg_successful), ToastType.SUCCESS);
                                onComplete();


                            } else {
                                toast(jsonObject.toString(), ToastType.ERROR);
                            }
                        } catch (Exception e) {
                            toast(getString(R.string.no_response_error), ToastType.ERROR);
                            e.printStackTrace();
                        }
                    } else {
                        toast(getString(R.string.no_response_received), ToastType.ERROR);

                    }
                } else {
                    try {
                        String errorBodyString = response.errorBody().string();
                        if (errorBodyString != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel errorRoot = builder.create().fromJson(errorBodyString, GenericErrorResponseModel.class);
                            handleResponse(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handleResponse(null);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                dismissLoadingPD(pd);
                handleResponse(null);
            }
        });

    }

    /**
     * Builds the registration model from the form and posts it; the caller has already run
     * validatedStep2 on these values.
     */
    private void hitCreateUserService() {
        Api api = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        InputRegisterModel userModel = new InputRegisterModel();
        userModel.setEid(et_eid.getText().toString());
        userModel.setEmail(et_email.getText().toString());

        // The form has no Arabic name inputs, so a single space is sent for both.
        userModel.setFirstnameArabic(" ");
        userModel.setLastnameArabic(" ");

        userModel.setFirstnameEnglish(et_fname.getText().toString());
        userModel.setLastnameEnglish(et_lname.getText().toString());

        // Hyphens and plus signs are stripped, e.g. "+12-345-6789" becomes "123456789".
        userModel.setMobile(et_mobile.getText().toString().replaceAll("-", "").replaceAll("\\+", ""));

        ProgressDialog pd = showLoadingPD(true);
        api.individualSignUp(userModel).enqueue(new Callback<IndividualSignUp>() {
            @Override
            public void onResponse(@NonNull Call<IndividualSignUp> call, @NonNull Response<IndividualSignUp> response) {
                dismissLoadingPD(pd);
                if (response.isSuccessful()) {
                    IndividualSignUp signupFinal = response.body();
                    if (signupFinal != null) {
                        // Success needs the nested response string to equal "success" ignoring
                        // case; otherwise the server's message is shown.
                        if (signupFinal.getResponse().getResponse().equalsIgnoreCase("success")) {
                            // showOTPDialog calls onComplete directly, so a successful
                            // registration goes straight to the final screen.
                            showOTPDialog();
                        } else {
                            toast(signupFinal.getResponse().getMessage(), ToastType.ERROR);
                        }
                    } else {

                        toast(getString(R.string.no_response_received), ToastType.ERROR);
                    }
                } else {
                    try {
                        String errorBodyString = response.errorBody().string();
                        if (errorBodyString != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel errorRoot = builder.create().fromJson(errorBodyString, GenericErrorResponseModel.class);
                            handleResponse(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handleResponse(null);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<IndividualSignUp> call, @NonNull Throwable t) {
                dismissLoadingPD(pd);
                handleResponse(null);
            }
        });
    }

    /**
     * Requests a code for the entered email; the reply carries the uid that verifyotp later sends.
     */
    private void hitSendOTPWebservice() {
        Api api = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        InputSendOTP sendOTP = new InputSendOTP();
        sendOTP.setEmail(et_email.getText().toString());

        ProgressDialog pd = showLoadingPD(true);
        api.sendOTP(sendOTP).enqueue(new Callback<SendOTPResponse>() {
            @Override
            public void onResponse(@NonNull Call<SendOTPResponse> call, @NonNull Response<SendOTPResponse> response) {
                dismissLoadingPD(pd);
                if (response.isSuccessful()) {
                    SendOTPResponse sendOTPResponse = response.body();
                    if (sendOTPResponse != null) {
                        // Stored before the dialog step, so the later VerifyOTP event can send it.
                        uid = sendOTPResponse.getUid();
                        showOTPDialog();
                    } else {
                        toast(getString(R.string.no_response_received), ToastType.ERROR);

                    }
                } else {
                    try {
                        String errorBodyString = response.errorBody().string();
                        if (errorBodyString != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel errorRoot = builder.create().fromJson(errorBodyString, GenericErrorResponseModel.class);
                            handleResponse(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handleResponse(null);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SendOTPResponse> call, @NonNull Throwable t) {
                dismissLoadingPD(pd);
                handleResponse(null);
            }
        });
    }

    void showOTPDialog() {
        onComplete();
    }

    /**
     * Marks the steps done and hides them, then replaces the content with the final layout. It
     * hides submit and makes back and close invisible so no navigation can start before
     * forceBackAfterDuration takes over.
     */
    void onComplete() {

        mStepsView.done(true);
        mStepsView.setVisibility(View.INVISIBLE);
        addView(R.layout.reg_individual_stepfinal, dynamicContent);
        button_submit.setVisibility(View.GONE);
        back.setVisibility(View.INVISIBLE);
        close.setVisibility(View.INVISIBLE);
        forceBackAfterDuration();
    }

    /**
     * Runs every check instead of stopping at the first, so all invalid fields show errors
     * together; FieldsValidator returns R.string.VALID on success or the resource id of the error
     * message.
     */
    private boolean validatedStep2() {
        int mob_err = FieldsValidator.isValidMobileNumber(et_mobile.getText().toString());
        int fname_er = FieldsValidator.isValidFname(et_fname.getText().toString());
        int lname_er = FieldsValidator.isValidLname(et_lname.getText().toString());
        int email_err = FieldsValidator.isValidEmail(et_email.getText().toString());
        String eid = et_eid.getText().toString();

        boolean is_valid = true;

        // Clears earlier errors on the ID and name fields before rechecking them.
        et_eid.setError(null);
        et_fname.setError(null);
        et_lname.setError(null);

        if (fname_er != R.string.VALID) {
            et_fname.setError(getString(fname_er));
            is_valid = false;
        }
        if (lname_er != R.string.VALID) {
            et_lname.setError(getString(lname_er));
            is_valid = false;
        }
        // The only ID check is that the masked text starts with "784".
        if (!eid.startsWith("784")) {
            et_eid.setError(getString(R.string.error_correct_eid));
            is_valid = false;
        }

        if (email_err != R.string.VALID) {

            et_email.setError(getString(email_err));
            is_valid = false;
        }

        if (mob_err != R.string.VALID) {

            et_mobile.setError(getString(mob_err));
            is_valid = false;
        }
        return is_valid;
    }

    /**
     * Same rules as validatedStep2, limited to the names and the ID.
     */
    private boolean validatedStep1() {
        int fname_er = FieldsValidator.isValidFname(et_fname.getText().toString());
        int lname_er = FieldsValidator.isValidLname(et_lname.getText().toString());
        String eid = et_eid.getText().toString();

        boolean is_valid = true;

        et_eid.setError(null);
        et_fname.setError(null);
        et_lname.setError(null);

        if (fname_er != R.string.VALID) {
            et_fname.setError(getString(fname_er));
            is_valid = false;
        }
        if (lname_er != R.string.VALID) {
            et_lname.setError(getString(lname_er));
            is_valid = false;
        }
        if (!eid.startsWith("784")) {
            et_eid.setError(getString(R.string.error_correct_eid));
            is_valid = false;
        }
        return is_valid;
    }

    /**
     * EventBus calls this on the main thread for any posted Dialog; it must be a CustomDialog or
     * the cast throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VerifyOTP(Dialog d) {
        CustomDialog dialog = (CustomDialog) d;

        // Joins the six single-box inputs in order, e.g. 1,2,3,4,5,6 gives "123456".
        otp = dialog.et1.getText().toString() + dialog.et2.getText().toString() + dialog.et3.getText().toString() + dialog.et4.getText().toString() + dialog.et5.getText().toString() + dialog.et6.getText().toString();
        verifyotp(uid, otp);
        // Dismissed after verifyotp has enqueued its request; the result arrives later through
        // that callback.
        d.dismiss();

    }


    /**
     * Back finishes only when already on step 0, otherwise it steps back; close always finishes.
     */
    @OnClick({R.id.back_button, R.id.close_button})
    @Optional
    public void CommonButtons(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                if (onHandleActionBarBackPressed())
                    finish();
                break;
            case R.id.close_button:
                if (onHandleActionBarClosePressed())
                    finish();
                break;
        }
    }

    /**
     * Makes only the page at pos visible; an index outside the list hides every page. Only pos 0
     * also resets the step indicator and button visibility.
     */
    void showView(int pos) {
        for (int i = 0; i < views.size(); i++) {
            if (i == pos)
                views.get(i).setVisibility(View.VISIBLE);
            else views.get(i).setVisibility(View.GONE);
        }
        if (pos == 0) {
            mStepsView.go(0, true);
            button_submit.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false to keep the activity open after moving back one page, e.g. from step 1 to
     * showView(0); at step 0 it returns true so the caller finishes.
     */
    private boolean onHandleActionBarBackPressed() {

        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        }
        return true;

    }

    private boolean onHandleActionBarClosePressed() {

        return true;
    }


    /**
     * Supplies the activity layout that BaseActivity inflates.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_user_signup;
    }
}
