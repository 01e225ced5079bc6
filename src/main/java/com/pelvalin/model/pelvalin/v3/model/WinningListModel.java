/*
 * Holds one winning-list entry as mutable fields, each with a plain getter and setter and no
 * validation, conversion or derived state. Fields are not tied to each other. The start, end and
 * open times are each kept twice, as a String and as a long, and setting one form never updates
 * the other. Unset String and Object fields read back as null, while the long and int fields read
 * back as 0.
 */
package com.pelvalin.model.pelvalin.v3.model;

public class WinningListModel {

    private String uuid;
    private String upper;
    private String memberId;
    private String memberName;
    private String number;
    private String winStatus;
    private String awardStatus;
    private String stateOfTheLottery;
    private String whetherToActivity;
    private String serActivityName;
    private String serSubActivityName;
    private String winNumber;
    private String specificationId;
    private String goodId;
    private String goodName;
    private String brandName;
    /**
     * Text form of the start time. It is independent of startTimeStamp, so a caller that changes
     * one must also change the other if both are read.
     */
    private String startTime;
    /**
     * Numeric form of the start time. Because it is a primitive, an unset value reads as 0 rather
     * than null, and a reader cannot tell that apart from a real value of 0.
     */
    private long startTimeStamp;
    private String serPhone;
    private String serPicture;
    private String endTime;
    /**
     * Like startTimeStamp, this defaults to 0 when never set, and nothing here checks that it
     * falls after startTimeStamp.
     */
    private long endTimeStamp;
    private String openDate;
    /**
     * Kept apart from openDate in the same way as the start and end pairs, so the two can disagree
     * if only one is set.
     */
    private long openDateTimeStamp;
    /**
     * Stored as an int with no unit or scale applied here. It reads 0 until set, and any value,
     * including a negative one, is kept exactly as given.
     */
    private int money;
    private String coverImage;
    /**
     * Typed as Object, so it accepts any value or null. A reader must check or cast the runtime
     * type before use, and a wrong cast fails only at that point, with a ClassCastException.
     */
    private Object serEditorContent;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUpper() {
        return upper;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getWinStatus() {
        return winStatus;
    }

    public void setWinStatus(String winStatus) {
        this.winStatus = winStatus;
    }

    public String getAwardStatus() {
        return awardStatus;
    }

    public void setAwardStatus(String awardStatus) {
        this.awardStatus = awardStatus;
    }

    public String getStateOfTheLottery() {
        return stateOfTheLottery;
    }

    public void setStateOfTheLottery(String stateOfTheLottery) {
        this.stateOfTheLottery = stateOfTheLottery;
    }

    public String getWhetherToActivity() {
        return whetherToActivity;
    }

    public void setWhetherToActivity(String whetherToActivity) {
        this.whetherToActivity = whetherToActivity;
    }

    public String getSerActivityName() {
        return serActivityName;
    }

    public void setSerActivityName(String serActivityName) {
        this.serActivityName = serActivityName;
    }

    public String getSerSubActivityName() {
        return serSubActivityName;
    }

    public void setSerSubActivityName(String serSubActivityName) {
        this.serSubActivityName = serSubActivityName;
    }

    public String getWinNumber() {
        return winNumber;
    }

    public void setWinNumber(String winNumber) {
        this.winNumber = winNumber;
    }

    public String getSpecificationId() {
        return specificationId;
    }

    public void setSpecificationId(String specificationId) {
        this.specificationId = specificationId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public String getSerPhone() {
        return serPhone;
    }

    public void setSerPhone(String serPhone) {
        this.serPhone = serPhone;
    }

    public String getSerPicture() {
        return serPicture;
    }

    public void setSerPicture(String serPicture) {
        this.serPicture = serPicture;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public long getOpenDateTimeStamp() {
        return openDateTimeStamp;
    }

    public void setOpenDateTimeStamp(long openDateTimeStamp) {
        this.openDateTimeStamp = openDateTimeStamp;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public Object getSerEditorContent() {
        return serEditorContent;
    }

    /**
     * Stores the reference itself, so later changes made through that same object are seen by
     * every caller of getSerEditorContent.
     */
    public void setSerEditorContent(Object serEditorContent) {
        this.serEditorContent = serEditorContent;
    }
}
