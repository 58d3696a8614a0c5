/*
 * Wraps a single Error object under the JSON key "error", so Gson can read an error body into it
 * and Android can pass it on as a Parcelable. writeToParcel writes that one value, and the Parcel
 * constructor, called through CREATOR, reads it back.
 */
package com.elroro.tra.api.model.output.Error;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericErrorResponseModel implements Parcelable {

    @SerializedName("error")
    @Expose
    private Error error;


    public final static Parcelable.Creator<GenericErrorResponseModel> CREATOR = new Creator<GenericErrorResponseModel>() {

        @SuppressWarnings({
                "unchecked"
        })
        public GenericErrorResponseModel createFromParcel(Parcel in) {
            return new GenericErrorResponseModel(in);
        }

        public GenericErrorResponseModel[] newArray(int size) {
            return (new GenericErrorResponseModel[size]);
        }

    }
            ;

    protected GenericErrorResponseModel(Parcel in) {
        // Passing Error's class loader lets readValue find the class of the stored object; null
        // comes back if error was written as null.
        this.error = ((Error) in.readValue((Error.class.getClassLoader())));
    }

    public GenericErrorResponseModel() {
    }

    /**
     *
     * @return
     * The error
     */
    public Error getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(Error error) {
        this.error = error;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue only accepts types Parcel knows how to write, such as Parcelable or
        // Serializable objects. For any other Error value it throws a RuntimeException.
        dest.writeValue(error);
    }

    public int describeContents() {
        return 0;
    }

}
