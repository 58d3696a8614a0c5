/*
 * Gson reads a yearly theme as English and Arabic Lang objects, each with a name and description,
 * plus a logo string and the year as text. Both the outer class and Lang implement Serializable,
 * which the whole object graph needs. If Lang were not Serializable, writing the outer object
 * would throw NotSerializableException.
 */
package com.elroro.tra.api.model.output.uae_theme_of_year;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UAEThemeOfYear implements Serializable {

    @SerializedName("en")
    @Expose
    private Lang en;
    @SerializedName("ar")
    @Expose
    private Lang ar;
    @SerializedName("logo")
    @Expose
    private String logo;
    /**
     * year is a string, so it must be parsed before any numeric comparison.
     */
    @SerializedName("year")
    @Expose
    private String year;

    public Lang getEn() {
        return en;
    }

    public void setEn(Lang en) {
        this.en = en;
    }

    public Lang getAr() {
        return ar;
    }

    public void setAr(Lang ar) {
        this.ar = ar;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public static class Lang implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
