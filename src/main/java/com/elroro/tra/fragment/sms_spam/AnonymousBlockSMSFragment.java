/*
 * Runs a three-step form for anonymously reporting a spam SMS sender. On step 0 the user enters a
 * mobile number and confirms it by OTP: the first Next press sends a code and reveals the OTP
 * field, and later presses verify the typed code, advancing only on success. Step 1 picks a
 * telecom provider, and step 2 collects the sender ID, comments and the date and time of the last
 * message. Submit then sends a block request to the CRM service, and a final screen shows the
 * returned reference number. The step views sit in one list indexed by step number, and showView
 * keeps their visibility, the step indicator and the buttons in agreement. Values read during
 * validation are held in fields for the later network calls.
 */
package com.elroro.tra.fragment.sms_spam;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.sms_block.BlockSMS;
import com.elroro.tra.api.model.output.APIResponse;
import com.elroro.tra.api.model.output.otp.OTPRequestResponse;
import com.elroro.tra.api.model.output.sms_spam.RespReportSMSSpam;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.Fragment_Search;
import com.elroro.tra.utils.Constant;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnonymousBlockSMSFragment extends BaseFragment {

    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;

    @BindView(R.id.title)
    RelativeLayout title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.step_view)
    StepView mStepsView;

    @BindView(R.id.label_sms_spam)
    TextView label_sms_spam;

    @BindView(R.id.icon_button)
    ImageView icon_button;

    @BindView(R.id.button_next)
    Button button_next;

    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.logo)
    ImageView logo;

    EditText edtMobile, edtOTP;
    TextView datetime;

    String strSenderId;
    String mobile;
    EditText edtSenderId;
    private EditText edtComments;

    /**
     * Kept from onAttach so the OTP callbacks can reach the input method service.
     */
    private Context mContext;
    /**
     * Step layouts in the order they were added; an item's index is the step number used by
     * showView and the step indicator.
     */
    List<View> views = new ArrayList<>();
    LinearLayout otp_view;
    /**
     * Decides what Next does on step 0: false sends an OTP, true verifies the typed code. It is
     * set by sendOTP's callback, including the already-sent case, and cleared only when sending
     * fails.
     */
    private boolean isOTPSent = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a hint text. onResume runs after onViewCreated, so edtMobile has already been
        // found.
        String dummyNumber = "9715XXXXXXXX";
        edtMobile.setHint(dummyNumber);

    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_anonymous_block_sms;
    }

    /**
     * For Block SMS Extension Info is : 10
     */
    @Override
    protected void gotoInfoScreen() {
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 10);
        startActivity(intent);
    }

    //BLOCK ANONYMOUS SMS
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icon_button.setVisibility(View.GONE);
        // Emptied first so that a recreated view does not keep the previous steps ahead of the new
        // ones, which would break the match between index and step.
        views.clear();
        //STEP 1:

        View step1 = addView2(R.layout.block_anonymous_sms_step1, dynamicContent);
        edtOTP = step1.findViewById(R.id.edt_otp);
        edtMobile = step1.findViewById(R.id.edt_mobile);

        otp_view = step1.findViewById(R.id.otp_view);
        otp_view.setVisibility(View.GONE);

        views.add(step1);

        //STEP 2: SELECT PROVIDER
        View step2 = addView2(R.layout.block_anonymous_sms_step2, dynamicContent);
        views.add(step2);
        // The tap updates telecomSelected at once, but validatedStep2 overwrites it from
        // getSelectedTelecomPosition before the value is used.
        telecomProviderWork(step2, (v, position) -> {
            //logo click event
            telecomSelected = position;
        });

        //STEP 3: // INPUT RELATED FIELDS
        View step3 = addView2(R.layout.block_anonymous_sms_step3, dynamicContent);
        edtSenderId = step3.findViewById(R.id.sender_id);
        edtComments = step3.findViewById(R.id.comments);
        views.add(step3);


        // Must follow the three adds, because showView(0) hides every step except the first.
        showView(0);

        // Runs only after all steps are inflated, since it touches EditTexts from both step 0 and
        // step 2.
        setEditTextAlignments(isArabic());
        // Found on the fragment root rather than on step3. It is filled only by the picker's
        // combined date-and-time callback; the date-only and time-only callbacks do nothing.
        datetime = view.findViewById(R.id.datetime);
        datetime.setOnClickListener(v -> {
            showDateTimePickerDialog(true, true, false, new onDateTimePicker() {
                @Override
                public void onDateTimeSet(String formattedString) {
                    datetime.setText(formattedString);

                }

                @Override
                public void onDateSet(String formattedString) {

                }

                @Override
                public void onTimeSet(String formattedString) {

                }
            });
        });

    }

    /**
     * One gravity is applied to all four inputs, across steps 0 and 2.
     */
    protected void setEditTextAlignments(boolean isArabic) {
        // RIGHT is used when the language is Arabic, LEFT otherwise.
        int gravity = Gravity.LEFT;

        if (isArabic) {
            gravity = Gravity.RIGHT;
        }
        edtSenderId.setGravity(gravity);
        edtMobile.setGravity(gravity);
        edtOTP.setGravity(gravity);
        edtComments.setGravity(gravity);
    }


    /**
     * Step 0 only moves the indicator and shows the label; the buttons and logo keep their
     * previous state, so going back from step 1 leaves Next showing. Step 2 swaps Next for Submit
     * and shows the logo of the chosen provider.
     */
    void showView(int pos) {

        for (int i = 0; i < views.size(); i++) {
            if (i == pos) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }

        if (pos == 0) {
            mStepsView.go(0, true);
            label_sms_spam.setVisibility(View.VISIBLE);
        } else if (pos == 1) {
            mStepsView.go(1, true);
            label_sms_spam.setVisibility(View.VISIBLE);
            logo.setVisibility(View.GONE);
            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
        } else if (pos == 2) {
            mStepsView.go(2, true);
            label_sms_spam.setVisibility(View.VISIBLE);
            logo.setVisibility(View.VISIBLE);

            button_submit.setText(getString(R.string.submit));
            button_submit.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.GONE);
            logo.setImageResource(getSelectedTelecom());
        }

    }

    /**
     * Provider position from the step 1 selector; -1 means none chosen. getServiceProvider maps it
     * to a server id.
     */
    int telecomSelected;

    @OnClick({R.id.button_submit, R.id.button_next, R.id.icon_search})
    public void ButtonGroup(View view) {

        switch (view.getId()) {

            case R.id.button_next: {
                // The mobile number is checked again on every Next press, on step 1 too, and the
                // mobile field is refreshed each time.
                if (!validatedStep1()) return;

                // Example: the first press on step 0 with a valid number calls sendOTP; once its
                // callback sets isOTPSent, the next press calls verifyOTP, whose success moves the
                // form to step 1.
                if (mStepsView.getCurrentStep() == 0) {

                    if (!isOTPSent) {
                        sendOTP();
                    } else {
                        verifyOTP();
                    }
                } else if (mStepsView.getCurrentStep() == 1 && validatedStep2()) {
                    showView(2);

                }

                break;
            }

            case R.id.button_submit: {
                // validatedStep3 also stores strSenderId, which the request reads, so it must run
                // before blockSMSServiceCall.
                if (validatedStep3()) {
                    blockSMSServiceCall();

                }
                break;
            }

            case R.id.icon_search: {
                openFragment(new Fragment_Search());
                break;
            }

        }
    }

    private String getProviderName(int telecomPosition) {
        return providers[telecomPosition];
    }

    private void blockSMSServiceCall() {

        Api crmService = RetrofitInstance.getInstance_CRMServerLB4().create(Api.class);
        ProgressDialog pd = this.showProgress(true);
        // Subject, names and flags are fixed values, the names being Anonymous. Only the number,
        // provider, sender, last SMS time and details come from the form.
        BlockSMS request = new BlockSMS();
        request.subject = "SMS Spam";
        request.haveReferenceNumber = false;
        request.isthecomplaintregardingyournumber = true;
        request.firstName = "Anonymous";
        request.lastName = "Anonymous";
        request.lastSMSdate = datetime.getText().toString();
        String comments = edtComments.getText().toString();
        // Blank comments fall back to the text Report SMS, so details is never empty.
        if (comments != null && !comments.isEmpty()) {
            request.details = comments;
        } else {
            request.details = "Report SMS";
        }

        request.complaintSubmittedToServiceProvider = false;

        request.mobileNumber = mobile.trim();
        request.serviceProviderId = getServiceProvider();
        request.sender = strSenderId;

        crmService.blockSMS(request).enqueue(new Callback<APIResponse<RespReportSMSSpam>>() {
            @Override
            public void onResponse(Call<APIResponse<RespReportSMSSpam>> call, Response<APIResponse<RespReportSMSSpam>> response) {
                dismissLoadingPD(pd);
                if (response.isSuccessful()) {
                    RespReportSMSSpam res = response.body().response;
                    if (res != null) {
                        if (response.body() != null && response.body().statusCode == 0) {
                            onComplete(res.requestNumber);
                        } else {
                            toast(getString(R.string.timeout_error), BaseActivity.ToastType.ERROR);
                        }
                    } else {
                        toast(getString(R.string.timeout_error), BaseActivity.ToastType.ERROR);
                    }

                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<APIResponse<RespReportSMSSpam>> call, Throwable t) {
                dismissLoadingPD(pd);
                handleResponse(null);
            }
        });
    }


    /**
     * Maps the selected provider position to the service provider id sent to the server.
     */
    private int getServiceProvider() {
        // Any position other than the three provider constants, including -1, maps to 0.
        switch (telecomSelected) {
            case PROVIDER_ETISALAT:
                return PROVIDER_SERVICE_ETISALAT;
            case PROVIDER_DU:
                return PROVIDER_SERVICE_DU;
            case PROVIDER_VIRGIN:
                return PROVIDER_SERVICE_VIRGIN;
            default:
                return 0;
        }
    }


    private void sendOTP() {
        Api otpService = RetrofitInstance.getOTPService().create(Api.class);
        ProgressDialog pd = showProgress(true);
        // mobile holds the value that validatedStep1 stored during this press.
        otpService.sendOTP(mobile, getCurrentLanguage()).enqueue(new Callback<OTPRequestResponse>() {
            @Override
            public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                hideProgress(pd);
                if (response.isSuccessful() && response.body().statusCode == 0) {
                    isOTPSent = true;
                    otp_view.setVisibility(View.VISIBLE);
                    edtOTP.requestFocus();
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                } else {
                    // An OTP_ALREADY_SENT reply counts as sent: the OTP field appears so the user
                    // can enter the code already received, with a toast explaining why. Any other
                    // failure clears isOTPSent, so the next Next press sends again.
                    if (response.body() != null && response.body().message != null && response.body().message.equals("OTP_ALREADY_SENT")) {
                        isOTPSent = true;
                        toast(getString(R.string.OTP_ALREADY_SENT), BaseActivity.ToastType.ERROR);
                        otp_view.setVisibility(View.VISIBLE);
                        edtOTP.requestFocus();
                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    } else {
                        isOTPSent = false;
                        toast(getString(R.string.timeout_error), BaseActivity.ToastType.ERROR);
                    }
                }
            }

            @Override
            public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                hideProgress(pd);
                handleResponse(null);
            }
        });
    }



    private void verifyOTP() {
        String otp = edtOTP.getText().toString();

        // An empty or blank code is stopped here and never reaches the server.
        if (otp == null || otp.trim().isEmpty()) {
            toast(getString(R.string.enter_top), BaseActivity.ToastType.ERROR);
            return;
        }

        Api otpService = RetrofitInstance.getOTPService().create(Api.class);
        ProgressDialog pd = showProgress(true);
        // The trimmed code is sent, so spaces typed around it do not cause a mismatch.
        otpService.verifyOTP(mobile, otp.trim(), getCurrentLanguage()).enqueue(new Callback<OTPRequestResponse>() {
            @Override
            public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                hideProgress(pd);
                // Only statusCode 0 advances to step 1. statusCode 1 with OTP_VERIFICATION_FAILED
                // shows the wrong-code toast, and everything else shows the timeout toast.
                if (response.isSuccessful() && response.body().statusCode == 0) {
                    showView(1);
                } else {
                    if (response.body() != null && response.body().statusCode == 1 && response.body().message.equals("OTP_VERIFICATION_FAILED")) {
                        toast(getString(R.string.error_otp), BaseActivity.ToastType.ERROR);
                    } else {
                        toast(getString(R.string.timeout_error), BaseActivity.ToastType.ERROR);
                    }
                }
            }

            @Override
            public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                hideProgress(pd);
                handleResponse(null);
            }
        });
    }


    private boolean validatedStep3() {
        strSenderId = edtSenderId.getText().toString();
        // A sender ID needs at least two characters and the date-time text at least three, so an
        // unset field fails. For example, a sender of A is rejected before the date is checked.
        if (strSenderId.length() < 2) {
            toast(getString(R.string.error_enter_sender_id), BaseActivity.ToastType.ERROR);
            return false;
        } else if (datetime.getText().toString() != null && datetime.getText().toString().length() < 3) {
            toast(getString(R.string.error_select_date_time), BaseActivity.ToastType.ERROR);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Replaces the step UI with the final screen. The toolbar, title and step view are hidden, the
     * submission layout is added into dynamicContent, and both buttons are hidden so the request
     * cannot be sent again before forceBackAfterDuration leaves.
     */
    void onComplete(String refNumber) {

        toolbar.setVisibility(View.INVISIBLE);
        title.setVisibility(View.INVISIBLE);
        mStepsView.done(true);
        mStepsView.setVisibility(View.INVISIBLE);
        addView(R.layout.submission_stepfinal, dynamicContent);
        TextView tvReferenceNumber = dynamicContent.findViewById(R.id.tvReferenceNumber);
        tvReferenceNumber.setVisibility(View.VISIBLE);
        tvReferenceNumber.setText(getString(R.string.request_reference_number, refNumber));
        button_submit.setVisibility(View.GONE);
        button_next.setVisibility(View.GONE);
        forceBackAfterDuration();
    }

    private boolean validatedStep2() {
        // getSelectedTelecomPosition returns -1 when no provider is chosen, and that case blocks
        // the move to step 2.
        telecomSelected = getSelectedTelecomPosition();

        if (telecomSelected == -1) {
            toast(getString(R.string.error_select_service_provider), BaseActivity.ToastType.ERROR);
            return false;
        }

        return true;
    }

    private boolean validatedStep1() {

        mobile = edtMobile.getText().toString();

        // Empty input and an invalid number get different messages; isValidPhoneNumber, called
        // with true, decides validity.
        if (mobile.length() > 0) {
            Boolean isValidPhone = isValidPhoneNumber(mobile, true);

            if (!isValidPhone) {
                toast(getString(R.string.validation_invalid_phone), BaseActivity.ToastType.ERROR);
            }

            return isValidPhone;
        } else {
            toast(getString(R.string.error_enter_number), BaseActivity.ToastType.ERROR);
            return false;
        }
    }


    @Override
    public boolean onHandleActionBarBackPressed() {
        // Back goes down one step (2 to 1, 1 to 0) and returns false; on step 0 it returns true
        // and changes nothing. isOTPSent is not reset, so pressing Next again on step 0 verifies
        // rather than sends.
        if (mStepsView.getCurrentStep() > 0) {
            int stepNo = mStepsView.getCurrentStep();
            stepNo = stepNo - 1;
            showView(stepNo);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Always true. Unlike back, close never walks through the steps.
        return true;
    }
}
