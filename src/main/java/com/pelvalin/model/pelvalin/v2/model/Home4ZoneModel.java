/*
 * Models a display zone as data bound by Gson. Each instance holds the zone's text, image, link
 * and sort fields, plus nested lists of MultiZone children. MultiZone extends the zone type and
 * adds item-level fields such as prices, activity state and timestamps. It can itself hold further
 * MultiZone lists, so a payload nests to any depth. ZoneList and MultiZoneList are thin wrappers
 * whose only field is one list. No method computes anything: the getters and setters read and
 * write the same fields that Gson fills by reflection, and many of those fields are also public.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 首页的4个区域model
 * <p>
 */

public class Home4ZoneModel implements Serializable {

    /**
     * 此区域专属sid展示
     */
    public String zoneTemplateSerialNo;
    /**
     * zoneTemplateName : 左1右4
     * serialNo : C012-001
     * zoneTemplateId : 23
     * sortNumber : 1
     * businessType : 1
     * upper : 2
     * relevanceObjectNum : 0
     * positionType : xx
     * appVersion : (1.2)
     * id : 2
     */

    public String note;
    /**
     * Unannotated fields take the JSON key equal to their own name, unless the Gson instance sets
     * a naming policy. Numeric-looking values are kept as String because Gson's string reading
     * accepts a JSON number. For example, "zoneTemplateId": 23 is stored as the text "23", so any
     * comparison or arithmetic must parse it first.
     */
    public String zoneTemplateName;
    public String serialNo;
    public String zoneTemplateId;
    /**
     * This is a boxed Integer, so a missing or null sortNumber leaves null. A caller that unboxes
     * it to int, for example in a comparator, gets a NullPointerException for such a zone.
     */
    public Integer sortNumber;
    public String businessType;
    public String upper;
    public String relevanceObjectNum;
    public String positionType;
    public String appVersion;
    /**
     * Gson fills bgImgURL from either bgImgURL or coverImage; if a payload carries both keys, the
     * one read later overwrites the first. On output Gson writes only the bgImgURL key.
     */
    @SerializedName(value = "bgImgURL", alternate = "coverImage")
    public String bgImgURL;
    public String id;
    /**
     * title_en : Latest fashion
     * title_zh : 最新时尚
     */
    public String nameEn;
    public String nameZh;
    public String ifLike;
    /**
     * relevanceTypeNo : V12
     * relevanceObjectId : 26
     * relevanceTypeName : 商品套装
     * usingStatus : 1
     * hyperlinks :
     * orderCanKnock : 1
     * relevanceObjectName : 超能跑车日记装
     * subtitleZh : 这一季你想干嘛
     * subtitleEn : Innovate GT center
     * multiZoneList :
     */
    public String relevanceTypeNo;
    public String relevanceObjectId;
    public String relevanceTypeName;
    public String usingStatus;
    /**
     * 商品详情
     * C012-001	首页
     * C012-002	品牌中心
     * C012-003	活动中心
     * C012-004	我的特权
     * C012-005	活动详情
     */
    public String hyperlinks;
    public String nameBgImgURL;
    /**
     * This is a primitive int, so a payload without orderCanKnock, or with null for it, leaves 0.
     * The model cannot tell "sent 0" from "not sent", unlike the boxed sortNumber, which stays
     * null.
     */
    public int orderCanKnock;
    /**
     * Three keys feed this one field: relevanceObjectName, relevanceObjName and goodName, so
     * differently shaped payloads bind to the same model. Serializing writes the
     * relevanceObjectName key back.
     */
    @SerializedName(value = "relevanceObjectName", alternate = {"relevanceObjName", "goodName"})
    public String relevanceObjectName;
    public String subtitleZh;
    public String subtitleEn;

