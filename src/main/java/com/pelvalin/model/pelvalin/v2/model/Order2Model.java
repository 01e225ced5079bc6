/*
 * Holds one order record as plain mutable state: each value sits in a private field with a getter
 * and setter pair, and no method computes or checks anything. Gson fills the fields from JSON by
 * field name or by the name in an @SerializedName annotation, and serializes them back the same
 * way. Amounts, times and statuses are kept as raw strings, so any parsing, arithmetic or
 * comparison happens in callers. Two nested lists hold the item detail rows and the sub-order map
 * entries. No call order is required, and no method is synchronized.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class declares no constructor, so it gets the implicit no-arg one; Gson uses it when
 * creating instances, which means the field initializers below run and absent JSON keys keep those
 * defaults.
 */
public class Order2Model {

    /**
     * Has no annotation, so under Gson's default naming the JSON key is exactly the field name
     * "serSumPointDeposit", and a key spelled any other way is ignored.
     */
    private String serSumPointDeposit;
    /**
     * 租赁周期
     */
    @SerializedName(value = "serRentCycle", alternate = "serSumCycle")
    private String serRentCycle;
    /**
     * 租期字符串
     */
    @SerializedName(value = "serRentCycleStr", alternate = "serSumCycleStr")
    private String serRentCycleStr;
    /**
     * 订单编号
     */
    private String serOrderNo;
    private String serMemberUuid;
    private String uuid;
    private String userName;
    /**
     * 取消原因
     */
    private String serCloseReason;
    /**
     * 契约订单状态
     */
    private String serOrderStatus;
    /**
     * 订单备注
     */
    private String serMemo;
    /**
     * Kept separate from uuid and serMemberUuid; each has its own JSON key, and nothing here
     * copies one into another.
     */
    private String serOrderUuid;
    /**
     * 付款类型
     */
    private String serPaymentType;
    /**
     * 订单创建时间
     */
    private String serCreateTime;
    private String serPayNo;
    /**
     * 地址ID
     */
    private String serOrderAddressId;
    /**
     * Stored as text, like the other fee fields; Gson's string handling also accepts a JSON
     * number, so a payload value of 12.50 arrives here as the string "12.50".
     */
    private String freight;
    private String addressDetail;
    private String serCloseTime;
    /**
     * Starts false and stays false when the JSON has no "isMemberOrder" key; bean-style tools
     * would read the accessor pair as a property named "memberOrder", but Gson reads and writes
     * the field name.
     */
    private boolean isMemberOrder = false;
    /**
     * No relation to serItemTotalFee, freight or discount is enforced here, so a total that does
     * not match its parts is stored as given.
     */
    private String serTotalFee;
    private String addressStr;
    private String discount;
    private String serPayType;
    /**
     * Times are plain strings with no format check; an empty string or any other text is accepted
     * unchanged.
     */
    private String serPaymentTime;
    private String serDeliveryTime;
    /**
     * 原始押金
     */
    private String depositOriginal;
    /**
     * 押金状态
     */
    private String serDepositStatus;
    private String serEndTime;
    private String serItemTotalFee;
    private String serItemFee;
    private String serAfterSaleType;
    private  String serReceiverTime;
    /**
     * 订单物流审核状态
     */
    private String serAuditState;
    public String getSerCloseReason() {
        return serCloseReason;
    }

    public String getSerAfterSaleType() {
        return serAfterSaleType;
    }

    public void setSerAfterSaleType(String serAfterSaleType) {
        this.serAfterSaleType = serAfterSaleType;
    }

    public String getSerAuditState() {
        return serAuditState;
    }

    public void setSerAuditState(String serAuditState) {
        this.serAuditState = serAuditState;
    }

    public void setSerCloseReason(String serCloseReason) {
        this.serCloseReason = serCloseReason;
    }

