/*
 * Shows a paged list of draw activities fetched from a server inside a pull-to-refresh layout,
 * with an empty-state view and a network-error view with a retry button. Refresh, retry, load-more
 * gestures and bus messages all reset or advance currentPage and then call initData, which posts a
 * getDrawList request with this fragment as the callback. Responses come back through the handler
 * methods, which route by method name: activeData parses the list and replaces the adapter
 * contents on page 1 or appends on later pages, while failures roll currentPage back. Tapping a
 * row opens the detail screen, and toggling a row's checkbox posts a receiveDawMsg request.
 */
package com.pelvalin.model.pelvalin.work.cash.underway;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;
import com.pelvalin.model.pelvalin.work.adapter.UnLuckDrawNewAdapter;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Des:进行中
 */
public class UnderwayFragment extends BaseFragmentNoLazy implements AsyncHttpClientUtils.HttpResponseHandler {

    /**
     * Both views are looked up by id in initView, not filled by the binder.
     */
    TwinklingRefreshLayout trefreshlayout;
    RecyclerView recyclerView;
    Unbinder unbinder;
    private View view;
    private UnLuckDrawNewAdapter adapter;
    private Gson gson;

    private String userid;
    private String token;
    /**
     * 1-based page index sent with each list request; it is advanced before a load-more request
     * and decremented again if that request fails or returns a non-200 status, so it ends up at
     * the last page that succeeded.
     */
    private int currentPage = 1;
    private int countPerPage = 10;
    /**
     * Total page count from the last successful response; it starts at 0, so load-more only ends
     * the spinner until the first page has arrived.
     */
    private int pagecount = 0;
    /**
     * Read from the fragment arguments; it is sent in the list request and also forwarded to the
     * detail screen.
     */
    private int type;
    private TextView tv_empty;
    private View include_layout_network_error;
    private TextView tv_retry;


    @Override
    public void onResume() {
        super.onResume();
        // Credentials are re-read on every resume so later requests carry the current user id and
        // token.
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The arguments must be present; without them this call throws a NullPointerException.
        type = getArguments().getInt("type");
        gson = new Gson();
        trefreshlayout = view.findViewById(R.id.trefreshlayouts);
        recyclerView = view.findViewById(R.id.recyclerview);
        tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setTextColor(getResources().getColor(R.color.gray_333333));
        tv_empty.setText("活动筹备中，敬请期待");
        include_layout_network_error = view.findViewById(R.id.include_layout_network_error);
        tv_retry = (TextView) view.findViewById(R.id.tv_retry);
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        // initRecyclerview must run before initListener, because initListener attaches click
        // listeners to the adapter created there.
        initRecyclerview();
        initListener();
    }

    @Override
    protected void onUserVisible() {
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        // Fetches only while the list is still empty, so returning to a filled tab keeps the pages
        // already loaded.
        if (adapter == null) {
            initData();
        } else {
            if (adapter.getData() != null && adapter.getData().size() > 0) {

            } else {
                initData();
            }
        }
    }


    @Override
    protected int setContentView() {
        return R.layout.act_pastfragment;
    }

    @Override
    protected void onBaseDestroyView() {

    }

    @Override
    protected void onUserInvisible() {

    }

