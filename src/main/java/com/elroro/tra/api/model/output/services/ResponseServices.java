/*
 * Gson reads a service card as two Lang objects under "en" and "ar", each with a name, a
 * description and a list of Detail entries. A caller chooses one Lang for the current language and
 * walks its detail list, where each Detail has its own name, description and logo string. Lang and
 * Detail both have name and description fields but are separate types.
 */
package com.elroro.tra.api.model.output.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A service card with its steps and guides in both languages.
 */
public class ResponseServices {

    @SerializedName("en")
    @Expose
    private Lang en;
    @SerializedName("ar")
    @Expose
    private Lang ar;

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

    public static class Lang {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * detail is null when the key is absent and empty for an empty JSON array; the steps keep
         * the order of the array in the reply.
         */
        @SerializedName("detail")
        @Expose
        private List<Detail> detail;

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

        public List<Detail> getDetail() {
            return detail;
        }

        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }
    }

    public static class Detail {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * logo here is one string, unlike the list of logos in RespFavorites.
         */
        @SerializedName("logo")
        @Expose
        private String logo;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
