/*
 * Gson reads {"data": {"count": n}} into two nested objects.
 */
package com.elroro.tra.api.model.output.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTicketCount {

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

        /**
         * count is an Integer, not an int, so an absent or null count stays null, and unboxing it
         * into an int without a check throws NullPointerException.
         */
        @SerializedName("count")
        @Expose
        private Integer count;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
