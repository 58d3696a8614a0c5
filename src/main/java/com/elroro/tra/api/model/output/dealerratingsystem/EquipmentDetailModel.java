/*
 * Holds one piece of equipment's details from a single "data" object: maker, brand, model name,
 * SKU, price, box contents, dealer id, stock count and photos. Unlike DealerEquipment, the
 * equipment's own id is not among the kept keys, while the dealer's id is.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EquipmentDetailModel {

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

        @SerializedName("manufacturer")
        @Expose
        private String manufacturer;
        @SerializedName("brand")
        @Expose
        private String brand;
        @SerializedName("modelName")
        @Expose
        private String modelName;
        @SerializedName("sku")
        @Expose
        private String sku;
        /**
         * Kept as a String. Gson stores a JSON number here as its literal text, so 1499.5 becomes
         * "1499.5", with no rounding, and any arithmetic needs a parse first.
         */
        @SerializedName("price")
        @Expose
        private String price;
        /**
         * One string, not a list, so splitting it into separate items is up to the caller.
         */
        @SerializedName("whatsInTheBox")
        @Expose
        private String whatsInTheBox;
        /**
         * Only the dealer's id as text, with no nested dealer object.
         */
        @SerializedName("dealerId")
        @Expose
        private String dealerId;
        /**
         * A primitive int, so an absent key reads as 0, which callers can't tell apart from a real
         * zero.
         */
        @SerializedName("stock")
        @Expose
        private int stock;
        @SerializedName("photos")
        @Expose
        private ArrayList<Photos> photos;

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getWhatsInTheBox() {
            return whatsInTheBox;
        }

        public void setWhatsInTheBox(String whatsInTheBox) {
            this.whatsInTheBox = whatsInTheBox;
        }

        public String getDealerId() {
            return dealerId;
        }

        public void setDealerId(String dealerId) {
            this.dealerId = dealerId;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public ArrayList<Photos> getPhotos() {
            return photos;
        }

        public void setPhotos(ArrayList<Photos> photos) {
            this.photos = photos;
        }
    }
}
