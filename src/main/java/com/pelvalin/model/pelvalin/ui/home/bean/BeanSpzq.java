/*
 * Plain holder for an id, an imgl string and a zone name, all set by the constructor and
 * replaceable through the setters.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

public class BeanSpzq {
    private String id;
    private String imgl;
    private String zoneName;

    /**
     * No argument is checked, and nulls are stored as given.
     */
    public BeanSpzq(String id, String imgl, String zoneName) {
        this.id = id;
        this.imgl = imgl;
        this.zoneName = zoneName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgl() {
        return imgl;
    }

    public void setImgl(String imgl) {
        this.imgl = imgl;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
