/*
 * Wraps a JSON list of MapModel entries for Gson.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapListRootModel {

    /**
     * Gson fills it from either "list" or "logisticList", and writes "list".
     */
    @SerializedName(value = "list", alternate = "logisticList")
    private List<MapModel> list;

    public List<MapModel> getList() {
        return list;
    }

    public void setList(List<MapModel> list) {
        this.list = list;
    }
}
