/*
 * Holds one email address for a request body, written by Gson under the JSON key "email". The
 * Parcelable methods let the object be put in an Android Parcel, for example inside an Intent or
 * Bundle. The parcel carries the single value with no field name, so writeToParcel and the Parcel
 * constructor must stay in step.
 */
package com.elroro.tra.api.model.input.otp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputSendOTP implements Parcelable {

    @SerializedName("email")
    @Expose
    private String email;

    protected InputSendOTP(Parcel in) {
        // readValue reads the type tag that writeValue stored before the value, so a null email
        // comes back as null rather than failing the cast.
        email = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<InputSendOTP> CREATOR = new Creator<InputSendOTP>() {
        @Override
        public InputSendOTP createFromParcel(Parcel in) {
            return new InputSendOTP(in);
        }

        @Override
        public InputSendOTP[] newArray(int size) {
            return new InputSendOTP[size];
        }
    };

    public InputSendOTP() {
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email The email
     */
    public void setEmail(String email) {
        this.email = email;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(email);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
