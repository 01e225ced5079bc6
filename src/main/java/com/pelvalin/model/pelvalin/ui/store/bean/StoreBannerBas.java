/*
 * Holds one banner image record as seven strings. The constructor sets all of them together, and
 * each can later be read or replaced on its own. No value is checked or converted, so the id, rank
 * and date stay as text just as they were supplied.
 */
package com.pelvalin.model.pelvalin.ui.store.bean;

public class StoreBannerBas{

    /**
     * The date is kept as a string, so any ordering or comparison by it works on characters rather
     * than on time.
     */
    private String tzwImgCreateDate;
    private String tzwImgId;
    private String tzwImgPicture;
    /**
     * The rank is also a string, so sorting by it directly would put "10" before "9" unless it is
     * parsed first.
     */
    private String tzwImgRank;
    private String tzwImgType;
    private String tzwImgUrl;
    private String tzwItemId;

    /**
     * All seven parameters are Strings in the same order as the fields, so swapping two arguments
     * still compiles but stores the values in the wrong fields.
     */
    public StoreBannerBas(String tzwImgCreateDate, String tzwImgId, String tzwImgPicture, String tzwImgRank, String tzwImgType, String tzwImgUrl, String tzwItemId) {
        this.tzwImgCreateDate = tzwImgCreateDate;
        this.tzwImgId = tzwImgId;
        this.tzwImgPicture = tzwImgPicture;
        this.tzwImgRank = tzwImgRank;
        this.tzwImgType = tzwImgType;
        this.tzwImgUrl = tzwImgUrl;
        this.tzwItemId = tzwItemId;
    }

    public String getTzwImgCreateDate() {
        return tzwImgCreateDate;
    }

    public void setTzwImgCreateDate(String tzwImgCreateDate) {
        this.tzwImgCreateDate = tzwImgCreateDate;
    }

    public String getTzwImgId() {
        return tzwImgId;
    }

    public void setTzwImgId(String tzwImgId) {
        this.tzwImgId = tzwImgId;
    }

    public String getTzwImgPicture() {
        return tzwImgPicture;
    }

    public void setTzwImgPicture(String tzwImgPicture) {
        this.tzwImgPicture = tzwImgPicture;
    }

    public String getTzwImgRank() {
        return tzwImgRank;
    }

    public void setTzwImgRank(String tzwImgRank) {
        this.tzwImgRank = tzwImgRank;
    }

    public String getTzwImgType() {
        return tzwImgType;
    }

    public void setTzwImgType(String tzwImgType) {
        this.tzwImgType = tzwImgType;
    }

    public String getTzwImgUrl() {
        return tzwImgUrl;
    }

    public void setTzwImgUrl(String tzwImgUrl) {
        this.tzwImgUrl = tzwImgUrl;
    }

    public String getTzwItemId() {
        return tzwItemId;
    }

    public void setTzwItemId(String tzwItemId) {
        this.tzwItemId = tzwItemId;
    }
}
