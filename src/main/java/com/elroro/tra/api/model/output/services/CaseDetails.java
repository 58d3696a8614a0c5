/*
 * Holds one case record that Gson maps to and from JSON, using flat string fields and nested
 * objects for coded values, attachments and linked records. Under Gson's default naming,
 * capitalized fields use their own name as the JSON key. The lowercase fields carry
 * @SerializedName to bind their keys. Nested values come in two shapes: one has EntityName,
 * ArabicLabel, EnglishLabel and ID, the other has Value, AttributeRequirementLevel, ArabicLabel
 * and EnglishLabel. Many strings start as "-", and some getters swap null for "" or for a fresh
 * default object, so calls such as getService().getEnglishLabel() need no null check. The nested
 * classes are inner, not static, so each instance is tied to an enclosing CaseDetails.
 */
package com.elroro.tra.api.model.output.services;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Most getters return the stored value unchanged, so any field without an initializer can come
 * back null. Only the getters for inquiryType, servicecategory, complaintType, serviceChannel,
 * employeeDepartment, service, ReferenceNumber and Details substitute something for null.
 */
public class CaseDetails implements Serializable {

    /**
     * ReferenceLink through AdditionalEmail have no initializer and start as null, unlike the
     * dash-defaulted strings further down.
     */
    private String ReferenceLink;
    private String Organization;
    private String ComplaintSource;
    private String AdditionalEmail;
    /**
     * This field has the same name as the nested Attachments type. Java resolves the name by
     * context: in a type position it means the class, and in an expression such as the one in
     * toString it means this array. StatusCode, CaseOriginCode and the other fields named after
     * their types work the same way.
     */
    private Attachments[] Attachments;
    private StatusCode StatusCode;
    /**
     * A dash marks a value that was never set. It lasts only until a setter assigns something
     * else, null included, because the setters store their argument without checks.
     */
    private String SocialMedia = "-";
    private String TicketNumber = "-";
    private CaseOriginCode CaseOriginCode;
    private String CaseSubject = "-";
    private DisputeSubServiceCategory DisputeSubServiceCategory;
    private DidYouSubmitaComplainttotheServiceProvide DidYouSubmitaComplainttotheServiceProvide;
    private String RadioChannel = "-";
    /**
     * This second attachment list uses the same Attachments element type as the first and also
     * starts as null, not as an empty array.
     */
    private Attachments[] DisputeIDAttachment;
    private CaseChannle CaseChannle;
    private String ReferenceNumber = "-";
    private CustomerId CustomerId;
    private DisputeServiceCategory DisputeServiceCategory;
    private String IncidentId = "-";
    private String AccountNumber = "-";
    private String AddAdditionalContactDetails = "-";
    private String Newspaper = "-";
    private String Details = "-";
    /**
     * The annotation gives the same key Gson would take from the field name, but it fixes that key
     * so a FieldNamingPolicy on the Gson instance cannot rename it. DoYouHaveaReferenceNumber is
     * fixed the same way.
     */
    @SerializedName("DisputeApplicantOrigin")
    private DisputeApplicantOrigin DisputeApplicantOrigin;
    private String Numberoffollowers = "-";
    private String AdditionalMobileNumber = "-";
    private ServiceProvider ServiceProvider;
    @SerializedName("DoYouHaveaReferenceNumber")
    private DoYouHaveaReferenceNumber DoYouHaveaReferenceNumber;
    private RequestType RequestType;

    @SerializedName("ServiceChannel")
    private ServiceChannel serviceChannel;
    @SerializedName("ComplaintType")
    private ComplaintType complaintType;
    @SerializedName("SuggestionType")
    private StatusCode suggestionType;
    @SerializedName("OthersComplaintType")
    private String otherComplaintType;
    @SerializedName("EmployeeDepartment")
    private EmployeeDepartment employeeDepartment;
    @SerializedName("Service")
    private Service service;
    /**
     * Unlike its neighbours this key is all lowercase. Gson matches keys case-sensitively, so only
     * a JSON key spelled servicecategory binds here.
     */
    @SerializedName("servicecategory")
    private Servicecategory servicecategory;
    @SerializedName("InquiryType")
    private InquiryType inquiryType;

