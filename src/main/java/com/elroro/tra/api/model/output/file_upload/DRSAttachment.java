/*
 * Gson reads an upload reply shaped {"data": {"attachments": [{"url": ...}]}} into three nested
 * classes, each holding one field. Callers reach a URL through
 * getData().getAttachments().get(i).getUrl(), and a missing level leaves that getter returning
 * null.
 */
package com.elroro.tra.api.model.output.file_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DRSAttachment {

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
         * An empty JSON array gives an empty list; a missing key gives null.
         */
        @SerializedName("attachments")
        @Expose
        private List<Attachments> attachments;

        public List<Attachments> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<Attachments> attachments) {
            this.attachments = attachments;
        }
    }

    public static class Attachments {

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
