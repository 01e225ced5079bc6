/*
 * Shows the signed-in user's collected goods in a two-column grid with pull-to-refresh, load-more
 * paging and delete after confirmation. Every load goes through initData, which posts a
 * getMyCollection request for currentPage. Gson parses the response, and bindData either replaces
 * the adapter contents (page 1) or appends to them, then records pageCount so onLoadMore knows
 * when to stop. Refresh, retry, a successful delete and an EventBus update message all reset
 * currentPage to 1 first. haveData and netWorkError decide whether the grid, the empty text or the
 * error layout is visible.
 */
package com.pelvalin.model.pelvalin.ui.user.collect.goods;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.collect.MyCollectionGoodAdapter;
import com.pelvalin.model.pelvalin.ui.user.collect.bean.MyCollectionGood;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏中 衣物item
 */

public class CollectGoodsFragment extends BaseFragmentNoLazy implements ConfirmCancelDialog.ClickBack {

    private TwinklingRefreshLayout trefreshlayout;
    private RecyclerView recyclerView;
    private MyCollectionGoodAdapter adapter;
    private ConfirmCancelDialog cancelDialog;
    private TextView tv_retry;
    private TextView tv_empty;
    private View include_layout_network_error;
    /**
     * Collection type, sent as a string in both the list request and the delete request; nothing
     * here changes it, so both always send 1.
     */
    private int type = 1;
    private String userId = "";
    /**
     * 1-based page index of the latest request. Load-more increments it before requesting, and
     * failures step it back (never below 1) so the next load-more asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Page size sent to the server; with 6 per page and a pageCount of 3, load-more can reach page
     * 3 and after that only closes its indicator.
     */
    private int countPerPage = 6;
    /**
     * Total pages reported by the last bindData; it starts at 0, so a load-more before any data
     * has arrived only closes the indicator.
     */
    private int pageCount = 0;
    private List<MyCollectionGood.ResultBean.MyCollectionListBean> myCollectionList;
    private String token;
    private String uuid;
    /**
     * Adapter position saved when a delete icon is tapped, read later by onOkCancelClick once the
     * dialog is confirmed.
     */
    private int deletePosition = 0;

    @Override
    protected int setContentView() {
        return R.layout.act_collectgoodsfragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads token and user id on each resume; initData reads both again before every
        // request anyway.
        token = UserInfoUtils.getUsertoken(getActivity());
        userId = UserInfoUtils.getUserId(getActivity());
    }

    @Override
    protected void initView(View view) {
        initViews(view);
    }

