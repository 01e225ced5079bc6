/*
 * Shows the user's points detail entries, request type 1, as a paged list with pull-to-refresh and
 * load-more, ten entries per request. initView binds the views and fires the first request.
 * Refresh sets the page to 1, and load-more moves to the next page while currentPage is below the
 * pagecount from the last reply; both call initData. A page-1 reply replaces the adapter rows and
 * shows the empty text based on that page's size. Later pages append, and a failed later page
 * steps currentPage back so it is asked for again.
 */
package com.pelvalin.model.pelvalin.ui.user.myintegral;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分明细
 */

public class IntegralDetailsFragment extends BaseFragmentNoLazy {
    /**
     * Read again on resume and when the fragment becomes visible, so each request carries the
     * credentials stored at that time.
     */
    private String userId,token;
    @BindView(R.id.tv_empty)
    TextView layout_empty;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    private LinearLayoutManager layoutManager;
    private IntegralAdapter adapter;
    private List<IntegralInfo.ResultBean.UserScoretListBean> myJifenList;
    /**
     * Stays 0 until a reply arrives, so load-more before the first success only stops its spinner,
     * since 1 < 0 is false.
     */
    private int pagecount;
    /**
     * The 1-based page that the next or pending request asks for.
     */
    private int currentPage = 1;
    private Unbinder unbinder;

    @Override
    protected int setContentView() {
        return R.layout.fragment_integral;
    }

    @Override
    public void onResume() {
        super.onResume();
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }

    @Override
    protected void initView(View view) {
        // Binding must come first because the list setup below uses the bound views; the
        // credentials are read here because initData runs at the end of this method.
        unbinder = ButterKnife.bind(this, view);
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        initRecyclerview();
        initListener();
        initData();
    }


    private void initRecyclerview() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new IntegralAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
    }

    private void initListener() {
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The page change and request are posted to a Handler so they run after the
                // refresh callback returns.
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
                        // Example: with pagecount 2, currentPage 1 moves to 2 and is fetched; at 2
                        // the code only closes the load-more spinner.
                        if (currentPage < pagecount) {
                            currentPage++;
                            initData();
                        } else {
                            trefreshlayout.finishLoadmore();
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the body from the method, the credentials and the paging params and posts it to the
     * same endpoint as the exchange list; the reply handler closes both spinners and updates the
     * rows.
     */
    private void initData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getJiFenMessage");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            JSONObject params = new JSONObject();
            //2兑换记录  1 明细
            params.put("type", 1);
            params.put("currentPage", currentPage);
            params.put("countPerPage", 10);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with()
                .post("getJiFenMessage", UrlValue.JFMX,jsonObject,new AsyncHttpClientUtils.HttpResponseHandler(){
                    @Override
                    public void onShowProgress(String tag) {
                    }
                    @Override
                    public void onHideProgress(String tag) {
                    }
                    @Override
                    public void onSucess(String resultMsg, String tag) {
                        // unbind in onDestroyView sets the bound views to null, so replies that
                        // arrive after that are dropped here.
                        if (trefreshlayout == null) {
                            return;
                        }
                        trefreshlayout.finishRefreshing();
                        trefreshlayout.finishLoadmore();
                        try{
                            if (!TextUtils.isEmpty(resultMsg)) {
                                IntegralInfo jifenInfo = new Gson().fromJson(resultMsg, IntegralInfo.class);
                                if (jifenInfo.getStatus().getCode() == 200) {
                                    if (jifenInfo != null && jifenInfo.getResult() != null) {
                                        IntegralInfo.ResultBean result = jifenInfo.getResult();
                                        pagecount = result.getPageCount();
                                        // On page 1 the empty text follows the size of the page
                                        // just received, not the adapter's count.
                                        if (currentPage == 1) {
                                            adapter.setDatas(result.getUserScoretList());
                                            myJifenList = new ArrayList<>(result.getUserScoretList());
                                            haveData(myJifenList.size() > 0);
                                        } else {
                                            adapter.addDatas(result.getUserScoretList());
                                            myJifenList.addAll(result.getUserScoretList());
                                        }
                                    }
                                } else {
                                    // For a non-200 code, page 1 shows the empty text while a
                                    // later page steps back by one, for example from 3 to 2; the
                                    // server message is then toasted for two seconds.
                                    if (currentPage == 1) {
                                        haveData(false);
                                    } else {
                                        currentPage--;
                                    }
                                    ToastUtil.show(getActivity(), jifenInfo.getStatus().getMessage(), 2000);
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors and missing fields end here and are only printed; the
                            // page number is not stepped back in this case.
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailures(String errorMsg) {
                        if (trefreshlayout == null) {
                            return;
                        }
                        trefreshlayout.finishRefreshing();
                        trefreshlayout.finishLoadmore();
                        // Follows the same rule as a non-200 reply: page 1 shows the empty text,
                        // and a later page steps back so load-more retries it.
                        if (currentPage == 1)
                            haveData(false);
                        else
                            currentPage--;
                    }
                    // Left empty; the empty state is handled directly through haveData.
                    @Override
                    public void onEmpty(String errorMsg) {
                    }
                    @Override
                    public void onNetError(String errorMsg) {
                        // Network errors take the same path as other failures.
                        onFailures(errorMsg);
                    }
                });
    }

    /**
     * Only toggles visibility, because each caller has already stopped the spinners.
     */
    private void haveData(boolean have) {
        trefreshlayout.setVisibility(View.VISIBLE);
        layout_empty.setVisibility(have ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onBaseDestroyView() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; pending replies then see null views and return early.
        unbinder.unbind();
    }
}
