/*
 * Request body with three strings, imei, start and end, each written by Gson under its own name;
 * nothing here checks or formats a value, so the caller supplies the text exactly as it should be
 * sent.
 */
package com.elroro.tra.api.model.input.verifyImei;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputModelVerifyDeviceImei {

    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
