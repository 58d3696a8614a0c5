// Stand-in for the DmgLocationUtils library (com.dmgdesignuk.locationutils), written for this project.
package com.dmgdesignuk.locationutils.easylocationutility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.List;

/**
 * Location for an activity through Android's LocationManager: permission check and request, a
 * prompt to turn location on, the last known location, and repeating updates delivered on the
 * main thread.
 */
public class EasyLocationUtility {

    /** The priority value for high accuracy; only then is the GPS provider used for updates. */
    private static final int PRIORITY_HIGH_ACCURACY = 100;

    private final Activity activity;
    private final LocationManager locationManager;
    private long interval = 10000;
    private long fastestInterval = 5000;
    private int priority = PRIORITY_HIGH_ACCURACY;
    private LocationRequestCallback updatesCallback;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (updatesCallback != null) {
                updatesCallback.onLocationResult(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public EasyLocationUtility(Activity activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean permissionIsGranted() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for fine and coarse location; the answer goes to the activity's
     * onRequestPermissionsResult with requestCode.
     */
    public void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /**
     * When location is turned off, opens the location settings screen for a result with
     * requestCode; otherwise does nothing.
     */
    public void checkDeviceSettings(int requestCode) {
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    /**
     * Reports the newest last known location of any provider, or a failure when there is none or
     * permission is missing.
     */
    public void getLastKnownLocation(LocationRequestCallback callback) {
        if (!permissionIsGranted()) {
            callback.onFailedRequest("Location permission is not granted");
            return;
        }
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest == null) {
            callback.onFailedRequest("No last known location");
        } else {
            callback.onLocationResult(newest);
        }
    }

    /**
     * @param interval        milliseconds between updates
     * @param fastestInterval kept, not used by LocationManager
     * @param priority        100 (high accuracy) uses GPS as well as the other providers
     */
    public void setLocationRequestParams(long interval, long fastestInterval, int priority) {
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.priority = priority;
    }

    /**
     * Sends every new location to callback until stopLocationUpdates; resumeLocationUpdates
     * starts them again with the same callback.
     */
    public void getCurrentLocationUpdates(LocationRequestCallback callback) {
        this.updatesCallback = callback;
        startUpdates();
    }

    public void stopLocationUpdates() {
        locationManager.removeUpdates(listener);
    }

    public void resumeLocationUpdates() {
        if (updatesCallback != null) {
            startUpdates();
        }
    }

    private void startUpdates() {
        if (!permissionIsGranted()) {
            updatesCallback.onFailedRequest("Location permission is not granted");
            return;
        }
        List<String> providers = locationManager.getAllProviders();
        for (String provider : providers) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)
                    || (LocationManager.GPS_PROVIDER.equals(provider) && priority != PRIORITY_HIGH_ACCURACY)) {
                continue;
            }
            locationManager.requestLocationUpdates(provider, interval, 0f, listener, Looper.getMainLooper());
        }
    }
}
