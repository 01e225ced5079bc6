/*
 * BaseViewModel for returning orders. It holds the ids of the orders being returned, a return
 * address, an OverInfo value, an order list, and a type flag that is 0 or 1 as its comment gives.
 * init loads the ids and type from the intent and sets OverInfo's show flag to match the type.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.v2.model.OverInfo;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;

public class OrderReturnModel extends BaseViewModel {
    public OrderReturnModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 返回的id
     */
    public ObservableArrayList<String> returnOrderIds = new ObservableArrayList<>();

    /**
     * 退回地址
     */
    public ObservableField<AddAddressBean.AddressListBean> addressListBean = new ObservableField<>();

   /**
    * 塞入快递单，宝箱信息
    */
    public ObservableField<OverInfo> overInfo = new ObservableField<>();

    /**
     * 类型（0=待归还,1=待寄出）
     */
    public ObservableInt type = new ObservableInt();

    /**
     * 列表
     */
    public ObservableArrayList<ReturnOrderModel> listData = new ObservableArrayList<>();

    /**
     * Clears the id list before adding, so calling init again replaces the ids rather than adding
     * to them.
     */
    public void init(Intent intent) {
        try {
            returnOrderIds.clear();
            // A missing returnOrderIds extra gives null, and addAll(null) throws. The catch then
            // leaves the list empty after the clear, with type and overInfo unchanged.
            returnOrderIds.addAll(intent.getStringArrayListExtra("returnOrderIds"));
            type.set(intent.getIntExtra("type", 0));
            // overInfo starts empty, so this line throws unless an OverInfo was set before init.
            // The exception is caught after the ids and type are already stored.
            overInfo.get().setShow(type.get() == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ObservableField<AddAddressBean.AddressListBean> getAddressListBean() {
        return addressListBean;
    }

    public ObservableField<OverInfo> getOverInfo() {
        return overInfo;
    }
}
