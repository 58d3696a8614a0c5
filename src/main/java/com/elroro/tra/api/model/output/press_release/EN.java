/*
 * Gson fills one press release item with a title, description, image and publication date, all
 * kept as strings. PressRelease.News uses this type for both its EN and AR lists. Every field is a
 * String, so an item can go through Java serialization, for example as an Intent extra.
 */
package com.elroro.tra.api.model.output.press_release;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One press release item (either language).
 */
public class EN implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * pubDate is not parsed here; callers handle any ordering or formatting by date.
     */
    @SerializedName("pubDate")
    @Expose
    private String pubDate;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }
}
