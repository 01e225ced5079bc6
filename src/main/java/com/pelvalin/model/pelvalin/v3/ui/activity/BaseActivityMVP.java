/*
 * Adds a presenter to Base3Activity. The base onCreate has already run initActivity before the
 * presenter is created once through onCreatePresenter and attached, so presenter-dependent setup
 * belongs in initActivityView, which runs last. onDestroy detaches the presenter after the base
 * teardown. The loading callbacks use the LoadingDialogUtils singleton instead of the base class
 * dialogs.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.os.Bundle;

import com.pelvalin.model.pelvalin.base.NewBasePresenter;
import com.pelvalin.model.pelvalin.base.NewBaseView;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;

public abstract class BaseActivityMVP<T extends NewBasePresenter> extends Base3Activity implements NewBaseView {

    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPresenter == null) {
            mPresenter = onCreatePresenter();
        }
        // onCreatePresenter may return null; attach and detach are then both skipped.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initActivityView();
    }

    /**
     * 初始化界面
     */
    protected abstract void initActivityView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    @Override
    public void showLoading() {
        LoadingDialogUtils.getInstance().showLoadingDialog(this);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    /**
     * 创建Presenter
     */
    protected abstract T onCreatePresenter();
}
