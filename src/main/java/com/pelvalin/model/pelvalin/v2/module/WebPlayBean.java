package com.pelvalin.model.pelvalin.v2.module;

/**
 * Video the web page asks the app to play.
 */
public class WebPlayBean {

    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
