/*
 * Fragment that shows a paged list of draw entries and opens an entry's detail screen on tap.
 * initView reads the "type" argument, builds the RecyclerView with its adapter and empty view, and
 * wires the listeners. onUserVisible loads the first page only when the list is empty. initData
 * posts a getDrawList request built from the stored credentials, type and paging fields. Its
 * response handler replaces or appends items based on currentPage and steps currentPage back after
 * a failed later page. Pull-to-refresh and retry reset to page 1; load-more advances while
 * currentPage is below the page count from the last response.
 */
package com.pelvalin.model.pelvalin.work.cash.past;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.DensityHelper;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.SpacesItemDecoration;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;
import com.pelvalin.model.pelvalin.work.adapter.DrawRetrospectNewAdapter;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PastFragment extends BaseFragmentNoLazy {
    private TwinklingRefreshLayout trefreshlayout;

    private DrawRetrospectNewAdapter adapter;

    /**
     * One-based page number sent with each request; refresh and retry set it to 1, load-more
     * raises it, and any failure on a later page lowers it again so the next load-more asks for
     * the same page.
     */
    private int currentPage = 1;

    /**
     * Page size sent with every request; nothing here changes it.
     */
    private int countPerPage = 10;
    private Gson gson;
    private RecyclerView recyclerView;
    /**
     * Page count from the last successful response; it is 0 until then, so a load-more before any
     * response only closes the loader because 1 < 0 is false.
     */
    private int pagecount = 0;

    private View include_layout_network_error;
    private TextView tv_retry;

    private String userid;
    private String token;
    /**
     * These two flags are kept opposite by setFlag, so enable and disable of nested scrolling each
     * act only once until the other one has run.
     */
    private boolean fixedFlag = false;
    private boolean resetFlag = false;
    /**
     * Read from the fragment arguments; sent in the request params and passed on to the detail
     * screen.
     */
    private int type;


    /**
     * Re-reads the stored credentials on every resume so the next request uses the current login.
     */
    @Override
    public void onResume() {
        super.onResume();
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }

    @Override
    protected int setContentView() {
        return R.layout.act_pastfragment;
    }

    @Override
    protected void initView(View view) {
        // The fragment must be created with an arguments Bundle; getInt returns 0 when the "type"
        // key is absent.
        type = getArguments().getInt("type");
        gson = new Gson();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        trefreshlayout = (TwinklingRefreshLayout) view.findViewById(R.id.trefreshlayouts);
        include_layout_network_error = view.findViewById(R.id.include_layout_network_error);
        tv_retry = (TextView) view.findViewById(R.id.tv_retry);

        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        initRecyclerview();
        initListener();
    }

    @Override
    protected void onUserVisible() {
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        // Fetches only when there is nothing to show, so returning to this page with items already
        // loaded does not refetch.
        if (adapter == null) {
            initData();
        } else {
            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                initData();
            }
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(1);
        recyclerView.addItemDecoration(decoration);
        adapter = new DrawRetrospectNewAdapter();
        recyclerView.setAdapter(adapter);

        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
        trefreshlayout.setEnableRefresh(true);
        // Builds the text shown by the adapter in place of items while its list is empty, sized to
        // the full screen width and 400dp high.
        TextView view = (TextView) View.inflate(getActivity(), R.layout.include_empty_tv, null);
        view.setTextColor(getResources().getColor(R.color.gray_333333));
        view.setText("活动正在火热进行哦,快去参加吧");
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.width = ScreenUtils.getScreenWidth(getActivity());
        lp.height = (int) DensityHelper.dp2px(getActivity(), 400);
        view.setLayoutParams(lp);
        adapter.setEmptyView(view);
    }

    private void initListener() {

        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置页码
                currentPage = 1;
                initData();
            }
        });


        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A Handler made here is bound to the calling thread's looper, so posting defers
                // the reload until after this callback returns.
                Handler handler = new Handler();
                handler.post(new Runnable() {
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
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // E.g. with pagecount 3 and currentPage 2, the page becomes 3 and loads;
                        // at currentPage 3 the loader is just closed.
                        if (currentPage < pagecount) {
                            currentPage = currentPage + 1;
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
                // The adapter only ever receives DrawListBean lists through setNewData and
                // addData, which is what makes the cast hold.
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    LuckDrawEntity.ResultBean.DrawListBean data = (LuckDrawEntity.ResultBean.DrawListBean) adapter.getData().get(position);
                    // Entries without an item id do nothing when tapped.
                    if (!TextUtils.isEmpty(data.getTzwItemId())) {
                        Intent intent = new Intent(getActivity(), WorkParticularsAvtivity.class);
                        intent.putExtra("id", data.getTzwItemId());
                        intent.putExtra("type", type);
                        intent.putExtra("type1", 1);
                        intent.putExtra("number", data.getNumber());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void onBaseDestroyView() {

    }

    /**
     * Builds the request envelope (method name plus userid and token, with empty strings when
     * missing) and a nested params object carrying type, a fixed activeType of 1 and the paging
     * fields. If building fails, the stack trace is printed and the request is still sent with
     * whatever was already put.
     */
    protected void initData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getDrawList");
            jsonObject.put("userid", TextUtils.isEmpty(userid) ? "" : userid);
            jsonObject.put("token", TextUtils.isEmpty(token) ? "" : token);
            JSONObject params = new JSONObject();
            params.put("type", type);
            params.put("activeType", 1);
            params.put("countPerPage", countPerPage);
            params.put("currentPage", currentPage);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

            AsyncHttpClientHelper.with()
                    .post("getDrawList", UrlValue.ACTIVITY_IMGS, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
                        @Override
                        public void onSucess(String response, String tag) {
                            // Closes both indicators before parsing, so they stop whatever the
                            // parse outcome.
                            twinklingRefreshLayout_close();
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    LuckDrawEntity activeListEntity = gson.fromJson(response, LuckDrawEntity.class);
                                    if (activeListEntity.getStatus().getCode() == 200) {
                                        if (activeListEntity != null) {
                                            if (activeListEntity.getResult() != null) {
                                                LuckDrawEntity.ResultBean resultBean = activeListEntity.getResult();
                                                // Updated before the items so the next load-more
                                                // compares against the newest page count.
                                                pagecount = resultBean.getPageCount();
                                                // Shows the list and hides the network error view
                                                // before items are set.
                                                haveData(true);
                                                if (resultBean.getDrawList() != null) {
                                                    // Page 1 replaces the items and later pages append,
                                                    // e.g. a second page of 10 grows the list from 10 to
                                                    // 20.
                                                    if (currentPage == 1) {
                                                        adapter.setNewData(resultBean.getDrawList());
                                                        if (resultBean.getDrawList().size() <= 0) {
                                                            onEmpty(tag);
                                                        }
                                                    } else {
                                                        adapter.addData(resultBean.getDrawList());
                                                    }
                                                } else {
                                                    onEmpty(tag);
                                                }
                                            }
                                        }
                                    } else {
                                        // onEmpty only acts on page 1; on a later page the
                                        // existing items stay and only the page number is stepped
                                        // back.
                                        onEmpty(tag);
                                        if (currentPage > 1) currentPage--;
                                        ToastUtil.show(getActivity(), activeListEntity.getStatus().getMessage(), 2000);
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or applying the reply, such as
                                // malformed JSON, also rolls the page back; the indicators were
                                // closed already.
                                if (currentPage > 1) currentPage--;
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onEmpty(String tag) {
                            // Only the first page may clear the list, so an empty later page
                            // leaves loaded items in place.
                            if (currentPage == 1) {
                                haveData(false);
                            }
                        }

                        @Override
                        public void onFailures(String tag) {
                            twinklingRefreshLayout_close();
                            showToast("服务器错误，请稍后重试");
                            if (currentPage > 1) currentPage--;
                            // The error view replaces the list only when there are no items;
                            // otherwise the loaded items remain visible with just the toast.
                            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                                netWorkError();
                            }
                        }

                        @Override
                        public void onShowProgress(String tag) {
                            showProcessDialog();
                        }

                        @Override
                        public void onHideProgress(String tag) {
                            dismissProcessDialog();
                        }

                        @Override
                        public void onNetError(String tag) {
                            twinklingRefreshLayout_close();
                            showToast("网络错误，请稍后重试");
                            if (currentPage > 1) currentPage--;
                            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                                netWorkError();
                            }
                        }
                    });
    }


    /**
     * Closes the indicators and hides the error view in every case; for false it hides the list
     * and sets an empty item list.
     */
    private void haveData(boolean isHaveData) {
        twinklingRefreshLayout_close();
        recyclerView.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
        // 有数据时显示list_view
        if (!isHaveData) {
            adapter.setNewData(new ArrayList<LuckDrawEntity.ResultBean.DrawListBean>());
        }
        include_layout_network_error.setVisibility(View.GONE);
    }

    /**
     * Hides the list and shows the error view, whose retry button reloads page 1.
     */
    private void netWorkError() {
        recyclerView.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);
    }

    private void twinklingRefreshLayout_close() {
        // Guarded by try so a failure while closing the indicators does not stop the reply
        // handling that follows.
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
     * The annotation lets EventBus find this method on this class; handling is left to the base
     * class.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        super.Event(event);
    }

    private void enableNestedScrolling(RecyclerView recyclerView) {
        // Runs at most once until disableNestedScrolling has run, because it returns early while
        // fixedFlag is set.
        if (recyclerView == null || fixedFlag) return;
        setFixedFlag();
        recyclerView.setNestedScrollingEnabled(true);
    }

    private void disableNestedScrolling(RecyclerView recyclerView) {
        if (recyclerView == null || resetFlag) return;
        setResetFlag();
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setFixedFlag() {
        setFlag(false);
    }

    private void setResetFlag() {
        setFlag(true);
    }

    /**
     * true marks the reset state and false the fixed state; one flag is always cleared when the
     * other is set.
     */
    private void setFlag(boolean flag) {
        if (flag) {
            resetFlag = true;
            fixedFlag = false;
        } else {
            fixedFlag = true;
            resetFlag = false;
        }
    }


    private void closeRefresh() {
        // Posts a "closeRefresh" MessageEvent on the default bus for any registered subscriber.
        EventBus.getDefault().post(new MessageEvent("closeRefresh"));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checks registration first so a fragment that is not subscribed is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
