/*
 * Describes one popup configuration: what it shows, who sees it, when and how often, its priority,
 * and its jump and coupon lists held as raw strings. Apart from the coupon-claim flag and an int
 * priority slot, every field is text, and nothing here parses the times or the list strings. The
 * one computed value is getSerPopPriorityInt, which turns the priority word into a rank from 1 to
 * 5 that TypeDialogSortUtil uses to put popups in order.
 */
package com.pelvalin.model.pelvalin.v3.model;

/**
 * 弹窗bean
 */
public class TypeDialogBean{
    /**
     * Each constant's value is its own name, so an equals check against a type string matches only
     * that exact upper-case word.
     */
    public final static String PICTURE = "PICTURE";//图片
    public final static String JUMP = "JUMP";//跳转
    public final static String TICKET = "TICKET";//优惠券
    private String uuid;
    private String serTitle;//弹窗标题
    private String serBackImg;//背景图
    /**
     * Shelf times are kept as text with no parsing or range check here, so any comparison with the
     * current time happens in the caller.
     */
    private String serShelfOnTime;//上架时间
    private String serShelfOffTime;//下架时间
    private String serPopType;//弹窗类型:图片，跳转，优惠券
    private String serPopPeople;//弹窗用户 NEWMEM新用户 BUYMEM购买会员的老会员 UNBUYMEM未购买会员的老会员 ALLUSER所有用户
    private String serPopFrequency;//弹窗频次 EVERYOPEN每次打开都弹窗 ONETIME只弹窗一次
    private String serPopPriority;//弹窗优先级 FIRST第一顺位（最先显示）SECOND第2顺位THIRD第3顺位FOURTH第4顺位FIFTH末位（最后显示）
    /**
     * Both lists arrive as single strings and are stored unparsed; reading individual entries
     * needs a separate parse step.
     */
    private String serJumpListStr;//跳转集合
    private String serPopCouponListStr;//优惠券集合
    private String serPopScope;//弹窗范围:整个APP HOME首页 会员页
    private String serPopCase;//弹窗情形:进入APP 弹窗关闭
    private String serPopWay;//弹窗方式 立即弹出 滑动弹出
    /**
     * Primitive boolean, so it reads false until set.
     */
    private boolean serWhetherNeedGetCoupon;//弹优惠券的话 是否需要领取
    private int serPopPriorityInt;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSerTitle() {
        return serTitle;
    }

    public void setSerTitle(String serTitle) {
        this.serTitle = serTitle;
    }

    public String getSerBackImg() {
        return serBackImg;
    }

    public void setSerBackImg(String serBackImg) {
        this.serBackImg = serBackImg;
    }

    public String getSerShelfOnTime() {
        return serShelfOnTime;
    }

    public void setSerShelfOnTime(String serShelfOnTime) {
        this.serShelfOnTime = serShelfOnTime;
    }

    public String getSerShelfOffTime() {
        return serShelfOffTime;
    }

    public void setSerShelfOffTime(String serShelfOffTime) {
        this.serShelfOffTime = serShelfOffTime;
    }

    public String getSerPopType() {
        return serPopType;
    }

    public void setSerPopType(String serPopType) {
        this.serPopType = serPopType;
    }

    public String getSerPopPeople() {
        return serPopPeople;
    }

    public void setSerPopPeople(String serPopPeople) {
        this.serPopPeople = serPopPeople;
    }

    public String getSerPopFrequency() {
        return serPopFrequency;
    }

    public void setSerPopFrequency(String serPopFrequency) {
        this.serPopFrequency = serPopFrequency;
    }

    public String getSerPopPriority() {
        return serPopPriority;
    }

    public void setSerPopPriority(String serPopPriority) {
        this.serPopPriority = serPopPriority;
    }

    public String getSerPopCouponListStr() {
        return serPopCouponListStr;
    }

    public void setSerPopCouponListStr(String serPopCouponListStr) {
        this.serPopCouponListStr = serPopCouponListStr;
    }

    public String getSerJumpListStr() {
        return serJumpListStr;
    }

    public void setSerJumpListStr(String serJumpListStr) {
        this.serJumpListStr = serJumpListStr;
    }

    /**
     * Derives the rank from serPopPriority on every call. Matching is exact and case-sensitive:
     * "THIRD" gives 3, while "third", an unknown word or null fall through to 5, ranking with
     * FIFTH. Calling equals on the literal keeps a null priority from throwing.
     */
    public int getSerPopPriorityInt() {
        if ("FIRST".equals(serPopPriority)){
            return 1;
        }else if ("SECOND".equals(serPopPriority)){
            return 2;
        }else if ("THIRD".equals(serPopPriority)){
            return 3;
        }else if ("FOURTH".equals(serPopPriority)){
            return 4;
        }else if ("FIFTH".equals(serPopPriority)){
            return 5;
        }
        return 5;
    }

    public void setSerPopPriorityInt(int serPopPriorityInt) {
        this.serPopPriorityInt = serPopPriorityInt;
    }

    public boolean isSerWhetherNeedGetCoupon() {
        return serWhetherNeedGetCoupon;
    }

    public void setSerWhetherNeedGetCoupon(boolean serWhetherNeedGetCoupon) {
        this.serWhetherNeedGetCoupon = serWhetherNeedGetCoupon;
    }
}
