package com.elroro.tra.api.model.output;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the /crm calls: a status code, the payload and a message.
 */
public class APIResponse<T> {

    @SerializedName("statusCode")
    @Expose
    public int statusCode;
    @SerializedName("response")
    @Expose
    public T response;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
