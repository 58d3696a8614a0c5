/*
 * Holds a page of reviews. "data" carries a totalLength count and a "reviews" array, and each
 * review holds its text, creation time, author, photo list and two lists of Likes records under
 * "likes" and "reports". Review and customer are static classes declared directly in DRSReviews.
 * Photos is shared across this package, and Likes comes from the input review package. Missing
 * keys give null lists and a zero totalLength.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.elroro.tra.api.model.input.review.Likes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DRSReviews {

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
         * Read on its own from the JSON; nothing here ties it to reviews.size(), so the two can
         * differ.
         */
        @SerializedName("totalLength")
        @Expose
        private int totalLength;
        @SerializedName("reviews")
        @Expose
        private ArrayList<Reviews> reviews;

        public int getTotalLength() {
            return totalLength;
        }

        public void setTotalLength(int totalLength) {
            this.totalLength = totalLength;
        }

        public ArrayList<Reviews> getReviews() {
            return reviews;
        }

        public void setReviews(ArrayList<Reviews> reviews) {
            this.reviews = reviews;
        }
    }

    /**
     * Sits at the top level of DRSReviews rather than inside Data, which makes no difference to
     * Gson because the list's element type names it directly.
     */
    public static class Reviews {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("createdAt")
        @Expose
        private String createdAt;
        @SerializedName("customer")
        @Expose
        private Customer customer;
        /**
         * "likes" and "reports" share the element type Likes, so entries in both lists have the
         * same shape and only the JSON key tells them apart.
         */
        @SerializedName("likes")
        @Expose
        private ArrayList<Likes> likes;
        @SerializedName("reports")
        @Expose
        private ArrayList<Likes> reports;
        /**
         * Each element keeps only its "url"; an empty array gives an empty list, and a missing key
         * gives null.
         */
        @SerializedName("photos")
        @Expose
        private ArrayList<Photos> photos;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public ArrayList<Likes> getLikes() {
            return likes;
        }

        public void setLikes(ArrayList<Likes> likes) {
            this.likes = likes;
        }

        public ArrayList<Likes> getReports() {
            return reports;
        }

        public void setReports(ArrayList<Likes> reports) {
            this.reports = reports;
        }

        public ArrayList<Photos> getPhotos() {
            return photos;
        }

        public void setPhotos(ArrayList<Photos> photos) {
            this.photos = photos;
        }
    }

    /**
     * A different type from the chat model's Customer, adding an "image" string, so the two can't
     * be swapped for each other.
     */
    public static class Customer {

        @SerializedName("firstNameEn")
        @Expose
        private String firstNameEn;
        @SerializedName("firstNameAr")
        @Expose
        private String firstNameAr;
        @SerializedName("lastNameEn")
        @Expose
        private String lastNameEn;
        @SerializedName("lastNameAr")
        @Expose
        private String lastNameAr;
        /**
         * One image string per customer, not a Photos list.
         */
        @SerializedName("image")
        @Expose
        private String image;

        public String getFirstNameEn() {
            return firstNameEn;
        }

        public void setFirstNameEn(String firstNameEn) {
            this.firstNameEn = firstNameEn;
        }

        public String getFirstNameAr() {
            return firstNameAr;
        }

        public void setFirstNameAr(String firstNameAr) {
            this.firstNameAr = firstNameAr;
        }

        public String getLastNameEn() {
            return lastNameEn;
        }

        public void setLastNameEn(String lastNameEn) {
            this.lastNameEn = lastNameEn;
        }

        public String getLastNameAr() {
            return lastNameAr;
        }

        public void setLastNameAr(String lastNameAr) {
            this.lastNameAr = lastNameAr;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
