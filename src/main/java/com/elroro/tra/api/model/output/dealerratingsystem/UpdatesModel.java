/*
 * Maps a JSON reply shaped {"data": {"updates": [...]}} onto nested objects through Gson, which
 * matches each JSON key to the field whose @SerializedName carries it. The outer class holds only
 * the data wrapper. Data holds the list, and each Updates item carries a Photos object, a title, a
 * description, an end date and a discount. Keys absent from the JSON leave their fields null, so
 * callers must null-check getData() and getUpdates() before iterating.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdatesModel {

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

        @SerializedName("updates")
        @Expose
        private ArrayList<Updates> updates;

        public ArrayList<Updates> getUpdates() {
            return updates;
        }

        public void setUpdates(ArrayList<Updates> updates) {
            this.updates = updates;
        }
    }

    public static class Updates {

        @SerializedName("photo")
        @Expose
        private Photos photo;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * validTo and discountPercentage stay text exactly as the JSON gives them; no date or
         * number parsing happens here, so any formatting is up to the caller.
         */
        @SerializedName("validTo")
        @Expose
        private String validTo;
        @SerializedName("discountPercentage")
        @Expose
        private String discountPercentage;

        public Photos getPhoto() {
            return photo;
        }

        public void setPhoto(Photos photo) {
            this.photo = photo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getValidTo() {
            return validTo;
        }

        public void setValidTo(String validTo) {
            this.validTo = validTo;
        }

        public String getDiscountPercentage() {
            return discountPercentage;
        }

        public void setDiscountPercentage(String discountPercentage) {
            this.discountPercentage = discountPercentage;
        }
    }
}
