/*
 * AndroidViewModel holding the state of an order-details screen as data-binding observables. It
 * covers the order id and model, the delivery address, logistics entries, overdue days and amount,
 * an after-sale model and several display texts. It has no logic of its own: each getter returns
 * the observable itself, so callers read and set values through those shared objects. Only
 * cleckPosition has an initial value; every other field reads as null until it is set.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;
import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;

import java.util.List;

public class OrderDetailsModule extends AndroidViewModel {

    /**
     * Starts at -1, which is below any list index, so no position counts as chosen until one is
     * set.
     */
    private ObservableInt cleckPosition=new ObservableInt(-1);
    private ObservableField<String> id=new ObservableField<>();
    private ObservableField<Order2Model> model=new ObservableField<>();
    private ObservableField<AddAddressBean.AddressListBean> address=new ObservableField<>();
    /**
     * Typed as an address entry, the same type as address, rather than as one of the logistics
     * types.
     */
    private ObservableField<AddAddressBean.AddressListBean> logisticsInformation=new ObservableField<>();



    /**
     * Holds CharSequence rather than String, so styled text can be stored as well as plain text.
     */
    private ObservableField<CharSequence> orderStatusText=new ObservableField<>();//用于支付页面存放展示信息
    private ObservableField<String> informationText=new ObservableField<>();//用于支付页面存放展示信息
    /**
     * These are boxed Integer fields, so get() returns null until a value is set, and unboxing
     * them before then throws.
     */
    private ObservableField<Integer> overdueDays=new ObservableField<>();//逾期天数
    private ObservableField<Integer> overdueMoney=new ObservableField<>();//逾期金额
    /**
     * Wrapped in an ObservableField, so only replacing the whole list notifies bindings; changing
     * items inside the list does not.
     */
    private ObservableField<List<LogisticsInfo.ResultBean.WuliuListBean>> logisticsList=new ObservableField<>();//物流信息列表
    private ObservableField<AfterSaleModel> afterSaleModel=new ObservableField<>();//售后模型 用于购物订单申请售后
    private ObservableField<String> orderConfirmText=new ObservableField<>();//用于支付页面存放展示信息
    private ObservableField<String> orderCancelText=new ObservableField<>();//用于支付页面存放展示信息


    /**
     * Passes the Application to AndroidViewModel; no field depends on it.
     */
    public OrderDetailsModule(@NonNull Application application) {
        super(application);
    }

    public ObservableField<Order2Model> getModel() {
        return model;
    }

    public ObservableField<CharSequence> getOrderStatusText() {
        return orderStatusText;
    }

    public ObservableField<String> getOrderConfirmText() {
        return orderConfirmText;
    }

    public ObservableField<String> getId() {
        return id;
    }

    public ObservableField<String> getOrderCancelText() {
        return orderCancelText;
    }

    public ObservableInt getCleckPosition() {
        return cleckPosition;
    }

    public ObservableField<AddAddressBean.AddressListBean> getAddress() {
        return address;
    }

    public ObservableField<String> getInformationText() {
        return informationText;
    }

    public ObservableField<Integer> getOverdueDays() {
        return overdueDays;
    }

    public ObservableField<Integer> getOverdueMoney() {
        return overdueMoney;
    }

    public ObservableField<AddAddressBean.AddressListBean> getLogisticsInformation() {
        return logisticsInformation;
    }

    public ObservableField<List<LogisticsInfo.ResultBean.WuliuListBean>> getLogisticsList() {
        return logisticsList;
    }

    public ObservableField<AfterSaleModel> getAfterSaleModel() {
        return afterSaleModel;
    }
}
