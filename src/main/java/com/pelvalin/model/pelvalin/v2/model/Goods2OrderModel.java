/*
 * Holds one order summary as a mutable bean: prices, deposits, discounts, coupon and gift data, a
 * membership flag, the delivery method, and the brand and cart item lists. Every accessor reads or
 * writes its field directly, with no conversion or check. Amounts therefore stay as the strings
 * they were set with, and any parsing is left to callers. Nothing is computed here, no call order
 * is needed, and unset fields stay null.
 */
package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

public class Goods2OrderModel {
    /**
     * This is a boxed Integer, so it stays null until set. Callers that unbox it or compare it
     * with 0 need a null check first.
     */
    private Integer couponCount;
    /**
     * gift, giftVal and giftsCount are set separately, and no accessor keeps them consistent with
     * one another.
     */
    private String gift;
    private String activityRelief;

    /**
     * Like every amount in this class, it is kept as the string it was given; nothing here parses,
     * rounds or checks it.
     */
    private String serServiceFee;
    private String nonCouponDepositDeductTotalPrice;
    private String realNameMemberLeaseDepositDeductPriceVal;
    private Integer giftsCount;

    public Integer getGiftsCount() {
        return giftsCount;
    }

    public void setGiftsCount(Integer giftsCount) {
        this.giftsCount = giftsCount;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getGiftVal() {
        return giftVal;
    }

    public void setGiftVal(String giftVal) {
        this.giftVal = giftVal;
    }

    /**
     * Declared below its accessors, like the block of fields at the end of the class. Java
     * resolves field references regardless of declaration order, so moving these declarations
     * changes nothing at run time.
     */
    private String giftVal;

    public String getActivityRelief() {
        return activityRelief;
    }

    public String getSerServiceFee() {
        return serServiceFee;
    }

    public void setSerServiceFee(String serServiceFee) {
        this.serServiceFee = serServiceFee;
    }

    public String getNonCouponDepositDeductTotalPrice() {
        return nonCouponDepositDeductTotalPrice;
    }

    public void setNonCouponDepositDeductTotalPrice(String nonCouponDepositDeductTotalPrice) {
        this.nonCouponDepositDeductTotalPrice = nonCouponDepositDeductTotalPrice;
    }

    public String getRealNameMemberLeaseDepositDeductPriceVal() {
        return realNameMemberLeaseDepositDeductPriceVal;
    }

    public void setRealNameMemberLeaseDepositDeductPriceVal(String realNameMemberLeaseDepositDeductPriceVal) {
        this.realNameMemberLeaseDepositDeductPriceVal = realNameMemberLeaseDepositDeductPriceVal;
    }

    public void setActivityRelief(String activityRelief) {
        this.activityRelief = activityRelief;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getSerTotalPrice() {
        return serTotalPrice;
    }

    public void setSerTotalPrice(String serTotalPrice) {
        this.serTotalPrice = serTotalPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it also changes this
     * model's brand list. It is null until setBrandList is called.
     */
    public List<OrderModel.GoodsBrand> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<OrderModel.GoodsBrand> brandList) {
        this.brandList = brandList;
    }

    public String getDeliverMethod() {
        return deliverMethod;
    }

    public void setDeliverMethod(String deliverMethod) {
        this.deliverMethod = deliverMethod;
    }

    public String getRentAroundTime() {
        return rentAroundTime;
    }

    public void setRentAroundTime(String rentAroundTime) {
        this.rentAroundTime = rentAroundTime;
    }

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    public String getSerPointDeposit() {
        return serPointDeposit;
    }

    public void setSerPointDeposit(String serPointDeposit) {
        this.serPointDeposit = serPointDeposit;
    }

    public String getCouponStr() {
        return couponStr;
    }

    public void setCouponStr(String couponStr) {
        this.couponStr = couponStr;
    }

    /**
     * The accessor pair is named getMember/setMember while the field is isMember. Callers use the
     * accessor names, so renaming the field alone leaves them unchanged.
     */
    public Boolean getMember() {
        return isMember;
    }

    public void setMember(Boolean member) {
        isMember = member;
    }

    public String getSerNeededCash() {
        return serNeededCash;
    }

    public void setSerNeededCash(String serNeededCash) {
        this.serNeededCash = serNeededCash;
    }

    public String getSerNeededPoint() {
        return serNeededPoint;
    }

    public void setSerNeededPoint(String serNeededPoint) {
        this.serNeededPoint = serNeededPoint;
    }

    public String getSerPointDiscount() {
        return serPointDiscount;
    }

    public void setSerPointDiscount(String serPointDiscount) {
        this.serPointDiscount = serPointDiscount;
    }

    public String getSerRemainPoint() {
        return serRemainPoint;
    }

    public void setSerRemainPoint(String serRemainPoint) {
        this.serRemainPoint = serRemainPoint;
    }

    public String getZhiMaReduce() {
        return zhiMaReduce;
    }

    public void setZhiMaReduce(String zhiMaReduce) {
        this.zhiMaReduce = zhiMaReduce;
    }

    public String getSerSumDeposit() {
        return serSumDeposit;
    }

    public void setSerSumDeposit(String serSumDeposit) {
        this.serSumDeposit = serSumDeposit;
    }

    /**
     * Shares its list the same way as the brand list: the setter keeps the caller's reference, so
     * items later added to the original list appear here too.
     */
    public List<OrderGoodsModel> getShoppingCarItemList() {
        return shoppingCarItemList;
    }

    public void setShoppingCarItemList(List<OrderGoodsModel> shoppingCarItemList) {
        this.shoppingCarItemList = shoppingCarItemList;
    }

    private String serPointDeposit;
    private String serSumDeposit;
    private String deposit;
    private String discount;
    private String deliverMethod;
    private String rentAroundTime;
    private String couponStr;
    /**
     * A boxed Boolean has three states: true, false, and null when never set. Unboxing it in a
     * condition throws NullPointerException while it is null.
     */
    private Boolean isMember;
    private String serNeededCash;
    private String serNeededPoint;
    private String serPointDiscount;
    private String serRemainPoint;
    private String zhiMaReduce;
    private String freight;
    private String itemPrice;
    private String serTotalPrice;
    private List<OrderModel.GoodsBrand> brandList;
    private List<OrderGoodsModel> shoppingCarItemList;
}
