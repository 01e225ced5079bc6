/*
 * Pairs an image payload in base64URL with a type string, both plain text that no method here
 * decodes or checks.
 */
package com.pelvalin.model.pelvalin.v2.model;

public class UpLoadH5ImgBean {
    private String base64URL;
    private String type;

    public String getBase64URL() {
        return base64URL;
    }

    public void setBase64URL(String base64URL) {
        this.base64URL = base64URL;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
