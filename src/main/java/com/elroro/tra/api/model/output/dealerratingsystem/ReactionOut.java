/*
 * Holds a reply's "data" object with three values: an id, a userId and a totalReports count.
 * Callers read them through getData(), which is null when "data" is absent.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReactionOut {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * A primitive int, so a missing key reads as 0. The count comes straight from the reply
         * and is not worked out from any list here.
         */
        @SerializedName("totalReports")
        @Expose
        private int totalReports;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getTotalReports() {
            return totalReports;
        }

        public void setTotalReports(int totalReports) {
            this.totalReports = totalReports;
        }
    }
}