    private void initListener() {
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts from page 1 so the response replaces the list rather than
                // appending to it.
                currentPage = 1;
                initData();
            }
        });
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The reset and fetch are posted to run on a later pass of the main loop, after
                // this refresh callback returns.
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
                // Example: with pagecount 3 and currentPage 2, page 3 is requested; at currentPage
                // 3 only the load-more spinner is stopped.
                if (currentPage < pagecount) {
                    ++currentPage;
                    initData();
                } else {
                    trefreshlayout.finishLoadmore();
                }

            }
        });
        //正在进行---参与
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data; the size check skips taps while the list
                // is empty.
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    LuckDrawEntity.ResultBean.DrawListBean item = (LuckDrawEntity.ResultBean.DrawListBean) adapter.getData().get(position);
                    if (!TextUtils.isEmpty(item.getTzwItemId())) {
                        // The start stamp is parsed as a long and formatted, and the first five
                        // characters of the result are dropped before it is sent as "date"; a
                        // non-numeric stamp throws NumberFormatException here.
                        String  dateStr = DateUtils.stampToDate_ymd(Long.parseLong(item.getStartTimeStamp()));
                        Intent intent = new Intent(getActivity(), WorkParticularsAvtivity.class);
                        intent.putExtra("id", item.getTzwItemId());
                        intent.putExtra("type",type );
                        intent.putExtra("type1", 3);
                        intent.putExtra("date",dateStr.substring(5,dateStr.length()) );
                        startActivity(intent);
                    }
                }

            }
        });
        //开奖提醒
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The clicked child is cast to a CheckBox, and any other view type throws and
                    // is caught below; the activity id comes from a tag stored under active_id,
                    // and checked maps to "1", unchecked to "2".
                    CheckBox checkBox = (CheckBox) view;
                    String activeId = (String) checkBox.getTag(R.id.active_id);
                    String receiveFlag = checkBox.isChecked() ? "1" : "2";
                    isOpenDraw(activeId, receiveFlag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UnLuckDrawNewAdapter();
        recyclerView.setAdapter(adapter);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
    }

    /**
     * 开奖提醒--开启/关闭
     */
    private void isOpenDraw(String activeId, String status) {
        // No request is sent when no user id is stored.
        if (TextUtils.isEmpty(UserInfoUtils.getUserId(mContext))) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("method", "receiveDawMsg");
            jo.put("userid", UserInfoUtils.getUserId(mContext));
            jo.put("token", UserInfoUtils.getUsertoken(mContext));
            JSONObject paramjo = new JSONObject();
            paramjo.put("activityId", activeId);
            paramjo.put("reveiveFlag", status);
            jo.put("params", paramjo);
            // The reply comes back through onSucess under the method name "receiveDawMsg".
            AsyncHttpClientHelper.with().post("receiveDawMsg", UrlValue.ACTIVITY_IMGS, jo, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the list request from the cached credentials, turning null or empty values into empty
     * strings so the request is still sent without a login; a JSONException is only logged, and
     * the object is posted with whatever fields were already set.
     */
    protected void initData() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("method", "getDrawList");
            jo.put("userid", TextUtils.isEmpty(userid) ? "" : userid);
            jo.put("token", TextUtils.isEmpty(token) ? "" : token);
            JSONObject paramjo = new JSONObject();
            paramjo.put("type", type);
            paramjo.put("activeType", 3);
            paramjo.put("countPerPage", countPerPage);
            paramjo.put("currentPage", currentPage);
            jo.put("params", paramjo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The "getDrawList" tag is how the callbacks tell list replies apart from reminder
        // replies.
        AsyncHttpClientHelper.with().post("getDrawList", UrlValue.ACTIVITY_IMGS, jo, this);
    }

    //刷新和加载现藏
    private void twinklingRefreshLayout_close() {
        try {
            if (null != trefreshlayout) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches between the list and the empty text and always hides the error view.
     */
    private void haveData(boolean hasData) {
        twinklingRefreshLayout_close();
        recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        tv_empty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(View.GONE);
    }

    //显示网络错误提示界面
    private void netWorkError() {
        twinklingRefreshLayout_close();
        recyclerView.setVisibility(View.GONE);
        tv_empty.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);
    }

    /**
     * Lets other components drive this list over the bus on the main thread: "unSartRefresh"
     * reloads page 1, and "unSartLoadmore" loads the next page or, when none remain, posts
     * "closeRefresh" back on the bus.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final MessageEvent event) {
        super.Event(event);
        String msg = event.getMessage();
        if (msg.equals("unSartRefresh")) {
            currentPage = 1;
            initData();
        } else if (msg.equals("unSartLoadmore")) {
            if (currentPage < pagecount) {
                ++currentPage;
                initData();
            } else {
                closeRefresh();
            }
        }
    }

    //关闭刷新
    private void closeRefresh() {
        EventBus.getDefault().post(new MessageEvent("closeRefresh"));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregister is called only when registered, since the bus rejects unregistering an
        // unknown subscriber.
        unbinder.unbind();
        //解除注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSucess(String result, String method) {
        twinklingRefreshLayout_close();
        try {
            if (!TextUtils.isEmpty(result)) {
                if ("getDrawList".equals(method)) {
                    activeData(result, method);
                } else if ("receiveDawMsg".equals(method)) {
                    openDraw(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEmpty(String method) {
        // The empty state is shown only for page 1, so an empty later page leaves the rows already
        // loaded.
        if (currentPage == 1) {
            haveData(false);
        }
    }

    @Override
    public void onFailures(String method) {
        twinklingRefreshLayout_close();
        showToast("服务器错误，请稍后重试");
        // Rolling back the page advance makes the next load-more retry the same page.
        if ("getDrawList".equals(method) && currentPage > 1) {
            currentPage--;
        }
        // The error view replaces the list only when nothing has been loaded yet; otherwise only
        // the toast is shown.
        if (adapter.getItemCount() <= 0 && "getDrawList".equals(method)) {
            netWorkError();
        }
    }

    @Override
    public void onShowProgress(String method) {
        // The helper calls this and onHideProgress around each request to show and hide the
        // progress dialog.
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String method) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String method) {
        twinklingRefreshLayout_close();
        showToast("网络错误，请稍后重试");
        if ("getDrawList".equals(method) && currentPage > 1) {
            currentPage--;
        }
        if (adapter.getItemCount() <= 0 && "getDrawList".equals(method)) {
            netWorkError();
        }
    }

    //领取开奖提醒
    private void openDraw(String result) {
    }

    private void activeData(String result, String method) {
        // A status code of 200 marks success; any other code takes the else branch.
        LuckDrawEntity entity = gson.fromJson(result, LuckDrawEntity.class);
        if (entity.getStatus().getCode() == 200) {
            haveData(true);
            if (entity == null || entity.getResult() == null) {
                return;
            }
            LuckDrawEntity.ResultBean resultBean = entity.getResult();
            // The page count is refreshed on every successful reply and bounds later load-more
            // requests.
            pagecount = resultBean.getPageCount();
            if (currentPage == 1) {
                if (entity.getResult().getDrawList() == null || entity.getResult().getDrawList().size() <= 0) {
                    onEmpty(method);
                } else {
                    // Page 1 replaces the adapter contents, and later pages append to them.
                    adapter.setNewData(resultBean.getDrawList());
                }
            } else {
                adapter.addData(resultBean.getDrawList());
            }
        } else {
            // On a non-200 status the empty state appears only for page 1, the server message is
            // toasted for 2000 ms, and any page advance is undone.
            onEmpty(method);
            ToastUtil.show(getActivity(), entity.getStatus().getMessage(), 2000);
            if (currentPage > 1) {
                currentPage--;
            }
        }
    }
}
