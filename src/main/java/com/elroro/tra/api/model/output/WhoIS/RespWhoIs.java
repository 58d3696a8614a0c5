/*
 * Holds one lookup result as a plain data object that Gson fills from JSON, with one field per
 * key. All sixteen text values are read straight from keys of the same capitalised name, and the
 * numeric status comes from "StatusCode". The object has no behaviour of its own: callers read it
 * through the getters and may overwrite values through the setters. Because it is Serializable and
 * holds only Strings and an int, it can be passed whole between components that use Java
 * serialization.
 */
package com.elroro.tra.api.model.output.WhoIS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RespWhoIs implements Serializable {
    @Expose
    @SerializedName("Message")
    private
    String message;
    @Expose
    @SerializedName("DomainName")
    private
    String domainName;
    @Expose
    @SerializedName("RegistrarID")
    private
    String registrarID;
    @Expose
    @SerializedName("RegistrarName")
    private
    String registrarName;
    @Expose
    @SerializedName("Status")
    private
    String status;
    @Expose
    @SerializedName("Registrant")
    private
    String registrant;
    @Expose
    @SerializedName("EligibilityType")
    private
    String eligibilityType;
    @Expose
    @SerializedName("EligibilityName")
    private
    String eligibilityName;
    @Expose
    @SerializedName("RegistrantContactID")
    private
    String registrantContactID;
    @Expose
    @SerializedName("RegistrantContactName")
    private
    String registrantContactName;
    @Expose
    @SerializedName("RegistrantContactEmail")
    private
    String registrantContactEmail;
    @Expose
    @SerializedName("RegistrantContactOrganisation")
    private
    String registrantContactOrganisation;
    @Expose
    @SerializedName("TechContactID")
    private
    String techContactID;
    @Expose
    @SerializedName("TechContactName")
    private
    String techContactName;
    @Expose
    @SerializedName("TechContactEmail")
    private
    String techContactEmail;
    /**
     * Declared as a single String, so the JSON value for this key must be a string or null; an
     * array or object under "NameServer" makes Gson fail for the whole response, not just this
     * field.
     */
    @Expose
    @SerializedName("NameServer")
    private
    String nameServer;
    /**
     * A primitive int: when "StatusCode" is missing from the JSON the value stays 0, so 0 cannot
     * be told apart from an explicit zero code.
     */
    @Expose
    @SerializedName("StatusCode")
    private
    int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Gson uses a no-argument constructor when one exists. No field has an initializer, so every
     * String starts as null until JSON or a setter fills it in.
     */
    public RespWhoIs() {

    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getRegistrarID() {
        return registrarID;
    }

    public void setRegistrarID(String registrarID) {
        this.registrarID = registrarID;
    }

    public String getRegistrarName() {
        return registrarName;
    }

    public void setRegistrarName(String registrarName) {
        this.registrarName = registrarName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegistrant() {
        return registrant;
    }

    public void setRegistrant(String registrant) {
        this.registrant = registrant;
    }

    public String getEligibilityType() {
        return eligibilityType;
    }

    public void setEligibilityType(String eligibilityType) {
        this.eligibilityType = eligibilityType;
    }

    public String getEligibilityName() {
        return eligibilityName;
    }

    public void setEligibilityName(String eligibilityName) {
        this.eligibilityName = eligibilityName;
    }

    public String getRegistrantContactID() {
        return registrantContactID;
    }

    public void setRegistrantContactID(String registrantContactID) {
        this.registrantContactID = registrantContactID;
    }

    public String getRegistrantContactName() {
        return registrantContactName;
    }

    public void setRegistrantContactName(String registrantContactName) {
        this.registrantContactName = registrantContactName;
    }

    public String getRegistrantContactEmail() {
        return registrantContactEmail;
    }

    public void setRegistrantContactEmail(String registrantContactEmail) {
        this.registrantContactEmail = registrantContactEmail;
    }

    public String getRegistrantContactOrganisation() {
        return registrantContactOrganisation;
    }

    public void setRegistrantContactOrganisation(String registrantContactOrganisation) {
        this.registrantContactOrganisation = registrantContactOrganisation;
    }

    public String getTechContactID() {
        return techContactID;
    }

    public void setTechContactID(String techContactID) {
        this.techContactID = techContactID;
    }

    public String getTechContactName() {
        return techContactName;
    }

    public void setTechContactName(String techContactName) {
        this.techContactName = techContactName;
    }

    public String getTechContactEmail() {
        return techContactEmail;
    }

    public void setTechContactEmail(String techContactEmail) {
        this.techContactEmail = techContactEmail;
    }

    public String getNameServer() {
        return nameServer;
    }

    public void setNameServer(String nameServer) {
        this.nameServer = nameServer;
    }


}
