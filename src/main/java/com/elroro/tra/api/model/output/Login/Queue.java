/*
 * Holds the queue section of a login response: whether a token has been assigned, the token string
 * and a location. Gson fills these fields, and the object can travel through either a Parcel or
 * Java serialization.
 */
package com.elroro.tra.api.model.output.Login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Queue implements Serializable,Parcelable {

    /**
     * A fixed serialVersionUID keeps Java-serialized Queue objects readable as long as the class
     * stays compatible.
     */
    private final static long serialVersionUID = -1486975610294400943L;
    @SerializedName("isTokenAssigned")
    @Expose
    private Boolean isTokenAssigned;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("location")
    @Expose
    private String location;

    public final static Parcelable.Creator<Queue> CREATOR = new Parcelable.Creator<Queue>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Queue createFromParcel(Parcel in) {
            return new Queue(in);
        }

        public Queue[] newArray(int size) {
            return (new Queue[size]);
        }

    }
            ;

    protected Queue(Parcel in) {

        // The reads follow the write order in writeToParcel: flag, token, location.
        this.isTokenAssigned = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.token = ((String) in.readValue((String.class.getClassLoader())));
        this.location = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Queue() {
    }

    public Boolean getIsTokenAssigned() {
        return isTokenAssigned;
    }

    public void setIsTokenAssigned(Boolean isTokenAssigned) {
        this.isTokenAssigned = isTokenAssigned;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(isTokenAssigned);
        dest.writeValue(token);
        dest.writeValue(location);
    }

    public int describeContents() {
        return 0;
    }

}
