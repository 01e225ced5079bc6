/*
 * Gson-mapped profile record for a distributor account: each private field carries @SerializedName
 * with a key equal to its own name, so the JSON keys stay fixed even if a field is renamed. Each
 * field is exposed through a plain getter and setter pair with no checks or conversions. Many
 * fields are declared Object, so their runtime type is whatever the deserializer or a setter put
 * there. AgencyInfoEntity repeats most of these names with String in place of Object.
 */
package com.pelvalin.model.pelvalin.v3.model;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 分销商信息实体
 */
public class DistributorInfoEntity {

    @SerializedName("accountNo")
    private String accountNo;
    @SerializedName("alipayNickName")
    private String alipayNickName;
    @SerializedName("alipayUserId")
    private String alipayUserId;
    /**
     * An int, so an absent JSON key leaves it at the default 0, indistinguishable from a real
     * count of zero.
     */
    @SerializedName("applyCount")
    private int applyCount;
    /**
     * Declared Object: with Gson's default settings a JSON string lands here as a String, a number
     * as a Double, true or false as a Boolean, an object as a Map and an array as a List. Callers
     * must therefore check the type before casting; for example, a value of 5 arrives as the
     * Double 5.0, not as an Integer or a String.
     */
    @SerializedName("applyTime")
    private Object applyTime;
    @SerializedName("auditStatus")
    private Object auditStatus;
    @SerializedName("birth")
    private Object birth;
    @SerializedName("buyingAgent")
    private Object buyingAgent;
    /**
     * Unlike applyTime, this time is typed String, so callers get text directly without a type
     * check.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("distributorCode")
    private String distributorCode;
    @SerializedName("distributorUrl")
    private String distributorUrl;
    @SerializedName("gender")
    private Object gender;
    @SerializedName("inviteCode")
    private String inviteCode;
    @SerializedName("position")
    private Object position;
    @SerializedName("qrCodeUrl")
    private String qrCodeUrl;
    @SerializedName("serApplyPhone")
    private Object serApplyPhone;
    /**
     * Held apart from uuid; nothing in this class ties the two values together or checks that
     * either is set.
     */
    @SerializedName("serMemberUuid")
    private String serMemberUuid;
    @SerializedName("serMemo")
    private Object serMemo;
    @SerializedName("serOtherPlatShopkeeper")
    private Object serOtherPlatShopkeeper;
    @SerializedName("serPhone")
    private String serPhone;
    @SerializedName("serRealName")
    private Object serRealName;
    @SerializedName("serUserHeadPic")
    private String serUserHeadPic;
    @SerializedName("serUserName")
    private String serUserName;
    /**
     * A JSON number is read into this double as is; an absent key leaves 0.0, and the value is
     * never rounded here.
     */
    @SerializedName("serWaitDrawMoney")
    private double serWaitDrawMoney;
    @SerializedName("uuid")
    private String uuid;
    /**
     * Along with weChatShop, buyingAgent and serOtherPlatShopkeeper, this is typed Object here
     * while AgencyInfoEntity types the same names as String. Values therefore cannot be passed
     * between the two classes' setters without a cast or a conversion such as toString.
     */
    @SerializedName("weChatNo")
    private Object weChatNo;
    @SerializedName("weChatShop")
    private Object weChatShop;

    /**
     * 记录uuid
     *
     * @return
     */

