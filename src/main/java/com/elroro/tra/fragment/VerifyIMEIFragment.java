/*
 * Checks a device IMEI against the service server. isValidImei first tests the entered text for
 * emptiness, a length of exactly 15 and a Luhn-style checksum; only then is the IMEI sent, with
 * start "0" and end "10". A non-empty result list is reported as verified, and an empty or null
 * one as not verified. On Android 10 (Q) and later the button that copies MyApplication.getImei
 * into the field is hidden.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.verifyImei.InputModelVerifyDeviceImei;
import com.elroro.tra.api.model.output.VerifyIMEI.VerifyDeviceImei;
import com.elroro.tra.utils.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyIMEIFragment extends BaseFragment {
    @BindView(R.id.icon_button)
    ImageView icon_button;
    @BindView(R.id.imei)
    EditText edtImei;
    @BindView(R.id.toolbar_label)
    TextView heading;
    @BindView(R.id.proceed_button)
    Button btn_check;
    @BindView(R.id.scanImei)
    ImageView scanImei;
    @BindView(R.id.btn_my_imei)
    Button btn_myImei;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_verify_imei;
    }

    @Override
    protected void gotoInfoScreen() {
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 1);
        startActivity(intent);
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icon_button.setVisibility(View.GONE);
        // The heading text is still set even though the heading stays invisible.
        heading.setVisibility(View.INVISIBLE);
        heading.setText(R.string.verify_imei_heading);
        setEditTextAlignments(isArabic());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            btn_myImei.setVisibility(View.GONE);
        } else {
            btn_myImei.setVisibility(View.VISIBLE);
        }
    }

    protected void setEditTextAlignments(boolean isArabic) {
        // Right alignment for Arabic, left otherwise; the choice follows the isArabic flag passed
        // in.
        int gravity = isArabic ? Gravity.RIGHT : Gravity.LEFT;
        edtImei.setGravity(gravity);
    }

    @OnClick(R.id.btn_my_imei)
    public void onMyIMEICliok() {
        edtImei.setText(MyApplication.getImei());
    }

    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }

    @OnClick(R.id.scanImei)
    public void onScanImeiCliok() {

    }

    @OnClick(R.id.proceed_button)
    public void onCheckCliok() {
        String imei = edtImei.getText().toString();
        // Emptiness is tested first so an empty field gets its own message rather than the
        // invalid-IMEI one.
        if (TextUtils.isEmpty(imei)) {
            toast(getString(R.string.please_fill_imei), BaseActivity.ToastType.ERROR);
            return;
        }
        if (!isValidImei(imei)) {
            toast(getString(R.string.error_valid_imei), BaseActivity.ToastType.ERROR);
            return;
        }

        Api api = RetrofitInstance.getInstance_ServiceServer().create(Api.class);
        InputModelVerifyDeviceImei verificationImei = new InputModelVerifyDeviceImei();
        verificationImei.setEnd("10");
        verificationImei.setStart("0");
        verificationImei.setImei(imei);
        final ProgressDialog pd = showLoadingPD(false);
        Call<List<VerifyDeviceImei>> requestCall = api.verifyDeviceIMEI(verificationImei);
        requestCall.enqueue(new Callback<List<VerifyDeviceImei>>() {
            @Override
            public void onResponse(Call<List<VerifyDeviceImei>> call, Response<List<VerifyDeviceImei>> response) {
                dismissLoadingPD(pd);
                if (!isAdded())
                    return;
                if (response.isSuccessful()) {
                    List<VerifyDeviceImei> verifyDeviceImeis = response.body();
                    // A null body is treated the same as an empty list: not verified.
                    if (verifyDeviceImeis != null && verifyDeviceImeis.size() > 0) {
                        toast(getString(R.string.record_verified), BaseActivity.ToastType.SUCCESS);
                    } else {
                        toast(getString(R.string.record_not_verified), BaseActivity.ToastType.ERROR);
                    }
                } else {
                    // A 401 triggers the unauthenticated handling and is then also passed to
                    // handleResponse.
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<List<VerifyDeviceImei>> call, Throwable t) {
                dismissLoadingPD(pd);
                handleResponse(null);
            }
        });

    }

    /**
     * Works on the numeric value, taking digits from the right. The length check uses the original
     * string, so leading zeros count toward the 15 characters even though parseLong drops them.
     */
    public boolean isValidImei(String imei) {
        long imeiLong;
        try {
            // parseLong rejects text that is not a number and values outside the long range;
            // passing this step alone does not mean the text has 15 characters.
            imeiLong = Long.parseLong(imei);
        } catch (NumberFormatException e) {
            // Non-numeric or too long to be an IMEI
            return false;
        }
        int len = imei.length();
        if (len != 15) {
            return false;
        }
        int sum = 0;
        // i runs from 15 down to 1 while digits are peeled off from the right, so the rightmost
        // digit has i 15. Digits at even i (second, fourth and so on from the right) are doubled.
        // For "000000000000018": 8 adds 8, and 1 doubled adds 2, so the sum is 10 and the IMEI is
        // valid. For "000000000000072": 2, plus 7 doubled to 14 whose digits give 5, sums to 7 and
        // is rejected.
        for (int i = len; i >= 1; i--) {
            int d = (int) (imeiLong % 10);
            if (i % 2 == 0)
                d = 2 * d;
            sum = sum + sumDig(d);
            imeiLong = imeiLong / 10;
        }

        BaseActivity.log("VerfiyIMEI", "Output : Sum = " + sum);
        // An all-zero IMEI sums to 0, which would pass the modulo test, so a zero sum is rejected
        // explicitly.
        if (sum % 10 == 0 && sum!=0) {
            return true;
        }
        return false;
    }

    /**
     * Adds the decimal digits of n; a doubled digit is at most 18, giving 9. Zero or negative
     * input returns 0.
     */
    int sumDig(int n) {
        int a = 0;
        while (n > 0) {
            a = a + n % 10;
            n = n / 10;
        }
        return a;
    }

}
