/*
 * JSON and Parcel form of a file as a name plus string content. Gson maps the two fields to
 * "FileName" and "Content". The Parcel constructor and writeToParcel move the same two values in
 * the same order, and CREATOR lets Android rebuild instances.
 */
package com.elroro.tra.api.model.input.ComplaintServiceProvider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDCopy implements Parcelable {
    @SerializedName("FileName")
    @Expose
    private String fileName;
    @SerializedName("Content")
    @Expose
    private String content;
    /**
     * Reads fileName then content, the order writeToParcel writes them; swapping either side would
     * put each value into the other field.
     */
    protected IDCopy(Parcel in) {
        fileName = (String) in.readValue(String.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
    }


    public IDCopy()
    {
    }
    /**
     *
     * @return
     * The fileName
     */
    public String getFileName() {
        return fileName;
    }

    /**
     *
     * @param fileName
     * The FileName
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     *
     * @return
     * The content
     */
    public String getContent() {
        return content;
    }

    /**
     *
     * @param content
     * The Content
     */
    public void setContent(String content) {
        this.content = content;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(fileName);
        parcel.writeValue(content);
    }
    /**
     * Android looks up this static field by name to unparcel IDCopy, including when
     * InputComplaintServiceProvider reads its list of them.
     */
    public static final Parcelable.Creator<IDCopy> CREATOR = new Parcelable.Creator<IDCopy>() {
        @Override
        public IDCopy createFromParcel(Parcel in) {
            return new IDCopy(in);
        }

        @Override
        public IDCopy[] newArray(int size) {
            return new IDCopy[size];
        }
    };
}
