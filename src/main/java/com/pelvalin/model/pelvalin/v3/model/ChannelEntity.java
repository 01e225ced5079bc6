/*
 * Mutable pair of a skipType string and an isSave flag that stays false until setSave is called.
 */
package com.pelvalin.model.pelvalin.v3.model;

public class ChannelEntity {
	private String skipType;
	private boolean isSave;

	public String getSkipType() {
		return skipType;
	}

	public void setSkipType(String skipType) {
		this.skipType = skipType;
	}

	public boolean isSave() {
		return isSave;
	}

	public void setSave(boolean save) {
		isSave = save;
	}
}
