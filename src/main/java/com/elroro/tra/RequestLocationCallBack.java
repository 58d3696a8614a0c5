/*
 * Reports a location request's result, either a Location or a failure string, each with an
 * updateUi flag.
 */
package com.elroro.tra;

import android.location.Location;

public interface RequestLocationCallBack {
    public void onLocationResult(Location location, boolean updateUi);
    public void onFailedRequest(String result, boolean updateUi);
}
