/*
 * Models one selectable region name with an isAdded flag for whether it has been chosen. Two
 * instance methods build the full option list, one in English and one in Arabic, each with seven
 * entries all starting unselected. Each call builds a new list, so flags toggled on one list never
 * show up in another, and a caller must keep the list it hands out if the selections matter.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import java.util.ArrayList;

public class Emirate {
    String name;
    boolean isAdded = false;

    public Emirate() {
    }

    public Emirate(String name, boolean isAdded) {
        this.name = name;
        this.isAdded = isAdded;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    /**
     * A throwaway instance is needed only to call this, since it reads no fields; for example new
     * Emirate().getEmirates() gives seven fresh entries.
     */
    public ArrayList<Emirate> getEmirates() {
        ArrayList<Emirate> emirates = new ArrayList<>();
        emirates.add(new Emirate("Dubai", false));
        emirates.add(new Emirate("Abu Dhabi", false));
        emirates.add(new Emirate("Ajman", false));
        emirates.add(new Emirate("Sharjah", false));
        emirates.add(new Emirate("Fujairah", false));
        emirates.add(new Emirate("Ras Al Khaimah", false));
        emirates.add(new Emirate("Umm Al Quwain", false));

        return emirates;
    }

    /**
     * Returns the Arabic names in the same order as getEmirates, so the same index picks the same
     * region in either language.
     */
    public ArrayList<Emirate> getEmiratesAr() {
        ArrayList<Emirate> emirates = new ArrayList<>();
        emirates.add(new Emirate("دبي", false));
        emirates.add(new Emirate("أبوظبي", false));
        emirates.add(new Emirate("عجمان", false));
        emirates.add(new Emirate("الشارقة", false));
        emirates.add(new Emirate("الفجيرة", false));
        emirates.add(new Emirate("رأس الخيمة", false));
        emirates.add(new Emirate("أم القيوين", false));

        return emirates;
    }
}
