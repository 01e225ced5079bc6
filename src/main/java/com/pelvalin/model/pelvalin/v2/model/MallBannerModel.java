/*
 * Holds a parsed banner and zone layout as a three-level tree: a Root carries a list of Zone
 * entries, each Zone carries a list of MallBannerModel entries in lineZoneList, and each
 * MallBannerModel carries an untyped lineMultiZoneList one level further down. The classes only
 * store and return values. They do no parsing, validation or sorting, so every rule about ordering
 * or status has to live in callers. Zone repeats nearly every field of the outer class, adds id
 * and leaves out upper, so a change to one field set usually needs the matching change in the
 * other.
 */
package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

/**
 * Middle node of the tree; instances are the elements of Zone.lineZoneList, not of Root directly.
 */
public class MallBannerModel {

    private String appVersion;
    private String bgImgURL;
    /**
     * Elements are typed only as Object, so callers must check or cast each element; nothing here
     * restricts what the list holds.
     */
    private List<Object> lineMultiZoneList;
    private String nameBgImgURL;
    private String nameEn;
    private String nameZh;
    private String positionType;
    private String relevanceObjectNum;
    private String relevanceTypeNo;
    private String serialNo;
    /**
     * Kept as text like every other field, so ordering by it needs a numeric parse first;
     * comparing the strings directly would put "10" before "9".
     */
    private String sortNumber;
    private String subtitleEn;
    private String subtitleZh;
    /**
     * Present only on this class and not on Zone, so a zone-level node has no such value to read.
     */
    private String upper;
    /**
     * Free-form text with no allowed values checked here, so callers decide how each value is
     * treated.
     */
    private String usingStatus;
    private String zoneTemplateId;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getBgImgURL() {
        return bgImgURL;
    }

    public void setBgImgURL(String bgImgURL) {
        this.bgImgURL = bgImgURL;
    }

    /**
     * Returns the stored list itself, or null if never set, so callers must null-check, and any
     * change they make is seen by every other holder of this object.
     */
    public List<Object> getLineMultiZoneList() {
        return lineMultiZoneList;
    }

    public void setLineMultiZoneList(List<Object> lineMultiZoneList) {
        this.lineMultiZoneList = lineMultiZoneList;
    }

    public String getNameBgImgURL() {
        return nameBgImgURL;
    }

    public void setNameBgImgURL(String nameBgImgURL) {
        this.nameBgImgURL = nameBgImgURL;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getRelevanceObjectNum() {
        return relevanceObjectNum;
    }

    public void setRelevanceObjectNum(String relevanceObjectNum) {
        this.relevanceObjectNum = relevanceObjectNum;
    }

    public String getRelevanceTypeNo() {
        return relevanceTypeNo;
    }

    public void setRelevanceTypeNo(String relevanceTypeNo) {
        this.relevanceTypeNo = relevanceTypeNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(String sortNumber) {
        this.sortNumber = sortNumber;
    }

    public String getSubtitleEn() {
        return subtitleEn;
    }

    public void setSubtitleEn(String subtitleEn) {
        this.subtitleEn = subtitleEn;
    }

    public String getSubtitleZh() {
        return subtitleZh;
    }

    public void setSubtitleZh(String subtitleZh) {
        this.subtitleZh = subtitleZh;
    }

    public String getUpper() {
        return upper;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    public String getUsingStatus() {
        return usingStatus;
    }

    public void setUsingStatus(String usingStatus) {
        this.usingStatus = usingStatus;
    }

    public String getZoneTemplateId() {
        return zoneTemplateId;
    }

    public void setZoneTemplateId(String zoneTemplateId) {
        this.zoneTemplateId = zoneTemplateId;
    }

    /**
     * Top-level entry of Root.mainZoneList; its lineZoneList holds instances of the outer class,
     * which is what links the first and second levels of the tree.
     */
    public static class Zone {

        private String appVersion;
        private String bgImgURL;
        /**
         * The only identifier this level adds; the outer class has serialNo and relevanceObjectNum
         * but no id field.
         */
        private String id;
        private List<MallBannerModel> lineZoneList;
        private String nameBgImgURL;
        private String nameEn;
        private String nameZh;
        private String positionType;
        private String relevanceObjectNum;
        private String relevanceTypeNo;
        private String serialNo;
        private String sortNumber;
        private String subtitleEn;
        private String subtitleZh;
        private String usingStatus;
        private String zoneTemplateId;

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getBgImgURL() {
            return bgImgURL;
        }

        public void setBgImgURL(String bgImgURL) {
            this.bgImgURL = bgImgURL;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Same as the outer list getter: returns the live list or null, with no copy and no
         * guarantee that it is sorted by sortNumber.
         */
        public List<MallBannerModel> getLineZoneList() {
            return lineZoneList;
        }

        public void setLineZoneList(List<MallBannerModel> lineZoneList) {
            this.lineZoneList = lineZoneList;
        }

        public String getNameBgImgURL() {
            return nameBgImgURL;
        }

        public void setNameBgImgURL(String nameBgImgURL) {
            this.nameBgImgURL = nameBgImgURL;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getNameZh() {
            return nameZh;
        }

        public void setNameZh(String nameZh) {
            this.nameZh = nameZh;
        }

        public String getPositionType() {
            return positionType;
        }

        public void setPositionType(String positionType) {
            this.positionType = positionType;
        }

        public String getRelevanceObjectNum() {
            return relevanceObjectNum;
        }

        public void setRelevanceObjectNum(String relevanceObjectNum) {
            this.relevanceObjectNum = relevanceObjectNum;
        }

        public String getRelevanceTypeNo() {
            return relevanceTypeNo;
        }

        public void setRelevanceTypeNo(String relevanceTypeNo) {
            this.relevanceTypeNo = relevanceTypeNo;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getSortNumber() {
            return sortNumber;
        }

        public void setSortNumber(String sortNumber) {
            this.sortNumber = sortNumber;
        }

        public String getSubtitleEn() {
            return subtitleEn;
        }

        public void setSubtitleEn(String subtitleEn) {
            this.subtitleEn = subtitleEn;
        }

        public String getSubtitleZh() {
            return subtitleZh;
        }

        public void setSubtitleZh(String subtitleZh) {
            this.subtitleZh = subtitleZh;
        }

        public String getUsingStatus() {
            return usingStatus;
        }

        public void setUsingStatus(String usingStatus) {
            this.usingStatus = usingStatus;
        }

        public String getZoneTemplateId() {
            return zoneTemplateId;
        }

        public void setZoneTemplateId(String zoneTemplateId) {
            this.zoneTemplateId = zoneTemplateId;
        }
    }

    /**
     * Entry point of the tree; a caller walks mainZoneList, then each Zone's lineZoneList, then
     * each banner's lineMultiZoneList.
     */
    public static class Root {
        private List<Zone> mainZoneList;

        /**
         * Null until setMainZoneList is called, so an unset layout gives null while an empty one
         * gives an empty list, and callers must handle both.
         */
        public List<Zone> getMainZoneList() {
            return mainZoneList;
        }

        public void setMainZoneList(List<Zone> mainZoneList) {
            this.mainZoneList = mainZoneList;
        }
    }
}
