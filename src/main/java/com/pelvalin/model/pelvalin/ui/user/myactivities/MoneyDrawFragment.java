/*
 * Shows the signed-in user's paid draw activities as a paged list that supports pull-to-refresh
 * and load-more. A refresh, a retry tap, or becoming visible with an empty list resets to page 1
 * and calls initData. initData posts a getMyDrawList request, and its callbacks either replace or
 * append adapter rows, or switch to the empty view or the network-error view. currentPage and
 * pageCount are shared between the refresh listener and the response callbacks: a page is advanced
 * before its request and stepped back when that request fails.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myactivities.adapter.MyActivitiesNewAdapter;
import com.pelvalin.model.pelvalin.ui.user.myactivities.bean.ActivitiesInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyDrawFragment extends BaseFragmentNoLazy {
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout trefreshlayout;
    private MyActivitiesNewAdapter adapter;
    private TextView tv_empty;
    private View include_layout_network_error;
    private TextView tv_retry;
    /**
     * Sent unchanged as the "type" request parameter on every call.
     */
    private int type = 3;
    private List<LuckDrawEntity.ResultBean.DrawListBean> drawListBeans;
    private String userId = "", token;
    /**
     * 1-based page requested next; load-more raises it before the request, and failure callbacks
     * lower it again.
     */
    private int currentPage = 1;
    private int countPerPage = 10;
    /**
     * Total pages reported by the last non-empty response; it stays 0 until one arrives, so
     * load-more does nothing until then.
     */
    private int pageCount = 0;
    @Override
    protected int setContentView() {
        return R.layout.act_collectcirclefragment;
    }

    @Override
    protected void initView(View view) {
        trefreshlayout = view.findViewById(R.id.trefreshlayout);
        recyclerView = view.findViewById(R.id.recyclerview);
        tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setText("您还没有参与好玩的活动");
        tv_empty.setBackgroundColor(Color.TRANSPARENT);
        tv_empty.setTextColor(getResources().getColor(R.color.gray_333333));
        include_layout_network_error = view.findViewById(R.id.include_layout_network_error);
        tv_retry = view.findViewById(R.id.tv_retry);
        drawListBeans = new ArrayList<>();
        initRecyclerview();
        initListener();
        // Starts with the empty view shown; a successful first page switches to the list.
        haveData(false);
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyActivitiesNewAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        // Load-more is enabled, but onLoadMore only requests a page while currentPage < pageCount.
        trefreshlayout.setEnableLoadmore(true);
    }

    private void initListener() {
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry always restarts from the first page, so a successful response replaces
                // rather than appends.
                currentPage = 1;
                initData();
            }
        });

        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The work is posted to the main-thread queue rather than run inside the listener
                // callback itself.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = 1;
                        initData();
                        trefreshlayout.finishRefreshing();
                    }
                });
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with pageCount 3 and currentPage 3, no request is made and the
                        // indicator is just closed; with currentPage 2, page 3 is requested.
                        if (currentPage < pageCount) {
                            currentPage++;
                            initData();
                        } else {
                            trefreshlayout.finishLoadmore();
                        }
                    }
                });
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_look_number :
                        ToastUtil.show(getActivity(), "number", 2000);
                        break;
                        case R.id.rl_viewgroup : {
                            if (adapter.getData() != null && adapter.getData().size() > 0) {
                                LuckDrawEntity.ResultBean.DrawListBean workInfoBean = adapter.getData().get(position);
                                if (workInfoBean != null && !TextUtils.isEmpty(workInfoBean.getTzwItemId())) {
                                    // The adapter must have set a Boolean under this tag key on
                                    // the clicked view, because the cast unboxes it.
                                    boolean status = (boolean) v.getTag(R.id.my_activity_openStatus);
                                    // 跳转到作品详情
                                    Intent intent = new Intent(getActivity(), WorkParticularsAvtivity.class);
                                    intent.putExtra("data", workInfoBean);
                                    intent.putExtra("id", workInfoBean.getTzwItemId());
                                    intent.putExtra("type", 3);
                                    // "type1" is 1 when the tag is true and 2 otherwise.
                                    intent.putExtra("type1", status ? 1 : 2);
                                    intent.putExtra("price", adapter.getData().get(position).getTzwItemDrawMoney());
                                    startActivity(intent);
                                }
                            }
                        }
                        break;
                    default:
                            break;
                }

            }
        });
    }

    @Override
    protected void onUserVisible() {
        // Only triggers a load when nothing is shown yet, so returning to a populated tab keeps
        // its rows and scroll position.
        if (adapter != null && (adapter.getData() == null || adapter.getData().size() <= 0)) {
            try {
                // startRefresh fires onRefresh, which resets to page 1 and calls initData.
                trefreshlayout.startRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onBaseDestroyView() {
        // Stops the adapter's timers before the view goes away.
        adapter.cancelAllTimers();
        if (drawListBeans != null) {
            drawListBeans.clear();
            drawListBeans = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }

    private void initData() {
        // Credentials are read again on every request, so a login or logout since onResume is
        // picked up.
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        // With no user id, no request is sent; the refresh indicators are closed so they do not
        // keep spinning.
        if (TextUtils.isEmpty(userId)) {
            twinklingRefreshLayout_close();
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("method", "getMyDrawList");
            json.put("userid", userId);
            json.put("token", token);
            JSONObject params = new JSONObject();
            params.put("currentPage", currentPage);
            params.put("countPerPage", countPerPage);
            params.put("type", type);

            json.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("getMyDrawList", UrlValue.MYWORK, json, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onSucess(final String data, String url) {
                // Indicators are closed first, on every success path, including unparsable or
                // empty bodies.
                twinklingRefreshLayout_close();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        ActivitiesInfo myWorkInfo = new Gson().fromJson(data, ActivitiesInfo.class);
                        if (myWorkInfo != null) {
                            if (myWorkInfo.getStatus().getCode() == 200) {
                                if (myWorkInfo.getResult() == null || myWorkInfo.getResult().getMyDrawList() == null)
                                    onEmpty(url);
                                else {
                                    // Example: page 1 with 10 rows replaces the adapter data; page
                                    // 2 with 4 rows is appended after them.
                                    if (myWorkInfo.getResult().getMyDrawList().size() > 0) {
                                        pageCount = myWorkInfo.getResult().getPageCount();
                                        haveData(true);
                                        // The adapter gets the response time and the money flag
                                        // before the rows, so it has them when it binds the new
                                        // rows.
                                        adapter.setGetTime(System.currentTimeMillis());
                                        adapter.setIsMoney(true);
                                        if (currentPage == 1) {
                                            drawListBeans.clear();
                                            adapter.setDatas(myWorkInfo.getResult().getMyDrawList());
                                        } else {
                                            adapter.addDatas(myWorkInfo.getResult().getMyDrawList());
                                        }
                                    } else {
                                        // An empty list goes through onEmpty, which shows the
                                        // empty view only on page 1, so an empty later page leaves
                                        // the current rows in place.
                                        onEmpty(url);
                                    }
                                }
                            } else {
                                onEmpty(url);
                                ToastUtil.show(getActivity(), myWorkInfo.getStatus().getMessage(), 2000);
                                // A non-200 status undoes the page step made by load-more, so the
                                // next load-more asks for the same page again.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNetError(String url) {
                twinklingRefreshLayout_close();
                showToast("网络异常,请稍后重试");
                if (currentPage > 1) {
                    currentPage--;
                }
                // The error view replaces the list only when nothing is shown yet; if a load-more
                // fails, the loaded rows stay and only the toast appears.
                if (adapter == null || adapter.getItemCount() <= 0) {
                    netWorkError();
                }
            }

            @Override
            public void onFailures(String url) {
                twinklingRefreshLayout_close();
                showToast("服务器异常,请稍后重试");
                if (currentPage > 1) {
                    currentPage--;
                }
                if (adapter == null || adapter.getItemCount() <= 0) {
                    netWorkError();
                }
            }

            @Override
            public void onShowProgress(String url) {

            }

            @Override
            public void onHideProgress(String url) {
                dismissProcessDialog();
            }

            @Override
            public void onEmpty(String url) {
                // Later pages never hide the list that is already shown.
                if (currentPage == 1)
                    haveData(false);
            }
        });
    }

    /**
     * Shows either the list or the empty text, and always hides the network-error view.
     */
    private void haveData(boolean have) {
        twinklingRefreshLayout_close();
        if (trefreshlayout != null) {
            trefreshlayout.setVisibility(have ? View.VISIBLE : View.GONE);
        }
        tv_empty.setVisibility(have ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(View.GONE);
    }


    /**
     * Hides both the list and the empty text, leaving only the error view with its retry button.
     */
    private void netWorkError() {
        if (trefreshlayout != null) {
            trefreshlayout.setVisibility(View.GONE);
        }
        tv_empty.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);

    }

    /**
     * Closes both the load-more and refresh indicators, whichever one started the request;
     * exceptions from the layout are logged and ignored.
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


}
