/*
 * Holds one popup jump entry, a key and a value whose reading depends on that key, together with a
 * coupon's id, name and price, all as Gson-mapped strings. The class stores the key and value
 * without checking that they agree.
 */
package com.pelvalin.model.pelvalin.v3.model;

import com.google.gson.annotations.SerializedName;

/**
 * 跳转类型弹窗
 */
public class TypeDialogJumpBean {

    /**
     * serJumpKey : USER
     * serJumpVal : SPACE
     */

    @SerializedName(value = "serJumpKey")
    private String serJumpKey;//跳转key（A线程）:用户USER,商品 GOODS, 优惠券COUPON, 自定义 USERDEFINED,URL URL
    @SerializedName(value = "serJumpVal")
    private String serJumpVal;//跳转Value：
    //如果跳转的是商品 就是 商品集合的JSON，如果是优惠券就是优惠券UUID 如果是自定义 就是自定义类型如CARHOME HOMEHOTCOMMEND 等枚举类型
    @SerializedName(value = "serPopCouponUuid")
    private String serPopCouponUuid;
    @SerializedName(value = "serPopCouponName")
    private String serPopCouponName;
    /**
     * Price stays text; Gson reads a numeric JSON price as its string form, so callers parse it
     * before doing arithmetic.
     */
    @SerializedName(value = "serPopCouponPrice")
    private String serPopCouponPrice;

    public String getSerJumpKey() {
        return serJumpKey;
    }

    public void setSerJumpKey(String serJumpKey) {
        this.serJumpKey = serJumpKey;
    }

    public String getSerJumpVal() {
        return serJumpVal;
    }

    public void setSerJumpVal(String serJumpVal) {
        this.serJumpVal = serJumpVal;
    }

    public String getSerPopCouponUuid() {
        return serPopCouponUuid;
    }

    public void setSerPopCouponUuid(String serPopCouponUuid) {
        this.serPopCouponUuid = serPopCouponUuid;
    }

    public String getSerPopCouponName() {
        return serPopCouponName;
    }

    public void setSerPopCouponName(String serPopCouponName) {
        this.serPopCouponName = serPopCouponName;
    }

    public String getSerPopCouponPrice() {
        return serPopCouponPrice;
    }

    public void setSerPopCouponPrice(String serPopCouponPrice) {
        this.serPopCouponPrice = serPopCouponPrice;
    }
}