    /**
     * Returns null until a value is set, because the field has no dash default and no fallback.
     */
    public String getOtherComplaintType() {
        return otherComplaintType;
    }

    public void setOtherComplaintType(String otherComplaintType) {
        this.otherComplaintType = otherComplaintType;
    }

    /**
     * Returns the raw field, so the result is null when nothing was set. This getter has no
     * default-object fallback like the one getInquiryType uses.
     */
    public StatusCode getSuggestionType() {
        return suggestionType;
    }

    public void setSuggestionType(StatusCode suggestionType) {
        this.suggestionType = suggestionType;
    }

    /**
     * When the field is null this returns a new InquiryType whose four strings are all "-". The
     * new object is bound to this CaseDetails as an inner instance but is never stored. Each call
     * on a null field therefore returns a different object, and edits made to it are lost.
     */
    public InquiryType getInquiryType() {
        return inquiryType == null ? new InquiryType() : inquiryType;
    }

    public void setInquiryType(InquiryType inquiryType) {
        this.inquiryType = inquiryType;
    }

    /**
     * Stores the argument as given, null included; getComplaintType then covers a null with a
     * fresh default.
     */
    public void setComplaintType(ComplaintType complaintType) {
        this.complaintType = complaintType;
    }

    public void setServiceChannel(ServiceChannel serviceChannel) {
        this.serviceChannel = serviceChannel;
    }

    public void setEmployeeDepartment(EmployeeDepartment employeeDepartment) {
        this.employeeDepartment = employeeDepartment;
    }

    /**
     * This is the only setter that replaces null. Passing null stores a fresh Service with dash
     * defaults, so the field is non-null after any call here. The other object setters store null
     * as given.
     */
    public void setService(Service service) {
        this.service = service == null ? new Service() : service;
    }

    /**
     * Uses the same fallback as getInquiryType: a fresh Servicecategory, not stored, with every
     * string "-".
     */
    public Servicecategory getServicecategory() {
        return servicecategory == null ? new Servicecategory() : servicecategory;
    }

    public void setServicecategory(Servicecategory servicecategory) {
        this.servicecategory = servicecategory;
    }

    /**
     * When the field is null this returns a new, unstored ComplaintType with all four strings "-".
     */
    public ComplaintType getComplaintType() {
        return complaintType == null ? new ComplaintType() : complaintType;
    }

    /**
     * Falls back to a new, unstored ServiceChannel, so the result is never null.
     */
    public ServiceChannel getServiceChannel() {
        return serviceChannel == null ? new ServiceChannel() : serviceChannel;
    }

    /**
     * Falls back to a new, unstored EmployeeDepartment with dash defaults.
     */
    public EmployeeDepartment getEmployeeDepartment() {
        return employeeDepartment == null ? new EmployeeDepartment() : employeeDepartment;
    }

    /**
     * The check is still needed because the field starts as null, and reflection-based
     * deserialization can write it directly without calling setService.
     */
    public Service getService() {
        return service == null ? new Service() : service;
    }

    public String getReferenceLink() {
        return ReferenceLink;
    }

    public void setReferenceLink(String ReferenceLink) {
        this.ReferenceLink = ReferenceLink;
    }

    public String getOrganization() {
        return Organization;
    }

    public void setOrganization(String Organization) {
        this.Organization = Organization;
    }

    public String getComplaintSource() {
        return ComplaintSource;
    }

    public void setComplaintSource(String ComplaintSource) {
        this.ComplaintSource = ComplaintSource;
    }

    public String getAdditionalEmail() {
        return AdditionalEmail;
    }

    public void setAdditionalEmail(String AdditionalEmail) {
        this.AdditionalEmail = AdditionalEmail;
    }

