package com.pelvalin.model.pelvalin.v3.model;

/**
 * One app switch from the management service: its type, whether it is on ("Y"), a url and a text.
 */
public class ManageAppEntity {

    private String type;
    private String ifYes;
    private String url;
    private String describe;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIfYes() {
        return ifYes;
    }

    public void setIfYes(String ifYes) {
        this.ifYes = ifYes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