    /**
     * Accessors add no checks or conversion. They read and write the same fields Gson fills, so
     * code that assigns a public field directly and code that calls the setter are
     * interchangeable.
     */
    public String getUpper() {
        return upper;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Integer getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(Integer sortNumber) {
        this.sortNumber = sortNumber;
    }

    public String getRelevanceObjectId() {
        return relevanceObjectId;
    }

    public void setRelevanceObjectId(String relevanceObjectId) {
        this.relevanceObjectId = relevanceObjectId;
    }

    /**
     * href is private and unannotated yet still populated: Gson sets it by reflection from the key
     * href without calling setHref.
     */
    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    private String href;

    /**
     * 区域模板
     */
    private String zoneTemplate;

    /**
     * zoneTemplate is separate from zoneTemplateName, zoneTemplateId and zoneTemplateSerialNo;
     * setting one leaves the others unchanged.
     */
    public String getZoneTemplate() {
        return zoneTemplate;
    }

    public void setZoneTemplate(String zoneTemplate) {
        this.zoneTemplate = zoneTemplate;
    }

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

    public String getZoneTemplateName() {
        return zoneTemplateName;
    }

    public void setZoneTemplateName(String zoneTemplateName) {
        this.zoneTemplateName = zoneTemplateName;
    }

    public String getZoneTemplateSerialNo() {
        return zoneTemplateSerialNo;
    }

    public void setZoneTemplateSerialNo(String zoneTemplateSerialNo) {
        this.zoneTemplateSerialNo = zoneTemplateSerialNo;
    }

    public String getRelevanceObjectName() {
        return relevanceObjectName;
    }

    public void setRelevanceObjectName(String relevanceObjectName) {
        this.relevanceObjectName = relevanceObjectName;
    }

    public int getOrderCanKnock() {
        return orderCanKnock;
    }

    public void setOrderCanKnock(int orderCanKnock) {
        this.orderCanKnock = orderCanKnock;
    }

    public String getRelevanceTypeName() {
        return relevanceTypeName;
    }

    public void setRelevanceTypeName(String relevanceTypeName) {
        this.relevanceTypeName = relevanceTypeName;
    }

    public String getHyperlinks() {
        return hyperlinks;
    }

    public void setHyperlinks(String hyperlinks) {
        this.hyperlinks = hyperlinks;
    }

    /**
     * Returns the stored list object itself, not a copy, so changes made through it alter this
     * model. It is null when the payload had neither multiZoneList nor mainMultiZoneList.
     */
    public List<MultiZone> getMultiZoneList() {
        return multiZoneList;
    }

    public void setMultiZoneList(List<MultiZone> multiZoneList) {
        this.multiZoneList = multiZoneList;
    }

    /**
     * Read from multiZoneList or mainMultiZoneList. Because the element type is MultiZone, Gson
     * builds subclass instances here and fills their item fields. Each child may carry its own
     * multiZoneList, so nesting depth is set only by the payload.
     */
    @SerializedName(value = "multiZoneList", alternate = "mainMultiZoneList")
    private List<MultiZone> multiZoneList;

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

    /**
     * Same contract as getMultiZoneList: returns the live list, or null when neither lineZoneList
     * nor lineMultiZoneList was present.
     */
    public List<MultiZone> getLineZoneList() {
        return lineZoneList;
    }

    public void setLineZoneList(List<MultiZone> lineZoneList) {
        this.lineZoneList = lineZoneList;
    }

    public void setZoneTemplateId(String zoneTemplateId) {
        this.zoneTemplateId = zoneTemplateId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIfLike() {
        return ifLike;
    }

    public void setIfLike(String ifLike) {
        this.ifLike = ifLike;
    }

    /**
     * Second child list, read from lineZoneList or lineMultiZoneList. It is independent of
     * multiZoneList, so one zone can carry both lists at once.
     */
    @SerializedName(value = "lineZoneList", alternate = "lineMultiZoneList")
    private List<MultiZone> lineZoneList;

    //多模组
    public static class MultiZone extends Home4ZoneModel implements Serializable {
        /*  "tempSerNo": "C012-004", //C012-004 我的特权
          "goodsBrandId":""     //品牌馆样式（品牌id）
          "brandName": ""    //品牌馆样式（品牌名）*/
        public String goodsBrandId;
        /**
         * MultiZone inherits every Home4ZoneModel field, so no field here may reuse a parent JSON
         * name or alternate, or Gson throws when it builds the adapter. Home4ZoneModel is also
         * Serializable, so Java serialization writes the inherited fields as well as the fields
         * declared in MultiZone. This
         * field also reads the key brandName.
         */
        @SerializedName(value = "goodsBrandName", alternate = "brandName")
        public String goodsBrandName;

        /* 公共外层字段 */
        //当前按钮是左对齐还是右对齐
        public boolean isLeft;


        //此活动属于活动中心  活动分类sid
        public String tempSerNo;
        //当前模组点击后的flag     参考多模型类型
        public int viewType;
        //多模型活动名称
        public String serActivityName;

        /**
         * Price text read from goodsPrice or money; a JSON number such as 10000 is stored as the
         * string "10000". The member and non-member price fields below are separate fields and are
         * not derived from this one.
         */
        @SerializedName(value = "goodsPrice", alternate = "money")
        public String goodsPrice;

        //活动二级分类名称
        public String level2ClassifyName;
        //活动期数
        public String nper;
        //活动开放日
        public String openDate;
        //该用户参与活动的状态
        public String participateState;
        //二级活动名称
        public String serSubActivityName;
        //活动开放日开始时间
        public String startTime;
        //活动开放日结束时间
        public String endTime;
        //起售库存
        public String totalNumber;
        //活动被抽生成子订单数
        public String extractedCount;
        // 开放日
        public Long openDateTimeStamp;
        // 开始时间
        public Long startTimeStamp;
        //  结束时间
        public Long endTimeStamp;
        //every_times 参与活动当期库存
        public int inventoryAmount;
        //会员价
        public String goodsMemberLeaseUnitPrice;
        //非会员价
        public String goodsNonmemberLeaseUnitPrice;
        //当前活动状态
        /**
         * 	activeState
         * a，未发布 可编辑
         * b，已发布，未开始 可编辑
         * c，抽中 可编辑
         * d，未抽中 不可编辑
         * e，已结束未抽中 不可编辑
         * f，已结束已抽中 可编辑
         * g,进行中未参与  可编辑
         * h,进行中已参与  不可编辑
         */
        public String activeState;
        //活动唯一id
        public String activityUuid;

        //轮播图数据
        private List<MultiZone> bannerList;

        /**
         * bannerList is private and unannotated and is read from the key bannerList. Its items are
         * MultiZone again, so a banner entry can hold its own banners and child lists.
         */
        public List<MultiZone> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<MultiZone> bannerList) {
            this.bannerList = bannerList;
        }

        /**
         * These bean accessors name the property left, while Gson works on fields and uses the key
         * isLeft. A serializer that goes through getters would emit left instead, and a missing
         * key leaves false.
         */
        public boolean isLeft() {
            return isLeft;
        }

        public void setLeft(boolean left) {
            isLeft = left;
        }

        public String getTempSerNo() {
            return tempSerNo;
        }

        public void setTempSerNo(String tempSerNo) {
            this.tempSerNo = tempSerNo;
        }

        /**
         * viewType is a primitive int, so a missing key yields 0. Any code branching on it sees 0
         * for items whose payload did not set it.
         */
        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getSerActivityName() {
            return serActivityName;
        }

        public void setSerActivityName(String serActivityName) {
            this.serActivityName = serActivityName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }


        public String getGoodsBrandId() {
            return goodsBrandId;
        }

        public void setGoodsBrandId(String goodsBrandId) {
            this.goodsBrandId = goodsBrandId;
        }

        public String getGoodsBrandName() {
            return goodsBrandName;
        }

        /**
         * The parameter is called brandName, matching the alternate JSON key, but Gson does not
         * call this setter; it writes the goodsBrandName field directly.
         */
        public void setGoodsBrandName(String brandName) {
            this.goodsBrandName = brandName;
        }


        public String getGoodsMemberLeaseUnitPrice() {
            return goodsMemberLeaseUnitPrice;
        }

        public void setGoodsMemberLeaseUnitPrice(String goodsMemberLeaseUnitPrice) {
            this.goodsMemberLeaseUnitPrice = goodsMemberLeaseUnitPrice;
        }

        public String getGoodsNonmemberLeaseUnitPrice() {
            return goodsNonmemberLeaseUnitPrice;
        }

        public void setGoodsNonmemberLeaseUnitPrice(String goodsNonmemberLeaseUnitPrice) {
            this.goodsNonmemberLeaseUnitPrice = goodsNonmemberLeaseUnitPrice;
        }

        public String getActiveState() {
            return activeState;
        }

        public void setActiveState(String activeState) {
            this.activeState = activeState;
        }

        public String getActivityUuid() {
            return activityUuid;
        }

        public void setActivityUuid(String activityUuid) {
            this.activityUuid = activityUuid;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExtractedCount() {
            return extractedCount;
        }

        public void setExtractedCount(String extractedCount) {
            this.extractedCount = extractedCount;
        }

        public String getLevel2ClassifyName() {
            return level2ClassifyName;
        }

        public void setLevel2ClassifyName(String level2ClassifyName) {
            this.level2ClassifyName = level2ClassifyName;
        }

        public String getNper() {
            return nper;
        }

        public void setNper(String nper) {
            this.nper = nper;
        }


        public String getOpenDate() {
            return openDate;
        }

        public void setOpenDate(String openDate) {
            this.openDate = openDate;
        }

        public String getParticipateState() {
            return participateState;
        }

        public void setParticipateState(String participateState) {
            this.participateState = participateState;
        }


        public String getSerSubActivityName() {
            return serSubActivityName;
        }

        public void setSerSubActivityName(String serSubActivityName) {
            this.serSubActivityName = serSubActivityName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
        }

        /**
         * The Long timestamps are boxed and null when absent. They are stored apart from the
         * String startTime, endTime and openDate fields, so setting one form does not update the
         * other.
         */
        public Long getEndTimeStamp() {
            return endTimeStamp;
        }

        public void setEndTimeStamp(Long endTimeStamp) {
            this.endTimeStamp = endTimeStamp;
        }

        public Long getOpenDateTimeStamp() {
            return openDateTimeStamp;
        }

        public void setOpenDateTimeStamp(Long openDateTimeStamp) {
            this.openDateTimeStamp = openDateTimeStamp;
        }

        /**
         * inventoryAmount defaults to 0 when the key is absent, so a 0 here may come from the
         * payload or from a missing key.
         */
        public int getInventoryAmount() {
            return inventoryAmount;
        }

        public void setInventoryAmount(int inventoryAmount) {
            this.inventoryAmount = inventoryAmount;
        }

        public Long getStartTimeStamp() {
            return startTimeStamp;
        }

        public void setStartTimeStamp(Long startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }
    }

    /**
     * This wrapper's list is typed Home4ZoneModel, so Gson creates base-class objects for these
     * entries. Subclass keys such as viewType or goodsPrice at this level are skipped as unknown
     * names. The nested multiZoneList and lineZoneList still become MultiZone.
     */
    public static class ZoneList {

        private List<Home4ZoneModel> mainZoneList;

        public List<Home4ZoneModel> getMainZoneList() {
            return mainZoneList;
        }

        public void setMainZoneList(List<Home4ZoneModel> mainZoneList) {
            this.mainZoneList = mainZoneList;
        }
    }


    //多模组列表
    public static class MultiZoneList {

        /**
         * list is read from the key list, and its elements are built as MultiZone; it is null when
         * that key is absent.
         */
        private List<MultiZone> list;

        public List<MultiZone> getList() {
            return list;
        }

        public void setList(List<MultiZone> list) {
            this.list = list;
        }
    }
}
