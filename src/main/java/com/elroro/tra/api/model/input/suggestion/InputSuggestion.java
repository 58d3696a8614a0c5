/*
 * Holds a list of attachments and eleven text fields. Gson fills these private fields from JSON,
 * or writes them out, using the keys in the @SerializedName annotations. The Parcelable methods
 * let an instance be passed between Android components. writeToParcel writes the attachment list
 * first and then the eleven strings, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The class checks no values: every field may be null, and each
 * setter stores whatever it is given.
 */
package com.elroro.tra.api.model.input.suggestion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elroro.tra.api.model.input.Attachment;

import java.util.ArrayList;
import java.util.List;

public class InputSuggestion implements Parcelable
{

    @SerializedName("Attachments")
    @Expose
    private List<Attachment> attachments = null;
    /**
     * Gson uses the annotation value, not the Java field name, as the JSON key. A field can be
     * renamed freely, but changing an annotation string changes the key that is read and written.
     */
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("SuggestionType")
    @Expose
    private String suggestionType;
    @SerializedName("Service")
    @Expose
    private String service;
    @SerializedName("ProblemToBeResolve")
    @Expose
    private String problemToBeResolve;
    @SerializedName("Target")
    @Expose
    private String target;
    @SerializedName("ImprovementMechanism")
    @Expose
    private String improvementMechanism;
    @SerializedName("NeededResources")
    @Expose
    private String neededResources;
    @SerializedName("ExpectedOutput")
    @Expose
    private String expectedOutput;
    @SerializedName("ServiceCategory")
    @Expose
    private String serviceCategory;
    @SerializedName("ServiceChannelCategory")
    @Expose
    private String serviceChannelCategory;


    /**
     * Android finds this field by reflection under the exact name CREATOR to rebuild instances
     * from a Parcel, so it must stay public, static and named this way.
     */
    public final static Parcelable.Creator<InputSuggestion> CREATOR = new Creator<InputSuggestion>() {

        @SuppressWarnings({
                "unchecked"
        })
        public InputSuggestion createFromParcel(Parcel in) {
            return new InputSuggestion(in);
        }

        // Returns an array of the requested size with every slot null; Android fills it when
        // reading arrays of this type.
        public InputSuggestion[] newArray(int size) {
            return (new InputSuggestion[size]);
        }

    }
            ;

    /**
     * Parcel data carries no field names, only values in sequence. This constructor must therefore
     * read in exactly the order writeToParcel writes: the list first, then subject through
     * serviceChannelCategory. Adding or moving a field on one side only shifts every later value
     * into the wrong field.
     */
    protected InputSuggestion(Parcel in) {
        // readList appends into an existing list, so one is created first. If the list was written
        // as null, nothing is appended and attachments comes back empty, not null.
        this.attachments = new ArrayList<Attachment>();
        in.readList(this.attachments, (Attachment.class.getClassLoader()));
        // writeValue tags each value with its type, and readValue returns null for a value written
        // as null, so absent strings survive the round trip as null.
        this.subject = ((String) in.readValue((String.class.getClassLoader())));
        this.details = ((String) in.readValue((String.class.getClassLoader())));
        this.suggestionType = ((String) in.readValue((String.class.getClassLoader())));
        this.service = ((String) in.readValue((String.class.getClassLoader())));
        this.problemToBeResolve = ((String) in.readValue((String.class.getClassLoader())));
        this.target = ((String) in.readValue((String.class.getClassLoader())));
        this.improvementMechanism = ((String) in.readValue((String.class.getClassLoader())));
        this.neededResources = ((String) in.readValue((String.class.getClassLoader())));
        this.expectedOutput = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceCategory = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceChannelCategory = ((String) in.readValue((String.class.getClassLoader())));
    }



    /**
     * Every field starts null; Gson and callers building a request fill them through the setters
     * or directly.
     */
    public InputSuggestion() {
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
        // Keeps the caller's list itself, not a copy, so later changes to that list show up here
        // and in any JSON or Parcel written afterwards.
        this.attachments = attachments;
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
     * The suggestionType
     */
    public String getSuggestionType() {
        return suggestionType;
    }

    /**
     *
     * @param suggestionType
     * The SuggestionType
     */
    public void setSuggestionType(String suggestionType) {
        this.suggestionType = suggestionType;
    }

    /**
     *
     * @return
     * The service
     */
    public String getService() {
        return service;
    }

    /**
     *
     * @param service
     * The Service
     */
    public void setService(String service) {
        this.service = service;
    }

    /**
     *
     * @return
     * The problemToBeResolve
     */
    public String getProblemToBeResolve() {
        return problemToBeResolve;
    }

    /**
     *
     * @param problemToBeResolve
     * The ProblemToBeResolve
     */
    public void setProblemToBeResolve(String problemToBeResolve) {
        this.problemToBeResolve = problemToBeResolve;
    }

    /**
     *
     * @return
     * The target
     */
    public String getTarget() {
        return target;
    }

    /**
     *
     * @param target
     * The Target
     */
    public void setTarget(String target) {
        this.target = target;
    }

    /**
     *
     * @return
     * The improvementMechanism
     */
    public String getImprovementMechanism() {
        return improvementMechanism;
    }

    /**
     *
     * @param improvementMechanism
     * The ImprovementMechanism
     */
    public void setImprovementMechanism(String improvementMechanism) {
        this.improvementMechanism = improvementMechanism;
    }

    /**
     *
     * @return
     * The neededResources
     */
    public String getNeededResources() {
        return neededResources;
    }

    /**
     *
     * @param neededResources
     * The NeededResources
     */
    public void setNeededResources(String neededResources) {
        this.neededResources = neededResources;
    }

    /**
     *
     * @return
     * The expectedOutput
     */
    public String getExpectedOutput() {
        return expectedOutput;
    }

    /**
     *
     * @param expectedOutput
     * The ExpectedOutput
     */
    public void setExpectedOutput(String expectedOutput) {
        this.expectedOutput = expectedOutput;
    }

    /**
     *
     * @return
     * The serviceCategory
     */
    public String getServiceCategory() {
        return serviceCategory;
    }

    /**
     *
     * @param serviceCategory
     * The ServiceCategory
     */
    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    /**
     *
     * @return
     * The serviceChannelCategory
     */
    public String getServiceChannelCategory() {
        return serviceChannelCategory;
    }

    /**
     *
     * @param serviceChannelCategory
     * The ServiceChannelCategory
     */
    public void setServiceChannelCategory(String serviceChannelCategory) {
        this.serviceChannelCategory = serviceChannelCategory;
    }

    /**
     * writeList accepts a null list, and writeValue writes a type tag before each string so null
     * can be read back. The order of these calls is the contract the Parcel constructor relies on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(attachments);
        dest.writeValue(subject);
        dest.writeValue(details);
        dest.writeValue(suggestionType);
        dest.writeValue(service);
        dest.writeValue(problemToBeResolve);
        dest.writeValue(target);
        dest.writeValue(improvementMechanism);
        dest.writeValue(neededResources);
        dest.writeValue(expectedOutput);
        dest.writeValue(serviceCategory);
        dest.writeValue(serviceChannelCategory);
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
