/*
 * Carries one membership purchase record as Gson maps it, keeping the order, member, price,
 * payment and validity fields side by side. Each field is bound to a fixed JSON key by
 * @SerializedName, so renaming a Java field does not change the key it reads or writes. The bean
 * only stores values: amounts are not derived from one another, and dates are not parsed.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain data holder with no constructor logic, so after Gson creates an instance every field keeps
 * its Java default until a key sets it.
 */
public class MemVipRecordBean {

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("serVipOrderNo")
    private String serVipOrderNo;
    @SerializedName("accountNo")
    private String accountNo;
    @SerializedName("userName")
    private String userName;
    @SerializedName("serUserHeadUrl")
    private String serUserHeadUrl;
    @SerializedName("phone")
    private String phone;
    @SerializedName("serVipUuid")
    private String serVipUuid;
    @SerializedName("serVipType")
    private String serVipType;
    @SerializedName("serVipName")
    private String serVipName;
    @SerializedName("serVipImg")
    private String serVipImg;
    /**
     * The four amounts are primitive ints, so a missing key leaves 0, which cannot be told apart
     * from a real zero; serPayPrice is stored as received, not computed from the price and
     * reductions.
     */
    @SerializedName("serVipOrigPrice")
    private int serVipOrigPrice;
    @SerializedName("serVipPrice")
    private int serVipPrice;
    @SerializedName("serReduce")
    private int serReduce;
    @SerializedName("serPayPrice")
    private int serPayPrice;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a String, a
     * number becomes a Double (5 becomes 5.0), and a JSON object becomes a Map; callers must check
     * the type before use.
     */
    @SerializedName("paymentNo")
    private Object paymentNo;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("paymentStatus")
    private String paymentStatus;
    /**
     * Same Object rule as paymentNo; a date here may come back as either text or a Double,
     * depending on how it was sent.
     */
    @SerializedName("paymentDate")
    private Object paymentDate;
    @SerializedName("effectiveDate")
    private Object effectiveDate;
    /**
     * Primitive, so an absent key means 0 days; effectiveDate is not computed from it.
     */
    @SerializedName("effectiveDays")
    private int effectiveDays;
    @SerializedName("openType")
    private String openType;
    /**
     * The two ticket fields typed as Object follow the same rule as paymentNo; serTicketReduce
     * below is an int that defaults to 0.
     */
    @SerializedName("serMemTicketUuid")
    private Object serMemTicketUuid;
    @SerializedName("serTicketDistributorCode")
    private Object serTicketDistributorCode;
    @SerializedName("serTicketReduce")
    private int serTicketReduce;
    @SerializedName("serPayUserPhone")
    private Object serPayUserPhone;
    @SerializedName("serMemberUuid")
    private String serMemberUuid;
    /**
     * Kept as the raw string, unlike paymentDate and effectiveDate, so its format is whatever the
     * JSON supplied.
     */
    @SerializedName("createTime")
    private String createTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSerVipOrderNo() {
        return serVipOrderNo;
    }

    public void setSerVipOrderNo(String serVipOrderNo) {
        this.serVipOrderNo = serVipOrderNo;
    }

    public String getSerMemberUuid() {
        return serMemberUuid;
    }

    public void setSerMemberUuid(String serMemberUuid) {
        this.serMemberUuid = serMemberUuid;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSerUserHeadUrl() {
        return serUserHeadUrl;
    }

    public void setSerUserHeadUrl(String serUserHeadUrl) {
        this.serUserHeadUrl = serUserHeadUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSerVipUuid() {
        return serVipUuid;
    }

    public void setSerVipUuid(String serVipUuid) {
        this.serVipUuid = serVipUuid;
    }

    public String getSerVipType() {
        return serVipType;
    }

    public void setSerVipType(String serVipType) {
        this.serVipType = serVipType;
    }

    public String getSerVipName() {
        return serVipName;
    }

    public void setSerVipName(String serVipName) {
        this.serVipName = serVipName;
    }

    public String getSerVipImg() {
        return serVipImg;
    }

    public void setSerVipImg(String serVipImg) {
        this.serVipImg = serVipImg;
    }

    public int getSerVipOrigPrice() {
        return serVipOrigPrice;
    }

    public void setSerVipOrigPrice(int serVipOrigPrice) {
        this.serVipOrigPrice = serVipOrigPrice;
    }

    public int getSerVipPrice() {
        return serVipPrice;
    }

    public void setSerVipPrice(int serVipPrice) {
        this.serVipPrice = serVipPrice;
    }

    public int getSerReduce() {
        return serReduce;
    }

    public void setSerReduce(int serReduce) {
        this.serReduce = serReduce;
    }

    public int getSerPayPrice() {
        return serPayPrice;
    }

    public void setSerPayPrice(int serPayPrice) {
        this.serPayPrice = serPayPrice;
    }

    /**
     * Returns whatever runtime type Gson produced, possibly null, so a cast to String fails when
     * the value arrived as a number.
     */
    public Object getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(Object paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Object getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Object paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Object getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Object effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public int getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(int effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public Object getSerMemTicketUuid() {
        return serMemTicketUuid;
    }

    public void setSerMemTicketUuid(Object serMemTicketUuid) {
        this.serMemTicketUuid = serMemTicketUuid;
    }

    public Object getSerTicketDistributorCode() {
        return serTicketDistributorCode;
    }

    public void setSerTicketDistributorCode(Object serTicketDistributorCode) {
        this.serTicketDistributorCode = serTicketDistributorCode;
    }

    public int getSerTicketReduce() {
        return serTicketReduce;
    }

    public void setSerTicketReduce(int serTicketReduce) {
        this.serTicketReduce = serTicketReduce;
    }

    /**
     * Typed as Object while phone above is a String, so the two phone values need different
     * handling.
     */
    public Object getSerPayUserPhone() {
        return serPayUserPhone;
    }

    public void setSerPayUserPhone(Object serPayUserPhone) {
        this.serPayUserPhone = serPayUserPhone;
    }
}
