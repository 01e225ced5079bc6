/*
 * Connects BuyVipActivity's annotated fields and click handler to its layout through ButterKnife.
 * The constructor looks up each required view by ID and casts it to the field's type. For the five
 * clickable views it also keeps a reference and attaches a DebouncingOnClickListener that forwards
 * to onViewClicked. unbind reverses this: it clears the target, nulls every view field and removes
 * the five listeners, and it can succeed only once per binding.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private BuyVipActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners. In order, they hold
     * the coupon, submit, agreement, new-user gift and help-pay views.
     */
    private View view7f0a07ab;
    private View view7f0a011b;
    private View view7f0a077e;
    private View view7f0a0252;
    private View view7f0a0113;

    @UiThread
    public BuyVipActivity_ViewBinding(BuyVipActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the ID is absent or the view has another type; the quoted field
        // name describes the field in that failure.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
        target.rvVipBanner = Utils.findRequiredViewAsType(source, R.id.pager_vip_img, "field 'rvVipBanner'", ViewPager.class);
        target.ivVipPrivilege = Utils.findRequiredViewAsType(source, R.id.iv_vip_privilege, "field 'ivVipPrivilege'", ImageView.class);
        target.tvActivityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_activity_discount, "field 'tvActivityDiscount'", TextView.class);
        // Clickable views are fetched untyped first, so the same instance can be stored for unbind
        // and then cast for the field; the message names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.tv_coupon_discount, "field 'tvCouponDiscount' and method 'onViewClicked'");
        target.tvCouponDiscount = Utils.castView(view, R.id.tv_coupon_discount, "field 'tvCouponDiscount'", TextView.class);
        view7f0a07ab = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        view7f0a011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view7f0a077e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flNewPeopleReduce = Utils.findRequiredViewAsType(source, R.id.fl_new_people_reduce, "field 'flNewPeopleReduce'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_new_people_zp, "field 'flPeopleZP' and method 'onViewClicked'");
        target.flPeopleZP = Utils.castView(view, R.id.fl_new_people_zp, "field 'flPeopleZP'", FrameLayout.class);
        view7f0a0252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTextViewZP = Utils.findRequiredViewAsType(source, R.id.tv_first_zpt, "field 'mTextViewZP'", TextView.class);
        target.tvFirstDiscount = Utils.findRequiredViewAsType(source, R.id.tv_first_discount, "field 'tvFirstDiscount'", TextView.class);
        target.flActivityReduce = Utils.findRequiredViewAsType(source, R.id.fl_activity_reduce, "field 'flActivityReduce'", FrameLayout.class);
        target.mTextViewAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTextViewAction'", TextView.class);
        target.mTextViewTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTextViewTotalPrice'", TextView.class);
        // The help-pay button is bound last; its listener routes to the same onViewClicked switch
        // as the other four.
        view = Utils.findRequiredView(source, R.id.btn_help_pay, "field 'mButtonHelpPay' and method 'onViewClicked'");
        target.mButtonHelpPay = Utils.castView(view, R.id.btn_help_pay, "field 'mButtonHelpPay'", TextView.class);
        view7f0a0113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyVipActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbinding is done.
        target.titleBar = null;
        target.rvVipBanner = null;
        target.ivVipPrivilege = null;
        target.tvActivityDiscount = null;
        target.tvCouponDiscount = null;
        target.tvTotalMoney = null;
        target.cbAgreement = null;
        target.btnSubmit = null;
        target.tvAgreement = null;
        target.flNewPeopleReduce = null;
        target.flPeopleZP = null;
        target.mTextViewZP = null;
        target.tvFirstDiscount = null;
        target.flActivityReduce = null;
        target.mTextViewAction = null;
        target.mTextViewTotalPrice = null;
        target.mButtonHelpPay = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        view7f0a07ab.setOnClickListener(null);
        view7f0a07ab = null;
        view7f0a011b.setOnClickListener(null);
        view7f0a011b = null;
        view7f0a077e.setOnClickListener(null);
        view7f0a077e = null;
        view7f0a0252.setOnClickListener(null);
        view7f0a0252 = null;
        view7f0a0113.setOnClickListener(null);
        view7f0a0113 = null;
    }
}
