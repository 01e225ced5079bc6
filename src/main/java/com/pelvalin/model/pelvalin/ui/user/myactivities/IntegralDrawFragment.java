/*
 * Loads the signed-in user's draw list of type 4 into a pull-to-refresh list. It uses the same
 * paging scheme as FreeDrawFragment, with a timer-driven adapter, a network-error panel with
 * retry, and item taps that open WorkParticularsAvtivity. No request is made at creation; the
 * first load starts when onUserVisible finds the adapter empty and calls startRefresh, which leads
 * to onRefresh and then initData. initData makes no request when there is no user id. Replies are
 * parsed directly in the callback. Failures roll currentPage back and can replace the list with
 * the error panel.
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

public class IntegralDrawFragment extends BaseFragmentNoLazy {
    private TwinklingRefreshLayout trefreshlayout;
    private String token;
    private RecyclerView recyclerView;
    private MyActivitiesNewAdapter adapter;
    /**
     * Fixed list type sent as the "type" request parameter.
     */
    private int type = 4;
    /**
     * Only cleared here, on page 1 and on destroy; rows from replies go to the adapter alone.
     */
    private List<LuckDrawEntity.ResultBean.DrawListBean> drawListBeans;
    private TextView tv_empty;
    private String userId = "";
    private int currentPage = 1;
    private int countPerPage = 10;
    private int pageCount = 0;
    /**
     * Error panel shown by netWorkError and hidden by haveData; its tv_retry reloads from page 1.
     */
    private View include_layout_network_error;
    private TextView tv_retry;

    @Override
    public void onResume() {
        super.onResume();
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());

    }

    @Override
    protected void initView(View view) {
        trefreshlayout = view.findViewById(R.id.trefreshlayout);
        recyclerView = view.findViewById(R.id.recyclerview);
        tv_empty = view.findViewById(R.id.tv_empty);
        // The empty-state text, background and colour are set in code because the layout is shared
        // with FreeDrawFragment.
        tv_empty.setText("您还没有参与好玩的活动");
        tv_empty.setBackgroundColor(Color.TRANSPARENT);
        tv_empty.setTextColor(getResources().getColor(R.color.gray_333333));
        include_layout_network_error = view.findViewById(R.id.include_layout_network_error);
        tv_retry = view.findViewById(R.id.tv_retry);
        drawListBeans = new ArrayList<>();
        initRecyclerview();
        initListener();
        // Starts in the empty state; the list becomes visible only after a non-empty reply.
        haveData(false);
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyActivitiesNewAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
        // Sample entries; they are built but never handed to the adapter
        List<LuckDrawEntity.ResultBean.DrawListBean> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            LuckDrawEntity.ResultBean.DrawListBean bean = new LuckDrawEntity.ResultBean.DrawListBean();
            bean.setTzwItemName("ST Dore 项链");
            bean.setTzwItemId(i + "");
            bean.setEndTimeStamp("20000");
            bean.setNumber("888888");
            // (i + 1) % 4 gives 1, 2, 3, 0 repeating, and the 0 is raised to 1. So i = 3 and i = 7
            // get 1 person, while the money runs from 10 to 80.
            int drawPeople = (i + 1) % 4;
            if (drawPeople == 0) {
                drawPeople = 1;
            }
            bean.setTzwItemDrawPeople(drawPeople + "");
            bean.setTzwItemDrawMoney(((i + 1) * 10) + "");
            bean.setTzwItemP1("https://assets.example/home%2Factivity_preview_bg.png");
            list.add(bean);
        }
    }

    private void initListener() {
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always starts over from the first page.
                currentPage = 1;
                initData();
            }
        });
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {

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
                        // Example: with pageCount 2 and currentPage 2, load-more only closes its
                        // spinner.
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
            public void onClickItem(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_look_number:
                        ToastUtil.show(getActivity(), "number", 2000);
                        break;
                    case R.id.rl_viewgroup:
                        // Checks that rows exist before reading the row at the clicked position.
                        if (adapter.getData() != null) {
                            if (adapter.getData().size() > 0) {
                                LuckDrawEntity.ResultBean.DrawListBean bean = adapter.getData().get(position);
                                if (bean != null && !TextUtils.isEmpty(bean.getTzwItemId())) {
                                    // The open flag is read from a tag stored on the clicked view
                                    // under my_activity_openStatus. It is passed on as type1,
                                    // which is 1 when open and 2 otherwise.
                                    boolean opentFlag = (Boolean) view.getTag(R.id.my_activity_openStatus);
                                    Intent intent = new Intent(getActivity(), WorkParticularsAvtivity.class);
                                    intent.putExtra("data", bean);
                                    intent.putExtra("id", bean.getTzwItemId());
                                    intent.putExtra("type", 4);
                                    intent.putExtra("type1", opentFlag ? 1 : 2);
                                    // The price extra is the row's draw money, read again from the
                                    // adapter at the same position.
                                    intent.putExtra("price", adapter.getData().get(position).getTzwItemDrawMoney());
                                    startActivity(intent);
                                }
                            }

                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onUserVisible() {
        // Only an empty adapter triggers a load, so coming back to an already filled tab keeps its
        // rows without a new request.
        if (adapter != null && (adapter.getData() == null || adapter.getData().size() <= 0)) {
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

    @Override
    protected void onBaseDestroyView() {
        // The adapter's timers are cancelled before the list is dropped so none keep running after
        // the view is gone.
        adapter.cancelAllTimers();
        if (drawListBeans != null) {
            drawListBeans.clear();
            drawListBeans = null;
        }
    }

    private void initData() {
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        // Without a user id, the spinners are closed and no request is made; the current view
        // state stays.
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
            public void onSucess(String response, String method) {
                // Spinners are closed first whatever the reply holds.
                twinklingRefreshLayout_close();
                if (!TextUtils.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        // Any exception here, from Gson or from a missing status, is caught and
                        // printed, and the rows are left unchanged.
                        ActivitiesInfo info = gson.fromJson(response, ActivitiesInfo.class);
                        if (info != null) {
                            if (info.getStatus().getCode() == 200) {
                                if (info.getResult() != null && info.getResult().getMyDrawList() != null && info.getResult().getMyDrawList().size() > 0) {
                                    pageCount = info.getResult().getPageCount();
                                    haveData(true);
                                    // Each non-empty page passes the receive time and
                                    // setIsMoney(false) to the adapter before its rows are set.
                                    adapter.setGetTime(System.currentTimeMillis());
                                    adapter.setIsMoney(false);
                                    // Page 1 replaces the adapter's rows; later pages are appended
                                    // to them.
                                    if (currentPage == 1) {
                                        drawListBeans.clear();
                                        adapter.setDatas(info.getResult().getMyDrawList());
                                    } else {
                                        adapter.addDatas(info.getResult().getMyDrawList());
                                    }
                                } else {
                                    onEmpty(method);
                                }
                            } else {
                                onEmpty(method);
                                ToastUtil.show(getActivity(), info.getStatus().getMessage(), 2000);
                                // Steps back the page that load-more advanced, so the same page is
                                // requested next time.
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
            public void onFailures(String response) {
                twinklingRefreshLayout_close();
                showToast("服务器异常,请稍后重试");
                // The error panel replaces the list only when no rows are loaded; otherwise the
                // rows stay and only the toast appears.
                if (adapter == null || adapter.getItemCount() <= 0) {
                    netWorkError();
                }
                if (currentPage > 1) {
                    currentPage--;
                }

            }

            // No progress dialog is shown here, though onHideProgress still calls
            // dismissProcessDialog.
            @Override
            public void onShowProgress(String response) {
            }

            @Override
            public void onNetError(String response) {
                twinklingRefreshLayout_close();
                showToast("网络异常,请稍后重试");
                // On page 1 the error panel is shown even if rows were already loaded; on a later
                // page only currentPage is rolled back.
                if (currentPage == 1) {
                    netWorkError();
                } else if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onHideProgress(String response) {
                dismissProcessDialog();
            }

            @Override
            public void onEmpty(String response) {
                if (currentPage == 1) {
                    haveData(false);

                }
            }
        });
    }

    /**
     * Shows either the list or the empty text and always hides the error panel, so a successful
     * reload clears an earlier error.
     */
    private void haveData(boolean isHave) {
        if (trefreshlayout != null) {
            trefreshlayout.setVisibility(isHave ? View.VISIBLE : View.GONE);
        }
        tv_empty.setVisibility(isHave ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(View.GONE);
    }

    /**
     * Hides both the list and the empty text so that only the error panel with retry is visible.
     */
    private void netWorkError() {
        if (trefreshlayout != null) {
            trefreshlayout.setVisibility(View.GONE);
        }
        tv_empty.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);
    }

    /**
     * Closes both spinners; any exception from the refresh layout is caught and printed.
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
    protected int setContentView() {
        return R.layout.act_collectcirclefragment;
    }
}
