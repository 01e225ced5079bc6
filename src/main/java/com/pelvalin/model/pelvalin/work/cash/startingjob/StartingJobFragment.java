/*
 * Shows a paged list of draw entries fetched from the server and opens a details screen when one
 * is tapped. initData posts a JSON request for the current page. Its callbacks hand the result to
 * LuckDrawStartAdapter, keep drawList in step with it, and switch between the list, the empty text
 * and the network-error layout. Pull-to-refresh, load-more and retry change currentPage first and
 * then call initData, and a failed request rolls the page back. EventBus messages can start a
 * refresh, stop the indicators, or switch nested scrolling on and off, with two flags that make
 * repeated toggles no-ops.
 */
package com.pelvalin.model.pelvalin.work.cash.startingjob;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;
import com.pelvalin.model.pelvalin.work.adapter.LuckDrawStartAdapter;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待开奖
 */

public class StartingJobFragment extends BaseFragmentNoLazy {


    /**
     * Assigned with findViewById in initView, not by ButterKnife.
     */
    RecyclerView recyclerView;
    private Gson gson;

    private LuckDrawStartAdapter adapter;
    /**
     * Mirrors the adapter's data so a click position can be looked up here. Page 1 replaces the
     * reference with the response list and later pages are appended. It is set to null in
     * onBaseDestroyView, which is why its users check for null.
     */
    private List<LuckDrawEntity.ResultBean.DrawListBean> drawList = new ArrayList<>();
    /**
     * One-based page index. It is raised before a load-more request and lowered again on failure,
     * so the next attempt asks for the same page: page 2 fails, the index goes back to 1, and the
     * next load-more asks for 2 again.
     */
    private int currentPage = 1;
    private int countPerPage = 10;
    private TwinklingRefreshLayout trefreshlayouts;
    private TextView tv_empty;
    private TextView tv_retry;
    private View include_layout_network_error;
    private View view;
    Unbinder unbinder;
    private String token;
    private String userid;
    /**
     * Read from the fragment arguments, sent in the request params and passed on to the details
     * screen.
     */
    private int type ;

