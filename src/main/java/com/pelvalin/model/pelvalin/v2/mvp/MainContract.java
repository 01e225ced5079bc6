/*
 * Pairs the main activity's abstract presenter, which owns a MainModule and declares tab, version,
 * coupon and timer operations, with an abstract activity view that switches fragments and shows
 * coupon and box dialogs.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Intent;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActMainBD;
import com.pelvalin.model.pelvalin.ui.user.bean.VersionUpgradesInfo;
import com.pelvalin.model.pelvalin.v2.module.MainModule;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSActivity2;

public class MainContract {

    public static abstract class Presenter extends MSPresenter2<View, MainModule> {

        public Presenter(View view) {
            super(view);
            // The same module instance goes to this presenter and then to the activity's data
            // binding, so layout expressions can read it; getViewDataBinding() must already return
            // a binding when this constructor runs.
            getModule().bind(this);
            view.getViewDataBinding().setModule(getModule());
        }

        @Override
        protected Class<MainModule> getModuleClass() {
            return MainModule.class;
        }

        public abstract void onChecked(int position);

        protected abstract void addNetworkConnectReceiver();

        protected abstract void getAppVersion();

        protected abstract void updateVersion(VersionUpgradesInfo.AppVersionBean latestVersion);

        protected abstract void showCouponDialog();

        public abstract void startTimer(Long canShowDialogTime, OnTimerComplete timerComplete);

        public abstract void rotate();

        public abstract void againCreate(Intent intent);
    }

    /**
     * Single-method callback taken by startTimer here and in HomeContract4, so code can run when a
     * timer finishes.
     */
    public interface OnTimerComplete {
        void onComplete();
    }


    public static abstract class View extends MSActivity2<Presenter, ActMainBD> {

        @Override
        protected int getLayoutID() {
            return R.layout.activity_main2;
        }

        public abstract void changeFragment(String keyId);

        public abstract void showCouponDialog();

        public abstract void showBoxOpenedDialog();

        public abstract void changeStateBarColor(int color);

        public abstract void hideCouponDialog();

    }

}
