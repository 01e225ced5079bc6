/*
 * Holds one merchandise entry's display data: identifiers, names, image, prices and one
 * specification id and name. Prices and discounts are carried as text and nothing computes them. A
 * merchandisePrice of 100 with a cashDiscount of 10 does not set cashDiscountPrice, which holds
 * only what was assigned.
 */
package com.pelvalin.model.pelvalin.v2.model;

public class WearRenewedModel {

    private String merchandiseId;
    private String brandName;
    private String merchandiseName;
    private String merchandiseRectImg;
    private String merchandisePrice;
    private String cashDiscount;
    private String cashDiscountPrice;
    /**
     * Because the stock is a primitive int, an unset or missing value reads as 0, whereas the
     * string fields read as null. A zero here therefore can't be told apart from an absent value.
     */
    private int inventoryAmount;
    /**
     * The class holds a single spec id and name pair and has no collection for further
     * specifications.
     */
    private String firstSpecId;
    private String firstSpecName;

    public String getMerchandiseId() {
        return merchandiseId;
    }

    public void setMerchandiseId(String merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public String getCashDiscount() {
        return cashDiscount;
    }

    public void setCashDiscount(String cashDiscount) {
        this.cashDiscount = cashDiscount;
    }

    public String getCashDiscountPrice() {
        return cashDiscountPrice;
    }

    public void setCashDiscountPrice(String cashDiscountPrice) {
        this.cashDiscountPrice = cashDiscountPrice;
    }

    public int getInventoryAmount() {
        return inventoryAmount;
    }

    public void setInventoryAmount(int inventoryAmount) {
        this.inventoryAmount = inventoryAmount;
    }

    public String getFirstSpecId() {
        return firstSpecId;
    }

    public void setFirstSpecId(String firstSpecId) {
        this.firstSpecId = firstSpecId;
    }

    public String getFirstSpecName() {
        return firstSpecName;
    }

    public void setFirstSpecName(String firstSpecName) {
        this.firstSpecName = firstSpecName;
    }
}
