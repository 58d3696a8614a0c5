/*
 * Gson fills one blocked-number entry with an id, a sender id, a mobile number, a name, a provider
 * and a block flag. Despite List in its name, each instance holds the fields of a single entry.
 */
package com.elroro.tra.api.model.output.sms_unblock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockedNumbersList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("senderId")
    @Expose
    private String senderId;
    /**
     * mobile stays a string, so leading zeros and a leading plus sign are kept.
     */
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
     * isBlock is a primitive, so a missing key reads as false, the same as an explicit false.
     */
    @SerializedName("isBlock")
    @Expose
    private boolean isBlock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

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

    public boolean getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }
}
