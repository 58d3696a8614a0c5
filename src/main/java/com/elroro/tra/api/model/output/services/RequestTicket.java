/*
 * Pairs a branch id and a service id as strings under the keys branchId and serviceId. Gson writes
 * them as JSON strings and, under its default settings, leaves out a null field.
 */
package com.elroro.tra.api.model.output.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTicket {

    @SerializedName("branchId")
    @Expose
    private String branchId;
    @SerializedName("serviceId")
    @Expose
    private String serviceId;

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
