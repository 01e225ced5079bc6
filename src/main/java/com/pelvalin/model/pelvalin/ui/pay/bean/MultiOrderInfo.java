/*
 * Represents one row of a multi-type list: itemType, fixed when the row is created, says which
 * kind of row it is (GROUPTXT, CHILD or OTHER), and the field groups below mark which values that
 * kind uses. The class implements Parcelable so rows can be passed through a Parcel, and
 * writeToParcel and the Parcel constructor must list the fields in the same order and with the
 * same types. toString renders the row as JSON-like text.
 */
package com.pelvalin.model.pelvalin.ui.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiOrderInfo implements MultiItemEntity, Parcelable {

    /**
     * Values for itemType, given to the constructor; every row still carries all the fields,
     * whatever its kind.
     */
    public static final int GROUPTXT = 1;
    public static final int CHILD = 2;
    public static final int OTHER = 3;
    //-------GROUPTXT-------
    private String express;
    private String remarks;
    private String title;
    /**
     * There is no setter, so a row's kind is fixed by the constructor or restored from a Parcel.
     */
    private int itemType;
    /**
     * Separate from itemType and freely settable; the two values are written to the Parcel
     * independently.
     */
    private int type;
    private int groupPosition;
    private int childPosition;

    //-------CHILD-------
    private String tzwItemName;//标题
    private String tzwItemP1;//规格
    /**
     * The price is text while the stock is an int, so the two need different handling when
     * compared or computed.
     */
    private String tzwItemPrice1;//价格
    private int tzwItemStock;//库存
    private String goodsId;//产品Id
    private String orderId;//订单号
    private int orderStatus;//当前订单状态
    private String count;//数量
    private String tzwItemId;

    //--------通用Id----------
    private String carId;

    //-----------位置-----------
    private int position;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTzwItemName() {
        return tzwItemName;
    }

    public void setTzwItemName(String tzwItemName) {
        this.tzwItemName = tzwItemName;
    }

    public String getTzwItemP1() {
        return tzwItemP1;
    }

    public void setTzwItemP1(String tzwItemP1) {
        this.tzwItemP1 = tzwItemP1;
    }

    public String getTzwItemPrice1() {
        return tzwItemPrice1;
    }

    public void setTzwItemPrice1(String tzwItemPrice1) {
        this.tzwItemPrice1 = tzwItemPrice1;
    }

    public int getTzwItemStock() {
        return tzwItemStock;
    }

    public void setTzwItemStock(int tzwItemStock) {
        this.tzwItemStock = tzwItemStock;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTzwItemId() {
        return tzwItemId;
    }
    public void setTzwItemId(String tzwItemId) {
        this.tzwItemId = tzwItemId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
    /**
     * Sets only the kind; every other field starts as null or 0 until its setter runs.
     */
    public MultiOrderInfo(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }



    /**
     * Writes a JSON-like string with the fields in a fixed order; numbers appear unquoted and a
     * null string is printed inside quotes, so new MultiOrderInfo(2) begins
     * {"itemType":2,"express":"null",...
     */
    @Override
    public String toString() {
        return "{" +
                "\"itemType\":" + itemType +
                ",\"express\":\"" + express + "\"" +
                ",\"remarks\":\"" + remarks + "\"" +
                ",\"title\":\"" + title + "\"" +
                ",\"tzwItemName\":\"" + tzwItemName + "\"" +
                ",\"tzwItemP1\":\"" + tzwItemP1 + "\"" +
                ",\"tzwItemPrice1\":\"" + tzwItemPrice1 + "\"" +
                ",\"tzwItemStock\":" + tzwItemStock +
                ",\"goodsId\":\"" + goodsId + "\"" +
                ",\"orderId\":\"" + orderId + "\"" +
                ",\"orderStatus\":" + orderStatus +
                ",\"count\":\"" + count + "\"" +
                ",\"tzwItemId\":\"" + tzwItemId + "\"" +
                ",\"carId\":\"" + carId + "\"" +
                ",\"position\":" + position +
                ",\"groupPosition\":" + groupPosition +
                ",\"childPosition\":" + childPosition +
                ",\"type\":" + type +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

        /**
         * Writes all 18 fields in a fixed order. The Parcel constructor reads them back in the
         * same order and with the same types, so a field added or moved here must be matched
         * there, or later values land in the wrong fields.
         */
        @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.itemType);
            dest.writeString(this.express);
            dest.writeString(this.remarks);
            dest.writeString(this.title);
            dest.writeString(this.tzwItemName);
            dest.writeString(this.tzwItemP1);
            dest.writeString(this.tzwItemPrice1);
            dest.writeInt(this.tzwItemStock);
            dest.writeString(this.goodsId);
            dest.writeString(this.orderId);
            dest.writeInt(this.orderStatus);
            dest.writeString(this.count);
            dest.writeString(this.tzwItemId);
            dest.writeString(this.carId);
            dest.writeInt(this.position);
            dest.writeInt(this.groupPosition);
            dest.writeInt(this.childPosition);
            dest.writeInt(this.type);
    }

    /**
     * Reads the Parcel in the exact order writeToParcel wrote it; CREATOR uses this constructor.
     */
    protected MultiOrderInfo(Parcel in) {
        this.itemType = in.readInt();
        this.express = in.readString();
        this.remarks = in.readString();
        this.title = in.readString();
        this.tzwItemName = in.readString();
        this.tzwItemP1 = in.readString();
        this.tzwItemPrice1 = in.readString();
        this.tzwItemStock = in.readInt();
        this.goodsId = in.readString();
        this.orderId = in.readString();
        this.orderStatus = in.readInt();
        this.count = in.readString();
        this.tzwItemId = in.readString();
        this.carId = in.readString();
        this.position = in.readInt();
        this.groupPosition = in.readInt();
        this.childPosition = in.readInt();
        this.type = in.readInt();
    }

    /**
     * Lets Android rebuild rows from a Parcel, for example when one is passed in an Intent or a
     * Bundle.
     */
    public static final Creator<MultiOrderInfo> CREATOR = new Creator<MultiOrderInfo>() {
        @Override
        public MultiOrderInfo createFromParcel(Parcel source) {
            return new MultiOrderInfo(source);
        }

        @Override
        public MultiOrderInfo[] newArray(int size) {
            return new MultiOrderInfo[size];
        }
    };
}
