/*
 * Holds a goods item's general info as a string-to-Object map and its per-specification data as a
 * map of SpecificationInfo entries. Each SpecificationInfo keeps prices and deposits as strings
 * exactly as set. Its numeric getters convert them to Float through MSUtils.getFloat on every
 * call, so nothing is cached and a later setter call shows up on the next read. The three member
 * base price getters first test their string with StringUtil.noNull and return 0.0f when it fails.
 * getAmount reports an unset stock count as 0, and isLimitDay starts as true.
 */
package com.pelvalin.model.pelvalin.v2.model;

import androidx.collection.ArrayMap;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class GoodsSpecificationModel {
    /**
     * Values are typed as Object, so callers must cast what they read. The map is stored and
     * returned by reference, not copied.
     */
    private ArrayMap<String, Object> goodsInfo;

    public ArrayMap<String, Object> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(ArrayMap<String, Object> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public ArrayMap<String, SpecificationInfo> getSpecificationInfo() {
        return specificationInfo;
    }

    public void setSpecificationInfo(ArrayMap<String, SpecificationInfo> specificationInfo) {
        this.specificationInfo = specificationInfo;
    }

    /**
     * Whoever fills the map decides the key format; nothing in this class builds or checks keys.
     */
    private ArrayMap<String, SpecificationInfo> specificationInfo;

    /**
     * Holds one specification's stock, image, id and price data. Most price and deposit setters
     * take strings whose getters return Float. Text fields such as returnNotice, operationsType,
     * memberProducts and the time-limit discount values stay strings both ways.
     */
    public static class SpecificationInfo {

        private Integer amount; // 库存量
        private String serMarketVal;//市场价格
        private String serNonmemberLeaseCashPledge;//非会员租赁押金
        private String serMemberLeaseCashPledge;//会员租赁押金

        public String getReturnNotice() {
            return returnNotice;
        }

        public void setReturnNotice(String returnNotice) {
            this.returnNotice = returnNotice;
        }

        private String returnNotice;

        /**
         * The four time-limit discount values and the start and end times are returned as raw
         * strings, unlike the Float price getters. Any parsing of these numbers or times is left
         * to the caller.
         */
        public String getMallTimeLimitDiscountMemberValue() {
            return mallTimeLimitDiscountMemberValue;
        }

        public void setMallTimeLimitDiscountMemberValue(String mallTimeLimitDiscountMemberValue) {
            this.mallTimeLimitDiscountMemberValue = mallTimeLimitDiscountMemberValue;
        }

        public String getMallTimeLimitDiscountNonMemberValue() {
            return mallTimeLimitDiscountNonMemberValue;
        }

        public void setMallTimeLimitDiscountNonMemberValue(String mallTimeLimitDiscountNonMemberValue) {
            this.mallTimeLimitDiscountNonMemberValue = mallTimeLimitDiscountNonMemberValue;
        }

        public String getMallTimeLimitDiscountMemberPrice() {
            return mallTimeLimitDiscountMemberPrice;
        }

        public void setMallTimeLimitDiscountMemberPrice(String mallTimeLimitDiscountMemberPrice) {
            this.mallTimeLimitDiscountMemberPrice = mallTimeLimitDiscountMemberPrice;
        }

        public String getLeaseZeroZoneType() {
            return leaseZeroZoneType;
        }

        public void setLeaseZeroZoneType(String leaseZeroZoneType) {
            this.leaseZeroZoneType = leaseZeroZoneType;
        }

        public String getMallTimeLimitDiscountNonMemberPrice() {
            return mallTimeLimitDiscountNonMemberPrice;
        }

        public void setMallTimeLimitDiscountNonMemberPrice(String mallTimeLimitDiscountNonMemberPrice) {
            this.mallTimeLimitDiscountNonMemberPrice = mallTimeLimitDiscountNonMemberPrice;
        }

        public String getMallTimeLimitDiscountStart() {
            return mallTimeLimitDiscountStart;
        }

        public void setMallTimeLimitDiscountStart(String mallTimeLimitDiscountStart) {
            this.mallTimeLimitDiscountStart = mallTimeLimitDiscountStart;
        }

        public String getMallTimeLimitDiscountEnd() {
            return mallTimeLimitDiscountEnd;
        }

        public void setMallTimeLimitDiscountEnd(String mallTimeLimitDiscountEnd) {
            this.mallTimeLimitDiscountEnd = mallTimeLimitDiscountEnd;
        }

        private String mallTimeLimitDiscountMemberValue; //会员限时折扣值
        private String mallTimeLimitDiscountNonMemberValue;//非会员限时折扣值
        private String mallTimeLimitDiscountMemberPrice; //会员限时折扣价格
        private String leaseZeroZoneType;
        private String mallTimeLimitDiscountNonMemberPrice;//非会员限时折扣价格
        private String mallTimeLimitDiscountStart; // 限时折扣开始时间
        private String mallTimeLimitDiscountEnd; // 限时折扣结束时间

        /**
         * Converted on every call through MSUtils.getFloat with no StringUtil.noNull check first,
         * unlike the three base price getters below. What comes back for an unset field depends
         * entirely on MSUtils.getFloat.
         */
        public Float getSerMemberLeaseCashPledgeDiscountAfter() {
            return MSUtils.getFloat(serMemberLeaseCashPledgeDiscountAfter);
        }

        public void setSerMemberLeaseCashPledgeDiscountAfter(String serMemberLeaseCashPledgeDiscountAfter) {
            this.serMemberLeaseCashPledgeDiscountAfter = serMemberLeaseCashPledgeDiscountAfter;
        }

        private String serMemberLeaseCashPledgeDiscountAfter;
        private String operationsType;

        public String getOperationsType() {
            return operationsType;
        }

        public void setOperationsType(String operationsType) {
            this.operationsType = operationsType;
        }

        public String getMemberProducts() {
            return memberProducts;
        }

        public void setMemberProducts(String memberProducts) {
            this.memberProducts = memberProducts;
        }

        private String memberProducts;

        public Float getSerActivityLeaseCashPledge() {
            return MSUtils.getFloat(serActivityLeaseCashPledge);
        }

        /**
         * The string is stored untouched, so no check happens until the matching getter passes it
         * to MSUtils.getFloat.
         */
        public void setSerActivityLeaseCashPledge(String serActivityLeaseCashPledge) {
            this.serActivityLeaseCashPledge = serActivityLeaseCashPledge;
        }

        private String serActivityLeaseCashPledge;

        public String getMsgLimitDay() {
            return msgLimitDay;
        }

        public void setMsgLimitDay(String msgLimitDay) {
            this.msgLimitDay = msgLimitDay;
        }

        private String msgLimitDay;// 限制文案


        public Float getSerMemberLeasePrice() {
            return MSUtils.getFloat(serMemberLeasePrice);
        }

        public void setSerMemberLeasePrice(String serMemberLeasePrice) {
            this.serMemberLeasePrice = serMemberLeasePrice;
        }

        private String serMemberLeasePrice;
        private String serMarketValGroupCash;
        private String serMarketValGroupPoint;

        private String serNonmemberLeasePrice;
        private String serNonmemberLeasePriceM15;
        private String serNonmemberLeasePriceM30;
        private String serNonmemberLeasePriceM15Unit;
        private String serNonmemberLeasePriceM30Unit;
        private String serMemberLeaseBasePrice;
        private String serMemberLeaseBasePricePlatinum;
        private String serMemberLeaseBasePriceDiamond;
        private String showImg;
        private String specUUID;


        /**
         * A primitive boolean that starts at true: it reads true until setLimitDay(false) is
         * called and can never be null.
         */
        private boolean isLimitDay = true;


        /**
         * Stock is boxed and may be unset, and null is reported as 0 so callers can compare the
         * result directly. For example, an amount of null gives 0 and an amount of 5 gives 5.
         */
        public Integer getAmount() {
            return amount == null ? 0 : amount;
        }

        public String getShowImg() {
            return showImg;
        }

        public String getSpecUUID() {
            return specUUID;
        }

        /**
         * This and the other Float getters below convert their string field on each call rather
         * than caching the result, so repeated reads repeat the conversion.
         */
        public Float getSerMarketVal() {
            return MSUtils.getFloat(serMarketVal);
        }

        public Float getSerNonmemberLeaseCashPledge() {
            return MSUtils.getFloat(serNonmemberLeaseCashPledge);
        }

        public Float getSerMemberLeaseCashPledge() {
            return MSUtils.getFloat(serMemberLeaseCashPledge);
        }

        public Float getSerMarketValGroupCash() {
            return MSUtils.getFloat(serMarketValGroupCash);
        }

        public Float getSerMarketValGroupPoint() {
            return MSUtils.getFloat(serMarketValGroupPoint);
        }

        public Float getSerNonmemberLeasePrice() {
            return MSUtils.getFloat(serNonmemberLeasePrice);
        }

        /**
         * The M15 and M30 prices and their Unit fields are separate strings converted the same
         * way. Nothing here derives one from another, so each must be set on its own.
         */
        public Float getSerNonmemberLeasePriceM15() {
            return MSUtils.getFloat(serNonmemberLeasePriceM15);
        }

        public Float getSerNonmemberLeasePriceM30() {
            return MSUtils.getFloat(serNonmemberLeasePriceM30);
        }

        public Float getSerNonmemberLeasePriceM15Unit() {
            return MSUtils.getFloat(serNonmemberLeasePriceM15Unit);
        }

        public Float getSerNonmemberLeasePriceM30Unit() {
            return MSUtils.getFloat(serNonmemberLeasePriceM30Unit);
        }

        /**
         * Guarded getter: when StringUtil.noNull rejects the string, the result is 0.0f and
         * MSUtils.getFloat is never called. Otherwise the string is converted like the other
         * prices.
         */
        public Float getSerMemberLeaseBasePrice() {
            if (!StringUtil.noNull(serMemberLeaseBasePrice)) {
                return 0.0f;
            }
            return MSUtils.getFloat(serMemberLeaseBasePrice);
        }

        /**
         * Uses the same guard as getSerMemberLeaseBasePrice, applied only to the Platinum field.
         */
        public Float getSerMemberLeaseBasePricePlatinum() {
            if (!StringUtil.noNull(serMemberLeaseBasePricePlatinum)) {
                return 0.0f;
            }
            return MSUtils.getFloat(serMemberLeaseBasePricePlatinum);
        }

        /**
         * Uses the same guard again for the Diamond field. The three base price getters share this
         * pattern, but each checks only its own field.
         */
        public Float getSerMemberLeaseBasePriceDiamond() {
            if (!StringUtil.noNull(serMemberLeaseBasePriceDiamond)) {
                return 0.0f;
            }
            return MSUtils.getFloat(serMemberLeaseBasePriceDiamond);
        }

        public boolean isLimitDay() {
            return isLimitDay;
        }

        /**
         * Null may be stored here, in which case getAmount reports 0.
         */
        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public void setSpecUUID(String specUUID) {
            this.specUUID = specUUID;
        }

        /**
         * These setters store the string unchanged; conversion to Float happens only in the
         * matching getter.
         */
        public void setSerMarketVal(String serMarketVal) {
            this.serMarketVal = serMarketVal;
        }

        public void setSerNonmemberLeaseCashPledge(String serNonmemberLeaseCashPledge) {
            this.serNonmemberLeaseCashPledge = serNonmemberLeaseCashPledge;
        }

        public void setSerMemberLeaseCashPledge(String serMemberLeaseCashPledge) {
            this.serMemberLeaseCashPledge = serMemberLeaseCashPledge;
        }

        public void setSerMarketValGroupCash(String serMarketValGroupCash) {
            this.serMarketValGroupCash = serMarketValGroupCash;
        }

        public void setSerMarketValGroupPoint(String serMarketValGroupPoint) {
            this.serMarketValGroupPoint = serMarketValGroupPoint;
        }

        public void setSerNonmemberLeasePrice(String serNonmemberLeasePrice) {
            this.serNonmemberLeasePrice = serNonmemberLeasePrice;
        }

        public void setSerNonmemberLeasePriceM15(String serNonmemberLeasePriceM15) {
            this.serNonmemberLeasePriceM15 = serNonmemberLeasePriceM15;
        }

        public void setSerNonmemberLeasePriceM30(String serNonmemberLeasePriceM30) {
            this.serNonmemberLeasePriceM30 = serNonmemberLeasePriceM30;
        }

        public void setSerNonmemberLeasePriceM15Unit(String serNonmemberLeasePriceM15Unit) {
            this.serNonmemberLeasePriceM15Unit = serNonmemberLeasePriceM15Unit;
        }

        public void setSerNonmemberLeasePriceM30Unit(String serNonmemberLeasePriceM30Unit) {
            this.serNonmemberLeasePriceM30Unit = serNonmemberLeasePriceM30Unit;
        }

        public void setSerMemberLeaseBasePrice(String serMemberLeaseBasePrice) {
            this.serMemberLeaseBasePrice = serMemberLeaseBasePrice;
        }

        public void setSerMemberLeaseBasePricePlatinum(String serMemberLeaseBasePricePlatinum) {
            this.serMemberLeaseBasePricePlatinum = serMemberLeaseBasePricePlatinum;
        }

        public void setSerMemberLeaseBasePriceDiamond(String serMemberLeaseBasePriceDiamond) {
            this.serMemberLeaseBasePriceDiamond = serMemberLeaseBasePriceDiamond;
        }

        /**
         * This is the only way to move isLimitDay away from its starting value of true.
         */
        public void setLimitDay(boolean limitDay) {
            isLimitDay = limitDay;
        }
    }

}
