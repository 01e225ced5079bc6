// Stand-in for the AllenVersionChecker library: title, content and download address of an update.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {

    /**
     * This stub stores the title but has no getTitle, which the library's UIData provides.
     */
    private String title;
    private String content;
    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
