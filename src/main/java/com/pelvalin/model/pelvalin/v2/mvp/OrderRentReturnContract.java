/*
 * Pairs a rental-return presenter with an activity view bound to ActRentReturnBD. The presenter
 * sets up a NoSlideViewPager and declares pickup time, location, scanning, manual return and
 * submission. The view exposes fill and shortcut page views, shows express, manual-return and
 * typed dialogs with jump buttons, and updates the express numbers.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.lifecycle.AndroidViewModel;

import com.pelvalin.model.pelvalin.databinding.ActRentReturnBD;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogJumpBean;

import java.util.List;

public class OrderRentReturnContract {

    /**
     * The caller supplies M, which is passed straight to MSPresenter along with the view.
     */
    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<View, M> {

        public Presenter(View view, M m) {
            super(view, m);
        }

        public abstract void initViewPager(NoSlideViewPager viewPager);

        public abstract void updataPickUpTime();

        public abstract void getShowBigLB();

        public abstract void toLocation();

        public abstract void submit();

        public abstract void openScanner();

        public abstract void ManualReturn();


    }

    public static abstract class View extends MSAcitvity<ActRentReturnBD> {
        public abstract android.view.View getFillPager();

        public abstract android.view.View getShortcutPager();

        public abstract void showExpressageDialog();

        public abstract void updataExpressNumbers(String numbers);

        public abstract void showBigLbDialog(TypeDialogBean type, List<TypeDialogJumpBean> buttons);

        public abstract void showManualReturnDialog();
    }
}
