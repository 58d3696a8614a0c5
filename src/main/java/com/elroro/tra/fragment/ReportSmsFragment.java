/*
 * Runs a two-step, signed-in SMS spam report form. onViewCreated inflates both steps into one
 * container, and showView changes visibility so only the current step and its next or submit
 * button show. ButtonGroup checks each step before moving on. Submit builds an InputReportSMSSpam
 * from the form and the profile number and posts it through the CRM Retrofit API. A reply carrying
 * a request number replaces the form with the final step; other replies show an error, and back
 * steps through the form before the screen may close.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity.ToastType;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.sms_spam.InputReportSMSSpam;
import com.elroro.tra.api.model.output.sms_spam.RespReportSMSSpam;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signed-in SMS spam report: the guest form (AnonymousBlockSMSFragment) without its mobile and
 * OTP step, the number being the profile's. Step 0 the provider, step 1 sender, date and
 * comments, then sms-spam. Views are looked up by id; there is no binding class of its own.
 */
public class ReportSmsFragment extends BaseFragment {

    /**
     * Step indicator; its current step is also what back handling reads to pick the previous step.
     */
    private StepView mStepsView;
    private FrameLayout dynamicContent;
    private Button button_next, button_submit;
    private ImageView logo;
    private EditText edtSenderId, edtComments;
    private TextView datetime;
    /**
     * Step views in order, so an index here equals the step number passed to showView.
     */
    private final List<View> views = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callLoginIfRequired();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mStepsView = view.findViewById(R.id.step_view);
        dynamicContent = view.findViewById(R.id.dynamic_content);
        button_next = view.findViewById(R.id.button_next);
        button_submit = view.findViewById(R.id.button_submit);
        logo = view.findViewById(R.id.logo);
        // The shared layout's icon button is not used by this form.
        view.findViewById(R.id.icon_button).setVisibility(View.GONE);
        button_next.setOnClickListener(this::ButtonGroup);
        button_submit.setOnClickListener(this::ButtonGroup);
        view.findViewById(R.id.icon_search).setOnClickListener(this::ButtonGroup);
        // onViewCreated can run again when the view is recreated for the same fragment instance;
        // clearing stops old views from shifting the step indexes.
        views.clear();

        // Becomes index 0 in views, the provider choice shown first.
        View step1 = addView2(R.layout.block_anonymous_sms_step2, dynamicContent);
        telecomProviderWork(step1);
        views.add(step1);

        View step2 = addView2(R.layout.block_anonymous_sms_step3, dynamicContent);
        edtSenderId = step2.findViewById(R.id.sender_id);
        edtComments = step2.findViewById(R.id.comments);
        datetime = step2.findViewById(R.id.datetime);
        // Text fields line up right for Arabic and left otherwise, matching the reading direction.
        int gravity = isArabic() ? Gravity.RIGHT : Gravity.LEFT;
        edtSenderId.setGravity(gravity);
        edtComments.setGravity(gravity);
        // Only the combined date-time callback is used; it fills the field that the submit check
        // later measures.
        datetime.setOnClickListener(v -> showDateTimePickerDialog(true, true, false, new onDateTimePicker() {
            @Override
            public void onDateSet(String selectedDate) {
            }

            @Override
            public void onTimeSet(String selectedTime) {
            }

            @Override
            public void onDateTimeSet(String selectedDateTime) {
                datetime.setText(selectedDateTime);
            }
        }));
        views.add(step2);

