/*
 * Shows the signed-in user's consumption records as a paged list with pull-to-refresh and
 * load-more. onCreate binds the views, sets up the RecyclerView and refresh layout, wires the
 * listeners and requests page 1. initData sends a JSON request holding method, userid, token and
 * params {currentPage, countPerPage}. Its callback parses a MyConsumeListInfo, replaces the
 * adapter's rows on page 1 and appends them on later pages. currentPage and pageCount are shared
 * between the listeners and the callback. The screen switches between three views: list, empty
 * text and network-error layout.
 */
package com.pelvalin.model.pelvalin.ui.user.myconsume;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的消费记录
 */

public class MyConsumeActivity extends BaseActivity {

    /**
     * 1-based page of the last or in-flight request. Load-more raises it before sending, and every
     * failure path lowers it again, so the next attempt asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Total pages from the last successful reply. It starts at 1, so before any reply load-more
     * only closes its spinner.
     */
    private int pageCount = 1;
    private String userId = "";
    private MyConsumeAdapter adapter;
    private String token;
    /**
     * The activity's own running list of every record loaded. It is rebuilt on page 1, appended on
     * later pages and released in onDestroy.
     */
    private List<MyConsumeListInfo.ResultBean.RecordListBean> recordList;

    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.img_return)
    ImageView img_return;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;


    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so requests made after returning to the screen carry the
        // current login values.
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        // The order matters: views must be bound before the init calls touch them. The adapter is
        // created in initRecyclerview before initListener sets its click listener, which would
        // otherwise hit a null adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_consume);
        ButterKnife.bind(this);
        initview();
        initRecyclerview();
        initListener();
        initData();
    }

    private void initview() {
        tv_title.setText("消费记录");
        // read here too: onCreate's first request runs before onResume
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        tv_empty.setText("您还没有优惠券哦");
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyConsumeAdapter(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(MyConsumeActivity.this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Bottom overscroll is hidden, the RecyclerView is the scroll target and load-more is on,
        // so dragging past the last row fires onLoadMore.
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
    }

    private void initListener() {

        // Resetting to page 1 makes the reply replace the list instead of appending to it.
        tv_retry.setOnClickListener(v -> {
            currentPage = 1;
            initData();
        });
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // new Handler() posts to the current thread's looper, so the reset and request run
                // after the refresh callback returns.
                new Handler().post(() -> {
                    currentPage = 1;
                    initData();
                });
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                Log.e("onLoadMore", "onLoadMore");
                new Handler().post(() -> {
                    // With pageCount 3, currentPage 2 becomes 3 and page 3 is requested. At
                    // currentPage 3 no request is sent and only the load-more spinner closes.
                    if (currentPage < pageCount) {
                        currentPage++;
                        initData();
                    } else {
                        trefreshlayout.finishLoadmore();
                    }
                });
            }
        });
        // Row clicks are accepted and ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
            }
        });
    }

    /**
     * Builds and sends the request for currentPage. If a put throws, the exception is only printed
     * and the request still goes out with the keys added so far.
     */
    private void initData() {

        JSONObject object = new JSONObject();
        try {
            object.put("method", "getConsumeRecord");
            object.put("userid", userId);
            object.put("token", token);
            JSONObject paramsJson = new JSONObject();
            paramsJson.put("currentPage", currentPage);
            // Page size is fixed at 10 records per request.
            paramsJson.put("countPerPage", 10);
            object.put("params", paramsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AsyncHttpClientHelper.with()
                .post("getConsumeRecord", UrlValue.RECORD, object, new AsyncHttpClientUtils.HttpResponseHandler() {
                    @Override
                    public void onSucess(String content, String type) {
                        // Spinners and the progress dialog close before parsing starts, so they
                        // stop even if parsing later fails.
                        twinklingRefreshLayout_close();
                        dismissProcessDialog();

                        try {
                            if (!TextUtils.isEmpty(content)) {
                            Log.d("Tag", content);
                            // This block runs later on the looper, so it has its own try.
                            new Handler().post(() -> {
                                try {
                                // Gson maps the body onto MyConsumeListInfo. A status or result
                                // missing from the JSON leaves that field null, and the getter
                                // chain below then throws into the catch.
                                MyConsumeListInfo myConsumeListInfo = new Gson().fromJson(content, MyConsumeListInfo.class);
                                if (myConsumeListInfo != null) {
                                    // Code 200 is success. Any other code is treated as empty, and
                                    // the server message is shown.
                                    if (myConsumeListInfo.getStatus().getCode() == 200) {
                                        haveData(true);
                                        // pageCount is refreshed on every successful page, so
                                        // load-more uses the latest total.
                                        pageCount = myConsumeListInfo.getResult().getPageCount();
                                        if (currentPage == 1) {
                                            // The adapter keeps the parsed list itself. setDatas
                                            // ignores a null or empty list and leaves old rows in
                                            // place; in that case the empty check below hides the
                                            // list instead.
                                            adapter.setDatas(myConsumeListInfo.getResult().getRecordList());
                                            // own copy, so it does not share the adapter's list
                                            recordList = new ArrayList<>();
                                            if (myConsumeListInfo.getResult().getRecordList() != null) {
                                                recordList.addAll(myConsumeListInfo.getResult().getRecordList());
                                            }
                                            // an empty first page shows the empty text
                                            if (recordList.isEmpty()) onEmpty(type);
                                        } else {
                                            // Later pages go into both the adapter and recordList.
                                            // A null list appends nothing, and addDatas also skips
                                            // an empty one.
                                            if (myConsumeListInfo.getResult().getRecordList() != null) {
                                                adapter.addDatas(myConsumeListInfo.getResult().getRecordList());
                                                recordList.addAll(myConsumeListInfo.getResult().getRecordList());
                                            }
                                        }
                                    }else {
                                        // onEmpty only changes views on page 1, so a rejected
                                        // load-more keeps the rows already shown.
                                        onEmpty(type);
                                        showToast(myConsumeListInfo.getStatus().getMessage());
                                        // Example: load-more moved 2 to 3 and the server rejected
                                        // it, so currentPage returns to 2 and the next load-more
                                        // requests 3 again.
                                        if (currentPage > 1) currentPage--;
                                    }

                                }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });

                            } else {
                                // An empty body counts as no data, which on page 1 shows the empty
                                // text.
                                onEmpty(type);
                            }


                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onHideProgress(String type) {

                    }

                    @Override
                    public void onShowProgress(String type) {

                    }

                    @Override
                    public void onFailures(String type) {
                        // On a failure the spinners close, a toast shows and the page rolls back.
                        // The error layout appears only when nothing is listed, so rows loaded
                        // earlier stay visible after a failed load-more.
                        twinklingRefreshLayout_close();
                        showToast("服务器异常,请稍后重试");
                        if (currentPage > 1) currentPage--;
                        if (adapter == null || adapter.getItemCount() <= 0) {
                            netWorkError();
                        }
                    }

                    @Override
                    public void onEmpty(String type) {
                        // Only the first page can switch the screen to the empty state. A blank
                        // later page leaves the existing list.
                        if (currentPage == 1) {
                            haveData(false);
                        }
                    }

                    @Override
                    public void onNetError(String type) {
                        twinklingRefreshLayout_close();
                        showToast("网络异常,请稍后重试");
                        if (currentPage > 1) currentPage--;
                        if (adapter == null || adapter.getItemCount() <= 0) {
                            netWorkError();
                        }
                    }
                });
        }

    /**
     * Shows either the list or the empty text, closes the spinners and always hides the
     * network-error layout.
     */
    private void haveData(boolean hasData) {
        twinklingRefreshLayout_close();
        if (trefreshlayout != null) {
            trefreshlayout.setVisibility(hasData ? View.VISIBLE : View.GONE);
        }
        tv_empty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(View.GONE);
    }

    /**
     * Hides the list and the empty text and shows the network-error layout, whose retry view
     * restarts at page 1.
     */
    private void netWorkError() {
        if (trefreshlayout != null) {
            trefreshlayout.setVisibility(View.GONE);
        }
        tv_empty.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);
    }

    /**
     * Ends both refresh and load-more. Any exception from the layout is printed and swallowed.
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

    @OnClick({R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the copied records when the activity is destroyed.
        if (recordList!=null){
            recordList.clear();
            recordList = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event is always passed on afterwards, so the touch
        // still reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            SystemUtils.hideKeyboard(ev, v, this);//调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

}
