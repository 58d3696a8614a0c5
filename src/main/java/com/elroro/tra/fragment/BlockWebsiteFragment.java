/*
 * Collects a website report in two steps and posts it to the CRM server's blockWebsite call.
 * Whether the report asks to block or to unblock comes from isBlock, which a subclass overrides.
 * onViewCreated inflates both steps into dynamicContent in order and keeps them in views, so a
 * step number is also its index there, and showView uses it to drive the StepView and the
 * next/submit buttons. Next validates the URL and description before showing the provider step.
 * Submit checks that a provider is picked, then hitWebservice builds the input; on a status code
 * of "200", onComplete hides the form and opens the happiness survey with the returned request
 * number.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity.ToastType;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.website.InputBlockWebsite;
import com.elroro.tra.api.model.output.suggestion.RespGenericCaseCreation;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signed-in report of a website to block: step 0 the URL and a description, step 1 the telecom
 * provider, then submit to reportWeb. UnblockWebsiteFragment is the same form with isBlock false.
 */
public class BlockWebsiteFragment extends BaseFragment {

    Toolbar toolbar;
    StepView mStepsView;
    FrameLayout dynamicContent;
    Button button_next, button_submit;
    TextView label;

    private EditText edtUrl, edtDescription;
    /**
     * The step views in display order, 0 the URL step and 1 the provider step. They are cleared at
     * the start of onViewCreated so that a recreated view does not keep steps from the old one.
     */
    private final List<View> views = new ArrayList<>();

    /**
     * True to ask for the website to be blocked, false to ask for it to be unblocked.
     */
    boolean isBlock() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The form is for signed-in users, so callLoginIfRequired is asked at attach time, before
        // any view is built.
        callLoginIfRequired();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        label.setText(isBlock() ? R.string.service_block_website : R.string.service_unblock_website);
        views.clear();

        View step1 = addView2(R.layout.block_website_step1, dynamicContent);
        edtUrl = step1.findViewById(R.id.edt_url);
        edtDescription = step1.findViewById(R.id.edt_description);
        // Arabic right-aligns both inputs; other languages left-align them.
        int gravity = isArabic() ? Gravity.RIGHT : Gravity.LEFT;
        edtUrl.setGravity(gravity);
        edtDescription.setGravity(gravity);
        views.add(step1);

        // The provider step reuses the anonymous SMS report's second layout. telecomProviderWork
        // wires its provider choice, which getSelectedTelecomPosition reads later.
        View step2 = addView2(R.layout.block_anonymous_sms_step2, dynamicContent);
        telecomProviderWork(step2);
        views.add(step2);

        showView(0);
    }

    /**
     * Only the step at position stays visible. Next shows on step 0 and submit on any other step,
     * so with two steps submit appears only on step 1.
     */
    void showView(int position) {
        for (int i = 0; i < views.size(); i++)
            views.get(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        mStepsView.go(position, true);
        button_next.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        button_submit.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    public void ButtonGroup(View v) {
        switch (v.getId()) {
            case R.id.button_next:
                if (validateStep1())
                    showView(1);
                break;
            case R.id.button_submit:
                // -1 means no provider is picked; the form then stays on the step and shows an
                // error.
                if (getSelectedTelecomPosition() == -1)
                    toast(getString(R.string.error_select_service_provider), ToastType.ERROR);
                else
                    hitWebservice();
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
                break;
        }
    }

    private boolean validateStep1() {
        // The URL is trimmed before it is matched against Patterns.WEB_URL, and the description
        // needs at least one non-space character. The first check that fails shows its toast and
        // stops.
        if (!Patterns.WEB_URL.matcher(edtUrl.getText().toString().trim()).matches()) {
            toast(getString(R.string.enter_valid_url), ToastType.ERROR);
            return false;
        } else if (edtDescription.getText().toString().trim().length() < 1) {
            toast(getString(R.string.required_details), ToastType.ERROR);
            return false;
        }
        return true;
    }

    private void hitWebservice() {
        InputBlockWebsite input = new InputBlockWebsite();
        input.setUrl(edtUrl.getText().toString().trim());
        // The description is sent as typed and untrimmed, while the URL is sent trimmed, as it was
        // validated.
        input.setDescription(edtDescription.getText().toString());
        input.setIsBlock(isBlock());
        // Maps the provider position to the same code the dispute form sends; see
        // DisputeServiceProviderFragment.providerCode.
        input.setServiceProvider(DisputeServiceProviderFragment.providerCode(getSelectedTelecomPosition()));

        ProgressDialog dialog = showProgress(false);
        Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        api.blockWebsite(input).enqueue(new Callback<RespGenericCaseCreation>() {
            @Override
            public void onResponse(Call<RespGenericCaseCreation> call, Response<RespGenericCaseCreation> response) {
                hideProgress(dialog);
                if (response.isSuccessful() && response.body() != null) {
                    RespGenericCaseCreation resp = response.body();
                    // Success is a body whose status code is the string "200" in any letter case.
                    // A successful HTTP reply carrying another code shows the server's message
                    // instead.
                    if ("200".equalsIgnoreCase(resp.getStatusCode())) {
                        toast(getString(R.string.request_reference_number, resp.getRequestNumber()), ToastType.SUCCESS);
                        onComplete(resp.getRequestNumber());
                    } else {
                        toast(resp.getMessage(), ToastType.ERROR);
                    }
                } else {
                    // A 401 also signs the user out through handleUnAuthUser before the generic
                    // response handling runs.
                    if (response.code() == 401)
                        handleUnAuthUser(true);
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<RespGenericCaseCreation> call, Throwable t) {
                hideProgress(dialog);
                handleResponse(null);
            }
        });
    }

    /**
     * Hides the form and offers the happiness survey for the request number, as the CRM forms do.
     */
    void onComplete(String requestNumber) {
        toolbar.setVisibility(View.INVISIBLE);
        mStepsView.setVisibility(View.INVISIBLE);
        button_submit.setVisibility(View.GONE);
        // Block and unblock pass different fixed arguments to the survey, chosen by isBlock.
        if (isBlock())
            loadHappinessMeter("5", "Block Website", Uri.encode("حجب موقع إلكتروني"), requestNumber, getActivity());
        else
            loadHappinessMeter("6", "Unblock Website", Uri.encode("رفع الحجب عن موقع إلكتروني"), requestNumber, getActivity());
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // Back moves one step up the form and returns false; only on step 0 is true returned.
        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        }
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    protected void gotoInfoScreen() {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_block_website;
    }
}
