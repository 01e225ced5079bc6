/*
 * Carries one member activity entry for display. It holds the member's name and head image, a
 * goods name, a place value, a time status text and an int wait time. Access is only through plain
 * getters and setters, with no logic.
 */
package com.pelvalin.model.pelvalin.v2.model;

public class MemberDynamicEntity {
    private String memberHeadImgUrl;
    private String goodsName;   //商品名称
    /**
     * A String rather than a Java enum type, so any value, including null, is accepted.
     */
    private String placeEnum;
    private String id;      // 这个id是订单的
    private String memberName;
    private String timeStatusInfo;  //时间状态
    /**
     * An unset int reads as 0, the same value the note gives for the in-game case, so the two
     * cannot be told apart.
     */
    private int playWaitTime;  //在线：还有该用户剩余得时间 在游戏中：是0

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberHeadImgUrl() {
        return memberHeadImgUrl;
    }

    public void setMemberHeadImgUrl(String memberHeadImgUrl) {
        this.memberHeadImgUrl = memberHeadImgUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPlaceEnum() {
        return placeEnum;
    }

    public void setPlaceEnum(String placeEnum) {
        this.placeEnum = placeEnum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getTimeStatusInfo() {
        return timeStatusInfo;
    }

    public void setTimeStatusInfo(String timeStatusInfo) {
        this.timeStatusInfo = timeStatusInfo;
    }

    public int getPlayWaitTime() {
        return playWaitTime;
    }

    public void setPlayWaitTime(int playWaitTime) {
        this.playWaitTime = playWaitTime;
    }
}
