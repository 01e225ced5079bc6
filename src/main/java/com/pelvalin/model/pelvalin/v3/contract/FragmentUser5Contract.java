/*
 * Groups the abstract view and presenter for a user-centre fragment with a static price-formatting
 * helper. The presenter's constructor puts itself and its UserMainModule5 into the view's data
 * binding, so the layout can reach both. Most navigation methods return silently when the user is
 * not logged in, then open a native activity or a web page whose URL carries the user id or member
 * id. setMultiZonePrice stands apart from the pair and writes a goods price into a TextView, with
 * a tinted VIP prefix for ZHULIN goods.
 */
package com.pelvalin.model.pelvalin.v3.contract;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtMainUser5BD;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myfeedback.MyFeedbackActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.MyInfoActivity;
import com.pelvalin.model.pelvalin.ui.user.setup.SetUpActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.module.UserMainModule5;
import com.pelvalin.model.pelvalin.v3.ui.activity.EvaluationCenterActivity;
import com.pelvalin.model.pelvalin.v3.widget.ScrollListView;

/**
 * Pure holder with no state of its own; the nested View and Presenter are abstract and need
 * concrete subclasses.
 */
public class FragmentUser5Contract {

    //展示
    public abstract static class View extends MSFragment<Presenter, FgtMainUser5BD> {

        @Override
        protected int getLayoutID() {
            // The layout must define what the FgtMainUser5BD binding expects, because the
            // presenter calls setModule and setPresenter on it.
            return R.layout.fragment_user_main_5;
        }

        public abstract void getOrderChildView(String status, String[] imgUrls);

        public abstract void updateUserPhoto(Bitmap bitmap);
    }

    //逻辑
    public abstract static class Presenter extends MSPresenter2<View, UserMainModule5> {

        /**
         * super(view) runs first, so getModule() and getView() already work here; the binding then
         * receives the module and this presenter, and only after that is the module bound to the
         * presenter.
         */
        public Presenter(View view) {
            super(view);
            view.getViewDataBinding().setModule(getModule());
            view.getViewDataBinding().setPresenter(this);
            getModule().bind(this);
        }

        @Override
        protected Class<UserMainModule5> getModuleClass() {
            return UserMainModule5.class;
        }

        @Override
        protected void loadData() {

        }

        public void nullOnClick() {
        }


        /**
         * When no user is logged in, this returns without opening MyInfoActivity; the check uses
         * the FCUtils context, not the view's.
         */
        public void toUser() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            getView().toActivity(new Intent(getView().getContext(), MyInfoActivity.class));
        }

        /**
         * Opens settings with no login check, unlike most entries here.
         */
        public void toStting() {
            getView().toActivity(new Intent(getView().getContext(), SetUpActivity.class));
        }

