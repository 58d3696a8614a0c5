package com.elroro.tra.expandable_recyclerview;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * A service group of the all-services screen: title, subtitle and icon, with its services as
 * the group's items. parent_id names the category the group belongs to (several groups share
 * one, e.g. "id_help_and_support").
 */
public class ParentService extends ExpandableGroup<ChildService> {

    private final String subtitle;
    private final String parent_id;
    private final int icon;

    public ParentService(String title, String subtitle, String parent_id, List<ChildService> items, int icon) {
        super(title, items);
        this.subtitle = subtitle;
        this.parent_id = parent_id;
        this.icon = icon;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getIcon() {
        return icon;
    }
}
