/*
 * Models a JSON payload with an id, a name, a picture and a list of item records, all parsed in
 * one step by objectFromData through Gson. Gson fills each field by matching JSON keys to field
 * names, including the fields of the nested TzwItemListBean entries. Every item field is a String,
 * so prices and type stay as text until a consumer parses them.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import com.google.gson.Gson;

import java.util.List;

public class BeanMItan {

    private String tzwNewId;
    private String tzwNewName;
    private String tzwNewPicture;
    private List<TzwItemListBean> tzwItemList;

    /**
     * Returns null for null or empty input and throws JsonSyntaxException on malformed JSON. For
     * {"tzwNewName":"A","tzwItemList":[{"tzwItemId":"7"}]} the result has tzwNewName "A" and a
     * null id and picture. It also holds one item whose tzwItemId is "7" and whose other six
     * fields are null.
     */
    public static BeanMItan objectFromData(String str) {

        return new Gson().fromJson(str, BeanMItan.class);
    }

    public String getTzwNewId() {
        return tzwNewId;
    }

    public void setTzwNewId(String tzwNewId) {
        this.tzwNewId = tzwNewId;
    }

    public String getTzwNewName() {
        return tzwNewName;
    }

    public void setTzwNewName(String tzwNewName) {
        this.tzwNewName = tzwNewName;
    }

    public String getTzwNewPicture() {
        return tzwNewPicture;
    }

    public void setTzwNewPicture(String tzwNewPicture) {
        this.tzwNewPicture = tzwNewPicture;
    }

    /**
     * Null when the parsed JSON had no tzwItemList key.
     */
    public List<TzwItemListBean> getTzwItemList() {
        return tzwItemList;
    }

    public void setTzwItemList(List<TzwItemListBean> tzwItemList) {
        this.tzwItemList = tzwItemList;
    }

    /**
     * Gson can build this class even though it has no no-argument constructor. In that case Gson
     * skips the constructor, so parsed instances get field values only from the JSON.
     */
    public static class TzwItemListBean {

        private String numberList;
        private String onePrice;
        private String type;
        private String tzwItemId;
        private String tzwItemName;
        private String tzwItemP1;
        private String tzwItemPrice1;

        public TzwItemListBean(String numberList, String onePrice, String type, String tzwItemId, String tzwItemName, String tzwItemP1, String tzwItemPrice1) {
            this.numberList = numberList;
            this.onePrice = onePrice;
            this.type = type;
            this.tzwItemId = tzwItemId;
            this.tzwItemName = tzwItemName;
            this.tzwItemP1 = tzwItemP1;
            this.tzwItemPrice1 = tzwItemPrice1;
        }

        public String getNumberList() {
            return numberList;
        }

        public void setNumberList(String numberList) {
            this.numberList = numberList;
        }

        public String getOnePrice() {
            return onePrice;
        }

        public void setOnePrice(String onePrice) {
            this.onePrice = onePrice;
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
    }
}
