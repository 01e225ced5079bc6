/*
 * Plain mutable holder for one account's profile and application record: every field is private
 * and reachable only through a matching getter and setter pair, with no validation, conversion or
 * derived values in between. Each field keeps whatever was last set, so an instance can be filled
 * in any order and left partly empty. It uses the same field names as DistributorInfoEntity, but
 * it types as String the fields that class types as Object. It has no alipay, invite code,
 * distributor code or head picture fields.
 */
package com.pelvalin.model.pelvalin.v3.model;

public class AgencyInfoEntity {
    private String accountNo;

    /**
     * Primitive int, so it starts at 0, and a count that was never set cannot be told apart from a
     * real count of zero.
     */
    private int applyCount;

    /**
     * Times are kept as plain strings and nothing here parses or checks their format, so any
     * ordering or date arithmetic has to parse them first.
     */
    private String applyTime;

    private String auditStatus;

    private String birth;

    private String buyingAgent;

    private String createTime;

    /**
     * Both URL fields, this and qrCodeUrl, are stored exactly as given; no URL syntax check or
     * encoding is applied.
     */
    private String distributorUrl;

    private String gender;

    private String position;

    private String qrCodeUrl;

    private String serApplyPhone;

    private String serMemberUuid;

    private String serMemo;

    private String serOtherPlatShopkeeper;

    private String serPhone;

    private String serRealName;

    private String serUserName;

    /**
     * Primitive double, so it reads 0.0 until set and never holds null; an absent amount and a
     * zero balance look the same.
     */
    private double serWaitDrawMoney;

    private String uuid;

    private String weChatNo;

    private String weChatShop;

    /**
     * Each accessor only reads or overwrites its field; a setter accepts null for any String
     * field, and the getter then returns null.
     */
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

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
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

    public String getSerUserName() {
        return serUserName;
    }

    public void setSerUserName(String serUserName) {
        this.serUserName = serUserName;
    }

    public String getSerPhone() {
        return serPhone;
    }

    public void setSerPhone(String serPhone) {
        this.serPhone = serPhone;
    }

    public String getSerRealName() {
        return serRealName;
    }

    public void setSerRealName(String serRealName) {
        this.serRealName = serRealName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSerApplyPhone() {
        return serApplyPhone;
    }

    public void setSerApplyPhone(String serApplyPhone) {
        this.serApplyPhone = serApplyPhone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSerMemo() {
        return serMemo;
    }

    public void setSerMemo(String serMemo) {
        this.serMemo = serMemo;
    }

    public double getSerWaitDrawMoney() {
        return serWaitDrawMoney;
    }

    public void setSerWaitDrawMoney(double serWaitDrawMoney) {
        this.serWaitDrawMoney = serWaitDrawMoney;
    }

    public String getDistributorUrl() {
        return distributorUrl;
    }

    public void setDistributorUrl(String distributorUrl) {
        this.distributorUrl = distributorUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
    }

    public String getWeChatShop() {
        return weChatShop;
    }

    public void setWeChatShop(String weChatShop) {
        this.weChatShop = weChatShop;
    }

    public String getBuyingAgent() {
        return buyingAgent;
    }

    public void setBuyingAgent(String buyingAgent) {
        this.buyingAgent = buyingAgent;
    }

    public String getSerOtherPlatShopkeeper() {
        return serOtherPlatShopkeeper;
    }

    public void setSerOtherPlatShopkeeper(String serOtherPlatShopkeeper) {
        this.serOtherPlatShopkeeper = serOtherPlatShopkeeper;
    }
}
