/*
 * Holds the data for buying a membership level: an outer object with a list of level entries, plus
 * two nested static classes. Every member is a plain getter or setter with no checks or
 * computation. Each setter stores its argument as given and each getter hands back that same
 * value. MemLevelListBean describes one level entry. MemLevelAdvance groups two parallel sets of
 * payment fields with serMemLevel* fields whose names mirror a level entry's uuid, card type and
 * name fields.
 */
package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

public class MemberBuyInfo {

	/**
	 * Starts as null until setMemLevelList is called, so callers must check for null before
	 * iterating. The setter keeps the caller's list reference rather than a copy, so later changes
	 * to that list show through getMemLevelList.
	 */
	private List<MemLevelListBean> memLevelList;  //可购买的会员等级列表

	public List<MemLevelListBean> getMemLevelList() {
		return memLevelList;
	}

	public void setMemLevelList(List<MemLevelListBean> memLevelList) {
		this.memLevelList = memLevelList;
	}

	/**
	 * Groups two parallel sets of payment fields, serAdvance* and serTail*, each with a number,
	 * pay way, pay time, trade number and int price. It also holds the level fields (serMemLevel*)
	 * and member fields (serMember*, serUser*, serAccountNo) they belong with.
	 */
	public static class MemLevelAdvance {    //会员等级定金信息

		private String uuid;
		private String createTime;
		/**
		 * A free-form String: this class defines no allowed status values and checks none.
		 */
		private String serPayStatus;
		private String serAdvanceNo;
		private String serAdvancePayWay;
		/**
		 * All time fields here are Strings that are never parsed, so their format is whatever the
		 * caller sets.
		 */
		private String serAdvancePayTime;
		private String serAdvanceTradeNo;
		/**
		 * The int price fields default to 0 when never set, so an unset price cannot be told apart
		 * from a real 0. Nothing in the class sums the advance and tail prices or compares them
		 * with serMemLevelOrigPrice.
		 */
		private int serAdvancePrice;
		private int serAdvanceReplacePrice;
		private String serMemLevelUuid;
		private String serMemLevelCardType;
		private String serMemLevelName;
		/**
		 * An int here, while the matching MemLevelListBean.memLevelCardPrice is a String, so
		 * moving a price between the two types needs parsing.
		 */
		private int serMemLevelOrigPrice;
		private String serMemberUuid;
		private String serUserPhone;
		private String serUserName;
		private String serAccountNo;
		private String serTailNo;
		private String serTailPayWay;
		private String serTailPayTime;
		private String serTailPayTradeNo;
		private int serTailPrice;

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

		public String getSerPayStatus() {
			return serPayStatus;
		}

		public void setSerPayStatus(String serPayStatus) {
			this.serPayStatus = serPayStatus;
		}

		public String getSerAdvanceNo() {
			return serAdvanceNo;
		}

		public void setSerAdvanceNo(String serAdvanceNo) {
			this.serAdvanceNo = serAdvanceNo;
		}

		public String getSerAdvancePayWay() {
			return serAdvancePayWay;
		}

		public void setSerAdvancePayWay(String serAdvancePayWay) {
			this.serAdvancePayWay = serAdvancePayWay;
		}

		public String getSerAdvancePayTime() {
			return serAdvancePayTime;
		}

		public void setSerAdvancePayTime(String serAdvancePayTime) {
			this.serAdvancePayTime = serAdvancePayTime;
		}

		public String getSerAdvanceTradeNo() {
			return serAdvanceTradeNo;
		}

		public void setSerAdvanceTradeNo(String serAdvanceTradeNo) {
			this.serAdvanceTradeNo = serAdvanceTradeNo;
		}

		public int getSerAdvancePrice() {
			return serAdvancePrice;
		}

		public void setSerAdvancePrice(int serAdvancePrice) {
			this.serAdvancePrice = serAdvancePrice;
		}

		public int getSerAdvanceReplacePrice() {
			return serAdvanceReplacePrice;
		}

		public void setSerAdvanceReplacePrice(int serAdvanceReplacePrice) {
			this.serAdvanceReplacePrice = serAdvanceReplacePrice;
		}

