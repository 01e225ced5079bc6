package com.pelvalin.model.pelvalin.v2.model;

/**
 * Overdue block of the give-back screens: whether it shows and the price text it shows.
 */
public class OverInfo {

    private boolean show;
    private String price;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
