/*
 * Request body of a complaint, filled through setters and written by Gson, where each field goes
 * out under the key in its SerializedName rather than under its Java name. The Gson of
 * RetrofitInstance does not serialize nulls, so fields left null are omitted and only the keys a
 * caller sets reach the server.
 */
package com.elroro.tra.api.model.input.complaintTra;

import com.elroro.tra.api.model.input.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CRM complaint about the authority. The department and "others" keys are the ones
 * CaseDetails reads back.
 */
public class InputComplaintTRA {

    /**
     * Each Attachment becomes an object with FileName and Content inside the Attachments array.
     */
    @SerializedName("Attachments")
    @Expose
    private List<Attachment> attachments;
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("ComplaintType")
    @Expose
    private String complaintType;
    /**
     * The JSON key is EmployeeDepartment, while the field, getter and setter keep the spelling
     * employeeDeparment, so callers use getEmployeeDeparment and setEmployeeDeparment.
     */
    @SerializedName("EmployeeDepartment")
    @Expose
    private String employeeDeparment;
    /**
     * Held as others in Java but written as OthersComplaintType, so renaming the field leaves the
     * JSON as it is, while changing this annotation changes the JSON.
     */
    @SerializedName("OthersComplaintType")
    @Expose
    private String others;
    @SerializedName("ServiceCategory")
    @Expose
    private String serviceCategory;
    @SerializedName("Service")
    @Expose
    private String service;
    @SerializedName("ServiceChannelCategory")
    @Expose
    private String serviceChannelCategory;

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public String getEmployeeDeparment() {
        return employeeDeparment;
    }

    public void setEmployeeDeparment(String employeeDeparment) {
        this.employeeDeparment = employeeDeparment;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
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

    public String getServiceChannelCategory() {
        return serviceChannelCategory;
    }

    public void setServiceChannelCategory(String serviceChannelCategory) {
        this.serviceChannelCategory = serviceChannelCategory;
    }
}
