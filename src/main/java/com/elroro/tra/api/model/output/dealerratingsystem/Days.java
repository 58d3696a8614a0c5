/*
 * Gson fills one Days from each JSON object with "hours" and "day" keys; the setters can replace
 * either value after parsing.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Opening hours of one week day, as shown in the dealer's hours list.
 */
public class Days {

    /**
     * Stays null when the JSON has no "hours" key.
     */
    @SerializedName("hours")
    @Expose
    private ArrayList<Hours> hours;
    @SerializedName("day")
    @Expose
    private String day;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show through getHours.
     */
    public Days(ArrayList<Hours> hours, String day) {
        this.hours = hours;
        this.day = day;
    }

    public ArrayList<Hours> getHours() {
        return hours;
    }

    public void setHours(ArrayList<Hours> hours) {
        this.hours = hours;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
