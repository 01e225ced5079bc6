/*
 * Holds a web page's request to share a mini program: its page path, the share title and the image
 * address.
 */
package com.pelvalin.model.pelvalin.v3.model;

/**
 * Mini program share request of a web page.
 */
public class MeXunShareEntity {

    private String path;
    private String title;
    /**
     * The field name spells URL in capitals. Any name-based mapping must match that exact
     * spelling.
     */
    private String imageURL;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
