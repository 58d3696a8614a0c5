/*
 * Holds the user preferences returned at login: language, a colour-impaired flag, font size,
 * tutorial and lock-screen notification flags, creation and update times as strings, and a list of
 * service ids. Gson maps the annotated JSON keys to these fields. The class can also travel
 * through a Parcel or through Java serialization. The Parcel constructor and writeToParcel handle
 * the seven scalar fields with readValue and writeValue, then the list with readList and
 * writeList, so the field order is the contract between those two methods.
 */
package com.elroro.tra.api.model.output.Login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Settings implements Serializable,Parcelable {

    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("colorImpaired")
    @Expose
    private Boolean colorImpaired;
    /**
     * Font size stays the string that Gson read. No numeric parsing happens in this class.
     */
    @SerializedName("fontSize")
    @Expose
    private String fontSize;
    @SerializedName("appTutorialScreen")
    @Expose
    private Boolean appTutorialScreen;
    @SerializedName("screenLockNotification")
    @Expose
    private Boolean screenLockNotification;
    /**
     * createdAt and updatedAt are plain strings, and this class does no date parsing.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("serviceIds")
    @Expose
    private List<String> serviceIds = null;
    /**
     * A fixed serialVersionUID keeps Java-serialized Settings objects readable as long as the
     * class stays compatible.
     */
    private final static long serialVersionUID = -2401884069325383564L;

    /**
     * No args constructor for use in serialization
     *
     */
    public Settings() {
    }

    protected Settings(Parcel in) {
        this.language = ((String) in.readValue((String.class.getClassLoader())));
        // The boxed Boolean fields read back null, true or false exactly as written. An unset
        // preference therefore stays different from false.
        this.colorImpaired = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.fontSize = ((String) in.readValue((String.class.getClassLoader())));
        this.appTutorialScreen = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.screenLockNotification = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.createdAt = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedAt = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends, so a fresh list is created first. A null serviceIds written by
        // writeList comes back as this empty list.
        this.serviceIds = new ArrayList<>();
        in.readList(this.serviceIds, (String.class.getClassLoader()));
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Boolean getColorImpaired() {
        return colorImpaired;
    }

    public void setColorImpaired(Boolean colorImpaired) {
        this.colorImpaired = colorImpaired;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public Boolean getAppTutorialScreen() {
        return appTutorialScreen;
    }

    public void setAppTutorialScreen(Boolean appTutorialScreen) {
        this.appTutorialScreen = appTutorialScreen;
    }

    public Boolean getScreenLockNotification() {
        return screenLockNotification;
    }

    public void setScreenLockNotification(Boolean screenLockNotification) {
        this.screenLockNotification = screenLockNotification;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<String> getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(List<String> serviceIds) {
        this.serviceIds = serviceIds;
    }

    public final static Parcelable.Creator<Settings> CREATOR = new Parcelable.Creator<Settings>() {

        public Settings createFromParcel(Parcel in) {
            return new Settings(in);
        }

        public Settings[] newArray(int size) {
            return (new Settings[size]);
        }

    }
            ;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(language);
        dest.writeValue(colorImpaired);
        dest.writeValue(fontSize);
        dest.writeValue(appTutorialScreen);
        dest.writeValue(screenLockNotification);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        // The list goes last, matching the final read in the Parcel constructor.
        dest.writeList(serviceIds);
    }

    public int describeContents() {
        return 0;
    }
}
