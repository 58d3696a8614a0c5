/*
 * Gson maps the single "url" key of a file upload reply onto this class; the field stays null when
 * the key is missing.
 */
package com.elroro.tra.api.model.output.file_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RespFileUpload {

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
