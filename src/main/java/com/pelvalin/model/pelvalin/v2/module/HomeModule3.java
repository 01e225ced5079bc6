/*
 * View model for the home page that holds banner, item and discount-coupon lists as LiveData, plus
 * three boolean flags for share channel, coupons taken and coupon visibility. bindPresenter
 * forwards banner and item changes to the presenter, using its view as lifecycle owner; coupons
 * and flags are not observed here and are read by callers through the getters.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.mvp.HomeContract3;

import java.util.List;

public class HomeModule3 extends AndroidViewModel {

    private MutableLiveData<List<IndZoneModel>> items = new MutableLiveData<>();
    private MutableLiveData<List<IndZoneModel>> banners = new MutableLiveData<>();
    private MutableLiveData<List<DiscountCouponModel>> discountCoupons = new MutableLiveData<>();
    private ObservableBoolean isShareChannel = new ObservableBoolean(false);
    private ObservableBoolean couponsGeted = new ObservableBoolean(false);
    /**
     * Coupon display starts enabled, while the share-channel and coupons-taken flags start false.
     */
    private ObservableBoolean isShowCoupon = new ObservableBoolean(true);

    public void bindPresenter(HomeContract3.Presenter presenter) {
        // A LiveData that already holds a value delivers it right after observe once the owner is
        // active, so binding late still pushes the latest lists.
        banners.observe(presenter.getView(),
                list -> presenter.updateBanner(list)
        );

        items.observe(presenter.getView(),
                list -> presenter.updateData(list)
        );
    }

    public HomeModule3(Application application) {
        super(application);
    }

    public MutableLiveData<List<IndZoneModel>> getBanners() {
        return banners;
    }

    public MutableLiveData<List<IndZoneModel>> getItems() {
        return items;
    }


    public MutableLiveData<List<DiscountCouponModel>> getDiscountCoupons() {
        return discountCoupons;
    }

    public ObservableBoolean getCouponsGeted() {
        return couponsGeted;
    }

    public ObservableBoolean getIsShowCoupon() {
        return isShowCoupon;
    }

    public ObservableBoolean getIsShareChannel() {
        return isShareChannel;
    }
}
