/*
 * Holds home-screen data as LiveData lists and data-binding flags inside an AndroidViewModel.
 * bindPresenter links two of the lists to the presenter: while the presenter's view is active,
 * each new banner list goes to updateBanner and each new item list goes to updateData. The coupon
 * list and the two coupon flags have only getters, and nothing here passes them to the presenter.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.mvp.HomeContract4;

import java.util.List;

/**
 * @description： module 层负责维护数据间的联系
 */
public class HomeModule4  extends AndroidViewModel {




   private MutableLiveData<List<Home4ZoneModel>> items=new MutableLiveData<>();
   private MutableLiveData<List<Home4ZoneModel.MultiZone>> banners=new MutableLiveData<>();
   private MutableLiveData<List<DiscountCouponModel>> discountCoupons=new MutableLiveData<>();
   /**
    * Starts false, while isShowCoupon starts true.
    */
   private ObservableBoolean couponsGeted=new ObservableBoolean(false);
   private ObservableBoolean isShowCoupon=new ObservableBoolean(true);

    public HomeModule4(@NonNull Application application) {
        super(application);

    }

    /**
     * Each call adds a new pair of observers tied to the view's lifecycle, so binding twice to the
     * same view delivers every update twice.
     */
    public void bindPresenter(HomeContract4.Presenter presenter){
        banners.observe(presenter.getView(),presenter::updateBanner);
        items.observe(presenter.getView(),presenter::updateData);


    }

    public MutableLiveData<List<Home4ZoneModel.MultiZone>> getBanners() {
        return banners;
    }

    public MutableLiveData<List<Home4ZoneModel>> getItems() {
        return items;
    }

    public ObservableBoolean getCouponsGeted() {
        return couponsGeted;
    }

    public ObservableBoolean getIsShowCoupon() {
        return isShowCoupon;
    }

    public MutableLiveData<List<DiscountCouponModel>> getDiscountCoupons() {
        return discountCoupons;
    }
}
