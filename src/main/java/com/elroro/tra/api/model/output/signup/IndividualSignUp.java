/*
 * Gson reads the "response" object of a sign-up reply into a GenericResponseModel. This class adds
 * no fields of its own, and getResponse() is null when the key is missing.
 */
package com.elroro.tra.api.model.output.signup;

import com.elroro.tra.api.model.output.Generic.GenericResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndividualSignUp {

    @SerializedName("response")
    @Expose
    private GenericResponseModel response;

    public GenericResponseModel getResponse() {
        return response;
    }

    public void setResponse(GenericResponseModel response) {
        this.response = response;
    }
}
