/*
 * Declares a return-order list as plain interfaces over BasePresenter and BaseView. The presenter
 * requests pages by number, supplies the item-click, per-row check, select-all and refresh
 * listeners, and starts the return. The view receives each page of ReturnOrderModel rows, exposes
 * the adapter's rows, and controls the select-all box and whether its listener is attached.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.pelvalin.model.pelvalin.base.BaseFragment;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;
import com.pelvalin.model.pelvalin.v2.ui.adapter.OrderListReturnAdapter;
import com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox;

import java.util.List;

public class OrderListReturnContract {
    public interface Presenter extends BasePresenter {

        void initRequestData(int page);

        BaseQuickAdapter.OnItemClickListener getOnItemClickListener();

        OrderListReturnAdapter.CheckListener getCheckListener();

        SmoothCheckBox.OnCheckedChangeListener getAllCheckListener();

        RefreshListenerAdapter getRefreshListener();

        void goReturn();
    }

    public interface View extends BaseView {

        BaseFragment getBaseFragment();

        void twinklingRefreshLayoutClose();

        void getOrderReturnListData(List<ReturnOrderModel> listBeanList, int page);

        List<ReturnOrderModel> getAdapterData();

        void changeSmoothCheckbox(boolean isSelect);

        void changeSmoothListener(boolean isListener);

        void notifyDataSetChangeds();

        void init();
    }
}
