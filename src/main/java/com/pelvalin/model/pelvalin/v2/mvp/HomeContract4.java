/*
 * Pairs an abstract home presenter bound to HomeModule4 with an abstract fragment view, and adds
 * two static formatters for zone headers and multi-zone prices. The presenter implements the
 * smartrefresh refresh and two-level listener interfaces and declares timer, coupon and banner
 * operations; its timer reuses MainContract.OnTimerComplete. Each formatter builds spans on a
 * fresh SpannableStringBuilder and returns without touching the TextView when the model is null.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtHome4BD;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.module.HomeModule4;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomeContract4 {

    public static abstract class Presenter extends MSPresenter2<View, HomeModule4> implements OnRefreshListener, OnTwoLevelListener {

        public Presenter(View view) {
            super(view);
            // Runs right after the superclass constructor and before any subclass constructor
            // body, so the module receives this presenter while subclass fields are still unset.
            getModule().bindPresenter(this);
        }

        @Override
        protected Class<HomeModule4> getModuleClass() {
            return HomeModule4.class;
        }

        public abstract void updateBanner(List<Home4ZoneModel.MultiZone> multiZoneList);

        public abstract void updateData(List<Home4ZoneModel> zoneModels);

        public abstract void onShow();

        public abstract void startTimer(Long endTime, MainContract.OnTimerComplete timerComplete);

        public abstract void stopTimer();

        public abstract void toCoupon();

        public abstract void getCoupon();

        public abstract void onHide();

        public abstract int getItemStartPosition();

        public abstract void initListconfig(RecyclerView recyclerView, ViewDataBinding... binding);

        public abstract void loadCoupon(boolean isInputCode);
    }

    public static abstract class View extends MSFragment<Presenter, FgtHome4BD> {

        @Override
        protected int getLayoutID() {
            return R.layout.fragment_home4;
        }

        public abstract boolean isScrolling();

        public abstract void changeBannerIndicator(int position, int count);

        public abstract void changeBannerPosition(int position);

        public abstract void changeOperationIndicator(int position, int count);

        public abstract void changeItemLoading();

        public abstract int getFirstPosition();

        public abstract void openTwoLever();

        public abstract void showCouponGetDialog();

        public abstract void hideCouponGetDialog();

        public abstract void scrollSubItem(float dis);

        public abstract void changeCouponState();


        public abstract void changeBannerShowTitle(int position);
    }

    /**
     * Writes the zone name on the first line and the subtitle on the second, and adds "-" and a
     * bold note only when getNote() is present.
     */
    public static void updateExplain(TextView tv, Home4ZoneModel model) {
        if (model == null) return;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(model.getNameZh());
        // Both name spans are set before the subtitle is appended, and SPAN_EXCLUSIVE_EXCLUSIVE
        // stops them from spreading over later text, so only the name is black at 20sp.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(20)), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("\n").append(model.getSubtitleZh());
        if (StringUtil.noNull(model.getNote())) {
            ssb.append("-");
            // pos is read after the dash is appended, so the bold span covers the note but not the
            // dash.
            int pos = ssb.length();
            ssb.append(model.getNote());
            ssb.setSpan(new StyleSpan(Typeface.BOLD), pos, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ssb);
    }


    /**
     * Picks one of three texts: a fixed label for "ZHULIN" zones, a VIP reduction when
     * getOrderCanKnock() is positive, and otherwise the goods price.
     */
    public static void setMultiZonePrice(TextView priceTv, Home4ZoneModel.MultiZone model) {
        if (model == null) return;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if ("ZHULIN".equals(model.getBusinessType())) {
            ssb.append("无限换戴");
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#AE9C7B")), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            int price = model.getOrderCanKnock();
            // E.g. a value of 30 yields "VIP立减30元" with the "#AE9C7B" color over all of it; zero
            // or a negative value falls through to the plain price.
            if (price > 0) {//立减
                ssb.append("VIP立减").append(String.valueOf(price)).append("元");
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#AE9C7B")), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Color and size are applied as spans, so a reused TextView keeps the color and
                // size from its layout for every branch.
                ssb.append(MSUtils.getTextPrice(model.getGoodsPrice(), "XIAOSHOU"));
                // Only this branch sets a size, 12sp; the other two branches set only a color.
                ssb.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(12)), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        priceTv.setText(ssb);
    }
}
