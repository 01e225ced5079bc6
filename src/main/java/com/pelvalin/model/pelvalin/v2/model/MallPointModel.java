/*
 * Adapts a points-mall merchandise record to the generic goods accessors of Goods2Model, so code
 * written against that base type can show it without knowing the merchandise field names. Each
 * override reads one merchandise field, converts it where needed and returns it, while the
 * business type and stock are fixed values.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class MallPointModel extends Goods2Model {

    private String brandName;
    private Integer cashRatio;
    private Integer inventoryAmount;
    private String merchandiseId;
    private String merchandiseName;
    /**
     * Stored as text; getSerGoodsPrice converts it on demand, so the raw string stays available
     * through getMerchandisePrice.
     */
    private String merchandisePrice;
    private String merchandiseRectImg;
    private Integer pointsExchangeCashVal;
    private Integer pointsExchangePointsVal;
    private Integer pointsExchangeValue;
    private Integer pointsRatio;

    @Override
    public String getUuid() {
        // The generic id is merchandiseId, whatever the superclass holds for it.
        return this.merchandiseId;
    }

    @Override
    public String getSerGoodsP2() {
        return this.merchandiseRectImg;
    }

    @Override
    public String getGooBrandName() {
        return this.brandName;
    }

    @Override
    public String getSerGoodsName() {
        return this.merchandiseName;
    }

    @Override
    public Float getSerGoodsPrice() {
        // Parsed on every call through MSUtils.getFloat, since the price arrives as text; nothing
        // is cached.
        return MSUtils.getFloat(this.merchandisePrice);
    }

    @Override
    public Float getSerGoodsPricel() {
        // The cash part of a points exchange, widened to float; e.g. 15 gives 15.0F, and a null
        // value gives 0F rather than null.
        if (this.pointsExchangeCashVal != null)
            return (float) this.pointsExchangeCashVal;
        return 0F;
    }

    @Override
    public String getSerGoodsPoints() {
        // Unlike the cash getter, a missing value stays null instead of becoming "0"; 200 gives
        // "200".
        return this.pointsExchangePointsVal != null ? String.valueOf(this.pointsExchangePointsVal) : null;
    }

    @Override
    public String getSerBusinessType() {
        // Fixed tag for every instance, independent of any field.
        return "JIFEN";
    }

    /**
     * 设置积分商品库存：1
     */
    @Override
    public String getSerGoodsStock() {
        // Constant regardless of inventoryAmount, which this class stores but does not read here.
        return "1";
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getCashRatio() {
        return cashRatio;
    }

    public void setCashRatio(Integer cashRatio) {
        this.cashRatio = cashRatio;
    }

    public Integer getInventoryAmount() {
        return inventoryAmount;
    }

    public void setInventoryAmount(Integer inventoryAmount) {
        this.inventoryAmount = inventoryAmount;
    }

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

    public String getMerchandisePrice() {
        return merchandisePrice;
    }

    public void setMerchandisePrice(String merchandisePrice) {
        this.merchandisePrice = merchandisePrice;
    }

    public String getMerchandiseRectImg() {
        return merchandiseRectImg;
    }

    public void setMerchandiseRectImg(String merchandiseRectImg) {
        this.merchandiseRectImg = merchandiseRectImg;
    }

    public Integer getPointsExchangeCashVal() {
        return pointsExchangeCashVal;
    }

    public void setPointsExchangeCashVal(Integer pointsExchangeCashVal) {
        this.pointsExchangeCashVal = pointsExchangeCashVal;
    }

    public Integer getPointsExchangePointsVal() {
        return pointsExchangePointsVal;
    }

    public void setPointsExchangePointsVal(Integer pointsExchangePointsVal) {
        this.pointsExchangePointsVal = pointsExchangePointsVal;
    }

    public Integer getPointsExchangeValue() {
        return pointsExchangeValue;
    }

    public void setPointsExchangeValue(Integer pointsExchangeValue) {
        this.pointsExchangeValue = pointsExchangeValue;
    }

    public Integer getPointsRatio() {
        return pointsRatio;
    }

    public void setPointsRatio(Integer pointsRatio) {
        this.pointsRatio = pointsRatio;
    }
}
