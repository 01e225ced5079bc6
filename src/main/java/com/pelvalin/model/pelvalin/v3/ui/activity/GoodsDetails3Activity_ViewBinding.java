/*
 * Binds the goods-detail screen's views into fields of GoodsDetails3Activity and sends clicks on
 * six of them to its single onViewClicked method. The constructor looks up each view by id in the
 * source view, casts it to the field's type, and stores the clickable views in its own fields so
 * unbind can detach their listeners later. The layout must already be inflated, because a missing
 * or mistyped required view makes ButterKnife's lookup throw. unbind clears the activity's fields
 * and the listeners and may run only once: a second call throws IllegalStateException.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView;
import com.pelvalin.model.pelvalin.v3.widget.CommonWebView;

public class GoodsDetails3Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and that null is what marks
     * the bindings as already cleared.
     */
    private GoodsDetails3Activity target;

    /**
     * These six fields keep every view that got a click listener so unbind can remove it; for
     * example, view7f0a08c8 is the wear-rules text and view7f0a0389 is the chat icon.
     */
    private View view7f0a08c8;
    private View view7f0a038f;
    private View view7f0a0479;
    private View view7f0a0451;
    private View view7f0a03aa;
    private View view7f0a0389;

    /**
     * Binds against the window's decor view, so the activity must call setContentView before this
     * constructor runs or the required lookups fail.
     */
    public GoodsDetails3Activity_ViewBinding(GoodsDetails3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetails3Activity_ViewBinding(final GoodsDetails3Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it; the quoted string names the
        // field in the exception thrown when the view is absent or of another type.
        target.rvGoodsBanner = Utils.findRequiredViewAsType(source, R.id.rv_goods_banner, "field 'rvGoodsBanner'", RecyclerView.class);
        target.tvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_img_indicator, "field 'tvBannerIndicator'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPriceYear = Utils.findRequiredViewAsType(source, R.id.tv_price_year_vip, "field 'tvPriceYear'", TextView.class);
        target.tvPriceMonth = Utils.findRequiredViewAsType(source, R.id.tv_price_month_vip, "field 'tvPriceMonth'", TextView.class);
        // Reused for each clickable view in turn; each one is copied into its own field before the
        // variable is overwritten.
        View view;
        // Views that are both a field and a click target are found first and cast separately, so
        // the same View can be stored, cast and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_wear_rules, "field 'tvWearRules' and method 'onViewClicked'");
        target.tvWearRules = Utils.castView(view, R.id.tv_wear_rules, "field 'tvWearRules'", TextView.class);
        view7f0a08c8 = view;
        // The debouncing listener filters rapid repeated taps before it forwards the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method, so onViewClicked has to tell the sources
                // apart by the id of the View it receives.
                target.onViewClicked(p0);
            }
        });
        target.llGoodsSimpleContent = Utils.findRequiredViewAsType(source, R.id.ll_goods_simple_content, "field 'llGoodsSimpleContent'", LinearLayout.class);
        target.tvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'tvGoodsBrand'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_collection_goods, "field 'ivCollectionGoods' and method 'onViewClicked'");
        target.ivCollectionGoods = Utils.castView(view, R.id.iv_collection_goods, "field 'ivCollectionGoods'", ImageView.class);
        view7f0a038f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onViewClicked'");
        target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        view7f0a0479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_goods_detail_bottom, "field 'layoutBottom'", ConstraintLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ll_handsel_vip_notice, "field 'llHandselVipNotice' and method 'onViewClicked'");
        target.llHandselVipNotice = Utils.castView(view, R.id.ll_handsel_vip_notice, "field 'llHandselVipNotice'", ConstraintLayout.class);
        view7f0a0451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHandselVipNotice = Utils.findRequiredViewAsType(source, R.id.tv_handsel_vip_notice, "field 'tvHandselVipNotice'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.tvDepositExplain = Utils.findRequiredViewAsType(source, R.id.tv_deposit_explain, "field 'tvDepositExplain'", TextView.class);
        target.rvGoodsAttrs = Utils.findRequiredViewAsType(source, R.id.rv_goods_attr, "field 'rvGoodsAttrs'", RecyclerView.class);
        target.goodsDescWeb = Utils.findRequiredViewAsType(source, R.id.goods_desc_web, "field 'goodsDescWeb'", WebView.class);
        target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
        target.tvTabSellSelf = Utils.findRequiredViewAsType(source, R.id.tv_tab_sellSelf, "field 'tvTabSellSelf'", TextView.class);
        target.tabMemberPrivilege = Utils.findRequiredViewAsType(source, R.id.tab_memberPrivilege, "field 'tabMemberPrivilege'", TextView.class);
        target.tabFreeShip = Utils.findRequiredViewAsType(source, R.id.tab_freeShip, "field 'tabFreeShip'", TextView.class);
        target.tabAuthAppraisal = Utils.findRequiredViewAsType(source, R.id.tab_authAppraisal, "field 'tabAuthAppraisal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_package_goods, "field 'ivPackageGoods' and method 'onViewClicked'");
        target.ivPackageGoods = Utils.castView(view, R.id.iv_package_goods, "field 'ivPackageGoods'", ImageView.class);
        view7f0a03aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.rv_goods_desc, "field 'rvGoodsDesc'", RecyclerView.class);
        // Typed as CommonWebView, unlike goodsDescWeb, which is bound as a plain WebView, so the
        // activity's field must be declared with the matching type.
        target.goodsCommentWeb = Utils.findRequiredViewAsType(source, R.id.goods_comment_web, "field 'goodsCommentWeb'", CommonWebView.class);
        target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
        // The cast fails at bind time unless the layout declares this id as a RoundImageView or a
        // subclass of it.
        target.ivTradingDynamicsAvatar = Utils.findRequiredViewAsType(source, R.id.iv_trading_dynamics_avatar, "field 'ivTradingDynamicsAvatar'", RoundImageView.class);
        target.tvTradingDynamicsDesc = Utils.findRequiredViewAsType(source, R.id.tv_trading_dynamics_desc, "field 'tvTradingDynamicsDesc'", TextView.class);
        target.tvTradingDynamicsTime = Utils.findRequiredViewAsType(source, R.id.tv_trading_dynamics_time, "field 'tvTradingDynamicsTime'", TextView.class);
        target.llTradingDynamics = Utils.findRequiredViewAsType(source, R.id.ll_trading_dynamics, "field 'llTradingDynamics'", LinearLayout.class);
        target.scrollFloatBar = Utils.findRequiredViewAsType(source, R.id.scroll_float_bar, "field 'scrollFloatBar'", RelativeLayout.class);
        target.tvYearRentDays = Utils.findRequiredViewAsType(source, R.id.tv_year_rent_days, "field 'tvYearRentDays'", TextView.class);
        target.tvPriceMonthActivity = Utils.findRequiredViewAsType(source, R.id.tv_price_month_vip_activity, "field 'tvPriceMonthActivity'", TextView.class);
        target.tvMonthRentDays = Utils.findRequiredViewAsType(source, R.id.tv_month_rent_days, "field 'tvMonthRentDays'", TextView.class);
        target.tvYearPrice = Utils.findRequiredViewAsType(source, R.id.year_price_price, "field 'tvYearPrice'", TextView.class);
        // The chat icon has a click binding but no field, so the activity can reach it only
        // through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onViewClicked'");
        view7f0a0389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so a second unbind sees null and throws
        // instead of clearing twice.
        GoodsDetails3Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree, so stale
        // views are not reachable through it after unbind.
        target.rvGoodsBanner = null;
        target.tvBannerIndicator = null;
        target.tvGoodsName = null;
        target.tvPriceYear = null;
        target.tvPriceMonth = null;
        target.tvWearRules = null;
        target.llGoodsSimpleContent = null;
        target.tvGoodsBrand = null;
        target.ivCollectionGoods = null;
        target.btnSubmit = null;
        target.llSubmit = null;
        target.tvTime = null;
        target.layoutBottom = null;
        target.titleBar = null;
        target.llHandselVipNotice = null;
        target.tvHandselVipNotice = null;
        target.tvDeposit = null;
        target.tvDepositExplain = null;
        target.rvGoodsAttrs = null;
        target.goodsDescWeb = null;
        target.rvRecommendGoods = null;
        target.tvTabSellSelf = null;
        target.tabMemberPrivilege = null;
        target.tabFreeShip = null;
        target.tabAuthAppraisal = null;
        target.ivPackageGoods = null;
        target.rvGoodsDesc = null;
        target.goodsCommentWeb = null;
        target.flBanner = null;
        target.ivTradingDynamicsAvatar = null;
        target.tvTradingDynamicsDesc = null;
        target.tvTradingDynamicsTime = null;
        target.llTradingDynamics = null;
        target.scrollFloatBar = null;
        target.tvYearRentDays = null;
        target.tvPriceMonthActivity = null;
        target.tvMonthRentDays = null;
        target.tvYearPrice = null;

        // The anonymous listeners hold the activity; removing them stops the views from keeping it
        // alive, and nulling the field lets the view itself be released.
        view7f0a08c8.setOnClickListener(null);
        view7f0a08c8 = null;
        view7f0a038f.setOnClickListener(null);
        view7f0a038f = null;
        view7f0a0479.setOnClickListener(null);
        view7f0a0479 = null;
        view7f0a0451.setOnClickListener(null);
        view7f0a0451 = null;
        view7f0a03aa.setOnClickListener(null);
        view7f0a03aa = null;
        view7f0a0389.setOnClickListener(null);
        view7f0a0389 = null;
    }
}
