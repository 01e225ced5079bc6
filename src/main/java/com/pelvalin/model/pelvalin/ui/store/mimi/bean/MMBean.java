/*
 * Holds one store item's id, name, stock, price, type and one more text field, all as strings, in
 * a Serializable object with a getter and setter per field and no checks or conversions, so
 * callers must parse stock or price themselves.
 */
package com.pelvalin.model.pelvalin.ui.store.mimi.bean;

import java.io.Serializable;

public class MMBean  implements Serializable {

    private String tzwItemId;
    private String tzwItemName;
    private String tzwItemStock;
    private String tzwItemPrice1;
    private String type;
    private String tzwItemP1;

    /**
     * Parameter order differs from field order: type comes first and the extra text field sits
     * between name and price, so positional callers must pass price before stock.
     */
    public MMBean(String type,String id, String name, String tzwItemP1, String price, String stock){

        this.tzwItemId = id;
        this.tzwItemName = name;
        this.tzwItemStock = stock;
        this.tzwItemPrice1 = price;
        this.type = type;
        this.tzwItemP1 = tzwItemP1;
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

    public String getTzwItemStock() {
        return tzwItemStock;
    }

    public void setTzwItemStock(String tzwItemStock) {
        this.tzwItemStock = tzwItemStock;
    }

    public String getTzwItemPrice1() {
        return tzwItemPrice1;
    }

    public void setTzwItemPrice1(String tzwItemPrice1) {
        this.tzwItemPrice1 = tzwItemPrice1;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTzwItemP1() {
        return tzwItemP1;
    }

    public void setTzwItemP1(String tzwItemP1) {
        this.tzwItemP1 = tzwItemP1;
    }
}
