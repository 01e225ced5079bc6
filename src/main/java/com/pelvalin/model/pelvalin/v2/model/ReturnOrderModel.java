/*
 * Holds one return order as plain data, with one nested bean per returned line item kept in
 * returnOrderDetailList. Instances are filled either through the setters or by Gson reading the
 * fields directly. The Gson annotations on the two brand fields let any of three JSON keys fill
 * each of them. No method here checks, converts or links values: every amount, count, time and
 * status is stored and returned exactly as set. The nested bean's toString renders its fields as
 * JSON-shaped text.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field starts out null and none is required, so code that reads a value, the detail list
 * included, must handle null.
 */
public class ReturnOrderModel {

    /**
     * This is a separate identifier from returnOrderUuid and serOrderUuid, and nothing here keeps
     * any of them consistent with the others.
     */
    private String uuid;
    private String serMemberUuid;
    private String serMemo;
    /**
     * The status is free text, and this class enforces no set of allowed values.
     */
    private String returnStatus;
    private String returnOrderUuid;
    private String returnOrderNo;
    /**
     * The time is kept as a string, and no format is parsed or checked here.
     */
    private String returnTime;
    private String logisticCompany;
    private String logisticNo;
    private String serOrderUuid;
    /**
     * The amount is carried as text, so any arithmetic needs the caller to parse it first. Empty
     * or non-numeric text is accepted unchanged.
     */
    private String serOverdueSumRentMoney;
    /**
     * Each detail bean also has its own fkBrandUuid, and nothing here keeps the order-level value
     * and the line-level values in step.
     */
    private String fkBrandUuid;
    private String serBrandIncrementId;
    /**
     * When Gson reads this class it fills the field from "brandNum", "serBrandNum" or
     * "serGoodsBrandNum", and when it writes it always uses "brandNum". If a payload holds more
     * than one of these keys, the one read last wins.
     */
    @SerializedName(value = "brandNum", alternate = {"serBrandNum", "serGoodsBrandNum"})
    private String brandNums;
    /**
     * Brand names use the same key scheme. An order-level "serGoodsBrandName" key lands here,
     * while the same key inside a detail object fills that bean's own serGoodsBrandName field,
     * which has no alternates.
     */
    @SerializedName(value = "brandName", alternate = {"serBrandName", "serGoodsBrandName"})
    private String brandNames;
    /**
     * The list stays null when the payload omits it. Each element describes one returned line
     * item.
     */
    private List<ReturnOrderDetailListBean> returnOrderDetailList;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSerMemberUuid() {
        return serMemberUuid;
    }

    public void setSerMemberUuid(String serMemberUuid) {
        this.serMemberUuid = serMemberUuid;
    }

    public String getSerMemo() {
        return serMemo;
    }