		public String getSerMemLevelUuid() {
			return serMemLevelUuid;
		}

		public void setSerMemLevelUuid(String serMemLevelUuid) {
			this.serMemLevelUuid = serMemLevelUuid;
		}

		public String getSerMemLevelCardType() {
			return serMemLevelCardType;
		}

		public void setSerMemLevelCardType(String serMemLevelCardType) {
			this.serMemLevelCardType = serMemLevelCardType;
		}

		public String getSerMemLevelName() {
			return serMemLevelName;
		}

		public void setSerMemLevelName(String serMemLevelName) {
			this.serMemLevelName = serMemLevelName;
		}

		public int getSerMemLevelOrigPrice() {
			return serMemLevelOrigPrice;
		}

		public void setSerMemLevelOrigPrice(int serMemLevelOrigPrice) {
			this.serMemLevelOrigPrice = serMemLevelOrigPrice;
		}

		public String getSerMemberUuid() {
			return serMemberUuid;
		}

		public void setSerMemberUuid(String serMemberUuid) {
			this.serMemberUuid = serMemberUuid;
		}

		public String getSerUserPhone() {
			return serUserPhone;
		}

		public void setSerUserPhone(String serUserPhone) {
			this.serUserPhone = serUserPhone;
		}

		public String getSerUserName() {
			return serUserName;
		}

		public void setSerUserName(String serUserName) {
			this.serUserName = serUserName;
		}

		public String getSerAccountNo() {
			return serAccountNo;
		}

		public void setSerAccountNo(String serAccountNo) {
			this.serAccountNo = serAccountNo;
		}

		public String getSerTailNo() {
			return serTailNo;
		}

		public void setSerTailNo(String serTailNo) {
			this.serTailNo = serTailNo;
		}

		public String getSerTailPayWay() {
			return serTailPayWay;
		}

		public void setSerTailPayWay(String serTailPayWay) {
			this.serTailPayWay = serTailPayWay;
		}

		public String getSerTailPayTime() {
			return serTailPayTime;
		}

		public void setSerTailPayTime(String serTailPayTime) {
			this.serTailPayTime = serTailPayTime;
		}

		public String getSerTailPayTradeNo() {
			return serTailPayTradeNo;
		}

		public void setSerTailPayTradeNo(String serTailPayTradeNo) {
			this.serTailPayTradeNo = serTailPayTradeNo;
		}

		public int getSerTailPrice() {
			return serTailPrice;
		}

		public void setSerTailPrice(int serTailPrice) {
			this.serTailPrice = serTailPrice;
		}
	}

	/**
	 * One level entry that mixes String and int amounts. memLevelCardPrice, the discount fields,
	 * effectiveDays and serGivePoints are Strings, while advancePay and replaceMoney are ints. Any
	 * arithmetic on the String ones must parse them and handle null or non-numeric text first.
	 */
	public static class MemLevelListBean {

		private String uuid;
		private String memLevelCardType;
		private String serEditorContent;
		private String memLevelName;
		private String memLevelCardPrice;
		/**
		 * Both ints default to 0, so a level never given these values reads as having zero for
		 * each.
		 */
		private int advancePay;
		private int replaceMoney;
		private String memItemDiscount;
		private String memCashItemPointDiscount;
		private String memRentItemDiscount;
		/**
		 * Like the other discount fields this is plain text: no range or format is enforced, and a
		 * null is returned as null.
		 */
		private String excessItemDepositDiscount;
		private String creatorName;
		private String createTime;
		private String lastModifyTime;
		private String effectiveDays;
		private String serGivePoints;

		/**
		 * It defaults to false. Because the accessors are named isBuy() and setBuy(), JavaBeans
		 * introspection reports a property named buy rather than isBuy.
		 */
		private boolean isBuy;
		private String serDecImgUrl;  //福利图标
		private String backImgUrl;

		private String  memberCardImg;
		/**
		 * A single String, not a collection. Splitting it into separate image references is left
		 * to the caller.
		 */
		private String  memberCardBenefitsImgArray;