    /**
     * Null until set or filled from JSON, since there is no initializer; callers iterating it must
     * handle null.
     */
    private List<MapModel> underOrderList;

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * object's contents.
     */
    public List<MapModel> getUnderOrderList() {
        return underOrderList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setUnderOrderList(List<MapModel> underOrderList) {
        this.underOrderList = underOrderList;
    }

    /**
     * 服务费
     */
    private String serServiceFee;
    /**
     * 处理费
     */
    private String serHandleFee;
    private String activityRelief;
    /**
     *收件人手机号码
     */
    private String receiverPhone;
    /**
     * 订单类型
     */
    private String serOrderType;
    private String incrementId;
    /**
     * 主题
     */
    private String serTheme;
    /**
     * 收件人名称
     */
    private String receiverName;
    /**
     * 失败时间
     */
    private String serFailureTime;
    private String memLevel;
    private String sendVideoUrl;
    private String serItemPointFee;
    private String serTotalPointFee;
    private String serExclusiveDiscount;
    private String couponUuid;
    private String depositDeductTotal;
    /**
     * Deserialization fills this field from either "orderDetailList" or "detailList", while
     * serialization always writes "orderDetailList"; serRentCycle and serRentCycleStr above work
     * the same way with "serSumCycle" and "serSumCycleStr". If a payload carries both spellings,
     * the one read last overwrites the other.
     */
    @SerializedName(value = "orderDetailList", alternate = "detailList")
    private List<OrderGoodsModel> orderDetailList;
    /**
     * Like isMemberOrder, it defaults to false when the key is missing, and its JSON key is
     * "isCanRemove".
     */
    private boolean isCanRemove = false;
    public List<OrderGoodsModel> getOrderDetailList() {
        return orderDetailList;
    }

    public void setOrderDetailList(List<OrderGoodsModel> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    /**
     * The getter name keeps the "Is" prefix, so bean-style tools see a property called
     * "isCanRemove"; Gson ignores accessors and uses the field.
     */
    public boolean getIsCanRemove() {
        return isCanRemove;
    }

    public void setIsCanRemove(boolean isCanRemove) {
        this.isCanRemove = isCanRemove;
    }
    public String getMemLevel() {
        return memLevel;
    }

    public void setMemLevel(String memLevel) {
        this.memLevel = memLevel;
    }

    public String getDepositDeductTotal() {
        return depositDeductTotal;
    }

    public void setDepositDeductTotal(String depositDeductTotal) {
        this.depositDeductTotal = depositDeductTotal;
    }

    public String getCouponUuid() {
        return couponUuid;
    }

    public void setCouponUuid(String couponUuid) {
        this.couponUuid = couponUuid;
    }

    public String getSerExclusiveDiscount() {
        return serExclusiveDiscount;
    }

    public void setSerExclusiveDiscount(String serExclusiveDiscount) {
        this.serExclusiveDiscount = serExclusiveDiscount;
    }

    public String getSerTotalPointFee() {
        return serTotalPointFee;
    }

    public void setSerTotalPointFee(String serTotalPointFee) {
        this.serTotalPointFee = serTotalPointFee;
    }

    public String getSerItemPointFee() {
        return serItemPointFee;
    }

    public void setSerItemPointFee(String serItemPointFee) {
        this.serItemPointFee = serItemPointFee;
    }

    public String getSerSumPointDeposit() {
        return serSumPointDeposit;
    }

    public void setSerSumPointDeposit(String serSumPointDeposit) {
        this.serSumPointDeposit = serSumPointDeposit;
    }

    /**
     * Follows the boolean "is" getter convention, unlike getIsCanRemove, so the two flags are read
     * in different styles.
     */
    public boolean isMemberOrder() {
        return isMemberOrder;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no "this" disambiguation,
     * although it uses it.
     */
    public void setMemberOrder(boolean isMember) {
        this.isMemberOrder = isMember;
    }

    public String getSerItemFee() {
        return serItemFee;
    }

    public void setSerItemFee(String serItemFee) {
        this.serItemFee = serItemFee;
    }

    public String getSerItemTotalFee() {
        return serItemTotalFee;
    }

    public void setSerItemTotalFee(String serItemTotalFee) {
        this.serItemTotalFee = serItemTotalFee;
    }

    public String getSerEndTime() {
        return serEndTime;
    }

    public void setSerEndTime(String serEndTime) {
        this.serEndTime = serEndTime;
    }

    public String getSerDepositStatus() {
        return serDepositStatus;
    }

    public void setSerDepositStatus(String serDepositStatus) {
        this.serDepositStatus = serDepositStatus;
    }

    public String getDepositOriginal() {
        return depositOriginal;
    }

    public void setDepositOriginal(String depositOriginal) {
        this.depositOriginal = depositOriginal;
    }

    public String getSerPaymentTime() {
        return serPaymentTime;
    }

    public void setSerPaymentTime(String serPaymentTime) {
        this.serPaymentTime = serPaymentTime;
    }

    public String getSerPayType() {
        return serPayType;
    }

    public void setSerPayType(String serPayType) {
        this.serPayType = serPayType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSerDeliveryTime() {
        return serDeliveryTime;
    }

    public void setSerDeliveryTime(String serDeliveryTime) {
        this.serDeliveryTime = serDeliveryTime;
    }

    public String getAddressStr() {
        return addressStr;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }

    public String getSerTotalFee() {
        return serTotalFee;
    }

    public void setSerTotalFee(String serTotalFee) {
        this.serTotalFee = serTotalFee;
    }

    public String getActivityRelief() {
        return activityRelief;
    }

    public void setActivityRelief(String activityRelief) {
        this.activityRelief = activityRelief;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getSerCloseTime() {
        return serCloseTime;
    }

    public void setSerCloseTime(String serCloseTime) {
        this.serCloseTime = serCloseTime;
    }

    public String getSerCreateTime() {
        return serCreateTime;
    }

    public void setSerCreateTime(String serCreateTime) {
        this.serCreateTime = serCreateTime;
    }

    public String getSerFailureTime() {
        return serFailureTime;
    }

    public void setSerFailureTime(String serFailureTime) {
        this.serFailureTime = serFailureTime;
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

    public String getSerOrderAddressId() {
        return serOrderAddressId;
    }

    public void setSerOrderAddressId(String serOrderAddressId) {
        this.serOrderAddressId = serOrderAddressId;
    }

    public String getSerOrderNo() {
        return serOrderNo;
    }

    public void setSerOrderNo(String serOrderNo) {
        this.serOrderNo = serOrderNo;
    }

    public String getSerOrderStatus() {
        return serOrderStatus;
    }

    public void setSerOrderStatus(String serOrderStatus) {
        this.serOrderStatus = serOrderStatus;
    }

    public String getSerOrderType() {
        return serOrderType;
    }

    public void setSerOrderType(String serOrderType) {
        this.serOrderType = serOrderType;
    }

    public String getSerOrderUuid() {
        return serOrderUuid;
    }

    public void setSerOrderUuid(String serOrderUuid) {
        this.serOrderUuid = serOrderUuid;
    }

    public String getSerPayNo() {
        return serPayNo;
    }

    public void setSerPayNo(String serPayNo) {
        this.serPayNo = serPayNo;
    }

    public String getSerPaymentType() {
        return serPaymentType;
    }

    public void setSerPaymentType(String serPaymentType) {
        this.serPaymentType = serPaymentType;
    }

    public String getSerTheme() {
        return serTheme;
    }

    public void setSerTheme(String serTheme) {
        this.serTheme = serTheme;
    }

    public String getSerReceiverTime() {
        return serReceiverTime;
    }

    public void setSerReceiverTime(String serReceiverTime) {
        this.serReceiverTime = serReceiverTime;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    /**
     * Reads a field that is declared further down; Java field scope covers the whole class, so
     * declaration order does not affect this getter.
     */
    public String getSerSumDeposit() {
        return serSumDeposit;
    }

    public void setSerSumDeposit(String serSumDeposit) {
        this.serSumDeposit = serSumDeposit;
    }

    /**
     * Declared after its accessors but otherwise the same as the other fields: no annotation, so
     * the JSON key is "serSumDeposit".
     */
    private String serSumDeposit;



    public String getSerServiceFee() {
        return serServiceFee;
    }

    public void setSerServiceFee(String serServiceFee) {
        this.serServiceFee = serServiceFee;
    }

    public String getSerHandleFee() {
        return serHandleFee;
    }

    public void setSerHandleFee(String serHandleFee) {
        this.serHandleFee = serHandleFee;
    }

    /**
     * Holds whichever of "serRentCycle" or "serSumCycle" was present in the payload; callers
     * cannot tell which spelling supplied the value.
     */
    public String getSerRentCycle() {
        return serRentCycle;
    }

    public void setSerRentCycle(String serRentCycle) {
        this.serRentCycle = serRentCycle;
    }

    /**
     * Filled from "serRentCycleStr" or "serSumCycleStr" independently of serRentCycle, so the two
     * may come from different spellings and nothing checks that they agree.
     */
    public String getSerRentCycleStr() {
        return serRentCycleStr;
    }

    public void setSerRentCycleStr(String serRentCycleStr) {
        this.serRentCycleStr = serRentCycleStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the record's own "uuid" key, not serOrderUuid or serMemberUuid.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSendVideoUrl() {
        return sendVideoUrl;
    }

    /**
     * Stores the value as given; no URL format or emptiness check is made, so null and empty
     * strings pass through.
     */
    public void setSendVideoUrl(String sendVideoUrl) {
        this.sendVideoUrl = sendVideoUrl;
    }
}
