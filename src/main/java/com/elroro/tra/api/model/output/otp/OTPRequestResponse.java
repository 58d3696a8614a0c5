/*
 * Gson sets the public statusCode and message fields straight from the reply; an absent statusCode
 * stays 0.
 */
package com.elroro.tra.api.model.output.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPRequestResponse {

    @SerializedName("statusCode")
    @Expose
    public int statusCode;
    @SerializedName("message")
    @Expose
    public String message;
}
