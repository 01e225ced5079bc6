/*
 * Pairs an abstract home-screen presenter and an abstract fragment view whose generic types name
 * each other, and adds a static helper that writes an item's price into a TextView. The presenter
 * declares HomeModule3 as its module and also serves as the swipe-refresh listener. The view fixes
 * its layout and leaves banner, scroll, loading and coupon-dialog updates as abstract methods for
 * a concrete fragment to implement.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtHome3BD;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.module.HomeModule3;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.util.List;

public class HomeContract3 {

    /**
     * Declared abstract while implementing SwipeRefreshLayout.OnRefreshListener without an
     * onRefresh body, so the concrete presenter must supply onRefresh along with the methods
     * below.
     */
    public static abstract class Presenter extends MSPresenter2<View, HomeModule3> implements SwipeRefreshLayout.OnRefreshListener {

        public Presenter(View view) {
            super(view);
        }

        @Override
        protected Class<HomeModule3> getModuleClass() {
            return HomeModule3.class;
        }

        public abstract void loadCoupon(boolean isInputCode);

        public abstract void updateBanner(List<IndZoneModel> zoneModels);

        public abstract void updateData(List<IndZoneModel> zoneModels);

        public abstract void onShow();

        public abstract void toCoupon();

        public abstract void getCoupon();

        public abstract void onHidden();

        public abstract int getItemStartPosition();

        public abstract void scrollStateChanged(boolean first, int i, int lastVisibleItem);

        public abstract void initListconfig(RecyclerView recyclerView, ViewDataBinding... binding);

        public abstract void registerSensor();

        public abstract void unregisterSensor();
    }

    public static abstract class View extends MSFragment<Presenter, FgtHome3BD> {

        @Override
        protected int getLayoutID() {
            return R.layout.fragment_home3;
        }


        protected abstract void scrolledImage(ViewGroup container, int position, int offsetY);

        public abstract boolean isScrolling();

        public abstract void changeBannerIndicator(int position, int count);

        public abstract void changeBannerPosition(int position);

        public abstract int getItemScrollHeight();

        public abstract void changeItemLoading(boolean loading, int position, int itemCount);

        public abstract void addBannerIndicatorView(int position, int visibility);

        public abstract void scrollGoods(float dis);

        public abstract int getRootHeight();

        public abstract void showCouponGetDialog();

        public abstract void hideCouponGetDialog();

        public abstract void changeCouponState();

    }

    /**
     * Chooses the price field by business type and member status, and every branch formats it
     * through MSUtils.getTextPrice with the "CASH" kind.
     */
    public static void loadWebUrl(TextView textView, IndZoneModel.IndZoneItem model, boolean ismember) {
        // A null model returns before setText, so the TextView keeps whatever it showed before.
        if (model == null) return;
        //判断 类型 赋值 文字
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if ("ZHULIN".equals(model.getSerBusinessType())) {
            // A member sees the member lease price after the "会员尊享:" label and a carriage return;
            // a non-member sees only the non-member lease price, with no label.
            if (ismember) {
                ssb.append("会员尊享:\r")
                        .append(MSUtils.getTextPrice(model.getSerMemberLeasePriceStr(), "CASH"));
            } else {
                ssb.append(MSUtils.getTextPrice(model.getSerNonmemberLeasePriceStr(), "CASH"));
            }
        } else {
            ssb.append(MSUtils.getTextPrice(model.getSerGoodsPrice(), "CASH"));
        }
        textView.setText(ssb);
    }
}
