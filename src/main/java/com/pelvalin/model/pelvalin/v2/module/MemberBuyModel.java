/*
 * Holds data-binding fields for a membership purchase screen: the payment type, price, button
 * text, a purchased flag, and the lists of membership items and images. init resets the purchase
 * state; the service content, id, button text and both lists are not set in this class.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvalin.model.pelvalin.v2.model.MemberBuyInfo;

public class MemberBuyModel extends BaseViewModel {


    public MemberBuyModel(@NonNull Application application) {
        super(application);

    }

    public ObservableField<String> serContent = new ObservableField<>();

    public ObservableField<String> uuid = new ObservableField<>();//id

    public ObservableField<String> paymentType = new ObservableField<>();

    public ObservableField<String> price = new ObservableField<>();//支付的价格

    public ObservableField<String> txtBuy = new ObservableField<>();//支付按钮文字

    public ObservableBoolean isBuy = new ObservableBoolean();//是否购买

    /**
     * Observable lists notify bound views on each add or remove, so filling them item by item
     * updates the screen each time.
     */
    public ObservableArrayList<MemberBuyInfo.MemLevelListBean> list = new ObservableArrayList<>();//会员商品列表

    public ObservableArrayList<String> imgList = new ObservableArrayList<>();


    /**
     * The intent is accepted but not read. init sets isBuy to false, the payment type to its fixed
     * default code, and the price to an empty string. Any exception is printed and swallowed.
     */
    public void init(Intent intent) {
        try {


            isBuy.set(false);
            paymentType.set("ALYAPY");
            price.set("");


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
