/*
 * Pairs an order-filling presenter, which sets up a goods list and handles location, coupon and
 * submission, with an activity view. The view updates a verification-code button and countdown
 * text, and shows or hides a phone-verification dialog driven by a
 * VerifyPhoneNumberDialog.CallBack.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.databinding.ActOrderFillBinding;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;
import com.pelvalin.model.pelvalin.view.dialog.VerifyPhoneNumberDialog;

public class OrderFillCotract {

    /**
     * As in the other MSPresenter contracts, the caller supplies the view model M through the
     * constructor.
     */
    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<View, M> {

        public Presenter(View view, M m) {
            super(view, m);
        }

        public abstract void initAdapter(RecyclerView rv);

        public abstract void toLocation();

        public abstract void coupon();

        public abstract void updataLocation();

        public abstract void submitOrder();
    }

    public static abstract class View extends MSAcitvity<ActOrderFillBinding> {

        public abstract void changeGetCodeType(boolean clickable);

        public abstract void updataCountDown(String text);

        public abstract void showVerifyPhoneDialog(VerifyPhoneNumberDialog.CallBack info);

        public abstract void hideVerifyPhoneDialog();

    }
}
