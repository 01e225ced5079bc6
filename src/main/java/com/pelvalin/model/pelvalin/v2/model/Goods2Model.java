/*
 * Holds one goods record as a plain bean that Gson fills from JSON. Each field maps to the key
 * with its own name, and eight fields also accept a tzwItem-prefixed alternate key, so JSON using
 * either naming fills the same fields. Nearly every method only reads or writes its field. The one
 * derived value is getSerMemberLeasePrice, which is parsed on each call from
 * serMemberLeasePriceStr. Several amounts exist twice, once as a number and once as a String, and
 * no setter keeps such a pair in step. The inner class Extra holds a further set of fields and,
 * being non-static, can only be constructed against an existing Goods2Model.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.calnodor.light.utils.StringUtil;
import com.google.gson.annotations.SerializedName;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;

import java.util.List;

public class Goods2Model {

    /**
     * Although two names are accepted when reading, toJson writes only the value name, so an
     * object read with tzwItemUuid is written back out under uuid. The same holds for every field
     * here that has an alternate key.
     */
    @SerializedName(value = "uuid", alternate = "tzwItemUuid")
    private String uuid;
    /**
     * Boxed Integer, so it stays null when neither incrementId nor tzwItemId is in the JSON,
     * instead of defaulting to 0.
     */
    @SerializedName(value = "incrementId", alternate = "tzwItemId")
    private Integer incrementId;
    @SerializedName(value = "serGoodsName", alternate = "tzwItemName")
    private String serGoodsName;
    private String serGoodsT1;
    private String serGoodsT1Name;
    private String serGoodsT2;
    private String serGoodsT2Name;
    /**
     * Kept as text although it is a count. Gson's String adapter accepts a JSON number here and
     * stores its literal text, so 15 becomes "15".
     */
    @SerializedName(value = "serGoodsStock", alternate = "tzwItemStock")
    private String serGoodsStock;
    private String serGoodsBarndId;
    private String serGoodsStartTime;
    private String serGoodsEndTime;
    private String serGoodsDeac;
    private String serGoodsBanner;
    private String serGoodsStyle;
    /**
     * Only serGoodsPricel takes tzwItemPrice, so for JSON that uses the tzwItem naming this field
     * stays null while serGoodsPricel holds the price.
     */
    private Float serGoodsPrice;
    @SerializedName(value = "serGoodsPricel", alternate = "tzwItemPrice")
    private Float serGoodsPricel;
    /**
     * Stored as a number, while the member lease price has no numeric field and is parsed from
     * serMemberLeasePriceStr. serNonmemberLeasePriceStr is a separate text field that nothing here
     * derives from or writes to this one.
     */
    private Float serNonmemberLeasePrice;
    private String serGoodsMaterial;
    private String serGoodsIsactive;
    private String serGoodsStaus;
    private String serActivityDuring;
    private String serShelfState;
    private String serGoodsJifenVal;
    /**
     * Also a String, so a numeric value in the JSON arrives as its text, as with serGoodsStock.
     */
    @SerializedName(value = "serNum", alternate = "tzwItemNum")
    private String serNum;
    private String serGoodsNew;
    private String serGoodsShow;
    private String serGoodsP1;
    @SerializedName(value = "serGoodsP2", alternate = "tzwItemP2")
    private String serGoodsP2;
    private String serGoodsP3;
    private String serGoodsContent;
    private String serGoodsJifenNum;
    private String serBusinessType;
    private String serActivityDesc;
    private String serMemberLeaseCashPledge;
    private String serGoodsTagId;
    private String serGoodsAttachment;
    private String serActivityLeaseCashPledgeStr;
    private String serMaterialQuality;
    private String serMemberLeaseCashPledgeStr;
    private String serNonmemberLeaseCashPledgeStr;
    private String serMemberLeaseBasePriceStr;
    private String serNonmemberLeasePriceStr;
    /**
     * Source for getSerMemberLeasePrice, so it must hold plain decimal text for that getter to
     * return a parsed value.
     */
    private String serMemberLeasePriceStr;
    /**
     * serMarketVal and serMarketValStr are read and written independently, so changing one leaves
     * the other as it was.
     */
    private Integer serMarketVal;
    private String serMarketValStr;
    /**
     * Integer, so null when absent, and unboxing it into an int at a call site then throws
     * NullPointerException.
     */
    private Integer serGoodsDazhe;
    private String upper;
    private String createTime;
    private String lastModifyTime;
    /**
     * The brand name reads from gooBrandName or tzwItemBrand, but serGoodsBarndId has no alternate
     * key, so the id stays null for tzwItem-named input even when the name is filled.
     */
    @SerializedName(value = "gooBrandName", alternate = "tzwItemBrand")
    private String gooBrandName;
    private String operationsOwnerLevel;
    private String goodsSourceType;
    private String serGoodsPoints;
    private String advanceNoticeEndTime;

    public String getSquareImg() {
        return squareImg;
    }

    public void setSquareImg(String squareImg) {
        this.squareImg = squareImg;
    }

    /**
     * Declared after its accessors, which does not matter: Gson maps by field name, not by
     * position or accessor, so the key is squareImg.
     */
    private String squareImg;

    /**
     * From here on each accessor reads or writes its field directly with no conversion or check,
     * so a getter returns null for any key the JSON lacked. The only getter that computes its
     * result is getSerMemberLeasePrice.
     */
    public String getSerGoodsPoints() {
        return serGoodsPoints;
    }

    public void setSerGoodsPoints(String serGoodsPoints) {
        this.serGoodsPoints = serGoodsPoints;
    }

    public Float getSerNonmemberLeasePrice() {
        return serNonmemberLeasePrice;
    }

    public void setSerNonmemberLeasePrice(Float serNonmemberLeasePrice) {
        this.serNonmemberLeasePrice = serNonmemberLeasePrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGooBrandName() {
        return gooBrandName;
    }

    public void setGooBrandName(String gooBrandName) {
        this.gooBrandName = gooBrandName;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getSerActivityDesc() {
        return serActivityDesc;
    }

    public void setSerActivityDesc(String serActivityDesc) {
        this.serActivityDesc = serActivityDesc;
    }

    public String getSerActivityDuring() {
        return serActivityDuring;
    }

    public void setSerActivityDuring(String serActivityDuring) {
        this.serActivityDuring = serActivityDuring;
    }

    public String getSerActivityLeaseCashPledgeStr() {
        return serActivityLeaseCashPledgeStr;
    }

    public void setSerActivityLeaseCashPledgeStr(String serActivityLeaseCashPledgeStr) {
        this.serActivityLeaseCashPledgeStr = serActivityLeaseCashPledgeStr;
    }

    /**
     * Its setter comes after the member lease price accessors, and member order has no effect on
     * behavior.
     */
    public String getSerBusinessType() {
        return serBusinessType;
    }

    public String getSerMemberLeasePriceStr() {
        return serMemberLeasePriceStr;
    }

    /**
     * Changing this text also changes what getSerMemberLeasePrice returns on its next call, since
     * that value is recomputed each time rather than stored.
     */
    public void setSerMemberLeasePriceStr(String serMemberLeasePriceStr) {
        this.serMemberLeasePriceStr = serMemberLeasePriceStr;
    }

    public void setSerBusinessType(String serBusinessType) {
        this.serBusinessType = serBusinessType;
    }

    public String getSerGoodsAttachment() {
        return serGoodsAttachment;
    }

    public void setSerGoodsAttachment(String serGoodsAttachment) {
        this.serGoodsAttachment = serGoodsAttachment;
    }

    public String getSerGoodsBanner() {
        return serGoodsBanner;
    }

    public void setSerGoodsBanner(String serGoodsBanner) {
        this.serGoodsBanner = serGoodsBanner;
    }

    public String getSerGoodsBarndId() {
        return serGoodsBarndId;
    }

    public void setSerGoodsBarndId(String serGoodsBarndId) {
        this.serGoodsBarndId = serGoodsBarndId;
    }

    public String getSerGoodsContent() {
        return serGoodsContent;
    }

    public void setSerGoodsContent(String serGoodsContent) {
        this.serGoodsContent = serGoodsContent;
    }

    // Parsed from serMemberLeasePriceStr; 0 when that string is absent.
    public Float getSerMemberLeasePrice() {
        // StringUtil.noNull decides what counts as present, and when it reports the string as
        // missing, parsing is skipped.
        if (StringUtil.noNull(serMemberLeasePriceStr)) {
            // Float.valueOf trims surrounding whitespace and parses, so " 12.50 " gives 12.5f.
            // Text that passes the check but is not a number, such as "abc", throws
            // NumberFormatException out of this getter, since nothing here catches it.
            return Float.valueOf(serMemberLeasePriceStr);
        }
        // Returns 0f rather than null, so callers cannot tell a missing price from a price of
        // zero. The only way to change this value is setSerMemberLeasePriceStr.
        return 0f;
    }

    public String getSerGoodsDeac() {
        return serGoodsDeac;
    }

    public void setSerGoodsDeac(String serGoodsDeac) {
        this.serGoodsDeac = serGoodsDeac;
    }

    public String getSerGoodsEndTime() {
        return serGoodsEndTime;
    }

    public void setSerGoodsEndTime(String serGoodsEndTime) {
        this.serGoodsEndTime = serGoodsEndTime;
    }

    public String getSerGoodsIsactive() {
        return serGoodsIsactive;
    }

    public void setSerGoodsIsactive(String serGoodsIsactive) {
        this.serGoodsIsactive = serGoodsIsactive;
    }

    public String getSerGoodsJifenNum() {
        return serGoodsJifenNum;
    }

    public void setSerGoodsJifenNum(String serGoodsJifenNum) {
        this.serGoodsJifenNum = serGoodsJifenNum;
    }

    public String getSerGoodsJifenVal() {
        return serGoodsJifenVal;
    }

    public void setSerGoodsJifenVal(String serGoodsJifenVal) {
        this.serGoodsJifenVal = serGoodsJifenVal;
    }

    public String getSerGoodsMaterial() {
        return serGoodsMaterial;
    }

    public void setSerGoodsMaterial(String serGoodsMaterial) {
        this.serGoodsMaterial = serGoodsMaterial;
    }

    public String getSerGoodsName() {
        return serGoodsName;
    }

    public void setSerGoodsName(String serGoodsName) {
        this.serGoodsName = serGoodsName;
    }

    public String getSerGoodsNew() {
        return serGoodsNew;
    }

    public void setSerGoodsNew(String serGoodsNew) {
        this.serGoodsNew = serGoodsNew;
    }

    public String getSerGoodsP1() {
        return serGoodsP1;
    }

    public void setSerGoodsP1(String serGoodsP1) {
        this.serGoodsP1 = serGoodsP1;
    }

    public String getSerGoodsP2() {
        return serGoodsP2;
    }

    public void setSerGoodsP2(String serGoodsP2) {
        this.serGoodsP2 = serGoodsP2;
    }

    public String getSerGoodsP3() {
        return serGoodsP3;
    }

    public void setSerGoodsP3(String serGoodsP3) {
        this.serGoodsP3 = serGoodsP3;
    }

    public String getSerGoodsShow() {
        return serGoodsShow;
    }

    public void setSerGoodsShow(String serGoodsShow) {
        this.serGoodsShow = serGoodsShow;
    }

    public String getSerGoodsStartTime() {
        return serGoodsStartTime;
    }

    public void setSerGoodsStartTime(String serGoodsStartTime) {
        this.serGoodsStartTime = serGoodsStartTime;
    }

    public String getSerGoodsStaus() {
        return serGoodsStaus;
    }

    public void setSerGoodsStaus(String serGoodsStaus) {
        this.serGoodsStaus = serGoodsStaus;
    }

    public String getSerGoodsStock() {
        return serGoodsStock;
    }

    public void setSerGoodsStock(String serGoodsStock) {
        this.serGoodsStock = serGoodsStock;
    }

    public String getSerGoodsStyle() {
        return serGoodsStyle;
    }

    public void setSerGoodsStyle(String serGoodsStyle) {
        this.serGoodsStyle = serGoodsStyle;
    }

    public String getSerGoodsT1() {
        return serGoodsT1;
    }

    public void setSerGoodsT1(String serGoodsT1) {
        this.serGoodsT1 = serGoodsT1;
    }

    public String getSerGoodsT1Name() {
        return serGoodsT1Name;
    }

    public void setSerGoodsT1Name(String serGoodsT1Name) {
        this.serGoodsT1Name = serGoodsT1Name;
    }

    public String getSerGoodsT2() {
        return serGoodsT2;
    }

    public void setSerGoodsT2(String serGoodsT2) {
        this.serGoodsT2 = serGoodsT2;
    }

    public String getSerGoodsT2Name() {
        return serGoodsT2Name;
    }

    public void setSerGoodsT2Name(String serGoodsT2Name) {
        this.serGoodsT2Name = serGoodsT2Name;
    }

    public String getSerGoodsTagId() {
        return serGoodsTagId;
    }

    public void setSerGoodsTagId(String serGoodsTagId) {
        this.serGoodsTagId = serGoodsTagId;
    }

    public String getSerMarketValStr() {
        return serMarketValStr;
    }

    public void setSerMarketValStr(String serMarketValStr) {
        this.serMarketValStr = serMarketValStr;
    }

    public String getSerMaterialQuality() {
        return serMaterialQuality;
    }

    public void setSerMaterialQuality(String serMaterialQuality) {
        this.serMaterialQuality = serMaterialQuality;
    }

    public String getSerMemberLeaseBasePriceStr() {
        return serMemberLeaseBasePriceStr;
    }

    public void setSerMemberLeaseBasePriceStr(String serMemberLeaseBasePriceStr) {
        this.serMemberLeaseBasePriceStr = serMemberLeaseBasePriceStr;
    }

    public String getSerMemberLeaseCashPledgeStr() {
        return serMemberLeaseCashPledgeStr;
    }

    public void setSerMemberLeaseCashPledgeStr(String serMemberLeaseCashPledgeStr) {
        this.serMemberLeaseCashPledgeStr = serMemberLeaseCashPledgeStr;
    }

    public String getSerMemberLeaseCashPledge() {
        return serMemberLeaseCashPledge;
    }

    public void setSerMemberLeaseCashPledge(String serMemberLeaseCashPledge) {
        this.serMemberLeaseCashPledge = serMemberLeaseCashPledge;
    }

    public String getSerNonmemberLeaseCashPledgeStr() {
        return serNonmemberLeaseCashPledgeStr;
    }

    public void setSerNonmemberLeaseCashPledgeStr(String serNonmemberLeaseCashPledgeStr) {
        this.serNonmemberLeaseCashPledgeStr = serNonmemberLeaseCashPledgeStr;
    }

    public String getSerNonmemberLeasePriceStr() {
        return serNonmemberLeasePriceStr;
    }

    public void setSerNonmemberLeasePriceStr(String serNonmemberLeasePriceStr) {
        this.serNonmemberLeasePriceStr = serNonmemberLeasePriceStr;
    }

    public String getSerNum() {
        return serNum;
    }

    public void setSerNum(String serNum) {
        this.serNum = serNum;
    }

    public String getSerShelfState() {
        return serShelfState;
    }

    public void setSerShelfState(String serShelfState) {
        this.serShelfState = serShelfState;
    }

    public String getUpper() {
        return upper;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(Integer incrementId) {
        this.incrementId = incrementId;
    }

    public Integer getSerGoodsDazhe() {
        return serGoodsDazhe;
    }

    public void setSerGoodsDazhe(Integer serGoodsDazhe) {
        this.serGoodsDazhe = serGoodsDazhe;
    }

    public Float getSerGoodsPrice() {
        return serGoodsPrice;
    }

    public void setSerGoodsPrice(Float serGoodsPrice) {
        this.serGoodsPrice = serGoodsPrice;
    }

    public Float getSerGoodsPricel() {
        return serGoodsPricel;
    }

    public void setSerGoodsPricel(Float serGoodsPricel) {
        this.serGoodsPricel = serGoodsPricel;
    }

    public Integer getSerMarketVal() {
        return serMarketVal;
    }

    public void setSerMarketVal(Integer serMarketVal) {
        this.serMarketVal = serMarketVal;
    }

    public String getOperationsOwnerLevel() {
        return operationsOwnerLevel;
    }

    public void setOperationsOwnerLevel(String operationsOwnerLevel) {
        this.operationsOwnerLevel = operationsOwnerLevel;
    }

    public String getGoodsSourceType() {
        return goodsSourceType;
    }

    public void setGoodsSourceType(String goodsSourceType) {
        this.goodsSourceType = goodsSourceType;
    }

    public String getAdvanceNoticeEndTime() {
        return advanceNoticeEndTime;
    }

    public void setAdvanceNoticeEndTime(String advanceNoticeEndTime) {
        this.advanceNoticeEndTime = advanceNoticeEndTime;
    }

    /**
     * Non-static, so each instance keeps a hidden reference to an enclosing Goods2Model and is
     * created as outer.new Extra(). Goods2Model declares no field of this type, so reading a
     * Goods2Model from JSON never fills an Extra.
     */
    public class Extra {

        /**
         * Reuses the share bean type nested in TzwItemListBeanX, so this field's JSON shape
         * follows that class.
         */
        private TzwItemListBeanX.ShareInfoBean shareInfo;
        private String operationsType;
        /**
         * Primitive, so false when absent. Gson keys it as isCanRent, the field name, even though
         * the accessors are named isCanRent and setCanRent.
         */
        private boolean isCanRent;
        private String serviceFeeMonthCard;
        private String serviceFeeYearCard;
        private String serviceFeeMonthCardOrigin;
        /**
         * Primitive int, so both durations read as 0 when absent, which cannot be told apart from
         * an explicit 0.
         */
        private int onceWearDurationMonthCard;
        private int onceWearDurationYearCard;
        private String operationsVIPType;
        /**
         * Boxed, so null when absent, unlike the int durations above.
         */
        private Integer rentMoneyDiscount;
        private String authAppraisal;
        private String collectionState;
        private String freeShip;
        private String rentViewDesc;
        private String sellSelf;
        private String serTimeLimit;
        private String shoppingCarCount;
        /**
         * MapModel is in this same package. The getter hands back this very list, so a caller's
         * edits change the list held here.
         */
        private List<MapModel> serGoodsAttributeList;
        /**
         * A long with default 0, and nothing in this class converts between it and the outer
         * createTime text.
         */
        private long createTimeMilli;
        /**
         * Boxed Boolean with three states: true, false, and null when absent. The accessors are
         * getMember and setMember, while the JSON key is isMember.
         */
        private Boolean isMember;
        private Integer beginRentDays;
        private Integer beginDiscountRentDays;
        private String memberPrivilege;

        public long getCreateTimeMilli() {
            return createTimeMilli;
        }

        public void setCreateTimeMilli(long createTimeMilli) {
            this.createTimeMilli = createTimeMilli;
        }

        public List<MapModel> getSerGoodsAttributeList() {
            return serGoodsAttributeList;
        }

        public void setSerGoodsAttributeList(List<MapModel> serGoodsAttributeList) {
            this.serGoodsAttributeList = serGoodsAttributeList;
        }

        public String getOperationsType() {
            return operationsType;
        }

        public void setOperationsType(String operationsType) {
            this.operationsType = operationsType;
        }

        public boolean isCanRent() {
            return isCanRent;
        }

        public void setCanRent(boolean canRent) {
            isCanRent = canRent;
        }

        public String getServiceFeeMonthCard() {
            return serviceFeeMonthCard;
        }

        public void setServiceFeeMonthCard(String serviceFeeMonthCard) {
            this.serviceFeeMonthCard = serviceFeeMonthCard;
        }

        public String getServiceFeeYearCard() {
            return serviceFeeYearCard;
        }

        public void setServiceFeeYearCard(String serviceFeeYearCard) {
            this.serviceFeeYearCard = serviceFeeYearCard;
        }

        public String getServiceFeeMonthCardOrigin() {
            return serviceFeeMonthCardOrigin;
        }

        public void setServiceFeeMonthCardOrigin(String serviceFeeMonthCardOrigin) {
            this.serviceFeeMonthCardOrigin = serviceFeeMonthCardOrigin;
        }

        public int getOnceWearDurationMonthCard() {
            return onceWearDurationMonthCard;
        }

        public void setOnceWearDurationMonthCard(int onceWearDurationMonthCard) {
            this.onceWearDurationMonthCard = onceWearDurationMonthCard;
        }

        public int getOnceWearDurationYearCard() {
            return onceWearDurationYearCard;
        }

        public void setOnceWearDurationYearCard(int onceWearDurationYearCard) {
            this.onceWearDurationYearCard = onceWearDurationYearCard;
        }

        public String getOperationsVIPType() {
            return operationsVIPType;
        }

        public void setOperationsVIPType(String operationsVIPType) {
            this.operationsVIPType = operationsVIPType;
        }

        public Integer getRentMoneyDiscount() {
            return rentMoneyDiscount;
        }

        public void setRentMoneyDiscount(Integer rentMoneyDiscount) {
            this.rentMoneyDiscount = rentMoneyDiscount;
        }

        public String getAuthAppraisal() {
            return authAppraisal;
        }

        public void setAuthAppraisal(String authAppraisal) {
            this.authAppraisal = authAppraisal;
        }

        public String getCollectionState() {
            return collectionState;
        }

        public void setCollectionState(String collectionState) {
            this.collectionState = collectionState;
        }

        public String getFreeShip() {
            return freeShip;
        }

        public void setFreeShip(String freeShip) {
            this.freeShip = freeShip;
        }

        /**
         * Can return null, so a test such as if (getMember()) unboxes and throws
         * NullPointerException when the value was absent.
         */
        public Boolean getMember() {
            return isMember;
        }

        public void setMember(Boolean member) {
            isMember = member;
        }

        public String getMemberPrivilege() {
            return memberPrivilege;
        }

        public void setMemberPrivilege(String memberPrivilege) {
            this.memberPrivilege = memberPrivilege;
        }

        public String getRentViewDesc() {
            return rentViewDesc;
        }

        public void setRentViewDesc(String rentViewDesc) {
            this.rentViewDesc = rentViewDesc;
        }

        public String getSellSelf() {
            return sellSelf;
        }

        public void setSellSelf(String sellSelf) {
            this.sellSelf = sellSelf;
        }

        public String getSerTimeLimit() {
            return serTimeLimit;
        }

        public void setSerTimeLimit(String serTimeLimit) {
            this.serTimeLimit = serTimeLimit;
        }

        public String getShoppingCarCount() {
            return shoppingCarCount;
        }

        public void setShoppingCarCount(String shoppingCarCount) {
            this.shoppingCarCount = shoppingCarCount;
        }

        /**
         * Returns the stored bean itself, so changes made through it show up here.
         */
        public TzwItemListBeanX.ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        public void setShareInfo(TzwItemListBeanX.ShareInfoBean shareInfo) {
            this.shareInfo = shareInfo;
        }
    }
}
