/*
 * Pairs an MSFragment-based View with an MSPresenter2-based Presenter, each typed on the other.
 * The View fixes its layout to fragment_buy_vip. The Presenter names BuyVipFragmentModule as its
 * module through getModuleClass, so its constructor takes only the view.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgBuyVipBD;
import com.pelvalin.model.pelvalin.v2.module.BuyVipFragmentModule;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;

public class BuyVipFragmentContract {
    public static abstract class View extends MSFragment<BuyVipFragmentContract.Presenter,FgBuyVipBD> {

        @Override
        protected int getLayoutID() {
            return R.layout.fragment_buy_vip;
        }
    }

    public static abstract class Presenter extends MSPresenter2<View,BuyVipFragmentModule> {

        public Presenter(View view) {
            super(view);
        }

        @Override
        protected Class<BuyVipFragmentModule> getModuleClass() {
            return BuyVipFragmentModule.class;
        }
    }
}
