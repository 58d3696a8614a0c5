/*
 * Holds one news item's five text values, filled from JSON by Gson and passed between Android
 * components either as a Parcelable or through Java serialization. Gson sets the fields by their
 * serialized names. writeToParcel and the Parcel constructor then copy the same five fields in one
 * fixed order, so both must change together when a field is added.
 */
package com.elroro.tra.api.model.output.News;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Model_News implements Serializable,Parcelable {

        /**
         * Fixed so that Java serialization does not derive an identifier from the class shape. A
         * derived one would change whenever members change, and older serialized forms would then
         * fail to load.
         */
        private static final long serialVersionUID = -1021813486175129037L;

        /**
         * Gson matches each JSON key to the serialized name exactly. A key absent from the JSON
         * leaves its field null, and the parcel code carries that null through unchanged.
         */
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("newsDate")
        @Expose
        private String newsDate;
        @SerializedName("fullText")
        @Expose
        private String fullText;
        @SerializedName("imagePath")
        @Expose
        private String imagePath;
        @SerializedName("absoluteUrl")
        @Expose
        private String absoluteUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNewsDate() {
            return newsDate;
        }

        public void setNewsDate(String newsDate) {
            this.newsDate = newsDate;
        }

        public String getFullText() {
            return fullText;
        }

        public void setFullText(String fullText) {
            this.fullText = fullText;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getAbsoluteUrl() {
            return absoluteUrl;
        }

        public void setAbsoluteUrl(String absoluteUrl) {
            this.absoluteUrl = absoluteUrl;
        }

    protected Model_News(Parcel in) {
        // Reads must follow the write order in writeToParcel: title, newsDate, fullText,
        // imagePath, absoluteUrl. readValue reads back the type tag that writeValue stored, so a
        // null field comes back as null.
        title = (String) in.readValue(String.class.getClassLoader());
        newsDate = (String) in.readValue(String.class.getClassLoader());
        fullText = (String) in.readValue(String.class.getClassLoader());
        imagePath = (String) in.readValue(String.class.getClassLoader());
        absoluteUrl = (String) in.readValue(String.class.getClassLoader());
    }

    public Model_News() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(newsDate);
        dest.writeValue(fullText);
        dest.writeValue(imagePath);
        dest.writeValue(absoluteUrl);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Model_News> CREATOR = new Parcelable.Creator<Model_News>() {
        @Override
        public Model_News createFromParcel(Parcel in) {
            return new Model_News(in);
        }

        @Override
        public Model_News[] newArray(int size) {
            return new Model_News[size];
        }
    };



    }
