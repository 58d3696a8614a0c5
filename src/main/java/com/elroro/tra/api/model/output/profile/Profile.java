/*
 * Gson reads the "response" key of the reply as a plain string, and the class keeps it as that
 * string.
 */
package com.elroro.tra.api.model.output.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("response")
    @Expose
    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
