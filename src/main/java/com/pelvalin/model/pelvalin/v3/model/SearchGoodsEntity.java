/*
 * Holds one page of goods search results: a count and a list of item records, each with ids,
 * names, images, prices, inventory and display values. ListBean fixes several JSON keys with
 * Gson's @SerializedName, and its other fields map by their own names under Gson's default naming.
 * Prices come in mixed forms: merchandisePrice is text, most others are int, and the cash discount
 * pair is untyped. ListBean also carries a Drawable slot and an int type, both with plain setters.
 */
package com.pelvalin.model.pelvalin.v3.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchGoodsEntity {

    /**
     * Stored on its own and not derived from list.size(), so it can be larger than the number of
     * items held here; it stays 0 when never set.
     */
    private int total;//该分类下共有多少个商品
    /**
     * Null when never set or when the parsed JSON has no list key, so callers check for null
     * before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One search hit, with two naming families, merchandise* and goods*, each having its own id,
     * name and image; nothing here copies or links one family to the other.
     */
    public static class ListBean {

        @SerializedName(value = "merchandiseId")
        private String merchandiseId;
        @SerializedName(value = "merchandiseName")
        private String merchandiseName;
        @SerializedName(value = "merchandiseRectImg")
        private String merchandiseRectImg;
        /**
         * Text, unlike the int prices below; Gson reads a numeric JSON value into it as its string
         * form, so callers parse it before any arithmetic.
         */
        @SerializedName(value = "merchandisePrice")
        private String merchandisePrice;
        /**
         * Declared Object, so Gson accepts any JSON shape here: a number arrives as Double, a
         * string as String, an object as a map, an array as a list, and null stays null; readers
         * test with instanceof before casting.
         */
        @SerializedName(value = "cashDiscount")
        private Object cashDiscount;
        @SerializedName(value = "cashDiscountPrice")
        private Object cashDiscountPrice;
        /**
         * No annotation, so the key is the field name; as an int it stays 0 when the key is
         * missing, and a fractional value such as 12.5 or a non-numeric string makes the Gson
         * parse fail.
         */
        private int inventoryAmount;
        /**
         * Member and non-member time-limited prices are stored side by side as ints, 0 when
         * absent; nothing in this class chooses between them.
         */
        @SerializedName(value = "mallTimeLimitDiscountMemberPrice")
        private int mallTimeLimitDiscountMemberPrice;
        @SerializedName(value = "mallTimeLimitDiscountNonMemberPrice")
        private int mallTimeLimitDiscountNonMemberPrice;
        private int memberDiscountPrice;//锁定价位
        private int nonmemberDiscountPrice;//支付价位

        /**
         * Text id, separate from the int goodsIncrementId below; neither is derived from the
         * other.
         */
        private String goodsId;

        private int goodsIncrementId;
        private String brandId;
        private String brandName;
        private String goodsName;
        private String goodsRectImg;
        private String goodsSquareImg;
        private String businessType;
        private String businessTypeV190906;
        /**
         * Untyped like the cash discount pair, so the same instanceof checks apply before use.
         */
        private Object operationsType;
        private Object pickActiveTypeEnum;
        /**
         * Integer prices; a JSON value beyond the int range, such as 3000000000, makes the parse
         * fail rather than wrapping around.
         */
        private int goodsPrice;
        private int memberLeaseUnitPrice;
        private int nonmemberLeaseUnitPrice;
        private int collectionQuantity;
        private String goodsSourceType;
        private int orderCanKnock;
        private String ifLike;//1:需要显示收藏
        /**
         * Holds a live Android Drawable object, unlike the image fields above, which hold strings.
         */
        private Drawable drawableLocal;//是否已经在缓存里
        /**
         * Starts at 0, the same as the int default; setType is the only method here that changes
         * it.
         */
        private int type = 0;

        public String getMerchandiseId() {
            return merchandiseId;
        }

        public void setMerchandiseId(String merchandiseId) {
            this.merchandiseId = merchandiseId;
        }

        public String getMerchandiseName() {
            return merchandiseName;
        }

        public void setMerchandiseName(String merchandiseName) {
            this.merchandiseName = merchandiseName;
        }

        public String getMerchandiseRectImg() {
            return merchandiseRectImg;
        }

        public void setMerchandiseRectImg(String merchandiseRectImg) {
            this.merchandiseRectImg = merchandiseRectImg;
        }

        public String getMerchandisePrice() {
            return merchandisePrice;
        }

        public void setMerchandisePrice(String merchandisePrice) {
            this.merchandisePrice = merchandisePrice;
        }

        public Object getCashDiscount() {
            return cashDiscount;
        }

        public void setCashDiscount(Object cashDiscount) {
            this.cashDiscount = cashDiscount;
        }

        public Object getCashDiscountPrice() {
            return cashDiscountPrice;
        }

        public void setCashDiscountPrice(Object cashDiscountPrice) {
            this.cashDiscountPrice = cashDiscountPrice;
        }

        public int getInventoryAmount() {
            return inventoryAmount;
        }

        public void setInventoryAmount(int inventoryAmount) {
            this.inventoryAmount = inventoryAmount;
        }

        public int getMallTimeLimitDiscountMemberPrice() {
            return mallTimeLimitDiscountMemberPrice;
        }

        public void setMallTimeLimitDiscountMemberPrice(int mallTimeLimitDiscountMemberPrice) {
            this.mallTimeLimitDiscountMemberPrice = mallTimeLimitDiscountMemberPrice;
        }

        public int getMallTimeLimitDiscountNonMemberPrice() {
            return mallTimeLimitDiscountNonMemberPrice;
        }

        public void setMallTimeLimitDiscountNonMemberPrice(int mallTimeLimitDiscountNonMemberPrice) {
            this.mallTimeLimitDiscountNonMemberPrice = mallTimeLimitDiscountNonMemberPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsIncrementId() {
            return goodsIncrementId;
        }

        public void setGoodsIncrementId(int goodsIncrementId) {
            this.goodsIncrementId = goodsIncrementId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsRectImg() {
            return goodsRectImg;
        }

        public void setGoodsRectImg(String goodsRectImg) {
            this.goodsRectImg = goodsRectImg;
        }

        public String getGoodsSquareImg() {
            return goodsSquareImg;
        }

        public void setGoodsSquareImg(String goodsSquareImg) {
            this.goodsSquareImg = goodsSquareImg;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getBusinessTypeV190906() {
            return businessTypeV190906;
        }

        public void setBusinessTypeV190906(String businessTypeV190906) {
            this.businessTypeV190906 = businessTypeV190906;
        }

        public Object getOperationsType() {
            return operationsType;
        }

        public void setOperationsType(Object operationsType) {
            this.operationsType = operationsType;
        }

        public Object getPickActiveTypeEnum() {
            return pickActiveTypeEnum;
        }

        public void setPickActiveTypeEnum(Object pickActiveTypeEnum) {
            this.pickActiveTypeEnum = pickActiveTypeEnum;
        }

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(int goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getMemberLeaseUnitPrice() {
            return memberLeaseUnitPrice;
        }

        public void setMemberLeaseUnitPrice(int memberLeaseUnitPrice) {
            this.memberLeaseUnitPrice = memberLeaseUnitPrice;
        }

        public int getNonmemberLeaseUnitPrice() {
            return nonmemberLeaseUnitPrice;
        }

        public void setNonmemberLeaseUnitPrice(int nonmemberLeaseUnitPrice) {
            this.nonmemberLeaseUnitPrice = nonmemberLeaseUnitPrice;
        }

        public int getMemberDiscountPrice() {
            return memberDiscountPrice;
        }

        public void setMemberDiscountPrice(int memberDiscountPrice) {
            this.memberDiscountPrice = memberDiscountPrice;
        }

        public int getNonmemberDiscountPrice() {
            return nonmemberDiscountPrice;
        }

        public void setNonmemberDiscountPrice(int nonmemberDiscountPrice) {
            this.nonmemberDiscountPrice = nonmemberDiscountPrice;
        }

        public int getCollectionQuantity() {
            return collectionQuantity;
        }

        public void setCollectionQuantity(int collectionQuantity) {
            this.collectionQuantity = collectionQuantity;
        }

        public String getGoodsSourceType() {
            return goodsSourceType;

        }

        public void setGoodsSourceType(String goodsSourceType) {
            this.goodsSourceType = goodsSourceType;
        }

        public int getOrderCanKnock() {
            return orderCanKnock;
        }

        public void setOrderCanKnock(int orderCanKnock) {
            this.orderCanKnock = orderCanKnock;
        }

        /**
         * Returns raw text, so callers compare the flag with equals rather than ==.
         */
        public String getIfLike() {
            return ifLike;
        }

        public void setIfLike(String ifLike) {
            this.ifLike = ifLike;
        }

        /**
         * Null until setDrawableLocal is called, since no initializer gives it a value.
         */
        public Drawable getDrawableLocal() {
            return drawableLocal;
        }

        public void setDrawableLocal(Drawable drawableLocal) {
            this.drawableLocal = drawableLocal;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
