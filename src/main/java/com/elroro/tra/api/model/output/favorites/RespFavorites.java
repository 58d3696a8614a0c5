/*
 * Gson fills one favourites entry from a JSON object with an id, name objects under "en" and "ar",
 * a list of logo strings and two flags. Both language keys share the Lang type, so a caller picks
 * getEn() or getAr() and then reads getName().
 */
package com.elroro.tra.api.model.output.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A service as the favourites list shows it.
 */
public class RespFavorites {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("en")
    @Expose
    private Lang en;
    @SerializedName("ar")
    @Expose
    private Lang ar;
    /**
     * logo is a list, not a single string, and it is null when the key is absent.
     */
    @SerializedName("logo")
    @Expose
    private List<String> logo;
    /**
     * A missing JSON boolean leaves the primitive false, so an absent isFavorite or enabled reads
     * the same as an explicit false.
     */
    @SerializedName("isFavorite")
    @Expose
    private boolean isFavorite;
    @SerializedName("enabled")
    @Expose
    private boolean enabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public List<String> getLogo() {
        return logo;
    }

    public void setLogo(List<String> logo) {
        this.logo = logo;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Lang {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
