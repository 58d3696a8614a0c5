/*
 * Reads a body whose response object holds three request counts; Gson builds the nested Response
 * and fills total, pending and posted.
 */
package com.elroro.tra.api.model.output;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counts of the user's requests.
 */
public class MyRequestModel {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Static, so it can be named and built without an outer instance.
     */
    public static class Response {

        /**
         * Plain ints, so a count the server leaves out reads as 0 rather than null, while an
         * absent response object leaves getResponse returning null.
         */
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("pending")
        @Expose
        private int pending;
        @SerializedName("posted")
        @Expose
        private int posted;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPending() {
            return pending;
        }

        public void setPending(int pending) {
            this.pending = pending;
        }

        public int getPosted() {
            return posted;
        }

        public void setPosted(int posted) {
            this.posted = posted;
        }
    }
}
