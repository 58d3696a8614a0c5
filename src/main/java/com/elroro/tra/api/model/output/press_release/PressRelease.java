/*
 * Gson reads one month group: English and Arabic month names, the year as text, and a News object
 * with two lists of EN items under the keys "EN" and "AR". A caller picks the list for the current
 * language through getNews().getEN() or getAR().
 */
package com.elroro.tra.api.model.output.press_release;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Press releases of one month: month names, year and the items in both languages.
 */
public class PressRelease {

    @SerializedName("nameEN")
    @Expose
    private String nameEN;
    @SerializedName("nameAR")
    @Expose
    private String nameAR;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("news")
    @Expose
    private News news;

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getNameAR() {
        return nameAR;
    }

    public void setNameAR(String nameAR) {
        this.nameAR = nameAR;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public static class News {

        /**
         * The capitalised field names match the JSON keys. The field EN shares its name with the
         * element type EN, which Java allows because fields and types live in separate namespaces.
         */
        @SerializedName("EN")
        @Expose
        private List<EN> EN;
        @SerializedName("AR")
        @Expose
        private List<EN> AR;

        public List<EN> getEN() {
            return EN;
        }

        public void setEN(List<EN> EN) {
            this.EN = EN;
        }

        public List<EN> getAR() {
            return AR;
        }

        public void setAR(List<EN> AR) {
            this.AR = AR;
        }
    }
}
