/*
 * Shows a paged two-column grid of store items fetched from a server, with pull-to-refresh,
 * load-more and sort controls for newest, sales and price. Every fetch goes through initStoreData,
 * which builds the request from the shared paging state, the sort strings and the classify and
 * zone filters. Its callbacks replace the grid on page 1 or append on later pages, and keep
 * mBeanList in step with the adapter so clicks can find the tapped item. initView must run first,
 * since it binds the views and creates the adapter. An "updateMimi" event switches the zone and
 * reloads from page 1.
 */
package com.pelvalin.model.pelvalin.ui.store.mimi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.product.ProductActivity;
import com.pelvalin.model.pelvalin.ui.store.bean.GoodsEntity;
import com.pelvalin.model.pelvalin.ui.store.miwu.adapter.StoreMiwuAdapter;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MimiFragment extends BaseFragmentNoLazy {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.iv_prices)
    ImageView iv_prices;
    @BindView(R.id.tv_new_goods)
    TextView tv_new_goods;
    @BindView(R.id.tv_new_sales)
    TextView tv_new_sales;
    @BindView(R.id.rl_new_prices)
    RelativeLayout rl_new_prices;


    /**
     * Price flips direction on each tap; the goods and sales flags mark the active non-price sort,
     * so tapping that sort again is ignored.
     */
    private boolean is_new_prices;
    private boolean is_new_goods;
    private boolean is_new_sales;
    private Unbinder unbinder;
    private ArrayList<String> mimiBannerList = new ArrayList<>();
    /***********************
     * 配置对象*******************************
     */
    private int currentPage = 1;
    private GridLayoutManager manager;
    private StoreMiwuAdapter adapter;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    /**
     * True only for a pull-to-refresh request; the error and empty handlers read it and then reset
     * it to false.
     */
    private boolean isRefresh;
    /**
     * Total page count from the last successful response; while it is 0, load-more finishes
     * without sending a request.
     */
    private int pageCount;
    private String userid;
    private String token;
    /**
     * Last parsed response; null means nothing has loaded yet, and onUserVisible uses that to
     * start the first load.
     */
    private GoodsEntity entity;
    /**
     * A copy of the adapter's items in the same order, read by the click listener at the tapped
     * position.
     */
    private List<TzwItemListBeanX> mBeanList;
    private String classifyUuid;
    /**
     * Set by "updateMimi" events and sent as typeId; while it is null an empty string is sent.
     */
    private String zoneId = null;
    /**
     * At most one of these three sort strings is non-empty at a time, because each sort click
     * clears the other two.
     */
    private String priceSort = "";
    private String newProductSort = "";
    private String salesVolumeSort = "";

    @Override
    protected void onBaseDestroyView() {

    }

    @Override
    protected int setContentView() {
        return R.layout.act_miwufragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the id and token on every resume means the next request carries the current
        // login.
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));

        // With no arguments bundle the exception is caught, classifyUuid stays null, and requests
        // send an empty typeUuid.
        try {
            classifyUuid = getArguments().getString("classifyUuid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * 创建开启Recyclerview
         */
        initRecyclerview();
        initListener();
    }


    @Override
    protected void onUserVisible() {
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        // Only the first visit starts a refresh; startRefresh leads to onRefresh, which sets page
        // 1 and calls initData.
        if (entity == null) {
            try {
                trefreshlayout.startRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onUserInvisible() {
    }


    /**
     * ButterKnife's unbind sets the bound views to null, so late network callbacks find
     * trefreshlayout null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (mimiBannerList != null) {
            mimiBannerList.clear();
            mimiBannerList = null;
        }

        if (mBeanList != null) {
            mBeanList.clear();
            mBeanList = null;
        }


        // Clearing entity means a recreated view counts as never loaded, so onUserVisible will
        // fetch again.
        if (entity != null) {
            entity = null;
        }

    }

    private void initRecyclerview() {

        TextView emptyView = (TextView) View.inflate(getActivity(), R.layout.include_empty_tv, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        emptyView.setText("宝贝正在努力上传中,其他好物在等小主宠幸哦~");
        emptyView.setTextColor(getResources().getColor(R.color.gray_333333));
        // Two columns: each item takes one of the two spans in a row.
        manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        //设置适配器
        adapter = new StoreMiwuAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setNotDoAnimationCount(1);
        recyclerView.setAdapter(adapter);
        //设置头尾布局
        ProgressLayout headerView = new ProgressLayout(getActivity());
        trefreshlayout.setHeaderView(headerView);
        trefreshlayout.setFloatRefresh(true);
        trefreshlayout.setHeaderHeight(100);
        trefreshlayout.setMaxHeadHeight(140);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
        // The adapter shows this text whenever its data is empty, for example after an empty page
        // 1 or while a sort click waits for its response.
        adapter.setEmptyView(emptyView);
    }

    private void initListener() {
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Posting defers the work to the next main-loop message, so the listener returns
                // first.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        currentPage = 1;
                        initData();
                    }
                });
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = false;
                        // For example, with pageCount 3: at page 2 this moves to 3 and fetches,
                        // and at page 3 it only closes the load-more footer.
                        if (currentPage < pageCount) {
                            currentPage += 1;
                            initData();
                        } else {
                            trefreshlayout.finishLoadmore();
                        }
                    }
                });
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // This relies on mBeanList holding the same items in the same order as the
                // adapter, which the success handler ensures.
                TzwItemListBeanX item = mBeanList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("Url", UrlValue.JFXQYM);
                // Appending "" turns the id into a string whatever its type; "type" is always sent
                // as "1".
                bundle.putString("id", item.getTzwItemId() + "");
                bundle.putString("uuid", item.getTzwItemUuid());
                bundle.putString("type", "1");
                Intent intent = new Intent(getActivity(), ProductActivity.class);
                intent.putExtra("beanRqtj", item);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    protected void initData() {
        initStoreData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行，事件订阅函数
    public void Event(MessageEvent event) {
        super.Event(event);
        // Only "updateMimi" is handled here; isRefresh is not touched, so a failure follows the
        // non-refresh rules in the error handlers.
        if (event.getMessage().equals("updateMimi")) {
            currentPage = 1;
            zoneId = event.getId();
            initStoreData();
        }
    }

    private void initStoreData() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject params = new JSONObject();
            jsonObject.put("method", "getItemAll");
            // Android's JSONObject.put drops the key when the value is null, so a missing token
            // leaves the token field out, while a missing user id is sent as "".
            jsonObject.put("userid", TextUtils.isEmpty(userid) ? "" : userid);
            jsonObject.put("token", token);
            params.put("currentPage", currentPage);
            // Pages are requested 20 items at a time.
            params.put("countPerPage", 20);
            params.put("tzwItemIsactive", 1);
            params.put("typeId", TextUtils.isEmpty(zoneId) ? "" : zoneId);
            params.put("typeUuid", !TextUtils.isEmpty(classifyUuid) ? classifyUuid : "");

            params.put("priceSort", priceSort);
            params.put("newProductSort", newProductSort);
            params.put("salesVolumeSort", salesVolumeSort);
            jsonObject.put("params", params);

            AsyncHttpClientHelper.with().post("getItemAll", UrlValue.STORE, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {

                @Override
                public void onShowProgress(String requestName) {
                }

                @Override
                public void onHideProgress(String requestName) {
                    dismissProcessDialog();
                }


                @Override
                public void onSucess(String response, String requestName) {

                    dismissProcessDialog();
                    twinklingRefreshLayout_close();
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            // A body that cannot be parsed goes to onFailures, which may show the
                            // error screen or roll back the page.
                            entity = new Gson().fromJson(response, GoodsEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailures(requestName);
                            return;
                        }
                        if (entity != null) {
                            // A status code of 200 means success; any other code is handled like
                            // an empty result, and the server's message is shown.
                            if (entity.getStatus().getCode() == 200) {

                                GoodsEntity.ResultBean result = entity.getResult();
                                if (result != null) {
                                    // pageCount is updated before the emptiness check, so the
                                    // load-more limit follows the server even when a page carries
                                    // no items.
                                    pageCount = result.getPageCount();
                                }

                                if (result == null || result.getTzwItemList() == null || result.getTzwItemList().size() < 0) {
                                    onEmpty(requestName);
                                    return;
                                }
                                // Page 1 replaces both the adapter's list and the mirror with
                                // fresh lists; later pages append to both so their indices stay
                                // aligned.
                                if (currentPage == 1) {
                                    adapter.setNewData(result.getTzwItemList());
                                    mBeanList = new ArrayList<>();
                                    mBeanList.addAll(result.getTzwItemList());
                                } else {
                                    adapter.addData(result.getTzwItemList());
                                    mBeanList.addAll(result.getTzwItemList());
                                }
                            } else {
                                onEmpty(requestName);
                                showToast(entity.getStatus().getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onNetError(String requestName) {
                    twinklingRefreshLayout_close();
                    showToast("网络异常,请稍后重试");
                    if (requestName.equals("getItemAll")) {
                        if (adapter.getData().isEmpty() && !isRefresh)
                            netWorkError();
                        if (currentPage > 1 && !isRefresh)
                            currentPage--;
                    }
                    isRefresh = false;
                }

                @Override
                public void onFailures(String requestName) {
                    twinklingRefreshLayout_close();
                    dismissProcessDialog();
                    showToast("服务器异常,请稍后重试");
                    if (requestName.equals("getItemAll")) {
                        if (currentPage == 1 && !isRefresh) netWorkError();
                        if (currentPage > 1 && !isRefresh) currentPage--;
                    }
                    isRefresh = false;
                }

                @Override
                public void onEmpty(String requestName) {

                    twinklingRefreshLayout_close();
                    if (requestName.equals("getItemAll")) {
                        if (currentPage == 1 && !isRefresh) {
                            adapter.setNewData(new ArrayList<TzwItemListBeanX>());
                        }
                    }
                    isRefresh = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 网络异常
     */
    private void netWorkError() {
        // Hides the refresh layout and shows the error view; the retry button swaps them back.
        if (trefreshlayout != null)
            trefreshlayout.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_retry, R.id.tv_new_goods, R.id.tv_new_sales, R.id.rl_new_prices})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_retry:
                include_layout_network_error.setVisibility(View.GONE);
                trefreshlayout.setVisibility(View.VISIBLE);
                // Retry always restarts from page 1 with the current filters and sort strings.
                currentPage = 1;
                initData();
                break;
            case R.id.tv_new_goods:
                // Tapping the sort that is already active returns at once, without a new request.
                if (is_new_goods)
                    return;
                sortUi(0);
                break;
            case R.id.tv_new_sales:
                if (is_new_sales)
                    return;
                sortUi(1);
                break;

            case R.id.rl_new_prices:
                newProductSort = "";
                salesVolumeSort = "";
                is_new_sales = false;
                is_new_goods = false;

                txt_price.setTextColor(getResources().getColor(R.color.gray_333333));
                tv_new_goods.setTextColor(getResources().getColor(R.color.gray_999999));
                tv_new_sales.setTextColor(getResources().getColor(R.color.gray_999999));

                // The first tap sends "DOWN_TO_UP" and then sets the flag, so the second tap sends
                // "UP_TO_DOWN", and so on; choosing newest or sales resets the flag, so price
                // restarts at "DOWN_TO_UP".
                priceSort = is_new_prices ? "UP_TO_DOWN" : "DOWN_TO_UP";
                iv_prices.setImageResource(is_new_prices ? R.mipmap.store_price_sort_ : R.mipmap.store_price_sort);
                is_new_prices = !is_new_prices;
                currentPage = 1;
                // Clearing the grid first shows the empty view while loading; with currentPage at
                // 1, the response replaces the data.
                if (adapter != null) adapter.setNewData(new ArrayList<>());
                showProcessDialog();
                initStoreData();
                break;
        }
    }

    /**
     * sortType 0 is newest and 1 is sales; for example, sortUi(1) sets salesVolumeSort to
     * "UP_TO_DOWN", clears the other two, darkens the sales label and shows the default price
     * icon.
     */
    private void sortUi(int sortType) {

        currentPage = 1;
        priceSort = "";
        if (adapter != null) adapter.setNewData(new ArrayList<>());
        is_new_prices = false;
        is_new_goods = sortType == 0;
        is_new_sales = sortType == 1;
        newProductSort = sortType == 0 ? "UP_TO_DOWN" : "";
        salesVolumeSort = sortType == 1 ? "UP_TO_DOWN" : "";


        int selectedColor = getResources().getColor(R.color.gray_333333);
        int normalColor = getResources().getColor(R.color.gray_999999);
        txt_price.setTextColor(normalColor);
        tv_new_goods.setTextColor(sortType == 0 ? selectedColor : normalColor);
        tv_new_sales.setTextColor(sortType == 1 ? selectedColor : normalColor);
        iv_prices.setImageResource(R.mipmap.shangcheng_jiagemoren2x);


        showProcessDialog();
        initStoreData();


    }


    /**
     * Loads each banner path into its image view with Glide and the application context; the path
     * must be a String, or the cast throws.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    private void twinklingRefreshLayout_close() {
        // Both footer and header are closed, so one helper ends either a refresh or a load-more;
        // the null check covers callbacks that arrive after the view is destroyed.
        try {
            if (trefreshlayout != null) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
