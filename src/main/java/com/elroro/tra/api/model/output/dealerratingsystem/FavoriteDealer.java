/*
 * Holds a page of favourite dealers. "data" carries a totalLength count and a "favouriteDealers"
 * array. Its entries take every field of the package's shared Data type and add nothing.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FavoriteDealer {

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

        @SerializedName("totalLength")
        @Expose
        private int totalLength;
        @SerializedName("favouriteDealers")
        @Expose
        private ArrayList<FavouriteDealer> favouriteDealers;

        public int getTotalLength() {
            return totalLength;
        }

        public void setTotalLength(int totalLength) {
            this.totalLength = totalLength;
        }

        public ArrayList<FavouriteDealer> getFavouriteDealers() {
            return favouriteDealers;
        }

        public void setFavouriteDealers(ArrayList<FavouriteDealer> favouriteDealers) {
            this.favouriteDealers = favouriteDealers;
        }

        /**
         * The full package name is needed because the simple name Data here would resolve to the
         * enclosing FavoriteDealer.Data.
         */
        public static class FavouriteDealer extends com.elroro.tra.api.model.output.dealerratingsystem.Data {
        }
    }
}
