/*
 * Carries one list row as an itemType integer and ten string fields, exposed by getters and
 * setters and passable between Android components as a Parcel. The row type comes from
 * getItemType, the MultiItemEntity method a multi-type list adapter reads to choose a layout. The
 * Parcel constructor and writeToParcel must handle the fields in exactly the same order, and
 * CREATOR rebuilds instances from that stream.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the order and order-message lists. itemType picks the row layout (1 group header,
 * 2 goods row, 3 action row); orderType "1" is a points order.
 */
public class CommonOrderbean implements MultiItemEntity, Parcelable {

    private int itemType;
    private String orderId;
    private String orderType;
    private String orderStatus;
    private String orderTime;
    private String typeTitle;
    private String itemId;
    private String itemName;
    private String img;
    /**
     * Count and price are kept as text, so nothing here checks or computes with them.
     */
    private String count;
    private String tzwItemPrice1;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTzwItemPrice1() {
        return tzwItemPrice1;
    }

    public void setTzwItemPrice1(String tzwItemPrice1) {
        this.tzwItemPrice1 = tzwItemPrice1;
    }

    /**
     * Empty constructor for building a row through setters; the protected one below is the one
     * CREATOR uses.
     */
    public CommonOrderbean() {
    }

    protected CommonOrderbean(Parcel in) {
        // Reads must mirror writeToParcel: the int first, then the ten strings in the same order.
        // A mismatch shifts every later value into the wrong field. Null strings survive, since
        // readString returns null for a null written by writeString.
        itemType = in.readInt();
        orderId = in.readString();
        orderType = in.readString();
        orderStatus = in.readString();
        orderTime = in.readString();
        typeTitle = in.readString();
        itemId = in.readString();
        itemName = in.readString();
        img = in.readString();
        count = in.readString();
        tzwItemPrice1 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemType);
        dest.writeString(orderId);
        dest.writeString(orderType);
        dest.writeString(orderStatus);
        dest.writeString(orderTime);
        dest.writeString(typeTitle);
        dest.writeString(itemId);
        dest.writeString(itemName);
        dest.writeString(img);
        dest.writeString(count);
        dest.writeString(tzwItemPrice1);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this by its exact name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<CommonOrderbean> CREATOR = new Creator<CommonOrderbean>() {
        @Override
        public CommonOrderbean createFromParcel(Parcel in) {
            return new CommonOrderbean(in);
        }

        @Override
        public CommonOrderbean[] newArray(int size) {
            // Only sizes the array; its slots start null.
            return new CommonOrderbean[size];
        }
    };
}
