/*
 * Gson reads the branchId and ticketNumber keys of a create-ticket reply; both stay strings, and
 * either is null if its key is missing.
 */
package com.elroro.tra.api.model.output.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCreateTicket {

    @SerializedName("branchId")
    @Expose
    private String branchId;
    /**
     * ticketNumber is text, so leading zeros or letters survive unchanged.
     */
    @SerializedName("ticketNumber")
    @Expose
    private String ticketNumber;

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
