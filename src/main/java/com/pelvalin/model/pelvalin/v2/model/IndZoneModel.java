/*
 * Models a display zone as a tree. Each node carries text, image and link strings, a nested
 * IndZoneTemplate object, a list of IndZoneItem leaf entries and a list of child IndZoneModel
 * nodes of the same type. Every field is private with a plain getter and setter and no annotation,
 * so a field-based JSON binder matches keys to field names exactly. Nothing here checks or
 * converts values: numbers such as sort order, price and flags are all kept as strings.
 */
package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

/**
 * Unlike Home4ZoneModel, this class does not implement Serializable, so writing an instance with
 * ObjectOutputStream throws NotSerializableException.
 */
public class IndZoneModel {
    /**
     * href : B068-007
     * serNameEn : XINBU
     * uuid : 0236bc8eaf104db09e255fc954af94ef
     * serName : 新布
     * fkZoneTemplate : 0586rb6HxayTUnA
     * enumRelevanceType : A
     * serNum : T017-001
     * indZoneTemplate : {"serNum":"T017-001","serName":"横滑轮播部件(父部件)","uuid":"0586rb6HxayTUnA"}
     * fkUpperZone :
     * subtitle : 一抹轻云淡黄沙
     * serSortNumber : 1.0
     * serUsing : 1
     * fkRelevanceNum : 11
     * enumAppVersion : 1.1
     * enuPosition : 1
     * fkRelevanceObj : SC1288358643407249408
     * subtitleEn : 123232134132412434324
     * serBusinessType : 2
     */

    private String serNameBgImgUrl;
    /**
     * Each string field holds the payload text unchanged, or null when the key is absent. There
     * are no defaults, so callers must null-check before use.
     */
    private String href;
    private String serNameEn;
    private String uuid;
    private String serName;
    private String fkZoneTemplate;
    private String enumRelevanceType;
    private String serNum;
    private String serFileUrl;
    private String serBigImgUrl;
    /**
     * indZoneTemplate is a nested JSON object, not a string, and binds to IndZoneTemplate.
     * fkZoneTemplate is a separate string field, and setting either one leaves the other
     * unchanged.
     */
    private IndZoneTemplate indZoneTemplate;
    private String fkUpperZone;
    private String subtitle;
    /**
     * The sort key is kept as text, so ordering must parse it: compared as strings, "10.0" sorts
     * before "9.0".
     */
    private String serSortNumber;
    /**
     * serUsing, like serBusinessType and enuPosition, holds a short code as a string. A test must
     * compare text, for example "1".equals(getSerUsing()), which also handles null.
     */
    private String serUsing;
    private String fkRelevanceNum;
    private String enumAppVersion;
    private String enuPosition;
    //实景图页面
    private String fkRelevanceObj;
    private String subtitleEn;
    private String serBusinessType;
    /**
     * Leaf entries of this zone, typed IndZoneItem; the field is null, not an empty list, when the
     * payload omits the key.
     */
    private List<IndZoneItem> indZoneItemList;
    /**
     * Child zones of the same type, so the structure is a tree whose depth comes only from the
     * payload. Code walking it recursively has no depth limit of its own.
     */
    private List<IndZoneModel> indZoneSubList;

    /**
     * Accessors return and store references directly, with no copying or validation.
     */
    public String getEnuPosition() {
        return enuPosition;
    }

    public void setEnuPosition(String enuPosition) {
        this.enuPosition = enuPosition;
    }

    public String getEnumAppVersion() {
        return enumAppVersion;
    }

    public void setEnumAppVersion(String enumAppVersion) {
        this.enumAppVersion = enumAppVersion;
    }

    public String getEnumRelevanceType() {
        return enumRelevanceType;
    }

    public void setEnumRelevanceType(String enumRelevanceType) {
        this.enumRelevanceType = enumRelevanceType;
    }

    public String getFkRelevanceNum() {
        return fkRelevanceNum;
    }

    public void setFkRelevanceNum(String fkRelevanceNum) {
        this.fkRelevanceNum = fkRelevanceNum;
    }

    public String getFkRelevanceObj() {
        return fkRelevanceObj;
    }

    public void setFkRelevanceObj(String fkRelevanceObj) {
        this.fkRelevanceObj = fkRelevanceObj;
    }

