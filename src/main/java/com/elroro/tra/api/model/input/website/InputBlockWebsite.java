/*
 * Holds a URL, a nullable block flag, a list of attachments and six further text fields. Gson maps
 * these to and from JSON by the keys in @SerializedName. The Parcelable methods move an instance
 * between Android components: writeToParcel writes the list, then url, isBlock and the six
 * strings, and the Parcel constructor reads them back in that same order. The class keeps no rules
 * of its own; any field may be null and setters accept any value.
 */
package com.elroro.tra.api.model.input.website;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.api.model.input.Attachment;

import java.util.ArrayList;
import java.util.List;

public class InputBlockWebsite implements Parcelable
{

    /**
     * Starts null; getAttachments returns null until a list is set or Gson reads an "Attachments"
     * key.
     */
    @SerializedName("Attachments")
    @Expose
    private List<Attachment> attachments = null;
    /**
     * The JSON keys here mix lower case ("url", "isBlock", "description") with capitalised ones.
     * Gson matches them exactly, so each annotation must keep its spelling.
     */
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * A boxed Boolean, so a missing JSON value stays null. Code that unboxes getIsBlock() into a
     * boolean throws NullPointerException in that case.
     */
    @SerializedName("isBlock")
    @Expose
    private Boolean isBlock;
    @SerializedName("ReportType")
    @Expose
    private String reportType;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("SubmitComplaintToProvider")
    @Expose
    private String submitComplaintToProvider;
    @SerializedName("ServiceProvider")
    @Expose
    private String serviceProvider;
    /**
     * Kept as text exactly as received; this class neither parses nor checks it.
     */
    @SerializedName("HaveReferenceNumber")
    @Expose
    private String haveReferenceNumber;
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;


    /**
     * Android looks up this field by the exact name CREATOR to rebuild instances from a Parcel.
     */
    public final static Parcelable.Creator<InputBlockWebsite> CREATOR = new Creator<InputBlockWebsite>() {

        @SuppressWarnings({
                "unchecked"
        })
        public InputBlockWebsite createFromParcel(Parcel in) {
            return new InputBlockWebsite(in);
        }

        public InputBlockWebsite[] newArray(int size) {
            return (new InputBlockWebsite[size]);
        }

    }
            ;

    /**
     * Reads in the write order of writeToParcel. The Boolean goes through readValue, so null, true
     * and false each come back as written.
     */
    protected InputBlockWebsite(Parcel in) {
        // readList appends to this new list, so a list written as null is read back as an empty
        // list rather than null.
        this.attachments = new ArrayList<Attachment>();
        in.readList(this.attachments, (Attachment.class.getClassLoader()));
        this.url = ((String) in.readValue((String.class.getClassLoader())));
        this.isBlock = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.reportType = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.submitComplaintToProvider = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceProvider = ((String) in.readValue((String.class.getClassLoader())));
        this.haveReferenceNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.referenceNumber = ((String) in.readValue((String.class.getClassLoader())));
    }

    public InputBlockWebsite() {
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
        // Stores the caller's list itself, not a copy.
        this.attachments = attachments;
    }

    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @param url
     * The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     *
     * @return
     * The isBlock
     */
    public Boolean getIsBlock() {
        return isBlock;
    }

    /**
     *
     * @param isBlock
     * The isBlock
     */
    public void setIsBlock(Boolean isBlock) {
        this.isBlock = isBlock;
    }

    /**
     *
     * @return
     * The reportType
     */
    public String getReportType() {
        return reportType;
    }

    /**
     *
     * @param reportType
     * The ReportType
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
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
     * The order must match the Parcel constructor: the list, url, isBlock, then the six strings
     * from reportType to referenceNumber. Changing one side alone misassigns every later field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(attachments);
        dest.writeValue(url);
        dest.writeValue(isBlock);
        dest.writeValue(reportType);
        dest.writeValue(description);
        dest.writeValue(submitComplaintToProvider);
        dest.writeValue(serviceProvider);
        dest.writeValue(haveReferenceNumber);
        dest.writeValue(referenceNumber);
    }

    /**
     * Zero means no file descriptors are in the parcelled data.
     */
    public int describeContents() {
        return 0;
    }

}
