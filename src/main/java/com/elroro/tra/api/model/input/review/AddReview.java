/*
 * Review body with a comment, a Rating and a list of photo links; Gson nests the rating object and
 * turns each Photo into an object with one url key.
 */
package com.elroro.tra.api.model.input.review;

import com.elroro.tra.api.model.input.drs.Rating;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddReview {

    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Typed as the input Rating, which extends the dealer rating output class and so carries its
     * keys unchanged.
     */
    @SerializedName("rating")
    @Expose
    private Rating rating;
    /**
     * A null list drops the photos key from the body; an empty list sends [].
     */
    @SerializedName("photos")
    @Expose
    private List<Photo> photos;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public static class Photo {

        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
