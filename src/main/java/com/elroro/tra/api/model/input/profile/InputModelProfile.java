/*
 * Holds a user's profile as strings for JSON exchange, with Gson mapping each field to the key in
 * its SerializedName, such as "FirstnameEnglish" or "Eid". Serializable lets the whole object go
 * through Java serialization, for example as an Intent extra. Names come in English and Arabic
 * pairs, while email, Eid and mobile are single values. Setters store the given reference as is,
 * with no trimming or checks, so null or empty strings pass straight into the JSON.
 */
package com.elroro.tra.api.model.input.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InputModelProfile implements Serializable{

    @SerializedName("FirstnameEnglish")
    @Expose
    private String firstnameEnglish;
    @SerializedName("FirstnameArabic")
    @Expose
    private String firstnameArabic;
    @SerializedName("LastnameEnglish")
    @Expose
    private String lastnameEnglish;
    @SerializedName("LastnameArabic")
    @Expose
    private String lastnameArabic;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * Eid is kept as a String, not a number, so leading zeros or separators in the ID survive
     * exactly as entered.
     */
    @SerializedName("Eid")
    @Expose
    private String eid;
    @SerializedName("Mobile")
    @Expose
    private String mobile;

    /**
     * The JSON key is lowercase "image", unlike the capitalized keys above, so incoming JSON must
     * use that exact spelling for Gson to fill this field.
     */
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * @return The firstnameEnglish
     */
    public String getFirstnameEnglish() {
        return firstnameEnglish;
    }

    /**
     * @param firstnameEnglish The FirstnameEnglish
     */
    public void setFirstnameEnglish(String firstnameEnglish) {
        this.firstnameEnglish = firstnameEnglish;
    }

    /**
     * @return The firstnameArabic
     */
    public String getFirstnameArabic() {
        return firstnameArabic;
    }

    /**
     * @param firstnameArabic The FirstnameArabic
     */
    public void setFirstnameArabic(String firstnameArabic) {
        this.firstnameArabic = firstnameArabic;
    }

    /**
     * @return The lastnameEnglish
     */
    public String getLastnameEnglish() {
        return lastnameEnglish;
    }

    /**
     * @param lastnameEnglish The LastnameEnglish
     */
    public void setLastnameEnglish(String lastnameEnglish) {
        this.lastnameEnglish = lastnameEnglish;
    }

    /**
     * @return The lastnameArabic
     */
    public String getLastnameArabic() {
        return lastnameArabic;
    }

    /**
     * @param lastnameArabic The LastnameArabic
     */
    public void setLastnameArabic(String lastnameArabic) {
        this.lastnameArabic = lastnameArabic;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email The Email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return The eid
     */
    public String getEid() {
        return eid;
    }

    /**
     * @param eid The Eid
     */
    public void setEid(String eid) {
        this.eid = eid;
    }

    /**
     * @return The mobile
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * @param mobile The Mobile
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
