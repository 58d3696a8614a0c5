/*
 * Represents a lookup entry that owns a nested list of SubServiceCategory items, as Gson parses it
 * from the id, labelAr, labelEn and subServiceCategories JSON keys. For Parcel transfer,
 * writeToParcel writes the three strings first with writeValue and the list last with writeList.
 * The Parcel constructor reads them back in that same order and rebuilds each child through that
 * child's own CREATOR. toString shows the label in the current application language.
 */
package com.elroro.tra.api.model.output.GetLookups_Dep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class RespGetLookupsDependant implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("labelAr")
    @Expose
    private String labelAr;
    @SerializedName("labelEn")
    @Expose
    private String labelEn;

    @SerializedName("subServiceCategories")
    @Expose
    private List<SubServiceCategory> subServiceCategories = null;

    public RespGetLookupsDependant() {
    }

    protected RespGetLookupsDependant(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.labelAr = ((String) in.readValue((String.class.getClassLoader())));
        this.labelEn = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into the list it is given, so an empty ArrayList is created first. A
        // null list written by writeList reads back as this empty list, not as null.
        this.subServiceCategories = new ArrayList<>();
        // The SubServiceCategory class loader lets readList resolve the class name stored with
        // each element.
        in.readList(this.subServiceCategories, (SubServiceCategory.class.getClassLoader()));
    }

    public final static Parcelable.Creator<RespGetLookupsDependant> CREATOR = new Parcelable.Creator<RespGetLookupsDependant>() {

        public RespGetLookupsDependant createFromParcel(Parcel in) {
            return new RespGetLookupsDependant(in);
        }

        public RespGetLookupsDependant[] newArray(int size) {
            return (new RespGetLookupsDependant[size]);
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

    public List<SubServiceCategory> getSubServiceCategories() {
        return subServiceCategories;
    }

    public void setSubServiceCategories(List<SubServiceCategory> subServiceCategories) {
        this.subServiceCategories = subServiceCategories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(labelAr);
        dest.writeValue(labelEn);
        // Must stay after the three labels, because the Parcel constructor reads the list last.
        dest.writeList(subServiceCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        if (MyApplication.getCurrentLanguage().equals("ar")){
            return labelAr;
        }
        return labelEn;
    }
}
