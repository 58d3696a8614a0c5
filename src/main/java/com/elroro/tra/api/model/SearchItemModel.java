package com.elroro.tra.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the search list: a section header or a plain entry.
 */
public class SearchItemModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("isHeader")
    @Expose
    private boolean isHeader;

    public SearchItemModel(String name, boolean isHeader) {
        this.name = name;
        this.isHeader = isHeader;
    }

    public String getName() {
        return name;
    }

    public boolean isHeader() {
        return isHeader;
    }
}
