/*
 * Declares the after-sale screen's abstract View, an activity bound to ActAfterSaleBD, and a
 * Presenter typed on that View and any AndroidViewModel. The View exposes hooks to show or hide
 * the logistics form, update the address and express number, and show logistics state for a refund
 * apply id. The Presenter declares checking, logistics submission, scanner and submit actions, and
 * its constructor only forwards view and model to MSPresenter.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.lifecycle.AndroidViewModel;

import com.pelvalin.model.pelvalin.databinding.ActAfterSaleBD;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;

public class AfterSaleCotract {
    public static abstract class View extends MSAcitvity<ActAfterSaleBD> {

        public abstract void showLogisticsFill(Object[] tideCompanys);
        public abstract void hideLogisticsFill();
        public abstract void updataLocation(CharSequence address);

        public abstract void showLogisticsState(int refundApplyId);

        public abstract void updataExpressNumbers(String expressNumber);
    }

    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<View,M> {

        public Presenter(View view, M model) {
            super(view, model);
        }

        public abstract void checkLogistics();
        public abstract void submitLogistics();
        public abstract void openScanner();

        public abstract void submit();
    }
}
