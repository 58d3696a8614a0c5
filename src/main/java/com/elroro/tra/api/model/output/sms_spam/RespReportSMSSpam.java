/*
 * Gson sets the public requestNumber field from the capitalised RequestNumber key of the reply.
 */
package com.elroro.tra.api.model.output.sms_spam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RespReportSMSSpam {

    @SerializedName("RequestNumber")
    @Expose
    public String requestNumber;
}
