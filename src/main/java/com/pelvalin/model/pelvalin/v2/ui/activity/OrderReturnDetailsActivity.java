/*
 * Shows the details of a return order. onCreate binds the layout, gets OrderReturnDetailsModel
 * from a ViewModelProvider, hands it to OrderReturnDetailsPresenter and registers the presenter as
 * a lifecycle observer. The presenter must exist before initView, initListener and initData run,
 * because initData drives it with the launching Intent. The presenter answers through the
 * Contract.View callbacks: getRequestData fills the list, and the remaining callbacks forward
 * dialog, navigation and finish requests to BaseActivity helpers.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.databinding.ActivityOrderReturnDetailsDataBinding;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;
import com.pelvalin.model.pelvalin.v2.module.OrderReturnDetailsModel;
import com.pelvalin.model.pelvalin.v2.mvp.OrderReturnDetailsContract;
import com.pelvalin.model.pelvalin.v2.presenter.OrderReturnDetailsPresenter;
import com.pelvalin.model.pelvalin.v2.ui.adapter.OrderReturnAdapter;

import java.util.List;

/**
 * 退货详情界面
 */

public class OrderReturnDetailsActivity extends BaseActivity implements OrderReturnDetailsContract.View {
    private ActivityOrderReturnDetailsDataBinding dataBinding;
    private OrderReturnAdapter adapter;
    private OrderReturnDetailsPresenter presenter;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        dataBinding = DataBindingUtil.setContentView( this, R.layout.activity_order_return_details );

        ViewModelProvider.AndroidViewModelFactory factory  = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        OrderReturnDetailsModel    model  = new ViewModelProvider(this, factory).get(OrderReturnDetailsModel.class);
        dataBinding.setViewModel(model);
        presenter = new OrderReturnDetailsPresenter(this, model);
        getLifecycle().addObserver(presenter);
        // Gives the binding a lifecycle owner so that LiveData-backed expressions in the layout
        // update while the activity is active.
        dataBinding.setLifecycleOwner(this);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        dataBinding.includeOver.ivRightArrows.setVisibility(View.GONE);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Vertical scrolling is switched off in the layout manager, so the RecyclerView itself
        // never consumes vertical scroll gestures.
        dataBinding.recyclerView.setLayoutManager( new LinearLayoutManager(this ){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        } );
        adapter = new OrderReturnAdapter();
        adapter.setTypes( -1 );
        dataBinding.recyclerView.setAdapter( adapter );
    }

    private void initListener() {
        
    }

    private void initData() {
        // The calls run in this order: init receives the Intent, then initData runs, then the
        // title views are handed over, so initData only runs after the presenter has seen the
        // Intent.
        presenter.init( getIntent() );
        presenter.initData();
        presenter.initTextTitle( dataBinding.layoutMycollectTab.tvTitle, dataBinding.layoutMycollectTab.imgReturn );
    }

    @Override
    public void getRequestData(List<ReturnOrderModel.ReturnOrderDetailListBean> returnOrderDetailList ) {
        // The presenter adds its views to the group first, and then the adapter's whole data set
        // is replaced with the received list.
        presenter.addItem( dataBinding.group, this );
        adapter.setNewData( returnOrderDetailList );
    }

    @Override
    public void finishs() {
        finish();
    }

    @Override
    public void showProgressDialog() {
        showProcessDialog();
    }

    @Override
    public void dismissProgressDialog() {
        dismissProcessDialog();
    }

    @Override
    public void startToActivity(Class<?> cls, Bundle bundle ) {
        startActivity(cls, bundle);
    }

    public void orderReturnListDetails( View view ) {

    }

    /**
     * Public with a View argument so it can act as a click handler; the work is delegated to the
     * presenter.
     */
    public void hangAround( View view ) {
        presenter.hangAround( view );
    }

    @Override
    protected void onDestroy() {
        // Unbinding releases the binding's references to the views, and the null assignment stops
        // any later use of the binding after destroy.
        super.onDestroy();
        if (dataBinding != null) {
            dataBinding.unbind();
            dataBinding = null;
        }
    }
}
