/*
 * Holds a phone number and a description, both set by the constructor; with no SerializedName,
 * Gson uses "phone" and "description" as the JSON keys.
 */
package com.elroro.tra.api.model.input.sms_block;

import com.google.gson.annotations.Expose;

public class SmsReportRequestModel {

    @Expose
    public String phone;

    @Expose
    public String description;


    public SmsReportRequestModel(String phone, String description) {
        this.phone = phone;
        this.description = description;
    }
}
