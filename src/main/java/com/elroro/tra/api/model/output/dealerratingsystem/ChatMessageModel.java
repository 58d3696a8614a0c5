/*
 * Holds a parsed reply with a numeric status code beside a "data" object whose "messages" array
 * Gson turns into Message objects. Each message has a body, a sender id and two timestamp strings,
 * and callers read getStatusCode() and walk getData().getMessages(). Nothing here sorts, filters
 * or converts the values.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatMessageModel {

    /**
     * An int, so a missing "statusCode" key reads as 0 rather than null.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("messages")
        @Expose
        private ArrayList<Message> messages;

        public ArrayList<Message> getMessages() {
            return messages;
        }

        public void setMessages(ArrayList<Message> messages) {
            this.messages = messages;
        }

        public static class Message {

            @SerializedName("body")
            @Expose
            private String body;
            /**
             * The sender appears only as an id string, with no nested profile object.
             */
            @SerializedName("senderId")
            @Expose
            private String senderId;
            /**
             * Both timestamps stay raw strings, and the list keeps the order of the JSON array,
             * since nothing here sorts it.
             */
            @SerializedName("createdAt")
            @Expose
            private String createdAt;
            @SerializedName("updatedAt")
            @Expose
            private String updatedAt;

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getSenderId() {
                return senderId;
            }

            public void setSenderId(String senderId) {
                this.senderId = senderId;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }
        }
    }
}
