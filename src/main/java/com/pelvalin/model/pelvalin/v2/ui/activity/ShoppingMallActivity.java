/*
 * Shows store goods in a two-column grid under a banner header, with pull-to-refresh, load-more
 * paging, category tabs and sort buttons. onCreate binds the layout to an activity-scoped
 * ShoppingMallViewModel, creates the presenter as a lifecycle observer, and posts the goods type
 * over EventBus. User actions set currentPage and ask the presenter for data. The presenter
 * answers through getStoreData with JSON, which replaces or appends items and adds a bottom marker
 * row once every item is loaded. EventBus messages handled in Event close the refresh states,
 * clear the list, or pass sub-category lists to the presenter.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.ActivityShoppingMallBinding;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.store.bean.GoodsEntity;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinPageEntity;
import com.pelvalin.model.pelvalin.v2.module.ShoppingMallViewModel;
import com.pelvalin.model.pelvalin.v2.mvp.ShoppingMallContract;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.presenter.ShoppingMallPresenter;
import com.pelvalin.model.pelvalin.v2.ui.adapter.ShoppingMallListAdapter;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城
 */
@SuppressWarnings({"unused", "unchecked", "ResultOfMethodCallIgnored"})
public class ShoppingMallActivity extends BaseActivity implements ShoppingMallContract.View {

    // 商城的banner
    private static final String BANNER_URL_CASH = "https://banner-files.example/IOS/BANNER1%403x.png";
    private static final String BANNER_URL_RENT = "https://banner-files.example/IOS/BANNER1%403x.png";

