/*
 * A plain holder filled through its constructor. It has no Gson annotations, so its values come
 * from code rather than from a reply.
 */
package com.elroro.tra.api.model.output.services;

/**
 * A main service tile: name, description, icon resource and number of services in it.
 */
public class MainServicesModel {

    private int id;
    private String name;
    private String disc;
    private int icon;
    /**
     * itemcount is stored as given. Nothing here keeps it in step with any list of services, so
     * code that changes that list must update it too.
     */
    private int itemcount;

    /**
     * Arguments follow field order: id, name, disc, icon, itemcount. Swapping the int arguments
     * icon and itemcount still compiles.
     */
    public MainServicesModel(int id, String name, String disc, int icon, int itemcount) {
        this.id = id;
        this.name = name;
        this.disc = disc;
        this.icon = icon;
        this.itemcount = itemcount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getItemcount() {
        return itemcount;
    }

    public void setItemcount(int itemcount) {
        this.itemcount = itemcount;
    }
}
