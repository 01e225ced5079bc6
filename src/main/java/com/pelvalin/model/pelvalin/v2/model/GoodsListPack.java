/*
 * Adds a brand name and a delivery type string to the goods information inherited from
 * OrderModel.GoodsInfo, with a plain get and set method for each.
 */
package com.pelvalin.model.pelvalin.v2.model;

public class GoodsListPack extends OrderModel.GoodsInfo {
    private String brandName;
    private String typeDelivery;

    public String getTypeDelivery() {
        return typeDelivery;
    }

    public void setTypeDelivery(String typeDelivery) {
        this.typeDelivery = typeDelivery;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
