/*
 * Carries the confirmed filter over the EventBus as three strings, so that listening list screens
 * can rerun their query. The constructor sets every field at once.
 */
package com.pelvalin.model.pelvalin.v3.model;

/**
 * Posted when the filter screen is confirmed; names are comma separated, "" for none.
 */
public class EventBusRefreshQueryBean {

    /**
     * Several brands arrive joined in one string, so picking brands A and B gives "A,B". Receivers
     * must split on commas themselves.
     */
    private String brandName;
    private String labelName;
    private String sortType;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public EventBusRefreshQueryBean(String brandName, String labelName, String sortType) {
        this.brandName = brandName;
        this.labelName = labelName;
        this.sortType = sortType;
    }
}
