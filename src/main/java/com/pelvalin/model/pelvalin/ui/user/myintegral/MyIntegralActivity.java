/*
 * Shows the signed-in user's score balance and a paged list of score records fetched with the
 * getUserScoreList method at UrlValue.USER. onCreate binds the views, fills the header and
 * balance, wires the list and refresh layout, then requests page 1. Pull-to-refresh and the retry
 * button reset currentPage to 1, and load-more advances it while it is below pagecount. The
 * callback built in initData replaces the rows on page 1, appends them on later pages and steps
 * currentPage back after a failure. Three screen states (list, empty text, network-error layout)
 * are switched only by haveData and netWorkError.
 */
package com.pelvalin.model.pelvalin.ui.user.myintegral;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//我的积分
public class MyIntegralActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_activity_rule)
    ImageView iv_activity_rule;
    @BindView(R.id.tv_draw_history)
    TextView tv_draw_history;
    @BindView(R.id.tv_my_integral)
    TextView tv_my_integral;
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.view_integral_line)
    View view_integral_line;

    /**
     * 1-based number of the page most recently requested; it is rolled back by one when a later
     * page fails, so the next load-more asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Total page count from the last successful response; it stays 0 until then, so a load-more
     * before any success only closes the spinner.
     */
    private int pagecount;
    private IntegralAdapter adapter;
    private String userId;
    private String token;

    private List<Fragment> fragments;
    private List<String> titles;
    private List<IntegralInfo.ResultBean.UserScoretListBean> myJifenList;

    @Override
    protected void onResume() {
        super.onResume();

        // Credentials are re-read on every resume but no request is made here; the next refresh,
        // load-more or retry sends the fresh values.
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myintegral);
        ButterKnife.bind(this);

        initView();
        initRecyclerview();
        initData();
    }

    private void initView() {
        tv_title.setText("我的积分");
        tv_draw_history.setText("规则");
        tv_draw_history.setVisibility(View.VISIBLE);

        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);


        tv_my_integral.setText(UserInfoUtils.getUserScore(this));
        // Posting to the view's queue defers the sizing until after layout, when getWidth is no
        // longer 0.
        tv_my_integral.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_integral_line.getLayoutParams();
                // Integer math runs before the float conversion: a width of 101 gives 303 / 5 =
                // 60, so the underline is about three fifths of the balance text.
                float width = tv_my_integral.getWidth() * 3/5;
                layoutParams.width = (int) width;
                view_integral_line.setLayoutParams(layoutParams);
            }
        });


    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new IntegralAdapter(this);
        recyclerView.setAdapter(adapter);

        // The list's own adapter has no empty state; tv_empty and the network-error layout outside
        // trefreshlayout take that role.
        trefreshlayout.setOverScrollBottomShow(false);//去除底部越界下拉
        trefreshlayout.setTargetView(recyclerView);//内容的View：可以为null
        trefreshlayout.setEnableLoadmore(true);//加载更多
        initListener();
    }

    private void initListener() {
        // tv_retry is not in the @OnClick list, so it is wired here and falls into the tv_retry
        // case of onClick.
        tv_retry.setOnClickListener(this::onClick);
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The reload runs in a Runnable on this thread's looper after the refresh callback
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
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // With pagecount 3, pages 2 and 3 are requested; at currentPage 3 the
                        // spinner is simply finished.
                        if (currentPage < pagecount) {
                            currentPage++;
                            initData();
                        } else {//不可加载跟没加载完毕，都需要执行finishLoadmore()
                            trefreshlayout.finishLoadmore();
                        }
                    }
                });
            }
        });
    }


    /**
     * Sends one request for currentPage; the reply or failure is handled entirely by the callback
     * below, which also decides which screen state is shown.
     */
    private void initData() {

        // Without a user id no request is sent, the spinners are closed and the screen otherwise
        // stays as it is.
        if (TextUtils.isEmpty(userId)) {
            twinklingRefreshLayout_close();
            return;
        }

        // The body carries the method name and credentials at the top level and the paging in
        // params: type 1, the current page and 20 rows per page. If a put throws, the request is
        // still sent with what was filled so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getUserScoreList");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            JSONObject params = new JSONObject();
            params.put("type", 1);
            params.put("currentPage", currentPage);
            params.put("countPerPage", 20);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AsyncHttpClientHelper.with()
                .post("getUserScoreList", UrlValue.USER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
                    @Override
                    public void onSucess(String response, String method) {

                        // Spinners are stopped first so they close whatever the response holds,
                        // including a parse failure caught below.
                        twinklingRefreshLayout_close();

                        try {
                            // An empty response leaves the list and views unchanged.
                            if (!TextUtils.isEmpty(response)) {
                                IntegralInfo userPointBean = new Gson().fromJson(response, IntegralInfo.class);

                                // Only status code 200 counts as data; any other code shows the
                                // server message and undoes a load-more page increment.
                                if (userPointBean.getStatus().getCode() == 200) {
                                    if (userPointBean != null && userPointBean.getResult() != null) {
                                        IntegralInfo.ResultBean resultBean = userPointBean.getResult();
                                        pagecount = resultBean.getPageCount();

                                        // The list is shown before the rows are checked; an empty
                                        // first page then switches to the empty text through
                                        // onEmpty.
                                        haveData(true);
                                        if (currentPage == 1) {//第一页加载
                                            // The first page replaces all rows, so a refresh also
                                            // drops pages loaded earlier.
                                            adapter.setDatas(resultBean.getUserScoretList());
                                            if (resultBean.getUserScoretList().size() <= 0) {
                                                onEmpty(method);
                                            } else {
                                                haveData(true);
                                            }

                                        } else {//加载更多
                                            adapter.addDatas(resultBean.getUserScoretList());
                                        }

                                    }

                                } else {
                                    // On page 1 this hides the list and shows the empty text; on
                                    // later pages the rows already shown stay.
                                    onEmpty(method);
                                    ToastUtil.show(MyIntegralActivity.this, userPointBean.getStatus().getMessage(), 2000);
                                    if (currentPage > 1) {
                                        currentPage--;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailures(String method) {
                        twinklingRefreshLayout_close();
                        // Undoing the increment lets the next load-more request the page that
                        // failed, e.g. a failed page 2 sets currentPage back to 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        showToast("服务器异常,请稍后重试");
                        // The error layout only replaces the screen when there are no rows;
                        // otherwise the rows stay and only the toast appears.
                        if (adapter == null || adapter.getItemCount() <= 0) {
                            netWorkError();
                        }
                    }

                    @Override
                    public void onNetError(String method) {
                        twinklingRefreshLayout_close();
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        showToast("网络异常,请稍后重试");
                        if (adapter == null || adapter.getItemCount() <= 0) {
                            netWorkError();
                        }
                    }

                    @Override
                    public void onEmpty(String method) {
                        // 没有数据加载空view
                        if (currentPage == 1) {
                            // Only the first page can empty the screen; an empty later page leaves
                            // the loaded rows shown.
                            haveData(false);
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
                });

    }

    /*
     * 加载完毕显示正确view
     * */
    private void haveData(boolean isHaveData) {

        // 关闭刷新
        twinklingRefreshLayout_close();

        // 设置刷新view
        if (trefreshlayout != null) {
            trefreshlayout.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
        }

        // 设置空view
        tv_empty.setVisibility(isHaveData ? View.GONE : View.VISIBLE);
        // Any data state also hides the network-error layout left from an earlier failure.
        include_layout_network_error.setVisibility(View.GONE);
    }

    /**
     * Hides the list and empty text and shows the error layout, whose tv_retry reloads page 1.
     */
    private void netWorkError() {
        // 设置刷新view
        if (trefreshlayout != null) {
            trefreshlayout.setVisibility(View.GONE);
        }

        // 设置空view
        tv_empty.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);
    }

    /*
     *
     * 关闭刷新控件
     * */
    private void twinklingRefreshLayout_close() {
        // Finishes both load-more and refresh, since the caller may not know which one is running;
        // exceptions are printed and dropped.
        try {
            if (trefreshlayout != null) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.img_return, R.id.tv_draw_history})
    public void onClick(View v) {
        // A true result from AntiShake.check for this view id drops the click.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_return:
                finish();
                break;

            // Retry starts over from page 1 and does not clear the error layout itself; haveData
            // does that once a reply arrives.
            case R.id.tv_retry:
                currentPage = 1;
                initData();
                break;

            case R.id.tv_draw_history://规则
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", UrlValue.POINTS_PAY_RULE);
                intent.putExtra("title", "积分规则");
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down the keyboard is hidden through SystemUtils before the event is
        // dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SystemUtils.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

}
