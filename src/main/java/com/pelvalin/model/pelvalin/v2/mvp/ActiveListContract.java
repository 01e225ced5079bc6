/*
 * Declares only a View contract extending BaseView, which receives an ObservableArrayList of
 * draw-list beans with a page number and has a closeTrefresh hook.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.databinding.ObservableArrayList;

import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

public class ActiveListContract {

    public interface View extends BaseView {
        void getListData(ObservableArrayList<LuckDrawEntity.ResultBean.DrawListBean> list,int page);
        void closeTrefresh();
    }
}
