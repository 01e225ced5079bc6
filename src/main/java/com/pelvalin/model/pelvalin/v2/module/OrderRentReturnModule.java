/*
 * AndroidViewModel for a rental-return screen. It keeps a title, button text, pick-up time,
 * pick-up and destination addresses, goods ids, a re-return flag and courier details. The title,
 * button text, pick-up time and courier company start with fixed display strings; the other fields
 * start empty. The page value and the chosen express number are LiveData, so observers get them
 * only while active; the rest are data-binding observables. Each getter returns the shared object
 * itself, so callers change values through set or setValue on it.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;

import java.util.List;

public class OrderRentReturnModule extends AndroidViewModel {

    /**
     * These fixed initial strings show on the screen before any caller sets a value.
     */
    private ObservableField<String> title=new ObservableField<>("归还");
    private ObservableField<String> buttonText=new ObservableField<>("注意事项");
    /**
     * Has no initial value, so observers added before the first setValue receive nothing.
     */
    private MutableLiveData<Integer> pager=new MutableLiveData<>();

    private ObservableField<String> pickUpTime=new ObservableField<>("24小时之内");//上门取件时间
    private ObservableField<AddAddressBean.AddressListBean> pickUpAddress=new ObservableField<>();//取件人的地址信息
    private ObservableField<AddAddressBean.AddressListBean> destinationAddress=new ObservableField<>();//目标地址信息
    private ObservableField<List<String>> goodsUuids=new ObservableField<>();//商品id
    /**
     * A boxed Boolean with no initial value. get() returns null until it is set, and unboxing it
     * before then throws.
     */
    private ObservableField<Boolean> isReReturn=new ObservableField<>();//是否为再次归还，再次归还需要显示重新下单

    /**
     * Like pager, this LiveData is empty at first, so no express number is delivered until one is
     * chosen and set.
     */
    private MutableLiveData<String> expressNumbers=new MutableLiveData<>();//选择的快递号
    /**
     * Starts with a fixed company name, unlike expressNumbers, which starts empty.
     */
    private ObservableField<String> expressCompany=new ObservableField<>("顺丰快递");//快递公司


    public OrderRentReturnModule(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getPager() {
        return pager;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getExpressNumbers() {
        return expressNumbers;
    }

    public ObservableField<String> getExpressCompany() {
        return expressCompany;
    }

    public ObservableField<String> getPickUpTime() {
        return pickUpTime;
    }

    public ObservableField<AddAddressBean.AddressListBean> getPickUpAddress() {
        return pickUpAddress;
    }

    public ObservableField<AddAddressBean.AddressListBean> getDestinationAddress() {
        return destinationAddress;
    }

    public ObservableField<List<String>> getGoodsUuids() {
        return goodsUuids;
    }

    public ObservableField<String> getButtonText() {
        return buttonText;
    }

    public ObservableField<Boolean> getIsReReturn() {
        return isReReturn;
    }
}
