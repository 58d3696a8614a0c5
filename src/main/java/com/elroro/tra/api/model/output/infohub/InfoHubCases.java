/*
 * Gson fills one case from a JSON object with capitalised keys such as RequestNumber and StatusEN,
 * keeping the English and Arabic title and status text side by side. Every value arrives as a
 * string except the IsDrafted flag. The pending flag has no JSON mapping and changes only through
 * setPending, so its value depends on the code that builds the list.
 */
package com.elroro.tra.api.model.output.infohub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One CRM case of the user. pending is set on the phone, not sent by the server.
 */
public class InfoHubCases {

    @SerializedName("RequestNumber")
    @Expose
    private String requestNumber;
    /**
     * friendlyRequestNumber and requestNumber are read from different keys, and neither is derived
     * from the other here.
     */
    @SerializedName("FriendlyRequestNumber")
    @Expose
    private String friendlyRequestNumber;
    @SerializedName("CaseType")
    @Expose
    private String caseType;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TitleAR")
    @Expose
    private String titleAR;
    @SerializedName("StatusEN")
    @Expose
    private String statusEN;
    @SerializedName("StatusAR")
    @Expose
    private String statusAR;
    /**
     * createdOn stays the raw string from the reply; this class does no date parsing.
     */
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    /**
     * The JSON key IsDrafted maps to the field drafted, read through isDrafted(); an absent key
     * means false.
     */
    @SerializedName("IsDrafted")
    @Expose
    private boolean drafted;
    private boolean pending;

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }

    public String getFriendlyRequestNumber() {
        return friendlyRequestNumber;
    }

    public void setFriendlyRequestNumber(String friendlyRequestNumber) {
        this.friendlyRequestNumber = friendlyRequestNumber;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleAR() {
        return titleAR;
    }

    public void setTitleAR(String titleAR) {
        this.titleAR = titleAR;
    }

    public String getStatusEN() {
        return statusEN;
    }

    public void setStatusEN(String statusEN) {
        this.statusEN = statusEN;
    }

    public String getStatusAR() {
        return statusAR;
    }

    public void setStatusAR(String statusAR) {
        this.statusAR = statusAR;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public boolean isDrafted() {
        return drafted;
    }

    public void setDrafted(boolean drafted) {
        this.drafted = drafted;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
