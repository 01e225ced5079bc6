/*
 * Plain holder for three tzwActive strings (a description, an id and a picture). The constructor
 * sets all three together, and the setters replace them one at a time.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

public class BeanHdyg {
    private String tzwActiveDesc;
    private String tzwActiveId;
    private String tzwActivePicture;

    /**
     * No value is checked, so any argument, including null, is stored as given.
     */
    public BeanHdyg(String tzwActiveDesc, String tzwActiveId, String tzwActivePicture) {
        this.tzwActiveDesc = tzwActiveDesc;
        this.tzwActiveId = tzwActiveId;
        this.tzwActivePicture = tzwActivePicture;
    }

    public String getTzwActiveDesc() {
        return tzwActiveDesc;
    }

    public void setTzwActiveDesc(String tzwActiveDesc) {
        this.tzwActiveDesc = tzwActiveDesc;
    }

    public String getTzwActiveId() {
        return tzwActiveId;
    }

    public void setTzwActiveId(String tzwActiveId) {
        this.tzwActiveId = tzwActiveId;
    }

    public String getTzwActivePicture() {
        return tzwActivePicture;
    }

    public void setTzwActivePicture(String tzwActivePicture) {
        this.tzwActivePicture = tzwActivePicture;
    }
}
