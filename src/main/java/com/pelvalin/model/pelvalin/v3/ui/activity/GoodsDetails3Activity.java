/*
 * Shows one product's detail screen: prices, wear periods, deposit, banner and recommended lists,
 * an HTML description and a comment page, and a ticker of other members' recent actions.
 * GoodsDetail3Presenter is built from the launching Intent and fetches the data, then calls back
 * through GoodsDetails3View (initView, setSubmitBtnText, setCollectState, startPropertyAnim and
 * the dialogs). The banner height is measured once, on first window focus, because only then are
 * the neighbouring views laid out. The ticker chains delayed Handler posts and animator end
 * callbacks, and mDynamicGeneration cancels an old chain whenever a new list arrives or the screen
 * is destroyed. EventBus login messages and onResume re-run presenter.start() to refresh the data.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.calnodor.light.utils.FCUtils;
import com.lljjcoder.Constant;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGet2BD;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.MemberDynamicEntity;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.contract.GoodsDetails3View;
import com.pelvalin.model.pelvalin.v3.presenter.GoodsDetail3Presenter;
import com.pelvalin.model.pelvalin.v3.utils.AnimatorEndListener;
import com.pelvalin.model.pelvalin.v3.widget.CommonWebView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is the presenter's view. Most of its state (collectState, isSubmitClick,
 * screenWidth) is written here and read back by the presenter or by the click handlers.
 */
