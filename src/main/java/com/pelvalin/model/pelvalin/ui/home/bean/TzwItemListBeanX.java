/*
 * Holds one item's data, mostly as string fields with getters and setters, and lets it travel
 * between Android components inside a Parcel. writeToParcel writes 35 values in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must always change together. isBottom, shareInfo and serNonmemberLeasePriceStr are not
 * written, so a copy rebuilt from a Parcel has them at false, null and null. The nested
 * ShareInfoBean is a plain holder of four strings that can render itself as JSON-style text.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TzwItemListBeanX implements Parcelable {
    /**
     * Kept only in memory: neither writeToParcel nor the Parcel constructor touches it, so it
     * resets to false after a parcel round trip.
     */
    private boolean isBottom;
    /**
     * Not parceled, because ShareInfoBean does not implement Parcelable; a copy rebuilt through
     * CREATOR always has null here and callers must set it again.
     */
    private ShareInfoBean shareInfo;
    private String serBusinessType;
    /**
     * A separate field from serNonmemberLeasePrice further down. Only this one is left out of the
     * parcel, so after a round trip the plain price survives and this one is null.
     */
    private String serNonmemberLeasePriceStr;
    private String tzwItemUuid;
    private String tzwItemNewPrice;
    private String tzwItemEndTime;
    private String tzwItemIsactive;
    private int type;
    private String tzwItemPrice;
    private String tzwItemBrand;
    private int tzwItemStock;
    private String tzwItemTagId;
    private String collectionState;
    private String tzwItemBanner;
    private int tzwItemId;
    private String tzwItemDesc;
    private String tzwItemContent;
    private String tzwItemNum;
    private String tzwItemJifen;
    private String tzwItemStatus;
    private String tzwItemUpdateDate;
    private String tzwItemStartTime;
    private String tzwItemPrice1;
    private boolean tzwItemNew;
    private String tzwItemName;
    private String tzwItemJifenNum;
    private String tzwItemShow;
    private String tzwItemT2;
    private String tzwItemT1;
    private String tzwItemCreateDate;
    private String tzwItemDazhe;
    private String tzwItemP3;
    private String tzwItemP2;
    private String tzwItemP1;
    private String shoppingCarCount;
    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
     * Parcel stores no field names, so reading one value out of place shifts every later one. For
     * example, swapping the first two reads would put the uuid into serBusinessType and the
     * business type into tzwItemUuid. Each read must also match the written type: readInt where
     * writeInt was used, readByte for the boolean.
     */
    protected TzwItemListBeanX(Parcel in) {
        serBusinessType = in.readString();
        tzwItemUuid = in.readString();
        tzwItemNewPrice = in.readString();
        tzwItemEndTime = in.readString();
        tzwItemIsactive = in.readString();
        type = in.readInt();
        tzwItemPrice = in.readString();
        tzwItemBrand = in.readString();
        tzwItemStock = in.readInt();
        tzwItemTagId = in.readString();
        collectionState = in.readString();
        tzwItemBanner = in.readString();
        tzwItemId = in.readInt();
        tzwItemDesc = in.readString();
        tzwItemContent = in.readString();
        tzwItemNum = in.readString();
        tzwItemJifen = in.readString();
        tzwItemStatus = in.readString();
        tzwItemUpdateDate = in.readString();
        tzwItemStartTime = in.readString();
        tzwItemPrice1 = in.readString();
        // The boolean travels as a byte. Any non-zero byte reads as true, and writeToParcel only
        // ever writes 1 or 0, so the value comes back unchanged.
        tzwItemNew = in.readByte() != 0;
        tzwItemName = in.readString();
        tzwItemJifenNum = in.readString();
        tzwItemShow = in.readString();
        tzwItemT2 = in.readString();
        tzwItemT1 = in.readString();
        tzwItemCreateDate = in.readString();
        tzwItemDazhe = in.readString();
        tzwItemP3 = in.readString();
        tzwItemP2 = in.readString();
        tzwItemP1 = in.readString();
        shoppingCarCount = in.readString();
        // These two fields are declared further down the class but were written last, so they must
        // be read last as well.
        serNonmemberLeasePrice = in.readString();
        serMemberLeaseBasePrice = in.readString();
    }

    public String getSerBusinessType() {
        return serBusinessType;
    }

    public void setSerBusinessType(String serBusinessType) {
        this.serBusinessType = serBusinessType;
    }

    public String getSerNonmemberLeasePriceStr() {
        return serNonmemberLeasePriceStr;
    }

    public void setSerNonmemberLeasePriceStr(String serNonmemberLeasePriceStr) {
        this.serNonmemberLeasePriceStr = serNonmemberLeasePriceStr;
    }

    /**
     * Leaves every field at its Java default: null for strings, 0 for the int fields and false for
     * the booleans. Values are then filled in through the setters.
     */
    public TzwItemListBeanX() {
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so it must stay public, static and named exactly this. createFromParcel hands the Parcel to
     * the protected constructor, and newArray only allocates an array whose slots are all null.
     */
    public static final Creator<TzwItemListBeanX> CREATOR = new Creator<TzwItemListBeanX>() {
        @Override
        public TzwItemListBeanX createFromParcel(Parcel in) {
            return new TzwItemListBeanX(in);
        }

        @Override
        public TzwItemListBeanX[] newArray(int size) {
            return new TzwItemListBeanX[size];
        }
    };

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Reads the in-memory flag only. It is false on any instance built by the no-arg constructor
     * or rebuilt from a Parcel until setIsBottom is called.
     */
    public boolean getIsBottom() {
        return isBottom;
    }

    public void setIsBottom(boolean bottom) {
        isBottom = bottom;
    }

    /**
     * A plain holder of four strings that is not Parcelable and is never written to a Parcel by
     * the outer class. It lives only as long as the in-memory outer instance.
     */
    public static class ShareInfoBean {
        private String title;
        private String desc;
        private String icon;
        private String url;

        public ShareInfoBean() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Builds JSON-style text by concatenating each field between double quotes as it stands. A
         * null field prints as the word null inside quotes: with title "A" and the rest unset, the
         * result is {"title":"A","desc":"null","icon":"null","url":"null"}.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"title\":\"" + title + '\"' +
                    ",\"desc\":\"" + desc + '\"' +
                    ",\"icon\":\"" + icon + '\"' +
                    ",\"url\":\"" + url + '\"' +
                    '}';
        }
    }

    /**
     * Unlike serNonmemberLeasePriceStr, this field is part of the parcel, written and read second
     * to last.
     */
    private String serNonmemberLeasePrice;

    public String getSerNonmemberLeasePrice() {
        return serNonmemberLeasePrice;
    }

    public void setSerNonmemberLeasePrice(String serNonmemberLeasePrice) {
        this.serNonmemberLeasePrice = serNonmemberLeasePrice;

    }

    /**
     * Written and read as the very last value of the parcel.
     */
    private String serMemberLeaseBasePrice;

    public String getSerMemberLeaseBasePrice() {
        return serMemberLeaseBasePrice;
    }

    public void setSerMemberLeaseBasePrice(String serMemberLeaseBasePrice) {
        this.serMemberLeaseBasePrice = serMemberLeaseBasePrice;
    }


    public String getTzwItemUuid() {
        return tzwItemUuid;
    }

    /**
     * Returns this so calls can be chained, as setType and setTzwItemId also do. For example, new
     * TzwItemListBeanX().setTzwItemUuid(u).setType(t).setTzwItemId(i) builds and fills an item in
     * one expression. The other setters return void and cannot be chained.
     */
    public TzwItemListBeanX setTzwItemUuid(String tzwItemUuid) {
        this.tzwItemUuid = tzwItemUuid;
        return this;
    }

    public String getTzwItemNewPrice() {
        return tzwItemNewPrice;
    }

    public void setTzwItemNewPrice(String tzwItemNewPrice) {
        this.tzwItemNewPrice = tzwItemNewPrice;
    }

    public String getTzwItemEndTime() {
        return tzwItemEndTime;
    }

    public void setTzwItemEndTime(String tzwItemEndTime) {
        this.tzwItemEndTime = tzwItemEndTime;
    }

    public String getTzwItemIsactive() {
        return tzwItemIsactive;
    }

    public void setTzwItemIsactive(String tzwItemIsactive) {
        this.tzwItemIsactive = tzwItemIsactive;
    }

    /**
     * Held as an int and carried with writeInt/readInt, so it reads as 0 when never set.
     */
    public int getType() {
        return type;
    }

    public TzwItemListBeanX setType(int type) {
        this.type = type;
        return this;
    }

    public String getTzwItemPrice() {
        return tzwItemPrice;
    }

    public void setTzwItemPrice(String tzwItemPrice) {
        this.tzwItemPrice = tzwItemPrice;
    }

    public String getTzwItemBrand() {
        return tzwItemBrand;
    }

    public void setTzwItemBrand(String tzwItemBrand) {
        this.tzwItemBrand = tzwItemBrand;
    }

    /**
     * Stock is an int, unlike most fields here, and is parceled with writeInt. An unset value
     * reads as 0, not null.
     */
    public int getTzwItemStock() {
        return tzwItemStock;
    }

    public void setTzwItemStock(int tzwItemStock) {
        this.tzwItemStock = tzwItemStock;
    }

    public String getTzwItemTagId() {
        return tzwItemTagId;
    }

    public void setTzwItemTagId(String tzwItemTagId) {
        this.tzwItemTagId = tzwItemTagId;
    }

    public String getCollectionState() {
        return collectionState;
    }

    public void setCollectionState(String collectionState) {
        this.collectionState = collectionState;
    }

    public String getTzwItemBanner() {
        return tzwItemBanner;
    }

    public void setTzwItemBanner(String tzwItemBanner) {
        this.tzwItemBanner = tzwItemBanner;
    }

    /**
     * The numeric id is an int and is separate from the string tzwItemUuid; both are parceled
     * independently.
     */
    public int getTzwItemId() {
        return tzwItemId;
    }

    public TzwItemListBeanX setTzwItemId(int tzwItemId) {
        this.tzwItemId = tzwItemId;
        return this;
    }

    public String getTzwItemDesc() {
        return tzwItemDesc;
    }

    public void setTzwItemDesc(String tzwItemDesc) {
        this.tzwItemDesc = tzwItemDesc;
    }

    public String getTzwItemContent() {
        return tzwItemContent;
    }

    public void setTzwItemContent(String tzwItemContent) {
        this.tzwItemContent = tzwItemContent;
    }

    public String getTzwItemNum() {
        return tzwItemNum;
    }

    public void setTzwItemNum(String tzwItemNum) {
        this.tzwItemNum = tzwItemNum;
    }

    public String getTzwItemJifen() {
        return tzwItemJifen;
    }

    public void setTzwItemJifen(String tzwItemJifen) {
        this.tzwItemJifen = tzwItemJifen;
    }

    public String getTzwItemStatus() {
        return tzwItemStatus;
    }

    public void setTzwItemStatus(String tzwItemStatus) {
        this.tzwItemStatus = tzwItemStatus;
    }

    public String getTzwItemUpdateDate() {
        return tzwItemUpdateDate;
    }

    public void setTzwItemUpdateDate(String tzwItemUpdateDate) {
        this.tzwItemUpdateDate = tzwItemUpdateDate;
    }

    public String getTzwItemStartTime() {
        return tzwItemStartTime;
    }

    public void setTzwItemStartTime(String tzwItemStartTime) {
        this.tzwItemStartTime = tzwItemStartTime;
    }

    public String getTzwItemPrice1() {
        return tzwItemPrice1;
    }

    public void setTzwItemPrice1(String tzwItemPrice1) {
        this.tzwItemPrice1 = tzwItemPrice1;
    }

    /**
     * Returns the boolean that writeToParcel converts to a 1/0 byte.
     */
    public boolean getTzwItemNew() {
        return tzwItemNew;
    }

    public void setTzwItemNew(boolean tzwItemNew) {
        this.tzwItemNew = tzwItemNew;
    }

    public String getTzwItemName() {
        return tzwItemName;
    }

    public void setTzwItemName(String tzwItemName) {
        this.tzwItemName = tzwItemName;
    }

    public String getTzwItemJifenNum() {
        return tzwItemJifenNum;
    }

    public void setTzwItemJifenNum(String tzwItemJifenNum) {
        this.tzwItemJifenNum = tzwItemJifenNum;
    }

    public String getTzwItemShow() {
        return tzwItemShow;
    }

    public void setTzwItemShow(String tzwItemShow) {
        this.tzwItemShow = tzwItemShow;
    }

    public String getTzwItemT2() {
        return tzwItemT2;
    }

    public void setTzwItemT2(String tzwItemT2) {
        this.tzwItemT2 = tzwItemT2;
    }

    public String getTzwItemT1() {
        return tzwItemT1;
    }

    public void setTzwItemT1(String tzwItemT1) {
        this.tzwItemT1 = tzwItemT1;
    }

    public String getTzwItemCreateDate() {
        return tzwItemCreateDate;
    }

    public void setTzwItemCreateDate(String tzwItemCreateDate) {
        this.tzwItemCreateDate = tzwItemCreateDate;
    }

    public String getTzwItemDazhe() {
        return tzwItemDazhe;
    }

    public void setTzwItemDazhe(String tzwItemDazhe) {
        this.tzwItemDazhe = tzwItemDazhe;
    }

    public String getTzwItemP3() {
        return tzwItemP3;
    }

    public void setTzwItemP3(String tzwItemP3) {
        this.tzwItemP3 = tzwItemP3;
    }

    public String getTzwItemP2() {
        return tzwItemP2;
    }

    public void setTzwItemP2(String tzwItemP2) {
        this.tzwItemP2 = tzwItemP2;
    }

    public String getTzwItemP1() {
        return tzwItemP1;
    }

    public void setTzwItemP1(String tzwItemP1) {
        this.tzwItemP1 = tzwItemP1;
    }

    /**
     * Stored and parceled as a String like most values here, so it can be null; no numeric
     * conversion happens in this class.
     */
    public String getShoppingCarCount() {
        return shoppingCarCount;
    }

    public void setShoppingCarCount(String shoppingCarCount) {
        this.shoppingCarCount = shoppingCarCount;
    }

    /**
     * Returns 0 because the parcel holds only strings, ints and one byte, with no file descriptors
     * or other special objects that would need a flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 35 parceled values in the order the Parcel constructor expects. The flags
     * argument is ignored. Parcel.writeString accepts null and readString returns it as null, so
     * unset string fields survive a round trip as null rather than as empty text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serBusinessType);
        dest.writeString(tzwItemUuid);
        dest.writeString(tzwItemNewPrice);
        dest.writeString(tzwItemEndTime);
        dest.writeString(tzwItemIsactive);
        dest.writeInt(type);
        dest.writeString(tzwItemPrice);
        dest.writeString(tzwItemBrand);
        dest.writeInt(tzwItemStock);
        dest.writeString(tzwItemTagId);
        dest.writeString(collectionState);
        dest.writeString(tzwItemBanner);
        dest.writeInt(tzwItemId);
        dest.writeString(tzwItemDesc);
        dest.writeString(tzwItemContent);
        dest.writeString(tzwItemNum);
        dest.writeString(tzwItemJifen);
        dest.writeString(tzwItemStatus);
        dest.writeString(tzwItemUpdateDate);
        dest.writeString(tzwItemStartTime);
        dest.writeString(tzwItemPrice1);
        // Encodes the boolean as 1 or 0 because the constructor reads it back with readByte() !=
        // 0.
        dest.writeByte((byte) (tzwItemNew ? 1 : 0));
        dest.writeString(tzwItemName);
        dest.writeString(tzwItemJifenNum);
        dest.writeString(tzwItemShow);
        dest.writeString(tzwItemT2);
        dest.writeString(tzwItemT1);
        dest.writeString(tzwItemCreateDate);
        dest.writeString(tzwItemDazhe);
        dest.writeString(tzwItemP3);
        dest.writeString(tzwItemP2);
        dest.writeString(tzwItemP1);
        dest.writeString(shoppingCarCount);
        // These two are written after shoppingCarCount, matching the last two reads in the Parcel
        // constructor; adding a field means appending it in the same spot in both methods.
        dest.writeString(serNonmemberLeasePrice);
        dest.writeString(serMemberLeaseBasePrice);
    }
}
