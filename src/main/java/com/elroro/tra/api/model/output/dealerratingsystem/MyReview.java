/*
 * Holds a single review from one "data" object: id, comment, creation time, likes, photos and a
 * Rating. Unlike the reviews in DRSReviews, it has no customer and no reports list but adds a
 * rating object, whose Rating type comes from this package.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.elroro.tra.api.model.input.review.Likes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyReview {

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
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("createdAt")
        @Expose
        private String createdAt;
        /**
         * Uses the same Likes element type as DRSReviews, so code that reads likes can handle both
         * models the same way.
         */
        @SerializedName("likes")
        @Expose
        private ArrayList<Likes> likes;
        @SerializedName("photos")
        @Expose
        private ArrayList<Photos> photos;
        /**
         * Null when the reply has no "rating" key, so check it before reading its fields.
         */
        @SerializedName("rating")
        @Expose
        private Rating rating;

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

        public ArrayList<Likes> getLikes() {
            return likes;
        }

        public void setLikes(ArrayList<Likes> likes) {
            this.likes = likes;
        }

        public ArrayList<Photos> getPhotos() {
            return photos;
        }

        public void setPhotos(ArrayList<Photos> photos) {
            this.photos = photos;
        }

        public Rating getRating() {
            return rating;
        }

        public void setRating(Rating rating) {
            this.rating = rating;
        }
    }
}
