/*
 * Declares the splash activity and its presenter, backed by SplashModule, plus a static text
 * helper. The view renders the logo image or video, a guide banner with indicators, a skip button
 * and a first-run dialog. The presenter drives those steps along with permission checks, version
 * checks and a user-info refresh. Its onCreate runs loadData after the base creation, and loadData
 * is empty at this level.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActSplashBD;
import com.pelvalin.model.pelvalin.ui.user.bean.VersionUpgradesInfo;
import com.pelvalin.model.pelvalin.v2.module.SplashModule;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSActivity2;

public class SplashContract {

    public static abstract class View extends MSActivity2<Presenter, ActSplashBD> {


        @Override
        protected int getLayoutID() {
            return R.layout.activity_splash;
        }


        public abstract void changeBannerIndicator(int index);

        public abstract void showLogoImage(String url);

        public abstract void showLogoVideo(String url);

        public abstract void initBannerIndicator(int count);

        public abstract void startGuideAnimation(int widthGap);

        public abstract void changeGuidePage();

        public abstract void showJumpOverBt();

        public abstract void showFistDialog();

    }

    public static abstract class Presenter extends MSPresenter2<View, SplashModule> {


        public Presenter(View view) {
            super(view);
        }

        @Override
        protected Class<SplashModule> getModuleClass() {
            return SplashModule.class;
        }

        public abstract void showLogo(String url);

        public abstract void initGuidePageConfig(RecyclerView banner);

        public abstract void getManageAppInfo();

        public abstract void jumpOver();

        protected abstract void examinePermission();

        public abstract void enterMain();


        protected abstract void showUpVersion(VersionUpgradesInfo.AppVersionBean appVersion);

        protected abstract void updateVersion(String style, String versionName, String content);


        public abstract void agreeDialog();


        protected abstract void getVersion();

        protected abstract void updateUserInfo();


        /**
         * Empty here; a subclass that overrides it gets the override called from onCreate.
         */
        @Override
        protected void loadData() {

        }

        @Override
        protected void onCreate() {
            super.onCreate();
            loadData();
        }

        /**
         * The body is empty and has no super call, so MSPresenter2's onResume behaviour does not
         * run for splash presenters unless a subclass adds it.
         */
        @Override
        protected void onResume() {

        }
    }


    /**
     * Builds two lines: top is enlarged to FCUtils.sp2px(24) pixels, and buttom follows at its
     * normal size after a newline. For example, top "99" and buttom "x" give "99\nx" with only the
     * first two characters enlarged.
     */
    public static void showRentPledge(TextView mTvLogo, String top, String buttom) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ssb.append(top);
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(FCUtils.sp2px(24));
        // The span is set before the newline is appended, so it covers exactly top;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking the size.
        ssb.setSpan(size, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append("\n").append(buttom);

        mTvLogo.setText(ssb);
    }
}