    @Override
    protected int setContentView() {
        return R.layout.act_pastfragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the credentials so the next request uses the current login.
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());

    }

    @Override
    protected void onUserVisible() {
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        // Loads only when nothing is shown yet, so coming back to this page keeps the pages
        // already loaded.
        if (adapter == null || adapter.getItemCount() <= 0)
            initData();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onBaseDestroyView() {
        if (drawList != null) {
            drawList.clear();
            drawList = null;
        }
        // The adapter's timers are also cancelled in onDestroyView.
        adapter.cancelAllTimers();
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        // Requires arguments to be set. If the "type" key is missing, Bundle.getInt returns 0.
        type = getArguments().getInt("type");
        gson = new Gson();
        trefreshlayouts = (TwinklingRefreshLayout) view.findViewById(R.id.trefreshlayouts);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setText("活动筹备中，敬请期待");
        tv_empty.setTextColor(getResources().getColor(R.color.gray_333333));
        include_layout_network_error = view.findViewById(R.id.include_layout_network_error);
        tv_retry = view.findViewById(R.id.tv_retry);


        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        // Must run before initListener, which attaches the click listener to the adapter created
        // here.
        initRecyclerview();
        initListener();
    }


    private void initRecyclerview() {
        adapter = new LuckDrawStartAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        initTrefresh();
    }

    private void initTrefresh() {
        trefreshlayouts.setOverScrollBottomShow(false);
        trefreshlayouts.setTargetView(recyclerView);
        trefreshlayouts.setEnableLoadmore(true);
        trefreshlayouts.setEnableRefresh(true);

        trefreshlayouts.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Posting to a Handler defers the page change and the request to a later pass of
                // this thread's message loop, after the listener has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh restarts from page 1, so the response replaces the list instead
                        // of adding to it.
                        currentPage = 1;
                        adapter.setCanUpdateTime(false);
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
                        // Load-more raises the page first. The failure callbacks undo this.
                        currentPage++;
                        adapter.setCanUpdateTime(false);
                        initData();
                    }
                });
            }
        });
    }

    private void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // The position indexes drawList, so it only works while drawList matches the
                // adapter's items. The guard skips clicks after drawList is cleared or while it is
                // empty.
                if (drawList != null && drawList.size() > 0) {
                    LuckDrawEntity.ResultBean.DrawListBean drawListBean = drawList.get(position);
                    // Entries without an item id do not open the details screen.
                    if (drawListBean != null && !TextUtils.isEmpty(drawListBean.getTzwItemId())) {
                        Intent i = new Intent(getActivity(), WorkParticularsAvtivity.class);
                        i.putExtra("data", drawListBean);
                        i.putExtra("id", drawListBean.getTzwItemId());
                        i.putExtra("type", type);
                        i.putExtra("type1", 2);
                        i.putExtra("price", drawList.get(position).getTzwItemDrawMoney());
                        i.putExtra("refresh_price", drawList.get(position).getTzwItemDrawRefurbish());
                        i.putExtra("end_time", drawList.get(position).getEndTimeStamp());


                        startActivity(i);
                    }
                }
            }
        });


        // Retry always starts again from the first page.
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage = 1;
                initData();
            }
        });

    }

    /**
     * 抽抽乐 活动
     */
    protected void initData() {
        // The body holds method, userid and token at the top level and the paging and filter
        // values in a nested params object. Missing credentials are sent as empty strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getDrawList");
            jsonObject.put("userid", TextUtils.isEmpty(userid) ? "" : userid);
            jsonObject.put("token", TextUtils.isEmpty(token) ? "" : token);

            JSONObject params = new JSONObject();
            params.put("type", type);
            params.put("activeType", 2);
            params.put("countPerPage", countPerPage);
            params.put("currentPage", currentPage);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            // put throws only for invalid values. The error is printed and the request is still
            // sent with whatever was built.
            e.printStackTrace();
        }

        // The tag "getDrawList" is handed back to each callback.
        AsyncHttpClientHelper.with()
                .post("getDrawList", UrlValue.ACTIVITY_IMGS, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {

                    @Override
                    public void onSucess(String content, String tag) {
                        // Stops the indicators first, so they stop even when the body is empty and
                        // nothing else changes.
                        closeRefresh();
                        if (!TextUtils.isEmpty(content)) {
                            LuckDrawEntity entity = gson.fromJson(content, LuckDrawEntity.class);
                            // A status code of 200 counts as success. Any other code goes to the
                            // else branch.
                            if (entity.getStatus().getCode() == 200) {
                                adapter.setFlag(0);
                                // Shows the list before the page check. On page 1, an empty result
                                // then switches to the empty text through onEmpty.
                                haveData(true);
                                if (entity != null) {
                                    if (currentPage == 1) {
                                        if (entity.getResult().getDrawList() == null || entity.getResult().getDrawList().size() <= 0) {
                                            onEmpty(tag);
                                            return;
                                        }
                                        // Records when the data arrived, before the adapter
                                        // receives the new items.
                                        adapter.setGetTime(System.currentTimeMillis());

                                        adapter.setDatas(entity.getResult().getDrawList());
                                        // Page 1 replaces both the adapter data and drawList with
                                        // the response list.
                                        drawList = entity.getResult().getDrawList();
                                    } else if (entity.getResult().getDrawList() != null) {
                                        adapter.setGetTime(System.currentTimeMillis());
                                        adapter.addDatas(entity.getResult().getDrawList());
                                        // Appending here keeps drawList positions matching the
                                        // adapter after each extra page.
                                        if (drawList != null) drawList.addAll(entity.getResult().getDrawList());
                                    }
                                }
                            }else{
                                // onEmpty only hides the list on page 1. The page index is rolled
                                // back and the server's message is shown as a toast.
                                onEmpty(tag);
                                if (currentPage > 1) currentPage--;
                                ToastUtil.show(getActivity(), entity.getStatus().getMessage(), 2000);
                            }
                        }
                    }

                    @Override
                    public void onEmpty(String tag) {
                        // An empty or failed later page leaves the list visible.
                        if (currentPage == 1) haveData(false);
                    }

                    @Override
                    public void onFailures(String tag) {
                        // Stops the indicators, shows an error, and undoes the page increase. The
                        // error layout appears only when the adapter holds no items, so a list
                        // that is already loaded stays visible.
                        twinklingRefreshLayout_close();
                        showToast("服务器错误，请稍后重试");
                        if (currentPage > 1) currentPage--;
                        if (adapter.getItemCount() <= 0) netWorkError();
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
                        // Handles network errors the same way as server failures, with a different
                        // message.
                        twinklingRefreshLayout_close();
                        showToast("网络错误，请稍后重试");
                        if (currentPage > 1) currentPage--;
                        if (adapter.getItemCount() <= 0) netWorkError();
                    }

                });

    }


    /**
     * Switches between the list and the empty text. It also stops both indicators and hides the
     * network-error layout, so the three views never show an error together with data.
     */
    private void haveData(boolean have) {
        twinklingRefreshLayout_close();
        recyclerView.setVisibility(have ? View.VISIBLE : View.GONE);
        tv_empty.setVisibility(have ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(View.GONE);
    }

    /**
     * Leaves only the error layout, which holds the retry button.
     */
    private void netWorkError() {
        recyclerView.setVisibility(View.GONE);
        tv_empty.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);
    }

    /**
     * Ends both the load-more and refresh animations. Any exception is caught and printed so that
     * closing the indicators cannot crash a callback.
     */
    private void twinklingRefreshLayout_close() {
        try {
            if (trefreshlayouts != null) {
                trefreshlayouts.finishLoadmore();
                trefreshlayouts.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        super.Event(event);
        String eventMessage = event.getMessage();
        if (eventMessage.equals("startRefresh")) {
            currentPage = 1;
            initData();
        } else if (eventMessage.equals("startLoadmore")) {
            // Stops this page's indicators and notifies other subscribers. It does not load
            // another page.
            closeRefresh();
        } else if (eventMessage.equals("onFix")) {
            enableNestedScrolling(recyclerView);
        } else if (eventMessage.equals("onReset")) {
            disableNestedScrolling(recyclerView);
        }
    }

    private void closeRefresh() {
        // Tells other EventBus subscribers to stop refreshing, then stops this layout's own
        // indicators.
        EventBus.getDefault().post(new MessageEvent("closeRefresh"));
        twinklingRefreshLayout_close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needs initView to have run, because that is where unbinder is set.
        unbinder.unbind();
        // The registration check keeps unregister from being called for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        adapter.cancelAllTimers();
    }

    /**
     * After the first toggle, exactly one of these two flags is true, and a repeat of the same
     * request does nothing. For example, onFix twice enables scrolling once; a following onReset
     * disables it; a later onFix enables it again.
     */
    private boolean fixedFlag = false;
    private boolean resetFlag = false;
    //恢复recyclerview滑动
    private void enableNestedScrolling(RecyclerView mRecyclerView) {
        // Skipped when scrolling was already enabled by the last toggle.
        if (mRecyclerView != null && !fixedFlag) {
            setFixedFlag();
            mRecyclerView.setNestedScrollingEnabled(true);
        }
    }

    //禁止recyclerview滑动
    private void disableNestedScrolling(RecyclerView mRecyclerView) {
        // Skipped when scrolling was already disabled by the last toggle.
        if (mRecyclerView != null && !resetFlag) {
            setResetFlag();
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    private void setFixedFlag(){
        setFlag(false);
    }

    private void setResetFlag(){
        setFlag(true);
    }

    /**
     * Sets the flag for the chosen mode and clears the other, so that only the opposite request is
     * accepted next.
     */
    private void setFlag(boolean isResetMode){
        if(isResetMode){
            resetFlag = true;
            fixedFlag = false;
        }else {
            fixedFlag = true;
            resetFlag = false;
        }
    }
}
