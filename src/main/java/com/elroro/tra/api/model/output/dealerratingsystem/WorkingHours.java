/*
 * Holds one Days value, in a field named like its type, behind a getter and setter.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

public class WorkingHours {
    private Days Days;

    public Days getDays() {
        return Days;
    }

    public void setDays(Days days) {
        Days = days;
    }

}