		public int getAdvancePay() {
			return advancePay;
		}

		public void setAdvancePay(int advancePay) {
			this.advancePay = advancePay;
		}

		public String getMemCashItemPointDiscount() {
			return memCashItemPointDiscount;
		}

		public void setMemCashItemPointDiscount(String memCashItemPointDiscount) {
			this.memCashItemPointDiscount = memCashItemPointDiscount;
		}

		public String getMemRentItemDiscount() {
			return memRentItemDiscount;
		}

		public void setMemRentItemDiscount(String memRentItemDiscount) {
			this.memRentItemDiscount = memRentItemDiscount;
		}

		public String getMemberCardBenefitsImgArray() {
			return memberCardBenefitsImgArray;
		}

		public void setMemberCardBenefitsImgArray(String memberCardBenefitsImgArray) {
			this.memberCardBenefitsImgArray = memberCardBenefitsImgArray;
		}

		public String getMemberCardImg() {
			return memberCardImg;
		}

		public void setMemberCardImg(String memberCardImg) {
			this.memberCardImg = memberCardImg;
		}

		public int getReplaceMoney() {
			return replaceMoney;
		}

		public void setReplaceMoney(int replaceMoney) {
			this.replaceMoney = replaceMoney;
		}

		public String getSerGivePoints() {
			return serGivePoints;
		}

		public void setSerGivePoints(String serGivePoints) {
			this.serGivePoints = serGivePoints;
		}

		public String getSerDecImgUrl() {
			return serDecImgUrl;
		}

		public void setSerDecImgUrl(String serDecImgUrl) {
			this.serDecImgUrl = serDecImgUrl;
		}

		public boolean isBuy() {
			return isBuy;
		}

		/**
		 * The parameter is named buy, so it does not shadow the field and the assignment needs no
		 * this qualifier.
		 */
		public void setBuy(boolean buy) {
			isBuy = buy;
		}

		public String getBackImgUrl() {
			return backImgUrl;
		}

		public void setBackImgUrl(String backImgUrl) {
			this.backImgUrl = backImgUrl;
		}

		public String getUuid() {
			return uuid;
		}

		public void setUuid(String uuid) {
			this.uuid = uuid;
		}

		public String getMemLevelName() {
			return memLevelName;
		}

		public void setMemLevelName(String memLevelName) {
			this.memLevelName = memLevelName;
		}

		public String getMemLevelCardPrice() {
			return memLevelCardPrice;
		}

		public void setMemLevelCardPrice(String memLevelCardPrice) {
			this.memLevelCardPrice = memLevelCardPrice;
		}

		public String getMemItemDiscount() {
			return memItemDiscount;
		}

		public void setMemItemDiscount(String memItemDiscount) {
			this.memItemDiscount = memItemDiscount;
		}

		public String getExcessItemDepositDiscount() {
			return excessItemDepositDiscount;
		}

		public void setExcessItemDepositDiscount(String excessItemDepositDiscount) {
			this.excessItemDepositDiscount = excessItemDepositDiscount;
		}

		public String getCreatorName() {
			return creatorName;
		}

		public void setCreatorName(String creatorName) {
			this.creatorName = creatorName;
		}

		public String getMemLevelCardType() {
			return memLevelCardType;
		}

		public void setMemLevelCardType(String memLevelCardType) {
			this.memLevelCardType = memLevelCardType;
		}

		public String getSerEditorContent() {
			return serEditorContent;
		}

		public void setSerEditorContent(String serEditorContent) {
			this.serEditorContent = serEditorContent;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getLastModifyTime() {
			return lastModifyTime;
		}

		public void setLastModifyTime(String lastModifyTime) {
			this.lastModifyTime = lastModifyTime;
		}

		public String getEffectiveDays() {
			return effectiveDays;
		}

		/**
		 * Stored as text, so a caller that adds this many days to a date must first parse it to a
		 * number.
		 */
		public void setEffectiveDays(String effectiveDays) {
			this.effectiveDays = effectiveDays;
		}
	}
}
