/*
 * Request body for a complaint against a service provider, sent as JSON by Gson and passed between
 * Android components as a Parcel. The fields hold attachment and ID-copy lists, free text, account
 * and reference numbers, dispute categories, yes/no answers kept as strings, and a draft flag.
 * writeToParcel and the Parcel constructor must handle the fields in one fixed order: the two
 * lists first, the ten strings next and the draft flag last. CREATOR ties the Parcel constructor
 * to Android's unparcelling.
 */
package com.elroro.tra.api.model.input.ComplaintServiceProvider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.api.model.input.Attachment;

import java.util.ArrayList;
import java.util.List;

public class InputComplaintServiceProvider implements Parcelable {

    /**
     * Stays null until setAttachments is called; by default Gson omits null fields, so an unset
     * list is left out of the JSON rather than sent as empty.
     */
    @SerializedName("Attachments")
    @Expose
    private List<Attachment> attachments = null;
    /**
     * Holds IDCopy items, each a file name with string content; null until setIDCopy is called.
     */
    @SerializedName("IDCopy")
    @Expose
    private List<IDCopy> iDCopy = null;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("ServiceProvider")
    @Expose
    private String serviceProvider;
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("DisputeServiceCategory")
    @Expose
    private String disputeServiceCategory;
    @SerializedName("DisputeSubServiceCategory")
    @Expose
    private String disputeSubServiceCategory;
    @SerializedName("ReportFor")
    @Expose
    private String reportFor;
    /**
     * The yes/no answers here are strings, unlike the guest model, which sends booleans under
     * different keys.
     */
    @SerializedName("HaveReferenceNumber")
    @Expose
    private String haveReferenceNumber;
    @SerializedName("SubmitComplaintToProvider")
    @Expose
    private String submitComplaintToProvider;
    /**
     * Boxed so it can be null, meaning not set, in which case Gson leaves IsDraft out of the JSON.
     * A Parcel round trip turns null into false; see writeToParcel.
     */
    @SerializedName("IsDraft")
    @Expose
    private Boolean isDraft;

    public Boolean getDraft() {
        return isDraft;
    }

    /**
     * Passing null clears the flag so it is omitted from the JSON again.
     */
    public void setDraft(Boolean draft) {
        isDraft = draft;
    }

    /**
     * Empty constructor for callers that fill the fields through setters before sending.
     */
    public InputComplaintServiceProvider()
    {

    }


    /**
     * Reads back exactly what writeToParcel wrote, in the same order. A field added to one method
     * has to be added to the other at the same position, or every later value shifts.
     */
    protected InputComplaintServiceProvider(Parcel in) {
        // Fresh lists are created first because readList appends into the list it is given.
        attachments = new ArrayList<>();
        // The Attachment and IDCopy class loaders let readList find the item classes when
        // rebuilding each element.
        in.readList(attachments, Attachment.class.getClassLoader());
        iDCopy = new ArrayList<>();
        in.readList(iDCopy, IDCopy.class.getClassLoader());
        subject = (String) in.readValue(String.class.getClassLoader());
        details = (String) in.readValue(String.class.getClassLoader());
        accountNumber = (String) in.readValue(String.class.getClassLoader());
        serviceProvider = (String) in.readValue(String.class.getClassLoader());
        referenceNumber = (String) in.readValue(String.class.getClassLoader());
        disputeServiceCategory = (String) in.readValue(String.class.getClassLoader());
        disputeSubServiceCategory = (String) in.readValue(String.class.getClassLoader());
        reportFor = (String) in.readValue(String.class.getClassLoader());
        haveReferenceNumber = (String) in.readValue(String.class.getClassLoader());
        submitComplaintToProvider = (String) in.readValue(String.class.getClassLoader());
        // Never yields null, so a draft flag that was null before parcelling comes back as false.
        isDraft = in.readBoolean();
    }

    /**
     *
     * @return
     * The attachments
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     *
     * @param attachments
     * The Attachments
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     *
     * @return
     * The iDCopy
     */
    public List<IDCopy> getIDCopy() {
        return iDCopy;
    }

    /**
     *
     * @param iDCopy
     * The IDCopy
     */
    public void setIDCopy(List<IDCopy> iDCopy) {
        this.iDCopy = iDCopy;
    }

    /**
     *
     * @return
     * The subject
     */
    public String getSubject() {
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
     * The serviceProvider
     */
    public String getServiceProvider() {
        return serviceProvider;
    }

    /**
     *
     * @param serviceProvider
     * The ServiceProvider
     */
    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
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
     * The haveReferenceNumber
     */
    public String getHaveReferenceNumber() {
        return haveReferenceNumber;
    }

    /**
     *
     * @param haveReferenceNumber
     * The HaveReferenceNumber
     */
    public void setHaveReferenceNumber(String haveReferenceNumber) {
        this.haveReferenceNumber = haveReferenceNumber;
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
     * None of the written values are file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Lists go first, then the ten strings through writeValue, which also records nulls so
        // they read back as null.
        parcel.writeList(attachments);
        parcel.writeList(iDCopy);
        parcel.writeValue(subject);
        parcel.writeValue(details);
        parcel.writeValue(accountNumber);
        parcel.writeValue(serviceProvider);
        parcel.writeValue(referenceNumber);
        parcel.writeValue(disputeServiceCategory);
        parcel.writeValue(disputeSubServiceCategory);
        parcel.writeValue(reportFor);
        parcel.writeValue(haveReferenceNumber);
        parcel.writeValue(submitComplaintToProvider);
        // Collapses the nullable Boolean to a primitive: null and false both write false and true
        // writes true, so a null flag cannot throw on unboxing here.
        parcel.writeBoolean(isDraft != null && isDraft);

    }
    /**
     * Android finds this static field by name when unparcelling; each call builds the object
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<InputComplaintServiceProvider> CREATOR = new Parcelable.Creator<InputComplaintServiceProvider>() {
        @Override
        public InputComplaintServiceProvider createFromParcel(Parcel in) {
            return new InputComplaintServiceProvider(in);
        }

        @Override
        public InputComplaintServiceProvider[] newArray(int size) {
            return new InputComplaintServiceProvider[size];
        }
    };
}
