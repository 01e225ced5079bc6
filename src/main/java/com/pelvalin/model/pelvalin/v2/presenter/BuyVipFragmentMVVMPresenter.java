package com.pelvalin.model.pelvalin.v2.presenter;

import com.pelvalin.model.pelvalin.v2.mvp.BuyVipFragmentContract;

/**
 * The lifecycle presenter of the buy-VIP fragment: it binds the fragment's view model and bus
 * client. The fragment's own requests go through BuyVipFragmentPresenter.
 */
public class BuyVipFragmentMVVMPresenter extends BuyVipFragmentContract.Presenter {

    public BuyVipFragmentMVVMPresenter(BuyVipFragmentContract.View view) {
        super(view);
    }
}
