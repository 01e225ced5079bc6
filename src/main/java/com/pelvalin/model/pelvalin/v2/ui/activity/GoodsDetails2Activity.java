/*
 * Runs the goods detail screen as the view half of a presenter pair. initActivity gets a
 * GoodsDetails2Module view model, binds it to the layout and hands it to GoodsDetails2Presenter.
 * The presenter then fills the screen through this class's callbacks: initView, addGoodsAttribute,
 * putGoodsAttribute, the banner indicator methods, showOpenBoxDialog and andOne. Toolbar actions
 * and the View-taking click methods go back to the presenter. mMenu is shared with the
 * collection-state observer, and the open-box dialog and the "+1" popup are each built on first
 * use and then reused.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGet2BD;
import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetails2Module;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;
import com.pelvalin.model.pelvalin.v2.mvp.GoodsDetails2Cotract;
import com.pelvalin.model.pelvalin.v2.presenter.GoodsDetails2Presenter;
import com.pelvalin.model.pelvalin.v2.ui.wiget.BuyClazzLayout;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class GoodsDetails2Activity extends GoodsDetails2Cotract.View {
    /**
     * Assigned once in initActivity; every user action on this screen is forwarded to it.
     */
    GoodsDetails2Cotract.Presenter mPresenter;
    /**
     * Kept from onCreateOptionsMenu so the collection-state observer can swap the collect icon
     * later; it stays null until the options menu has been created.
     */
    private Menu mMenu;
    private boolean isFrist = true;
    /**
     * Floating "+1" hint for add-to-cart, built by initHintPopUp on the first andOne call and
     * reused after that.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_details_2;
    }

    @Override
    protected void initActivity() {
        // The AndroidViewModelFactory builds the module with the Application, and the
        // activity-scoped provider returns the same instance for this activity.
        ViewModelProvider.AndroidViewModelFactory factory =
                ViewModelProvider.AndroidViewModelFactory
                        .getInstance(getApplication());
        GoodsDetails2Module goodsDetailsViewModle = new ViewModelProvider(this, factory).get(GoodsDetails2Module.class);
        // The presenter observes the activity lifecycle, and the binding gets both the module and
        // a lifecycle owner so its LiveData bindings refresh on their own; initList gets the
        // banner and both lists before initData reads the intent.
        mPresenter = new GoodsDetails2Presenter(this, goodsDetailsViewModle);
        getLifecycle().addObserver(mPresenter);
        getViewDataBinding().setModule(goodsDetailsViewModle);
        getViewDataBinding().setLifecycleOwner(this);
        mPresenter.initList(getViewDataBinding().banner, getViewDataBinding().container.similarity, getViewDataBinding().container.recommend);
        goodsDetailsViewModle.initData(getIntent());
        initListener();
        goodsDetailsViewModle.getCollectionState().observe(this, integer -> {
            // Null or negative states are ignored; 1 shows the highlighted collect icon and any
            // other non-negative value shows the normal one. Passing null as the name leaves the
            // item's text as it was.
            if (integer == null || integer < 0) return;
            if (integer == 1)
                updataMenuItem(mMenu.findItem(R.id.collect), R.drawable.ic_collect_h, null);
            else
                updataMenuItem(mMenu.findItem(R.id.collect), R.drawable.ic_collect, null);
        });
    }

    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        // After the base bar colouring, the toolbar becomes the action bar with an up arrow and no
        // title; the arrow's clicks arrive in onOptionsItemSelected as android.R.id.home.
        super.changeWindowBar(statusBarColor, navigationBarColor);
        Toolbar toolbar = findViewById(R.id.bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Collect is forced visible, and all three items get their icons through their custom
        // action views.
        mMenu = menu;
        getMenuInflater().inflate(R.menu.bar_ms, menu);
        menu.findItem(R.id.collect).setVisible(true);
        /***********插入合适的图片**********************************/
        updataMenuItem(menu.findItem(R.id.collect), R.drawable.ic_collect, null);
        updataMenuItem(menu.findItem(R.id.share), R.drawable.ic_share, null);
        updataMenuItem(menu.findItem(R.id.shopping_car), R.drawable.ic_shapping_car, null);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * @param item
     * @param id   图标ID
     * @param name 显示的文字
     */
    public void updataMenuItem(MenuItem item, int id, String name) {
        if (item == null) return;
        ViewGroup view = (ViewGroup) item.getActionView();
        view.setOnClickListener(v -> onOptionsItemSelected(item));
        ImageView image = (ImageView) view.getChildAt(0);
        TextView textView = (TextView) view.getChildAt(1);
        image.setImageResource(id);
        if (StringUtil.noNull(name)) {
            textView.setText(name);
            if (textView.getVisibility() != View.VISIBLE)
                textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home goes through back, which closes the big-photo overlay before leaving the screen;
        // share only shows a toast.
        switch (item.getItemId()) {
            case android.R.id.home:
                back(null);
                break;
            case R.id.collect:
                collection(null);
                break;
            case R.id.share:

                FCUtils.showToast("分享");
                break;
            case R.id.shopping_car:
                mPresenter.toShappingCar();
                break;
            default:
                break;
        }


        // The base class still receives every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    private void initListener() {
        // When the zoom view fires its max listener, its drawable is released and the overlay is
        // hidden, the same end state that back produces.
        getViewDataBinding().photo.setOnMaxListener(() -> {
            getViewDataBinding().photo.setImageDrawable(null);
            getViewDataBinding().photo.setVisibility(View.GONE);
        });
    }

    /**
     * Built on the first showOpenBoxDialog call and kept for later calls.
     */
    private Dialog mOpenBoxDialog;

    /**
     * 拆箱费弹窗初始化
     */
    public void initOpenBoxDialog() {
        //    初始化Dialog
        mOpenBoxDialog = new Dialog(this, R.style.HomeCouponGetDialog);
        //    Inflate爆弹窗布局
        DiaCouponGet2BD b = DiaCouponGet2BD.bind(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_coupon_get2, null));

        mOpenBoxDialog.setContentView(b.getRoot());
        // The image is requested at 280 x 400 dp, the same size given to the dialog window below,
        // so it fills the dialog. The placeholder and the error image are the same drawable.
        RequestOptions requestOptions = new RequestOptions()                         //RequestOptions 图像的参数对象
                .override(FCUtils.dp2px(280), FCUtils.dp2px(400)) //图像的大小
                .placeholder(R.drawable.img_load_normal_long)        //占位图
                .error(R.drawable.img_load_normal_long)            //异常图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);        //设置缓存策略
        Glide.with(FCUtils.getContext())                            //传入上下文
                .load("https://cdn.example/dialog/open_box.png")
                .apply(requestOptions)
                .into(new ViewTarget<View, Drawable>(b.bg) {        //获取网络图片为drawable，并设置为目标View的背景
                    // A ViewTarget makes the loaded drawable the background of b.bg rather than
                    // image content.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {        //资源准备就绪
                        getView().setBackground(resource);
                    }
                });
        // The background view's height is fixed to the same 400 dp as the window.
        ViewGroup.LayoutParams params = b.bg.getLayoutParams();
        params.height = FCUtils.dp2px(400);
        b.bg.setLayoutParams(params);
        //        设置尺寸等属性
        WindowManager.LayoutParams attributes = mOpenBoxDialog.getWindow().getAttributes();                        //获取Dialog窗口属性
        WindowManager manager = (WindowManager) mOpenBoxDialog.getContext().getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);                                //获取屏幕尺寸
        // The window is a fixed 280 x 400 dp and centred, whatever the screen size.
        attributes.width = FCUtils.dp2px(280);
        attributes.height = FCUtils.dp2px(400);
        attributes.gravity = Gravity.CENTER;
        mOpenBoxDialog.getWindow().setAttributes(attributes);                // 设置属性
