package com.elroro.tra.api.model.output.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Home screen sections in display order, stored as JSON in the "HomeScreens" preference.
 */
public class HomeModel {

    @SerializedName("data")
    @Expose
    public ArrayList<Data> data = new ArrayList<>();

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Takes any list of Data items (callers hold them as ArrayList<Object> or ArrayList<Data>).
     */
    @SuppressWarnings("unchecked")
    public void setData(ArrayList<?> data) {
        this.data = (ArrayList<Data>) data;
    }

    public static class Data {

        @SerializedName("type")
        @Expose
        public int type;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("txt")
        @Expose
        private int txt;
        @SerializedName("checked")
        @Expose
        private boolean checked;

        public Data() {
        }

        /**
         * @param txt string resource of the section title
         */
        public Data(int type, int id, int txt, boolean checked) {
            this.type = type;
            this.id = id;
            this.txt = txt;
            this.checked = checked;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public int getTxt() {
            return txt;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
