/*
 * Shows the signed-in user's draw records in a pull-to-refresh list, ten per page. loadPage builds
 * the JSON request and stores the page it asks for in currentPage. The HTTP helper then calls back
 * one of onSucess, onEmpty, onFailures or onNetError, and these decide whether page 1 replaces the
 * list, a later page is appended, or currentPage is stepped back. pageCount, taken from each
 * non-empty reply, decides whether load-more fires. An event message or the retry button restarts
 * from page 1.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myactivities.adapter.MyDrawHistoryNewAdapter;
import com.pelvalin.model.pelvalin.ui.user.myactivities.bean.DrawHistroyInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Draw history: the prizes the user has drawn, page by page ("getMyDrawHistory"), with their
 * claim state. Tapping one opens its activity page, where an unclaimed prize is claimed. The list
 * reloads when an order for a prize is placed ("DrawHistoryActivity_list").
 */
public class DrawHistoryActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {

    /**
     * Sent as the request's method field and also as the tag that the helper hands back to each
     * callback.
     */
    private static final String METHOD = "getMyDrawHistory";

    private TwinklingRefreshLayout trefreshlayout;
    private TextView tvEmpty;
    private View networkError;
    private MyDrawHistoryNewAdapter adapter;
    /**
     * The 1-based page most recently requested. It is set before the request is sent and stepped
     * back when a later page fails, so the next load-more asks for that same page again.
     */
    private int currentPage = 1;
    private final int countPerPage = 10;
    /**
     * Total pages reported by the last non-empty reply. While it is 0, before any such reply,
     * load-more only stops its spinner.
     */
    private int pageCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_history);
        ((TextView) findViewById(R.id.tv_title)).setText("抽奖记录");
        findViewById(R.id.img_return).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText("您还没有抽奖记录");
        networkError = findViewById(R.id.include_layout_network_error);
        // Retry restarts from page 1, like a first load.
        findViewById(R.id.tv_retry).setOnClickListener(v -> loadPage(1));

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDrawHistoryNewAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openItem(adapter.getData().get(position)));

        trefreshlayout = findViewById(R.id.trefreshlayout);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadPage(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with pageCount 3, pages 2 and 3 are fetched. At currentPage 3 the
                // gesture only stops the spinner.
                if (currentPage < pageCount) {
                    loadPage(currentPage + 1);
                } else {
                    trefreshlayout.finishLoadmore();
                }
            }
        });
        loadPage(1);
    }

    private void openItem(DrawHistroyInfo.ResultBean.MyDrawHistoryBean item) {
        // Items without an item id are ignored, because the detail page is opened by that id.
        if (item == null || TextUtils.isEmpty(item.getTzwItemId())) {
            return;
        }
        Intent intent = new Intent(this, WorkParticularsAvtivity.class);
        intent.putExtra("id", item.getTzwItemId());
        intent.putExtra("uuid", item.getTzwItemUuid());
        intent.putExtra("type", item.getType());
        // A drawn prize belongs to an ended activity, which shows the winning number.
        intent.putExtra("type1", 1);
        intent.putExtra("number", item.getNumber());
        intent.putExtra("price", item.getTzwItemDrawMoney());
        startActivity(intent);
    }

    private void loadPage(int page) {
        String userId = UserInfoUtils.getUserId(this);
        // With no signed-in user nothing is sent and currentPage keeps its old value. The
        // indicators are still stopped so the gesture does not keep spinning.
        if (TextUtils.isEmpty(userId)) {
            closeRefresh();
            return;
        }
        currentPage = page;
        JSONObject json = new JSONObject();
        try {
            json.put("method", METHOD);
            json.put("userid", userId);
            json.put("token", UserInfoUtils.getUsertoken(this));
            JSONObject params = new JSONObject();
            params.put("currentPage", currentPage);
            params.put("countPerPage", countPerPage);
            json.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post(METHOD, UrlValue.MYWORK, json, this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // The base class handles the event first. Only this message triggers a reload.
        super.Event(event);
        if ("DrawHistoryActivity_list".equals(event.getMessage())) {
            loadPage(1);
        }
    }

    @Override
    public void onSucess(String response, String method) {
        closeRefresh();
        DrawHistroyInfo info;
        try {
            // A malformed body throws inside Gson. It is caught and treated as a missing reply, so
            // it ends in onFailures.
            info = new Gson().fromJson(response, DrawHistroyInfo.class);
        } catch (Exception e) {
            info = null;
        }
        if (info == null || info.getStatus() == null) {
            onFailures(method);
            return;
        }
        // A non-200 status shows the server's message. onEmpty runs before the page is stepped
        // back, so a failed page 2 keeps the shown items. If currentPage were lowered to 1 first,
        // onEmpty would clear the list.
        if (info.getStatus().getCode() != 200) {
            showToast(info.getStatus().getMessage());
            onEmpty(method);
            if (currentPage > 1) {
                currentPage--;
            }
            return;
        }
        DrawHistroyInfo.ResultBean result = info.getResult();
        // An empty page 1 shows the empty text. An empty later page leaves the shown items in
        // place.
        if (result == null || result.getMyDrawHistory() == null || result.getMyDrawHistory().isEmpty()) {
            onEmpty(method);
            return;
        }
        // pageCount is updated only here, from a reply that carried items.
        pageCount = result.getPageCount();
        showList(true);
        // Page 1 replaces what is shown, which a pull-to-refresh needs. Later pages are appended.
        if (currentPage == 1) {
            adapter.setNewData(result.getMyDrawHistory());
        } else {
            adapter.addData(result.getMyDrawHistory());
        }
    }

    @Override
    public void onFailures(String method) {
        closeRefresh();
        if (currentPage > 1) {
            currentPage--;
        }
        showToast("服务器异常,请稍后重试");
        // The error view replaces the list only when nothing is shown yet. With items on screen,
        // the toast alone reports the failure.
        if (adapter.getData().isEmpty()) {
            showNetworkError();
        }
    }

    @Override
    public void onEmpty(String method) {
        closeRefresh();
        if (currentPage == 1) {
            adapter.setNewData(null);
            showList(false);
        }
    }

    @Override
    public void onShowProgress(String method) {
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String method) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String method) {
        // Handled like onFailures; only the toast text differs.
        closeRefresh();
        if (currentPage > 1) {
            currentPage--;
        }
        showToast("网络异常,请稍后重试");
        if (adapter.getData().isEmpty()) {
            showNetworkError();
        }
    }

    private void showList(boolean have) {
        trefreshlayout.setVisibility(have ? View.VISIBLE : View.GONE);
        tvEmpty.setVisibility(have ? View.GONE : View.VISIBLE);
        // Either outcome also hides the network-error view, so a successful retry removes it.
        networkError.setVisibility(View.GONE);
    }

    private void showNetworkError() {
        trefreshlayout.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        networkError.setVisibility(View.VISIBLE);
    }

    private void closeRefresh() {
        // Both indicators are stopped because a reply may follow either a refresh or a load-more,
        // and nothing records which one started it.
        trefreshlayout.finishRefreshing();
        trefreshlayout.finishLoadmore();
    }
}
