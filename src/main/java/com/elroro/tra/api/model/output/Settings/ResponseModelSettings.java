/*
 * Carries a settings record returned as JSON: text and on/off options, an identifier and
 * timestamps kept as plain strings, and a list whose element type is left open. Gson fills the
 * fields by serialized name, and the object can then be handed between Android components as a
 * Parcelable. writeToParcel writes eight single values followed by the list, and the Parcel
 * constructor reads them back in that same order. A mismatch in order would put values in the
 * wrong fields or fail on the casts.
 */
package com.elroro.tra.api.model.output.Settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseModelSettings implements Parcelable {

    @SerializedName("language")
    @Expose
    private String language;
    /**
     * These are Boolean rather than boolean, so a key missing from the JSON leaves null. Callers
     * that unbox these getters must handle null or they get a NullPointerException.
     */
    @SerializedName("colorImpaired")
    @Expose
    private Boolean colorImpaired;
    @SerializedName("fontSize")
    @Expose
    private String fontSize;
    @SerializedName("appTutorialScreen")
    @Expose
    private Boolean appTutorialScreen;
    @SerializedName("screenLockNotification")
    @Expose
    private Boolean screenLockNotification;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Gson chooses the element types here, giving strings, doubles, booleans, maps or nested lists
     * according to the JSON. The field stays null until the key appears.
     */
    @SerializedName("serviceIds")
    @Expose
    private List<Object> serviceIds = null;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<Object> getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(List<Object> serviceIds) {
        this.serviceIds = serviceIds;
    }

    @SuppressWarnings("unchecked")
    protected ResponseModelSettings(Parcel in) {
        language = (String) in.readValue(String.class.getClassLoader());
        // The casts rely on the types that writeToParcel wrote at the same positions. Each Boolean
        // comes back as TRUE, FALSE or null.
        colorImpaired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        fontSize = (String) in.readValue(String.class.getClassLoader());
        appTutorialScreen = (Boolean) in.readValue(Boolean.class.getClassLoader());
        screenLockNotification = (Boolean) in.readValue(Boolean.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        updatedAt = (String) in.readValue(String.class.getClassLoader());
        // returns null when a null list was written
        serviceIds = in.readArrayList(Object.class.getClassLoader());
    }

    public ResponseModelSettings() {
    }

    @Override
    public int describeContents() {
        // Zero means that none of the written values holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(language);
        dest.writeValue(colorImpaired);
        dest.writeValue(fontSize);
        dest.writeValue(appTutorialScreen);
        dest.writeValue(screenLockNotification);
        dest.writeValue(id);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        // writeList writes each element with writeValue, so every element must be a type Parcel
        // can write, or writing throws a RuntimeException. A null list is stored as a length of -1
        // with no elements.
        dest.writeList(serviceIds);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ResponseModelSettings> CREATOR = new Parcelable.Creator<ResponseModelSettings>() {
        @Override
        public ResponseModelSettings createFromParcel(Parcel in) {
            return new ResponseModelSettings(in);
        }

        @Override
        public ResponseModelSettings[] newArray(int size) {
            return new ResponseModelSettings[size];
        }
    };
}
