/*
 * Shows a mall screen for one business type: a looping banner strip that scrolls by itself, loaded
 * by a banner request, above a tab indicator and a pager of ShoppingMallPager3 pages, with search
 * and cart toolbar items. onStart drives the screen. It asks for the cart count, builds the banner
 * and the pages once (while no pager adapter exists), refreshes the visible page and marks the
 * fragment as in the foreground. Business type "ZHULIN" gets four pages and the rent banner
 * position, and any other type gets the two "XIAOSHOU" pages. Presenter events that the fragment
 * does not handle itself go to the visible pager, and mDisposable holds the banner timer until
 * onDestroy.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtMall3BD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.manager.ScrollSpeedLinearLayoutManger;
import com.pelvalin.model.pelvalin.v2.model.MallBannerModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;
import com.pelvalin.model.pelvalin.v2.ui.adapter.PagerAdapter;
import com.pelvalin.model.pelvalin.v2.ui.pager.BasePager;
import com.pelvalin.model.pelvalin.v2.ui.pager.ShoppingMallPager3;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 商城，会员商城
 */
public class MallFargment3 extends MSFragment<MallFargment3.Presenter, FgtMall3BD> {

    //是否在前台显示
    private boolean isForeground = false;
    /**
     * Set by the one-argument constructor and restored from the arguments in onCreate, so it can
     * be null when the no-argument constructor runs without arguments. It picks the page set and
     * is passed to the cart count, the cart screen and search.
     */
    private String mBusinessType;
    /**
     * Captured in initMenu, and cart icon updates are skipped while it is still null.
     */
    private Menu mMenu;

    /**
     * Null until initData has run. onStart uses that as its build-once flag, and the click,
     * refresh, event and back handlers fall back or return early while it is null.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Replaced with a new, empty adapter on every loadBannerData call. The banner scroll listener
     * reads its list size.
     */
    private BannerAdapter mBannerAdapter;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. The
     * business type then comes back from the arguments in onCreate.
     */
    public MallFargment3() {
    }