        public void toVip() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // Only a non-VIP user gets a reaction: MS2FC.toShoppingMall with ZHULIN, then an
            // EventMessage carrying 1, MallFargment4's class name suffixed with globalSwiperPoint,
            // and ZHENXUAN. A VIP user gets nothing.
            if (!MSUtils.isVip()) {
                MS2FC.toShoppingMall("ZHULIN");
                RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "ZHENXUAN"));
            }
        }

        /**
         * Hooks left to the concrete presenter: order list, visibility changes, store navigation,
         * the operations list, order-list navigation by type and status, and updating the photo
         * from a file path.
         */
        public abstract void initOrderList();

        public abstract void onShow();

        public abstract void onHide();

        public abstract void toStore();

        public abstract void initOperations(ScrollListView operations);

        public abstract void toOrderList(String type, String status);

        public abstract void updateUserPhoto(String path);

        public void toEvaluation(int businessType) {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            Intent intent = new Intent(getView().getContext(), EvaluationCenterActivity.class);
            // 0 maps to ZHULIN and every other value to XIAOSHOU, so 1 and -1 both give XIAOSHOU;
            // the result travels as the string extra businessType.
            intent.putExtra("businessType", businessType == 0 ? "ZHULIN" : "XIAOSHOU");
            getView().toActivity(intent);
        }

        public void toBuyVip() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // When StringUtil.noNull accepts the stored VIP level, MY_MEMBER_CARD opens with an
            // empty title, false, -1 and -1; otherwise MS2FC.toBuyVip runs.
            if (StringUtil.noNull(UserInfoUtils.getUserVipLevel(FCUtils.getContext()))) {
                MS2FC.toWeb(HttpConstant.MY_MEMBER_CARD, "", false, -1, -1);

            } else {
                MS2FC.toBuyVip();
            }
        }

        public void toMyCollect() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // Query keys differ by page: the collection page gets userid with the user id, while
            // the activity and footmark pages get memberid with the member id.
            MS2FC.toWeb(HttpConstant.TEST_H5_MY_COLLECTION + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), "我的收藏");
        }

        public void toMyActivity() {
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
            // For example, member id m1 and machine id d1 give the coupon URL followed by
            // ?serMemberUuid=m1&serDeviceId=d1, shown with true, black and white.
            MS2FC.toWeb(HttpConstant.H5_COUPON_LIST
                    + "?serMemberUuid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&serDeviceId=" + FCUtils.getMachineID(), "", true, Color.BLACK, Color.WHITE);
        }

        public void toInvite() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // Fixed auditStatus=AUDIT_PASS query; no user or member id is appended.
            MS2FC.toWeb(HttpConstant.TUISHOU_DETAIL + "?auditStatus=AUDIT_PASS", "", false, -1, -1);
        }

        /**
         * Feedback and the FAQ page open without a login check.
         */
        public void toMyFeedback() {
            getView().toActivity(new Intent(getView().getContext(), MyFeedbackActivity.class));
        }

        public void toFrequentlyAskedQuestion() {
            MS2FC.toWeb(UrlValue.COMMON_PROBLEM, "常见问题");
        }

        public void toUnusedRentSale() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // Passes null as the second argument, where the other calls pass a title or an empty
            // string.
            MS2FC.toWeb(HttpConstant.H5_UNUSED_RENT_SALE + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null);
        }


        public void toMyPoints() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }

            // Sends both ids; the last argument is the menu resource R.menu.web_rule, in the slot
            // where other calls pass a colour or -1.
            MS2FC.toWeb(HttpConstant.MEMBER_POINT_DETAIL + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()) + "&memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null, true, Color.BLACK, R.menu.web_rule);
        }

        public void toCallService() {
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            // MS2GHH.toServer is reached only for a logged-in user.
            MS2GHH.toServer();
        }

    }

    /**
     * 设置多专区价格
     *
     * @param price   价格控件
     * @param product 商品
     */
    public static void setMultiZonePrice(TextView price, Goods2Model product) {
        // A null product leaves the TextView's current text unchanged.
        if (product == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Defaults to the normal goods price and is replaced only for ZHULIN goods.
        Float pricel = product.getSerGoodsPricel();


        // The literal comes first, so a null business type counts as non-ZHULIN instead of
        // throwing.
        if ("ZHULIN".equals(product.getSerBusinessType())) {
            builder.append("VIP").append("\r\t");
            // SPAN_EXCLUSIVE_EXCLUSIVE, so the colour covers only chars 0 to 5 and the price
            // appended later is not tinted.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#AE9C7B")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ZHULIN goods show the member lease price after the VIP prefix in place of the goods
            // price.
            pricel = product.getSerMemberLeasePrice();
        }

        // The type is always XIAOSHOU, so the formatted part depends only on pricel, whatever the
        // business type.
        builder.append(MSUtils.getTextPrice(pricel, "XIAOSHOU"));
        // setText gets the spannable builder itself, so the VIP colour span is kept.
        price.setText(builder);
    }
}
