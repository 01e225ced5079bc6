/*
 * Shows a mall screen: a self-advancing image banner plus a tab indicator driving a pager
 * container whose pages come from a PagerModel delivered over an RxBus client keyed by this class
 * name. initActivity wires the filter button and indicator, then posts an "onCreate" event so
 * pages know the activity exists; a tag containing "initData" later builds the banner
 * (initTopView) and the pager (initData) in that order. Other tagged events run activity actions
 * (back, navigation, loading and check dialogs) or are forwarded to the current pager. Refresh,
 * back and menu clicks all consult the pager at the container's current item, and onDestroy
 * unregisters the bus client and stops the banner timer.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtMall3BD;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.RxBusClient;
import com.pelvalin.model.pelvalin.v2.manager.ScrollSpeedLinearLayoutManger;
import com.pelvalin.model.pelvalin.v2.model.PagerModel;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.ui.adapter.PagerAdapter;
import com.pelvalin.model.pelvalin.v2.ui.pager.BasePager;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 【商城】
 */
public class MallActivity3 extends MSAcitvity<FgtMall3BD> {

    private PagerAdapter mPagerAdapter;

    /**
     * Lays out under the status bar with dark status and navigation icons, then installs the
     * toolbar with an up arrow and no title; that arrow reports android.R.id.home, which
     * onOptionsItemSelected turns into back.
     */
    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        //初始状态是：白底，黑字
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Status and navigation bar colours can only be set from Lollipop on; older versions keep
        // just the visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.WHITE);
        }
        setSupportActionBar((Toolbar) findViewById(R.id.bar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initActivity() {
        getViewDataBinding().screen.setOnClickListener(
                v -> {
                    // Until an "initData" event has built the adapter there is no pager to open
                    // the filter on.
                    if (mPagerAdapter == null) return;
                    //打开分类
                    BasePager pager = mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem());
                    // A pager whose binding is still null has no view yet, so the event is dropped
                    // rather than delivered.
                    if (pager.getBinding() == null) return;
                    pager.onEvent(MallActivity3.this, 1, MallActivity3.class.getName() + "openScreen", null);
                }
        );
        getViewDataBinding().indicator.setOnPageChangeListener(new ViewPagerIndicator.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Offset and pixels both being zero means the scroll has settled exactly on a
                // page, so the page now showing is refreshed with its loading state visible.
                if (positionOffset == 0.0f && positionOffsetPixels == 0) {
                    onRefresh(true);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //告知页面，Activity的生命周期已执行到OnCreate
        RxBus.get().post(new EventMessage(MallActivity3.class.getName() + "onCreate"));
    }

    /**
     * 初始化数据
     */
    public void initData(PagerModel model) {
        // Builds the pager from the model: title, whether swiping is allowed, adapter and
        // indicator tabs, and then jumps to the model's default position.
        Log.e("listACT", "初始化：" + model.getTitle());
        getViewDataBinding().setTitle(model.getTitle());
        getViewDataBinding().container.setSlide(model.isVPSlide());
        mPagerAdapter = new PagerAdapter(model.getPagers());
        getViewDataBinding().container.setAdapter(mPagerAdapter);
        // Only one page on each side of the current one is kept alive offscreen.
        getViewDataBinding().container.setOffscreenPageLimit(1);
        // A non-positive tab count leaves the indicator's own visible-tab count unchanged.
        if (model.getTabVisibleCount() > 0) {
            getViewDataBinding().indicator.setTabVisibleCount(model.getTabVisibleCount());
        }
        getViewDataBinding().indicator.setTabItemTitles(model.getTabTexts());
        getViewDataBinding().indicator.setViewPager(getViewDataBinding().container, model.getDefaultPosition());

        // Refreshes the page at the default position once, since settling there may not trigger
        // onPageScrolled.
        if (mPagerAdapter != null && mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem()) != null) {
            onRefresh(true);
        }
    }

    /**
     * Created in initTopView; the scroll listener reads its item count to label the banner
     * position.
     */
    private BannerAdapter mBannerAdapter;
    private void initTopView() {
        getViewDataBinding().banner.setLayoutManager(new ScrollSpeedLinearLayoutManger(FCUtils.getContext(), LinearLayout.HORIZONTAL, false));
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling listener,
        // so snapping is attached only when none is set.
        if (getViewDataBinding().banner.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(getViewDataBinding().banner);
        }
        mBannerAdapter = new BannerAdapter();
        getViewDataBinding().banner.setAdapter(mBannerAdapter);
        getViewDataBinding().banner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                View view;
                // Scrolling forward picks the leftmost child and scrolling back the rightmost, so
                // the counter follows the direction of travel.
                if (dx > 0) {
                    view = recyclerView.getChildAt(0);
                }else{
                    view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                }
                if (view != null){
                    int dataCount = mBannerAdapter.getDatas().size();
                    // Maps the virtual adapter position back to a real image; with three images,
                    // position 3001 gives 3001 % 3 = 1 and the text "2/3".
                    int index = manager.getPosition(view) % dataCount;
                    getViewDataBinding().bannerIndicator.setText((index + 1) + "/" + dataCount);
                }
            }
        });
        mBannerAdapter.addData(FCUtils.getString(R.string.url_img));
        mBannerAdapter.addData(FCUtils.getString(R.string.url_img));
        mBannerAdapter.addData(FCUtils.getString(R.string.url_img));
        // Starts far into the virtual list so the user can also swipe backward: with three images
        // it opens at 3000, which is image 0.
        getViewDataBinding().banner.scrollToPosition(mBannerAdapter.getDatas().size() * 1000);
        // A second "initData" event must not start another timer, so the interval is created only
        // once and kept for disposal in onDestroy.
        if (mDisposable == null){
            mDisposable = Observable.interval(3, 3, TimeUnit.SECONDS)
                    .compose(IOUtils.setThread())
                    .map(aLong -> {
                        int[] location = new int[2];
                        getViewDataBinding().banner.getLocationInWindow(location);
                        // The banner's top edge is above the negative of its height only when it
                        // has scrolled entirely above the window, so any other position counts as
                        // visible.
                        if (location[1] > -getViewDataBinding().banner.getMeasuredHeight()) {// 在屏幕可见区域内
                            return 1;
                        }else {
                            return -1;
                        }
                    })
                    .subscribe(visible -> {
                        if (visible > 0){
                            // Advances one item past the first attached child, and the smooth
                            // scroll gives the carousel its animated step every three seconds.
                            Integer position = getViewDataBinding().banner.getLayoutManager().getPosition(getViewDataBinding().banner.getChildAt(0)) + 1;
                            getViewDataBinding().banner.smoothScrollToPosition(position);
                        }
                    });
        }
    }

    /**
     * Receives the bus events for this class name and hands them to the activity's own dispatcher.
     */
    private RxBusClient mRxBusClient = new RxBusClient(MallActivity3.class.getName()) {
        @Override
        protected void onEvent(int type, String tag, Object msg) {
            MallActivity3.this.onEvent(type, tag, msg);
        }
    };

    private Disposable mDisposable;

    /**
     * Extra data carried by the PagerModel; the shopping-cart menu item uses it only when it is a
     * String.
     */
    private Object mSubjoin;

    /**
     * Tags are matched by substring and the first matching branch wins, so a tag containing
     * "initData" never reaches the later checks; anything unmatched goes to the current pager.
     */
    private void onEvent(int type, String tag, Object msg) {
        if (tag.contains("initData")) {
            PagerModel model = (PagerModel) msg;
            mSubjoin = model.getSubjoin();
            initTopView();
            initData(model);
        } else if (tag.contains("back")) {
            back(null);
        } else if (tag.contains("toActivity")) {
            toActivity((Intent) msg);
        } else if (tag.contains("hideLoadingView")) {
            hideLoadingView();
        } else if (tag.contains("showLoadingView")) {
            // A tag containing "showLoadingView" must carry a Boolean, because the message is cast
            // and unboxed.
            showLoadingView(((Boolean) msg).booleanValue());
        } else if (tag.contains("showCheckView") && msg instanceof DialogCheckModule) {
            showCheckView((DialogCheckModule) msg);
        } else {
            onPagerEvent(type, tag, msg);
        }
    }

    private void onPagerEvent(int type, String tag, Object msg) {
        if (mPagerAdapter == null) return;
        BasePager pager = mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem());
        if (pager.getBinding() == null) return;
        pager.onEvent(type, tag, msg);
    }

    /**
     * Asks the current pager to reload, passing whether it should show loading feedback.
     */
    private void onRefresh(boolean isShow) {
        if (mPagerAdapter == null) {
            return;
        }
        BasePager pager = mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem());
        if (pager.getBinding() == null) {
            return;
        }
        pager.onRefresh(isShow);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Returning to the screen reloads the current page without the visible loading state used
        // on page changes.
        onRefresh(false);
    }

    @Override
    protected void onDestroy() {
        if (mRxBusClient != null) {
            // Unregistering and dropping the client stops bus events from reaching a destroyed
            // activity.
            mRxBusClient.unregister();
            mRxBusClient = null;
        }
        if (mDisposable != null){
            mDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * 初始化菜单栏icon
     *
     * @param menu
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource comes from the launching intent; without a positive "menu" extra no
        // items are inflated.
        int menuID = getIntent().getIntExtra("menu", -1);
        if (menuID > 0) {
            getMenuInflater().inflate(menuID, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * 顶部导航栏的icon响应事件
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                back(null);
                break;
            case R.id.shopping_car:
                // The cart opens only when the model's subjoin was a String, which is passed on as
                // the argument.
                if (mSubjoin instanceof String){
                    MS2FC.toShoppingCar((String) mSubjoin);
                }
                break;
            case R.id.server:
                MS2GHH.toServer();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void back(View view) {
        // The current pager gets first chance to handle back; only when it returns false, or no
        // adapter exists yet, does the activity's own back run.
        if (mPagerAdapter == null
                || !mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem()).back()) {
            super.back(view);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mall3;
    }

    /**
     * Feeds a looping horizontal banner of image URLs, each shown in a full-size, centre-cropped
     * ImageView.
     */
    public static class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> datas = new ArrayList<>();

        /**
         * Every image is requested at a 375dp square with the same placeholder for loading and
         * error, and both original and resized data go to the disk cache.
         */
        private RequestOptions options = new RequestOptions()//
                .override(FCUtils.dp2px(375), FCUtils.dp2px(375))
                .placeholder(R.drawable.placeholder_square_z150_z150)//
                .error(R.drawable.placeholder_square_z150_z150)//
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        public List<String> getDatas() {
            return datas;
        }

        public void addDatas(List<String> dt) {
            if (dt == null || dt.size() <= 0) return;
            int index = getDatas().size();
            getDatas().addAll(dt);
            // If the list held only the new items, it was empty before, so the whole set is
            // refreshed; otherwise only the appended range is announced.
            if (getDatas().size() == dt.size()) {
                //初始化
                notifyDataSetChanged();
            } else {
                //已存在数据
                notifyItemRangeInserted(index, dt.size());
            }
        }

        public void addData(String dt) {
            if (dt == null) return;
            int index = getDatas().size();
            datas.add(dt);
            notifyItemRangeInserted(index, 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(FCUtils.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // The virtual position is reduced modulo the list size so every index maps to a real
            // URL.
            Glide.with(FCUtils.getContext()).load(getDatas().get(position % getDatas().size())).apply(options).into(imageView);
            holder.itemView.setOnClickListener(v -> {
                onItemClick(getDatas().get(position % getDatas().size()));
            });
        }

        @Override
        public int getItemCount() {
            // With two or more images the count is Integer.MAX_VALUE, giving an effectively
            // endless list; zero or one image is shown as-is, so a single banner does not loop.
            return getDatas().size() < 2 ? getDatas().size() : Integer.MAX_VALUE;
        }

        private void onItemClick(String url){

        }
    }
}
