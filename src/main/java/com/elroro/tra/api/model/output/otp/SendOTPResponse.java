/*
 * Gson reads the uid key of a send-OTP reply into the one field here; it is null if the key is
 * absent.
 */
package com.elroro.tra.api.model.output.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOTPResponse {

    @SerializedName("uid")
    @Expose
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
