package com.pelvalin.model.pelvalin.v2.model;

/**
 * A key and its label: name is the key sent to the server, value is the text shown.
 */
public class MapModel {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public MapModel(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
