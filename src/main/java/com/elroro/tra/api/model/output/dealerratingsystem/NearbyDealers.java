/*
 * Holds a list of dealers. The "data" object's "dealers" array gives entries that take every field
 * of the package's shared Data type plus a formatted_address string.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NearbyDealers {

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

        @SerializedName("dealers")
        @Expose
        private ArrayList<Dealers> dealers;

        public ArrayList<Dealers> getDealers() {
            return dealers;
        }

        public void setDealers(ArrayList<Dealers> dealers) {
            this.dealers = dealers;
        }
    }

    /**
     * The full package name is needed because the simple name Data inside NearbyDealers would
     * resolve to NearbyDealers.Data.
     */
    public static class Dealers extends com.elroro.tra.api.model.output.dealerratingsystem.Data {

        /**
         * The Java field keeps the snake_case JSON name.
         */
        @SerializedName("formatted_address")
        @Expose
        private String formatted_address;

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }
    }
}
