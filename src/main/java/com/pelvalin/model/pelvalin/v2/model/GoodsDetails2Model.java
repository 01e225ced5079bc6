/*
 * Groups what a goods detail view needs into one mutable holder: a Goods2Model, its Extra data, a
 * list of BaseGoodsModel attributes, and a map of SpecificationInfo entries keyed by string. The
 * accessors store and return references directly, so the map and list are shared with whoever set
 * them.
 */
package com.pelvalin.model.pelvalin.v2.model;

import androidx.collection.ArrayMap;

import java.util.List;

public class GoodsDetails2Model {
    private Goods2Model.Extra goodsExtra;

    public List<BaseGoodsModel.GoodsAttribute> getGooBaseGoodsAttributeList() {
        return gooBaseGoodsAttributeList;
    }

    public void setGooBaseGoodsAttributeList(List<BaseGoodsModel.GoodsAttribute> gooBaseGoodsAttributeList) {
        this.gooBaseGoodsAttributeList = gooBaseGoodsAttributeList;
    }

    private List<BaseGoodsModel.GoodsAttribute> gooBaseGoodsAttributeList;

    public Goods2Model getGooGoods() {
        return gooGoods;
    }

    public void setGooGoods(Goods2Model gooGoods) {
        this.gooGoods = gooGoods;
    }

    public Goods2Model.Extra getGoodsExtra() {
        return goodsExtra;
    }

    public void setGoodsExtra(Goods2Model.Extra goodsExtra) {
        this.goodsExtra = goodsExtra;
    }

    public ArrayMap<String, GoodsSpecificationModel.SpecificationInfo> getSpecificationInfo() {
        return specificationInfo;
    }

    public void setSpecificationInfo(ArrayMap<String, GoodsSpecificationModel.SpecificationInfo> specificationInfo) {
        this.specificationInfo = specificationInfo;
    }

    private Goods2Model gooGoods;
    /**
     * Uses the same map type as GoodsSpecificationModel's specification map, so a map taken from
     * there can be passed in unchanged.
     */
    private ArrayMap<String, GoodsSpecificationModel.SpecificationInfo> specificationInfo;
}
