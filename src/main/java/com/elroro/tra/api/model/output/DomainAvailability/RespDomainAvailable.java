/*
 * Holds a reply made of an Integer status code and a response string. Gson fills it from the
 * "StatusCode" and "Response" keys, and it can be passed between Android components as a
 * Parcelable. writeToParcel writes the code and then the string, and the Parcel constructor reads
 * them in that order.
 */
package com.elroro.tra.api.model.output.DomainAvailability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RespDomainAvailable implements Parcelable
{

    /**
     * A boxed Integer, so it is null when the key is absent. Unboxing it to int in that case
     * throws NullPointerException.
     */
    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Response")
    @Expose
    private String response;


    /**
     * The order matches writeToParcel: statusCode first, then response. readValue gives back null
     * for either one if it was written as null.
     */
    protected RespDomainAvailable(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.response = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Android locates this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RespDomainAvailable> CREATOR = new Creator<RespDomainAvailable>() {
        @Override
        public RespDomainAvailable createFromParcel(Parcel in) {
            return new RespDomainAvailable(in);
        }

        @Override
        public RespDomainAvailable[] newArray(int size) {
            return new RespDomainAvailable[size];
        }
    };

    public RespDomainAvailable() {
    }

    /**
     *
     * @return
     * The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     *
     * @param statusCode
     * The StatusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(response);
    }
}
