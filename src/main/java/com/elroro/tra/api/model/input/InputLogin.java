/*
 * Login request bodies for Gson. InputLogin carries "uid" and "pwd" and is also Parcelable, while
 * the nested OtpLogin and Token each wrap one value under "otp" or "tokenId" and are only
 * Serializable.
 */
package com.elroro.tra.api.model.input;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InputLogin implements Serializable,Parcelable
{

    /**
     * Fixed so Java serialization accepts saved instances after compatible changes to the class.
     */
    private final static long serialVersionUID = -3892656128205142056L;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("pwd")
    @Expose
    private String pwd;





    /**
     * Reads uid then pwd, matching writeToParcel; either comes back null if it was null when
     * written.
     */
    protected InputLogin(Parcel in) {
        uid = (String) in.readValue(String.class.getClassLoader());
        pwd = (String) in.readValue(String.class.getClassLoader());
    }



    public InputLogin()
    {
    }




    /**
     *
     * @return
     * The uid
     */
    public String getUid() {
        return uid;
    }

    /**
     *
     * @param uid
     * The uid
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     *
     * @return
     * The pwd
     */
    public String getPwd() {
        return pwd;
    }

    /**
     *
     * @param pwd
     * The pwd
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(uid);
        parcel.writeValue(pwd);
    }


    public static class OtpLogin implements Serializable {
        @SerializedName("otp")
        @Expose
        private String otp;

        /**
         * The only constructor takes the code, so a body is built with its value already in hand.
         */
        public OtpLogin(String otp) {
            this.otp = otp;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }
    }

    /**
     * Has no getter; Gson reads the private field by reflection when building the JSON.
     */
    public static class Token implements Serializable {
        @SerializedName("tokenId")
        @Expose
        private String tokenId;

        public Token(String tokenId) {
            this.tokenId = tokenId;
        }
    }

    /**
     * Android uses this field by name to rebuild InputLogin from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<InputLogin> CREATOR = new Parcelable.Creator<InputLogin>() {
        @Override
        public InputLogin createFromParcel(Parcel in) {
            return new InputLogin(in);
        }

        @Override
        public InputLogin[] newArray(int size) {
            return new InputLogin[size];
        }
    };
}
