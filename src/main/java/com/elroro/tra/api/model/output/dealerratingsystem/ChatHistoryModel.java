/*
 * Holds the parsed reply that lists chat conversations. Gson reads the top-level "data" object
 * into Data, and its "conversations" array becomes Conversation objects. Each conversation carries
 * nested dealer, customer and last-message records, and each nested static class mirrors one level
 * of the JSON, so a caller walks getData().getConversations() and then each conversation's
 * getters. No method does work beyond storing or returning a field, because Gson fills the private
 * fields by reflection. A key missing from the JSON leaves its field null, or false for
 * hasMessages, so callers must check each level before going deeper.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatHistoryModel {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Returns null when the reply has no "data" key or it is JSON null, so chaining
     * getConversations() straight off it would throw.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Each array element becomes one Conversation; an empty array gives an empty list, and a
         * missing key gives null.
         */
        @SerializedName("conversations")
        @Expose
        private ArrayList<Conversation> conversations;

        public ArrayList<Conversation> getConversations() {
            return conversations;
        }

        public void setConversations(ArrayList<Conversation> conversations) {
            this.conversations = conversations;
        }

        /**
         * Declared static so Gson can build it without an enclosing Data instance, since Gson
         * cannot construct plain inner classes on its own.
         */
        public static class Conversation {

            @SerializedName("id")
            @Expose
            private String id;
            /**
             * A missing "hasMessages" key reads as false, the same as an explicit false, so the
             * two cases can't be told apart.
             */
            @SerializedName("hasMessages")
            @Expose
            private boolean hasMessages;
            /**
             * The key must hold a JSON array; each element keeps only its "body" text, and Gson
             * drops any other keys in the element.
             */
            @SerializedName("lastMessage")
            @Expose
            private ArrayList<LastMessage> lastMessage;
            /**
             * Kept as the raw text from the JSON; nothing here parses it as a date, so any
             * ordering or formatting is up to the caller.
             */
            @SerializedName("updatedAt")
            @Expose
            private String updatedAt;
            @SerializedName("dealer")
            @Expose
            private Dealer dealer;
            @SerializedName("customer")
            @Expose
            private Customer customer;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean getHasMessages() {
                return hasMessages;
            }

            public void setHasMessages(boolean hasMessages) {
                this.hasMessages = hasMessages;
            }

            public ArrayList<LastMessage> getLastMessage() {
                return lastMessage;
            }

            public void setLastMessage(ArrayList<LastMessage> lastMessage) {
                this.lastMessage = lastMessage;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public Dealer getDealer() {
                return dealer;
            }

            public void setDealer(Dealer dealer) {
                this.dealer = dealer;
            }

            public Customer getCustomer() {
                return customer;
            }

            public void setCustomer(Customer customer) {
                this.customer = customer;
            }

            /**
             * Only the "body" key of each element is kept.
             */
            public static class LastMessage {

                @SerializedName("body")
                @Expose
                private String body;

                public String getBody() {
                    return body;
                }

                public void setBody(String body) {
                    this.body = body;
                }
            }

            /**
             * Only the three listed keys are kept from the dealer object; Gson skips any others
             * without error.
             */
            public static class Dealer {

                @SerializedName("companyNameEnglish")
                @Expose
                private String companyNameEnglish;
                @SerializedName("companyNameArabic")
                @Expose
                private String companyNameArabic;
                /**
                 * A single string here, not the Photos list used by other models in this package.
                 */
                @SerializedName("profilePhoto")
                @Expose
                private String profilePhoto;

                public String getCompanyNameEnglish() {
                    return companyNameEnglish;
                }

                public void setCompanyNameEnglish(String companyNameEnglish) {
                    this.companyNameEnglish = companyNameEnglish;
                }

                public String getCompanyNameArabic() {
                    return companyNameArabic;
                }

                public void setCompanyNameArabic(String companyNameArabic) {
                    this.companyNameArabic = companyNameArabic;
                }

                public String getProfilePhoto() {
                    return profilePhoto;
                }

                public void setProfilePhoto(String profilePhoto) {
                    this.profilePhoto = profilePhoto;
                }
            }

            /**
             * Names come in English and Arabic pairs, and each of the four fields is filled on its
             * own, so one language may be null while the other is set.
             */
            public static class Customer {

                @SerializedName("firstNameEn")
                @Expose
                private String firstNameEn;
                @SerializedName("firstNameAr")
                @Expose
                private String firstNameAr;
                @SerializedName("lastNameEn")
                @Expose
                private String lastNameEn;
                @SerializedName("lastNameAr")
                @Expose
                private String lastNameAr;

                public String getFirstNameEn() {
                    return firstNameEn;
                }

                public void setFirstNameEn(String firstNameEn) {
                    this.firstNameEn = firstNameEn;
                }

                public String getFirstNameAr() {
                    return firstNameAr;
                }

                public void setFirstNameAr(String firstNameAr) {
                    this.firstNameAr = firstNameAr;
                }

                public String getLastNameEn() {
                    return lastNameEn;
                }

                public void setLastNameEn(String lastNameEn) {
                    this.lastNameEn = lastNameEn;
                }

                public String getLastNameAr() {
                    return lastNameAr;
                }

                public void setLastNameAr(String lastNameAr) {
                    this.lastNameAr = lastNameAr;
                }
            }
        }
    }
}
