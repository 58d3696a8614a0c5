/*
 * Holds a latitude and longitude pair read as strings from "lat" and "lng". A JSON number in
 * either key is kept as its text, so callers must parse both before any map or distance maths.
 * Being Serializable, it can go through Java serialization.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dealer position as decimal degree text.
 */
public class Location implements Serializable {

    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
