/*
 * Models one sub-category entry with an id and Arabic and English labels, filled by Gson and
 * carried as a list inside RespGetLookupsDependant. It writes and reads its three strings through
 * a Parcel in the fixed order id, labelAr, labelEn. toString returns the label for the current
 * application language.
 */
package com.elroro.tra.api.model.output.GetLookups_Dep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.MyApplication;

public class SubServiceCategory implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("labelAr")
    @Expose
    private String labelAr;
    @SerializedName("labelEn")
    @Expose
    private String labelEn;

    /**
     * Parcelable requires a field with this exact name. When RespGetLookupsDependant calls
     * readList, each element is rebuilt through this CREATOR.
     */
    public final static Parcelable.Creator<SubServiceCategory> CREATOR = new Parcelable.Creator<SubServiceCategory>() {

        public SubServiceCategory createFromParcel(Parcel in) {
            return new SubServiceCategory(in);
        }

        public SubServiceCategory[] newArray(int size) {
            return (new SubServiceCategory[size]);
        }

    };

    protected SubServiceCategory(Parcel in) {
        // The reads follow the order of writeToParcel. A null value that was written comes back as
        // null.
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.labelAr = ((String) in.readValue((String.class.getClassLoader())));
        this.labelEn = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SubServiceCategory() {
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

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(labelAr);
        dest.writeValue(labelEn);
    }

    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        // Only "ar" chooses labelAr, and every other language gives labelEn.
        if (MyApplication.getCurrentLanguage().equals("ar")){
            return labelAr;
        }
        return labelEn;
    }
}
