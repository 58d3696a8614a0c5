/*
 * Holds what a map marker needs for one entry: English and Arabic names, a rating, a rating count
 * and a map position. The position type is kept out of default serialization and written by hand
 * as two doubles, so instances can still go through Java serialization. writeObject and readObject
 * must stay in step, since the stream holds the default fields, then a presence flag, then the
 * coordinates.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DealerMap implements Serializable {

    String companyNameEn;
    String companyNameAr;
    String ratingCount;
    /**
     * transient, so defaultWriteObject skips it; the custom writeObject and readObject below carry
     * it instead.
     */
    transient LatLng latLng;
    String rating;
    /**
     * The argument order differs from the field order: rating comes after ratingCount, and the
     * position is last.
     */
    public DealerMap(String companyNameEn, String companyNameAr, String ratingCount, String rating, LatLng latLng){
        this.companyNameEn = companyNameEn;
        this.companyNameAr = companyNameAr;
        this.ratingCount = ratingCount;
        this.rating = rating;
        this.latLng = latLng;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCompanyNameEn() {
        return companyNameEn;
    }

    public void setCompanyNameEn(String companyNameEn) {
        this.companyNameEn = companyNameEn;
    }

    public String getCompanyNameAr() {
        return companyNameAr;
    }

    public void setCompanyNameAr(String companyNameAr) {
        this.companyNameAr = companyNameAr;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The flag is written first so readObject knows whether two doubles follow. For example, a
        // null position writes only false, and a position of (25.2, 55.3) writes true, 25.2, 55.3.
        out.writeBoolean(latLng != null);
        if (latLng != null) {
            out.writeDouble(latLng.latitude);
            out.writeDouble(latLng.longitude);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The reads mirror the writes exactly; when the flag is false no doubles are read and
        // latLng stays null.
        if (in.readBoolean()) {
            double latitude = in.readDouble();
            double longitude = in.readDouble();
            latLng = new LatLng(latitude, longitude);
        }
    }
}
