package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.Spanned;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtMainUser41BD;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myfeedback.MyFeedbackActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.MyInfoActivity;
import com.pelvalin.model.pelvalin.ui.user.setup.SetUpActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.module.UserMainModule4;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

/**
 * Declares a user-center fragment and presenter backed by UserMainModule4, plus a static price
 * formatter. As in UserMainContract2, the presenter exposes itself and its module to the binding
 * and binds to the module. It also gates most navigation on UserInfoUtils.isLogin before opening
 * an activity or an MS2FC web page. It adds activity and store entries, and sends non-VIP users to
 * the mall with an RxBus event instead of a VIP page. setMultiZonePrice styles a single goods
 * price by its business type.
 */
public class UserMainContract4 {

    public static abstract class View extends MSFragment<Presenter, FgtMainUser41BD> {

        @Override
        protected int getLayoutID() {
            return R.layout.fragment_main_user41;
        }

        public abstract void updateUserPhoto(Bitmap user_image, Bitmap background_image);

        public abstract void refreshNestedSliding();

        public abstract android.view.View getMallChildView(int index);

        public abstract android.view.View getOrderChildView(String userName, String[] titles);

        public abstract void changeMallPage(int index);

    }

    public static abstract class Presenter extends MSPresenter2<View, UserMainModule4> {

        public Presenter(View view) {
            super(view);
            // The binding variables are set first, then getModule().bind(this). getModule() must
            // already work right after super(view).
            view.getViewDataBinding().setModule(getModule());
            view.getViewDataBinding().setPresenter(this);
            getModule().bind(this);
        }

        @Override
        protected Class<UserMainModule4> getModuleClass() {
            return UserMainModule4.class;
        }


        public abstract void updateUserPhoto(String userHead);

        public void toStting() {
            getView().toActivity(new Intent(getView().getContext(), SetUpActivity.class));
        }

        /**
         * Opens the profile only when logged in; otherwise it returns without navigating.
         */
        public void toUser() {
            //非登录状态点击自动打开登录
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            getView().toActivity(new Intent(getView().getContext(), MyInfoActivity.class));
        }

        /**
         * Acts only for a logged-in user whom MSUtils.isVip() reports as not VIP; for a VIP user
         * this method performs no navigation.
         */
        public void toVip() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            //非会员点击进入商城
            if(!MSUtils.isVip()){
                // Opens the mall first with "ZHULIN", then posts EventMessage code 1 with payload
                // "ZHENXUAN" on the RxBus. The tag is MallFargment4's fully qualified class name
                // followed by "globalSwiperPoint", so a subscriber that matches on the tag needs
                // that same concatenated string.
                MS2FC.toShoppingMall("ZHULIN");
                RxBus.get().post(new EventMessage(1,MallFargment4.class.getName()+"globalSwiperPoint", "ZHENXUAN"));
            }
        }

        public void toMyCollect() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            MS2FC.toWeb(HttpConstant.TEST_H5_MY_COLLECTION + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), "我的收藏");
        }
        //我的活动
        public void toMyActivity() {
            // Uses the same login gate and query shape as the footmark page, but with
            // HttpConstant.H5_MY_ACTIVITY and the member id.
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            MS2FC.toWeb(HttpConstant.H5_MY_ACTIVITY + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), "我的活动");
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
            // Passes the member id as serMemberUuid and FCUtils.getMachineID() as serDeviceId,
            // giving for example ...?serMemberUuid=m1&serDeviceId=d9. Unlike UserMainContract2, it
            // uses the longer toWeb overload with true, Color.BLACK and the ticket menu.
            MS2FC.toWeb(HttpConstant.H5_COUPON_LIST + "?serMemberUuid=" +
                            UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&serDeviceId=" +
                            FCUtils.getMachineID(),
                    "",
                    true, Color.BLACK, R.menu.ticket);
        }

        /**
         * Feedback, FAQ and the rent-sale entries have no login check and open for guests as well.
         */
        public void toMyFeedback() {
            getView().toActivity(new Intent(getView().getContext(), MyFeedbackActivity.class));

        }

        public void toFrequentlyAskedQuestion() {
            MS2FC.toWeb(UrlValue.COMMON_PROBLEM, "常见问题");
        }

        public void toUnusedRentSale() {
            // Appends the member id without a login check, so the URL carries whatever
            // getUserMemberId returns.
            MS2FC.toWeb(HttpConstant.H5_UNUSED_RENT_SALE + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext())
                    , null);
        }

        public void toMyPoints() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // Sends two parameters: user id 42 and member id m1 give
            // MEMBER_POINT_DETAIL?userid=42&memberid=m1. The page opens with a null title, true,
            // Color.BLACK and the web_rule menu.
            MS2FC.toWeb(HttpConstant.MEMBER_POINT_DETAIL+ "?userid=" +
                            UserInfoUtils.getUserId(FCUtils.getContext()) +
                            "&memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()),
                    null, true, Color.BLACK, R.menu.web_rule);
        }

        //联系管家
        public void toCallService() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            MS2GHH.toServer();
        }

        public abstract void initViewPagerConfig(ViewPager mallVp, ViewPager mall_iv);

        public abstract void toOrderList(String title, String type);

        public abstract void toStore();

        public void nullOnClick(){}
    }

    /**
     * For business type "ZHULIN", the text is a colored "VIP" prefix followed by the member lease
     * price. For any other type, it is just the goods price. Either price is formatted by
     * MSUtils.getTextPrice with "XIAOSHOU".
     */
    public static void setMultiZonePrice(TextView tv_price, Goods2Model weState) {
        // A null model leaves the TextView's current text unchanged.
        if (weState == null)
            return;

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        Float price = weState.getSerGoodsPricel();

        if ("ZHULIN".equals(weState.getSerBusinessType())) {
            ssb.append("VIP").append("\r" + "\t");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#AE9C7B"));
            // The span covers only "VIP\r\t" because it is set before the price is appended;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the price text out of the color.
            ssb.setSpan(colorSpan, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Replaces the goods price read above, so a "ZHULIN" item shows
            // getSerMemberLeasePrice() instead.
            price = weState.getSerMemberLeasePrice();
        }

        ssb.append(MSUtils.getTextPrice(price.floatValue(),"XIAOSHOU"));

        tv_price.setText(ssb);
    }
}
