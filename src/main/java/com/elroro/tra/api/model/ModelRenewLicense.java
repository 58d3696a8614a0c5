/*
 * Immutable holder for one license record. The constructor sets the certificate number, the issue
 * and expiry dates, the status text and an active flag, and the getters only read them back. Dates
 * and status stay plain strings and are never parsed.
 */
package com.elroro.tra.api.model;

public class ModelRenewLicense {

    private String certificateNumber;
    private String issueDate;
    private String expiryDate;
    private String status;
    boolean isActive;

    public ModelRenewLicense(String certificateNumber, String issueDate, String expiryDate, String status, boolean isActive) {
        this.certificateNumber = certificateNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.status = status;
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getStatus() {
        return status;
    }
}
