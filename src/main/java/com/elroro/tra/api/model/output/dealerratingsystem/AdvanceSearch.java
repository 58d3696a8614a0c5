/*
 * Reads a search reply with a status code, a message and a data object whose dealers array Gson
 * turns into a list of Dealer.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdvanceSearch {

    /**
     * An int, so a missing statusCode reads as 0.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("dealers")
        @Expose
        private ArrayList<Dealer> dealers;

        public ArrayList<Dealer> getDealers() {
            return dealers;
        }

        public void setDealers(ArrayList<Dealer> dealers) {
            this.dealers = dealers;
        }

        /**
         * Inside AdvanceSearch the simple name Data means the nested class, so the package's own
         * Data class must be written out in full here; Dealer adds nothing to it.
         */
        public static class Dealer extends com.elroro.tra.api.model.output.dealerratingsystem.Data {
        }
    }
}
