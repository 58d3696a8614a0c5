/*
 * Models an SMS spam report for both JSON and Android parceling: Gson maps each field to its
 * capitalized SerializedName key, and the Parcelable methods flatten the same fields so the report
 * can go in an Intent or Bundle. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. The parcel holds no field names, so adding,
 * removing or reordering a field in one method but not the other shifts every later value into the
 * wrong field. Attachments go through writeList and readList, while every other field, the IDCopy
 * list included, goes through writeValue and readValue.
 */
package com.elroro.tra.api.model.input.sms_spam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.api.model.input.Attachment;
import com.elroro.tra.api.model.input.ComplaintServiceProvider.IDCopy;

import java.util.ArrayList;
import java.util.List;

public class InputReportSMSSpam implements Parcelable {

    /**
     * Starts null, but after unparceling it is never null, because the Parcel constructor always
     * creates a new ArrayList and fills it.
     */
    @SerializedName("Attachments")
    @Expose
    private List<Attachment> attachments = null;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("YourNumber")
    @Expose
    private String yourNumber;
    @SerializedName("SpecifyComplaintNumber")
    @Expose
    private String specifyComplaintNumber;
    @SerializedName("Sender")
    @Expose
    private String sender;
    @SerializedName("ServiceProvider")
    @Expose
    private String serviceProvider;
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("LastReceivedSMSDate")
    @Expose
    private String lastReceivedSMSDate;
    /**
     * A Boolean rather than a boolean, so the field has three states: null when unset, which Gson
     * leaves out of the JSON by default, and true or false otherwise.
     */
    @SerializedName("IsRegardingYourNumber")
    @Expose
    private Boolean isRegardingYourNumber;
    /**
     * Held as text, not as a boolean, so Gson sends whatever string the caller set under
     * "HaveReferenceNumber" with no conversion.
     */
    @SerializedName("HaveReferenceNumber")
    @Expose
    private String haveReferenceNumber;
    @SerializedName("SubmitComplaintToProvider")
    @Expose
    private String submitComplaintToProvider;

    /**
     * This list is serialized to JSON under "IDCopy". writeToParcel and the Parcel constructor
     * carry it last, and a null list stays null after a parcel round trip.
     */
    @SerializedName("IDCopy")
    @Expose
    private List<IDCopy> iDCopy = null;