    /**
     * The type is stored both in the field and in the arguments bundle, so it survives recreation
     * through the no-argument constructor.
     */
    public MallFargment3(String mBusinessType) {
        this.mBusinessType = mBusinessType;
        Bundle bundle = new Bundle();
        bundle.putString("businessType", mBusinessType);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBusinessType = getArguments().getString("businessType");
        }
    }

    @Override
    protected Presenter upPresenter() {
        return new Presenter(this);
    }

    @Override
    protected void initMenu(Menu mMenu) {
        this.mMenu = mMenu;
        // The search item is shown only when the inflated menu contains it.
        if (mMenu.findItem(R.id.search) != null) {
            mMenu.findItem(R.id.search).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home item is consumed with no action, cart and search are handled here, and any
        // other id goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                break;
            case R.id.shopping_car:
                MS2FC.toShoppingCar(this.mBusinessType);
                break;
            case R.id.search:
                Intent intent = new Intent(getActivity(), SearchActivity2.class);
                intent.putExtra("businessType", mBusinessType);
                toActivity(intent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void initView() {
        // The layout may lack the toolbar, so the icon is set only when it is found.
        final Toolbar mToolbar = getViewDataBinding().getRoot().findViewById(R.id.bar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.translucent);
        }

        // A horizontal layout manager with a PagerSnapHelper makes the banner stop on one whole
        // item after each fling or smooth scroll.
        getViewDataBinding().banner.setLayoutManager(new ScrollSpeedLinearLayoutManger(FCUtils.getContext(), RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(getViewDataBinding().banner);

        // The indicator is given the screen width minus FCUtils.dp2px(72) as its root width, which
        // keeps the tab layout narrower than the full screen.
        getViewDataBinding().indicator.setUserRootWidth(getResources().getDisplayMetrics().widthPixels - FCUtils.dp2px(72));
        getViewDataBinding().indicator.setUserTriangleBottom(FCUtils.dp2px(6));
    }

    /**
     * 监听事件
     */
    @Override
    protected void initListener() {
        // Does nothing before the pages exist or on the second "XIAOSHOU" tab (index 1), which
        // onPageSelected shows dimmed. Otherwise it sends an "openScreen" event, prefixed with
        // this class name, to the visible pager.
        getViewDataBinding().screen.setOnClickListener(v -> {
            if (mPagerAdapter == null) {
                return;
            }
            if ("XIAOSHOU".equals(MallFargment3.this.mBusinessType) && getViewDataBinding().container.getCurrentItem() == 1) {
                return;
            }
            BasePager pager = mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem());
            // A pager whose binding is still null has no view yet, so it gets no event.
            if (pager.getBinding() != null) {
                pager.onEvent(getActivity(), 1, MallFargment3.class.getName() + "openScreen", null);
            }
        });
        //---- 商品类型 ----
        getViewDataBinding().indicator.setOnPageChangeListener(new ViewPagerIndicator.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Both offsets are zero only when the pager rests exactly on a page, and that is
                // when the current page is refreshed.
                if (positionOffset == 0 && positionOffsetPixels == 0) {
                    MallFargment3.this.onRefresh(true);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same condition as the screen click handler, so the button looks
                // disabled exactly where its clicks are ignored.
                if ("XIAOSHOU".equals(MallFargment3.this.mBusinessType) && position == 1) {
                    getViewDataBinding().screen.setAlpha(0.3f);
                } else {
                    getViewDataBinding().screen.setAlpha(1f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps the "n/size" counter in step with the banner while it scrolls.
        getViewDataBinding().banner.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View first = null;
                // When scrolling forward the leftmost child is used, and when scrolling back the
                // rightmost, which is the item coming into view.
                if (dx > 0) {
                    first = recyclerView.getChildAt(0);
                } else {
                    first = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                }
                // With no banners the adapter has no items, so no child exists and the modulo
                // below never runs with a size of zero.
                if (first != null) {
                    int size = mBannerAdapter.getDatas().size();
                    // Maps the huge looping position back to a real index. For example, with 3
                    // banners position 3001 gives 1, shown as "2/3".
                    int position = layoutManager.getPosition(first) % size;
                    getViewDataBinding().bannerIndicator.setText((position + 1) + "/" + size);
                }
            }
        });
    }

    /**
     * "ZHULIN" counts as rent and every other type as sale. visibleCount matches the number of
     * tabs built below.
     */
    private void initData() {
        boolean isRent = "ZHULIN".equals(mBusinessType);
        loadBannerData(isRent);
        getViewDataBinding().setTitle(isRent ? "租赁" : "商城");

        List<BasePager> pagers = new ArrayList<>();
        int visibleCount = 2;
        if (isRent) {
            visibleCount = 4;
            pagers.add(new ShoppingMallPager3("ZHULIN", null).setTitle("全部商品"));
            pagers.add(new ShoppingMallPager3("ZHULIN", "LOW").setTitle("觅享专区"));
            pagers.add(new ShoppingMallPager3("ZHULIN", "MIDDLE").setTitle("铂金专区"));
            pagers.add(new ShoppingMallPager3("ZHULIN", "HIGH").setTitle("星钻专区"));
        } else {
            pagers.add(new ShoppingMallPager3("XIAOSHOU", false).setTitle("全部商品"));
            pagers.add(new ShoppingMallPager3("XIAOSHOU", true).setTitle("积分专区"));
        }

        initPagers(pagers, visibleCount);
    }

    /**
     * The pager keeps one page on each side alive, tabs take their titles in pager order and start
     * at page 0. A visibleCount of 0 leaves the indicator's own tab count unchanged.
     */
    public void initPagers(List<BasePager> pagers, @IntRange(from = 0) int visibleCount) {
        mPagerAdapter = new PagerAdapter(pagers);
        getViewDataBinding().container.setAdapter(mPagerAdapter);
        getViewDataBinding().container.setOffscreenPageLimit(1);
        if (visibleCount > 0) {
            getViewDataBinding().indicator.setTabVisibleCount(visibleCount);
        }
        List<String> titles = new ArrayList<>();
        for (BasePager pager : pagers) {
            titles.add(pager.getTitle());
        }
        getViewDataBinding().indicator.setTabItemTitles(titles);
        getViewDataBinding().indicator.setViewPager(getViewDataBinding().container, 0);

        // The first page is refreshed right away when the adapter returns a pager for the current
        // index.
        if (mPagerAdapter != null && mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem()) != null) {
            onRefresh(true);
        }
    }

    private void loadBannerData(boolean isRent) {
        // A fresh adapter on each call drops any banners shown before.
        mBannerAdapter = new BannerAdapter();
        getViewDataBinding().banner.setAdapter(mBannerAdapter);

        JsonObject object = new JsonObject();
        // The request body holds only the banner position, either "RENT_INDEX" or "SELL_INDEX".
        object.addProperty("position", isRent ? "RENT_INDEX" : "SELL_INDEX");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        RetrofitFactory.getInstence().API()
                .postMallBanners(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MallBannerModel.Root, MS2Entity<MallBannerModel.Root>>() {
                    @Override
                    protected void onSuccees(MS2Entity<MallBannerModel.Root> t) throws Exception {
                        // A response without data or without any main zone keeps the banner empty,
                        // and no timer is started.
                        if (t.getData() == null || t.getData().getMainZoneList() == null ||
                                t.getData().getMainZoneList().size() <= 0) {
                            return;
                        }

                        mBannerAdapter.getDatas().clear();
                        // Only the first main zone's line zones become banners. addDatas ignores a
                        // null or empty list.
                        mBannerAdapter.addDatas(t.getData().getMainZoneList().get(0).getLineZoneList());

                        // Starts far from position 0 so the user can also scroll backwards. With 3
                        // banners it jumps to 3000, which the modulo maps to the first banner.
                        getViewDataBinding().banner.scrollToPosition(mBannerAdapter.getDatas().size() * 1000);

                        if (mDisposable == null && mBannerAdapter.getDatas().size() > 0) {
                            // The auto-scroll timer is created once, when there are banners to
                            // scroll, and kept when the banner data reloads. It ticks every 4
                            // seconds and is disposed in onDestroy.
                            mDisposable = Observable.interval(4, 4, TimeUnit.SECONDS)
                                    .map(new Function<Long, Integer>() {
                                        @Override
                                        public Integer apply(Long aLong) throws Exception {

                                            // While the fragment is not in the foreground the tick
                                            // yields -1, and no scroll happens.
                                            if (!isForeground) {
                                                return -1;
                                            }

                                            int[] location = new int[2];
                                            getViewDataBinding().banner.getLocationInWindow(location);
                                            // 在屏幕中
                                            if (location[1] > -getViewDataBinding().banner.getMeasuredHeight()) {
                                                return 1;
                                            }

                                            return -1;
                                        }
                                    })
                                    .compose(IOUtils.setThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            // Advances one item past the adapter position of the
                                            // first visible child, and the snap helper settles it.
                                            if (integer > 0) {
                                                int index = getViewDataBinding().banner.getLayoutManager()
                                                        .getPosition(getViewDataBinding().banner.getChildAt(0));
                                                getViewDataBinding().banner.smoothScrollToPosition(index + 1);
                                            }
                                        }
                                    });
                        }
                    }

                    // Failures are ignored, and the banner stays empty.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });

    }

    /**
     * 购物车
     */
    private void updateShoppingCarCount() {
        // Asks for the member's cart count for this business type. Null data and failures both
        // pass -1, which shows the plain icon.
        RetrofitFactory.getInstence().API()
                .getShoppingCarCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()), mBusinessType)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Integer, MS2Entity<Integer>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Integer> t) throws Exception {
                        if (t.getData() != null) {
                            updateShoppingCarCount(t.getData());
                        } else {
                            updateShoppingCarCount(-1);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        updateShoppingCarCount(-1);
                    }
                });
    }

    /**
     * Counts above 0 get the highlighted cart icon, and 0 or -1 get the plain one. Nothing changes
     * while the menu or its cart item is missing.
     */
    private void updateShoppingCarCount(int count) {
        if (mMenu != null) {
            MenuItem item = mMenu.findItem(R.id.shopping_car);
            if (item != null) {
                if (count > 0) {
                    item.setIcon(R.drawable.ic_shapping_car2_h);
                } else {
                    item.setIcon(R.drawable.ic_shapping_car2);
                }
            }
        }
    }

    /**
     * 转发事件到当前显示的Pager
     */
    private void onPagerEvent(int type, String event, Object arg) {
        // Events are dropped before the pages exist, and only the visible pager receives them once
        // its view is bound.
        if (mPagerAdapter == null) {
            return;
        }
        BasePager pager = mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem());
        if (pager.getBinding() != null) {
            pager.onEvent(type, event, arg);
        }
    }

    /**
     * 刷新显示页
     */
    private void onRefresh(boolean isRefesh) {
        // Only the visible pager is refreshed. The flag is true from page settles and initPagers,
        // and false from onStart.
        if (mPagerAdapter == null) {
            return;
        }
        BasePager pager = mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem());
        if (pager.getBinding() != null) {
            pager.onRefresh(isRefesh);
        }
    }

    /**
     * 交互类
     */
    public static class Presenter extends MSPresenter2<MallFargment3, MallFargment3.Module> {

        public Presenter(MallFargment3 fgt) {
            super(fgt);
        }

        @Override
        protected Class<Module> getModuleClass() {
            return Module.class;
        }

        @Override
        protected void onEvent(int type, String event, final Object arg) {
            // Matching uses contains and the first match wins, so order matters. An event whose
            // name contains "initData" is swallowed, and one that merely contains "back" closes
            // the screen. "showCheckView" is handled here only with a DialogCheckModule argument,
            // and otherwise it goes to the pager.
            if (event.contains("initData")) {
            } else if (event.contains("back")) {
                getView().back(null);
            } else if (event.contains("toActivity")) {
                getView().toActivity((Intent) arg);
            } else if (event.contains("hideLoadingView")) { // ----- 加载相关 -----
                getView().hideLoadingView();
            } else if (event.contains("showLoadingView")) {
                // The argument must be a Boolean for this event, or the cast throws.
                getView().showLoadingView((Boolean) arg);
            } else if (event.contains("showCheckView") && arg instanceof DialogCheckModule) { // ----- 询问框 -----
                getView().showCheckView((DialogCheckModule) arg);
            } else { // ----- 将Event 转发给Pager -----
                getView().onPagerEvent(type, event, arg);
            }
        }

        /**
         * Nothing is loaded here, because onStart builds and refreshes the screen's data.
         */
        @Override
        protected void loadData() {
        }
    }

    /**
     * 业务交互
     */
    public static class Module extends AndroidViewModel {

        /**
         * Holds no state beyond the Application passed to the superclass.
         */
        public Module(Application application) {
            super(application);
        }

    }

    /**
     * Hiding and showing run the lifecycle callbacks directly, so showing the fragment again
     * reloads the cart count and refreshes the current page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onPause();
            onStop();
        } else {
            onStart();
            onResume();
        }
    }

    /**
     * Null until the first banner response with at least one banner starts the timer.
     */
    private Disposable mDisposable;

    @Override
    public void onStart() {
        // On the first start initPagers already refreshes with true, then onRefresh(false) below
        // runs again. Later starts only refresh with false.
        super.onStart();
        updateShoppingCarCount();
        if (mPagerAdapter == null) {
            initData();
        }
        onRefresh(false);
        isForeground = true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Disposing stops the 4-second ticks from touching the binding after destruction.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        isForeground = true;
        super.onDestroy();
    }

    @Override
    public void back(View view) {
        // The visible pager handles back first, and only when its back() returns false, or before
        // any pages exist, does the screen itself go back.
        if (mPagerAdapter == null ||
                !mPagerAdapter.getPager(getViewDataBinding().container.getCurrentItem()).back()) {
            super.back(view);
        }
    }

    /**
     * Loops endlessly by reporting Integer.MAX_VALUE items once there are 2 or more banners, then
     * maps each adapter position onto the real list with a modulo.
     */
    public static class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<MallBannerModel> datas = new ArrayList<>();
        /**
         * Every image loads at a fixed 375dp by 375dp size, uses one drawable as both the
         * placeholder and the error image, and is cached on disk in all forms.
         */
        private RequestOptions options = new RequestOptions()
                .override(FCUtils.dp2px(375), FCUtils.dp2px(375))
                .placeholder(R.drawable.img_load_normal)
                .error(R.drawable.img_load_normal)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        public List<MallBannerModel> getDatas() {
            return datas;
        }

        /**
         * Appends the new items, and a null or empty list is ignored.
         */
        public void addDatas(List<MallBannerModel> datas) {
            if (datas == null || datas.size() <= 0) {
                return;
            }
            int size = getDatas().size();
            getDatas().addAll(datas);

            // When the list was empty before, the whole set is reported as changed, and otherwise
            // only the appended range is reported.
            if (getDatas().size() == datas.size()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(size, datas.size());
            }


        }

        public void addData(MallBannerModel data) {
            if (data == null) {
                return;
            }

            int size = getDatas().size();
            datas.add(data);
            notifyItemRangeInserted(size, 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Each item is a bare ImageView that fills the banner, cropped to the center. The
            // ViewHolder is an anonymous subclass because the RecyclerView class is abstract.
            ImageView item = new ImageView(FCUtils.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder vh, final int position) {
            ImageView item = (ImageView) vh.itemView;
            // Binds the banner at position % size. For example, with 3 banners position 3001 loads
            // the second one.
            Glide.with(FCUtils.getContext())
                    .load((getDatas().get(position % getDatas().size())).getBgImgURL())
                    .apply(options)
                    .into(item);

            vh.itemView.setOnClickListener(v -> {
                // The click passes the real index, not the looping adapter position.
                onItemClick(position % getDatas().size(), getDatas().get(position % getDatas().size()));
            });
        }

        private void onItemClick(int index, MallBannerModel t) {
            // Opens the banner web page with the real index and the banner's position type as
            // query parameters.
            MS2FC.toWeb(HttpConstant.H5_MALL_BANNER_ITEM + "?index=" + index +
                    "&position=" + t.getPositionType(), null);
        }

        @Override
        public int getItemCount() {
            // With 0 or 1 banners the real count is used, so the strip neither loops nor scrolls.
            // With 2 or more it reports Integer.MAX_VALUE.
            return getDatas().size() < 2 ? getDatas().size() : Integer.MAX_VALUE;
        }
    }

    @Override
    protected int getLayoutID() {
        // The layout must provide banner, bannerIndicator, indicator, container and screen for the
        // binding used here.
        return R.layout.activity_mall3;
    }

    @Override
    protected int upBarMenuID() {
        // The menu needs the search and shopping_car items for initMenu and the cart icon to take
        // effect.
        return R.menu.shopping_mall;
    }

}
