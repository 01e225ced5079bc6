/*
 * AndroidViewModel for an order-fill screen. It keeps the order's goods model, address, chosen and
 * listed coupons, gifts and type fields, and wires two of them to the presenter. A JSON buy
 * request set on buyRequestData reaches presenter.loadDataForBuy while the view is active. Any
 * change to the chosen coupon makes the presenter refresh. The other fields have no listeners here
 * and are read and written through their getters.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel;
import com.pelvalin.model.pelvalin.v2.model.WearRenewedModel;
import com.pelvalin.model.pelvalin.v2.mvp.OrderFill2Cotract;

import java.util.List;

public class OrderFillModule extends AndroidViewModel {


    /**
     * LiveData rather than an ObservableField, so a request is held and delivered only while the
     * view's lifecycle is active.
     */
    private MutableLiveData<JsonObject> buyRequestData =new MutableLiveData<>();
    private ObservableField<String> orderUuid=new ObservableField<>();
    private ObservableField<Goods2OrderModel> model=new ObservableField<>();
    private ObservableField<String> orderType=new ObservableField<>();
    private ObservableField<String> carType=new ObservableField<>();//分期商家类型
    private ObservableField<String> emphasis=new ObservableField<>();
    private ObservableField<AddAddressBean.AddressListBean> address=new ObservableField<>();
    /**
     * Changes to this field drive presenter.onRefresh through couponCallback once bind has run;
     * before that, setting it notifies nothing here.
     */
    private ObservableField<DiscountCouponModel> discountCoupon=new ObservableField<>();
    /**
     * A boxed Boolean that starts at false, so unlike the other fields it reads null only if null
     * is set.
     */
    private ObservableField<Boolean> isUseVipCoupon=new ObservableField<>(false);//是否使用会员卡优惠券
    private ObservableField<List<DiscountCouponModel>> unvailableCoupon=new ObservableField<>();//不可使用的优惠券
    private ObservableField<List<DiscountCouponModel>> availableCoupon=new ObservableField<>();//可用的优惠券
    private ObservableField<List<WearRenewedModel>> giftList=new ObservableField<>();//赠品列表集合
    private ObservableField<List<WearRenewedModel>> selectedGift=new ObservableField<>();//选中赠品列表集合
    /**
     * Kept so a later bind can remove the callback it replaces. Without it, each rebinding would
     * add another refresh for every coupon change.
     */
    private Observable.OnPropertyChangedCallback couponCallback;


    public OrderFillModule(@NonNull Application application) {
        super(application);
    }

    /**
     * The buy request is observed only when the presenter is non-null and its view is a
     * LifecycleOwner. Otherwise setting buyRequestData triggers nothing here. The coupon callback
     * is registered regardless of lifecycle and replaces the one added by any earlier call.
     */
    public void bind(OrderFill2Cotract.Presenter presenter){

        // Each call adds a new Observer instance, so binding twice to the same view delivers each
        // request twice.
        if(presenter!=null&&presenter.getView() instanceof LifecycleOwner){
            this.buyRequestData.observe((LifecycleOwner) presenter.getView(), new Observer<JsonObject>() {
                @Override
                public void onChanged(JsonObject jsonObject) {
                    // A null value is delivered to observers like any other value. This check
                    // stops it from reaching loadDataForBuy.
                    if(jsonObject!=null)
                        presenter.loadDataForBuy(jsonObject);
                }
            });
        }

        if(couponCallback!=null)
            this.discountCoupon.removeOnPropertyChangedCallback(couponCallback);
        // The new callback captures this call's presenter, so refreshes go to the most recently
        // bound presenter. ObservableField.set notifies only when the reference changes, so
        // setting the same coupon object again does not refresh.
        couponCallback=new Observable.OnPropertyChangedCallback() {


            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Log.d("改變優惠券","sender="+sender+"\tpropertyId="+propertyId);
                // The callback is registered even when presenter is null, and in that case a
                // coupon change only logs.
                if(presenter!=null)
                    presenter.onRefresh();
            }
        };
        this.discountCoupon.addOnPropertyChangedCallback(couponCallback);



    }


    public ObservableField<AddAddressBean.AddressListBean> getAddress() {
        return address;
    }

    /**
     * Replaces the field object itself. Listeners and bindings attached to the old object stop
     * seeing changes, unlike discountCoupon, whose callback stays on the same object.
     */
    public void setAddress(ObservableField<AddAddressBean.AddressListBean> address) {
        this.address = address;
    }

    public ObservableField<Goods2OrderModel> getModel() {
        return model;
    }

    /**
     * Same as setAddress: listeners on the previous model field are not moved to the new one.
     */
    public void setModel(ObservableField<Goods2OrderModel> model) {
        this.model = model;
    }

    public ObservableField<String> getOrderType() {
        return orderType;
    }

    public ObservableField<String> getCarType() {
        return carType;
    }

    public ObservableField<String> getEmphasis() {
        return emphasis;
    }

    public ObservableField<DiscountCouponModel> getDiscountCoupon() {
        return discountCoupon;
    }

    public ObservableField<String> getOrderUuid() {
        return orderUuid;
    }

    public MutableLiveData<JsonObject> getBuyRequestData() {
        return buyRequestData;
    }

    public ObservableField<Boolean> getIsUseVipCoupon() {
        return isUseVipCoupon;
    }

    public ObservableField<List<DiscountCouponModel>> getUnvailableCoupon() {
        return unvailableCoupon;
    }

    public ObservableField<List<DiscountCouponModel>> getAvailableCoupon() {
        return availableCoupon;
    }

    public ObservableField<List<WearRenewedModel>> getGiftList() {
        return giftList;
    }

    public ObservableField<List<WearRenewedModel>> getSelectedGift() {
        return selectedGift;
    }
}
