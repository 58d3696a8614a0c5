/*
 * Lets a user report an issue. On start it fills email and phone for a logged-in user and fetches
 * the issue types into the spinner; submit is enabled only when that list comes back non-empty.
 * Submitting runs isValid, then posts the four fields. Success swaps in a thank-you layout and
 * closes after two seconds. A server error shows its parsed message, and network failures go to
 * handleResponse(null).
 */
package com.elroro.tra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.reportissues.IssueTypeModel;
import com.elroro.tra.utils.FieldsValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.edt_email)
    EditText etEmail;
    @BindView(R.id.edt_phone)
    EditText etPhone;
    @BindView(R.id.edt_message)
    EditText etMessage;
    @BindView(R.id.sp_issue_type)
    Spinner spinner;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a logged-in user gets the stored email and mobile prefilled; otherwise the fields
        // start as laid out.
        if (isUserLoggedIn()) {
            etEmail.setText(getString(Config.SP.EMAIL_ID));
            etPhone.setText(getString(Config.SP.MOBILE));
        }

        // Issue types must load before submit can work, because submit is enabled only in this
        // call's success path.
        getIssueType();

    }

    @OnClick(R.id.back_button)
    public void onBackPressed(ImageView imageView) {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void submitForm(Button btn) {
        if (isValid()) {
            reportIssue();
        }
    }

    @OnClick(R.id.icon_search)
    public void navigateSearch(AppCompatImageView appCompatImageView) {
        startActivity(new Intent(ReportActivity.this, AppSearchActivity.class));
    }


    private void getIssueType() {
        // The loading dialog shown here is dismissed in both callbacks, whatever the outcome.
        showLoadingPD(false);
        Call<IssueTypeModel> issueTypeCall = RetrofitInstance.getInstance_ServiceServer().create(Api.class).getIssueType();
        issueTypeCall.enqueue(new Callback<IssueTypeModel>() {
            @Override
            public void onResponse(Call<IssueTypeModel> call, Response<IssueTypeModel> response) {
                dismissLoadingPD();

                // A non-successful response only dismisses the dialog, leaving the spinner empty
                // and submit unchanged.
                if (response.isSuccessful()) {
                    List<String> spinnerArray = new ArrayList<>();
                    // A successful response with an empty list leaves the spinner empty; submit
                    // then stays disabled, since reportIssue needs a selected item.
                    for (IssueTypeModel.Response model : response.body().getResponse()) {
                        spinnerArray.add(model.getName());
                    }

                    // The closed spinner uses the app's custom_spinnner layout, and the open list
                    // uses the platform dropdown row.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                            ReportActivity.this, R.layout.custom_spinnner, spinnerArray);

                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);
                    if (!spinnerArray.isEmpty()) {
                        btnSubmit.setEnabled(true);
                        btnSubmit.setAlpha(1.0f);
                    }
                }
            }

            @Override
            public void onFailure(Call<IssueTypeModel> call, Throwable t) {
                dismissLoadingPD();
                // A network failure is handed to handleResponse with null, the same fallback used
                // for unreadable error bodies.
                handleResponse(null);
            }
        });


    }

    private void reportIssue() {
        // Sends a string map with keys email, phone, issueType and message. The issue type is the
        // selected name text, not an id.
        HashMap<String, String> map = new HashMap<>();
        map.put("email", etEmail.getText().toString());
        map.put("phone", etPhone.getText().toString());
        map.put("issueType", spinner.getSelectedItem().toString());
        map.put("message", etMessage.getText().toString());

        showLoadingPD(false);
        Call<ResponseBody> cal = RetrofitInstance.getInstance_ServiceServer().create(Api.class).reportIssue(map);

        cal.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoadingPD();

                if (response.isSuccessful()) {
                    // Puts the thank-you layout into dynamicContent and finishes 2000 ms later.
                    // The Handler is bound to the thread running this callback, which for Retrofit
                    // on Android is the main thread.
                    addView(R.layout.thankyou,dynamicContent);
                    Handler handler = new Handler();
                    handler.postDelayed(()->{
                        finish();
                    },2000);
                } else {
                    try {
                        // The error body is read as GenericErrorResponseModel JSON. If reading,
                        // parsing or the nested message lookup throws (for example, an empty body
                        // makes fromJson return null), the catch falls back to
                        // handleResponse(null).
                        String errorResponse = response.errorBody().string();
                        GsonBuilder builder = new GsonBuilder();
                        builder.setPrettyPrinting();
                        Gson gson = builder.create();
                        GenericErrorResponseModel errorModel = gson.fromJson(errorResponse, GenericErrorResponseModel.class);
                        toast(getString(R.string.erorr_) + errorModel.getError().getMessage(), ToastType.ERROR);
                    } catch (Exception e) {
                        e.printStackTrace();
                        handleResponse(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoadingPD();
                handleResponse(null);
            }
        });
    }

    private boolean isValid() {
        // Every check runs even after an earlier one fails, so all errors show at once.
        // FieldsValidator returns a string resource id: R.string.VALID on success, or the message
        // to show. For example, a bad email, a valid phone and an empty message give two errors
        // and false.
        boolean isValid = true;
        int emailResult = FieldsValidator.isValidEmail(etEmail.getText().toString());
        int phoneResult = FieldsValidator.isValidMobileNumber(etPhone.getText().toString());

        if (emailResult != R.string.VALID) {
            etEmail.setError(getString(emailResult));
            isValid = false;
        }

        if (phoneResult != R.string.VALID) {
            etPhone.setError(getString(phoneResult));
            isValid = false;
        }

        if (TextUtils.isEmpty(etMessage.getText().toString())){
            isValid = false;
            etMessage.setError(getString(R.string.type_message_hint));
        }

        return isValid;
    }
}