    public String getFkUpperZone() {
        return fkUpperZone;
    }

    public void setFkUpperZone(String fkUpperZone) {
        this.fkUpperZone = fkUpperZone;
    }

    public String getFkZoneTemplate() {
        return fkZoneTemplate;
    }

    public void setFkZoneTemplate(String fkZoneTemplate) {
        this.fkZoneTemplate = fkZoneTemplate;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this model.
     */
    public List<IndZoneItem> getIndZoneItemList() {
        return indZoneItemList;
    }

    public void setIndZoneItemList(List<IndZoneItem> indZoneItemList) {
        this.indZoneItemList = indZoneItemList;
    }

    /**
     * Same as getIndZoneItemList: returns the live child list, or null.
     */
    public List<IndZoneModel> getIndZoneSubList() {
        return indZoneSubList;
    }

    public void setIndZoneSubList(List<IndZoneModel> indZoneSubList) {
        this.indZoneSubList = indZoneSubList;
    }

    public IndZoneTemplate getIndZoneTemplate() {
        return indZoneTemplate;
    }

    public void setIndZoneTemplate(IndZoneTemplate indZoneTemplate) {
        this.indZoneTemplate = indZoneTemplate;
    }

    public String getSerBigImgUrl() {
        return serBigImgUrl;
    }

    public void setSerBigImgUrl(String serBigImgUrl) {
        this.serBigImgUrl = serBigImgUrl;
    }

    public String getSerBusinessType() {
        return serBusinessType;
    }

    public void setSerBusinessType(String serBusinessType) {
        this.serBusinessType = serBusinessType;
    }

    public String getSerFileUrl() {
        return serFileUrl;
    }

    public void setSerFileUrl(String serFileUrl) {
        this.serFileUrl = serFileUrl;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public String getSerNameBgImgUrl() {
        return serNameBgImgUrl;
    }

    public void setSerNameBgImgUrl(String serNameBgImgUrl) {
        this.serNameBgImgUrl = serNameBgImgUrl;
    }

    public String getSerNameEn() {
        return serNameEn;
    }

    public void setSerNameEn(String serNameEn) {
        this.serNameEn = serNameEn;
    }

    public String getSerNum() {
        return serNum;
    }

    public void setSerNum(String serNum) {
        this.serNum = serNum;
    }

    public String getSerSortNumber() {
        return serSortNumber;
    }

    public void setSerSortNumber(String serSortNumber) {
        this.serSortNumber = serSortNumber;
    }

    public String getSerUsing() {
        return serUsing;
    }

    public void setSerUsing(String serUsing) {
        this.serUsing = serUsing;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitleEn() {
        return subtitleEn;
    }

    public void setSubtitleEn(String subtitleEn) {
        this.subtitleEn = subtitleEn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Identifies the template a zone uses with three strings. When bound from JSON, it stays null
     * unless the payload has an indZoneTemplate object.
     */
    public static class IndZoneTemplate {
        /**
         * serNum : T017-001
         * serName : 横滑轮播部件(父部件)
         * uuid : 0586rb6HxayTUnA
         */

        private String serNum;
        private String serName;
        private String uuid;

        public String getSerNum() {
            return serNum;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * One entry in a zone's item list, holding flat strings only: names, links, images, brand and
     * goods references and three price texts, with no nested objects or lists.
     */
    public static class IndZoneItem {
        /**
         * brandId :
         * brandName :
         * fkGoods : N/A
         * fkGoodsIncrementId : G000000001
         * fkZoneType : 小电影类型
         * serNum : I021
         * serGoodsName : 旺旺仙贝
         * serBusinessType : 2
         * serHyperlinks : B068-007
         * serSortNumber : 3
         * serName : 港式波点连衣裙
         * serNameEn : XINBU
         * uuid : 407c04692fdc44e0bdf777ae4d99ced5
         * serGoodsTypeFlag : 0
         * serNameBgImgUrl :
         * serGoodsPrice : 10000
         */

        private String brandId;
        private String brandName;
        private String serImgUrl;
        private String fkGoods;
        private String fkGoodsIncrementId;
        private String fkZoneType;
        private String serNum;
        private String serGoodsName;
        private String serBusinessType;
        private String serHyperlinks;
        private String serSortNumber;
        private String serName;
        private String serNameEn;
        private String serFileUrl;
        private String uuid;
        private String serGoodsTypeFlag;
        private String serNameBgImgUrl;
        /**
         * serGoodsPrice and the two PriceStr fields are independent texts; none is computed from
         * another, so updating one leaves the others as they were.
         */
        private String serGoodsPrice;
        private String serMemberLeasePriceStr;
        private String serNonmemberLeasePriceStr;

        /**
         * Plain accessors; brandId and brandName are set separately, so either may be null while
         * the other holds a value.
         */
        public String getBrandId() {
            return brandId;
        }

        /**
         * Returns the member price text as received; it is not parsed or formatted here.
         */
        public String getSerMemberLeasePriceStr() {
            return serMemberLeasePriceStr;
        }

        public void setSerMemberLeasePriceStr(String serMemberLeasePriceStr) {
            this.serMemberLeasePriceStr = serMemberLeasePriceStr;
        }

        public String getSerNonmemberLeasePriceStr() {
            return serNonmemberLeasePriceStr;
        }

        public void setSerNonmemberLeasePriceStr(String serNonmemberLeasePriceStr) {
            this.serNonmemberLeasePriceStr = serNonmemberLeasePriceStr;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getFkGoods() {
            return fkGoods;
        }

        public void setFkGoods(String fkGoods) {
            this.fkGoods = fkGoods;
        }

        public String getFkGoodsIncrementId() {
            return fkGoodsIncrementId;
        }

        public void setFkGoodsIncrementId(String fkGoodsIncrementId) {
            this.fkGoodsIncrementId = fkGoodsIncrementId;
        }

        public String getFkZoneType() {
            return fkZoneType;
        }

        public void setFkZoneType(String fkZoneType) {
            this.fkZoneType = fkZoneType;
        }

        public String getSerBusinessType() {
            return serBusinessType;
        }

        public void setSerBusinessType(String serBusinessType) {
            this.serBusinessType = serBusinessType;
        }

        public String getSerFileUrl() {
            return serFileUrl;
        }

        public void setSerFileUrl(String serFileUrl) {
            this.serFileUrl = serFileUrl;
        }

        public String getSerGoodsName() {
            return serGoodsName;
        }

        public void setSerGoodsName(String serGoodsName) {
            this.serGoodsName = serGoodsName;
        }

        /**
         * Price as raw text; a value such as "10000" carries no unit or scale in this class, so
         * parsing it is left to the caller.
         */
        public String getSerGoodsPrice() {
            return serGoodsPrice;
        }

        public void setSerGoodsPrice(String serGoodsPrice) {
            this.serGoodsPrice = serGoodsPrice;
        }

        /**
         * serGoodsTypeFlag is a string, so compare it as text. A numeric comparison needs parsing
         * first, and Integer.parseInt throws on null.
         */
        public String getSerGoodsTypeFlag() {
            return serGoodsTypeFlag;
        }

        public void setSerGoodsTypeFlag(String serGoodsTypeFlag) {
            this.serGoodsTypeFlag = serGoodsTypeFlag;
        }

        /**
         * serHyperlinks holds link text exactly as sent; nothing here maps or checks it.
         */
        public String getSerHyperlinks() {
            return serHyperlinks;
        }

        public void setSerHyperlinks(String serHyperlinks) {
            this.serHyperlinks = serHyperlinks;
        }

        public String getSerImgUrl() {
            return serImgUrl;
        }

        public void setSerImgUrl(String serImgUrl) {
            this.serImgUrl = serImgUrl;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerNameBgImgUrl() {
            return serNameBgImgUrl;
        }

        public void setSerNameBgImgUrl(String serNameBgImgUrl) {
            this.serNameBgImgUrl = serNameBgImgUrl;
        }

        public String getSerNameEn() {
            return serNameEn;
        }

        public void setSerNameEn(String serNameEn) {
            this.serNameEn = serNameEn;
        }

        public String getSerNum() {
            return serNum;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        public String getSerSortNumber() {
            return serSortNumber;
        }

        public void setSerSortNumber(String serSortNumber) {
            this.serSortNumber = serSortNumber;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
