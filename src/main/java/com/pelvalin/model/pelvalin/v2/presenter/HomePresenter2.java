/*
 * Runs the home screen: it fetches the index zone list, splits it into a banner and a main item
 * list, and then fetches the video operation links. initListconfig must run before any data
 * arrives, because it creates the main, banner and help adapters and adds the header bindings that
 * updateBanner and updateData rely on. Clicking an item either opens a web page for inner links or
 * expands its clazz panel and collapses all others. While a panel is expanded, gravity sensor
 * deltas on the x axis drive the view's scrollGoods. A three-second timer advances the banner
 * unless the list is scrolling or away from the top.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ViewRecyclerBD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.model.MSOperations;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSList1Entity;
import com.pelvalin.model.pelvalin.v2.mvp.HomeContract2;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.adapter.HomeAdapter2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePresenter2 extends HomeContract2.Presenter {


    /**
     * These path segments are used by onItemClick when it rewrites relative hrefs: the native
     * segment is replaced by the http one.
     */
    public static final String H5_HTTP_PARENT_PATH = "share";
    public static final String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";
    /**
     * INDEX is the zone key sent to getIndZone, and HREF_INNER is the relevance type that makes a
     * clicked item open a web page instead of expanding.
     */
    private static final String INDZONE_INDEX = "INDEX";
    private static final String HREF_INNER = "HREF_INNER";


    private BannerAdapter mBannerAdapter;
    private RecyclerView.Adapter mHelpAdapter;

    private final int ITEM_START = 2;
    /**
     * These hold the range last reported by scrollStateChanged; a firstPosition above zero pauses
     * banner auto-advance.
     */
    private int firstPosition = 0, endPosition = 0;
    /**
     * This is the banner timer subscription; updateBanner creates it once and onDestroy disposes
     * it.
     */
    private Disposable mDisposable;
    private HomeAdapter2 mAdapter;

    /**
     * The constructor prepares the gravity sensor and its listener but does not register them;
     * registration waits for onStart or for a panel to expand.
     */
    public HomePresenter2(HomeContract2.View view) {
        super(view);
        initGravitySener();
    }

    @Override
    public void onDestroy() {
        // Disposing here stops the interval from calling the view after the presenter is gone.
        if (mDisposable != null) mDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // If the module already holds items, nothing is fetched again and no loading state is
        // shown.
        if (getModule().getItems().getValue() != null)
            return;

        startLoading();
        loadData(false);
    }

    @Override
    public void onOperationsItemClick(int viewId) {
        // Each operation view id maps to an H5 page; the idle-sale and wizard pages also get the
        // current member id or user id as a query parameter, and release_card has no action.
        switch (viewId) {
            case R.id.recommend://人气星选
                MS2FC.toWeb(HttpConstant.H5_OFFICIAL_RECOMMEND_2, "人气星选");
                break;
            case R.id.rent_0://米享钻石
                MS2FC.toWeb(HttpConstant.H5_DISCOVER_MIXIANG_VIP, null);
                break;
            case R.id.unused_rent_sale://闲置区
                MS2FC.toWeb(HttpConstant.H5_UNUSED_RENT_SALE + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null);
                break;
            case R.id.wizard://米享鉴定
                MS2FC.toWeb(HttpConstant.H5_WIZARD + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), null);
                break;
            case R.id.release_card://发布卡片
                break;
        }
    }


    //传感器
    SensorManager mSensorManager;
    /**
     * getDefaultSensor returns null when the device has no gravity sensor, which is why
     * registerSensor checks all three fields.
     */
    SensorEventListener mSensorEventListener;
    Sensor mSensor;

    @Override
    protected void onStop() {
        // The listener is unregistered so that sensor events stop while the screen is not visible.
        Log.e("onStop", "hidden");
        unregisterSensor();
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("onStart", "hidden");
        // Rebinding every row redraws the expanded state, and registerSensor then re-registers
        // only if some panel is still marked open.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        registerSensor();
    }

    /**
     * This holds the previous scaled x reading, so the view receives changes in tilt rather than
     * absolute values.
     */
    float lastFx = 0;

    private void initGravitySener() {
        //获取传感器管理器的实例
        mSensorManager = (SensorManager) FCUtils.getContext().getSystemService(Context.SENSOR_SERVICE);

        //通过传感器管理器获取相应的传感器
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                //values[0]代表X轴方向， values[1]代表y轴方向， values[2]代表Z轴方向
                //获取传感器类型
                int type = event.sensor.getType();

                // Events from any other sensor type are ignored.
                if (Sensor.TYPE_GRAVITY != type) {
                    return;
                }
                //只取x轴方向的数据
                final float x = event.values[0] / 10;
                //横坐标数据差值
                float fx = x - lastFx;
                // lastFx is updated before notifying, so the next event measures from this
                // reading.
                lastFx = x;
                getView().scrollGoods(fx);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

    @Override
    public void initListconfig(RecyclerView view, ViewDataBinding... bindings) {
        // The adapter is created here, and getItemStartPosition and registerSensor return early
        // until this has run.
        view.setAdapter(mAdapter = new HomeAdapter2());
        mAdapter.setOnItemClickListener((itemView1, i, model) -> {
            // Inner-link items open a web page and skip the expand and collapse logic entirely.
            if (onItemClick(i, model)) return;

            final LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
            final int getItemStartPosition = getItemStartPosition();
            // Layout positions include the header rows, so j minus the header count gives the data
            // index; with 2 headers, layout position 5 is item 3.
            for (int j = getItemStartPosition; j < manager.getItemCount(); j++) {
                final View itemView = manager.findViewByPosition(j);
                // Off-screen rows have no view, so they are only marked collapsed in the adapter
                // and bind closed later.
                if (itemView == null) {
                    mAdapter.changeClazzState(j - getItemStartPosition, false);
                    continue;
                }
                final ConstraintLayout clazz = itemView.findViewById(R.id.clazz);
                // A row without a clazz panel goes to onEmptyItemClick, which does nothing.
                if (clazz == null) {
                    onEmptyItemClick(j - getItemStartPosition);
                    continue;
                }
                final int position = j - getItemStartPosition;
                if (i == position) {
                    // The state is marked open before the panel is shown so that a rebind keeps it
                    // open, and the sensor is registered now that a panel is visible.
                    if (clazz.getVisibility() != View.VISIBLE) {
                        mAdapter.changeClazzState(i, true);
                        clazz.setVisibility(View.VISIBLE);
                        clazz.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                        registerSensor();
                        // A 200 ms wait lets the expanded row lay out before it is measured. The
                        // scroll then aligns the row's bottom with the list's bottom; for example,
                        // a bottom of 1500 in a list 1200 high scrolls by 300. Finally every state
                        // is reset so that only this position stays open.
                        Observable.timer(200, TimeUnit.MILLISECONDS)
                                .compose(IOUtils.setThread())
                                .subscribe(count -> {
                                    int itemHeight = itemView.getTop() + itemView.getMeasuredHeight();
                                    int recyclerHeight = view.getMeasuredHeight();
                                    view.smoothScrollBy(0, itemHeight - recyclerHeight);


                                    for (int k = getItemStartPosition; k < manager.getItemCount(); k++) {
                                        mAdapter.changeClazzState(k - getItemStartPosition, (k - getItemStartPosition) == position);
                                    }
                                });
                    } else {
                        // On collapse, scrolling by the row's top brings that row to the top of
                        // the list, and the sensor stops because no panel is open.
                        mAdapter.changeClazzState(position, false);
                        view.smoothScrollBy(0, itemView.getTop());
                        clazz.setVisibility(View.GONE);
                        unregisterSensor();

                    }
                } else {
                    // Every other visible row is closed, both on screen and in the adapter state.
                    clazz.setVisibility(View.GONE);
                    mAdapter.changeClazzState(position, false);
                }
            }
        });

        // Each binding becomes a header, so the number of bindings is the offset that
        // getItemStartPosition returns.
        for (ViewDataBinding binding : bindings) {
            mAdapter.addHeaderBinding(binding);
        }

        //初始化轮播
        mBannerAdapter = new BannerAdapter();

        // bindings[0] hosts the banner and bindings[1] the help images, so at least two bindings
        // must be passed.
        if (bindings[0] instanceof ViewRecyclerBD) {
            ((ViewRecyclerBD) bindings[0]).list.setAdapter(mBannerAdapter);
        }

        //说明图片
        mHelpAdapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(FCUtils.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                if (position == 0)
                    image.setImageResource(R.mipmap.zl);
                else if (position == 1)
                    image.setImageResource(R.mipmap.gm);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        if (bindings[1] instanceof ViewRecyclerBD) {
            ((ViewRecyclerBD) bindings[1]).list.setAdapter(mHelpAdapter);
        }
    }

    private void onEmptyItemClick(int position) {

    }

    /**
     * 点了cell
     *
     * @param posittion
     */
    private boolean onItemClick(int posittion, IndZoneModel model) {
        // This returns true only for HREF_INNER items with a non-empty href; the click handler
        // then skips expansion.
        if (HREF_INNER.equals(model.getEnumRelevanceType()) && StringUtil.noNull(model.getHref())) {
            String href = model.getHref();
            // A relative href gets the H5 server prefix, and the native path segment is swapped
            // for the http one. For example, "pelvalinAppWeb/a" becomes SERVER_H5 + "share/a".
            if (!StringUtil.noNull(href) || !href.contains("http"))
                href = HttpConstant.SERVER_H5 + href.replace(H5_NATIVE_PARENT_PATH, H5_HTTP_PARENT_PATH);

            MS2GHH.toWeb(null, href);
            return true;
        }
        return false;
    }

    @Override
    public int getItemStartPosition() {
        // Before initListconfig runs there are no headers, so item positions start at 0.
        if (mAdapter == null) return 0;
        return mAdapter.getHeaderSize();
    }

    @Override
    public void onRefresh() {
        // Passing force bypasses the check for already loaded items, so a refresh always fetches
        // again.
        loadData(true);
    }

    protected void loadData(boolean force) {
        // Without force, the fetch is skipped once the module holds items, which is the same guard
        // as in onResume.
        if (!force && getModule().getItems().getValue() != null)
            return;

        RetrofitFactory.getInstence().API()
                .getIndZone(INDZONE_INDEX)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<IndZoneModel>, MSList1Entity<IndZoneModel>>() {
                    @Override
                    protected void onSuccees(MSList1Entity<IndZoneModel> data) throws Exception {
                        // The module is bound to this presenter and the video links are requested
                        // before the lists are posted.
                        endLoading(1);
                        getModule().bindPresenter(HomePresenter2.this);
                        // The sub-list of entry 0 becomes the banner, and entries from index 2 to
                        // the end become the main list; entry 1 is used by neither, and the
                        // response needs at least two entries.
                        loadVideo();

                        //轮播
                        getModule().getBanners().postValue(data.getData().get(0).getIndZoneSubList());

                        //全部列表
                        getModule().getItems().postValue(data.getData().subList(2, data.getData().size()));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // The loading state is ended on failure too, and the log distinguishes
                        // network errors from other errors.
                        endLoading(404);
                        if (isNetWorkError) {
                            Log.e("首页异常", "网络错误");
                        } else {
                            Log.e("首页异常", String.valueOf(e.getMessage()));
                        }
                    }
                });
    }

    @Override
    public void updateBanner(List<IndZoneModel> models) {
        // Because the list is empty after clear, addDatas takes its full-refresh branch.
        mBannerAdapter.getDatas().clear();
        mBannerAdapter.addDatas(models);
        // The second argument is a multiple of the banner count, so taken modulo the count, as
        // onBindViewHolder does, it gives the first banner; 4 banners give 20000, and 20000 % 4 =
        // 0.
        getView().addBannerIndicatorView(models.size(), models.size() * 5000);

        // The timer is created only once and ticks every 3 s after an initial 3 s. A tick maps to
        // -1 while the view is scrolling or firstPosition is above 0, and only positive ticks move
        // the banner.
        if (mDisposable == null)
            mDisposable = Observable.interval(3, 3, TimeUnit.SECONDS)
                    .map(l -> getView().isScrolling() || firstPosition > 0 ? -1 : 1)
                    .compose(IOUtils.setThread())
                    .subscribe(integer -> {
                        if (integer > 0)
                            getView().changeBannerPosition(-1);
                    });
    }

    @Override
    public void updateData(List<IndZoneModel> models) {
        // The main list's contents are replaced rather than appended to.
        mAdapter.clearData();
        mAdapter.addDatas(models);
    }

    ///////////////////////视频
    private void loadVideo() {
        RetrofitFactory.getInstence().API()
                .getVideoHomeOperations()
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MSOperations, MS2Entity<MSOperations>>() {
                    @Override
                    protected void onSuccees(MS2Entity<MSOperations> data) throws Exception {
                        // The primary and minor hrefs from the response go straight to the view.
                        getView().updateOperations(data.getData().getPrimaryHref(), data.getData().getMinorHref());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        e.printStackTrace();
                    }
                });
    }

    /////////////////////////////
    private boolean lastIsScrolling = false;

    @Override
    public void scrollStateChanged(boolean isScrolling, int firstPosition, int endPosition) {
        // The positions are stored on every call, so the banner timer always sees the latest first
        // position.
        this.firstPosition = firstPosition;
        this.endPosition = endPosition;

        // Only changes in scrolling state are acted on, and the view is called only when scrolling
        // stops, with the visible range.
        if (isScrolling != lastIsScrolling) {
            lastIsScrolling = isScrolling;
            if (!isScrolling) {//滑动结束
                getView().changeItemLoading(isScrolling, firstPosition, endPosition);
            }
        }
    }

    @Override
    public void registerSensor() {
        // These guards cover a missing gravity sensor and calls made before initListconfig.
        if (mSensorManager == null || mSensorEventListener == null || mSensor == null) return;
        if (mAdapter == null) return;

        if (mAdapter.getClazzState() == null) return;
        // The listener is registered whenever at least one row's clazz state is true.
        final Collection<Boolean> values = mAdapter.getClazzState().values();
        for (boolean isShow : values) {
            Log.e("registerSensor", "isShow=" + isShow);
            if (isShow)
                mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void unregisterSensor() {
        // unregisterListener with only the listener removes it from every sensor it was registered
        // on.
        if (mSensorManager != null && mSensorEventListener != null)
            mSensorManager.unregisterListener(mSensorEventListener);
    }


    ///////////////////////////////////////////////////////////////////////////
    /**
     * banner控制器
     */
    public static class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * getDatas returns this list itself, so updateBanner clears it in place.
         */
        private List<IndZoneModel> datas = new ArrayList<>();

        public List<IndZoneModel> getDatas() {
            return datas;
        }

        public void addDatas(List<IndZoneModel> datas) {
            // A null or empty list is ignored and triggers no notification.
            if (datas == null || datas.size() <= 0) {
                return;
            }
            int start = getDatas().size();
            getDatas().addAll(datas);
            // Equal sizes mean the list was empty before the add, so a full refresh is used;
            // otherwise only the range appended at the old end is announced.
            if (getDatas().size() == datas.size()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(start, datas.size());
            }
        }

        public void addData(IndZoneModel bean) {
            if (bean == null) {
                return;
            }
            int start = getDatas().size();
            datas.add(bean);
            notifyItemRangeInserted(start, 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(FCUtils.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        /**
         * These Glide options are shared by all banner images: they load at a fixed 375 by 450 dp
         * in pixels, use the same placeholder while loading and on error, and cache to disk.
         */
        RequestOptions options = new RequestOptions().override(FCUtils.dp2px(375), FCUtils.dp2px(450))
                .placeholder(R.drawable.placeholder_square_z150_z150)
                .error(R.drawable.placeholder_square_z150_z150)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            // The modulo maps a virtual position onto a real banner; with 3 banners, position 7
            // shows index 1.
            Glide.with(FCUtils.getContext())
                    .load(getDatas().get(position % getDatas().size()).getSerBigImgUrl())
                    .apply(options)
                    .into(image);

            // The click listener uses the same modulo, so it opens the banner that is actually
            // shown.
            holder.itemView.setOnClickListener(v -> onItemClick(getDatas().get(position % getDatas().size())));
        }

        private void onItemClick(IndZoneModel model) {
            MS2FC.toWeb(model.getHref(), null);
        }

        @Override
        public int getItemCount() {
            // With 2 or more banners, Integer.MAX_VALUE virtual positions let the user swipe
            // without end; with 0 or 1, the real count is returned, so an empty list never reaches
            // the modulo in onBindViewHolder.
            return getDatas().size() < 2 ? getDatas().size() : Integer.MAX_VALUE;
        }
    }

}
