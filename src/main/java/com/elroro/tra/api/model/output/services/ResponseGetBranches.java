/*
 * Gson reads only the id key of each branch; a missing id leaves the int at 0.
 */
package com.elroro.tra.api.model.output.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseGetBranches {

    @SerializedName("id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
