package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtMainUserBD;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myfeedback.MyFeedbackActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.MyInfoActivity;
import com.pelvalin.model.pelvalin.ui.user.setup.SetUpActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.module.UserMainModule2;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;

/**
 * Declares the user-center fragment and its presenter, backed by UserMainModule2. The presenter's
 * constructor puts the module and itself into the fragment's data binding and binds itself to the
 * module, so layout expressions can reach its navigation methods. Most navigation methods first
 * check UserInfoUtils.isLogin and return silently when it is false. They then either start an
 * activity through the view or open a web page through MS2FC.toWeb, with the user or member id
 * appended as a query parameter.
 */
public class UserMainContract2 {

    public static abstract class View extends MSFragment<Presenter, FgtMainUserBD> {


        @Override
        protected int getLayoutID() {
            return R.layout.fragment_main_user;
        }

        public abstract void updateUserPhoto(Bitmap user_image, Bitmap background_image);

        public abstract void refreshNestedSliding();

        /**
         * Returns android.view.View spelled out, because the nested View class shadows that name
         * here.
         */
        public abstract android.view.View getMallChildView(int index);

        public abstract android.view.View getOrderChildView(String userName, String[] titles);

        public abstract void changeMallPage(int index);
    }

    public static abstract class Presenter extends MSPresenter2<View, UserMainModule2> {

        public Presenter(View view) {
            super(view);
            // Both binding variables are set before getModule().bind(this). The module is fetched
            // right after super(view), so the base constructor must already have made it
            // available.
            view.getViewDataBinding().setModule(getModule());
            view.getViewDataBinding().setPresenter(this);
            getModule().bind(this);
        }

        @Override
        protected Class<UserMainModule2> getModuleClass() {
            return UserMainModule2.class;
        }


        public abstract void updateUserPhoto(String userHead);

        public void toStting() {
            getView().toActivity(new Intent(getView().getContext(), SetUpActivity.class));
        }

        /**
         * Opens the profile activity only for a logged-in user; otherwise it returns without
         * navigating.
         */
        public void toUser() {
            //非登录状态点击自动打开登录
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            getView().toActivity(new Intent(getView().getContext(), MyInfoActivity.class));
        }

        public void toVip() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // Builds HttpConstant.H5_MY_VIP + "?userid=" + user id, so id 42 gives
            // H5_MY_VIP?userid=42. It passes the title plus false, -1 and the my_vip menu resource
            // to the longer toWeb overload.
            MS2FC.toWeb(HttpConstant.H5_MY_VIP + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()),
                    "我的会员",
                    false, -1, R.menu.my_vip);
        }

        public void toMyCollect() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // Keys on the user id, whereas the footmark, coupon and rent-sale pages key on the
            // member id.
            MS2FC.toWeb(HttpConstant.TEST_H5_MY_COLLECTION + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), "我的收藏");
        }

        public void toMyFootmark() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            MS2FC.toWeb(HttpConstant.H5_MY_COLLECT + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), "我的足迹");
        }

        public void toMyLocation() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            getView().toActivity(new Intent(getView().getContext(), AddressListActivity.class));
        }

        public void toMyDiscountCoupon() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // Sends two query parameters, the member id as serMemberUuid and
            // FCUtils.getMachineID() as serDeviceId, giving for example
            // ...?serMemberUuid=m1&serDeviceId=d9. The title passed is an empty string.
            MS2FC.toWeb(HttpConstant.H5_COUPON_LIST + "?serMemberUuid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&serDeviceId=" + FCUtils.getMachineID()
                    , "");
        }

        /**
         * Feedback, FAQ and the unused rent-sale page skip the login check, so they also open for
         * guests.
         */
        public void toMyFeedback() {
            getView().toActivity(new Intent(getView().getContext(), MyFeedbackActivity.class));

        }

        public void toFrequentlyAskedQuestion() {
            MS2FC.toWeb(UrlValue.COMMON_PROBLEM, "常见问题");
        }

        public void toUnusedRentSale() {
            // Appends the member id with no login check, so the URL carries whatever
            // UserInfoUtils.getUserMemberId returns at that moment.
            MS2FC.toWeb(HttpConstant.H5_UNUSED_RENT_SALE + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext())
                    , null);
        }

        public void toMyPoints() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            MS2FC.toWeb(HttpConstant.H5_MY_POINTS_DETAIL + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), null);
        }

        //联系管家
        public void toCallService() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // Hands off to MS2GHH.toServer() with no arguments once the login check passes.
            MS2GHH.toServer();
        }

        public abstract void initViewPagerConfig(ViewPager mallVp, ViewPager mall_iv);

        public abstract void toOrderList(String title, String type);

    }
}
