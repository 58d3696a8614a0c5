/*
 * Runs a two-step coverage-level report: step one shows a map with the device location and a live
 * signal-strength indicator, and step two shows a prefilled phone-number field and a provider
 * section. onViewCreated inflates both step layouts into dynamicContent, keeps them in views in
 * step order, and showView switches between them while moving the StepView and swapping the next
 * and report buttons. A PhoneStateListener registered at the end of view creation feeds
 * setProgress, which shows exactly one of three indicator bars with its label. The map is only set
 * up after location permission is granted, so mMap stays null until the asynchronous map callback
 * runs; hitWebservice reads it when the report is sent.
 */
package com.elroro.tra.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.coverageLevel.InputCoverage;
import com.elroro.tra.utils.Constant;
import com.orhanobut.logger.Logger;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the SeekBar listener only with empty callbacks; the signal indicator is driven by the
 * telephony listener instead.
 */
public class CoverageLevelFragment extends BaseLocationFragment implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.step_view)
    StepView mStepsView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.button_next)
    Button button_next;
    @BindView(R.id.button_submit)
    Button button_request;
    @BindView(R.id.label_coverage_level)
    TextView label_coverage_level;
    @BindView(R.id.icon_button)
    ImageView icon_button;
    TextView tvWeak, tvStrong;
    TextView tvMedium;
    private TextView tvLocation;
    ProgressBar pb_Signal_weak, pb_Signal_medium;
    ProgressBar pb_Signal_strong;
    /**
     * Step views in order, index 0 for step one and index 1 for step two, so showView and the back
     * handler can address them by step position.
     */
    List<View> views = new ArrayList<>();
    /**
     * Assigned only inside the getMapAsync callback, which runs only after location permission is
     * granted; until then it is null.
     */
    private GoogleMap mMap;
    private SignalStrengthListener mSignalStrengthListener;
    private TelephonyManager mTelephonyManager;

    @Override
    protected void gotoInfoScreen() {
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 12);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icon_button.setVisibility(View.GONE);
        // onViewCreated can run again when the view is recreated, and clearing keeps indices 0 and
        // 1 pointing at the current step views instead of stale ones.
        views.clear();
        View view1 = addView2(R.layout.coverage_level_step1, dynamicContent);
        ((BaseActivity) getActivity()).getPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new BaseActivity.PermissionCallback() {
            @Override
            public void onPermissionGranted(List<String> grantedPermissions) {
                setUpMap(view1);
                getLocationUpdates(getLocatioNameTextView());
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                toast(getString(R.string.permission_denied), BaseActivity.ToastType.INFO);
            }
        });

        // Each bar starts empty and invisible, so nothing shows until the first signal callback
        // calls setProgress.
        pb_Signal_weak = view1.findViewById(R.id.progress_signal_weak);
        pb_Signal_weak.setProgress(0);
        pb_Signal_weak.setVisibility(View.INVISIBLE);

        pb_Signal_medium = view1.findViewById(R.id.progress_signal_medium);
        pb_Signal_medium.setProgress(0);
        pb_Signal_medium.setVisibility(View.INVISIBLE);

        pb_Signal_strong = view1.findViewById(R.id.progress_signal_strong);
        pb_Signal_strong.setProgress(0);
        pb_Signal_strong.setVisibility(View.INVISIBLE);

        tvWeak = view1.findViewById(R.id.weak);
        tvStrong = view1.findViewById(R.id.strong);
        tvMedium = view1.findViewById(R.id.medium);
        tvLocation = view1.findViewById(R.id.tvLocation);
        // Labels stay hidden until setProgress makes exactly one of them visible.
        tvWeak.setVisibility(View.GONE);
        tvMedium.setVisibility(View.GONE);
        tvStrong.setVisibility(View.GONE);

        // getLastLocation receives mMap and tvLocation as they are at this moment; mMap is
        // assigned later, in the asynchronous map callback.
        getLastLocation(getMapView(), getLocatioNameTextView());
        views.add(view1);
        final View view2 = addView2(R.layout.coverage_level_step2, dynamicContent);

        EditText edtMobile = view2.findViewById(R.id.edt_mobile);
        // Prefills the mobile field of step two before the user reaches it.
        edtMobile.setText(getFormattedPhoneNumberIfPossible());

        telecomProviderWork(view2);


        views.add(view2);

        // Starts on step one, which also hides step two and shows the next button.
        showView(0);

        // Registered last because its callbacks call setProgress, which needs the bars and labels
        // found above to be non-null.
        createSignalStrengthListener();
    }

    @Override
    public void onDestroyView() {
        if (mTelephonyManager != null && mSignalStrengthListener != null) {
            mTelephonyManager.listen(mSignalStrengthListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroyView();
    }

    private void createSignalStrengthListener() {
        mSignalStrengthListener = new SignalStrengthListener();
        // Listening with LISTEN_SIGNAL_STRENGTHS makes the telephony service call
        // onSignalStrengthsChanged whenever the signal changes.
        mTelephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        mTelephonyManager.listen(mSignalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    /**
     * Turns telephony signal reports into a 0 to 4 level and passes it to setProgress.
     */
    private class SignalStrengthListener extends PhoneStateListener {
        private static final float MAX_SEEK_BAR_LEVEL = 4f;
        /**
         * Raw GSM readings run from 0 to 31, and 99 marks an unknown reading in the Android
         * telephony API.
         */
        private static final float MAX_GSM_LEVEL = 31f;
        private static final float ERROR_SIGNAL_LEVEL = 99f;

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {

            // pre M, compute the signal strength level from the GSM value since
            // getLevel() isn't available there - otherwise, just use the provided level
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Float signalStrengthValue = signalStrength.getLevel() - 1.9f;
                    Logger.d("onSignalStrengthsChanged", "SignalStrengths = " + signalStrengthValue);
                    // getLevel gives 0 to 4; setProgress shows weak for 2, medium for 3, and
                    // strong for every other value, including 0, 1 and 4.
                    setProgress(signalStrength.getLevel());
                }
                super.onSignalStrengthsChanged(signalStrength);
            } else if (signalStrength.isGsm()) {
                // An unknown reading is skipped, leaving the indicator showing its previous level.
                if (signalStrength.getGsmSignalStrength() != ERROR_SIGNAL_LEVEL) {
                    // Scales 0 to 31 onto 0 to 4 and rounds: raw 20 gives 20/31*4 = 2.58, which
                    // rounds to 3 (medium), and raw 12 gives 1.55, which rounds to 2 (weak).
                    int signalStrengthValuePreM = Math.round(signalStrength.getGsmSignalStrength() / MAX_GSM_LEVEL * MAX_SEEK_BAR_LEVEL);
                    Float temp = signalStrengthValuePreM - 0.1f;
                    Logger.d("onSignalStrengthsChanged", "SignalStrengths(pre-M) = " + signalStrengthValuePreM);
                    setProgress(signalStrengthValuePreM);
                }
            } else {
                // Not GSM: stop listening for signal strength changes
                mTelephonyManager.listen(mSignalStrengthListener, PhoneStateListener.LISTEN_NONE);
            }
        }
    }

    /**
     * Makes only the view at position visible and hides the rest. Positions 0 and 1 also move the
     * StepView and choose which button shows; any other position hides every step view.
     */
    void showView(int position) {
        for (int i = 0; i < views.size(); i++) {
            if (i == position)
                views.get(i).setVisibility(View.VISIBLE);
            else
                views.get(i).setVisibility(View.GONE);
        }
        if (position == 0) {
            mStepsView.go(0, true);
            // On step one the report button is hidden and button_next advances instead.
            button_request.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
            button_request.setBackgroundResource(R.drawable.generic_button_selector);
            button_request.setText(R.string.next);
        } else if (position == 1) {
            mStepsView.go(1, true);
            // On step two button_request, which is bound to the submit id, becomes the visible
            // report button.
            button_request.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.GONE);
            button_request.setBackgroundResource(R.drawable.generic_button_selector);
            button_request.setText(R.string.report);
        }
    }

    private void setUpMap(View rootView) {
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(googleMap -> {
            // Centres on the configured default location, then animates to zoom 17, before any
            // device location is known.
            CameraUpdate update = CameraUpdateFactory.newLatLng(Config.MAP_DEFAULT_LOCATION);
            CameraUpdate update1 = CameraUpdateFactory.zoomTo(17);
            mMap = googleMap;
            mMap.moveCamera(update);
            mMap.animateCamera(update1);
            // The location layer is enabled only if at least one of the fine and coarse
            // permissions is held; otherwise the map keeps just the default camera.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            googleMap.setMyLocationEnabled(true);
            // Every location change clears the map and adds one marker, so at most one marker is
            // ever shown.
            googleMap.setOnMyLocationChangeListener(location -> {
                mMap.clear();
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(location.getLatitude(), location.getLongitude()));
                markerOptions.title("");
                mMap.addMarker(markerOptions);
            });
        });
    }


    /**
     * Called through the binding class for all three click ids; the id of the clicked view picks
     * the action.
     */
    @OnClick({R.id.button_next, R.id.button_submit, R.id.icon_search})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                showView(1);
                break;
            case R.id.button_submit:
                hitWebservice();
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
                break;
        }
    }

    /**
     * Sends only the current map location in an InputCoverage. The progress dialog shown here is
     * hidden in both callbacks.
     */
    private void hitWebservice() {
        Api apiService = RetrofitInstance.getInstance_ServiceServer().create(Api.class);
        ProgressDialog progress = showProgress(true);
        InputCoverage coverage = new InputCoverage();
        com.elroro.tra.api.model.input.coverageLevel.Location location = new com.elroro.tra.api.model.input.coverageLevel.Location();
        // If reading the location throws, for example because mMap is still null or no fix exists
        // yet, nothing is sent and the user is told.
        try {
            location.setLatitude(String.valueOf(mMap.getMyLocation().getLatitude()));
            location.setLongitude(String.valueOf(mMap.getMyLocation().getLongitude()));
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress(progress);
            toast(getString(R.string.error_location_unknown), BaseActivity.ToastType.ERROR);
            return;
        }

        coverage.setLocation(location);

        // The call is enqueued asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, so they can touch views.
        apiService.coverageLevel(coverage).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress(progress);
                if (response.isSuccessful()) {
                    toast(getString(R.string.label_submission_successful), BaseActivity.ToastType.SUCCESS);
                    // Only a successful response switches to the completion screen.
                    onComplete();
                } else {
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress(progress);
                // Passing null tells handleResponse that no response was received at all.
                handleResponse(null);
            }
        });
    }

    /**
     * Hides the toolbar, label and StepView, marks all steps done, inflates the final layout and
     * then schedules the forced back navigation.
     */
    void onComplete() {

        toolbar.setVisibility(View.INVISIBLE);
        label_coverage_level.setVisibility(View.INVISIBLE);
        mStepsView.done(true);
        mStepsView.setVisibility(View.INVISIBLE);
        addView(R.layout.submission_stepfinal, dynamicContent);
        button_request.setVisibility(View.GONE);
        forceBackAfterDuration();
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // Back was clicked
        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        }
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Close was clicked
        return true;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected TextView getLocatioNameTextView() {
        return tvLocation;
    }

    @Override
    protected GoogleMap getMapView() {
        return mMap;
    }

    /**
     * Shows one bar and one label: 0 to 2 (none or poor) show the weak bar at progress 2, 3 shows
     * the medium bar at 4, and 4 shows the strong bar at 8.
     */
    void setProgress(int porgress) {
        BaseActivity.log("signal", "" + porgress);
        if (porgress <= 2) {
            tvWeak.setVisibility(View.VISIBLE);
            tvMedium.setVisibility(View.GONE);
            tvStrong.setVisibility(View.GONE);
            pb_Signal_weak.setProgress(2);
            pb_Signal_weak.setVisibility(View.VISIBLE);
            pb_Signal_medium.setVisibility(View.INVISIBLE);
            pb_Signal_strong.setVisibility(View.INVISIBLE);
        } else if (porgress == 3) {

            tvWeak.setVisibility(View.GONE);
            tvMedium.setVisibility(View.VISIBLE);
            tvStrong.setVisibility(View.GONE);
            // The weak bar is updated and tinted here even though it is hidden a few lines below.
            pb_Signal_weak.setProgress(4);
            // Any exception from tinting is printed, so the visibility updates below still run.
            try {
                pb_Signal_weak.getProgressDrawable().setColorFilter(0xFFFF9800, PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pb_Signal_medium.setProgress(4);
            pb_Signal_medium.setVisibility(View.VISIBLE);
            pb_Signal_weak.setVisibility(View.INVISIBLE);
            pb_Signal_strong.setVisibility(View.INVISIBLE);
        } else {
            tvWeak.setVisibility(View.GONE);
            tvMedium.setVisibility(View.GONE);
            tvStrong.setVisibility(View.VISIBLE);
            pb_Signal_weak.setProgress(8);
            try {
                pb_Signal_weak.getProgressDrawable().setColorFilter(0xFF00AA00, PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pb_Signal_strong.setProgress(8);
            pb_Signal_strong.setVisibility(View.VISIBLE);
            pb_Signal_medium.setVisibility(View.INVISIBLE);
            pb_Signal_weak.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_coverage_level;
    }
}
