/*
 * Holds the filter and paging state of the mall home screen as public data-binding observables:
 * sort keys for price, newness and sales volume, category ids, the current page, goods and level
 * types, and two integer selectors. The fields are public and also exposed through getters, so
 * layouts and code read the same instances. The error and data-present flags come from
 * BaseViewModel, and the two overrides here read them as plain booleans.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 商城首页ViewModel
 */
public class ShoppingMallViewModel extends BaseViewModel {

    /**
     * Starts false, because an ObservableBoolean given no value defaults to false.
     */
    public ObservableBoolean isShoppingMall = new ObservableBoolean();

    /**
     * 价格
     */
    public ObservableField<String> priceSort = new ObservableField<>();

    /**
     * 新款日期
     */
    public ObservableField<String> newProductSort = new ObservableField<>();

    /**
     * 销售量
     */
    public ObservableField<String> salesVolumeSort = new ObservableField<>();

    /**
     * 分类id
     */
    public ObservableField<String> classifyUuid = new ObservableField<>();
    /**
     *全部分类id
     */
    public ObservableField<String> allClassifyUuid = new ObservableField<>();

    /**
     * 当前第几页数据
     */
    public ObservableInt currentPage = new ObservableInt();

    public ObservableField<String> goodsType = new ObservableField<>();

    public ObservableField<String> levelType = new ObservableField<>();
    public ObservableInt type = new ObservableInt();

    public ObservableInt version = new ObservableInt();

    public ShoppingMallViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the current value of the isError observable inherited from BaseViewModel, so callers
     * get a plain boolean rather than the observable itself.
     */
    @Override
    public boolean getIsError() {
        return isError.get();
    }

    public ObservableField<String> getPriceSort() {
        return priceSort;
    }

    public ObservableField<String> getNewProductSort() {
        return newProductSort;
    }

    public ObservableField<String> getSalesVolumeSort() {
        return salesVolumeSort;
    }

    public ObservableField<String> getClassifyUuid() {
        return classifyUuid;
    }

    /**
     * Returns the shared page counter, which starts at 0 because it is created without an initial
     * value.
     */
    public ObservableInt getCurrentPage() {
        return currentPage;
    }

    /**
     * Works like getIsError, but reads the inherited haveData observable.
     */
    @Override
    public boolean getHaveData() {
        return haveData.get();
    }

    public ObservableBoolean getIsShoppingMall() {
        return isShoppingMall;
    }

    public ObservableField<String> getGoodsType() {
        return goodsType;
    }

    public ObservableInt getType(){
        return type;
    }

}
