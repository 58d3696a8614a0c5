/*
 * Coordinates kept as strings, so Gson writes them as quoted JSON strings under latitude and
 * longitude rather than as numbers; the caller formats the degrees before calling the setters.
 */
package com.elroro.tra.api.model.input.coverageLevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Position sent with a coverage report, as decimal degree text.
 */
public class Location {

    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
