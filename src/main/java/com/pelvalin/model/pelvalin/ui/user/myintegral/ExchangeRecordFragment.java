/*
 * Shows the signed-in user's points records of request type 2 as a paged list with pull-to-refresh
 * and load-more, ten rows per request. initView binds the views, sets up the list and listener,
 * then fires the first request. Refresh resets the page to 1 and load-more advances it; both go
 * through initData. Each reply either replaces the adapter rows (page 1) or appends them. The
 * fields currentPage and pagecount are shared by the listener and the reply handler and decide
 * what the next swipe asks for, and a failed request steps the page back so the same page is asked
 * for again.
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
 * 积分兑换
 */

public class ExchangeRecordFragment extends BaseFragmentNoLazy {
    /**
     * Credentials sent with every request; they are read again on resume and when the fragment
     * becomes visible, so a later request carries the values stored at that time.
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
     * pagecount is the total page count from the last successful reply and stays 0 until one
     * arrives, so load-more does nothing before then; currentPage is the 1-based page the next or
     * pending request asks for.
     */
    private int pagecount, currentPage = 1;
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

    /**
     * The credentials are read here as well because initData is called at the end of this method
     * and needs them for the first request.
     */
    @Override
    protected void initView(View v) {
        unbinder = ButterKnife.bind(this, v);
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        initRecyclerview();
        initListener();
        initData();
    }

    @Override
    protected void onUserInvisible() {

    }
    @Override
    protected void onUserVisible() {
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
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
                // Posting to a Handler runs the page change and request after this callback
                // returns, on the thread whose Looper created the Handler.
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
                        // Example: with pagecount 3 and currentPage 3 no request is made and the
                        // load-more spinner is stopped at once; with currentPage 2 the page
                        // becomes 3 and is fetched.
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
     * Builds the request body from the method name, the credentials and a params object, then
     * posts it; the reply arrives in the handler below, which also closes both spinners.
     */
    private void initData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getJiFenMessage");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            JSONObject params = new JSONObject();
            // Type 2 selects this list; the details fragment sends type 1 to the same endpoint.
            params.put("type", 2);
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
                        // ButterKnife's unbind in onDestroyView sets the bound views to null, so a
                        // reply that arrives after the view is gone is dropped here.
                        if (trefreshlayout == null)
                            return;
                        trefreshlayout.finishRefreshing();
                        trefreshlayout.finishLoadmore();
                        try{
                            if (!TextUtils.isEmpty(resultMsg)) {
                                IntegralInfo jifenInfo = new Gson().fromJson(resultMsg, IntegralInfo.class);
                                // Any exception from parsing or from missing fields is caught
                                // below and only printed, and the list stays as it was.
                                if (jifenInfo.getStatus().getCode() == 200) {
                                    if (jifenInfo != null && jifenInfo.getResult() != null) {
                                        IntegralInfo.ResultBean result = jifenInfo.getResult();
                                        pagecount = result.getPageCount();
                                        // Page 1 replaces the rows and then lets onEmpty choose
                                        // between the list and the empty text from the adapter's
                                        // count; later pages only append, so the empty text is not
                                        // re-checked after paging.
                                        if (currentPage == 1) {
                                            adapter.setDatas(result.getUserScoretList());
                                            myJifenList = new ArrayList<>(result.getUserScoretList());
                                            onEmpty(tag);
                                        } else {
                                            adapter.addDatas(result.getUserScoretList());
                                            myJifenList.addAll(result.getUserScoretList());
                                        }
                                    }
                                } else {
                                    // A non-200 code keeps whatever rows are shown, toasts the
                                    // server message for two seconds and undoes the page step; for
                                    // example, a failed page 3 sets currentPage back to 2 so the
                                    // next load-more asks for page 3 again.
                                    onEmpty(tag);
                                    ToastUtil.show(getActivity(), jifenInfo.getStatus().getMessage(), 2000);
                                    if (currentPage > 1)
                                        currentPage--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailures(String errorMsg) {
                        // The page is stepped back before the null check, so it is undone even
                        // when the view is already gone.
                        if (currentPage > 1)
                            currentPage--;
                        if (trefreshlayout == null)
                            return;
                        trefreshlayout.finishRefreshing();
                        trefreshlayout.finishLoadmore();
                        onEmpty(errorMsg);
                    }
                    // Also called from the other callbacks; it shows the empty text only when the
                    // adapter holds no rows, so a failed refresh keeps the old rows visible.
                    @Override
                    public void onEmpty(String errorMsg) {
                        //列表为空时显示空布局
                        haveData(adapter != null && adapter.getItemCount() > 0);
                    }
                    @Override
                    public void onNetError(String errorMsg) {
                        onFailures(errorMsg);
                    }
                });
    }

    /**
     * Also stops both spinners, so every path that reaches it leaves the layout idle before it
     * toggles the empty text.
     */
    private void haveData(boolean have) {
        trefreshlayout.finishLoadmore();
        trefreshlayout.finishRefreshing();
        trefreshlayout.setVisibility(View.VISIBLE);
        layout_empty.setVisibility(have ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onBaseDestroyView() {

    }

    /**
     * Releases the ButterKnife bindings; replies that arrive later see the null refresh layout and
     * return early.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
