/*
 * Holds one membership product for display and purchase, with nearly every value, prices and day
 * counts included, stored as text. Only couponCount is an int and serAlBuy a boolean; every other
 * field is a String that callers parse before comparing or adding. Coupon details travel in the
 * single raw string couponStr. The class has plain accessors and no other logic.
 */
package com.pelvalin.model.pelvalin.v3.model;

public class VipEntity {

    /**
     * serVipName : 凭证
     * serDeliverPrice : 74
     * serActivityReduce : 77
     * openType : ONLINE
     * serGiveType : ALL
     * shelves : NOTSHELVES
     * serVipOrigPrice : 333
     * couponCount : 4
     * serSortNum : 0
     * serNewPeopleReduce : 4
     * serAlBuy : true
     * serVipPrice : 034
     * uuid : 44108d02f8c3
     * serFreeDepositPrice : 1
     * serMemo : null
     * serVipType : PICK
     * serEffectiveDays : 2
     */
    private String serVipName;
    private String serVipImg;
    /**
     * Text, not numbers: applying + to two of these Strings joins them rather than adding them, so
     * parse each one before any price arithmetic.
     */
    private String serDeliverPrice;
    private String serActivityReduce;
    private String openType;
    private String serGiveType;//USER用户端，SYSTEM系统，ALL用户端+系统
    /**
     * Shelf status and open type are free text; no set of allowed values is enforced here.
     */
    private String shelves;
    private String serVipOrigPrice;
    /**
     * The only int count here; nothing in this class derives it from couponStr or checks it
     * against couponStr.
     */
    private int couponCount;
    /**
     * A String, so sorting on it directly compares text: "10" comes before "9". Parse it to a
     * number to order by value.
     */
    private String serSortNum;
    private String serNewPeopleReduce;
    private String serFirstVipImg;
    /**
     * Primitive boolean starting false, unlike the default of true in VipBuyInfo; its getter is
     * getSerAlBuy rather than an is-prefixed name.
     */
    private boolean serAlBuy;
    /**
     * Kept exactly as received, including any leading zeros, because it is text; Integer.parseInt
     * gives the plain number when a value is needed.
     */
    private String serVipPrice;
    private String uuid;
    private String serFreeDepositPrice;
    private String serMemo;
    private String serVipRuleImg;
    private String serVipType;
    /**
     * A String here but an int in VipBuyInfo, so moving a value between the two classes needs a
     * conversion.
     */
    private String serEffectiveDays;
    /**
     * Coupon details as one unparsed string; this class only gets and sets it.
     */
    private String couponStr;

    public String getSerSortNum() {
        return serSortNum;
    }

    public void setSerSortNum(String serSortNum) {
        this.serSortNum = serSortNum;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getSerMemo() {
        return serMemo;
    }

    public void setSerMemo(String serMemo) {
        this.serMemo = serMemo;
    }

    public String getCouponStr() {
        return couponStr;
    }

    public void setCouponStr(String couponStr) {
        this.couponStr = couponStr;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSerVipType() {
        return serVipType;
    }

    public void setSerVipType(String serVipType) {
        this.serVipType = serVipType;
    }

    public String getShelves() {
        return shelves;
    }

    public void setShelves(String shelves) {
        this.shelves = shelves;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getSerFirstVipImg() {
        return serFirstVipImg;
    }

    public void setSerFirstVipImg(String serFirstVipImg) {
        this.serFirstVipImg = serFirstVipImg;
    }

    public boolean getSerAlBuy() {
        return serAlBuy;
    }

    public void setSerAlBuy(boolean serAlBuy) {
        this.serAlBuy = serAlBuy;
    }

    public String getSerVipImg() {
        return serVipImg;
    }

    public void setSerVipImg(String serVipImg) {
        this.serVipImg = serVipImg;
    }

    public String getSerVipPrice() {
        return serVipPrice;
    }

    public void setSerVipPrice(String serVipPrice) {
        this.serVipPrice = serVipPrice;
    }

    public String getSerVipOrigPrice() {
        return serVipOrigPrice;
    }

    public void setSerVipOrigPrice(String serVipOrigPrice) {
        this.serVipOrigPrice = serVipOrigPrice;
    }

    public String getSerFreeDepositPrice() {
        return serFreeDepositPrice;
    }

    public void setSerFreeDepositPrice(String serFreeDepositPrice) {
        this.serFreeDepositPrice = serFreeDepositPrice;
    }

    public String getSerVipRuleImg() {
        return serVipRuleImg;
    }

    public void setSerVipRuleImg(String serVipRuleImg) {
        this.serVipRuleImg = serVipRuleImg;
    }

    public String getSerEffectiveDays() {
        return serEffectiveDays;
    }

    public void setSerEffectiveDays(String serEffectiveDays) {
        this.serEffectiveDays = serEffectiveDays;
    }

    public String getSerNewPeopleReduce() {
        return serNewPeopleReduce;
    }

    public void setSerNewPeopleReduce(String serNewPeopleReduce) {
        this.serNewPeopleReduce = serNewPeopleReduce;
    }

    public String getSerVipName() {
        return serVipName;
    }

    public void setSerVipName(String serVipName) {
        this.serVipName = serVipName;
    }

    public String getSerActivityReduce() {
        return serActivityReduce;
    }

    public void setSerActivityReduce(String serActivityReduce) {
        this.serActivityReduce = serActivityReduce;
    }

    public String getSerDeliverPrice() {
        return serDeliverPrice;
    }

    public void setSerDeliverPrice(String serDeliverPrice) {
        this.serDeliverPrice = serDeliverPrice;
    }

    public String getSerGiveType() {
        return serGiveType;
    }

    public void setSerGiveType(String serGiveType) {
        this.serGiveType = serGiveType;
    }
}
