/*
 * Request body of an inquiry, filled through its setters and written by Gson under the capitalised
 * key in each SerializedName. The Gson of the RetrofitInstance clients never turns on
 * serializeNulls, so a field left null is left out of the body and only the keys a caller sets are
 * sent.
 */
package com.elroro.tra.api.model.input.Inquiry;

import com.elroro.tra.api.model.input.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CRM inquiry request; keys follow the other CRM requests (InputSuggestion).
 */
public class InputInquiry {

    /**
     * A list of Attachment items, each written as a nested object with FileName and Content; an
     * empty list goes out as [], while null drops the key.
     */
    @SerializedName("Attachments")
    @Expose
    private List<Attachment> attachments;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("InquiryType")
    @Expose
    private String inquiryType;
    /**
     * Sent as its own key beside Attachments; the two fields are independent and neither is filled
     * from the other.
     */
    @SerializedName("AttachmentsURL01")
    @Expose
    private String attachmentsURL01;
    @SerializedName("ServiceCategory")
    @Expose
    private String serviceCategory;
    @SerializedName("Service")
    @Expose
    private String service;
    @SerializedName("RequestNumber")
    @Expose
    private String requestNumber;

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getInquiryType() {
        return inquiryType;
    }

    public void setInquiryType(String inquiryType) {
        this.inquiryType = inquiryType;
    }

    public String getAttachmentsURL01() {
        return attachmentsURL01;
    }

    public void setAttachmentsURL01(String attachmentsURL01) {
        this.attachmentsURL01 = attachmentsURL01;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }
}
