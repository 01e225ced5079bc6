/*
 * Holds shopping-cart screen state as data-binding observables: a business type, a whole-cart
 * check flag, edit and submit-visibility flags, and a total price string. It also keeps plain page
 * and size counters for paged loading. The nested Item class wraps one cart line with its own
 * quantity, check flag and goods model. Each observable is created once with the object and handed
 * out by reference, so bound views see any change made through the getters.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;

/**
 * description: 购物车module
 */
public class ShappingCarModule extends AndroidViewModel {
    private ObservableField<String> businessType = new ObservableField<>();
    private ObservableBoolean isCheck = new ObservableBoolean(false);
    private ObservableBoolean isEdit = new ObservableBoolean(false);
    private ObservableBoolean isShowSubmit = new ObservableBoolean(false);
    private ObservableField<String> totalPrice = new ObservableField<>();
    private int page = 1; //分页
    private int size = 10;
    public ShappingCarModule(Application application) {
        super(application);
    }

    /**
     * Represents one cart line; its quantity starts at 1 and it starts unchecked.
     */
    public static class Item{
        private ObservableInt number = new ObservableInt(1);
        private ObservableBoolean isCheck = new ObservableBoolean(false);
        private ObservableField<OrderGoodsModel> goods = new ObservableField<>();

        public ObservableInt getNumber() {
            return number;
        }

        public ObservableBoolean isCheck() {
            return isCheck;
        }

        public ObservableField<OrderGoodsModel> getGoods() {
            return goods;
        }
    }

    public ObservableField<String> getBusinessType() {
        return businessType;
    }

    /**
     * @return 累计选中商品状态
     */
    public ObservableBoolean isCheck() {
        return isCheck;
    }

    public ObservableBoolean isEdit() {
        return isEdit;
    }

    public ObservableField<String> getTotalPrice() {
        return totalPrice;
    }

    /**
     * Returns the current page and then advances it, so starting from 1, successive calls give 1,
     * 2, 3. Call setPage to rewind before reloading from the first page.
     */
    public int getPage() {
        return page++;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ObservableBoolean isShowSubmit() {
        return isShowSubmit;
    }
}
