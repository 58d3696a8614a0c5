/*
 * Holds one lookup entry that Gson fills from the id, labelEn and labelAr JSON keys. The entry can
 * also be passed between Android components as a Parcelable. The Parcel constructor reads the
 * three strings in the same order that writeToParcel writes them. toString returns the Arabic or
 * the English label, depending on the current application language.
 */
package com.elroro.tra.api.model.output.GetLookups;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.MyApplication;

public class RespGetLookup implements Parcelable{
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("labelEn")
    @Expose
    private String labelEn;
    @SerializedName("labelAr")
    @Expose
    private String labelAr;

    /**
     * Android looks up this static field by its exact name to rebuild instances, and
     * createFromParcel hands off to the Parcel constructor.
     */
    public final static Parcelable.Creator<RespGetLookup> CREATOR = new Parcelable.Creator<RespGetLookup>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RespGetLookup createFromParcel(Parcel in) {
            return new RespGetLookup(in);
        }

        public RespGetLookup[] newArray(int size) {
            return (new RespGetLookup[size]);
        }

    }
            ;

    protected RespGetLookup(Parcel in) {
        // The order here is id, labelEn, labelAr, matching writeToParcel. Swapping two reads would
        // put one label into the other's field. A null written by writeValue comes back as null.
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.labelEn = ((String) in.readValue((String.class.getClassLoader())));
        this.labelAr = ((String) in.readValue((String.class.getClassLoader())));
    }

    public RespGetLookup() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelEn() {
        return labelEn;
    }

    public void setLabelEn(String labelEn) {
        this.labelEn = labelEn;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public void setLabelAr(String labelAr) {
        this.labelAr = labelAr;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(labelEn);
        dest.writeValue(labelAr);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Only the exact string "ar" selects labelAr. Every other language value gives labelEn.
        if (MyApplication.getCurrentLanguage().equals("ar")){
            return labelAr;
        }
        return labelEn;
    }
}
