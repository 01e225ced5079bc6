package com.pelvalin.model.pelvalin.v2.model;

/**
 * Points to the activity list file: url is downloaded and parsed as a HomeActivityDataBean.
 */
public class HomeActivityBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
