/*
 * Shows return orders in a pull-to-refresh list with a select-all checkbox and a total count.
 * initView wires the binding, a view model, the presenter and the adapter. The presenter supplies
 * the refresh, check, select-all and item-click listeners, and pushes pages back through
 * getOrderReturnListData. An EventBus message "refresh_returnOrderList" reloads page 1. The
 * subscription made in initView is removed in onBaseDestroyView.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragment;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.FragmentReturnOrderDataBinding;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;
import com.pelvalin.model.pelvalin.v2.module.OrderListReturnModel;
import com.pelvalin.model.pelvalin.v2.mvp.OrderListReturnContract;
import com.pelvalin.model.pelvalin.v2.presenter.OrderListReturnPresenter;
import com.pelvalin.model.pelvalin.v2.ui.adapter.OrderListReturnAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View, so the presenter drives list contents, the checkbox and refresh
 * state through these methods.
 */
public class OrderListReturnFragment extends BaseFragment<FragmentReturnOrderDataBinding> implements OrderListReturnContract.View {
    private com.pelvalin.model.pelvalin.v2.module.OrderListReturnModel viewModel;
    private FragmentReturnOrderDataBinding dataBinding;
    private OrderListReturnPresenter presenter;
    private OrderListReturnAdapter adapter;

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onBaseDestroyView, so Event only receives messages
        // while the view exists.
        EventBus.getDefault().register(this);
        dataBinding = getDataBinding();

        // The binding and the presenter share this one model instance.
        viewModel = new OrderListReturnModel(getActivity().getApplication());
        dataBinding.setViewModel(viewModel);

        presenter = new OrderListReturnPresenter(this, viewModel);
        dataBinding.setPresenter(presenter);

        // The empty view gets its own text, and its go-shopping link is hidden.
        dataBinding.includeEmptyRl.tvEmpty.setText("您还没有相关订单");
        dataBinding.includeEmptyRl.tvGoShopping.setVisibility(View.GONE);

        // initRecyclerview must run first, because initListener reads the adapter it creates and
        // would otherwise hit a null adapter.
        initRecyclerview();
        initListener();
    }

    private void initData() {
        //初始化列表数据
        initRequestData();
    }

    private void initRequestData() {


    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_orderlist;
    }

    @Override
    protected void onUserVisible() {
        // Triggers a refresh only when the adapter has no rows, so returning to a filled tab keeps
        // its list.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            dataBinding.trefreshlayout.startRefresh();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onBaseDestroyView() {
        // The registration check keeps a second destroy pass from unregistering again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解绑
        }
        if (dataBinding != null) {
            // After this, a call to twinklingRefreshLayout_close hits a null binding inside its
            // try block, and the catch swallows the exception.
            dataBinding.unbind();
            dataBinding = null;
        }

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    private void initListener() {
        adapter.setCheckListener(presenter.getCheckListener());
        dataBinding.smoothcheckbox.setOnCheckedChangeListener(presenter.getAllCheckListener());

        // The retry button in the network-error layout calls refresh.
        dataBinding.includeLayoutNetworkError.tvRetry.setOnClickListener(this::refresh);
        adapter.setOnItemClickListener(presenter.getOnItemClickListener());
        dataBinding.smoothcheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先开启监听，再切换全选状态
                dataBinding.smoothcheckbox.setIsListener(true);
                dataBinding.smoothcheckbox.toggle(true);
            }
        });
    }


    private void initRecyclerview() {
        dataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderListReturnAdapter();
        // The adapter type is 0 when the model's returnStatus is "WAIT_RETURN", otherwise -1. It
        // is read once, right after the model is created.
        adapter.setTypes("WAIT_RETURN".equals(viewModel.returnStatus.get()) ? 0 : -1);
        dataBinding.recyclerview.setAdapter(adapter);
        dataBinding.trefreshlayout.setOverScrollBottomShow(false);
        dataBinding.trefreshlayout.setTargetView(dataBinding.recyclerview);
        // Load-more is enabled alongside pull-to-refresh. Both are handled by the presenter's
        // refresh listener.
        dataBinding.trefreshlayout.setEnableLoadmore(true);
        dataBinding.trefreshlayout.setOnRefreshListener(presenter.getRefreshListener());
    }

    @Override
    public void startToActivity(Class<?> activity, Bundle bundle) {
        startActivity(activity, bundle);
    }


    @Override
    public void getOrderReturnListData(List<ReturnOrderModel> listData, int page) {
        // Page 1 replaces the rows. Any other page number appends. For example, page 1 with 10
        // rows and then page 2 with 10 rows leaves 20 rows.
        if (page == 1) {
            adapter.setNewData(listData);
        } else {
            adapter.addData(listData);
        }
    }

    @Override
    public void twinklingRefreshLayoutClose() {
        twinklingRefreshLayout_close();
    }

    @Override
    public void notifyDataSetChangeds() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<ReturnOrderModel> getAdapterData() {
        // Returns a new empty list when the adapter or its data is missing, so callers never
        // receive null. Changes to that empty list do not reach the adapter.
        if (adapter != null && adapter.getData() != null) {
            return adapter.getData();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Resets the selection footer: checkbox unchecked, its listener on, and the count text showing
     * zero items.
     */
    @Override
    public void init() {
        changeSmoothCheckbox(false);
        changeSmoothListener(true);
        dataBinding.tvTotalCount.setText("共0件");
    }


    @Override
    public void changeSmoothCheckbox(boolean check) {
        dataBinding.smoothcheckbox.setChecked(check);
    }

    @Override
    public void changeSmoothListener(boolean listen) {
        dataBinding.smoothcheckbox.setIsListener(listen);
    }

    /**
     * EventBus delivers this on the main thread. Only the exact message "refresh_returnOrderList"
     * reloads page 1, and any exception is printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        try {
            String message = messageEvent.getMessage();
            if ("refresh_returnOrderList".equals(message)) {
                presenter.initRequestData(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void twinklingRefreshLayout_close() {
        try {
            if (dataBinding.trefreshlayout != null) {
                // Ends both the refresh and the load-more indicators, whichever one was running.
                dataBinding.trefreshlayout.finishRefreshing();
                dataBinding.trefreshlayout.finishLoadmore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 暂无网络重新请求
     */
    public void refresh(View view) {
        // When AntiShake.check returns true for this view's id, the tap is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        initData();
    }

}