    public String getUuid() {
        // Returns null until a setter or deserialization provides a value.
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 创建时间
     *
     * @return
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 申请次数
     *
     * @return
     */
    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    /**
     * 申请时间
     *
     * @return
     */
    public Object getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Object applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * 审核状态
     *
     * @return
     */
    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * 会员uuid
     *
     * @return
     */
    public String getSerMemberUuid() {
        return serMemberUuid;
    }

    public void setSerMemberUuid(String serMemberUuid) {
        this.serMemberUuid = serMemberUuid;
    }

    /**
     * 账户编号
     *
     * @return
     */
    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * 用户名
     *
     * @return
     */
    public String getSerUserName() {
        return serUserName;
    }

    public void setSerUserName(String serUserName) {
        this.serUserName = serUserName;
    }

    /**
     * 手机号
     *
     * @return
     */
    public String getSerPhone() {
        return serPhone;
    }

    public void setSerPhone(String serPhone) {
        this.serPhone = serPhone;
    }

    /**
     * 用户头像url路径
     *
     * @return
     */
    public String getSerUserHeadPic() {
        return serUserHeadPic;
    }

    public void setSerUserHeadPic(String serUserHeadPic) {
        this.serUserHeadPic = serUserHeadPic;
    }

    /**
     * 真实姓名
     *
     * @return
     */
    public Object getSerRealName() {
        // Returns the stored Object unchanged, so a caller wanting text must check instanceof
        // String or call toString rather than cast blindly.
        return serRealName;
    }

    public void setSerRealName(Object serRealName) {
        this.serRealName = serRealName;
    }

    /**
     * 性别
     *
     * @return
     */
    public Object getGender() {
        return gender;
    }

    /**
     * Accepts any object, so a caller can store a value of a different type than deserialization
     * produced; later readers see whatever was stored last.
     */
    public void setGender(Object gender) {
        this.gender = gender;
    }

    /**
     * 申请电话
     *
     * @return
     */
    public Object getSerApplyPhone() {
        return serApplyPhone;
    }

    public void setSerApplyPhone(Object serApplyPhone) {
        this.serApplyPhone = serApplyPhone;
    }

    /**
     * 职位
     *
     * @return
     */
    public Object getPosition() {
        return position;
    }

    public void setPosition(Object position) {
        this.position = position;
    }

    /**
     * 备注
     *
     * @return
     */
    public Object getSerMemo() {
        return serMemo;
    }

    public void setSerMemo(Object serMemo) {
        this.serMemo = serMemo;
    }

    /**
     * 账户可提现金额
     *
     * @return
     */
    public double getSerWaitDrawMoney() {
        return serWaitDrawMoney;
    }

    /**
     * No range check: negative or fractional amounts are stored unchanged.
     */
    public void setSerWaitDrawMoney(double serWaitDrawMoney) {
        this.serWaitDrawMoney = serWaitDrawMoney;
    }

    /**
     * 邀请码
     *
     * @return
     */
    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * 分销码
     *
     * @return
     */
    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    /**
     * 分销商链接
     *
     * @return
     */
    public String getDistributorUrl() {
        return distributorUrl;
    }

    public void setDistributorUrl(String distributorUrl) {
        this.distributorUrl = distributorUrl;
    }

    /**
     * 二维码url路径
     *
     * @return
     */
    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * 生日
     *
     * @return
     */
    public Object getBirth() {
        return birth;
    }

    public void setBirth(Object birth) {
        this.birth = birth;
    }

    /**
     * 微信号
     *
     * @return
     */
    public Object getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(Object weChatNo) {
        this.weChatNo = weChatNo;
    }

    /**
     * 微信店名
     *
     * @return
     */
    public Object getWeChatShop() {
        return weChatShop;
    }

    public void setWeChatShop(Object weChatShop) {
        this.weChatShop = weChatShop;
    }

    /**
     * 代购
     *
     * @return
     */
    public Object getBuyingAgent() {
        return buyingAgent;
    }

    public void setBuyingAgent(Object buyingAgent) {
        this.buyingAgent = buyingAgent;
    }

    /**
     * 其他店铺
     *
     * @return
     */
    public Object getSerOtherPlatShopkeeper() {
        return serOtherPlatShopkeeper;
    }

    public void setSerOtherPlatShopkeeper(Object serOtherPlatShopkeeper) {
        this.serOtherPlatShopkeeper = serOtherPlatShopkeeper;
    }

    /**
     * 支付宝id
     *
     * @return
     */
    public String getAlipayUserId() {
        return alipayUserId;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

    /**
     * 支付宝昵称
     *
     * @return
     */
    public String getAlipayNickName() {
        return alipayNickName;
    }

    public void setAlipayNickName(String alipayNickName) {
        this.alipayNickName = alipayNickName;
    }
}
