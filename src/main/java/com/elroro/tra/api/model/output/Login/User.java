/*
 * Holds the user profile that Gson reads from server responses, and can move between screens as
 * either a Serializable or a Parcelable. Every field is a nullable string, and the English and
 * Arabic names are stored apart, so a missing key simply leaves null. writeToParcel and the Parcel
 * constructor walk the thirteen fields in one fixed order, from id to customerId, and the two
 * lists must match item for item.
 */
package com.elroro.tra.api.model.output.Login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user. completed is the profile completion text, for example "80%".
 */
public class User implements Serializable, Parcelable {

    /**
     * id, uid and guid are three separate keys; each is filled only from its own key, with no
     * fallback between them.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("guid")
    @Expose
    private String guid;
    /**
     * The name is held per language; choosing the En or Ar pair for display is left to the caller,
     * since nothing here reads the current language.
     */
    @SerializedName("firstNameEn")
    @Expose
    private String firstNameEn;
    @SerializedName("firstNameAr")
    @Expose
    private String firstNameAr;
    @SerializedName("lastNameEn")
    @Expose
    private String lastNameEn;
    @SerializedName("lastNameAr")
    @Expose
    private String lastNameAr;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("eid")
    @Expose
    private String eid;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Kept as the server's text, not a number; a caller that needs a number must parse it itself.
     */
    @SerializedName("completed")
    @Expose
    private String completed;
    @SerializedName("customerId")
    @Expose
    private String customerId;

    /**
     * Public static field named CREATOR, which Android looks up by name to rebuild a User from a
     * Parcel and to size User arrays.
     */
    public final static Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {

        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        public User[] newArray(int size) {
            return (new User[size]);
        }
    };

    /**
     * Reads back in exactly the order writeToParcel writes: id, uid, guid, the four names, mobile,
     * email, eid, image, completed, customerId. A new field must be added at the same position in
     * both methods, or every later value lands in the wrong field.
     */
    protected User(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.uid = ((String) in.readValue((String.class.getClassLoader())));
        this.guid = ((String) in.readValue((String.class.getClassLoader())));
        this.firstNameEn = ((String) in.readValue((String.class.getClassLoader())));
        this.firstNameAr = ((String) in.readValue((String.class.getClassLoader())));
        this.lastNameEn = ((String) in.readValue((String.class.getClassLoader())));
        this.lastNameAr = ((String) in.readValue((String.class.getClassLoader())));
        this.mobile = ((String) in.readValue((String.class.getClassLoader())));
        this.email = ((String) in.readValue((String.class.getClassLoader())));
        this.eid = ((String) in.readValue((String.class.getClassLoader())));
        this.image = ((String) in.readValue((String.class.getClassLoader())));
        this.completed = ((String) in.readValue((String.class.getClassLoader())));
        this.customerId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No-argument constructor for callers and for Gson, which then sets the fields directly.
     */
    public User() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getFirstNameEn() {
        return firstNameEn;
    }

    public void setFirstNameEn(String firstNameEn) {
        this.firstNameEn = firstNameEn;
    }

    public String getFirstNameAr() {
        return firstNameAr;
    }

    public void setFirstNameAr(String firstNameAr) {
        this.firstNameAr = firstNameAr;
    }

    public String getLastNameEn() {
        return lastNameEn;
    }

    public void setLastNameEn(String lastNameEn) {
        this.lastNameEn = lastNameEn;
    }

    public String getLastNameAr() {
        return lastNameAr;
    }

    public void setLastNameAr(String lastNameAr) {
        this.lastNameAr = lastNameAr;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Each writeValue stores a type tag with the value, so null strings survive the trip and come
     * back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(uid);
        dest.writeValue(guid);
        dest.writeValue(firstNameEn);
        dest.writeValue(firstNameAr);
        dest.writeValue(lastNameEn);
        dest.writeValue(lastNameAr);
        dest.writeValue(mobile);
        dest.writeValue(email);
        dest.writeValue(eid);
        dest.writeValue(image);
        dest.writeValue(completed);
        dest.writeValue(customerId);
    }

    public int describeContents() {
        return 0;
    }
}
