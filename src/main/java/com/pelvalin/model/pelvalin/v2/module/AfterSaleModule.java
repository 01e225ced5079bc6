/*
 * View model for an after-sale detail screen. It exposes observable holders for the record uuid,
 * detail info, status, tab data, hint and button text, courier list, chosen courier, tracking
 * number and route list. It has no logic: each getter returns the same holder for the model's
 * whole life, so binding code and screens share state by reading and writing these holders.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.collection.ArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v3.model.LogisticsBean;

import java.util.List;

public class AfterSaleModule extends AndroidViewModel {
    private ObservableField<String> afterSaleDetailUuid = new ObservableField<>();//售后详情uuid

    private ObservableField<AfterSaleModel.Info> model = new ObservableField<>();//售后详情
    /**
     * Status data reuses the address-list bean type.
     */
    private ObservableField<AddAddressBean.AddressListBean> afterSaleStatus = new ObservableField<>();//售后状态数据
    private MutableLiveData<String> tabs = new MutableLiveData<>();//售后状态数据接口

    private ObservableField<String> informationText = new ObservableField<>();//退款信息与运输方式的提示消息是text还是edittext
    /**
     * The button text defaults to the cancel-refund label until a screen sets another.
     */
    private ObservableField<String> submitText = new ObservableField<>("取消退款");//(提交、取消、联系商家)

    /**
     * Courier companies as string key to string value pairs; null until set.
     */
    private ObservableField<ArrayMap<String, String>> logisticList = new ObservableField<>();//快递公司列表
    private MutableLiveData<String> expressNumbers = new MutableLiveData<>();//返回快递信息
    /**
     * Starts at 0 until a courier choice is stored.
     */
    private ObservableInt expressCorporation = new ObservableInt(0);//快递公司类型
    private ObservableField<AddAddressBean.AddressListBean> logisticsInfo = new ObservableField<>();//快递

    /**
     * Route entries for tracking; the list reference is stored as given.
     */
    private ObservableField<List<LogisticsBean.RouteListBean>> logisticsInfoList = new ObservableField<>();//物流信息

    public AfterSaleModule(Application application) {
        super(application);
    }

    public ObservableField<String> getInformationText() {
        return informationText;
    }

    public ObservableField<String> getAfterSaleDetailUuid() {
        return afterSaleDetailUuid;
    }

    public ObservableField<AfterSaleModel.Info> getModel() {
        return model;
    }

    public ObservableField<AddAddressBean.AddressListBean> getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public MutableLiveData<String> getTabs() {
        return tabs;
    }

    public ObservableField<String> getSubmitText() {
        return submitText;
    }


    public ObservableField<ArrayMap<String, String>> getLogisticList() {
        return logisticList;
    }

    public MutableLiveData<String> getExpressNumbers() {
        return expressNumbers;
    }

    public ObservableInt getExpressCorporation() {
        return expressCorporation;
    }

    public ObservableField<AddAddressBean.AddressListBean> getLogisticsInfo() {
        return logisticsInfo;
    }

    public ObservableField<List<LogisticsBean.RouteListBean>> getLogisticsInfoList() {
        return logisticsInfoList;
    }
}
