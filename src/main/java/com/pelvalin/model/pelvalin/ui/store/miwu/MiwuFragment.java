/*
 * Shows store items from the server in a two-column paginated grid, with pull-to-refresh,
 * load-more, three sort buttons and a zone filter received through EventBus. Every list request is
 * built in initStoreData and posted with the tag "getItemAll"; the result comes back through the
 * HttpResponseHandler callbacks. Those callbacks parse a GoodsEntity and either replace or append
 * adapter data depending on currentPage. On failure or an empty result they roll back currentPage
 * or show the network error screen. currentPage, pageCount, isRefresh and the three sort strings
 * are shared between the click handlers, the refresh listener and the callbacks. initView must
 * bind the views before any of these run.
 */
package com.pelvalin.model.pelvalin.ui.store.miwu;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class MiwuFragment extends BaseFragmentNoLazy implements AsyncHttpClientUtils.HttpResponseHandler {

    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.tv_new_goods)
    TextView tv_new_goods;
    @BindView(R.id.tv_new_sales)
    TextView tv_new_sales;
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.iv_prices)
    ImageView iv_prices;
    @BindView(R.id.rl_new_prices)
    RelativeLayout rl_new_prices;

    private View miwuView;
    /**
     * Last parsed list response; while it is null, onUserVisible starts an automatic refresh.
     */
    private GoodsEntity entity;
    private List<TzwItemListBeanX> mBeanList;
    private StoreMiwuAdapter adapter;
    Unbinder unbinder;
    /**
     * Filled only when a response tagged "getAppBanner" arrives.
     */
    private ArrayList<String> miwuBannerList = new ArrayList<>();  //米屋banner
    private String userid, token;
    private String classifyUuid;
    /**
     * pageCount comes from the server and is 0 until the first successful response, so a load-more
     * before then stops at once.
     */
    private int currentPage = 1, pageCount;
    /**
     * True only during a pull-to-refresh; the failure handlers then skip the error screen and page
     * rollback. Every callback resets it to false.
     */
    private boolean isRefresh;

    /**
     * An empty string means "no sort"; onClick and sortUi keep at most one of the three non-empty.
     */
    private String priceSort = "",        //价格
            newProductSort = "",        //新品
            salesVolumeSort = "";       //销量
    /**
     * is_new_goods and is_new_sales mark the active sort so a repeated tap sends no request;
     * is_new_prices picks the next price direction.
     */
    private boolean is_new_goods, is_new_sales, is_new_prices;
    /**
     * Stays null until an "updateMiwu" event arrives; it is sent as "" while empty.
     */
    private String zoneId = null;
    @Override
    protected int setContentView() {
        return R.layout.act_miwufragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so requests carry the current login.
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }
    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        try {
            // If the fragment has no arguments, the exception is caught and classifyUuid stays
            // null, which initStoreData sends as "".
            classifyUuid = getArguments().getString("classifyUuid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initRecyclerview();
        initListener();
    }
    @Override
    protected void onUserVisible() {
        // startRefresh fires the onRefresh listener below, which loads page 1.
        if (entity == null) {
            try {
                trefreshlayout.startRefresh();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }

    @Override
    protected void onUserInvisible() {

    }

    private void initRecyclerview() {

        // The adapter shows this view whenever its data list is empty.
        TextView mEmptyView = (TextView) View.inflate(getActivity(), R.layout.include_empty_tv, null);
        mEmptyView.setBackgroundColor(Color.TRANSPARENT);
        mEmptyView.setText("宝贝正在努力上传中,其他好物在等小主宠幸哦~");
        mEmptyView.setTextColor(getResources().getColor(R.color.gray_333333));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new StoreMiwuAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setNotDoAnimationCount(1);
        recyclerView.setAdapter(adapter);
        ProgressLayout headerView = new ProgressLayout(getActivity());
        trefreshlayout.setHeaderView(headerView);

        trefreshlayout.setFloatRefresh(true);
        trefreshlayout.setHeaderHeight(100);
        trefreshlayout.setMaxHeadHeight(140);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);

        adapter.setEmptyView(mEmptyView);
    }
    private void initListener() {

        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The reload is posted to the current thread's looper rather than run inside the
                // layout's callback.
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
                        // Example: with pageCount 3 and currentPage 3, the spinner is closed and
                        // no request is sent.
                        if (currentPage >= pageCount) {
                            trefreshlayout_close();
                            return;
                        }
                        // The page is advanced before the request; onFailures, onNetError and
                        // onEmpty step it back if that page fails.
                        currentPage++;
                        initData();
                    }
                });
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TzwItemListBeanX tzwItemListBeanX = (TzwItemListBeanX) adapter.getData().get(position);
                if (tzwItemListBeanX != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Url", UrlValue.XJXQYM);
                    // Appending "" turns the id into a string whatever its type.
                    bundle.putString("id", tzwItemListBeanX.getTzwItemId() + "");
                    bundle.putString("uuid", tzwItemListBeanX.getTzwItemUuid());
                    bundle.putString("type", "2");
                    Intent intent = new Intent(getActivity(), ProductActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            }
        });
    }
    protected void initData() {

        initStoreData();
    }
    private void initStoreData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The token is put as-is, unlike userid, which becomes "" when empty.
            jsonObject.put("method", "getItemAll");
            jsonObject.put("userid", TextUtils.isEmpty(userid) ? "" : userid);
            jsonObject.put("token", token);

            JSONObject jsonParams = new JSONObject();
            jsonParams.put("currentPage", currentPage);       //当前页
            // Pages of 20 items; currentPage is 1-based.
            jsonParams.put("countPerPage", 20);       //每页数量
            jsonParams.put("tzwItemIsactive", 2);       //是否上架
            jsonParams.put("typeId", TextUtils.isEmpty(zoneId) ? "" : zoneId);          //分类id
            jsonParams.put("typeUuid", TextUtils.isEmpty(classifyUuid) ? "" : classifyUuid);        //分类uuid
            jsonParams.put("priceSort", priceSort);       //價格排序（選填）：DOWN_TO_UP、UP_TO_DOWN
            jsonParams.put("newProductSort", newProductSort);       //新品排序（選填）：DOWN_TO_UP、UP_TO_DOWN
            jsonParams.put("salesVolumeSort", salesVolumeSort);       //銷量排序（選填）：DOWN_TO_UP、UP_TO_DOWN
            jsonObject.put("params", jsonParams);
            // The "getItemAll" tag is how onSucess and the failure callbacks recognise this
            // request.
            AsyncHttpClientHelper.with().post("getItemAll", UrlValue.STORE, jsonObject, this);

        } catch (Exception e) {
            // If building the JSON fails, no request is sent and no callback runs, so an open
            // refresh spinner stays open.
            e.printStackTrace();
        }
    }
    /**
     * 控制数据界面
     */
    private void haveData(boolean isHaveData) {
        try {
            if (trefreshlayout != null) {
                trefreshlayout.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
            }
            include_layout_network_error.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 控制网络错误界面
     */
    private void netWorkError() {
        trefreshlayout_close();
        try {
            if (trefreshlayout != null) {
                trefreshlayout.setVisibility(View.GONE);
            }
            include_layout_network_error.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.rl_new_prices, R.id.tv_new_goods, R.id.tv_new_sales, R.id.tv_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            // Price sort toggles: the first tap sends DOWN_TO_UP, the next UP_TO_DOWN, and so on.
            // It also clears the other two sorts, empties the grid and reloads from page 1.
            case R.id.rl_new_prices:
                newProductSort = "";        //新品
                salesVolumeSort = "";       //销量
                is_new_sales = false;
                is_new_goods = false;
                txt_price.setTextColor(getResources().getColor(R.color.gray_333333));
                tv_new_goods.setTextColor(getResources().getColor(R.color.gray_999999));
                tv_new_sales.setTextColor(getResources().getColor(R.color.gray_999999));

                priceSort = is_new_prices ? "UP_TO_DOWN" : "DOWN_TO_UP";
                iv_prices.setImageResource(is_new_prices ? R.mipmap.store_price_sort_ : R.mipmap.store_price_sort);

                is_new_prices = !is_new_prices;

                currentPage = 1;
                if (adapter != null) {
                    adapter.setNewData(new ArrayList<TzwItemListBeanX>());
                }

                showProcessDialog();
                initStoreData();
                break;
            case R.id.tv_new_goods:
                // Tapping an already active sort does nothing.
                if (!is_new_goods) {
                    sortUi(0);
                }
                break;
            case R.id.tv_new_sales:
                if (!is_new_sales) {
                    sortUi(1);
                }
                break;
            case R.id.tv_retry:
                // The list becomes visible again only when the success callback calls
                // haveData(true).
                currentPage = 1;
                initData();
                break;
        }
    }
    /**
     * id 0 sorts by newest products and id 1 by sales, both UP_TO_DOWN. Clearing is_new_prices
     * means the next price tap starts again with DOWN_TO_UP.
     */
    private void sortUi(int id) {
        currentPage = 1;
        priceSort = "";        //价格
        if (adapter != null) {
            adapter.setNewData(new ArrayList<TzwItemListBeanX>());
        }
        is_new_prices = false;
        is_new_goods = false;
        is_new_sales = false;
        if (id == 0) {
            is_new_goods = true;
            newProductSort = "UP_TO_DOWN";
            salesVolumeSort = "";
        } else if (id == 1) {
            is_new_sales = true;
            newProductSort = "";
            salesVolumeSort = "UP_TO_DOWN";
        }
        int color6 = getResources().getColor(R.color.gray_333333);
        int color9 = getResources().getColor(R.color.gray_999999);
        txt_price.setTextColor(color9);
        tv_new_goods.setTextColor(id == 0 ? color6 : color9);
        tv_new_sales.setTextColor(id == 1 ? color6 : color9);

        // Puts the price arrow back to its neutral icon, since price is no longer the active sort.
        iv_prices.setImageResource(R.mipmap.shangcheng_jiagemoren2x);

        showProcessDialog();
        initStoreData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(MessageEvent event) {
        // The zone filter changes but the sort is kept; the grid is not cleared first, and the
        // page-1 response replaces it through setNewData.
        if (event.getMessage().equals("updateMiwu")) {
            currentPage = 1;
            zoneId = event.getId();
            initStoreData();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references, which is why other methods null-check
        // trefreshlayout.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (miwuBannerList != null) {
            miwuBannerList.clear();
            miwuBannerList = null;
        }

        if (mBeanList != null) {
            mBeanList.clear();
            mBeanList = null;
        }

        // With entity dropped, the next onUserVisible on a recreated view triggers a fresh load.
        if (entity != null) {
            entity = null;
        }
    }
    @Override
    protected void onBaseDestroyView() {
    }
    @Override
    public void onShowProgress(String tag) {

    }
    @Override
    public void onSucess(final String response, String tag) {
        // Spinners are closed first, whichever request the tag names.
        trefreshlayout_close();
        if (tag.equals("getAppBanner")) {
            // Collects each tzwImgPicture string from result.tzwImgList into miwuBannerList,
            // replacing earlier entries.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject jsonResult = jsonObject.getJSONObject("result");
                        JSONArray jsonarr = jsonResult.getJSONArray("tzwImgList");
                        miwuBannerList.clear();
                        for (int i = 0; i < jsonarr.length(); i++) {
                            JSONObject obj = jsonarr.getJSONObject(i);
                            miwuBannerList.add(obj.getString("tzwImgPicture"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (tag.equals("getItemAll")) {

            haveData(true);
            if (!TextUtils.isEmpty(response)) {
                try {
                    // A parse failure reports through onFailures and leaves entity null, so
                    // nothing below runs.
                    entity = new Gson().fromJson(response, GoodsEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    entity = null;
                    onFailures(tag);
                }
                if (entity != null) {
                    // Only status code 200 counts as success; any other code goes to onEmpty with
                    // the server's message toasted.
                    if (entity.getStatus().getCode() == 200) {
                        GoodsEntity.ResultBean resultBean = entity.getResult();
                        if (resultBean != null) {
                            // pageCount is refreshed on every successful page, so the load-more
                            // limit follows the server.
                            pageCount = resultBean.getPageCount();
                        }
                        if (resultBean != null && resultBean.getTzwItemList() != null && resultBean.getTzwItemList().size() > 0) {
                            // Page 1 replaces the grid and later pages append. Example: after page
                            // 2, the adapter holds 40 items at 20 per page.
                            if (currentPage == 1) {
                                //第一页
                                adapter.setNewData(resultBean.getTzwItemList());
                                mBeanList = new ArrayList<>();
                                mBeanList = resultBean.getTzwItemList();
                            } else {
                                adapter.addData(resultBean.getTzwItemList());
                            }
                        } else {
                            // A 200 response with no items is handled like an empty result.
                            onEmpty(tag);
                        }
                    } else {
                        onEmpty(tag);
                        showToast(entity.getStatus().getMessage());
                    }
                }
            }
        }

        // A blank response body only makes the list visible; nothing else changes.
        isRefresh = false;
    }
    @Override
    public void onFailures(String tag) {
        trefreshlayout_close();
        dismissProcessDialog();
        showToast("服务器异常,请稍后重试");
        if (tag.equals("getItemAll")) {
            //米屋店铺失败
            if (currentPage == 1 && !isRefresh)
                netWorkError();
            // Example: if load-more for page 3 fails, currentPage goes back to 2, so the next
            // load-more asks for page 3 again.
            if (currentPage > 1 && !isRefresh)
                currentPage--;
        }
        isRefresh = false;
    }
    @Override
    public void onNetError(String tag) {
        trefreshlayout_close();
        showToast("网络异常,请稍后重试");

        if (tag.equals("getItemAll")) {
            //米屋店铺失败
            if ((adapter.getData() == null || adapter.getData().isEmpty()) && !isRefresh)
                netWorkError();
            if (currentPage > 1 && !isRefresh)
                currentPage--;
        }
        isRefresh = false;
    }
    @Override
    public void onEmpty(String tag) {
        trefreshlayout_close();
        if (tag.equals("getItemAll")) {
            // An empty first page clears the grid so the empty view appears; during a
            // pull-refresh, the old items stay.
            if (currentPage == 1 && !isRefresh) {
                adapter.setNewData(new ArrayList<TzwItemListBeanX>());
            }
            // An empty later page steps currentPage back, so the next load-more retries that page.
            if (currentPage > 1 && !isRefresh) {
                currentPage--;
            }
        }
        isRefresh = false;
    }
    @Override
    public void onHideProgress(String tag) {
        // Dismisses the dialog that the sort paths open with showProcessDialog.
        dismissProcessDialog();
    }
    /**
     * Ends both the load-more and refresh animations; any exception is swallowed, so this is
     * callable from any callback.
     */
    private void trefreshlayout_close() {
        try {
            if (trefreshlayout != null) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {

        }
    }
}
