/*
 * Abstract fragment base that tracks the device location with EasyLocationUtility and shows street
 * and city from EasyAddressUtility in a label. Subclasses supply the map and the label through the
 * two abstract getters, which this code calls whenever an argument is null. Continuous updates
 * start in onCreate, stop in onPause and resume in onResume, while getLastLocation recenters the
 * map once. Missing permission triggers a request with code 1 for updates or 2 for last location,
 * and onRequestPermissionsResult replays the matching call; onActivityResult replays only the
 * last-location call.
 */
package com.elroro.tra.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dmgdesignuk.locationutils.easyaddressutility.EasyAddressUtility;
import com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility;
import com.dmgdesignuk.locationutils.easylocationutility.LocationRequestCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.elroro.tra.activity.base.BaseActivity;

public abstract class BaseLocationFragment extends BaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = BaseLocationFragment.class.getSimpleName();
    private EasyLocationUtility locationUtility;
    private EasyAddressUtility addressUtility;
    private int numUpdates = 0;
    /**
     * Set from the last-location callback, taking the passed map or, if that is null, getMapView.
     */
    GoogleMap googleMap = null;
    /**
     * Holds whichever label was last used to show an address; getAddressElementsFromLocation
     * rewrites it on every call.
     */
    TextView tvLocationNames = null;

    protected abstract GoogleMap getMapView();
    protected abstract TextView getLocatioNameTextView();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationUtility = new EasyLocationUtility(getActivity());
        addressUtility = new EasyAddressUtility(getContext());
        // This runs before the fragment's view exists, so the label passed here can be null. In
        // that case the label is looked up again when each address or failure arrives.
        getLocationUpdates(getLocatioNameTextView());
    }


    /**
     * Moves the camera to the last known location and writes its address into the label, falling
     * back to the subclass getters for a null map or label.
     */
    public void getLastLocation(GoogleMap map, TextView tvLocationName) {
        if (!locationUtility.permissionIsGranted()) {
            // Returns without fetching; when access is granted, onRequestPermissionsResult with
            // code 2 calls this method again using the subclass getters.
            locationUtility.requestPermission(2);
            return;
        }
        // Uses code 2 as well, matching the branch in onActivityResult that retries this method on
        // RESULT_OK.
        locationUtility.checkDeviceSettings(2);
        locationUtility.getLastKnownLocation(new LocationRequestCallback() {
            @Override
            public void onLocationResult(Location location) {
                googleMap = map;
                // At least one of the argument and getMapView must be non-null by the time a
                // location arrives, since the next line calls it.
                if (googleMap == null) {
                    googleMap = getMapView();
                }
                // Zoom level 12 is passed to the camera together with the location's latitude and
                // longitude.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 12));
                if (tvLocationName == null ) {
                    tvLocationNames = getLocatioNameTextView();
                }
                getAddressElementsFromLocation(location, tvLocationName != null ? tvLocationName : tvLocationNames);
            }

            @Override
            public void onFailedRequest(String s) {
            }
        });
    }

    /**
     * Starts repeated location callbacks that each write the current address into the given label,
     * or into the subclass label when the argument is null.
     */
    public void getLocationUpdates(TextView tvLocationName) {
        // interval, fastest interval, high accuracy priority
        locationUtility.setLocationRequestParams(10000, 5000, 100);
        if (!locationUtility.permissionIsGranted()) {
            // Code 1 lets onRequestPermissionsResult call this method again once access is
            // granted.
            locationUtility.requestPermission(1);
            return;
        }
        locationUtility.checkDeviceSettings(1);
        locationUtility.getCurrentLocationUpdates(new LocationRequestCallback() {
            @Override
            public void onLocationResult(Location location) {
                // Counts every update delivered by this callback.
                numUpdates++;
                getAddressElementsFromLocation(location, tvLocationName);
            }

            @Override
            public void onFailedRequest(String s) {
                (tvLocationName != null ? tvLocationName : getLocatioNameTextView()).setText(""+s);
            }
        });
    }
    /**
     * Builds the text from street and city, each optional. Example: street "Main St" and city
     * "Springfield" give "Main St Springfield"; only a city gives " Springfield" with a leading
     * space; neither gives an empty string.
     */
    public void getAddressElementsFromLocation(Location location, TextView tvLocationNames) {
        String streetName = addressUtility.getAddressElement(EasyAddressUtility.AddressCodes.STREET_NAME, location);
        String cityName = addressUtility.getAddressElement(EasyAddressUtility.AddressCodes.CITY_NAME, location);
        // The field is updated even when no label can be found, so it reflects the latest call.
        this.tvLocationNames = tvLocationNames;
        if (tvLocationNames == null) {
            this.tvLocationNames = getLocatioNameTextView();
        }

        // With no label yet, for example before the view exists, the address is dropped rather
        // than shown.
        if (this.tvLocationNames != null) {
            String displayAddress = "";
            if (streetName != null) {
                displayAddress += streetName;
            }
            if (cityName != null) {
                displayAddress += " " + cityName;
            }
            this.tvLocationNames.setText(displayAddress);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, so a single permission per request is assumed.
        boolean permissionFound = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        if (permissionFound) {
            // Re-call operations that required permission
            switch (requestCode) {
                case 1:
                    getLocationUpdates(getLocatioNameTextView());
                    break;
                case 2:
                    getLastLocation(getMapView(), getLocatioNameTextView());
            }
        } else {
            BaseActivity.log(TAG, "You denied the permission request. You must hate us :(");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is tested first; a request code is only looked at on RESULT_OK, and only
        // code 2 leads to a retry.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 2:
                        getLastLocation(getMapView(), getLocatioNameTextView());
                        break;
                }
                break;

            case Activity.RESULT_CANCELED:
            // RESULT_CANCELED and any other result code only log.
            default:
                BaseActivity.log(TAG, "Unable to proceed: required device settings not satisfied");
                break;
        }

         super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Paired with onResume so updates run only while the fragment is in the foreground; onCreate
     * started them.
     */
    @Override
    public void onPause() {
        super.onPause();
        // stop location updates
        locationUtility.stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resume location updates
        locationUtility.resumeLocationUpdates();
    }
}
