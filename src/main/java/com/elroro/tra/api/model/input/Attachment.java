/*
 * Holds a file name and its content as two strings that Gson maps to the FileName and Content
 * keys. Android can also carry it between components as a Parcelable: writeToParcel writes both
 * values, and the Parcel constructor reads them back in the same order.
 */
package com.elroro.tra.api.model.input;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attached file of a CRM request, its content base64 text. Same JSON shape as IDCopy.
 */
public class Attachment implements Parcelable {

    @SerializedName("FileName")
    @Expose
    private String fileName;
    @SerializedName("Content")
    @Expose
    private String content;

    /**
     * Android finds the creator through this public static field named CREATOR; createFromParcel
     * rebuilds one item and newArray sizes typed arrays.
     */
    public final static Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {

        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        public Attachment[] newArray(int size) {
            return (new Attachment[size]);
        }
    };

    /**
     * Must read fileName and then content, the order writeToParcel writes them; swapping either
     * side puts each value in the other field.
     */
    protected Attachment(Parcel in) {
        this.fileName = ((String) in.readValue((String.class.getClassLoader())));
        this.content = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Attachment() {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fileName);
        dest.writeValue(content);
    }

    public int describeContents() {
        return 0;
    }
}
