/*
 * Represents a lookup entry whose children are DisputeSubServiceCategory items, parsed by Gson
 * from the id, labelAr, labelEn and disputeSubServiceCategories JSON keys. When parcelled, the
 * three strings go first through writeValue and the child list last through writeList. The Parcel
 * constructor mirrors that order and rebuilds each child through the DisputeSubServiceCategory
 * CREATOR. toString gives the Arabic label when the current application language is "ar" and the
 * English label otherwise.
 */
package com.elroro.tra.api.model.output.GetLookups_Dep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class RespGetLookupsDependantDispute implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("labelAr")
    @Expose
    private String labelAr;
    @SerializedName("labelEn")
    @Expose
    private String labelEn;

    @SerializedName("disputeSubServiceCategories")
    @Expose
    private List<DisputeSubServiceCategory> disputeSubServiceCategories = null;

    public RespGetLookupsDependantDispute() {
    }

    protected RespGetLookupsDependantDispute(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.labelAr = ((String) in.readValue((String.class.getClassLoader())));
        this.labelEn = ((String) in.readValue((String.class.getClassLoader())));
        // A fresh list is needed because readList adds to an existing list instead of returning
        // one. If writeList was given null, nothing is added and the field ends up as an empty
        // list rather than null.
        this.disputeSubServiceCategories = new ArrayList<>();
        // The DisputeSubServiceCategory class loader is needed so each stored element's class name
        // can be resolved back to that class.
        in.readList(this.disputeSubServiceCategories, (DisputeSubServiceCategory.class.getClassLoader()));
    }

    public final static Parcelable.Creator<RespGetLookupsDependantDispute> CREATOR = new Parcelable.Creator<RespGetLookupsDependantDispute>() {

        public RespGetLookupsDependantDispute createFromParcel(Parcel in) {
            return new RespGetLookupsDependantDispute(in);
        }

        public RespGetLookupsDependantDispute[] newArray(int size) {
            return (new RespGetLookupsDependantDispute[size]);
        }

    };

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

    public List<DisputeSubServiceCategory> getDisputeSubServiceCategories() {
        return disputeSubServiceCategories;
    }

    public void setDisputeSubServiceCategories(List<DisputeSubServiceCategory> disputeSubServiceCategories) {
        this.disputeSubServiceCategories = disputeSubServiceCategories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(labelAr);
        dest.writeValue(labelEn);
        // Written last to match the Parcel constructor. Moving it would shift every read after it.
        dest.writeList(disputeSubServiceCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Any language value other than exactly "ar" falls through to labelEn.
        if (MyApplication.getCurrentLanguage().equals("ar")){
            return labelAr;
        }
        return labelEn;
    }
}
