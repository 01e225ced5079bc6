/*
 * Holds one item's fields as plain strings: type, id, name, picture, two prices and stock. The
 * constructor sets all seven fields together, and each one can be read or replaced through its
 * getter and setter. No field is validated or converted, so a numeric type, price or stock stays
 * as text exactly as it was given.
 */
package com.pelvalin.model.pelvalin.ui.store.miwu.bean;

public class MWBean {

    /**
     * Stored as a String here, while the store adapter reads an int type from TzwItemListBeanX.
     */
    private String type;
    private String tzwItemId;
    private String tzwItemName;
    private String tzwItemP1;
    private String tzwItemPrice1;
    private String tzwItemPrice;
    private String tzwItemStock;

    /**
     * The arguments follow the same order as the fields. All seven are Strings, so swapping two of
     * them still compiles; callers must keep this order for each value to land in the right field.
     */
    public MWBean(String type, String tzwItemId, String tzwItemName, String tzwItemP1, String tzwItemPrice1, String tzwItemPrice, String tzwItemStock) {
        this.type = type;
        this.tzwItemId = tzwItemId;
        this.tzwItemName = tzwItemName;
        this.tzwItemP1 = tzwItemP1;
        this.tzwItemPrice1 = tzwItemPrice1;
        this.tzwItemPrice = tzwItemPrice;
        this.tzwItemStock = tzwItemStock;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTzwItemId() {
        return tzwItemId;
    }

    public void setTzwItemId(String tzwItemId) {
        this.tzwItemId = tzwItemId;
    }

    public String getTzwItemName() {
        return tzwItemName;
    }

    public void setTzwItemName(String tzwItemName) {
        this.tzwItemName = tzwItemName;
    }

    public String getTzwItemP1() {
        return tzwItemP1;
    }

    public void setTzwItemP1(String tzwItemP1) {
        this.tzwItemP1 = tzwItemP1;
    }

    public String getTzwItemPrice1() {
        return tzwItemPrice1;
    }

    public void setTzwItemPrice1(String tzwItemPrice1) {
        this.tzwItemPrice1 = tzwItemPrice1;
    }

    public String getTzwItemPrice() {
        return tzwItemPrice;
    }

    public void setTzwItemPrice(String tzwItemPrice) {
        this.tzwItemPrice = tzwItemPrice;
    }

    public String getTzwItemStock() {
        return tzwItemStock;
    }

    public void setTzwItemStock(String tzwItemStock) {
        this.tzwItemStock = tzwItemStock;
    }
}
