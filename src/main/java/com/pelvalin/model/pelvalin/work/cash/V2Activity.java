/*
 * Shows a paged list of draw entries in a RecyclerView, with ActiveListPresenter doing the loading
 * and this activity serving as its view. onCreate binds the layout, creates the view model and
 * presenter, builds the list, and then asks the presenter to read the intent and load data. Last,
 * it hands the presenter the refresh layout, adapter and history label so the presenter can attach
 * its listeners. Results come back through getListData, and closeTrefresh stops both the refresh
 * and load-more indicators.
 */
package com.pelvalin.model.pelvalin.work.cash;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.databinding.ActivityListDataBinding;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.v2.module.ActiveListModel;
import com.pelvalin.model.pelvalin.v2.mvp.ActiveListContract;
import com.pelvalin.model.pelvalin.v2.presenter.ActiveListPresenter;
import com.pelvalin.model.pelvalin.v2.ui.adapter.ActiveListAdapter;
import com.pelvalin.model.pelvalin.work.WorkSnapHelper;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

public class V2Activity extends BaseActivity implements ActiveListContract.View, View.OnClickListener {

    private ActivityListDataBinding dataBinding;
    private ActiveListAdapter adapter;
    private ActiveListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        initData();
        // This runs last because it needs the presenter made in init and the adapter made in
        // initView; both fields are still null before those calls.
        presenter.initListeners(dataBinding.trefreshlayout, adapter, dataBinding.layoutMycollectTab.tvDrawHistory);
    }

    private void init() {
        // The binding must exist first, because every later step reads dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_actives_list_v2);
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        ActiveListModel viewModel = new ViewModelProvider(this, factory).get(ActiveListModel.class);
        dataBinding.setViewModel(viewModel);
        presenter = new ActiveListPresenter(this, viewModel);
        // Registering the presenter as a lifecycle observer lets it follow this activity's
        // lifecycle without extra calls from here.
        getLifecycle().addObserver(presenter);
        // With a lifecycle owner set, observable values bound in the layout refresh while the
        // activity is active.
        dataBinding.setLifecycleOwner(this);
    }

    private void initData() {
        presenter.init(getIntent());
        presenter.initData();
    }

    private void initView() {
        dataBinding.layoutMycollectTab.tvTitle.setVisibility(View.GONE);
        dataBinding.layoutMycollectTab.tvDrawHistory.setVisibility(View.VISIBLE);
        dataBinding.layoutMycollectTab.imgReturn.setOnClickListener(this);

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActiveListAdapter();
        dataBinding.recyclerView.setAdapter(adapter);

        // The snap helper makes the list settle on item positions after a fling or drag.
        WorkSnapHelper snapHelper = new WorkSnapHelper();
        snapHelper.attachToRecyclerView(dataBinding.recyclerView);
    }

    @Override
    public void getListData(ObservableArrayList<LuckDrawEntity.ResultBean.DrawListBean> data, int pageIndex) {
        // Null or empty data leaves the list as it is, so an empty later page never wipes loaded
        // items.
        if (data != null && data.size() > 0) {
            // 获取当前时间时间戳
            adapter.setGetTime(System.currentTimeMillis());
            // Page 1 replaces the list and later pages append; for example, page 1 with 10 items
            // gives 10 rows, and page 2 with 10 more gives 20.
            if (pageIndex == 1) {
                adapter.getItems().clear();
                adapter.getItems().addAll(data);
            } else {
                adapter.getItems().addAll(data);
            }
        }
    }

    @Override
    public void closeTrefresh() {
        // Any exception while stopping the indicators is printed rather than thrown, so a late
        // callback cannot crash the screen.
        try {
            if (dataBinding.trefreshlayout != null) {
                dataBinding.trefreshlayout.finishRefreshing();
                dataBinding.trefreshlayout.finishLoadmore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void startToActivity(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    public void refresh(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped; otherwise the
        // data reloads through the presenter.
        if (AntiShake.check(view.getId())) return;
        presenter.initData();
    }


    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        if (v.getId() == R.id.img_return) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Adapter timers are cancelled before the activity is torn down.
        adapter.cancelAllTimers();
        super.onDestroy();
    }
}
