/*
 * BaseViewModel for one page of a return-order list, holding data-binding fields for data binding:
 * the list, paging, the wait-for-return flag, item counts, selected ids and the select-all flags.
 * initData reads the status from the fragment's arguments and resets the paging and selection
 * fields. getIsAllCheck and getIsWait return plain booleans for two of the flags.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.pelvalin.model.pelvalin.base.BaseFragment;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;

public class OrderListReturnModel extends BaseViewModel {
    public OrderListReturnModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 支付状态或者归还状态
     */
    public ObservableField<String> returnStatus = new ObservableField<>();

    /**
     * 订单列表 全局使用
     */
    public ObservableArrayList<ReturnOrderModel> listData = new ObservableArrayList<>();

    /**
     * 请求数据页
     */
    public ObservableInt pageNumber = new ObservableInt();

    /**
     * 是否为待归还
     */
    public ObservableBoolean isWait = new ObservableBoolean();

    /**
     * 总数量
     */
    public ObservableLong totalCount = new ObservableLong();

    /**
     * 已选择的产品数量
     */
    public ObservableField<String> txtTotalCount = new ObservableField<>();

    /**
     * 返回的id
     */
    public ObservableArrayList<String> returnOrderIds = new ObservableArrayList<>();


    /**
     * 是否全选
     */
    public ObservableBoolean isAllCheck = new ObservableBoolean();

    /**
     * Unwraps the observable so callers get a primitive boolean and do not need the field itself.
     */
    public boolean getIsAllCheck() {
        return isAllCheck.get();
    }

    /**
     * 是否为点击所有
     */
    public ObservableBoolean isClickAllCheck = new ObservableBoolean();

    /**
     * The fragment's arguments must be non-null and contain returnStatus. Otherwise getArguments
     * or the equals call below throws, and nothing here catches it.
     */
    public void initData(BaseFragment fragment) {
        returnStatus.set(fragment.getArguments().getString("returnStatus"));
        pageNumber.set(1);
        // haveData is not declared here and comes from the base class.
        haveData.set(true);
        // Example: status WAIT_RETURN sets isWait true, and any other status sets it false.
        if (returnStatus.get().equals("WAIT_RETURN")) {
            isWait.set(true);
        } else {
            isWait.set(false);
        }
        totalCount.set(0);
        // The display text is reset together with totalCount, so both show zero before any item is
        // chosen.
        txtTotalCount.set("共0件");
        // Select-all starts unticked, while the click-all flag starts true.
        isClickAllCheck.set(true);
        isAllCheck.set(false);


    }

    public boolean getIsWait() {
        return isWait.get();
    }


}
