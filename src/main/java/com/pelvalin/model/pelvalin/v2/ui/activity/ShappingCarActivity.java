/*
 * Builds the shopping bag screen around a ShappingCarModule view model shared between the data
 * binding and a presenter that handles the list, selection, edit mode, submit and back. Layout
 * clicks forward to the presenter, and the bottom bar is hidden while loading.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.ShappingCarModule;
import com.pelvalin.model.pelvalin.v2.mvp.ShappingCarCotract;
import com.pelvalin.model.pelvalin.v2.presenter.ShappingCarPresenter;

public class ShappingCarActivity extends ShappingCarCotract.View {
    ShappingCarCotract.Presenter mPresenter;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_shapping_car;
    }

    @Override
    protected void initActivity() {
        // The module is taken from an activity-scoped ViewModelProvider, so it outlives
        // configuration changes, while the presenter is rebuilt with the activity and that module.
        ViewModelProvider.AndroidViewModelFactory factory =  ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication());
        ShappingCarModule shappingCarModule = new ViewModelProvider(this, factory).get(ShappingCarModule.class);
        mPresenter = new ShappingCarPresenter(this,shappingCarModule);
        // The extra is copied only when present, so the module otherwise keeps its own
        // businessType.
        if (getIntent().getStringExtra("BusinessType") != null) shappingCarModule.getBusinessType().set(getIntent().getStringExtra("BusinessType"));
        getLifecycle().addObserver(mPresenter);
        getViewDataBinding().setModule(shappingCarModule);
        // Setting the lifecycle owner lets bound LiveData values update the layout.
        getViewDataBinding().setLifecycleOwner(this);
        mPresenter.initGoodsList(getViewDataBinding().recyclerview);
        getViewDataBinding().bar.getRoot().setBackgroundColor(Color.TRANSPARENT);
        getViewDataBinding().bar.getRoot().findViewById(R.id.bar_line).setVisibility(View.GONE);
        // ZHULIN gives the "租赁" prefix and any other value gives "购物", both with "袋" after them.
        getViewDataBinding().bar.setTitle(("ZHULIN".equals(shappingCarModule.getBusinessType().get())?"租赁":"购物")+"袋");
    }

    public void checkAll(View v){
        mPresenter.checkAll();
    };
    public void changeEditModel(View v){
        mPresenter.changeEditModel();
    };
    public void submit(View v){
        mPresenter.submit();
    };
    public void textClick(View v){
         // Does the same as changeEditModel: both toggle the presenter's edit mode.
         mPresenter.changeEditModel();
    };

    @Override
    public void back(View v) {
        // Back is handed to the presenter instead of the base class handling.
        mPresenter.back();
    }

    @Override
    public void showLoadingView(boolean show) {
        super.showLoadingView(show);
        if (show){
            // The bottom bar is hidden only when show is true. hideLoadingView makes it visible
            // again.
            getViewDataBinding().bottom.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        if (getViewDataBinding().bottom.getRoot().getVisibility() !=View.VISIBLE) {
            getViewDataBinding().bottom.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