    @Override
    protected void onUserVisible() {
        // Starts a refresh only when the adapter holds nothing, so a populated list keeps its
        // current pages; startRefresh fires onRefresh below, which loads page 1.
        if (adapter != null && (adapter.getData() == null || adapter.getData().size() <= 0)) {
            try {
                trefreshlayout.startRefresh();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onBaseDestroyView() {
        // Unregistering stops the Event subscriber from receiving messages once the view is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (myCollectionList != null) {
            myCollectionList.clear();
            myCollectionList = null;
        }
    }

    protected void initViews(View view) {
        trefreshlayout = view.findViewById(R.id.trefreshlayout);
        recyclerView = view.findViewById(R.id.recyclerview);
        include_layout_network_error = view.findViewById(R.id.include_layout_network_error);
        tv_retry = include_layout_network_error.findViewById(R.id.tv_retry);
        tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setText("您的心爱之物还没有被添加哦~快到碗里来");
        tv_empty.setBackgroundColor(Color.TRANSPARENT);
        tv_empty.setTextColor(getResources().getColor(R.color.gray_333333));
        initRecyclerview();
        initListener();
        // Starts with the empty message shown and the grid hidden until a load returns items.
        haveData(false);
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        adapter = new MyCollectionGoodAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Bottom overscroll is hidden but load-more stays enabled, so pulling up at the end of the
        // grid fires onLoadMore.
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
    }

    private void initListener() {
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Posting to a Handler runs the page reset and request after the refresh callback
                // has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = 1;
                        initData();
                    }
                });
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().post(() -> {
                    // Another page is requested only while currentPage is below pageCount; for
                    // example currentPage 2 with pageCount 2 just closes the load-more indicator.
                    if (currentPage < pageCount) {
                        currentPage++;
                        initData();
                    } else {
                        trefreshlayout.finishLoadmore();
                    }
                });
            }
        });
        adapter.setOnItemClickListener((view, position) -> {
            // The delete icon and the rest of the item share one listener, and the clicked view id
            // decides between confirming a delete and opening the goods detail.
            if (view.getId() == R.id.iv_delete) {
                deletePosition = position;
                initDialog();
            } else {
                if (adapter.getData() == null || adapter.getData().size() <= 0) {
                    return;
                }
                MyCollectionGood.ResultBean.MyCollectionListBean bean = adapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                if (bean != null) {
                    // An empty business type defaults to "2" before HttpParameters converts it to
                    // the order type passed to the detail screen.
                    String type =  TextUtils.isEmpty(bean.getSerBusinessType())?"2":bean.getSerBusinessType();
                    MS2FC.toGoodsDetailsActivity(bean.getGoodId(),HttpParameters.getOrderTypeInt(type));
                }
            }
        });

        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the network-error layout reloads from page 1.
                currentPage = 1;
                initData();
            }
        });
    }

    private void initDialog() {
        // Dismisses and drops any earlier dialog, so only one confirmation is open at a time.
        releaseDialog();
        cancelDialog = new ConfirmCancelDialog(getActivity());
        cancelDialog.setCanceledOnTouchOutside(true);
        // The fragment receives the dialog's button clicks through onOkCancelClick.
        cancelDialog.setClickBack(this);
        cancelDialog.setTv_title("确认删除?");
        cancelDialog.setTv_message("");
        cancelDialog.setTv_Cancel("取消");
        cancelDialog.setTv_Ok("确认");
        cancelDialog.show();
    }

    private void releaseDialog() {
        if (cancelDialog != null) {
            if (cancelDialog.isShowing()) {
                cancelDialog.dismiss();
            }
            cancelDialog = null;
        }
    }

    /**
     * Sends deleteMyCollection for the item at position, identified by its id and the collection
     * type. On status code 200 it shows a toast and reloads page 1 rather than removing the item
     * locally, so grid and paging are rebuilt from the server. The failure, network-error and
     * empty callbacks do nothing, so a failed delete leaves the list as it is.
     */
    private void delete(final int position) {
        JSONObject rootJsonObject = new JSONObject();
        try {
            rootJsonObject.put("method", "deleteMyCollection");
            rootJsonObject.put("userid", userId);
            rootJsonObject.put("token", token);
            JSONObject paramsJsonObject = new JSONObject();
            paramsJsonObject.put("tzwCollectionType", "" + type);
            // position must still index the adapter's current data; it was saved when the icon was
            // tapped.
            paramsJsonObject.put("tzwCollectionPid", adapter.getData().get(position).getId());
            rootJsonObject.put("params", paramsJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("deleteMyCollection", UrlValue.MYCOLLECTION, rootJsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onShowProgress(String handlerStr) {
                showProcessDialog();
            }

            @Override
            public void onHideProgress(String handlerStr) {
                dismissProcessDialog();
            }

            @Override
            public void onSucess(String result_String, String handlerStr) {
                try {
                    // A missing status object or code, or malformed JSON, throws into the catch,
                    // where the exception is only printed.
                    if (!TextUtils.isEmpty(result_String)) {
                        JSONObject jsonObject = new JSONObject(result_String);
                        JSONObject jsonObjectStatus = jsonObject.getJSONObject("status");
                        if (jsonObjectStatus != null && jsonObjectStatus.getInt("code") == 200) {
                            //删除成功后重新加载接口更新数据
                            ToastUtil.show(getActivity(), "已删除", 2000);
                            currentPage = 1;
                            initData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailures(String handlerStr) {
            }

            @Override
            public void onNetError(String handlerStr) {
            }

            @Override
            public void onEmpty(String handlerStr) {
            }
        });
    }

    /**
     * 网络请求
     */
    protected void initData() {
        // User id and token are read fresh on every call; with no user id no request is made and
        // none of the callbacks below run.
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        JSONObject rootJsonObject = new JSONObject();
        // Paging values and type are nested under params next to method, userid and token; a
        // JSONException is only printed, and the request is still sent.
        try {
            rootJsonObject.put("method", "getMyCollection");
            rootJsonObject.put("userid", userId);
            rootJsonObject.put("token", token);
            JSONObject paramsJsonObject = new JSONObject();
            paramsJsonObject.put("currentPage", currentPage);
            paramsJsonObject.put("countPerPage", countPerPage);
            paramsJsonObject.put("type", "" + type);
            rootJsonObject.put("params", paramsJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first argument names this request, and the callbacks below compare handlerStr with
        // the same name.
        AsyncHttpClientHelper.with().post("getMyCollection", UrlValue.MYCOLLECTION, rootJsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {

            @Override
            public void onShowProgress(String handlerStr) {
                showProcessDialog();
            }

            @Override
            public void onHideProgress(String handlerStr) {
                dismissProcessDialog();
            }

            @Override
            public void onSucess(String result_String, String handlerStr) {
                // Indicators are closed before parsing, so they stop even when the body is empty.
                twinklingRefreshLayout_close();
                if (!TextUtils.isEmpty(result_String)) {
                    Gson gson = new Gson();
                    MyCollectionGood bean = gson.fromJson(result_String, MyCollectionGood.class);
                    if (bean != null) {
                        if (bean.getStatus().getCode() == 200) {
                            final MyCollectionGood.ResultBean result = bean.getResult();
                            // Items are bound only when both the result and its list are non-null,
                            // and binding is posted to a Handler.
                            if (result != null && result.getMyCollectionList() != null) {
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        bindData(result);
                                    }
                                });
                            }
                        } else {
                            // A non-200 status goes through onEmpty, which on page 1 shows the
                            // empty message. The page is then stepped back, and the server's
                            // message is toasted.
                            onEmpty(handlerStr);
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            ToastUtil.show(getActivity(), bean.getStatus().getMessage(), 2000);
                        }
                    }
                }
            }

            @Override
            public void onFailures(String handlerStr) {
                twinklingRefreshLayout_close();
                showToast("服务器错误,请稍后重试");
                // Steps the counter back because the requested page never arrived; for example, a
                // failed load of page 3 leaves currentPage at 2.
                if (currentPage > 1) {
                    currentPage--;
                }
                // The error layout replaces the grid only when nothing is displayed; with items
                // already shown, only the toast appears.
                if (handlerStr.equals("getMyCollection") && (adapter.getData() == null || adapter.getData().size() <= 0)) {
                    netWorkError();
                }
            }

            @Override
            public void onNetError(String handlerStr) {
                twinklingRefreshLayout_close();
                showToast("网络错误,请稍后重试");
                if (currentPage > 1) {
                    currentPage--;
                }
                if (handlerStr.equals("getMyCollection") && (adapter.getData() == null || adapter.getData().size() <= 0)) {
                    netWorkError();
                }
            }

            @Override
            public void onEmpty(String handlerStr) {
                twinklingRefreshLayout_close();
                if (handlerStr.equals("getMyCollection")) {
                    // An empty answer for a later page keeps what is on screen; only page 1
                    // switches to the empty message.
                    if (currentPage == 1) {
                        haveData(false);
                    }
                }
            }
        });
    }

    /**
     * Page 1 replaces the adapter data and chooses between the empty text and the grid by list
     * size, while later pages are appended. pageCount is taken from every response, so the
     * load-more limit follows the server.
     */
    private void bindData(final MyCollectionGood.ResultBean bean) {
        if (currentPage == 1) {
            adapter.setDatas(bean.getMyCollectionList());
            if (bean.getMyCollectionList() == null || (bean.getMyCollectionList() != null && bean.getMyCollectionList().size() <= 0)) {
                haveData(false);
            } else {
                haveData(true);
            }
        } else {
            adapter.addDatas(bean.getMyCollectionList());
        }
        pageCount = bean.getPageCount();
    }

    /**
     * Shows either the grid or the empty text and always hides the network-error layout;
     * exceptions are printed, not rethrown.
     */
    private void haveData(boolean isHaveData) {
        twinklingRefreshLayout_close();
        try {
            if (trefreshlayout != null) {
                trefreshlayout.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
            }
            tv_empty.setVisibility(isHaveData ? View.GONE : View.VISIBLE);
            include_layout_network_error.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides both the grid and the empty text in favour of the error layout that holds the retry
     * button.
     */
    private void netWorkError() {
        twinklingRefreshLayout_close();
        try {
            if (trefreshlayout != null) {
                trefreshlayout.setVisibility(View.GONE);
            }
            include_layout_network_error.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends both the refresh and load-more states; each callback of the list request calls it, so
     * neither indicator keeps running.
     */
    private void twinklingRefreshLayout_close() {
        try {
            if (trefreshlayout != null) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOkCancelClick(View view) {
        // Cancel closes the dialog, and OK calls delete with the position saved when the icon was
        // tapped.
        switch (view.getId()) {
            case R.id.tv_cancel:
                releaseDialog();
                break;
            case R.id.tv_ok:
                delete(deletePosition);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        super.Event(messageEvent);
        // Handled on the main thread. Every message goes to the base class first, and only
        // "CollectGoodsFragment_Update" also reloads the list from page 1.
        if (messageEvent.getMessage().equals("CollectGoodsFragment_Update")) {
            //更新收藏列表
            currentPage = 1;
            initData();
        }
    }
}