    public void setSerMemo(String serMemo) {
        this.serMemo = serMemo;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnOrderUuid() {
        return returnOrderUuid;
    }

    public void setReturnOrderUuid(String returnOrderUuid) {
        this.returnOrderUuid = returnOrderUuid;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public void setReturnOrderNo(String returnOrderNo) {
        this.returnOrderNo = returnOrderNo;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public String getSerOrderUuid() {
        return serOrderUuid;
    }

    public void setSerOrderUuid(String serOrderUuid) {
        this.serOrderUuid = serOrderUuid;
    }

    public String getSerOverdueSumRentMoney() {
        return serOverdueSumRentMoney;
    }

    public void setSerOverdueSumRentMoney(String serOverdueSumRentMoney) {
        this.serOverdueSumRentMoney = serOverdueSumRentMoney;
    }

    public String getFkBrandUuid() {
        return fkBrandUuid;
    }

    public void setFkBrandUuid(String fkBrandUuid) {
        this.fkBrandUuid = fkBrandUuid;
    }

    public String getSerBrandIncrementId() {
        return serBrandIncrementId;
    }

    public void setSerBrandIncrementId(String serBrandIncrementId) {
        this.serBrandIncrementId = serBrandIncrementId;
    }

    /**
     * Under JavaBeans naming this getter and its setter form the property "serBrandNum". Gson
     * ignores them and uses the annotated key "brandNum", so the two views name the value
     * differently.
     */
    public String getSerBrandNum() {
        return brandNums;
    }

    public void setSerBrandNum(String brandNums) {
        this.brandNums = brandNums;
    }

    /**
     * As with the brand number, the bean property here is "serBrandName", while Gson reads and
     * writes the field under "brandName".
     */
    public String getSerBrandName() {
        return brandNames;
    }

    public void setSerBrandName(String brandNames) {
        this.brandNames = brandNames;
    }

    /**
     * This returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this model.
     */
    public List<ReturnOrderDetailListBean> getReturnOrderDetailList() {
        return returnOrderDetailList;
    }

    /**
     * The given reference is stored as it is. Later changes to the caller's list show up here, and
     * null is accepted.
     */
    public void setReturnOrderDetailList(List<ReturnOrderDetailListBean> returnOrderDetailList) {
        this.returnOrderDetailList = returnOrderDetailList;
    }

    /**
     * One returned line item, flattening goods, rent, overdue, deposit and return data into a
     * single object. Apart from serGoodsStock (Long) and isCheck (boolean), every field is a
     * String.
     */
    public static class ReturnOrderDetailListBean {

        private String uuid;
        /**
         * The group number and group uuid are independent fields, and neither is checked against
         * the other.
         */
        private String serReturnOrderGroupNo;
        private String serReturnOrderGroupUuid;
        private String serMemDesc;
        /**
         * The count is text, and nothing here checks it against serReturnNumber.
         */
        private String serOrderCount;
        private String serOrderType;
        private String serOrderPrice;
        private String serItemId;
        private String serItemNum;
        private String serItemName;
        private String serGoodsImgUrl;
        private String serMemo;
        private String serLabels;
        private String serGoodsShelfState;
        private String serGoodsP1;
        private String serGoodsDeac;
        private String serGoodsJifen;
        private String serGoodsJifenVal;
        private String serGoodsTagId;
        private String serGoodsP3;
        private String serGoodsP2;
        private String serGoodsPricel;
        private String serGoodsIsactive;
        private String serGoodsUtil;
        private String serGoodsContent;
        private String serGoodsJifenNum;
        private String serGoodsDazhe;
        /**
         * The stock is a boxed Long, so a missing stock stays null rather than 0. Unboxing that
         * null into a long throws NullPointerException.
         */
        private Long serGoodsStock;
        private String serGoodsBanner;
        private String serGoodsBrandName;
        /**
         * This is the line-level brand id, which can differ from the parent order's fkBrandUuid
         * because nothing synchronises them.
         */
        private String fkBrandUuid;
        /**
         * The refund status is free text with no allowed values enforced.
         */
        private String refundStatus;
        private String serRemainDays;
        private String activityRelief;
        /**
         * Overdue days, daily rent and overdue rent are three independent strings. Setting 3 days
         * and a daily rent of 10 does not produce 30 here; serOverdueRentMoney holds only what was
         * set.
         */
        private String serOverdueDays;
        private String dayRentMoney;
        private String serOverdueRentMoney;
        private String serConfirmTime;
        private String serRestoreTime;
        /**
         * The deposit, frozen deposit and returned deposit amounts are stored separately, and none
         * is derived from the others.
         */
        private String serDepositCash;
        private String serFreezingDepositCash;
        private String serReturnDepositCash;
        /**
         * This state and the goods and acceptance states below are free text with no allowed
         * values enforced.
         */
        private String serDepositState;
        private String serGoodsState;
        private String serAcceptanceState;
        private String specificationUuid;
        private String specificationName;
        /**
         * Because the field is a primitive, it defaults to false when never set or when absent
         * from JSON, and it is never null. Gson reads and writes it under the key "isCheck".
         */
        private boolean isCheck;
        private String freight;
        private String discount;
        /**
         * The returned quantity is kept as text and is not compared with serOrderCount.
         */
        private String serReturnNumber;
        private String serReturnDate;
        private String ordOrderDetailUuid;
        private String serReturnUuid;

        /**
         * Under JavaBeans naming this accessor pair is the boolean property "check", while Gson's
         * key stays "isCheck".
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * This assigns only isCheck and leaves every other field alone.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getSerReturnNumber() {
            return serReturnNumber;
        }

        public void setSerReturnNumber(String serReturnNumber) {
            this.serReturnNumber = serReturnNumber;
        }

        public String getSerReturnUuid() {
            return serReturnUuid;
        }

        public void setSerReturnUuid(String serReturnUuid) {
            this.serReturnUuid = serReturnUuid;
        }

        public String getSerReturnOrderGroupUuid() {
            return serReturnOrderGroupUuid;
        }

        public void setSerReturnOrderGroupUuid(String serReturnOrderGroupUuid) {
            this.serReturnOrderGroupUuid = serReturnOrderGroupUuid;
        }

        public String getSerReturnOrderGroupNo() {
            return serReturnOrderGroupNo;
        }

        public void setSerReturnOrderGroupNo(String serReturnOrderGroupNo) {
            this.serReturnOrderGroupNo = serReturnOrderGroupNo;
        }

        public String getSerMemDesc() {
            return serMemDesc;
        }

        public void setSerMemDesc(String serMemDesc) {
            this.serMemDesc = serMemDesc;
        }

        public String getSerOrderCount() {
            return serOrderCount;
        }

        public void setSerOrderCount(String serOrderCount) {
            this.serOrderCount = serOrderCount;
        }

        public String getSerOrderType() {
            return serOrderType;
        }

        public void setSerOrderType(String serOrderType) {
            this.serOrderType = serOrderType;
        }

        public String getSerOrderPrice() {
            return serOrderPrice;
        }

        public void setSerOrderPrice(String serOrderPrice) {
            this.serOrderPrice = serOrderPrice;
        }

        public String getSerItemId() {
            return serItemId;
        }

        public void setSerItemId(String serItemId) {
            this.serItemId = serItemId;
        }

        public String getSerItemNum() {
            return serItemNum;
        }

        public void setSerItemNum(String serItemNum) {
            this.serItemNum = serItemNum;
        }

        public String getSerItemName() {
            return serItemName;
        }

        public void setSerItemName(String serItemName) {
            this.serItemName = serItemName;
        }

        public String getSerGoodsImgUrl() {
            return serGoodsImgUrl;
        }

        public void setSerGoodsImgUrl(String serGoodsImgUrl) {
            this.serGoodsImgUrl = serGoodsImgUrl;
        }

        public String getSerMemo() {
            return serMemo;
        }

        public void setSerMemo(String serMemo) {
            this.serMemo = serMemo;
        }

        public String getSerLabels() {
            return serLabels;
        }

        public void setSerLabels(String serLabels) {
            this.serLabels = serLabels;
        }

        public String getSerGoodsShelfState() {
            return serGoodsShelfState;
        }

        public void setSerGoodsShelfState(String serGoodsShelfState) {
            this.serGoodsShelfState = serGoodsShelfState;
        }

        public String getSerGoodsP1() {
            return serGoodsP1;
        }

        public void setSerGoodsP1(String serGoodsP1) {
            this.serGoodsP1 = serGoodsP1;
        }

        public String getSerGoodsDeac() {
            return serGoodsDeac;
        }

        public void setSerGoodsDeac(String serGoodsDeac) {
            this.serGoodsDeac = serGoodsDeac;
        }

        public String getSerGoodsJifen() {
            return serGoodsJifen;
        }

        public void setSerGoodsJifen(String serGoodsJifen) {
            this.serGoodsJifen = serGoodsJifen;
        }

        public String getSerGoodsJifenVal() {
            return serGoodsJifenVal;
        }

        public void setSerGoodsJifenVal(String serGoodsJifenVal) {
            this.serGoodsJifenVal = serGoodsJifenVal;
        }

        public String getSerGoodsTagId() {
            return serGoodsTagId;
        }

        public void setSerGoodsTagId(String serGoodsTagId) {
            this.serGoodsTagId = serGoodsTagId;
        }

        public String getSerGoodsP3() {
            return serGoodsP3;
        }

        public void setSerGoodsP3(String serGoodsP3) {
            this.serGoodsP3 = serGoodsP3;
        }

        public String getSerGoodsP2() {
            return serGoodsP2;
        }

        public void setSerGoodsP2(String serGoodsP2) {
            this.serGoodsP2 = serGoodsP2;
        }

        public String getSerGoodsPricel() {
            return serGoodsPricel;
        }

        public void setSerGoodsPricel(String serGoodsPricel) {
            this.serGoodsPricel = serGoodsPricel;
        }

        public String getSerGoodsIsactive() {
            return serGoodsIsactive;
        }

        public void setSerGoodsIsactive(String serGoodsIsactive) {
            this.serGoodsIsactive = serGoodsIsactive;
        }

        public String getSerGoodsUtil() {
            return serGoodsUtil;
        }

        public void setSerGoodsUtil(String serGoodsUtil) {
            this.serGoodsUtil = serGoodsUtil;
        }

        public String getSerGoodsContent() {
            return serGoodsContent;
        }

        public void setSerGoodsContent(String serGoodsContent) {
            this.serGoodsContent = serGoodsContent;
        }

        public String getSerGoodsJifenNum() {
            return serGoodsJifenNum;
        }

        public void setSerGoodsJifenNum(String serGoodsJifenNum) {
            this.serGoodsJifenNum = serGoodsJifenNum;
        }

        public String getSerGoodsDazhe() {
            return serGoodsDazhe;
        }

        public void setSerGoodsDazhe(String serGoodsDazhe) {
            this.serGoodsDazhe = serGoodsDazhe;
        }

        /**
         * This returns the boxed value, which is null until set.
         */
        public Long getSerGoodsStock() {
            return serGoodsStock;
        }

        public void setSerGoodsStock(Long serGoodsStock) {
            this.serGoodsStock = serGoodsStock;
        }

        public String getSerGoodsBanner() {
            return serGoodsBanner;
        }

        public void setSerGoodsBanner(String serGoodsBanner) {
            this.serGoodsBanner = serGoodsBanner;
        }

        public String getSerGoodsBrandName() {
            return serGoodsBrandName;
        }

        public void setSerGoodsBrandName(String serGoodsBrandName) {
            this.serGoodsBrandName = serGoodsBrandName;
        }

        public String getFkBrandUuid() {
            return fkBrandUuid;
        }

        public void setFkBrandUuid(String fkBrandUuid) {
            this.fkBrandUuid = fkBrandUuid;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getActivityRelief() {
            return activityRelief;
        }

        public void setActivityRelief(String activityRelief) {
            this.activityRelief = activityRelief;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSpecificationUuid() {
            return specificationUuid;
        }

        public void setSpecificationUuid(String specificationUuid) {
            this.specificationUuid = specificationUuid;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public void setSpecificationName(String specificationName) {
            this.specificationName = specificationName;
        }

        public String getSerReturnDate() {
            return serReturnDate;
        }

        public void setSerReturnDate(String serReturnDate) {
            this.serReturnDate = serReturnDate;
        }

        public String getOrdOrderDetailUuid() {
            return ordOrderDetailUuid;
        }

        public void setOrdOrderDetailUuid(String ordOrderDetailUuid) {
            this.ordOrderDetailUuid = ordOrderDetailUuid;
        }

        /**
         * The remaining days are returned as stored, not computed from any time field.
         */
        public String getSerRemainDays() {
            return serRemainDays;
        }

        public void setSerRemainDays(String serRemainDays) {
            this.serRemainDays = serRemainDays;
        }

        public String getSerOverdueDays() {
            return serOverdueDays;
        }

        public void setSerOverdueDays(String serOverdueDays) {
            this.serOverdueDays = serOverdueDays;
        }

        public String getDayRentMoney() {
            return dayRentMoney;
        }

        public void setDayRentMoney(String dayRentMoney) {
            this.dayRentMoney = dayRentMoney;
        }

        /**
         * This returns only the stored text and never recomputes it from serOverdueDays and
         * dayRentMoney.
         */
        public String getSerOverdueRentMoney() {
            return serOverdueRentMoney;
        }

        public void setSerOverdueRentMoney(String serOverdueRentMoney) {
            this.serOverdueRentMoney = serOverdueRentMoney;
        }

        public String getSerConfirmTime() {
            return serConfirmTime;
        }

        public void setSerConfirmTime(String serConfirmTime) {
            this.serConfirmTime = serConfirmTime;
        }

        public String getSerRestoreTime() {
            return serRestoreTime;
        }

        public void setSerRestoreTime(String serRestoreTime) {
            this.serRestoreTime = serRestoreTime;
        }

        /**
         * The deposit amount comes back as set, with no parsing or rounding.
         */
        public String getSerDepositCash() {
            return serDepositCash;
        }

        public void setSerDepositCash(String serDepositCash) {
            this.serDepositCash = serDepositCash;
        }

        public String getSerFreezingDepositCash() {
            return serFreezingDepositCash;
        }

        public void setSerFreezingDepositCash(String serFreezingDepositCash) {
            this.serFreezingDepositCash = serFreezingDepositCash;
        }

        public String getSerReturnDepositCash() {
            return serReturnDepositCash;
        }

        public void setSerReturnDepositCash(String serReturnDepositCash) {
            this.serReturnDepositCash = serReturnDepositCash;
        }

        public String getSerDepositState() {
            return serDepositState;
        }

        public void setSerDepositState(String serDepositState) {
            this.serDepositState = serDepositState;
        }

        public String getSerGoodsState() {
            return serGoodsState;
        }

        public void setSerGoodsState(String serGoodsState) {
            this.serGoodsState = serGoodsState;
        }

        /**
         * The acceptance state is returned as the raw string, and null is possible.
         */
        public String getSerAcceptanceState() {
            return serAcceptanceState;
        }

        public void setSerAcceptanceState(String serAcceptanceState) {
            this.serAcceptanceState = serAcceptanceState;
        }

        /**
         * Every field except serMemDesc is written in one fixed order. String fields are wrapped
         * in quotes, while serGoodsStock and isCheck are written bare.
         */
        @Override
        public String toString() {
            // Values are concatenated as they are. For example, stock 3, isCheck false and a null
            // serMemo give "serGoodsStock":3, "isCheck":false and "serMemo":"null", and a null
            // stock gives "serGoodsStock":null.
            return "{" +
                    "\"uuid\":\"" + uuid + "\"" +
                    ",\"serReturnNumber\":\"" + serReturnNumber + "\"" +
                    ",\"serReturnUuid\":\"" + serReturnUuid + "\"" +
                    ",\"serReturnOrderGroupUuid\":\"" + serReturnOrderGroupUuid + "\"" +
                    ",\"serReturnOrderGroupNo\":\"" + serReturnOrderGroupNo + "\"" +
                    ",\"serOrderCount\":\"" + serOrderCount + "\"" +
                    ",\"serOrderType\":\"" + serOrderType + "\"" +
                    ",\"serOrderPrice\":\"" + serOrderPrice + "\"" +
                    ",\"serItemId\":\"" + serItemId + "\"" +
                    ",\"serItemNum\":\"" + serItemNum + "\"" +
                    ",\"serItemName\":\"" + serItemName + "\"" +
                    ",\"serGoodsImgUrl\":\"" + serGoodsImgUrl + "\"" +
                    ",\"serMemo\":\"" + serMemo + "\"" +
                    ",\"serLabels\":\"" + serLabels + "\"" +
                    ",\"serGoodsShelfState\":\"" + serGoodsShelfState + "\"" +
                    ",\"serGoodsP1\":\"" + serGoodsP1 + "\"" +
                    ",\"serGoodsDeac\":\"" + serGoodsDeac + "\"" +
                    ",\"serGoodsJifen\":\"" + serGoodsJifen + "\"" +
                    ",\"serGoodsJifenVal\":\"" + serGoodsJifenVal + "\"" +
                    ",\"serGoodsTagId\":\"" + serGoodsTagId + "\"" +
                    ",\"serGoodsP3\":\"" + serGoodsP3 + "\"" +
                    ",\"serGoodsP2\":\"" + serGoodsP2 + "\"" +
                    ",\"serGoodsPricel\":\"" + serGoodsPricel + "\"" +
                    ",\"serGoodsIsactive\":\"" + serGoodsIsactive + "\"" +
                    ",\"serGoodsUtil\":\"" + serGoodsUtil + "\"" +
                    ",\"serGoodsContent\":\"" + serGoodsContent + "\"" +
                    ",\"serGoodsJifenNum\":\"" + serGoodsJifenNum + "\"" +
                    ",\"serGoodsDazhe\":\"" + serGoodsDazhe + "\"" +
                    ",\"serGoodsStock\":" + serGoodsStock +
                    ",\"serGoodsBanner\":\"" + serGoodsBanner + "\"" +
                    ",\"serGoodsBrandName\":\"" + serGoodsBrandName + "\"" +
                    ",\"fkBrandUuid\":\"" + fkBrandUuid + "\"" +
                    ",\"refundStatus\":\"" + refundStatus + "\"" +
                    ",\"freight\":\"" + freight + "\"" +
                    ",\"activityRelief\":\"" + activityRelief + "\"" +
                    ",\"discount\":\"" + discount + "\"" +
                    ",\"specificationUuid\":\"" + specificationUuid + "\"" +
                    ",\"specificationName\":\"" + specificationName + "\"" +
                    ",\"serReturnDate\":\"" + serReturnDate + "\"" +
                    ",\"ordOrderDetailUuid\":\"" + ordOrderDetailUuid + "\"" +
                    ",\"serRemainDays\":\"" + serRemainDays + "\"" +
                    ",\"serOverdueDays\":\"" + serOverdueDays + "\"" +
                    ",\"dayRentMoney\":\"" + dayRentMoney + "\"" +
                    ",\"serOverdueRentMoney\":\"" + serOverdueRentMoney + "\"" +
                    ",\"isCheck\":" + isCheck +
                    ",\"serConfirmTime\":\"" + serConfirmTime + "\"" +
                    ",\"serRestoreTime\":\"" + serRestoreTime + "\"" +
                    ",\"serDepositCash\":\"" + serDepositCash + "\"" +
                    ",\"serFreezingDepositCash\":\"" + serFreezingDepositCash + "\"" +
                    ",\"serReturnDepositCash\":\"" + serReturnDepositCash + "\"" +
                    ",\"serDepositState\":\"" + serDepositState + "\"" +
                    ",\"serGoodsState\":\"" + serGoodsState + "\"" +
                    ",\"serAcceptanceState\":\"" + serAcceptanceState + "\"" +
                    "}";
        }
    }
}
