/*
 * Holds a two-string JSON reply, a message and a response, filled by Gson and carried between
 * Android components as a Parcelable.
 */
package com.elroro.tra.api.model.output.UpdateFavorites;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RespUpdateFavorite implements Parcelable {

    /**
     * The JSON keys start with a capital letter while the fields do not. Gson matches names
     * exactly by default, so without these serialized names both fields would stay null.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Response")
    @Expose
    private String response;

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The response
     */
    public String getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The Response
     */
    public void setResponse(String response) {
        this.response = response;
    }

    protected RespUpdateFavorite(Parcel in) {
        // The order must match writeToParcel. Both casts would still succeed if the order were
        // swapped, so the two strings would trade places without any error.
        message = (String) in.readValue(String.class.getClassLoader());
        response = (String) in.readValue(String.class.getClassLoader());
    }

    public RespUpdateFavorite() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(message);
        dest.writeValue(response);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RespUpdateFavorite> CREATOR = new Parcelable.Creator<RespUpdateFavorite>() {
        @Override
        public RespUpdateFavorite createFromParcel(Parcel in) {
            return new RespUpdateFavorite(in);
        }

        @Override
        public RespUpdateFavorite[] newArray(int size) {
            return new RespUpdateFavorite[size];
        }
    };

}