    protected InputReportSMSSpam(Parcel in) {
        // readList adds into the list it is given, so the list must exist before the call; the
        // class loader lets it rebuild Attachment elements.
        attachments = new ArrayList<Attachment>();
        in.readList(attachments, Attachment.class.getClassLoader());
        // Each readValue reads the type tag that writeValue stored, so a null string comes back as
        // null and the cast matches the value that was written.
        subject = (String) in.readValue(String.class.getClassLoader());
        details = (String) in.readValue(String.class.getClassLoader());
        yourNumber = (String) in.readValue(String.class.getClassLoader());
        specifyComplaintNumber = (String) in.readValue(String.class.getClassLoader());
        sender = (String) in.readValue(String.class.getClassLoader());
        serviceProvider = (String) in.readValue(String.class.getClassLoader());
        referenceNumber = (String) in.readValue(String.class.getClassLoader());
        lastReceivedSMSDate = (String) in.readValue(String.class.getClassLoader());
        // A null Boolean written by writeValue comes back as null here, so the unset state
        // survives the round trip.
        isRegardingYourNumber = (Boolean) in.readValue(Boolean.class.getClassLoader());
        haveReferenceNumber = (String) in.readValue(String.class.getClassLoader());
        submitComplaintToProvider = (String) in.readValue(String.class.getClassLoader());
        // The cast is unchecked: readValue returns whatever list was written, using the IDCopy
        // class loader to rebuild its elements.
        iDCopy = (List<IDCopy>) in.readValue(IDCopy.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the class, so
     * its name and modifiers must stay as they are; createFromParcel hands the parcel to the
     * protected constructor.
     */
    public static final Creator<InputReportSMSSpam> CREATOR = new Creator<InputReportSMSSpam>() {
        @Override
        public InputReportSMSSpam createFromParcel(Parcel in) {
            return new InputReportSMSSpam(in);
        }

        @Override
        public InputReportSMSSpam[] newArray(int size) {
            return new InputReportSMSSpam[size];
        }
    };

    public InputReportSMSSpam() {
    }

    /**
     * @return The attachments
     */
    public List<Attachment> getAttachments() {
        // Returns the stored list itself, so changes the caller makes to it show up in this object
        // and in later JSON.
        return attachments;
    }

    /**
     * @param attachments The Attachments
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * @return The subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     * @param subject The Subject
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * @return The details
     */
    public String getDetails() {
        return details;
    }

    /**
     * @param details The Details
     */
    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * @return The yourNumber
     */
    public String getYourNumber() {
        return yourNumber;
    }

    /**
     * @param yourNumber The YourNumber
     */
    public void setYourNumber(String yourNumber) {
        this.yourNumber = yourNumber;
    }

    /**
     * @return The specifyComplaintNumber
     */
    public String getSpecifyComplaintNumber() {
        return specifyComplaintNumber;
    }

    /**
     * @param specifyComplaintNumber The SpecifyComplaintNumber
     */
    public void setSpecifyComplaintNumber(String specifyComplaintNumber) {
        this.specifyComplaintNumber = specifyComplaintNumber;
    }

    /**
     * @return The sender
     */
    public String getSender() {
        return sender;
    }

    /**
     * @param sender The Sender
     */
    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * @return The serviceProvider
     */
    public String getServiceProvider() {
        return serviceProvider;
    }

    /**
     * @param serviceProvider The ServiceProvider
     */
    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * @return The referenceNumber
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * @param referenceNumber The ReferenceNumber
     */
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * @return The lastReceivedSMSDate
     */
    public String getLastReceivedSMSDate() {
        return lastReceivedSMSDate;
    }

    /**
     * @param lastReceivedSMSDate The LastReceivedSMSDate
     */
    public void setLastReceivedSMSDate(String lastReceivedSMSDate) {
        this.lastReceivedSMSDate = lastReceivedSMSDate;
    }

    /**
     * @return The isRegardingYourNumber
     */
    public Boolean getIsRegardingYourNumber() {
        return isRegardingYourNumber;
    }

    /**
     * @param isRegardingYourNumber The IsRegardingYourNumber
     */
    public void setIsRegardingYourNumber(Boolean isRegardingYourNumber) {
        this.isRegardingYourNumber = isRegardingYourNumber;
    }

    /**
     * @return The haveReferenceNumber
     */
    public String getHaveReferenceNumber() {
        return haveReferenceNumber;
    }

    /**
     * @param haveReferenceNumber The HaveReferenceNumber
     */
    public void setHaveReferenceNumber(String haveReferenceNumber) {
        this.haveReferenceNumber = haveReferenceNumber;
    }

    /**
     * @return The submitComplaintToProvider
     */
    public String getSubmitComplaintToProvider() {
        return submitComplaintToProvider;
    }

    /**
     * @param submitComplaintToProvider The SubmitComplaintToProvider
     */
    public void setSubmitComplaintToProvider(String submitComplaintToProvider) {
        this.submitComplaintToProvider = submitComplaintToProvider;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: it must match the reads in the Parcel constructor one
        // for one, with attachments first and iDCopy last.
        dest.writeList(attachments);
        dest.writeValue(subject);
        dest.writeValue(details);
        dest.writeValue(yourNumber);
        dest.writeValue(specifyComplaintNumber);
        dest.writeValue(sender);
        dest.writeValue(serviceProvider);
        dest.writeValue(referenceNumber);
        dest.writeValue(lastReceivedSMSDate);
        dest.writeValue(isRegardingYourNumber);
        dest.writeValue(haveReferenceNumber);
        dest.writeValue(submitComplaintToProvider);
        dest.writeValue(iDCopy);
    }

    /**
     * @return The iDCopy
     */
    public List<IDCopy> getiDCopy() {
        return iDCopy;
    }

    /**
     * @param iDCopy The IDCopy
     */
    public void setiDCopy(List<IDCopy> iDCopy) {
        this.iDCopy = iDCopy;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only special content this flag
        // reports.
        return 0;
    }
}
