/*
 * Gathers the fields of an SMS blocking complaint as public fields that callers set directly
 * before Gson writes each one under its SerializedName key. Strings and lists start null, while
 * the int and boolean fields start at 0 and false, so Gson always writes them, even when never
 * set. Boolean flags such as haveReferenceNumber sit beside optional values such as
 * referenceNumber, and nothing here ties a flag to its value.
 */
package com.elroro.tra.api.model.input.sms_block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.api.model.input.Attachment;
import com.elroro.tra.api.model.input.ComplaintServiceProvider.IDCopy;

import java.io.Serializable;
import java.util.List;

public class BlockSMS implements Serializable {

    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("additionalMobileNumber")
    @Expose
    public String additionalMobileNumber;
    @SerializedName("additionalEmail")
    @Expose
    public String additionalEmail;
    @SerializedName("sender")
    @Expose
    public String sender;
    @SerializedName("lastSMSdate")
    @Expose
    public String lastSMSdate;
    @SerializedName("serviceProviderId")
    @Expose
    public int serviceProviderId;
    @SerializedName("referenceNumber")
    @Expose
    public String referenceNumber;
    @SerializedName("subject")
    @Expose
    public String subject;
    @SerializedName("details")
    @Expose
    public String details;
    @SerializedName("complaintSubmittedToServiceProvider")
    @Expose
    public boolean complaintSubmittedToServiceProvider;
    @SerializedName("isthecomplaintregardingyournumber")
    @Expose
    public boolean isthecomplaintregardingyournumber;
    @SerializedName("addAdditionalContactDetails")
    @Expose
    public boolean addAdditionalContactDetails;
    @SerializedName("haveReferenceNumber")
    @Expose
    public boolean haveReferenceNumber;
    /**
     * Java serialization of a non-empty list needs its element class to be Serializable as well; a
     * null list, the default, serializes without that.
     */
    @SerializedName("Attachments")
    @Expose
    public List<Attachment> attachments = null;

    @SerializedName("DisputeIDAttachment")
    @Expose
    public List<IDCopy> iDCopy = null;

}
