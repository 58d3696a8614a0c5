/*
 * Request body naming one blocked sender by mobile, name, provider, senderId and id. All five are
 * strings that Gson writes under keys equal to the field names, set one by one through the
 * setters, with nothing checked or derived here.
 */
package com.elroro.tra.api.model.input.sms_unblock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unblock request for one blocked sender, copied from a BlockedNumbersList entry.
 */
public class SMSUnblock {

    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * senderId and id are separate keys; both are sent as set, and a null one is omitted from the
     * JSON by the Gson of RetrofitInstance.
     */
    @SerializedName("senderId")
    @Expose
    private String senderId;
    @SerializedName("id")
    @Expose
    private String id;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
