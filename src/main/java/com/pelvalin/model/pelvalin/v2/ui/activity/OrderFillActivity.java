/*
 * Runs an order-filling screen: initActivity gets an OrderFillModule from an activity-scoped
 * ViewModelProvider, builds OrderFillPresenter with it, registers the presenter as a lifecycle
 * observer and binds the module to the layout, after which click handlers forward to mPresenter.
 * The presenter drives a phone-verification dialog through show, hide, countdown-text and get-code
 * clickability calls, each reaching the one dialog the activity holds.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActOrderFillBinding;
import com.pelvalin.model.pelvalin.v2.module.OrderFillModule;
import com.pelvalin.model.pelvalin.v2.mvp.OrderFillCotract;
import com.pelvalin.model.pelvalin.v2.presenter.OrderFillPresenter;
import com.pelvalin.model.pelvalin.view.dialog.VerifyPhoneNumberDialog;

public class OrderFillActivity extends OrderFillCotract.View {

    /**
     * Held per instance, with this activity as context. onDestroy dismisses and clears it.
     */
    private VerifyPhoneNumberDialog verifyPhoneNumberDialog;

    OrderFillCotract.Presenter mPresenter;

    @Override
    protected void initActivity() {
        ViewModelProvider.AndroidViewModelFactory instance = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        OrderFillModule orderFillModule = new ViewModelProvider(this, instance).get(OrderFillModule.class);
        mPresenter = new OrderFillPresenter(this, orderFillModule);
        getLifecycle().addObserver(mPresenter);
        getViewDataBinding().setModule(orderFillModule);
        getViewDataBinding().setLifecycleOwner(this);
        // Only the goods list is handed to the presenter; this screen has no gift views.
        mPresenter.initAdapter(getViewDataBinding().goodsList);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Focusability of priceText is reapplied on every resume, not only once in initActivity.
        getViewDataBinding().priceText.setFocusable(true);
        getViewDataBinding().priceText.setFocusableInTouchMode(true);
    }

    @Override
    public void back(View view) {
        finish();
    }

    public void toLocation(View view) {
        mPresenter.toLocation();
    }

    @Override
    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    public void submitOrder(View view) {
        mPresenter.submitOrder();
    }

    public void coupon(View view) {
        mPresenter.coupon();
    }


    @Override
    public void showVerifyPhoneDialog(VerifyPhoneNumberDialog.CallBack callBack) {
        // The dialog is built once per activity and reused; the callback is replaced on every
        // show, so only the latest caller's callback is set.
        if (verifyPhoneNumberDialog == null) {
            verifyPhoneNumberDialog = new VerifyPhoneNumberDialog(this);
            verifyPhoneNumberDialog.setCancelable(true);
            verifyPhoneNumberDialog.setCanceledOnTouchOutside(true);
        }
        verifyPhoneNumberDialog.setCallBack(callBack);
        verifyPhoneNumberDialog.show();
    }

    @Override
    public void hideVerifyPhoneDialog() {
        // Hiding before the first show does nothing.
        if (verifyPhoneNumberDialog != null) {
            verifyPhoneNumberDialog.dismiss();
        }
    }

    @Override
    public void updataCountDown(String s) {
        // Countdown text sent before the first show is dropped, as there is no dialog to hold it.
        if (verifyPhoneNumberDialog != null)
            verifyPhoneNumberDialog.setTv_get_code(s);
    }

    @Override
    public void changeGetCodeType(boolean flag) {
        // flag is passed straight to setTvClickable; like the countdown, it is ignored until the
        // dialog exists.
        if (verifyPhoneNumberDialog != null)
            verifyPhoneNumberDialog.setTvClickable(flag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field belongs to this instance only, so other live instances keep their dialogs.
        if (verifyPhoneNumberDialog != null) {
            verifyPhoneNumberDialog.dismiss();
        }
        verifyPhoneNumberDialog = null;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_fill;
    }
}
