/*
 * Declares an empty abstract View activity bound to ActDiscountBD, plus a Presenter typed on it
 * and any AndroidViewModel that only passes view and model to MSPresenter.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.lifecycle.AndroidViewModel;

import com.pelvalin.model.pelvalin.databinding.ActDiscountBD;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;

public class DiscountCouponCotract {

    public static abstract class View extends MSAcitvity<ActDiscountBD> {

    }

    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<DiscountCouponCotract.View,M> {

        public Presenter(DiscountCouponCotract.View view, M model) {
            super(view, model);
        }
    }
}
