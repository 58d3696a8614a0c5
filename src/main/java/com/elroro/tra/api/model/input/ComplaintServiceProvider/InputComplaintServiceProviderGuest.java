/*
 * Guest form of the service-provider complaint body, sent as JSON by Gson and Java-serializable.
 * It carries the caller's mobile number, first name and last name, and drops the attachment,
 * ID-copy and draft fields. Several JSON keys differ from the field names. The provider and two
 * yes/no answers use int and boolean types, so values cannot be copied unchanged from
 * InputComplaintServiceProvider.
 */
package com.elroro.tra.api.model.input.ComplaintServiceProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InputComplaintServiceProviderGuest implements Serializable {

    /**
     * Sent as "CaseSubject", though the field and accessors say subject.
     */
    @SerializedName("CaseSubject")
    @Expose
    private String subject;
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("DisputeServiceCategory")
    @Expose
    private String disputeServiceCategory;
    @SerializedName("DisputeSubServiceCategory")
    @Expose
    private String disputeSubServiceCategory;
    /**
     * The reportFor value goes out under "DisputeApplicantOrigin", not "ReportFor" as in the
     * logged-in model.
     */
    @SerializedName("DisputeApplicantOrigin")
    @Expose
    private String reportFor;
    @SerializedName("SubmitComplaintToProvider")
    @Expose
    private String submitComplaintToProvider;
    /**
     * These three keys are lower camel case, unlike the capitalised keys around them.
     */
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * An int that starts at 0 and is always written to the JSON, so a caller that never sets it
     * sends 0 rather than omitting the key.
     */
    @SerializedName("ServiceProvider")
    @Expose
    private int serviceProvider;

    /**
     * Primitive booleans default to false and are always sent; the logged-in model sends these
     * answers as strings under shorter keys.
     */
    @SerializedName("DoYouHaveaReferenceNumber")
    @Expose
    private boolean haveReferenceNumber;

    /**
     * This boolean answer has its own long key, while the string submitComplaintToProvider above
     * is sent separately as "SubmitComplaintToProvider", so one request can carry both.
     */
    @SerializedName("DidYouSubmitaComplaintToTheServiceProvider")
    @Expose
    private boolean didYouSubmitaComplaintToTheServiceProvider;


    /**
     *
     * @return
     * The subject
     */
    public String getSubject() {
        // Returns the value carried in the JSON as "CaseSubject".
        return subject;
    }

    /**
     *
     * @param subject
     * The Subject
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     *
     * @return
     * The details
     */
    public String getDetails() {
        return details;
    }

    /**
     *
     * @param details
     * The Details
     */
    public void setDetails(String details) {
        this.details = details;
    }

    /**
     *
     * @return
     * The accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     *
     * @param accountNumber
     * The AccountNumber
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     *
     * @return
     * The referenceNumber
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     *
     * @param referenceNumber
     * The ReferenceNumber
     */
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     *
     * @return
     * The disputeServiceCategory
     */
    public String getDisputeServiceCategory() {
        return disputeServiceCategory;
    }

    /**
     *
     * @param disputeServiceCategory
     * The DisputeServiceCategory
     */
    public void setDisputeServiceCategory(String disputeServiceCategory) {
        this.disputeServiceCategory = disputeServiceCategory;
    }

    /**
     *
     * @return
     * The disputeSubServiceCategory
     */
    public String getDisputeSubServiceCategory() {
        return disputeSubServiceCategory;
    }

    /**
     *
     * @param disputeSubServiceCategory
     * The DisputeSubServiceCategory
     */
    public void setDisputeSubServiceCategory(String disputeSubServiceCategory) {
        this.disputeSubServiceCategory = disputeSubServiceCategory;
    }

    /**
     *
     * @return
     * The reportFor
     */
    public String getReportFor() {
        // Returns the value that Gson reads and writes under "DisputeApplicantOrigin".
        return reportFor;
    }

    /**
     *
     * @param reportFor
     * The ReportFor
     */
    public void setReportFor(String reportFor) {
        this.reportFor = reportFor;
    }

    /**
     *
     * @return
     * The submitComplaintToProvider
     */
    public String getSubmitComplaintToProvider() {
        return submitComplaintToProvider;
    }

    /**
     *
     * @param submitComplaintToProvider
     * The SubmitComplaintToProvider
     */
    public void setSubmitComplaintToProvider(String submitComplaintToProvider) {
        this.submitComplaintToProvider = submitComplaintToProvider;
    }

    /**
     * Plain accessors with no checks; a null value is left out of the JSON under Gson's default
     * settings.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Returns 0 until setServiceProvider has been called.
     */
    public int getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(int serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Gson reads the field directly, so the JSON key comes from the annotation, not from this
     * getter's name.
     */
    public boolean isHaveReferenceNumber() {
        return haveReferenceNumber;
    }

    public void setHaveReferenceNumber(boolean haveReferenceNumber) {
        this.haveReferenceNumber = haveReferenceNumber;
    }

    public boolean isDidYouSubmitaComplaintToTheServiceProvider() {
        return didYouSubmitaComplaintToTheServiceProvider;
    }

    public void setDidYouSubmitaComplaintToTheServiceProvider(boolean didYouSubmitaComplaintToTheServiceProvider) {
        this.didYouSubmitaComplaintToTheServiceProvider = didYouSubmitaComplaintToTheServiceProvider;
    }
}
