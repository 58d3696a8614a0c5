/*
 * Wraps the platform LocationManager so a Play services LocationListener receives fixes.
 * startLocationMethod first checks the permission. It then stops any earlier request, wraps the
 * caller's listener in a platform listener and registers it with each provider that is enabled.
 * activeListener is the state that start and stop share.
 */
package com.elroro.tra.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationListener;

/**
 * Live location updates from the platform LocationManager (GPS and network, every second),
 * delivered on the main thread. Without the location permission it asks for it and delivers
 * nothing; call startLocationMethod again once granted.
 */
public class LiveLocation {

    private static final long MIN_TIME_MS = 1000;
    /**
     * Request code handed to requestPermissions and returned with the result to the activity.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 0x4c4c;

    private final Activity activity;
    /**
     * The platform listener registered by the last successful start, or null once stopped.
     */
    private android.location.LocationListener activeListener;

    public LiveLocation(Activity activity) {
        this.activity = activity;
    }

    public void startLocationMethod(LocationListener listener) {
        // A request is made only when neither fine nor coarse location is granted; either one is
        // enough to go on.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return;
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        // Removing the earlier registration keeps repeated starts from leaving two listeners
        // reporting to different callers.
        stop();
        android.location.LocationListener platformListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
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
        // The listener is stored even if both providers turn out to be disabled, so stop still
        // clears it.
        activeListener = platformListener;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                // A minimum distance of 0 means updates are limited only by the one-second
                // interval. GPS and network each report on their own, so both kinds of fix reach
                // the listener.
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0f, platformListener, Looper.getMainLooper());
            }
        }
    }

    /** Stops the updates asked for by startLocationMethod. */
    public void stop() {
        // Safe to call before any start or twice in a row: without an active listener it does
        // nothing.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && activeListener != null) {
            locationManager.removeUpdates(activeListener);
            activeListener = null;
        }
    }
}
