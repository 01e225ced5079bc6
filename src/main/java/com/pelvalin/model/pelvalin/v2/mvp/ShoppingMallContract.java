/*
 * Defines the shopping-mall screen's view and presenter interfaces. The presenter reads the
 * launching Intent, sets up the category RecyclerView, refreshes, sorts goods three ways and loads
 * store data. The view scrolls to a category, syncs the category count, and shows store details
 * and the cart count.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

public class ShoppingMallContract {

    public interface View extends BaseView {


        /**
         * 类型移动位置
         *
         * @param position
         */
        void moveToClazz(int position);

        /**
         * 同步所有分类数据
         *
         * @param count
         */
        void updataClazzAllType(int count);

        /**
         * 更新门店信息
         *
         * @param storeName
         * @param storeAddress
         * @param storeCarCount
         */
        void getStoreData(String storeName, String storeAddress, int storeCarCount);

        /**
         * 获取购物车数量
         *
         * @param storeCarCount
         */
        void getShoppingCarCount(int storeCarCount);
    }

    public interface Presenter extends BasePresenter {


        void initShopping(Intent intent);

        void initClazz(RecyclerView rvClazz);

        void checkedAllClazz();

        void refresh();

        /**
         * 综合
         */
        void newProductSort();

        /**
         * 按价格排列
         */
        void priceSort();

        /**
         * 按最高销量排列
         */
        void salesVolumeSort();


        void requestStoreData(int storeCarCount);

        /**
         * The annotation only takes effect once the presenter object is added as an observer of a
         * Lifecycle; that Lifecycle then calls this method on each ON_RESUME event.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume();
    }
}
