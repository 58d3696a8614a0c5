/*
 * Gson fills three lists of InfoHubCases from the keys PendingCases, PostedCases and AllCases. The
 * capitalised JSON names differ from the Java field names, which is why each field carries
 * @SerializedName.
 */
package com.elroro.tra.api.model.output.infohub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's cases, as the customer-cases reply groups them.
 */
public class InfoHub {

    /**
     * Each list is null, not empty, when its key is absent from the reply, so callers check before
     * iterating.
     */
    @SerializedName("PendingCases")
    @Expose
    private List<InfoHubCases> pendingCases;
    @SerializedName("PostedCases")
    @Expose
    private List<InfoHubCases> postedCases;
    @SerializedName("AllCases")
    @Expose
    private List<InfoHubCases> allCases;

    public List<InfoHubCases> getPendingCases() {
        return pendingCases;
    }

    public void setPendingCases(List<InfoHubCases> pendingCases) {
        this.pendingCases = pendingCases;
    }

    public List<InfoHubCases> getPostedCases() {
        return postedCases;
    }

    public void setPostedCases(List<InfoHubCases> postedCases) {
        this.postedCases = postedCases;
    }

    public List<InfoHubCases> getAllCases() {
        return allCases;
    }

    public void setAllCases(List<InfoHubCases> allCases) {
        this.allCases = allCases;
    }
}
