// Stand-in for the DmgLocationUtils library (com.dmgdesignuk.locationutils), written for this project.
package com.dmgdesignuk.locationutils.easylocationutility;

import android.location.Location;

public interface LocationRequestCallback {
    void onLocationResult(Location location);

    void onFailedRequest(String result);
}
