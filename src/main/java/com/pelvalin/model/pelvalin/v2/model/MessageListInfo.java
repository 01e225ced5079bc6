/*
 * Holds one page of messages: four int paging counters and the list of MyMessageListBean entries
 * on that page. The counters and the list are set independently. Nothing checks that the list size
 * fits countPerPage or that currentPage lies within pageCount.
 */
package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

public class MessageListInfo {

	/**
	 * All four counters default to 0 and none is derived from another. Whether currentPage counts
	 * from 0 or 1 is not fixed here.
	 */
	private int amount;
	private int pageCount;
	private int countPerPage;
	private int currentPage;

	/**
	 * Null until set. The setter keeps the caller's list reference, so the caller and this object
	 * share one list.
	 */
	private List<MyMessageListBean> myMessageList;

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getCountPerPage() {
		return countPerPage;
	}

	public void setCountPerPage(int countPerPage) {
		this.countPerPage = countPerPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<MyMessageListBean> getMyMessageList() {
		return myMessageList;
	}

	public void setMyMessageList(List<MyMessageListBean> myMessageList) {
		this.myMessageList = myMessageList;
	}

	public static class MyMessageListBean {
		/**
		 * uuid :   消息id
		 * sendUserName :   发送的用户名
		 * serContent :   内容
		 * receiveUserName :   接收的用户名
		 * serTitle :   标题
		 * smsType : 0   未读
		 * messageType :   枚举有HM ADM
		 * jgType : 如果是0  没有跳转 如果是1  跳转游戏列表 如果是2 跳转到登录页面
		 */

		private String uuid;
		private String sendUserName;
		private String serContent;
		private String receiveUserName;
		private String serTitle;
		/**
		 * smsType and jgType are ints, so an unset value reads as 0, a code the notes above
		 * already give a meaning to. messageType and validFlag are Strings with no checked values.
		 */
		private int smsType;
		private String receiveUserCode;
		private String messageType;
		private String validFlag;
		private int jgType;

		public String getValidFlag() {
			return validFlag;
		}

		public void setValidFlag(String validFlag) {
			this.validFlag = validFlag;
		}

		public int getJgType() {
			return jgType;
		}

		public void setJgType(int jgType) {
			this.jgType = jgType;
		}

		public String getReceiveUserCode() {
			return receiveUserCode;
		}

		public void setReceiveUserCode(String receiveUserCode) {
			this.receiveUserCode = receiveUserCode;
		}

		public String getMessageType() {
			return messageType;
		}

		public void setMessageType(String messageType) {
			this.messageType = messageType;
		}

		public String getSendUserName() {
			return sendUserName;
		}

		public void setSendUserName(String sendUserName) {
			this.sendUserName = sendUserName;
		}

		public int getSmsType() {
			return smsType;
		}

		public void setSmsType(int smsType) {
			this.smsType = smsType;
		}

		public String getSerContent() {
			return serContent;
		}

		public void setSerContent(String serContent) {
			this.serContent = serContent;
		}

		public String getReceiveUserName() {
			return receiveUserName;
		}

		public void setReceiveUserName(String receiveUserName) {
			this.receiveUserName = receiveUserName;
		}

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
	}
}
