/*
 * Gson reads a "response" array of objects, each with a name, into a list of Response items.
 * Callers read the issue type names through getResponse().get(i).getName() after checking that the
 * list is not null.
 */
package com.elroro.tra.api.model.output.reportissues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueTypeModel {

    @SerializedName("response")
    @Expose
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    public static class Response {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
