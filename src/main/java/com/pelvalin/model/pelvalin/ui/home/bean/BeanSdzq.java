/*
 * Plain holder for three tzwShow strings (a description, an id and a picture). The constructor
 * sets all three together, and the setters replace them one at a time.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

public class BeanSdzq {
    private String tzwShowDesc;
    private String tzwShowId;
    private String tzwShowPicture;

    /**
     * Stores each argument as given, null included, with no checks.
     */
    public BeanSdzq(String tzwShowDesc, String tzwShowId, String tzwShowPicture) {
        this.tzwShowDesc = tzwShowDesc;
        this.tzwShowId = tzwShowId;
        this.tzwShowPicture = tzwShowPicture;
    }

    public String getTzwShowDesc() {
        return tzwShowDesc;
    }

    public void setTzwShowDesc(String tzwShowDesc) {
        this.tzwShowDesc = tzwShowDesc;
    }

    public String getTzwShowId() {
        return tzwShowId;
    }

    public void setTzwShowId(String tzwShowId) {
        this.tzwShowId = tzwShowId;
    }

    public String getTzwShowPicture() {
        return tzwShowPicture;
    }

    public void setTzwShowPicture(String tzwShowPicture) {
        this.tzwShowPicture = tzwShowPicture;
    }
}
