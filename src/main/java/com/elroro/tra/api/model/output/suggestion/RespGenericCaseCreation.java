/*
 * Gson reads StatusCode, Message and RequestNumber, capitalised in the JSON, into three string
 * fields.
 */
package com.elroro.tra.api.model.output.suggestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a CRM case creation; statusCode is text ("200" on success).
 */
public class RespGenericCaseCreation {

    /**
     * statusCode is a String, so callers compare it with equals against "200", not with ==. A
     * missing key leaves it null, and "200".equals(getStatusCode()) then avoids a
     * NullPointerException.
     */
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("RequestNumber")
    @Expose
    private String requestNumber;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }
}
