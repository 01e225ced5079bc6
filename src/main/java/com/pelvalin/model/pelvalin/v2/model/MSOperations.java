/*
 * Holds three independent link strings, primaryHref, minorHref and href, behind plain accessors.
 * Nothing relates or checks them, so each is null until set and must be read on its own.
 */
package com.pelvalin.model.pelvalin.v2.model;

public class MSOperations {
    /**
     * primaryHref : 1-1
     * minorHref : 1-2
     * href : 1
     */

    private String primaryHref;
    private String minorHref;
    private String href;

    public String getPrimaryHref() {
        return primaryHref;
    }

    public void setPrimaryHref(String primaryHref) {
        this.primaryHref = primaryHref;
    }

    public String getMinorHref() {
        return minorHref;
    }

    public void setMinorHref(String minorHref) {
        this.minorHref = minorHref;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