    private ShoppingMallPresenter presenter;
    private ActivityShoppingMallBinding shoppingMallBinding;
    private ShoppingMallListAdapter adapter;
    // Page to request next; 1 means the response replaces the list instead of appending, so
    // refresh and every sort reset it.
    private int currentPage = 1;
    // Total item count from the last response; once the bottom marker row is appended it is raised
    // by one, so it then equals the adapter's data size including that row.
    private int pageCount;
    private String classifyId;
    private GoodsEntity entity;
    private boolean is_new_prices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches its views, including initView and
        // the presenter calls.
        shoppingMallBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_mall);
        ViewModelProvider.AndroidViewModelFactory defaultViewModelProviderFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        // Obtained through ViewModelProvider, so the same instance is returned for this activity
        // across configuration changes.
        ShoppingMallViewModel viewModel = new ViewModelProvider(this, defaultViewModelProviderFactory).get(ShoppingMallViewModel.class);
        shoppingMallBinding.setShoppingMallViewModel(viewModel);
        //初始化presenter，data
        presenter = new ShoppingMallPresenter(this, viewModel);
        getLifecycle().addObserver(presenter);
        shoppingMallBinding.setLifecycleOwner(this);
        //初始化界面
        presenter.initShopping(getIntent());
        initView();
        //告诉一级分类当前显示的内容
        MessageEvent messageEvent = new MessageEvent(ShoppingMallActivity.class.getName() + "onCreate");
        // The message name is the class name plus "onCreate", and its position carries the view
        // model's current goods type.
        messageEvent.setPosition(viewModel.goodsType.get());
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 设置占用个数
     */
    private int setSpanSize(int position) {
        // Position 0 is the banner header and takes both columns; a position at or beyond both
        // pageCount and the data size is the bottom marker row, offset by one for the header.
        // Example: 5 items, marker added, so data size 6 and pageCount 6; positions 1 to 5 get
        // span 1, and position 6 gets span 2. While items remain, pageCount exceeds every
        // position, so only the header is full width.
        if (position == 0 || (pageCount > 0 && position >= pageCount && position >= adapter.getData().size())) {
            return 2;
        } else {
            return 1;
        }
    }

    private void initView() {
        //初始化商城列表
        initGoodsList();
        //初始化点击事件
        initListener();
        //初始化分类
        presenter.initClazz(shoppingMallBinding.tabClazz);
        //配置所有分类
        SpannableString spannableString = new SpannableString("查看全部\nLook at all");
        // The span starts at index 5, after the four Chinese characters and the newline, so only
        // the English line is drawn at 12sp.
        spannableString.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(12)), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        shoppingMallBinding.tabAll.setText(spannableString);

    }


    /**
     * 查询数据
     */
    private void initData() {
        //请求分类详情下的物品分页数据
        presenter.requestStoreData(currentPage);
    }

    private void initGoodsList() {
        //空view
        TextView inflate = (TextView) View.inflate(this, R.layout.include_empty_tv, null);
        inflate.setBackgroundColor(Color.TRANSPARENT);
        inflate.setText("宝贝正在努力上传中,其他好物在等小主宠幸哦~");
        inflate.setTextColor(getResources().getColor(R.color.gray_333333));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The empty view's width is set to the screen width in pixels, replacing the MATCH_PARENT
        // width given just above.
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        inflate.setLayoutParams(layoutParams);
        //初始化内容列表
        adapter = new ShoppingMallListAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // With BaseQuickAdapter this keeps the first item out of the alpha load animation.
        adapter.setNotDoAnimationCount(1);
        shoppingMallBinding.recyclerview.setAdapter(adapter);
        // Two columns; the header and marker rows span both only after getStoreData installs the
        // span lookup.
        shoppingMallBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        ProgressLayout header = new ProgressLayout(this);
        shoppingMallBinding.trefreshlayout.setHeaderView(header);
        shoppingMallBinding.trefreshlayout.setFloatRefresh(true);
        shoppingMallBinding.trefreshlayout.setHeaderHeight(100);
        shoppingMallBinding.trefreshlayout.setMaxHeadHeight(140);
        shoppingMallBinding.trefreshlayout.setOverScrollBottomShow(false);
        // Pull and load-more gestures are tracked against the RecyclerView.
        shoppingMallBinding.trefreshlayout.setTargetView(shoppingMallBinding.recyclerview);
        shoppingMallBinding.trefreshlayout.setEnableLoadmore(true);
        adapter.setEmptyView(inflate);
        // 添加头部高度
        ImageView imageView = new ImageView(FCUtils.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FCUtils.dp2px(300));
        params.bottomMargin = FCUtils.dp2px(10);
        imageView.setLayoutParams(params);
        //CENTER_CROP
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adapter.addHeaderView(imageView);
        // equals is called on the constant, so a missing goodsType extra simply gives false.
        boolean buy = "ZHULIN".equals(getIntent().getStringExtra("goodsType"));
        String url = buy ? BANNER_URL_CASH : BANNER_URL_RENT;
        DataBindingUtils.loadImageUrl(imageView, url, FCUtils.dp2px(375), FCUtils.dp2px(300));
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        shoppingMallBinding.trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override//下拉刷新
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Work is posted to a Handler on the calling thread's looper, so it runs after the
                // refresh callback returns.
                new Handler().post(() -> {
                    currentPage = 1;
                    initData();
                });
            }

            @Override//上拉载入更多
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().post(() -> {
                    // Once the marker row has been appended, pageCount equals the data size and no
                    // further request is made. Example: total 15, all 15 loaded, marker added
                    // gives size 16 and pageCount 16, so 16 < 16 fails and the toast shows.
                    if (adapter.getData().size() < pageCount) {
                        currentPage++;
                        initData();
                    } else {
                        Toast.makeText(ShoppingMallActivity.this, "没有更多数据!", Toast.LENGTH_SHORT).show();
                        // No request is sent on this branch, so no response will end the loading
                        // state; it is closed here.
                        trefreshlayout_close();
                    }
                });
            }
        });
        //内容点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TzwItemListBeanX itemListBeanX = (TzwItemListBeanX) adapter.getData().get(position);
                if (itemListBeanX != null) {
                    String serBusinessType = itemListBeanX.getSerBusinessType();
                    // An empty business type defaults to "2" before HttpParameters maps it to an
                    // order type number.
                    serBusinessType = TextUtils.isEmpty(serBusinessType) ? "2" : serBusinessType;
                    //itemUuid就是goodsId(商品id)
                    MS2FC.toGoodsDetailsActivity(itemListBeanX.getTzwItemUuid(), HttpParameters.getOrderTypeInt(serBusinessType));
                }
            }
        });
        //滚动监听
        shoppingMallBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down animates the last visible item and the one before it, the two
                // cells of the bottom grid row.
                if (dy > 0) {
                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                        View lastView = layoutManager.findViewByPosition(lastItemPosition);
                        startItemAnimation(lastView, 1);
                        // Skipped at position 0, so position -1 is never looked up.
                        if (lastItemPosition != 0) {
                            lastView = layoutManager.findViewByPosition(lastItemPosition - 1);
                            startItemAnimation(lastView, 1);
                        }
                    }
                } else if (dy < 0) {
                    // Scrolling up gives the first two attached children tag -2, which is not 1,
                    // so startItemAnimation will animate them again when they reappear at the
                    // bottom.
                    recyclerView.getChildAt(0).setTag(-2);
                    if (recyclerView.getChildAt(1) != null) {
                        recyclerView.getChildAt(1).setTag(-2);
                    }

                }
            }
        });
    }

    /**
     * 内容动画
     *
     * @param view
     */
    private void startItemAnimation(View view, int yDirection) {
        if (view == null) {
            return;
        }
        // The view must already carry an Integer tag, because the cast unboxes it; tag 1 marks a
        // view already animated.
        int tag = (int) view.getTag();
        if (tag != 1) {
            view.setTag(1);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofPropertyValuesHolder(
                            view,
                            PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f),
                            PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f),
                            PropertyValuesHolder.ofFloat("translationY", yDirection == 1 ? FCUtils.dp2px(30) : -FCUtils.dp2px(40), 0f)
                    )
            );
            animatorSet.setDuration(1000);
            animatorSet.start();
        }
    }

    /**
     * 刷新按钮
     */
    public void refresh(View view) {
        presenter.refresh();
    }

    public void clickBack(View view) {
        finish();
    }

    public void back(View view) {
        finish();
    }

    /**
     * 查看购物车
     */
    public void clickShoppingCar(View view) {
        if (!UserInfoUtils.isLogin(this)) {
            return;
        }
        // The cart opens with the fixed type "XIAOSHOU" and only for a logged-in user.
        MS2FC.toShoppingCar("XIAOSHOU");
    }

    /**
     * new product sort
     */
    public void newProductSort(View view) {
        // Resetting the page before sorting keeps later load-more requests counting from page 1.
        currentPage = 1;
        sortUi(0);
        presenter.newProductSort();
    }

    /**
     * sales volume sort
     * 销量
     */
    public void salesVolumeSort(View view) {
        currentPage = 1;
        sortUi(1);
        presenter.salesVolumeSort();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (entity != null) {
            entity = null;
        }
        if (shoppingMallBinding != null) {
            // The binding is nulled after unbinding; moveToClazz checks for null because its
            // delayed callback can fire after this.
            shoppingMallBinding.unbind();
            shoppingMallBinding = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void Event(MessageEvent event) {
        // The base class handles the event first; the checks below only add to that handling.
        super.Event(event);
        String message = event.getMessage();
        //关闭刷新状态
        if (message.equals("trefreshlayout_close")) {
            trefreshlayout_close();
        }
        //无数据，清空列表
        if (message.equals("getItemAll_onEmpty")) {
            // The close check above is a separate if, while clearing and sub-category handling
            // exclude each other.
            onEmpty();
        }
        //一级分类传递二级分类数据
        else if (message.equals(ShoppingMallActivity.class.getName() + "IndZoneSubList") && event.getObject() != null && event.getObject() instanceof List) {
            List mSClazzList = (List) event.getObject();
            presenter.initData(mSClazzList);
        }
    }

    private void sortUi(int type) {
    }

    /**
     * check all
     */
    public void checkedAllClazz(View view) {
        presenter.checkedAllClazz();
    }

    public void onEmpty() {
        trefreshlayout_close();
        if (adapter != null) {
            // An empty list makes the adapter show the empty view text built in initGoodsList.
            adapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * 结束刷新和加载更多
     */
    private void trefreshlayout_close() {
        // Any exception while finishing, including one from reading the binding after onDestroy
        // has nulled it, is printed and swallowed.
        try {
            if (shoppingMallBinding.trefreshlayout != null) {
                shoppingMallBinding.trefreshlayout.finishLoadmore();
                shoppingMallBinding.trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override//显示加载状态弹窗
    public void showProgressDialog() {
        showProcessDialog();
    }

    @Override
    public void dismissProgressDialog() {
        dismissProcessDialog();
    }

    /**
     * presenter data callback
     *
     * @param json
     * @param action
     */
    @Override//更新UI
    public void getStoreData(String json, String action, int currentPage) {
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            // Only the "get_item_list" action is parsed; any other action falls through to the
            // page-1 check at the end.
            if (action.equals("get_item_list")) {
                try {
                    TypeToken<MS2Entity<PelvalinPageEntity<MSListWCEntity<TzwItemListBeanX>>>> typeToken = new TypeToken<MS2Entity<PelvalinPageEntity<MSListWCEntity<TzwItemListBeanX>>>>() {
                    };
                    // Parsed as a success wrapper around a page wrapper around the item list; code
                    // 10000 marks success.
                    MS2Entity<PelvalinPageEntity<MSListWCEntity<TzwItemListBeanX>>> entity = gson.fromJson(json, typeToken.getType());
                    if (entity != null && entity.getCode() == 10000) {//数据请求成功
                        PelvalinPageEntity<MSListWCEntity<TzwItemListBeanX>> pageEntity = entity.getData();
                        if (pageEntity != null) {
                            MSListWCEntity<TzwItemListBeanX> msListWCEntity = pageEntity.getData();
                            // pageCount is refreshed from totalElements on every response and
                            // passed to the adapter as well.
                            pageCount = msListWCEntity.getTotalElements();
                            adapter.setPageCount(pageCount);
                            //有数据时更新列表
                            if (msListWCEntity != null && msListWCEntity.getList() != null && msListWCEntity.getList().size() > 0) {
                                //新的数据集,否则为追加数据
                                if (currentPage == 1) {
                                    this.currentPage = 1;
                                    adapter.setNewData(msListWCEntity.getList());
                                } else {
                                    adapter.addData(msListWCEntity.getList());
                                }
                                //数据已全部加载，添加底部提示
                                if (adapter.getData().size() == pageCount) {
                                    pageCount++;
                                    TzwItemListBeanX itemListBeanX = new TzwItemListBeanX();
                                    itemListBeanX.setIsBottom(true);
                                    adapter.addData(itemListBeanX);
                                }
                                ((GridLayoutManager) shoppingMallBinding.recyclerview.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {//占位数设置
                                    @Override
                                    public int getSpanSize(int position) {
                                        return setSpanSize(position);
                                    }
                                });
                                // Returning here skips the fallback below, so successful loads
                                // never clear the list.
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Any empty, unparsable or unsuccessful response for page 1 clears the list; for later
        // pages the items already shown are kept.
        if (currentPage == 1) {
            onEmpty();
        }
    }

    @Override
    public void startToActivity(Class<?> cls, Bundle bundle) {
    }

    @Override
    public void getShoppingCarCount(int carCount) {
    }

    public void priceSort(View view) {
        currentPage = 1;
        sortUi(2);
        presenter.priceSort();
    }

    /**
     * 滚动至一级分类
     *
     * @param position
     */
    @Override
    public void moveToClazz(int position) {
        // Scrolling the category tabs waits 200 ms before running.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(IOUtils.setThread())
                .subscribe(aLong -> {
                    if (shoppingMallBinding != null) {
                        shoppingMallBinding.tabClazz.scrollToPosition(position);
                    }
                });
    }

    /**
     * 更新查看全部文字颜色
     *
     * @param currentDefaultTextColor
     */
    @Override
    public void updataClazzAllType(int currentDefaultTextColor) {
        // Only the text color of the "view all" tab is changed here.
        shoppingMallBinding.tabAll.setTextColor(currentDefaultTextColor);
    }
}