//        弹窗属性设置
        mOpenBoxDialog.setCanceledOnTouchOutside(true);
//       Dialog button 监听
        b.get.setVisibility(View.GONE);
        // The layout's "get" button is hidden, and toCoupon becomes a buy button ("去购买") that
        // sends the user to the store. Cancel only dismisses, so the dialog object stays for
        // reuse.
        b.toCoupon.setVisibility(View.VISIBLE);
        b.toCoupon.setText("去购买");
        b.toCoupon.setOnClickListener((View v) -> {
            mPresenter.toStore();
        });
        b.cancel.setOnClickListener(v -> {
            mOpenBoxDialog.dismiss();
        });
    }

    @Override
    public void showOpenBoxDialog() {
        // Lazy creation, so the dialog is inflated at most once per activity instance.
        if (mOpenBoxDialog == null)
            initOpenBoxDialog();
        mOpenBoxDialog.show();
    }

    @Override
    public void showLoadingView(boolean cancel) {
        super.showLoadingView(cancel);
        // The drawer is hidden only when cancel is true, but hideLoadingView makes it visible
        // again in either case.
        if (cancel) {
            getViewDataBinding().drawer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        if (getViewDataBinding().drawer.getVisibility() != View.VISIBLE)
            getViewDataBinding().drawer.setVisibility(View.VISIBLE);
    }

    @Override
    public ImageView getBannerItemView() {
        // RecyclerView layout params filling the parent, so each banner page takes the full banner
        // area.
        ImageView imageView = new ImageView(FCUtils.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Each dot is a square indecaterSize wide with half the gap above and below. With the 8 dp gap
     * that is 4 dp on each side, so neighbouring dots end up 8 dp apart.
     */
    public View getBannerIndicatorView(int indecaterSize, int guiterSize) {
        View view = new View(FCUtils.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indecaterSize, indecaterSize);
        params.bottomMargin = params.topMargin = guiterSize / 2;
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.shape_goods_details_banner_indicator_n);
        return view;
    }

    @Override
    public void addBannerIndicatorView() {
        // Adds one 7 dp dot per call; the root also receives the size and gap.
        int indicaterSize = FCUtils.dp2px(7);
        int guiterSize = FCUtils.dp2px(8);
        getViewDataBinding().root.addBannerIndicator(getBannerIndicatorView(indicaterSize, guiterSize), indicaterSize, guiterSize);
    }

    @Override
    public void changeBannerIndicator(int position) {
        // Only the child at position gets the highlighted drawable and all others the normal one,
        // so a position outside the child range leaves every dot normal.
        LinearLayout linearLayout = getViewDataBinding().root.getBannerIndicatorView();
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            if (position == i)
                linearLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_goods_details_banner_indicator_h);
            else
                linearLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_goods_details_banner_indicator_n);
        }
    }

    private void startAnimator() {
    }

    @Override
    public void initView() {
        // Clears the option groups, the indicator and both attribute columns, so a repeated load
        // does not stack rows onto old ones.
        getViewDataBinding().container.clazz.removeAllViews();
        getViewDataBinding().indicator.removeAllViews();
        getViewDataBinding().container.goodsAttributeKeys.removeAllViews();
        getViewDataBinding().container.goodsAttributeValues.removeAllViews();

        startAnimator();
    }

    @Override
    public void addGoodsAttribute(BaseGoodsModel.GoodsAttribute bga, int position, BuyClickCallback callback) {
        TextView textView = new TextView(FCUtils.getContext());
        textView.setText(bga.getName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(FCUtils.getColor(R.color.gray_333333));
        textView.setIncludeFontPadding(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = FCUtils.dp2px(30);
        textView.setLayoutParams(params);
        int count = 3;
        BuyClazzLayout buyClazzLayout = new BuyClazzLayout(FCUtils.getContext(), count);
        buyClazzLayout.setVerticalSpacing(FCUtils.dp2px(16));
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = FCUtils.dp2px(16);
        buyClazzLayout.setLayoutParams(params);
        buyClazzLayout.setClazzPosition(position);
        buyClazzLayout.setBuyClickCallback(callback);
        buyClazzLayout.setTabWidth(FCUtils.dp2px(100));
        buyClazzLayout.setBackgroundR(R.drawable.bg_buy_tab_n, R.drawable.bg_buy_tab);
        for (int i = 0; i < bga.getGooBaseGoodsAttributeValueList().size(); i++) {
            BaseGoodsModel.GoodsAttributeValue gav = bga.getGooBaseGoodsAttributeValueList().get(i);
            TextView text = new TextView(FCUtils.getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(Color.BLACK);
            text.setText(gav.getName());
            text.setGravity(Gravity.CENTER);
            text.setIncludeFontPadding(false);

            if (i == 0) {
                text.setBackgroundResource(R.drawable.bg_buy_tab);
            } else {
                text.setBackgroundResource(R.drawable.bg_buy_tab_n);
            }
            text.setPadding(FCUtils.dp2px(16), FCUtils.dp2px(10), FCUtils.dp2px(16), FCUtils.dp2px(10));
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            buyClazzLayout.addView(text);
        }
        // The title is added before its options, so clazz holds header and option rows in
        // alternating order.
        addClazz(textView);
        addClazz(buyClazzLayout);
    }

    private void addClazz(View view) {
        getViewDataBinding().container.clazz.addView(view);
    }


    @Override
    public void initBuyClickCallback(BuyClickCallback callback) {
        // Type 5 relabels the order button to "立即佩戴"; for any other type it keeps the label it
        // already has.
        getViewDataBinding().setClickCallback(callback);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(FCUtils.sp2px(12));
        if (getViewDataBinding().getModule().getType().get() == Integer.valueOf("5").intValue()) {
            getViewDataBinding().createOrder.setText("立即佩戴");
        }
    }

    @Override
    public void showBigImage(RequestBuilder builder) {
        getViewDataBinding().photo.setVisibility(View.VISIBLE);
        getViewDataBinding().photo.initialize();
        builder.into(getViewDataBinding().photo);
    }

    private void initHintPopUp() {
        TextView textView = new TextView(FCUtils.getContext());
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setText("+1");
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The popup matches the add-to-cart button's width once the button has been measured;
        // before layout that width is 0, so WRAP_CONTENT is used. Height is 144 dp, and the
        // ColorDrawable(0) background is fully transparent.
        popupWindow = new PopupWindow(textView,
                getViewDataBinding().putShoppingcar.getWidth() > 0 ?
                        getViewDataBinding().putShoppingcar.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                FCUtils.dp2px(144));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void andOne() {
        if (popupWindow == null)
            initHintPopUp();
        // x is the button's left edge in window coordinates. y subtracts the popup and button
        // heights from the root height and adds the status bar height. Example: root 1800 px,
        // popup 432 px, button 150 px, status bar 72 px gives y = 1800 − 432 − 150 + 72 = 1290.
        int[] left = new int[2];
        getViewDataBinding().putShoppingcar.getLocationInWindow(left);
        int x = left[0];
        int y = getViewDataBinding().getRoot().getHeight() -
                FCUtils.dp2px(144) -
                getViewDataBinding().putShoppingcar.getHeight() + FCUtils.getStatusHeight();
        popupWindow.showAtLocation(getViewDataBinding().getRoot(), Gravity.NO_GRAVITY, x, y);

        // After the same 800 ms that the animation lasts, the content view is snapped back at
        // duration 0 to normal position, scale and opacity, and then the popup is dismissed. The
        // next andOne therefore starts from a visible, unscaled label.
        Observable.timer(800, TimeUnit.MILLISECONDS)
                .compose(IOUtils.setThread())
                .subscribe(aLong -> {
                    popupWindow.getContentView()
                            .animate()
                            .translationY(0)
                            .scaleX(1)
                            .scaleY(1)
                            .alpha(1)
                            .setDuration(0)
                            .start();
                    if (popupWindow.isShowing())
                        popupWindow.dismiss();
                });
        // Started right after showing: over 800 ms the "+1" rises 100 dp, grows to double size and
        // fades out.
        popupWindow.getContentView()
                .animate()
                .translationY(-FCUtils.dp2px(100))
                .scaleX(2)
                .scaleY(2)
                .alpha(0)
                .setDuration(800)
                .start();
    }

    @Override
    public void putGoodsAttribute(String key, String value) {
        // Key and value share one style, and the key gets a 100 dp minimum width. They go into two
        // parallel containers, so the n-th key lines up with the n-th value.
        TextView keyTextView = getGoodsAttributeView(key);
        TextView valueTextView = getGoodsAttributeView(value);
        keyTextView.setMinWidth(FCUtils.dp2px(100));
        getViewDataBinding().container.goodsAttributeKeys.addView(keyTextView);
        getViewDataBinding().container.goodsAttributeValues.addView(valueTextView);
    }

    private TextView getGoodsAttributeView(String value) {
        TextView valueTextView = new TextView(FCUtils.getContext());
        valueTextView.setText(value);
        valueTextView.setTextColor(FCUtils.getColor(R.color.gray_666666));
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Single line with an end ellipsis and a 12 dp top margin, so a long value cannot wrap and
        // break the pairing with its key.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = FCUtils.dp2px(12);
        valueTextView.setLayoutParams(params);
        valueTextView.setIncludeFontPadding(false);
        valueTextView.setMaxLines(1);
        valueTextView.setEllipsize(TextUtils.TruncateAt.END);
        return valueTextView;
    }

    /**
     * Only asks the presenter; the icon changes later, when the module's collection state emits
     * through the observer in initActivity.
     */
    public void collection(View v) {
        mPresenter.changeCollection();
    }


    public void changeContainer(View view) {
        // Expands the details container held by the root layout.
        getViewDataBinding().root.openDeatils();
    }

    public void toServer(View view) {
        mPresenter.toServer();
    }

    public void putShoppingcar(View view) {
        mPresenter.joinShoppingCar();
    }

    public void createOrder(View view) {
        mPresenter.buy();
    }

    public void toWeb(View view) {
        // Passes the clicked view's id, so one handler serves several link views and the presenter
        // picks the target from that id.
        mPresenter.toWeb(view.getId());
    }

    @Override
    public void back(View view) {
        // While the big-photo overlay is showing, back only hides it; the default back runs only
        // once the overlay is already gone.
        if (getViewDataBinding().photo.getVisibility() != View.GONE)
            getViewDataBinding().photo.setVisibility(View.GONE);
        else
            super.back(view);
    }

    public void pledgeHelp(View view) {
        // Shows a notice that a credit card can pay the deposit, with "知道了" as its one button;
        // confirming just hides the check view.
        showCheckView(new DialogCheckModule("小觅温馨提示", "信用卡付押金，方便快捷\n还不占小主的资金哦", "知道了", null) {
            @Override
            public void confirm() {
                GoodsDetails2Activity.this.hideCheckView();
            }
        });
    }

    @Override
    public void updataVipDrawable(Drawable drawable) {

    }
}
