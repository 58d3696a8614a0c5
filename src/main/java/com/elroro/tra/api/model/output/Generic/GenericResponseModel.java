/*
 * Holds a reply of two strings, a message and a response, which Gson maps from the "Message" and
 * "Response" keys. It moves between Android components as a Parcelable. writeToParcel writes
 * message then response, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package com.elroro.tra.api.model.output.Generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericResponseModel implements Parcelable
{

    /**
     * Both fields are nullable; a reply without one of the keys leaves that field null.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Response")
    @Expose
    private String response;


    public final static Parcelable.Creator<GenericResponseModel> CREATOR = new Creator<GenericResponseModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public GenericResponseModel createFromParcel(Parcel in) {
            return new GenericResponseModel(in);
        }

        public GenericResponseModel[] newArray(int size) {
            return (new GenericResponseModel[size]);
        }

    }
            ;

    /**
     * The read order must stay message then response to match writeToParcel. Swapping the order on
     * one side only would swap the two values after a round trip.
     */
    protected GenericResponseModel(Parcel in) {
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.response = ((String) in.readValue((String.class.getClassLoader())));
    }

    public GenericResponseModel() {
    }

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

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(message);
        dest.writeValue(response);
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
