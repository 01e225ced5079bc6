/*
 * Shows the logged-in member's after-sale and refund records as a paged list, ten per page.
 * requestData posts the member id and the current pageNum. The response handler replaces the list
 * when pageNum is 1 and appends to it otherwise. Resume, pull-to-refresh, retry and an EventBus
 * message all reset pageNum to 1, while load-more increments it. A failure on a later page steps
 * pageNum back. Tapping a row opens RefundDetailsActivity for that record's uuid.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myorder.adapter.RefundAdapter;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.CommonOrderbean;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.RefundListInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RefundListActivity extends BaseActivity {


    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;

    /**
     * Set as the adapter's empty view, so it appears whenever page 1 yields no rows.
     */
    private TextView tv_empty;
    private String userId;
    private String token;
    /**
     * A 1-based page shared by every request path. Callers set it before requestData, and the
     * response handlers read it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private String memberId;
    private RefundAdapter adapter;
    private ArrayList<CommonOrderbean> commonOrderbeans;

    /**
     * Credentials are reread and page 1 is requested on every resume, so the list
     * reloads after returning from the details screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userId = UserInfoUtils.getUserId(this);
        memberId = UserInfoUtils.getUserMemberId(this);
        token = UserInfoUtils.getUsertoken(this);
        pageNum = 1;
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // Binding must come before the init calls, because they use the annotated fields.
        ButterKnife.bind(this);
        initView();
        // Must run before initListener, which attaches listeners to the adapter created here.
        initRecyclerview();
        initListener();
    }

    private void initView() {
        tv_title.setText("退款/售后");
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundAdapter();
        recyclerView.setAdapter(adapter);
        trefreshlayout.setOverScrollBottomShow(false);//关闭底部越界回弹
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
        tv_empty = (TextView) View.inflate(this, R.layout.include_empty_tv, null);
        tv_empty.setText("您还没有相关订单");
        adapter.setEmptyView(tv_empty);
    }

    private void requestData() {
        // With no stored user id, nothing is sent and the list keeps what it shows.
        if (TextUtils.isEmpty(userId)) return;
        JSONObject object = new JSONObject();
        try {
            object.put("serUserId", memberId);
            object.put("pageNum", pageNum);
            // Page size is fixed, so page n covers records 10(n-1)+1 to 10n.
            object.put("pageSize", 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post_("list", UrlValue.AFTER_SALE_LIST_URL, object, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onSucess(String response, String method) {
                // Both the refresh and load-more indicators are closed on every outcome, whichever
                // gesture started the request.
                trefreshlayout_close();
                if (!TextUtils.isEmpty(response)) {
                    // method is only passed on to onEmpty.
                    RefundListInfo info = new Gson().fromJson(response, RefundListInfo.class);
                    // A null parse result is ignored. A non-200 code clears the list when pageNum
                    // is 1 and shows the server's theme text as a toast.
                    if (info != null) {
                        if (info.getCode() == 200) {
                            netWorkerror(false);
                            // For example, page 1 with three items replaces the list with those
                            // three. Page 3 returning no items returns early and leaves the loaded
                            // rows untouched.
                            if (pageNum == 1) {
                                if (info.getPage() == null || info.getPage().getDomainList() == null || info.getPage().getDomainList().size() <= 0) {
                                    // Reaching onEmpty with pageNum 1 installs an empty list, so
                                    // tv_empty is shown.
                                    onEmpty(method);
                                    return;
                                }
                                adapter.setNewData(info.getPage().getDomainList());
                            } else {
                                if (info.getPage() == null || info.getPage().getDomainList() == null || info.getPage().getDomainList().size() <= 0) {
                                    return;
                                }
                                adapter.addData(info.getPage().getDomainList());
                            }
                        } else {
                            onEmpty(method);
                            showToast(info.getTheme());
                        }
                    }
                }
            }

            @Override
            public void onEmpty(String method) {
                trefreshlayout_close();
                // Later pages that come back empty keep the rows already loaded.
                if (pageNum == 1) {
                    adapter.setNewData(new ArrayList<RefundListInfo.PageBean.DomainListBean>());
                }
            }

            @Override
            public void onFailures(String method) {
                trefreshlayout_close();
                // Rolling back lets the next load-more ask for the same page again. For example,
                // load-more moves 2 to 3, the failure returns it to 2, and the next load-more
                // requests 3.
                if (pageNum > 1) pageNum--;
                showToast("服务器错误,请稍后重试");
                // The network error layout replaces the list only when nothing is loaded;
                // otherwise a toast is the only feedback.
                if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
                    netWorkerror(true);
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
                trefreshlayout_close();
                if (pageNum > 1) pageNum--;
                showToast("网络错误,请稍后重试");
                if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
                    netWorkerror(true);
                }
            }
        });
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When AntiShake.check returns true for this view id, the tap is dropped.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (RefundListActivity.this.adapter.getData() != null) {
                    // Reads from the callback's adapter parameter, which is the same
                    // RefundAdapter, through an unchecked raw-type conversion.
                    List<RefundListInfo.PageBean.DomainListBean> data = adapter.getData();
                    if (data.get(position) != null) {
                        RefundListInfo.PageBean.DomainListBean item = data.get(position);
                        Intent intent = new Intent(RefundListActivity.this, RefundDetailsActivity.class);
                        // Only the record's uuid is passed, under the key "uuid".
                        intent.putExtra("uuid", item.getUuid());
                        startActivity(intent);
                    }
                }
            }
        });
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // pageNum changes only when the delayed runnable runs, 500 ms after the gesture.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        requestData();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request, so the failure handlers can decrement it
                        // back.
                        pageNum++;
                        requestData();
                    }
                }, 500);
            }
        });
    }

    @OnClick({R.id.img_return, R.id.tv_retry})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_retry:
                // Retry reloads from page 1, whatever page was loaded last.
                pageNum = 1;
                requestData();
                break;
            default:
                break;
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // The base class handles its own messages before this screen checks for its reload
        // message.
        super.Event(event);
        // This message reloads the list from page 1.
        if (event.getMessage().equals("RefundListActivity_GetListData")) {
            pageNum = 1;
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        if (commonOrderbeans != null) {
            commonOrderbeans.clear();
            commonOrderbeans = null;
        }
        // Unregisters only if this instance is currently registered with the default bus.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Exceptions from finishing the indicators are printed and swallowed, so a response that
     * arrives during teardown does not crash.
     */
    private void trefreshlayout_close() {
        try {
            if (trefreshlayout != null) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The error layout and the refresh layout are toggled in opposite directions, so exactly one
     * of them is visible.
     */
    private void netWorkerror(boolean isShow) {
        include_layout_network_error.setVisibility(isShow ? View.VISIBLE : View.GONE);
        trefreshlayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }
}
