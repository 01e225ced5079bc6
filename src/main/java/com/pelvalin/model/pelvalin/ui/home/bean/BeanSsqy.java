/*
 * Plain holder for four tzwCircle strings (a description, an id, an image and a title). The
 * constructor sets all four together, and the setters replace them one at a time.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

public class BeanSsqy {
    private String tzwCircleDesc;
    private String tzwCircleId;
    private String tzwCircleImg1;
    private String tzwCircleTitle;

    /**
     * The parameter order is description, id, image, title. Since all four are Strings, swapped
     * arguments still compile without complaint.
     */
    public BeanSsqy(String tzwCircleDesc, String tzwCircleId, String tzwCircleImg1, String tzwCircleTitle) {
        this.tzwCircleDesc = tzwCircleDesc;
        this.tzwCircleId = tzwCircleId;
        this.tzwCircleImg1 = tzwCircleImg1;
        this.tzwCircleTitle = tzwCircleTitle;
    }

    public String getTzwCircleDesc() {
        return tzwCircleDesc;
    }

    public void setTzwCircleDesc(String tzwCircleDesc) {
        this.tzwCircleDesc = tzwCircleDesc;
    }

    public String getTzwCircleId() {
        return tzwCircleId;
    }

    public void setTzwCircleId(String tzwCircleId) {
        this.tzwCircleId = tzwCircleId;
    }

    public String getTzwCircleImg1() {
        return tzwCircleImg1;
    }

    public void setTzwCircleImg1(String tzwCircleImg1) {
        this.tzwCircleImg1 = tzwCircleImg1;
    }

    public String getTzwCircleTitle() {
        return tzwCircleTitle;
    }

    public void setTzwCircleTitle(String tzwCircleTitle) {
        this.tzwCircleTitle = tzwCircleTitle;
    }
}
