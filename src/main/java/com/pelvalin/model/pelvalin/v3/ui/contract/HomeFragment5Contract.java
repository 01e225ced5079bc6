/*
 * Pairs the view and presenter interfaces for a home screen that shows zone data, activity lists,
 * a type dialog and a coupon flow. The Presenter is typed to this View, so each presenter
 * implementation is bound to an implementation of View.
 */
package com.pelvalin.model.pelvalin.v3.ui.contract;

import com.pelvalin.model.pelvalin.base.NewBasePresenter;
import com.pelvalin.model.pelvalin.base.NewBaseView;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;
import com.pelvalin.model.pelvalin.v3.module.HomeActivityDataBean;

import java.util.List;

public class HomeFragment5Contract {
    public interface View extends NewBaseView {
        void dataShowView(Home4ZoneModel.ZoneList zoneList);
        void setActivityData(List<HomeActivityDataBean.DataBean.ListBean> beanList);
        void showTypeDialog(List<TypeDialogBean> typeDialogBeans);
        void changeCouponState();
        void showCouponGetDialog();
        void hideCouponGetDialog();
        /**
         * Passes the error, empty and loading flags together in one call, along with a message.
         */
        void errorState(boolean isError, boolean isEmpty,boolean isLoading,String message);
        boolean back();
    }


    public interface Presenter extends NewBasePresenter<View> {
        void initPresenter();
        void getHomeData();
        void getTypeDialog();
        void getCoupon();
        void toCoupon();
        void loadCoupon(boolean isFirstIn);
    }
}
