package com.elroro.tra.api.model.input.drs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A like or a report on a review; reason is sent with reports.
 */
public class Reaction {

    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("type")
    @Expose
    private String type;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
