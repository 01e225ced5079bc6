/*
 * Carries the fields of a payment result, which Gson fills according to the SerializedName
 * annotations. getWXString turns the WeChat pay fields into a JSON string. The getter and setter
 * pairs only read and write fields. getWXString reads nine of them and leaves out orderStr,
 * ticketList, expireTime and memVipRecord.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayResultModel {
    private String appid;
    private String orderStr;
    /**
     * The JSON key is package, which is a Java keyword, so the value lands in packageStr.
     * getWXString writes it back under the package key.
     */
    @SerializedName("package")
    private String packageStr;
    /**
     * Kept as a String but placed unquoted in getWXString's output, so "100" becomes the JSON
     * number 100. The text stored here must read as a JSON value for that output to parse.
     */
    private String total_fee;
    private String sign;
    private String prepayid;
    private String partnerid;
    private String noncestr;
    private String signios;
    private String timestamp;
    /**
     * The coupon list from the result is only stored and returned; getWXString does not include
     * it.
     */
    private List<DiscountCouponModel> ticketList;
    @SerializedName("expireTime")
    private String expireTime;
    @SerializedName("memVipRecord")
    private MemVipRecordBean memVipRecord;


    /**
     * Joins fields by plain concatenation in a fixed order: sign, timestamp, partnerid, noncestr,
     * signios, total_fee, prepayid, package, appid. A null field becomes the text null, quoted as
     * "null" for string fields and bare for total_fee.
     */
    public String getWXString(){
        /**
         * Builds the WeChat pay parameters as JSON, e.g.:
         * total_fee: 100
         * package: "Sign=WXPay"
         * appid: "YOUR_APP_ID"
         * sign: "YOUR_SIGN"
         * partnerid: "YOUR_PARTNER_ID"
         * prepayid: "YOUR_PREPAY_ID"
         * noncestr: "YOUR_NONCE_STR"
         * timestamp: "YOUR_TIMESTAMP"
         *
         */
        String s = "{\"sign\":\""+sign+"\",\"timestamp\":\""+timestamp+"\",\"partnerid\":\""+partnerid+"\",\"noncestr\":\""+noncestr+"\",\"signios\":\""+signios+"\",\"total_fee\":"+total_fee+",\"prepayid\":\""+prepayid+"\",\"package\":\""+packageStr+"\",\"appid\":\""+appid+"\"}";
        // Each call builds a fresh string from the current field values, so setters called
        // afterwards show up in the next call.
        return s;
    }

    public String getSignios() {
        return signios;
    }

    public void setSignios(String signios) {
        this.signios = signios;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<DiscountCouponModel> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<DiscountCouponModel> ticketList) {
        this.ticketList = ticketList;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public MemVipRecordBean getMemVipRecord() {
        return memVipRecord;
    }

    public void setMemVipRecord(MemVipRecordBean memVipRecord) {
        this.memVipRecord = memVipRecord;
    }
}
