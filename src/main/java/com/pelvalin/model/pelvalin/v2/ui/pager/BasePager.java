/*
 * Base for data-bound pages. OnItemCreate records the position, inflates getLayoutID() without a
 * parent, and then sets code 0 through the subclass's updataEmptyState. A title and an arbitrary
 * subjoin object ride along, with setters that return the pager. onRefresh forwards to the
 * subclass's refreshData.
 */
package com.pelvalin.model.pelvalin.v2.ui.pager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.utils.FCUtils;

public abstract class BasePager<T extends ViewDataBinding> {

    /**
     * Null until OnItemCreate runs, so getBinding() and getRootView() cannot be used before then.
     */
    private T binding;
    private String title;
    private int mPosition;
    private Object subjoin;

    public void OnItemCreate(int mPosition) {
        this.mPosition = mPosition;
        // Inflation must come before updataEmptyState, because subclasses write the state into the
        // binding.
        initView();
        updataEmptyState(0);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), getLayoutID(),
                null, false);
    }

    public T getBinding() {
        return binding;
    }

    public View getRootView() {
        return getBinding().getRoot();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns this so calls can be chained, e.g. setTitle(t).setSubjoin(o).
     */
    public BasePager setTitle(String title) {
        this.title = title;
        return this;
    }

    public Object getSubjoin() {
        return subjoin;
    }

    public BasePager setSubjoin(Object subjoin) {
        this.subjoin = subjoin;
        return this;
    }

    /**
     * No-op event hooks for subclasses to override.
     */
    public void onEvent(int type, String msg, Object entity){

    }

    public void onEvent(Activity context, int type, String msg, Object entity){

    }

    /**
     * 绑定到顶部视图
     * @param binding
     */
    public void bindTop(ViewDataBinding binding){

    }

    /**
     * 刷新,进入页面刷新
     * @param noEmpty
     */
    public void onRefresh(boolean noEmpty){
        refreshData(noEmpty);
    }

    /**
     * 页面布局ID
     * @return
     */
    public abstract int getLayoutID();

    /**
     * 更新缺省状态
     * @param getEmptyStateModel
     */
    public abstract void updataEmptyState(int getEmptyStateModel);

    /**
     * 返回处理
     * @return
     */
    public boolean back(){
        // Returns false unless a subclass overrides it.
        return false;
    }

    /**
     * 刷新
     * @param noEmpty
     */
    public abstract void refreshData(boolean noEmpty);
}
