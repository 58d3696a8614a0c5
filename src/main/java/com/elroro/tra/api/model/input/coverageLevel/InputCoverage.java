/*
 * Request body that wraps one Location under the key location, so Gson writes it as a nested
 * object holding latitude and longitude.
 */
package com.elroro.tra.api.model.input.coverageLevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputCoverage {

    @SerializedName("location")
    @Expose
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
