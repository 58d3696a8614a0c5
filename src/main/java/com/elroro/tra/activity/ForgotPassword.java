/*
 * Leads a user through resetting a password in two steps shown inside one activity. At step 0 the
 * user enters an email; the next button validates it and sends it to the authentication server's
 * sendOTP call, which returns a uid and opens a code dialog. When that dialog arrives through the
 * EventBus, VerifyOTP joins its six fields into otp and switches to step 1, where the new password
 * is entered and checked. Submit then sends uid, password and otp to resetPassword and, on a true
 * status, moves to LoginOptionsActivity. The fields uid, otp and pwd are shared across these calls
 * and are filled in that order.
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.otp.InputSendOTP;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.otp.SendOTPResponse;
import com.elroro.tra.utils.CustomDialogTransparent;
import com.elroro.tra.utils.FieldsValidator;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPassword extends BaseActivity {
    @BindView(R.id.icon_notification)
    ImageView notifications;
    @BindView(R.id.icon_chatbot)
    ImageView chatbot;
    @BindView(R.id.toolbar_label)
    TextView toolbar_label;
    @BindView(R.id.icon_search)
    ImageView search;
    @BindView(R.id.step_view)
    StepView mStepsView;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.button_next)
    Button btnNext;
    @BindView(R.id.button_submit)
    Button btnSubmit;
    @BindView(R.id.back_button)
    ImageView back;
    @BindView(R.id.close_button)
    ImageView close;

    /**
     * Step views by position: index 0 holds the email view and index 1 the password view. showView
     * indexes into this list, and a position equals its StepView step.
     */
    List<View> views = new ArrayList<>();
    EditText mEmailEditText, mPasswordEditText, mConfirmPasswordEditText;
    /**
     * Empty until filled: uid by a successful sendOTP response, pwd by validatedStep3 and otp by
     * VerifyOTP. resetPassword sends whatever they hold at submit time.
     */
    String pwd = "", uid = "";
    private String otp = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar_label.setVisibility(View.GONE);
        search.setVisibility(View.GONE);
        notifications.setVisibility(View.GONE);
        chatbot.setVisibility(View.GONE);
        views.clear();

        // Both step layouts are added at creation and then only shown or hidden, so their field
        // values stay while moving between steps.
        View view1 = addView2(R.layout.forgot_view_one, dynamicContent);
        mEmailEditText = view1.findViewById(R.id.edt_email);
        views.add(view1);
        View view3 = addView2(R.layout.forgot_view_three, dynamicContent);
        mPasswordEditText = view3.findViewById(R.id.edt_password);
        mConfirmPasswordEditText = view3.findViewById(R.id.edt_confirmpass);
        views.add(view3);
        // Alignment is set only after both layouts are added, since it touches fields from each.
        boolean isRTL = isArabic();
        setEditTextAlignments(isRTL);
        showView(0);
    }

    /**
     * Right-aligns the three fields for Arabic and left-aligns them otherwise.
     */
    protected void setEditTextAlignments(boolean isRTL) {

        mConfirmPasswordEditText.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
        mPasswordEditText.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
        mEmailEditText.setGravity(isRTL ? Gravity.RIGHT : Gravity.LEFT);
    }

    /**
     * Marked Optional, so binding does not fail when the layout lacks one of these buttons.
     */
    @Optional
    @OnClick({R.id.back_button, R.id.close_button})
    public void CommonButtons(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                if (onHandleActionBarBackPressed()) {
                    finish();
                }
                break;
            case R.id.close_button:
                if (onHandleActionBarClosePressed()) {
                    finish();
                }
                break;
        }
    }

    /**
     * Returns whether the activity should finish. At step 1 it shows step 0 and returns false; at
     * step 0 it returns true.
     */
    private boolean onHandleActionBarBackPressed() {
        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        }
        return true;
    }

    /**
     * Sends the entered email to sendOTP and opens the CustomDialogTransparent for the code only
     * when a successful response carries a body, storing that body's uid for the reset call. The
     * loading dialog is dismissed first on every path.
     */
    void showOTPDialog() {
        Api mApi = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        InputSendOTP mInputSendOTP = new InputSendOTP();
        mInputSendOTP.setEmail(mEmailEditText.getText().toString());
        ProgressDialog loading = showLoadingPD(true);
        Call<SendOTPResponse> call = mApi.sendOTP(mInputSendOTP);
        call.enqueue(new Callback<SendOTPResponse>() {
            @Override
            public void onResponse(Call<SendOTPResponse> call, Response<SendOTPResponse> response) {
                dismissLoadingPD(loading);
                if (response.isSuccessful()) {
                    final SendOTPResponse model = response.body();
                    if (model != null) {
                        uid = model.getUid();
                        new CustomDialogTransparent(ForgotPassword.this, R.style.transparentDialog, mEmailEditText.getText().toString()).show();
                    } else {
                        toast(getString(R.string.no_response_received), ToastType.ERROR);
                    }
                } else {
                    // A failed response goes to handleResponse; if reading its error body throws,
                    // handleResponse gets null instead, just as a network failure does in
                    // onFailure.
                    try {
                        String errorResponse = response.errorBody().string();
                        if (errorResponse != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();

                            Gson gson = builder.create();
                            GenericErrorResponseModel errorMessage = gson.fromJson(errorResponse, GenericErrorResponseModel.class);
                            handleResponse(response);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        handleResponse(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendOTPResponse> call, Throwable t) {
                dismissLoadingPD(loading);
                handleResponse(null);
            }
        });
    }

    /**
     * Only step 0 uses the next button; at step 1 showView hides it.
     */
    @OnClick(R.id.button_next)
    public void onButtonNextClick(View v) {
        switch (mStepsView.getCurrentStep()) {
            case 0:
                if (FieldsValidator.isValidEmail(this, mEmailEditText)) {
                    showOTPDialog();
                }
                break;
        }
    }

    /**
     * Only step 1 submits; validatedStep3 also stores the typed password in pwd, which is passed
     * here.
     */
    @OnClick(R.id.button_submit)
    public void onButtonSubmitClick(View v) {
        switch (mStepsView.getCurrentStep()) {
            case 1:
                if (validatedStep3()) {
                    hitResetPasswordService(pwd, otp);
                }
                break;

        }
    }

    /**
     * Registration lasts from onStart to onStop, so VerifyOTP receives dialogs only while the
     * activity is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Parses the success body as JSON and reads its status field. A status of "true" in any case
     * shows the success toast and opens LoginOptionsActivity, passing true to intent. Any other
     * status shows the server's error field when present, and otherwise nothing. A missing status
     * field or invalid JSON throws into the catch, which shows the parsing error toast.
     */
    private void hitResetPasswordService(String Password, String OTP) {
        Api api = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        ProgressDialog loading = showLoadingPD(true);
        Call<ResponseBody> call = api.resetPassword(uid, Password, OTP);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoadingPD(loading);
                if (response.isSuccessful()) {
                    final ResponseBody model = response.body();
                    if (model != null) {
                        try {
                            JSONObject json = new JSONObject(model.string());
                            String status = json.getString("status").toLowerCase();
                            if (status.equalsIgnoreCase("true")) {
                                toast(getString(R.string.forgot_pwd_message), ToastType.SUCCESS);
                                intent(LoginOptionsActivity.class, true);
                            } else {
                                if (json.has(getString(R.string.status_error)))
                                    toast(json.getString(getString(R.string.status_error)), ToastType.ERROR);
                            }
                        } catch (Exception e) {
                            toast(getString(R.string.error_parsing_response), ToastType.ERROR);
                            e.printStackTrace();
                        }
                    } else {
                        toast(getString(R.string.no_response_received), ToastType.ERROR);
                    }
                } else {
                    try {
                        String errorResponse = response.errorBody().string();
                        if (errorResponse != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();

                            Gson gson = builder.create();
                            GenericErrorResponseModel errorMessage = gson.fromJson(errorResponse, GenericErrorResponseModel.class);
                            handleResponse(response);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        handleResponse(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoadingPD(loading);
                handleResponse(null);
            }
        });
    }

    /**
     * Sets pwd before checking, so pwd holds the typed text even when validation fails. A weak
     * password is reported first, and the match with the confirmation is checked only once the
     * password is strong. Example: a strong password with a different confirmation sets the error
     * on the confirmation field and returns false.
     */
    private boolean validatedStep3() {
        pwd = mPasswordEditText.getText().toString();
        boolean mIsValidateSuccessful = false;

        if (!FieldsValidator.isStrongPassword(mPasswordEditText.getText().toString())) {
            mPasswordEditText.setError(getString(R.string.error_pwd));
        } else if (!mConfirmPasswordEditText.getText().toString().equals(pwd)) {
            mConfirmPasswordEditText.setError(getString(R.string.error_pwd_not_match));
        } else {
            mIsValidateSuccessful = true;
        }
        return mIsValidateSuccessful;
    }

    /**
     * Receives any Dialog posted on the default EventBus, on the main thread, and casts it to
     * CustomDialogTransparent, so another Dialog type would throw ClassCastException. Example:
     * fields holding 1, 2, 3, 4, 5 and 6 give otp "123456"; the step then moves to 1 without
     * checking the length or the digits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VerifyOTP(Dialog dialog) {
        CustomDialogTransparent obj = (CustomDialogTransparent) dialog;
        otp = obj.et1.getText().toString() + obj.et2.getText().toString() + obj.et3.getText().toString() + obj.et4.getText().toString()
                + obj.et5.getText().toString() + obj.et6.getText().toString();
        btnNext.setVisibility(View.VISIBLE);
        dialog.dismiss();
        showView(1);
    }

    /**
     * Shows only the view at position and hides the rest. For 0 it shows next and hides submit,
     * and for 1 the reverse, moving the StepView to match. Any other position hides every view and
     * leaves the buttons and step unchanged.
     */
    void showView(int position) {
        for (int i = 0; i < views.size(); i++) {
            if (i == position) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }
        if (position == 0) {
            btnSubmit.setVisibility(View.GONE);
            btnNext.setVisibility(View.VISIBLE);
            mStepsView.go(0, true);
        } else if (position == 1) {
            btnSubmit.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
            mStepsView.go(1, true);
        }
    }

    /**
     * Always allows closing, so the close button finishes at any step.
     */
    private boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_forgot_password;
    }
}
