/*
 * Holds a fixed, app-wide set of service entries, built once in a static initializer. Each entry
 * has a label, a drawable resource, a numeric id and a checked flag. Each item goes both into
 * ITEMS, which keeps insertion order, and into ITEM_MAP keyed by id. Ordered iteration and lookup
 * by id therefore reach the same objects, so a change to isChecked made through one is seen
 * through the other.
 */
package com.elroro.tra.fragment.dummy;

import com.elroro.tra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class for providing sample content for user interfaces.
 */
public class DummyContent {

    /**
     * An array of sample (dummy) items.
     */
    public static final List<ModelServiceItem> ITEMS = new ArrayList<ModelServiceItem>();
    /**
     * A map of sample (dummy) items, by ID.
     */
    public static final HashMap<Integer, ModelServiceItem> ITEM_MAP = new HashMap<Integer, ModelServiceItem>();
    private static final int COUNT = 25;

    static {
        // Add some sample items.
        addItem(new ModelServiceItem("Suggestion", R.drawable.search_list_suggestion_icon, 2,true));
        // List order does not follow ids: Suggestion (id 2) is first and is the only entry created
        // checked, while Complaints (id 0) comes second.
        addItem(new ModelServiceItem("Complaints",R.drawable.search_list_complaints_icon, 0));
        addItem(new ModelServiceItem("IFSA",R.drawable.search_list_ifsa_icon, 1));
        addItem(new ModelServiceItem("Information Hub",R.drawable.search_list_information_hub_icon, 3));
        addItem(new ModelServiceItem("Sim Card",R.drawable.search_list_sim_card_icon, 4));
        addItem(new ModelServiceItem("ae Domain",R.drawable.search_list_ae_domain_icon, 5));
        addItem(new ModelServiceItem("Personalizations",R.drawable.search_list_personalization_icon, 6));
        addItem(new ModelServiceItem("Device Validation",R.drawable.search_list_device_validation_icon, 7));
        addItem(new ModelServiceItem("Innovations",R.drawable.search_list_innovations_icon, 8));
    }

    /**
     * Ids must be unique. A repeated id would replace the earlier map entry while the list kept
     * both, leaving the two collections out of step.
     */
    private static void addItem(ModelServiceItem item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }

    private static String makeDetails(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("Details about Item: ").append(position);
        for (int i = 0; i < position; i++) {
            builder.append("\nMore details information here.");
        }
        return builder.toString();
    }

    /**
     * A dummy item representing a piece of content.
     */
    public static class ModelServiceItem {
        public final String txt;
        public final int id;
        public final int img;
        /**
         * The only mutable field; it defaults to false, and the three-argument constructor leaves
         * it that way.
         */
        public boolean isChecked = false;

        public ModelServiceItem(String txt, int img, int id) {
            this.txt = txt;
            this.id = id;
            this.img = img;
        }


        /**
         * Same as the three-argument constructor, except that the initial checked state is set by
         * the caller.
         */
        public ModelServiceItem(String txt, int img, int id, boolean isChecked) {
            this.txt = txt;
            this.id = id;
            this.img = img;
            this.isChecked = isChecked;
        }

        public String getTxt() {
            return txt;
        }

        public int getImg() {
            return img;
        }

        public int getId() {
            return id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }


    }
}
