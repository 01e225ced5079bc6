/*
 * Screen for buying, renewing or upgrading a VIP card. initActivity sets up the toolbar, creates a
 * BuyVipPresenter for this activity, reads an optional "card" extra and asks the presenter to load
 * the card list into the banner pager; refreshData repeats that load with the same card string.
 * showCardInfo, showTotalPrice and setCouponPrice fill in the price, discount, gift and coupon
 * rows. The click handler routes coupon, submit, gift, agreement and help-pay taps to the
 * presenter or to other screens, and onResume restarts the presenter and refreshes user info from
 * the network.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v3.model.VipEntity;
import com.pelvalin.model.pelvalin.v3.presenter.BuyVipPresenter;

import java.util.List;

/**
 * 购买会员卡
 */
public class BuyVipActivity extends Base3Activity {

    @BindView(R.id.title_bar)
    Toolbar titleBar;
    @BindView(R.id.pager_vip_img)
    ViewPager rvVipBanner;
    @BindView(R.id.iv_vip_privilege)
    ImageView ivVipPrivilege;
    @BindView(R.id.tv_activity_discount)
    TextView tvActivityDiscount;
    @BindView(R.id.tv_coupon_discount)
    TextView tvCouponDiscount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.fl_new_people_reduce)
    FrameLayout flNewPeopleReduce;
    @BindView(R.id.fl_new_people_zp)
    FrameLayout flPeopleZP;
    @BindView(R.id.tv_first_zpt)
    TextView mTextViewZP;
    @BindView(R.id.tv_first_discount)
    TextView tvFirstDiscount;
    @BindView(R.id.fl_activity_reduce)
    FrameLayout flActivityReduce;
    @BindView(R.id.tv_action)
    TextView mTextViewAction;
    @BindView(R.id.tv_total_price)
    TextView mTextViewTotalPrice;
    @BindView(R.id.btn_help_pay)
    TextView mButtonHelpPay;

    /**
     * Created in initActivity, which runs from onCreate, so it is set before onResume or any click
     * handler uses it.
     */
    private BuyVipPresenter mPresenter;
    /**
     * Card identifier from the "card" extra. It stays empty when the intent has no extras, and
     * becomes null when extras exist but lack the key.
     */
    private String cardStr = "";


    @Override
    protected int getLayoutID() {
        return R.layout.activity_buy_vip;
    }

    @Override
    protected void initActivity() {
        setSupportActionBar(titleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mPresenter = new BuyVipPresenter(this);

        if (null != getIntent().getExtras()) {
            cardStr = getIntent().getExtras().getString("card");
        }
        mPresenter.initVipList(cardStr, rvVipBanner);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_detail, menu);
        // Reuses the goods-detail menu with its share item hidden, leaving home and chat as the
        // handled items.
        menu.findItem(R.id.share).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Chat opens only for a logged-in user; otherwise the tap gets only the default handling.
        if (item.getItemId() == R.id.chat) { //聊天

            if (UserInfoUtils.isLogin(FCUtils.getContext())) {
                MS2GHH.toServer();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_coupon_discount, R.id.btn_submit, R.id.fl_new_people_zp, R.id.tv_agreement, R.id.btn_help_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_discount://优惠券
                // The loading indicator is raised before the presenter opens the coupon dialog.
                showLoadingView();
                mPresenter.showCouponDialog();
                break;

            case R.id.btn_submit://提交开通

                // An order is placed only when the agreement box is ticked; otherwise a toast asks
                // the user to accept the card agreement first.
                if (cbAgreement.isChecked()) {
                    //下订单
                    mPresenter.submit();
                } else {
                    ToastUtil.showShort(this, "请先同意购卡协议！");
                }
                break;

            case R.id.fl_new_people_zp: //新人赠品

                // The gift detail page gets a fixed item type and isZP set to true;
                // FLAG_ACTIVITY_NEW_TASK starts it as a new task.
                Intent intentZP = new Intent(this, SecondPageShopDetailActivity.class);
                intentZP.putExtra("typeArrayItem", "ADORN_LOW");
                intentZP.putExtra("isZP", true);

                intentZP.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentZP);
                break;

            case R.id.tv_agreement://购卡协议
                // Opens the card purchase rules page from its URL constant, with an empty second
                // argument.
                MS2FC.toWeb(HttpConstant.BUY_VIP_CARD_RULE, "");
                break;

            case R.id.btn_help_pay://助力购买
                mPresenter.helpPay();
                break;
        }
    }


    /**
     * 显示VIP卡信息
     */
    @SuppressLint("SetTextI18n")
    public void showCardInfo(VipEntity entity) {
        // The button and total-label texts depend on openType; see getBtnText and
        // getTotalPriceText.
        Glide.with(this).load(entity.getSerVipRuleImg()).into(ivVipPrivilege);
        btnSubmit.setText(getBtnText(entity.getOpenType()));
        mTextViewTotalPrice.setText(getTotalPriceText(entity.getOpenType()));

        //新人立减
        if (Float.valueOf(entity.getSerNewPeopleReduce()) > 0 && !entity.getSerAlBuy()) {
            // The new-user reduction row shows only when the amount parses above zero and the user
            // has not bought before. The amount is shown as the negative sign plus its whole part,
            // so "20.50" appears as the sign followed by "20".
            flNewPeopleReduce.setVisibility(View.VISIBLE);
            tvFirstDiscount.setText(String.format("%s%s", getResources().getString(R.string.text_negative), subMoney(entity.getSerNewPeopleReduce())));
        } else {
            flNewPeopleReduce.setVisibility(View.GONE);
        }

        //新人赠品
        if (!StringUtils.isNullOrEmpty(entity.getSerGiveType())) {
            flPeopleZP.setVisibility(View.VISIBLE);
            // The gift field holds a JSON string array whose items are joined with commas, so
            // ["A","B"] is shown as "A,B".
            List<String> titles = new Gson().fromJson(entity.getSerGiveType(), new TypeToken<List<String>>() {
            }.getType());

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < titles.size(); i++) {
                builder.append(titles.get(i));
                if (i != titles.size() - 1) {
                    builder.append(",");
                }
            }
            mTextViewZP.setText(builder.toString());
        } else {
            flPeopleZP.setVisibility(View.GONE);
        }

        //促销活动
        if (StringUtil.noNull(entity.getSerActivityReduce()) && Float.valueOf(entity.getSerActivityReduce()) > 0) {
            // The activity reduction needs a non-null amount above zero. The description line is
            // made visible only when the stored flag is "Y"; otherwise it keeps its previous
            // visibility, while the else branch hides both the row and the description.
            flActivityReduce.setVisibility(View.VISIBLE);
            tvActivityDiscount.setText(String.format("%s%s", getResources().getString(R.string.text_negative), subMoney(entity.getSerActivityReduce())));
            //优惠券提示文案是否显示
            if ("Y".equals(SharePrefUtil.getString("SP_KEY_ACTIVITY_DESCRIPTION_IS_SHOW", "N"))) {
                //优惠券提示文案内容
                mTextViewAction.setVisibility(View.VISIBLE);
                mTextViewAction.setText(SharePrefUtil.getString("SP_KEY_ACTIVITY_DESCRIPTION_CONTENT", ""));
            }
        } else {
            mTextViewAction.setVisibility(View.GONE);
            flActivityReduce.setVisibility(View.GONE);
        }

        //优惠券
        if (entity.getCouponCount() > 0) {
            // With coupons available the count is shown, so 3 gives "3张可用"; with none, the
            // entity's coupon string is shown instead.
            tvCouponDiscount.setText(entity.getCouponCount() + "张可用");
        } else {
            tvCouponDiscount.setText(entity.getCouponStr());
        }
    }

    /**
     * 按钮文案
     *
     * @param openType 开卡状态  OPEN 开通 RENEW 续费 UPGRADE 升级
     * @return 文案
     */
    private String getBtnText(String openType) {
        // Defaults to the buy label. RENEW and UPGRADE pick the renew and upgrade labels, while
        // OPEN, null or any other value keeps the default.
        String btnText = "立即购买";
        if (!"OPEN".equals(openType)) {
            if ("RENEW".equals(openType)) {
                btnText = "立即续费";
            } else if ("UPGRADE".equals(openType)) {
                btnText = "立即升级";
            }
        }
        return btnText;
    }

    /**
     * 金额文案
     *
     * @param openType 开卡状态  OPEN 开通 RENEW 续费 UPGRADE 升级
     * @return 文案
     */
    private String getTotalPriceText(String openType) {
        // Only UPGRADE switches to the upgrade-price label; every other type, including null,
        // shows the total label.
        String text = "总计";
        if ("UPGRADE".equals(openType)) {
            text = "升级价";
        }
        return text;
    }


    /**
     * 显示总费用
     *
     * @param totalMoney 总交易金额
     */
    public void showTotalPrice(String totalMoney) {
        // Prefixes the price string resource to the truncated amount, so "199.00" displays as the
        // prefix followed by "199".
        tvTotalMoney.setText(String.format("%s%s", getResources().getString(R.string.text_price), subMoney(totalMoney)));
    }

    /**
     * 去除金钱的小数部分
     *
     * @param money 金额
     * @return 金额
     */
    private String subMoney(String money) {
        //如果金额含有.，那么截取小数点以前的数值
        return money.contains(".") ? money.substring(0, money.indexOf(".")) : money;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the presenter restarts
        // each time the screen comes back.
        mPresenter.start();
        //更新相关信息
        UserInfoUtils.updateUserInfoForNet();
    }

    /**
     * 设置优惠券优惠的金额
     *
     * @param price 优惠金额
     */
    public void setCouponPrice(String price) {
        // Overwrites the coupon row, replacing the count or coupon string set by showCardInfo.
        tvCouponDiscount.setText(price);
    }

    /**
     * 刷新当前套餐信息
     */
    public void refreshData() {
        // Reloads using the card string read at creation.
        mPresenter.initVipList(cardStr, rvVipBanner);
    }
}