        // Starts on step 0, so only the provider choice and the next button are visible.
        showView(0);
    }

    /**
     * Shows only the view at position and brings the indicator, logo and buttons in line with it.
     * Position 1 also shows the chosen provider's logo.
     */
    void showView(int position) {
        for (int i = 0; i < views.size(); i++)
            views.get(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        mStepsView.go(position, true);
        logo.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        if (position == 1)
            logo.setImageResource(getSelectedTelecom());
        // Next shows only on step 0 and submit on any other step, so exactly one of them is
        // visible.
        button_next.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        button_submit.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared click handler for the next button, the submit button and the search icon, dispatched
     * by view id.
     */
    void ButtonGroup(View v) {
        switch (v.getId()) {
            case R.id.button_next:
                // A position of -1 means no provider is chosen, so the form stays on step 0 with
                // an error.
                if (getSelectedTelecomPosition() == -1)
                    toast(getString(R.string.error_select_service_provider), ToastType.ERROR);
                else
                    showView(1);
                break;
            case R.id.button_submit:
                // A sender id under 2 characters or a date string under 3 characters blocks
                // submission. For example, an empty date field (length 0) fails the second check.
                if (edtSenderId.getText().toString().length() < 2)
                    toast(getString(R.string.error_enter_sender_id), ToastType.ERROR);
                else if (datetime.getText().toString().length() < 3)
                    toast(getString(R.string.error_select_date_time), ToastType.ERROR);
                else
                    reportSMSServiceCall();
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
                break;
        }
    }

    private void reportSMSServiceCall() {
        InputReportSMSSpam input = new InputReportSMSSpam();
        // Fixed subject; details fall back to "Report SMS" when comments are empty, so they are
        // never sent blank.
        input.setSubject("SMS Spam");
        String comments = edtComments.getText().toString();
        input.setDetails(comments.isEmpty() ? "Report SMS" : comments);
        input.setYourNumber(getFormattedPhoneNumberIfPossible());
        input.setSender(edtSenderId.getText().toString());
        // The chosen provider position is mapped to the code the API expects through
        // DisputeServiceProviderFragment.providerCode.
        input.setServiceProvider(DisputeServiceProviderFragment.providerCode(getSelectedTelecomPosition()));
        input.setLastReceivedSMSDate(datetime.getText().toString());
        // The report is always marked as concerning the user's own number, taken from the profile.
        input.setIsRegardingYourNumber(true);
        input.setHaveReferenceNumber(String.valueOf(REFERENCE_SERVICE_NO));
        input.setSubmitComplaintToProvider(String.valueOf(DID_YOU_SUBMIT_SERVICE_NO));

        // The dialog is hidden first in both callbacks.
        ProgressDialog dialog = showProgress(true);
        Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        api.sms_spam(input).enqueue(new Callback<RespReportSMSSpam>() {
            @Override
            public void onResponse(Call<RespReportSMSSpam> call, Response<RespReportSMSSpam> response) {
                hideProgress(dialog);
                // The view may be gone by the time the reply arrives; returning early keeps
                // onComplete and toasts off a destroyed view.
                if (getView() == null)
                    return;
                // Three outcomes: success with a request number completes; success without one
                // shows the timeout error; an HTTP error goes to handleResponse.
                if (response.isSuccessful() && response.body() != null && response.body().requestNumber != null) {
                    onComplete(response.body().requestNumber);
                } else if (response.isSuccessful()) {
                    toast(getString(R.string.timeout_error), ToastType.ERROR);
                } else {
                    // A 401 is also passed to handleUnAuthUser before the generic handling.
                    if (response.code() == 401)
                        handleUnAuthUser(true);
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<RespReportSMSSpam> call, Throwable t) {
                hideProgress(dialog);
                // On a network failure there is no response to read, so null is passed.
                handleResponse(null);
            }
        });
    }

    /**
     * Shows the request number in the final step, then leaves the screen, as the guest form does.
     */
    void onComplete(String requestNumber) {
        // Hides the toolbar, the title and the step indicator, with every step marked done, so
        // only the final message remains.
        getView().findViewById(R.id.toolbar).setVisibility(View.INVISIBLE);
        getView().findViewById(R.id.title).setVisibility(View.INVISIBLE);
        mStepsView.done(true);
        mStepsView.setVisibility(View.INVISIBLE);
        // The final layout goes into the same container as the steps, which is why the reference
        // view is looked up inside dynamicContent.
        addView(R.layout.submission_stepfinal, dynamicContent);
        TextView tvReferenceNumber = dynamicContent.findViewById(R.id.tvReferenceNumber);
        tvReferenceNumber.setVisibility(View.VISIBLE);
        tvReferenceNumber.setText(getString(R.string.request_reference_number, requestNumber));
        button_submit.setVisibility(View.GONE);
        button_next.setVisibility(View.GONE);
        forceBackAfterDuration();
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // On step 1, back returns to step 0 and the method returns false; on step 0 it returns
        // true.
        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        }
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Close returns true at every step, with no step handling.
        return true;
    }

    @Override
    protected void gotoInfoScreen() {
    }

    @Override
    protected int getFragmentLayout() {
        // Reuses the guest SMS form's layout, which holds the indicator, container, logo and
        // buttons looked up above.
        return R.layout.fragment_anonymous_block_sms;
    }
}
