/*
 * Models one dispute sub-category entry that Gson fills from the id, labelAr and labelEn JSON
 * keys. RespGetLookupsDependantDispute carries these entries as a list. The entry round-trips
 * through a Parcel field by field, reading in the order it was written. Its toString returns the
 * label for the current application language.
 */
package com.elroro.tra.api.model.output.GetLookups_Dep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.MyApplication;

public class DisputeSubServiceCategory implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("labelAr")
    @Expose
    private String labelAr;
    @SerializedName("labelEn")
    @Expose
    private String labelEn;

    protected DisputeSubServiceCategory(Parcel in) {
        // The order is id, labelAr, labelEn, matching writeToParcel. Unlike RespGetLookup, Arabic
        // comes before English here, so code copied between the two classes must keep each class's
        // own order.
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.labelAr = ((String) in.readValue((String.class.getClassLoader())));
        this.labelEn = ((String) in.readValue((String.class.getClassLoader())));
    }

    public final static Parcelable.Creator<DisputeSubServiceCategory> CREATOR = new Parcelable.Creator<DisputeSubServiceCategory>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DisputeSubServiceCategory createFromParcel(Parcel in) {
            return new DisputeSubServiceCategory(in);
        }

        public DisputeSubServiceCategory[] newArray(int size) {
            return (new DisputeSubServiceCategory[size]);
        }

    }
            ;



    /**
     * Gson and hand-built entries use this constructor, and every field starts as null.
     */
    public DisputeSubServiceCategory() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public void setLabelAr(String labelAr) {
        this.labelAr = labelAr;
    }

    public String getLabelEn() {
        return labelEn;
    }

    public void setLabelEn(String labelEn) {
        this.labelEn = labelEn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null label is restored as null by the
        // Parcel constructor.
        dest.writeValue(id);
        dest.writeValue(labelAr);
        dest.writeValue(labelEn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Only the exact string "ar" selects labelAr, and any other language gives labelEn.
        if (MyApplication.getCurrentLanguage().equals("ar")){
            return labelAr;
        }
        return labelEn;
    }
}
