/*
 * Reads the error object of a failed call through Gson and can pass it between screens as a
 * Parcelable, which writes statusCode and message and reads them back in that order.
 */
package com.elroro.tra.api.model.output.Error;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "error" object of an error response body.
 */
public class Error implements Parcelable {

    /**
     * An int, so Gson leaves it at 0 when the key is missing.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public final static Parcelable.Creator<Error> CREATOR = new Parcelable.Creator<Error>() {

        public Error createFromParcel(Parcel in) {
            return new Error(in);
        }

        public Error[] newArray(int size) {
            return (new Error[size]);
        }
    };

    protected Error(Parcel in) {
        // writeToParcel boxes the int into an Integer, so the value read here is never null and
        // the cast unboxes without fail.
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Error() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(message);
    }

    public int describeContents() {
        return 0;
    }
}
