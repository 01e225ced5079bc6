/*
 * Holds a version-upgrade response as plain mutable data: status sits beside result, and result
 * wraps one AppVersionBean describing a build. That build has a version string, build number, OS
 * type, size, download URL, upload status and two times. Nothing is validated or derived, and
 * every accessor only reads or writes its field. A reader therefore steps through getResult() and
 * then getAppVersion(), and either can be null when unset.
 */
package com.pelvalin.model.pelvalin.ui.user.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

public class VersionUpgradesInfo {

    private ResultBean result;
    private BaseStatusBean status;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }

    /**
     * Only a wrapper; callers reach the version details through getResult().getAppVersion().
     */
    public static class ResultBean {

        private AppVersionBean appVersion;

        public AppVersionBean getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(AppVersionBean appVersion) {
            this.appVersion = appVersion;
        }
    }

    /**
     * Declared beside ResultBean rather than inside it, so outside code refers to it as
     * VersionUpgradesInfo.AppVersionBean.
     */
    public static class AppVersionBean {

        private String id;
        private String appInfo;
        /**
         * osType, buildNo and upStatus are int primitives, so absent values read as 0 rather than
         * null; no meaning is given to particular values here.
         */
        private int osType;
        private String versionNo;
        private int buildNo;
        private String versionInfo;
        /**
         * size, commitTime and pubTime stay strings; no unit or date format is parsed here.
         */
        private String size;
        private String downloadUrl;
        private int upStatus;
        private String commitTime;
        private String pubTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(String appInfo) {
            this.appInfo = appInfo;
        }

        public int getOsType() {
            return osType;
        }

        public void setOsType(int osType) {
            this.osType = osType;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public int getBuildNo() {
            return buildNo;
        }

        public void setBuildNo(int buildNo) {
            this.buildNo = buildNo;
        }

        public String getVersionInfo() {
            return versionInfo;
        }

        public void setVersionInfo(String versionInfo) {
            this.versionInfo = versionInfo;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public int getUpStatus() {
            return upStatus;
        }

        public void setUpStatus(int upStatus) {
            this.upStatus = upStatus;
        }

        public String getCommitTime() {
            return commitTime;
        }

        public void setCommitTime(String commitTime) {
            this.commitTime = commitTime;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }
    }
}
