/*
 * Detail-screen state for a return-order group, extending OrderReturnModel with the group id,
 * status, brand name, title, a tool-visibility flag and the return-order list model. init reads
 * the group id and status from the intent, and derives the inherited type and the visibility flag
 * from that status.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderListModel;

/**
 * Redeclares addressListBean, so this class and its parent each hold a separate field of that
 * name.
 */
public class OrderReturnDetailsModel extends OrderReturnModel {
    public OrderReturnDetailsModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 退回地址
     */
    public ObservableField<AddAddressBean.AddressListBean> addressListBean = new ObservableField<>();

    /**
     * The comment says this is a payment or return status. init never leaves it null; a missing
     * extra becomes an empty string.
     */
    public ObservableField<String> returnStatus = new ObservableField<>();//支付状态或者归还状态


    public ObservableField<ReturnOrderListModel> returnOrderListModel = new ObservableField<>();


    /**
     * 品牌名称
     */
    public ObservableField<String> brandName = new ObservableField<>();

    /**
     * 是否显示工具
     */
    public ObservableBoolean isShowAround = new ObservableBoolean();

    /**
     * 页面标题
     */
    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> returnOrderGroupUuid = new ObservableField<>();



    /**
     * Overrides OrderReturnModel.init without calling it, so returnOrderIds and overInfo are not
     * set here. type is the inherited field.
     */
    public void init(Intent intent) {
        try {
            returnOrderGroupUuid.set(intent.getStringExtra("returnOrderGroupUuid"));
            // A missing or empty returnStatus extra is stored as an empty string, so the checks
            // below never compare against null.
            returnStatus.set(TextUtils.isEmpty(intent.getStringExtra("returnStatus")) ? "" : intent.getStringExtra("returnStatus"));
            // Example: RETURNING gives type 1, and any other status gives 0. Only OVERDUE turns
            // isShowAround on.
            type.set("RETURNING".equals(returnStatus.get()) ? 1 : 0);
            isShowAround.set("OVERDUE".equals(returnStatus.get()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns this class's addressListBean, which hides the parent's field of the same name. Calls
     * to getAddressListBean reach this one, but code that reads the field directly through the
     * parent type sees the other object.
     */
    public ObservableField<AddAddressBean.AddressListBean> getAddressListBean() {
        return addressListBean;
    }
}
