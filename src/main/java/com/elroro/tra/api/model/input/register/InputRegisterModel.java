/*
 * Carries sign-up data for Gson to serialize: English and Arabic first and last names, email, Eid,
 * mobile number and an image string, each under the key in its SerializedName. It uses the same
 * eight JSON keys as InputModelProfile. It implements neither Serializable nor Parcelable. Every
 * field is a String that starts null, and Gson by default leaves null fields out of its output, so
 * an unset field is absent from the JSON rather than sent as null.
 */
package com.elroro.tra.api.model.input.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputRegisterModel {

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
     * Eid is text, not a number, so leading zeros or separators in the ID are kept exactly as
     * entered.
     */
    @SerializedName("Eid")
    @Expose
    private String eid;
    /**
     * Mobile is also text, so a leading plus sign or leading zeros survive serialization.
     */
    @SerializedName("Mobile")
    @Expose
    private String mobile;

    /**
     * The image is held as a plain string and sent unchanged; nothing here checks or converts its
     * format.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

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
