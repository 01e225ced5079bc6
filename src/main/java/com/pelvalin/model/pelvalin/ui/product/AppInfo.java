/*
 * Holds this install's channel value and version name; each setter returns this, so both can be
 * set in one chain, such as new AppInfo().setAppMetedata(m).setVersionName(v).
 */
package com.pelvalin.model.pelvalin.ui.product;

/**
 * Channel and version of this install, added to shared links.
 */
public class AppInfo {

    private String appMetedata;
    private String versionName;

    public String getAppMetedata() {
        return appMetedata;
    }

    public AppInfo setAppMetedata(String appMetedata) {
        this.appMetedata = appMetedata;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public AppInfo setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }
}