    /**
     * Returns the stored array reference, so changing its elements changes this object. The result
     * is null when no attachments were set.
     */
    public Attachments[] getAttachments() {
        return Attachments;
    }

    public void setAttachments(Attachments[] Attachments) {
        this.Attachments = Attachments;
    }

    /**
     * Returns the field as is, so callers must null-check before reading labels.
     */
    public StatusCode getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(StatusCode StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getSocialMedia() {
        return SocialMedia;
    }

    public void setSocialMedia(String SocialMedia) {
        this.SocialMedia = SocialMedia;
    }

    public String getTicketNumber() {
        return TicketNumber;
    }

    public void setTicketNumber(String TicketNumber) {
        this.TicketNumber = TicketNumber;
    }

    public CaseOriginCode getCaseOriginCode() {
        return CaseOriginCode;
    }

    public void setCaseOriginCode(CaseOriginCode CaseOriginCode) {
        this.CaseOriginCode = CaseOriginCode;
    }

    public String getCaseSubject() {
        return CaseSubject;
    }

    public void setCaseSubject(String CaseSubject) {
        this.CaseSubject = CaseSubject;
    }

    public DisputeSubServiceCategory getDisputeSubServiceCategory() {
        return DisputeSubServiceCategory;
    }

    public void setDisputeSubServiceCategory(DisputeSubServiceCategory DisputeSubServiceCategory) {
        this.DisputeSubServiceCategory = DisputeSubServiceCategory;
    }

    public DidYouSubmitaComplainttotheServiceProvide getDidYouSubmitaComplainttotheServiceProvide() {
        return DidYouSubmitaComplainttotheServiceProvide;
    }

    public void setDidYouSubmitaComplainttotheServiceProvide(DidYouSubmitaComplainttotheServiceProvide DidYouSubmitaComplainttotheServiceProvide) {
        this.DidYouSubmitaComplainttotheServiceProvide = DidYouSubmitaComplainttotheServiceProvide;
    }

    public String getRadioChannel() {
        return RadioChannel;
    }

    public void setRadioChannel(String RadioChannel) {
        this.RadioChannel = RadioChannel;
    }

    /**
     * Returns the stored array reference, or null when it was never set.
     */
    public Attachments[] getDisputeIDAttachment() {
        return DisputeIDAttachment;
    }

    public void setDisputeIDAttachment(Attachments[] DisputeIDAttachment) {
        this.DisputeIDAttachment = DisputeIDAttachment;
    }

    public CaseChannle getCaseChannle() {
        return CaseChannle;
    }

    public void setCaseChannle(CaseChannle CaseChannle) {
        this.CaseChannle = CaseChannle;
    }

    /**
     * Three outcomes are possible: the stored number, "-" when it was never set, or "" after null
     * was assigned. For example, setReferenceNumber(null) followed by getReferenceNumber() returns
     * "".
     */
    public String getReferenceNumber() {
        return ReferenceNumber == null ? "" : ReferenceNumber;
    }

    public void setReferenceNumber(String ReferenceNumber) {
        this.ReferenceNumber = ReferenceNumber;
    }

    public CustomerId getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(CustomerId CustomerId) {
        this.CustomerId = CustomerId;
    }

    public DisputeServiceCategory getDisputeServiceCategory() {
        return DisputeServiceCategory;
    }

    public void setDisputeServiceCategory(DisputeServiceCategory DisputeServiceCategory) {
        this.DisputeServiceCategory = DisputeServiceCategory;
    }

    public String getIncidentId() {
        return IncidentId;
    }

    public void setIncidentId(String IncidentId) {
        this.IncidentId = IncidentId;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String AccountNumber) {
        this.AccountNumber = AccountNumber;
    }

    public String getAddAdditionalContactDetails() {
        return AddAdditionalContactDetails;
    }

    public void setAddAdditionalContactDetails(String AddAdditionalContactDetails) {
        this.AddAdditionalContactDetails = AddAdditionalContactDetails;
    }

    public String getNewspaper() {
        return Newspaper;
    }

    public void setNewspaper(String Newspaper) {
        this.Newspaper = Newspaper;
    }

    /**
     * Works like getReferenceNumber: "-" when never set, "" after setDetails(null), otherwise the
     * stored text.
     */
    public String getDetails() {
        return Details == null ? "" : Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public DisputeApplicantOrigin getDisputeApplicantOrigin() {
        return DisputeApplicantOrigin;
    }

    public void setDisputeApplicantOrigin(DisputeApplicantOrigin DisputeApplicantOrigin) {
        this.DisputeApplicantOrigin = DisputeApplicantOrigin;
    }

    public String getNumberoffollowers() {
        return Numberoffollowers;
    }

    public void setNumberoffollowers(String Numberoffollowers) {
        this.Numberoffollowers = Numberoffollowers;
    }

    public String getAdditionalMobileNumber() {
        return AdditionalMobileNumber;
    }

    public void setAdditionalMobileNumber(String AdditionalMobileNumber) {
        this.AdditionalMobileNumber = AdditionalMobileNumber;
    }

    public ServiceProvider getServiceProvider() {
        return ServiceProvider;
    }

    public void setServiceProvider(ServiceProvider ServiceProvider) {
        this.ServiceProvider = ServiceProvider;
    }

    public DoYouHaveaReferenceNumber getDoYouHaveaReferenceNumber() {
        return DoYouHaveaReferenceNumber;
    }

    public void setDoYouHaveaReferenceNumber(DoYouHaveaReferenceNumber DoYouHaveaReferenceNumber) {
        this.DoYouHaveaReferenceNumber = DoYouHaveaReferenceNumber;
    }

    public RequestType getRequestType() {
        return RequestType;
    }

    public void setRequestType(RequestType RequestType) {
        this.RequestType = RequestType;
    }

    /**
     * Lists only the capitalized fields from ReferenceLink through RequestType. It leaves out
     * serviceChannel, complaintType, suggestionType, otherComplaintType, employeeDepartment,
     * service, servicecategory and inquiryType. Fields are read directly, so the null-to-default
     * swaps done by the getters do not apply: a null ReferenceNumber prints as null. Nested
     * objects print through their own toString, while the two arrays print as Java's default array
     * identity string, not as their elements.
     */
    @Override
    public String toString() {
        return "ClassPojo [ReferenceLink = " + ReferenceLink + ", Organization = " + Organization + ", ComplaintSource = " + ComplaintSource + ", AdditionalEmail = " + AdditionalEmail + ", Attachments = " + Attachments + ", StatusCode = " + StatusCode + ", SocialMedia = " + SocialMedia + ", TicketNumber = " + TicketNumber + ", CaseOriginCode = " + CaseOriginCode + ", CaseSubject = " + CaseSubject + ", DisputeSubServiceCategory = " + DisputeSubServiceCategory + ", DidYouSubmitaComplainttotheServiceProvide = " + DidYouSubmitaComplainttotheServiceProvide + ", RadioChannel = " + RadioChannel + ", DisputeIDAttachment = " + DisputeIDAttachment + ", CaseChannle = " + CaseChannle + ", ReferenceNumber = " + ReferenceNumber + ", CustomerId = " + CustomerId + ", DisputeServiceCategory = " + DisputeServiceCategory + ", IncidentId = " + IncidentId + ", AccountNumber = " + AccountNumber + ", AddAdditionalContactDetails = " + AddAdditionalContactDetails + ", Newspaper = " + Newspaper + ", Details = " + Details + ", DisputeApplicantOrigin = " + DisputeApplicantOrigin + ", Numberoffollowers = " + Numberoffollowers + ", AdditionalMobileNumber = " + AdditionalMobileNumber + ", ServiceProvider = " + ServiceProvider + ", DoYouHaveaReferenceNumber = " + DoYouHaveaReferenceNumber + ", RequestType = " + RequestType + "]";
    }

    /**
     * Reference-shaped value under the key ServiceChannel, with all four strings starting as "-".
     * Being an inner class, it needs an enclosing CaseDetails. The outer getter supplies one by
     * calling new ServiceChannel() inside an instance method.
     */
    public class ServiceChannel implements Serializable {

        private String EntityName = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";
        private String ID = "-";

        public String getEntityName() {
            return EntityName;
        }

        public void setEntityName(String EntityName) {
            this.EntityName = EntityName;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        /**
         * Turns null into "", while a label that was never set still reads "-". Only the English
         * label is handled this way; the Arabic label is returned raw.
         */
        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so a null English label shows as null here even though
            // getEnglishLabel returns "".
            return "ClassPojo [EntityName = " + EntityName + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + ", ID = " + ID + "]";
        }
    }

    /**
     * Has the same four-field reference shape as ServiceChannel but no dash defaults. Each field
     * is null until set, and every getter, getEnglishLabel included, returns that null.
     */
    public class DisputeSubServiceCategory implements Serializable {

        private String EntityName;

        private String ArabicLabel;

        private String EnglishLabel;

        private String ID;

        public String getEntityName() {
            return EntityName;
        }

        public void setEntityName(String EntityName) {
            this.EntityName = EntityName;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        @Override
        public String toString() {
            // Any field that was never set prints as null, since this type has no defaults.
            return "ClassPojo [EntityName = " + EntityName + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + ", ID = " + ID + "]";
        }
    }

    /**
     * Matches DisputeSubServiceCategory member for member: no defaults, and no null handling in
     * any getter.
     */
    public class DisputeServiceCategory implements Serializable {

        private String EntityName;

        private String ArabicLabel;

        private String EnglishLabel;

        private String ID;

        public String getEntityName() {
            return EntityName;
        }

        public void setEntityName(String EntityName) {
            this.EntityName = EntityName;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        @Override
        public String toString() {
            return "ClassPojo [EntityName = " + EntityName + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + ", ID = " + ID + "]";
        }
    }

    /**
     * Value-shaped type with no dash defaults. Of its getters only getEnglishLabel turns null into
     * "", so Value, AttributeRequirementLevel and ArabicLabel can come back null.
     */
    public class DoYouHaveaReferenceNumber implements Serializable {

        private String Value;

        private String AttributeRequirementLevel;

        private String ArabicLabel;

        private String EnglishLabel;

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getAttributeRequirementLevel() {
            return AttributeRequirementLevel;
        }

        public void setAttributeRequirementLevel(String AttributeRequirementLevel) {
            this.AttributeRequirementLevel = AttributeRequirementLevel;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        @Override
        public String toString() {
            return "ClassPojo [Value = " + Value + ", AttributeRequirementLevel = " + AttributeRequirementLevel + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + "]";
        }
    }

    /**
     * Value-shaped with dash defaults; getInquiryType returns a new instance when the outer field
     * is null. Its getEnglishLabel has no null check, so a label set to null reads back as null,
     * unlike in ComplaintType.
     */
    public class InquiryType implements Serializable {

        private String Value = "-";
        private String AttributeRequirementLevel = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getAttributeRequirementLevel() {
            return AttributeRequirementLevel;
        }

        public void setAttributeRequirementLevel(String AttributeRequirementLevel) {
            this.AttributeRequirementLevel = AttributeRequirementLevel;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        @Override
        public String toString() {
            return "ClassPojo [Value = " + Value + ", AttributeRequirementLevel = " + AttributeRequirementLevel + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + "]";
        }
    }

    /**
     * Reference shape with dash defaults; getServicecategory returns a new instance of it when the
     * outer field is null, so all four values read "-".
     */
    public class Servicecategory implements Serializable {

        private String EntityName = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";
        private String ID = "-";

        public String getEntityName() {
            return EntityName;
        }

        public void setEntityName(String EntityName) {
            this.EntityName = EntityName;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        /**
         * Example: with no category set, getServicecategory().getEnglishLabel() is "-". With a
         * stored category whose setEnglishLabel(null) was called, it is "".
         */
        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        @Override
        public String toString() {
            return "ClassPojo [EntityName = " + EntityName + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + ", ID = " + ID + "]";
        }
    }

    /**
     * Reference shape with dash defaults, bound to the key EmployeeDepartment and returned fresh
     * by getEmployeeDepartment when the outer field is null.
     */
    public class EmployeeDepartment implements Serializable {

        private String EntityName = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";
        private String ID = "-";

        public String getEntityName() {
            return EntityName;
        }

        public void setEntityName(String EntityName) {
            this.EntityName = EntityName;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        @Override
        public String toString() {
            return "ClassPojo [EntityName = " + EntityName + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + ", ID = " + ID + "]";
        }
    }

    /**
     * Value shape with dash defaults; getComplaintType returns a fresh one when the outer field is
     * null, and its getEnglishLabel maps null to "".
     */
    public class ComplaintType implements Serializable {

        private String Value = "-";
        private String AttributeRequirementLevel = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getAttributeRequirementLevel() {
            return AttributeRequirementLevel;
        }

        public void setAttributeRequirementLevel(String AttributeRequirementLevel) {
            this.AttributeRequirementLevel = AttributeRequirementLevel;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        @Override
        public String toString() {
            return "ClassPojo [Value = " + Value + ", AttributeRequirementLevel = " + AttributeRequirementLevel + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + "]";
        }
    }

    /**
     * Reference shape with dash defaults. It is the only nested type whose outer setter also
     * substitutes a fresh instance, through setService(null).
     */
    public class Service implements Serializable {

        private String EntityName = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";
        private String ID = "-";

        public String getEntityName() {
            return EntityName;
        }

        public void setEntityName(String EntityName) {
            this.EntityName = EntityName;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        @Override
        public String toString() {
            return "ClassPojo [EntityName = " + EntityName + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + ", ID = " + ID + "]";
        }
    }

    /**
     * One attachment entry with Content and FileName, both "-" until set. It is the element type
     * of both attachment arrays on CaseDetails.
     */
    public class Attachments implements Serializable {

        private String Content = "-";
        private String FileName = "-";

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        @Override
        public String toString() {
            // Prints the whole Content string, so large content produces an equally large result.
            return "ClassPojo [Content = " + Content + ", FileName = " + FileName + "]";
        }
    }

    /**
     * Value shape with dash defaults for the outer ServiceProvider field. The outer getter has no
     * fallback, so the outer reference can be null even though a new instance never starts with
     * null strings.
     */
    public class ServiceProvider implements Serializable {

        private String Value = "-";
        private String AttributeRequirementLevel = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getAttributeRequirementLevel() {
            return AttributeRequirementLevel;
        }

        public void setAttributeRequirementLevel(String AttributeRequirementLevel) {
            this.AttributeRequirementLevel = AttributeRequirementLevel;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        @Override
        public String toString() {
            return "ClassPojo [Value = " + Value + ", AttributeRequirementLevel = " + AttributeRequirementLevel + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + "]";
        }
    }

    /**
     * Value shape with dash defaults, held by the outer field of the same name. It behaves like
     * ServiceProvider, including the null-to-empty English label.
     */
    public class DidYouSubmitaComplainttotheServiceProvide implements Serializable {

        private String Value = "-";
        private String AttributeRequirementLevel = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getAttributeRequirementLevel() {
            return AttributeRequirementLevel;
        }

        public void setAttributeRequirementLevel(String AttributeRequirementLevel) {
            this.AttributeRequirementLevel = AttributeRequirementLevel;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        @Override
        public String toString() {
            return "ClassPojo [Value = " + Value + ", AttributeRequirementLevel = " + AttributeRequirementLevel + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + "]";
        }
    }

    /**
     * Value shape with dash defaults for the field whose key is fixed as DisputeApplicantOrigin.
     */
    public class DisputeApplicantOrigin implements Serializable {

        private String Value = "-";
        private String AttributeRequirementLevel = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getAttributeRequirementLevel() {
            return AttributeRequirementLevel;
        }

        public void setAttributeRequirementLevel(String AttributeRequirementLevel) {
            this.AttributeRequirementLevel = AttributeRequirementLevel;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        @Override
        public String toString() {
            return "ClassPojo [Value = " + Value + ", AttributeRequirementLevel = " + AttributeRequirementLevel + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + "]";
        }
    }

    /**
     * Reference shape with dash defaults; ID is kept as a string and never parsed.
     */
    public class CustomerId implements Serializable {

        private String EntityName = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";
        private String ID = "-";

        public String getEntityName() {
            return EntityName;
        }

        public void setEntityName(String EntityName) {
            this.EntityName = EntityName;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        @Override
        public String toString() {
            return "ClassPojo [EntityName = " + EntityName + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + ", ID = " + ID + "]";
        }
    }

    public class CaseChannle implements Serializable {

        private String EntityName = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";
        private String ID = "-";

        public String getEntityName() {
            return EntityName;
        }

        public void setEntityName(String EntityName) {
            this.EntityName = EntityName;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        @Override
        public String toString() {
            return "ClassPojo [EntityName = " + EntityName + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + ", ID = " + ID + "]";
        }
    }

    /**
     * Value shape with dash defaults. Its members and behaviour match RequestType and StatusCode,
     * but the classes share no base type besides Serializable, so a change to the shape must be
     * made in each copy.
     */
    public class CaseOriginCode implements Serializable {

        private String Value = "-";
        private String AttributeRequirementLevel = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getAttributeRequirementLevel() {
            return AttributeRequirementLevel;
        }

        public void setAttributeRequirementLevel(String AttributeRequirementLevel) {
            this.AttributeRequirementLevel = AttributeRequirementLevel;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        @Override
        public String toString() {
            return "ClassPojo [Value = " + Value + ", AttributeRequirementLevel = " + AttributeRequirementLevel + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + "]";
        }
    }

    /**
     * Value shape with dash defaults behind the outer RequestType field, whose getter returns it
     * without a fallback.
     */
    public class RequestType implements Serializable {

        private String Value = "-";
        private String AttributeRequirementLevel = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getAttributeRequirementLevel() {
            return AttributeRequirementLevel;
        }

        public void setAttributeRequirementLevel(String AttributeRequirementLevel) {
            this.AttributeRequirementLevel = AttributeRequirementLevel;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        @Override
        public String toString() {
            return "ClassPojo [Value = " + Value + ", AttributeRequirementLevel = " + AttributeRequirementLevel + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + "]";
        }
    }

    /**
     * Value shape with dash defaults used by two outer fields: StatusCode under its own name, and
     * suggestionType under the key SuggestionType.
     */
    public class StatusCode implements Serializable {

        private String Value = "-";
        private String AttributeRequirementLevel = "-";
        private String ArabicLabel = "-";
        private String EnglishLabel = "-";

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getAttributeRequirementLevel() {
            return AttributeRequirementLevel;
        }

        public void setAttributeRequirementLevel(String AttributeRequirementLevel) {
            this.AttributeRequirementLevel = AttributeRequirementLevel;
        }

        public String getArabicLabel() {
            return ArabicLabel;
        }

        public void setArabicLabel(String ArabicLabel) {
            this.ArabicLabel = ArabicLabel;
        }

        public String getEnglishLabel() {
            return EnglishLabel == null ? "" : EnglishLabel;
        }

        public void setEnglishLabel(String EnglishLabel) {
            this.EnglishLabel = EnglishLabel;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so an English label set to null appears as null here even
            // though getEnglishLabel returns "".
            return "ClassPojo [Value = " + Value + ", AttributeRequirementLevel = " + AttributeRequirementLevel + ", ArabicLabel = " + ArabicLabel + ", EnglishLabel = " + EnglishLabel + "]";
        }
    }
}
