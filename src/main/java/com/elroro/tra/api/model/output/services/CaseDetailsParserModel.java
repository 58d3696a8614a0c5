/*
 * Holds three strings that identify a case, which Gson can read from the keys type, requestType
 * and requestId. Because the class is Serializable, a whole instance can be passed as an extra
 * between screens.
 */
package com.elroro.tra.api.model.output.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Which case the case details screen loads (request type and id) and how to show it (type).
 */
public class CaseDetailsParserModel implements Serializable {

    /**
     * type and requestType come from different keys, and neither is derived from the other in this
     * class.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("requestType")
    @Expose
    private String requestType;
    @SerializedName("requestId")
    @Expose
    private String requestId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
