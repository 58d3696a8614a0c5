/*
 * Holds a top-level "data" JSON array. Since this class declares no nested Data, Gson parses each
 * element as the package's shared Data type.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopRatedDealers {

    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }
}
