/*
 * Runs a goods details screen whose data lives in an activity-scoped GoodsDetailsModule. That
 * module is bound to the layout, and GoodsDetailsPresenter drives the screen through the view
 * callbacks further down: banner items and indicators, the big photo, the loading state and the
 * web price. Each toolbar item uses a custom action view, a ViewGroup with the icon at child 0 and
 * a badge TextView at child 1. The collect icon and the cart badge follow LiveData observers, but
 * they act only once onCreateOptionsMenu has stored mMenu. Open and close callbacks from the
 * scrolling root layout swap the collect item with the cart item.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActGoodsDetailsBinding;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetailsModule;
import com.pelvalin.model.pelvalin.v2.mvp.GoodsDetailsCotract;
import com.pelvalin.model.pelvalin.v2.presenter.GoodsDetailsPresenter;
import com.pelvalin.model.pelvalin.v2.ui.wiget.GoodsDetailsLayout;

public class GoodsDetailsActivity extends GoodsDetailsCotract.View {

    /**
     * Set in initActivity. Menu taps, the share dialog and collection() all forward to it.
     */
    GoodsDetailsCotract.Presenter mPresenter;
    /**
     * Stays null until onCreateOptionsMenu runs, so every observer and scroll callback checks it
     * first.
     */
    private Menu mMenu;
    /**
     * Lets the bounce animation run once for each activity instance, even when initView is called
     * again.
     */
    private boolean isFrist = true;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initActivity() {
        ViewModelProvider.AndroidViewModelFactory viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so repeated lookups return the same module
        // instance.
        GoodsDetailsModule provider = new ViewModelProvider(this, viewModelFactory).get(GoodsDetailsModule.class);

        mPresenter = new GoodsDetailsPresenter(this, provider);
        // Registered as a lifecycle observer so the presenter receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(mPresenter);

        getViewDataBinding().setModule(provider);
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        getViewDataBinding().setLifecycleOwner(this);

        // The presenter configures the web view and the banner list before the listeners below are
        // attached.
        mPresenter.initWebViewConfig(getViewDataBinding().web);
        mPresenter.initList(getViewDataBinding().banner);

        initListener();

        // Null or negative values are ignored. A value of 1 shows the highlighted icon and any
        // other value the plain one. A value that comes before onCreateOptionsMenu is skipped.
        provider.getCollectionState().observe(this, value -> {
            if (null == value || value < 0 || null == mMenu) {
                return;
            }
            if (value == 1) {
                updataMenuItem(mMenu.findItem(R.id.collect), R.drawable.ic_collect_h, null);
            } else {
                updataMenuItem(mMenu.findItem(R.id.collect), R.drawable.ic_collect, null);
            }
        });

        provider.getShappingNumber().observe(this, value -> {
            // Badge text is 0 -> none, 5 -> "5", 150 -> "99+". A null title leaves the badge's
            // current text and visibility as they are, so a zero count hides it here.
            if (null == mMenu) {
                return;
            }
            MenuItem cart = mMenu.findItem(R.id.shopping_car);
            updataMenuItem(cart, R.drawable.ic_shapping_car, value > 0 ? (value > 99 ? "99+" : String.valueOf(value)) : null);
            if (value <= 0 && null != cart) {
                ((ViewGroup) cart.getActionView()).getChildAt(1).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Installs the layout's R.id.bar toolbar as the action bar, with an up arrow and no title.
     */
    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        super.changeWindowBar(statusBarColor, navigationBarColor);
        Toolbar toolbar = (Toolbar) findViewById(R.id.bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Observer values that arrived before this point were dropped, so the items start with
        // plain icons and no badge.
        mMenu = menu;
        getMenuInflater().inflate(R.menu.bar_ms, menu);
        // Collect starts visible; onOpen and onClose toggle it against the cart item later.
        mMenu.findItem(R.id.collect).setVisible(true);
        updataMenuItem(mMenu.findItem(R.id.collect), R.drawable.ic_collect, null);
        updataMenuItem(mMenu.findItem(R.id.share), R.drawable.ic_share, null);
        updataMenuItem(mMenu.findItem(R.id.shopping_car), R.drawable.ic_shapping_car, null);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Action views do not call onOptionsItemSelected by themselves, so a click listener on the
     * ViewGroup routes taps there. The cast expects a ViewGroup with an ImageView at index 0 and a
     * TextView at index 1.
     */
    public void updataMenuItem(MenuItem item, @DrawableRes int iconRes, String title) {
        if (null == item) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) item.getActionView();
        viewGroup.setOnClickListener(v -> onOptionsItemSelected(item));
        ImageView imageView = (ImageView) viewGroup.getChildAt(0);
        TextView textView = (TextView) viewGroup.getChildAt(1);
        imageView.setImageResource(iconRes);
        // Only a title that passes StringUtil.noNull changes the badge text and makes the badge
        // visible.
        if (StringUtil.noNull(title)) {
            textView.setText(title);
            if (textView.getVisibility() != View.VISIBLE) {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Built on the first share tap and reused for every later tap.
     */
    private ShareDialog shareDialog;

    private void initShare() {
        shareDialog = new ShareDialog(this);
        // The presenter receives the share choices.
        shareDialog.setClickBack(mPresenter);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Places the dialog at the bottom of the screen at full width, with its height fitting its
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setOnCancelListener(dialog -> shareDialog.dismiss());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After its branch runs, every item still reaches the super call below.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes through back(), so an open big photo is hidden before the screen closes.
                back(null);
                break;
            case R.id.collect:
                collection(null);
                break;
            case R.id.share:
                if (null == shareDialog) {
                    initShare();
                }
                shareDialog.show();
                break;
            case R.id.shopping_car:
                mPresenter.toShappingCar();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Usable as a layout click handler. The new state comes back through the getCollectionState
     * observer.
     */
    public void collection(View view) {
        mPresenter.changeCollection();
    }

    private void initListener() {
        // Once the photo view reports its max callback, its drawable is cleared and the view is
        // hidden.
        getViewDataBinding().photo.setOnMaxListener(() -> {
            getViewDataBinding().photo.setImageDrawable(null);
            getViewDataBinding().photo.setVisibility(View.GONE);
        });
        getViewDataBinding().root.setOnScrollListener(new GoodsDetailsLayout.OnScrollListener() {
            @Override
            public void onOpen() {
                if (null == mMenu) {
                    return;
                }
                mMenu.findItem(R.id.collect).setVisible(false);
                mMenu.findItem(R.id.shopping_car).setVisible(true);
            }

            @Override
            public void onScroll() {

            }

            @Override
            public void onClose() {
                if (null == mMenu) {
                    return;
                }
                mMenu.findItem(R.id.collect).setVisible(true);
                mMenu.findItem(R.id.shopping_car).setVisible(false);
            }
        });
    }

    @Override
    public void back(View view) {
        // Both hardware back and the home item close a visible big photo first, and only then
        // close the screen.
        if (getViewDataBinding().photo.getVisibility() != View.GONE) {
            getViewDataBinding().photo.setVisibility(View.GONE);
        } else {
            super.back(view);
        }
    }

    @Override
    public void showLoadingView(boolean showRefresh) {
        super.showLoadingView(showRefresh);
        // INVISIBLE keeps the web view's space in the layout while the white loading page covers
        // the screen.
        if (showRefresh) {
            getViewDataBinding().web.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        // Restores the web view that a refresh-style loading view hid.
        if (getViewDataBinding().web.getVisibility() != View.VISIBLE) {
            getViewDataBinding().web.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        // Removes old indicator dots before new ones are added through addBannerIndicatorView.
        getViewDataBinding().indicator.removeAllViews();
        startAnimator();
    }

    @Override
    public void addBannerIndicatorView() {
        // Each dot is 7dp square, and the 8dp margin is passed on to the layout as well.
        int size = FCUtils.dp2px(7);
        int magin = FCUtils.dp2px(8);
        getViewDataBinding().root.addBannerIndicator(getBannerIndicatorView(size, magin), size, magin);
    }

    @NonNull
    public View getBannerIndicatorView(int size, int magin) {
        View view = new View(FCUtils.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        view.setLayoutParams(layoutParams);
        // The margin is split above and below. An 8dp value gives 4dp on each side, set on the
        // same params object the view already holds.
        layoutParams.topMargin = layoutParams.bottomMargin = magin / 2;
        view.setBackgroundResource(R.drawable.shape_goods_details_banner_indicator_n);
        return view;
    }

    @Override
    public void changeBannerIndicator(int position) {
        // For four dots and position 2, index 2 gets the highlighted shape and the others get the
        // normal one. A position outside the range leaves every dot normal.
        LinearLayout layout = getViewDataBinding().root.getBannerIndicatorView();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (position == i) {
                layout.getChildAt(i).setBackgroundResource(R.drawable.shape_goods_details_banner_indicator_h);
            } else {
                layout.getChildAt(i).setBackgroundResource(R.drawable.shape_goods_details_banner_indicator_n);
            }
        }
    }

    @Override
    public ImageView getBannerItemView() {
        // Full-size banner page with RecyclerView params, cropped to fill the page.
        ImageView imageView = new ImageView(FCUtils.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void showBigImage(RequestBuilder<Drawable> drawable) {
        // The photo view is shown and reset before Glide loads the drawable into it.
        getViewDataBinding().photo.setVisibility(View.VISIBLE);
        getViewDataBinding().photo.initialize();
        drawable.into(getViewDataBinding().photo);
    }

    @Override
    public void updateWebPrice(View.OnClickListener click) {
        // evaluateJavascript exists only from KITKAT on. On older devices the callback runs
        // straight away, and each branch ends by calling click.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getViewDataBinding().web.evaluateJavascript("javascript:protCallPrice;", value -> {
                if (!StringUtil.noNull(value)) {
                    click.onClick(null);
                    return;
                }
                // The script result is JSON text that Gson maps to WebPrice. Its marketPrice then
                // replaces the deposit string on the bound model's goods.
                GoodsDetailsModule.WebPrice price = new Gson().fromJson(value, GoodsDetailsModule.WebPrice.class);
                if (null == price) {
                    click.onClick(null);
                    return;
                }
                getViewDataBinding().getModule().getModel().get().getGooGoods().setSerNonmemberLeaseCashPledgeStr(price.marketPrice);
                click.onClick(null);
            });
        } else {
            click.onClick(null);
        }
    }

    private void startAnimator() {
        if (!isFrist) {
            return;
        }
        isFrist = false;
        // translationY key values 0, -16dp, 12dp, -8dp, 4dp and 0 make a damped bounce lasting
        // 800ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getViewDataBinding().web, "translationY",
                0, -FCUtils.dp2px(16), FCUtils.dp2px(12), -FCUtils.dp2px(8), FCUtils.dp2px(4), 0);
        animator.setDuration(800);
        animator.start();
    }
}