public class GoodsDetails3Activity extends Base3Activity implements GoodsDetails3View {
    private static final String TAG = "GoodsDetails3Activity";
    @BindView(R.id.goods_desc_web)
    WebView goodsDescWeb;
    @BindView(R.id.goods_comment_web)
    CommonWebView goodsCommentWeb;
    @BindView(R.id.iv_collection_goods)
    ImageView ivCollectionGoods;
    @BindView(R.id.tv_month_rent_days)
    TextView tvMonthRentDays;
    @BindView(R.id.tv_year_rent_days)
    TextView tvYearRentDays;
    @BindView(R.id.fl_banner)
    FrameLayout flBanner;
    @BindView(R.id.tv_deposit_explain)
    TextView tvDepositExplain;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_wear_rules)
    TextView tvWearRules;

    /**
     * Holds the real display width in pixels. It is set only in initBannerHeight, so
     * getScreenWidth returns 0 until the window has first gained focus.
     */
    private int screenWidth;
    @BindView(R.id.tab_memberPrivilege)
    TextView tabMemberPrivilege;
    @BindView(R.id.ll_trading_dynamics)
    LinearLayout llTradingDynamics;
    @BindView(R.id.iv_package_goods)
    ImageView ivPackageGoods;

    @BindView(R.id.tab_freeShip)
    TextView tabFreeShip;
    //正品专属
    @BindView(R.id.tab_authAppraisal)
    TextView tabAuthAppraisal;
    @BindView(R.id.tv_tab_sellSelf)
    TextView tvTabSellSelf;
    //商品标题
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    //商品品牌
    @BindView(R.id.tv_goods_brand)
    TextView tvGoodsBrand;
    @BindView(R.id.tv_price_month_vip)
    TextView tvPriceMonth;
    @BindView(R.id.tv_price_month_vip_activity)
    TextView tvPriceMonthActivity;
    @BindView(R.id.tv_price_year_vip)
    TextView tvPriceYear;
    @BindView(R.id.year_price_price)
    TextView tvYearPrice;
    @BindView(R.id.ll_handsel_vip_notice)
    ConstraintLayout llHandselVipNotice;

    @BindView(R.id.tv_handsel_vip_notice)
    TextView tvHandselVipNotice;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_img_indicator)
    TextView tvBannerIndicator;

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @BindView(R.id.rv_goods_desc)
    RecyclerView rvGoodsDesc;
    @BindView(R.id.rv_goods_banner)
    RecyclerView rvGoodsBanner;
    @BindView(R.id.rv_goods_attr)
    RecyclerView rvGoodsAttrs;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;

    @BindView(R.id.ll_goods_simple_content)
    LinearLayout llGoodsSimpleContent;
    @BindView(R.id.layout_goods_detail_bottom)
    ConstraintLayout layoutBottom;
    /**
     * 商品详情presenter
     */
    private GoodsDetail3Presenter detailPresenter;
    /**
     * 商品是否已收藏 true--已收藏 false--未收藏
     */
    private boolean collectState;

    /**
     * 是否调整了banner高度
     */
    private boolean hasAdjusted;


    /**
     * title
     */
    @BindView(R.id.title_bar)
    Toolbar titleBar;

    private ShareDialog shareDialog;

    @BindView(R.id.tv_trading_dynamics_desc)
    TextView tvTradingDynamicsDesc;
    @BindView(R.id.iv_trading_dynamics_avatar)
    RoundImageView ivTradingDynamicsAvatar;
    @BindView(R.id.tv_trading_dynamics_time)
    TextView tvTradingDynamicsTime;
    @BindView(R.id.scroll_float_bar)
    RelativeLayout scrollFloatBar;

    /**
     * Reset to 0 in onStop.
     */
    private long time;

    /**
     * When true, onResume reloads the goods data through presenter.start().
     */
    private boolean isNewPeople;

    @Override
    protected void initActivity() {
        // Shows the loading overlay before any data arrives. It stays until the presenter's first
        // callback can populate the views.
        showLoadingWithBackGround();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard stops EventBus from throwing if this instance is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setSupportActionBar((Toolbar) findViewById(R.id.title_bar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // setPresenter must run before start(), because start() is called on the detailPresenter
        // field it assigns.
        disableBack();
        setPresenter();
        detailPresenter.start();
        //设置状态栏颜色(透明)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A transparent status bar lets the banner draw beneath it. The white navigation-bar
            // colour is set only above API 25.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色（白色）
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                getWindow().setNavigationBarColor(Color.WHITE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the VIP notice follows a membership bought on another
        // screen.
        if (MSUtils.isVip())
            tvHandselVipNotice.setText("您是尊贵的VIP，已为您开启无限换戴服务");
        else
            tvHandselVipNotice.setText("成为VIP可享受无限换戴服务");
        if (isNewPeople) {
            detailPresenter.start();
        }
    }

    @Override
    public void initView(GoodsDetails2Model model) {
        // The bottom bar stays hidden until the first model arrives, so users cannot buy before
        // data loads.
        layoutBottom.setVisibility(View.VISIBLE);
        tvGoodsName.setText(model.getGooGoods().getSerGoodsName());
        // The brand line is shown only for goods whose source type is "DIRECT". Otherwise it keeps
        // its layout visibility.
        if ("DIRECT".equals(model.getGooGoods().getGoodsSourceType())) {
            tvGoodsBrand.setVisibility(View.VISIBLE);
            tvGoodsBrand.setText(model.getGooGoods().getGooBrandName());
        }

        // Each price passes through getPriceStr with isDelete false, so none of these prices is
        // struck through. An empty fee is shown as "0".
        tvPriceMonth.setText(getPriceStr(model.getGoodsExtra().getServiceFeeMonthCard(),false));
        tvYearPrice.setText(getPriceStr(model.getGoodsExtra().getServiceFeeYearCard(),false));
        tvPriceYear.setText(getPriceStr("0",false));
        tvPriceMonthActivity.setText(getPriceStr(model.getGoodsExtra().getServiceFeeMonthCard(),false));

        if("LOW".equals(model.getGooGoods().getOperationsOwnerLevel())) {
            tvMonthRentDays.setText("最长佩戴期"+ model.getGoodsExtra().getOnceWearDurationMonthCard() +"天");
            tvYearRentDays.setText("最长佩戴期"+ model.getGoodsExtra().getOnceWearDurationYearCard() +"天");
        }else if (!"MONTH".equals(UserInfoUtils.getUserVIPLever(this))&&!"".equals(UserInfoUtils.getUserMemLevelType(this))) {
            tvMonthRentDays.setText("最长佩戴期"+ model.getGoodsExtra().getOnceWearDurationMonthCard() +"天");
            tvYearRentDays.setText("最长佩戴期"+ model.getGoodsExtra().getOnceWearDurationYearCard() +"天");
        }else {
            tvMonthRentDays.setText("最长佩戴期"+ model.getGoodsExtra().getOnceWearDurationMonthCard()  +"天");
            tvYearRentDays.setText("最长佩戴期"+ model.getGoodsExtra().getOnceWearDurationYearCard()  +"天");
        }

        llHandselVipNotice.setVisibility(View.VISIBLE);
        tvTabSellSelf.setText(model.getGoodsExtra().getSellSelf());

        tabMemberPrivilege.setText(model.getGoodsExtra().getMemberPrivilege());
        tabFreeShip.setText(model.getGoodsExtra().getFreeShip());
        tabAuthAppraisal.setText(model.getGoodsExtra().getAuthAppraisal());

        // An empty or null pledge gives a deposit of 0. Any other value must parse as a float.
        float deposit = TextUtils.isEmpty(model.getGooGoods().getSerMemberLeaseCashPledge()) ?
                0f : Float.valueOf(model.getGooGoods().getSerMemberLeaseCashPledge());
        // Goods at the "LOW" operations level get this explanation text. Other levels keep the
        // layout's default.
        if("LOW".equals(model.getGooGoods().getOperationsOwnerLevel())){
            tvDepositExplain.setText("购买任意VIP可享免押专区佩戴权限");
        }
        tvDeposit.setText(MSUtils.getTextPrice(deposit, "CASH"));
        if (!TextUtils.isEmpty(model.getGooGoods().getSerGoodsDeac())){
            // Wraps the description fragment in a full HTML page. The viewport meta stops user
            // zoom, and the img rule scales every image to the WebView width with its aspect ratio
            // kept.
            StringBuffer sb = new StringBuffer()
                    .append("<html>")
                    .append("<head>")
                    .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ")
                    .append("<style>img{max-width: 100%; width:100% !important; height:auto;}</style>")
                    .append("</head>")
                    .append("<body>")
                    .append(model.getGooGoods().getSerGoodsDeac())
                    .append("</body>")
                    .append("</html>");
            goodsDescWeb.loadData(sb.toString(), "text/html", "UTF-8");
        }

        // The comment page is addressed by the goods uuid. For example, uuid "abc" gives
        // GOODS_DETAIL_COMMENT + "?goodsId=abc", which NativeWebLoader then rewrites.
        String url  = HttpConstant.GOODS_DETAIL_COMMENT +"?goodsId="+ model.getGooGoods().getUuid();

        goodsCommentWeb.loadUrl(NativeWebLoader.builder().getNativeUrl(url));
        goodsCommentWeb.setJavaScriptCanWork();
        // Exposes WebInterface to the page's JavaScript under the name "Android", so the page can
        // call Android.openPictureViewer(...) and similar methods.
        goodsCommentWeb.addJavascriptInterface(new WebInterface(),"Android");

        // While an advance-notice end date is set and Constant.currentTime is still before that
        // date (parsed as "yyyy-MM-dd", so midnight of that day), the submit area turns green and
        // isSubmitClick blocks buy() in onViewClicked.
        if (!StringUtils.isNullOrEmpty(model.getGooGoods().getAdvanceNoticeEndTime()) &&
                Constant.currentTime < DateUtils.dateToLong(model.getGooGoods().getAdvanceNoticeEndTime(), "yyyy-MM-dd")) {
            isSubmitClick = false;
            llSubmit.setBackgroundResource(R.drawable.bt_bg_submit_green);
        } else {
            isSubmitClick = true;
            llSubmit.setBackgroundResource(R.drawable.bt_bg_submit);
        }
    }

    /**
     * Bridge methods called from the comment page's JavaScript. WebView runs them on its own
     * background thread, so the methods that touch UI first post to the main thread.
     */
    class WebInterface{
        @JavascriptInterface
        public void NeedLogin() {
            UserInfoUtils.isLogin(FCUtils.getContext());
        }

        @JavascriptInterface
        public void openPictureViewer(final String url) {
            GoodsDetails3Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MS2FC.showBigImage(url);
                }
            });
        }
        @JavascriptInterface
        public void openPictureViewerList(final String openPictureViewerEntity){
            FCUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(openPictureViewerEntity)) {
                        Log.i("openPicture",openPictureViewerEntity);
                        JSONObject object = JSONObject.parseObject(openPictureViewerEntity);
                        if (object == null)return;

                        // The index is read as a string and then parsed, so a numeric JSON value
                        // works too. An absent index makes Integer.valueOf throw.
                        int index = Integer.valueOf(object.getString("index"));
                        JSONArray datas = object.getJSONArray("ImgArr");
                        ArrayList<String> list = (ArrayList<String>) JSONObject.parseArray(datas.toJSONString(), String.class);

                        MS2FC.showBigImage(list, index);
                    }
                }
            });
        }
        @JavascriptInterface
        public void bodyHeightChange() {
        }
        @JavascriptInterface
        public void toWeb(String title, String urlPath) {
            // A null path is ignored. A null title is passed through unchanged.
            if (urlPath == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the first "pelvalinAppWeb" in the path is replaced; e.g.
                    // "/pelvalinAppWeb/x" becomes "/share/x" appended to SERVER_H5.
                    MS2FC.toWeb(HttpConstant.SERVER_H5 +urlPath.replaceFirst("pelvalinAppWeb","share"), title);
                }
            });

        }
    }

    /**
     * 设置价格样式
     */
    private SpannableStringBuilder getPriceStr(String price,boolean isDelete) {
        // Turns an empty or null price into "0" before the span offsets are computed from its
        // length.
        if (TextUtils.isEmpty(price))
            price = "0";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The text is " " + text_price + price + "/次 ". Spans start at index 2, so they cover the
        // price digits only when text_price is one character long. For example, price "99" gets
        // bold and 12dp over indices 2 to 4.
        stringBuilder.append(" ");
        stringBuilder.append(getResources().getString(R.string.text_price));
        stringBuilder.append(price);
        stringBuilder.append("/次 ");
        stringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                2, price.length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(12, true),
                2, price.length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // When isDelete is set, the strikethrough covers the whole string, including the leading
        // space and the suffix.
        if (isDelete)
            stringBuilder.setSpan(new StrikethroughSpan(),
                    0,
                    stringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }


    private void initBannerHeight() {
        // Set first, so that focus changes after this one never recompute the height.
        hasAdjusted = true;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics includes the system bars. That is why the status bar and any navigation
        // bar are subtracted below.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        int screenHeight = displayMetrics.heightPixels;// 窗口高度
        int toolbarHeight = getSupportActionBar().getHeight();// title toolbar 高度
        int scrollContentHeight = llGoodsSimpleContent.getHeight();
        // 3dp is taken off the bottom bar's height so the banner reaches under its shadow. At
        // density 3 that is 9 pixels.
        int bottomHeight = layoutBottom.getHeight() - FCUtils.dp2px(3);// bottom高度，隐藏一部分阴影
        int statusBarID = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarID > 0 ? getApplicationContext().getResources().getDimensionPixelSize(statusBarID) : 0;// 状态栏高度
        // The banner gets whatever height is left. For example, 2340 - 80 (status) - 168 (toolbar)
        // - 900 (content) - 191 (bottom) = 1001 px, and a 130 px navigation bar brings it to 871.
        int bannerHeight = screenHeight - statusBarHeight - toolbarHeight - scrollContentHeight - bottomHeight;
        if (MSUtils.isNavigationBarExist(this)) {
            bannerHeight = bannerHeight - MSUtils.getNavigationBarHeight(this);
        }
        ViewGroup.LayoutParams params = flBanner.getLayoutParams();
        params.height = bannerHeight;
        flBanner.setLayoutParams(params);

        // The banner and recommended lists are set up only after the height is fixed, so they size
        // their items to the final frame.
        detailPresenter.initBannerList(rvGoodsBanner, rvRecommendGoods);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The first focus comes after layout, when getHeight() on the toolbar, content and bottom
        // views gives real values rather than 0.
        if (hasFocus && !hasAdjusted)
            initBannerHeight();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_detail, menu);
        // The chat item is inflated but hidden. Its case in onOptionsItemSelected is still
        // handled.
        menu.findItem(R.id.chat).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.chat:
                detailPresenter.toServer();
                break;
            case R.id.share:
                // Sharing goes ahead only when setInstallPermission() returns true.
                if (setInstallPermission())
                    detailPresenter.shareWeChat();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPresenter() {
        // The presenter reads the goods identity from the launching Intent.
        detailPresenter = new GoodsDetail3Presenter(this, getIntent());
    }


    @Override
    public void showBigImage(ArrayList<String> list, int position) {
        MS2FC.showBigImage(list, position);
    }

    /**
     * Built on first use and reused afterwards. Dismissing the dialog does not clear it.
     */
    private Dialog mOpenBoxDialog;
    public void initOpenBoxDialog(){
        mOpenBoxDialog = new Dialog(this, R.style.HomeCouponGetDialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Reuses the coupon dialog layout and hides its "get" button. Only the toCoupon button,
        // relabelled, and the cancel button stay active.
        DiaCouponGet2BD binding = DiaCouponGet2BD.bind(inflater.inflate(R.layout.dialog_coupon_get2, null));
        mOpenBoxDialog.setContentView(binding.getRoot());
        binding.tvDialogTitle.setVisibility(View.VISIBLE);
        binding.tvDialogTitle.setTextColor(Color.parseColor("#000000"));
        binding.tvDialogTitle.setText("开通VIP");
        binding.tvDialogDesc.setVisibility(View.VISIBLE);
        binding.tvDialogDesc.setTextColor(Color.parseColor("#000000"));
        binding.tvDialogDesc.setText("可享免押专区佩戴权限");
        binding.bg.setBackgroundResource(R.mipmap.notice_dialog_bg);
        ViewGroup.LayoutParams layoutParams = binding.bg.getLayoutParams();
        layoutParams.height = FCUtils.dp2px(400);
        binding.bg.setLayoutParams(layoutParams);

        Window dialogWindow = mOpenBoxDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager windowManager = (WindowManager) mOpenBoxDialog.getContext().getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Fixes the window at 280×400 dp, centred. The background's 400dp height matches the
        // window height.
        lp.width = FCUtils.dp2px(280);
        lp.height = FCUtils.dp2px(400);
        lp.gravity = Gravity.CENTER;
        mOpenBoxDialog.getWindow().setAttributes(lp);
        mOpenBoxDialog.setCanceledOnTouchOutside(true);
        binding.get.setVisibility(View.GONE);
        binding.toCoupon.setVisibility(View.VISIBLE);
        binding.toCoupon.setText("前往了解");
        // The call to action opens VIP purchase, then closes the dialog.
        binding.toCoupon.setOnClickListener(v -> {
            MS2FC.toBuyVip();
            mOpenBoxDialog.dismiss();
        });
        binding.cancel.setOnClickListener(view -> mOpenBoxDialog.dismiss());
    }
    @Override
    public void showOpenBoxDialog(){
        // Lazy creation means each later call only shows the same dialog instance again.
        if (mOpenBoxDialog==null){
            initOpenBoxDialog();
        }
        mOpenBoxDialog.show();
    }

    @Override
    public RecyclerView getGoodsDescView() {
        return rvGoodsDesc;
    }

    @Override
    public RecyclerView getRecommendGoodsView() {
        return rvRecommendGoods;
    }

    @Override
    public boolean getCollectState() {
        return collectState;
    }

    @Override
    public void setCollectState(boolean collectState) {
        // Keeps the field and the icon in step. The presenter reads the field through
        // getCollectState to decide the next toggle.
        this.collectState = collectState;
        if (collectState)
            ivCollectionGoods.setImageResource(R.drawable.iv_goods_collected);
        else
            ivCollectionGoods.setImageResource(R.drawable.goods_detail_collect);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any countdown when the screen leaves the foreground. Nulling the reference lets a
        // later check treat the timer as gone.
        time = 0L;
        if (mDisposableTimer != null) {
            mDisposableTimer.dispose();
            mDisposableTimer = null;
        }
    }

    @Override
    public void setSubmitBtnText(String str) {
        // The new-user label wins when the text already carries it or when no member id is stored,
        // i.e. the user is not logged in. The grey of an earlier specification's waiting label is
        // cleared first.
        btnSubmit.setBackground(null);
        // The new-user label takes priority over every other text, including the delisted and
        // waiting labels.
        if (str.contains("新人限时体验") || TextUtils.isEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
            btnSubmit.setText("新人限时体验");
        } else {
            // Only the "等待返架" label turns grey and unclickable. "已下架" shows as given, with the
            // background left cleared.
            if ("已下架".equals(str) || "等待返架".equals(str)) {
                btnSubmit.setText(str);
                if ("等待返架".equals(str)) {
                    btnSubmit.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
                    btnSubmit.setClickable(false);
                }
            } else {
                // Any other text replaces a running countdown, so the timer view is hidden and the
                // subscription disposed before the text is set.
                if (tvTime.getVisibility() == View.VISIBLE)//说明倒计时已经在运行中
                    tvTime.setVisibility(View.GONE);
                if (mDisposableTimer != null)
                    mDisposableTimer.dispose();
                btnSubmit.setText(str);
                if ("等待返架".equals(str)) {
                    btnSubmit.setClickable(false);
                }
            }
        }
    }

    @Override
    public void setIndicatorText(String text) {
        tvBannerIndicator.setText(text);
        return;
    }

    @Override
    public RecyclerView getGoodsAttrView() {
        return rvGoodsAttrs;
    }

    @OnClick({R.id.ll_submit, R.id.iv_collection_goods, R.id.iv_chat, R.id.iv_package_goods, R.id.ll_handsel_vip_notice, R.id.tv_wear_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_submit: {
                // A press is ignored while an advance notice is running (isSubmitClick false, set
                // in initView).
                if (isSubmitClick)
                    detailPresenter.buy();
                break;
            }
            case R.id.iv_collection_goods: {
                detailPresenter.changeCollection();
                break;
            }
            case R.id.iv_chat: {
                detailPresenter.toServer();
                break;
            }
            case R.id.iv_package_goods: {
                detailPresenter.toShoppingCar();
                break;
            }
            case R.id.ll_handsel_vip_notice:
                // VIP members open their member-card page. Everyone else goes to VIP purchase.
                if (MSUtils.isVip()) {
                    MS2FC.toWeb(HttpConstant.MY_MEMBER_CARD, "", false, -1, -1);
                } else {
                    MS2FC.toBuyVip();
                }
                break;
            case R.id.tv_wear_rules:
                MS2GHH.toWeb("租赁规则",HttpConstant.H5_RENT_REGULAR);
                break;
        }
    }

    /**
     * placeEnum and placeEnumStr are parallel arrays. The action string at index i is the verb
     * shown for the code at the same index, for example "FAVORITES" maps to "收藏了".
     */
    private String[] placeEnum = {"LEASE", "SHOPPING_CART", "MALL", "MEMBER_CARD", "FAVORITES"};
    private String[] placeEnumStr = {"佩戴了", "加入了", "购买了", "购买了", "收藏了"};
    private HashMap<String, String> placeMap;
    /**
     * Holds the ticker's pending wait steps. Clearing it with removeCallbacksAndMessages(null)
     * drops every post still queued.
     */
    private final Handler mDynamicHandler = new Handler();
    /**
     * Each new ticker run increments this counter, and so does onDestroy. Callbacks compare it
     * with the value they captured, so animators already running from an older run cannot continue
     * their chain.
     */
    private int mDynamicGeneration;

    @Override
    public void startPropertyAnim(List<MemberDynamicEntity> memberDynamicEntities) {
        // The increment comes before the queue is cleared, so an animation already in flight from
        // the previous list stops at its end callback instead of posting the next step.
        mDynamicGeneration++;
        mDynamicHandler.removeCallbacksAndMessages(null);
        // The map is rebuilt on each run from the two arrays. showFloatBarInfo looks codes up in
        // it.
        placeMap = new HashMap<>();
        for (int i = 0; i < placeEnum.length; i++) {
            placeMap.put(placeEnum[i], placeEnumStr[i]);
        }
        showFloatWithAnim(memberDynamicEntities, 0);
    }

    final void showFloatWithAnim(final List<MemberDynamicEntity> list, final int index) {
        // The chain ends once index reaches the list size. The bar then keeps the alpha 0 left by
        // the last exit animation. An empty list shows nothing.
        if (index < list.size()) {
            MemberDynamicEntity entry = list.get(index);
            final int generation = mDynamicGeneration;
            // Waits the entry's playWaitTime seconds, then fills the bar and slides it up 100px
            // while fading it in over 500 ms.
            mDynamicHandler.postDelayed(() -> {
                showFloatBarInfo(entry);
                if (scrollFloatBar.getVisibility() != View.VISIBLE)
                    scrollFloatBar.setVisibility(View.VISIBLE);
                AnimatorSet enterAnimatorSet = new AnimatorSet();
                ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(scrollFloatBar, "translationY", 100, 0);
                ObjectAnimator ObjectAnimatorAlpha = ObjectAnimator.ofFloat(scrollFloatBar, "alpha", 0, 1);
                enterAnimatorSet.setDuration(500);
                enterAnimatorSet.play(objectAnimatorY).with(ObjectAnimatorAlpha);
                enterAnimatorSet.addListener(new AnimatorEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (generation == mDynamicGeneration)
                            hideAndShowNext(list, index);
                    }
                });
                enterAnimatorSet.start();
            }, entry.getPlayWaitTime() * 1000);
        }
    }

    final void hideAndShowNext(final List<MemberDynamicEntity> list, final int currentIndex) {
        final int generation = mDynamicGeneration;
        // Holds the entry for 3 s, then slides it up another 100px while fading it out over 500
        // ms. The exit's end callback advances to currentIndex + 1.
        mDynamicHandler.postDelayed(() -> {
            AnimatorSet exitAnimatorSet = new AnimatorSet();
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(scrollFloatBar, "translationY", 0, -100);
            ObjectAnimator ObjectAnimatorAlpha = ObjectAnimator.ofFloat(scrollFloatBar, "alpha", 1, 0);
            exitAnimatorSet.setDuration(500);
            exitAnimatorSet.play(objectAnimatorY).with(ObjectAnimatorAlpha);
            exitAnimatorSet.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (generation == mDynamicGeneration)
                        showFloatWithAnim(list, currentIndex + 1);
                }
            });
            exitAnimatorSet.start();
        }, 3000);
    }

    private void showFloatBarInfo(MemberDynamicEntity entry) {
        String desc = "";
        String memberName = entry.getMemberName();
        // An unknown placeEnum code gives null, which string concatenation prints as "null" in the
        // description.
        String act = placeMap.get(entry.getPlaceEnum());
        String goods = entry.getGoodsName();
        desc = memberName + act + goods;
        tvTradingDynamicsDesc.setText(desc);
        // The application context is used, so the image load is not tied to this activity's
        // lifecycle.
        Glide.with(FCUtils.getContext())
                .asBitmap()
                .load(entry.getMemberHeadImgUrl())
                .into(ivTradingDynamicsAvatar);
        tvTradingDynamicsTime.setText(entry.getTimeStatusInfo());
    }

    @Override
    public int getScreenWidth() {
        return screenWidth;
    }

    @Override
    public void showPDDTYDialog(Long orderType) {
        DialogUtils.getInstance().showPDTYDialog(this, orderType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tv_go view starts order filling. Other clicks delivered to this
                // listener do nothing.
                if (v.getId() == R.id.tv_go) {
                    detailPresenter.jumpOrderFillActivity();
                    DialogUtils.getInstance().dismissDialog();
                }
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                detailPresenter.buy();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Bumping the generation and clearing the handler stops the ticker chain from touching
        // views after destruction.
        mDynamicGeneration++;
        mDynamicHandler.removeCallbacksAndMessages(null);
        if (mDisposableTimer != null)
            mDisposableTimer.dispose();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        // Each of these three login-related messages reloads the goods, so member-dependent prices
        // and labels are recomputed.
        if (message.equals("getuserinfo") || message.equals("phoneCodeLoginSuccess") || message.equals("loginUP")) {
            detailPresenter.start();
        }
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_details3;
    }

    /**
     * The countdown subscription. It is disposed by setSubmitBtnText, onStop and onDestroy.
     */
    private Disposable mDisposableTimer;

    /**
     * Starts true. initView sets it from the advance-notice date, and the submit click checks it.
     */
    private boolean isSubmitClick=true;
}
