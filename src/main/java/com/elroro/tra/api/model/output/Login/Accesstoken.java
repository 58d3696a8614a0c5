/*
 * Holds the token data of a login as Gson reads it, and can travel as either a Serializable or a
 * Parcelable. The Parcel path writes id, ttl and created and reads them back in the same order.
 */
package com.elroro.tra.api.model.output.Login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Access token of a login: id is the token, ttl its life in seconds, created its creation time.
 */
public class Accesstoken implements Serializable, Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * An Integer, not an int, so a missing ttl stays null; the Parcel path keeps that, because
     * writeValue and readValue carry a null through.
     */
    @SerializedName("ttl")
    @Expose
    private Integer ttl;
    /**
     * Kept as the text the server sends; no date parsing happens here.
     */
    @SerializedName("created")
    @Expose
    private String created;

    /**
     * Android looks up this creator by the field name CREATOR to rebuild tokens from a Parcel.
     */
    public final static Parcelable.Creator<Accesstoken> CREATOR = new Parcelable.Creator<Accesstoken>() {

        public Accesstoken createFromParcel(Parcel in) {
            return new Accesstoken(in);
        }

        public Accesstoken[] newArray(int size) {
            return (new Accesstoken[size]);
        }
    };

    protected Accesstoken(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.ttl = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.created = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Accesstoken() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getTtl() {
        return ttl;
    }

    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(ttl);
        dest.writeValue(created);
    }

    public int describeContents() {
        return 0;
    }
}
