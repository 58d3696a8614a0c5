/*
 * Holds a dealer's equipment list. The "data" object's "equipments" array becomes Equipments
 * entries, each with an id, a model name, a photo list and a stock count. Callers walk
 * getData().getEquipments(), which is null when the array is absent.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DealerEquipment {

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

        @SerializedName("equipments")
        @Expose
        private ArrayList<Equipments> equipments;

        public ArrayList<Equipments> getEquipments() {
            return equipments;
        }

        public void setEquipments(ArrayList<Equipments> equipments) {
            this.equipments = equipments;
        }
    }

    public static class Equipments {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("modelName")
        @Expose
        private String modelName;
        /**
         * Uses the shared Photos type, so each element keeps only its url.
         */
        @SerializedName("photos")
        @Expose
        private ArrayList<Photos> photos;
        /**
         * An int, so a missing "stock" key reads as 0, the same as a real zero. A fractional JSON
         * number such as 2.5 makes Gson fail the whole parse.
         */
        @SerializedName("stock")
        @Expose
        private int stock;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public ArrayList<Photos> getPhotos() {
            return photos;
        }

        public void setPhotos(ArrayList<Photos> photos) {
            this.photos = photos;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
