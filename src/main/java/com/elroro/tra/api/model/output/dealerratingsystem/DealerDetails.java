/*
 * Holds one dealer's details. The "data" object is read into a nested Data that extends the
 * package's shared Data type and adds workingHours. WorkingHours keeps one list of Slot entries
 * per week day under lower-case day keys from sunday to saturday. WorkingHours and Slot are
 * Serializable, so the hours can go through Java serialization apart from the rest of the reply.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerDetails {

    /**
     * The field type is the nested DealerDetails.Data, so Gson fills the inherited fields and
     * workingHours from the same JSON object, since it walks superclass fields too.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A dealer with its working hours.
     */
    public static class Data extends com.elroro.tra.api.model.output.dealerratingsystem.Data {

        /**
         * The extends clause needs the full package name because the simple name Data inside
         * DealerDetails would refer to this nested class itself.
         */
        @SerializedName("workingHours")
        @Expose
        private WorkingHours workingHours;

        public WorkingHours getWorkingHours() {
            return workingHours;
        }

        public void setWorkingHours(WorkingHours workingHours) {
            this.workingHours = workingHours;
        }
    }

    /**
     * Each day is its own list, so a day with two opening periods holds two Slot entries, and a
     * day missing from the JSON is null rather than an empty list.
     */
    public static class WorkingHours implements Serializable {

        /**
         * Gson fills a List field with an ArrayList, which is itself Serializable, so Java
         * serialization of WorkingHours carries these lists along.
         */
        @SerializedName("sunday")
        @Expose
        private List<Slot> sunday;
        @SerializedName("monday")
        @Expose
        private List<Slot> monday;
        @SerializedName("tuesday")
        @Expose
        private List<Slot> tuesday;
        @SerializedName("wednesday")
        @Expose
        private List<Slot> wednesday;
        @SerializedName("thursday")
        @Expose
        private List<Slot> thursday;
        @SerializedName("friday")
        @Expose
        private List<Slot> friday;
        @SerializedName("saturday")
        @Expose
        private List<Slot> saturday;

        public List<Slot> getSunday() {
            return sunday;
        }

        public void setSunday(List<Slot> sunday) {
            this.sunday = sunday;
        }

        public List<Slot> getMonday() {
            return monday;
        }

        public void setMonday(List<Slot> monday) {
            this.monday = monday;
        }

        public List<Slot> getTuesday() {
            return tuesday;
        }

        public void setTuesday(List<Slot> tuesday) {
            this.tuesday = tuesday;
        }

        public List<Slot> getWednesday() {
            return wednesday;
        }

        public void setWednesday(List<Slot> wednesday) {
            this.wednesday = wednesday;
        }

        public List<Slot> getThursday() {
            return thursday;
        }

        public void setThursday(List<Slot> thursday) {
            this.thursday = thursday;
        }

        public List<Slot> getFriday() {
            return friday;
        }

        public void setFriday(List<Slot> friday) {
            this.friday = friday;
        }

        public List<Slot> getSaturday() {
            return saturday;
        }

        public void setSaturday(List<Slot> saturday) {
            this.saturday = saturday;
        }

        /**
         * One opening period, "HH:mm" 24-hour times.
         */
        public static class Slot implements Serializable {

            /**
             * Both ends are plain strings; nothing here parses them or checks that from comes
             * before to.
             */
            @SerializedName("from")
            @Expose
            private String from;
            @SerializedName("to")
            @Expose
            private String to;

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }
        }
    }
}
