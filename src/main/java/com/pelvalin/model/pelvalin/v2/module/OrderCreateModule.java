/*
 * A plain holder for an order being created, not a ViewModel, so it has no lifecycle of its own.
 * It keeps the goods, the specification data and the chosen specification, the quantity, the
 * rental days, the price and the submit-button text, all as data-binding observables. The business
 * type is fixed at construction and has only a getter. Each observable is returned by reference,
 * so callers change values in place.
 */
package com.pelvalin.model.pelvalin.v2.module;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;

public class OrderCreateModule {

    /**
     * Starts true. The field is package-private, so other classes in this package can reach it
     * without the getter.
     */
    ObservableBoolean isBuy=new ObservableBoolean(true);

    private ObservableField<BaseGoodsModel> goodsModel=new ObservableField<>();
    private ObservableField<GoodsSpecificationModel> specification=new ObservableField<>();
    private ObservableField<String> submitText=new ObservableField<>();
    /**
     * Price and rental days start at 0 and the quantity at 1, so a fresh order reads as one unit
     * with no price yet.
     */
    private ObservableFloat price=new ObservableFloat(0);
    private ObservableInt rentTermDays=new ObservableInt(0);//租赁的时长
    private ObservableInt number=new ObservableInt(1);//租赁的数量
    private ObservableField<GoodsSpecificationModel.SpecificationInfo> nowSpecification=new ObservableField<>();
    private String businessType;//租赁或者购物

    /**
     * businessType is stored as given, null included, and its value is not checked.
     */
    public OrderCreateModule(String businessType) {
        this.businessType = businessType;
    }

    public ObservableField<BaseGoodsModel> getGoodsModel() {
        return goodsModel;
    }

    public ObservableField<String> getSubmitText() {
        return submitText;
    }


    public ObservableInt getNumber() {
        return number;
    }

    public ObservableBoolean getIsBuy() {
        return isBuy;
    }

    public ObservableFloat getPrice() {
        return price;
    }

    public String getBusinessType() {
        return businessType;
    }

    public ObservableInt getRentTermDays() {
        return rentTermDays;
    }

    public ObservableField<GoodsSpecificationModel> getSpecification() {
        return specification;
    }

    public ObservableField<GoodsSpecificationModel.SpecificationInfo> getNowSpecification() {
        return nowSpecification;
    }
}
