/*
 * Drives a paged list of draw activities in one of two modes chosen by viewModel.flag:
 * "MY_ACTIVITY_LIST" requests getMyDrawList from UrlValue.MYWORK, and any other flag requests
 * getDrawList from UrlValue.ACTIVITY_IMGS. initData, pull-to-refresh and load-more all go through
 * initRequestData, which records the page in viewModel.pageNumber and posts a JSON request. The
 * single httpResponseHandler closes the refresh indicator, parses the reply and hands the page to
 * the view, or steps the page back when a request fails. The callbacks share pageNumber, haveData,
 * isError and datas on the view model.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.databindadapter.BaseBindingListAdapter;
import com.chad.library.adapter.base.databindadapter.BaseListAdapter;
import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myactivities.DrawHistoryActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.module.ActiveListModel;
import com.pelvalin.model.pelvalin.v2.mvp.ActiveListContract;
import com.pelvalin.model.pelvalin.v2.mvp.BasePresenter;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveListPresenter implements BasePresenter {
    private ActiveListContract.View view;
    private ActiveListModel viewModel;

    public ActiveListPresenter(ActiveListContract.View view, ActiveListModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    /**
     * Passes the launching Intent to the view model, which holds the flag, type and activeType
     * that the request builder and the listeners read.
     */
    public void init(Intent intent) {
        viewModel.init(intent);
    }

    /**
     * Wires the refresh layout, item clicks and the header label. The label text and its click
     * target use the same flag check, so my-list mode shows the history entry and every other mode
     * shows the rules entry.
     */
    public void initListeners(TwinklingRefreshLayout trefresh, BaseBindingListAdapter adapter, TextView textView) {
        trefresh.setOnRefreshListener(refreshListenerAdapter);
        adapter.setItemClickListener(onItemClickListener);
        textView.setText("MY_ACTIVITY_LIST".equals(viewModel.flag.get()) ? "中奖历史" : "活动规则");
        textView.setOnClickListener(onClickListener);
    }


    /**
     * Both callbacks post to a new Handler on the calling thread, so the request starts after the
     * refresh layout's own callback has returned.
     */
    private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter() {

        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // initRequestData also writes the page it is given, so a refresh always sends
                    // currentPage 1.
                    viewModel.pageNumber.set(1);
                    initRequestData(1);
                }
            });
        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            super.onLoadMore(refreshLayout);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The page is advanced before the request. It stays advanced if the request
                    // returns no items, and is stepped back if the request fails.
                    viewModel.pageNumber.set(viewModel.pageNumber.get() + 1);
                    initRequestData(viewModel.pageNumber.get());
                }
            });
        }
    };
    /**
     * Opens the detail screen for a tapped entry. The item is cast to DrawListBean; any other type
     * throws, and the catch only logs it. Entries without a tzwItemId are ignored. The bundle
     * carries the item id and number, the view model's type, and the current page number under
     * "type1".
     */
    private BaseListAdapter.OnItemClickListener onItemClickListener = new BaseListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Object o, int position) {
            if (o == null) return;
            try {
                LuckDrawEntity.ResultBean.DrawListBean data = (LuckDrawEntity.ResultBean.DrawListBean) o;
                if (!TextUtils.isEmpty(data.getTzwItemId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getTzwItemId());
                    bundle.putInt("type", viewModel.type.get());
                    bundle.putInt("type1", viewModel.pageNumber.get());
                    bundle.putString("number", data.getNumber());
                    view.startToActivity(WorkParticularsAvtivity.class, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AntiShake.check(v.getId())) {    //判断是否多次点击
                return;
            }
            // Only the header label is handled, and clicks from any other view id do nothing.
            // My-list mode opens the draw history screen; every other mode passes the rules URL to
            // MS2GHH.toWeb.
            if (v.getId() == R.id.tv_draw_history) {
                if ("MY_ACTIVITY_LIST".equals(viewModel.flag.get())) {
                    view.startToActivity(DrawHistoryActivity.class, null);
                } else {
                    MS2GHH.toWeb("活动抽奖规则", UrlValue.ACTIVITY_DRAW_RULE);
                }
            }
        }
    };

    @Override
    public void initData() {
        initRequestData(1);
    }

    /**
     * Builds the request body with method, userid and token at the top level, and with type, a
     * fixed page size of 10 and currentPage under params. For example, load-more from page 2
     * arrives here with pageNo 3 and sends currentPage 3. If building the JSON throws, no request
     * is sent.
     */
    private void initRequestData(int pageNo) {
        viewModel.pageNumber.set(pageNo);
        JSONObject parameters = new JSONObject();
        try {
            String method;
            if ("MY_ACTIVITY_LIST".equals(viewModel.flag.get())) {
                method = "getMyDrawList";
            } else {
                method = "getDrawList";
            }
            String url = "MY_ACTIVITY_LIST".equals(viewModel.flag.get()) ? UrlValue.MYWORK : UrlValue.ACTIVITY_IMGS;
            parameters.put("method", method);
            parameters.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            parameters.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            JSONObject pa = new JSONObject();
            pa.put("type", viewModel.type.get());
            // activeType is added only when the flag is exactly "DRAW_ACTIVITY_LIST"; other flags
            // that are not my-list still call getDrawList, but without activeType.
            if ("DRAW_ACTIVITY_LIST".equals(viewModel.flag.get())) {
                pa.put("activeType", viewModel.activeType.get());
            }
            pa.put("countPerPage", 10);
            pa.put("currentPage", viewModel.pageNumber.get());
            parameters.put("params", pa);
            AsyncHttpClientHelper.with().post(method, url, parameters, httpResponseHandler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves every request from this presenter, and each end state closes the refresh
     * indicator. The empty, failure and network-error paths also step the page back. They raise
     * the error state only when no data has been shown yet, so a failed load-more keeps the
     * current list visible.
     */
    AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler = new AsyncHttpClientUtils.HttpResponseHandler() {
        @Override
        public void onSucess(String response, String url) {
            view.closeTrefresh();
            // An empty body is treated like a failed page, and the page is stepped back.
            if (!TextUtils.isEmpty(response)) {
                getDataList(response);
            } else {
                restorePage();
            }
        }

        @Override
        public void onEmpty(String response) {
            view.closeTrefresh();
            restorePage();
            if(!viewModel.haveData.get()) netWorkError(true);
        }

        @Override
        public void onFailures(String response) {
            view.closeTrefresh();
            FCUtils.showToast("服务器异常,请稍后重试");
            restorePage();
            if(!viewModel.haveData.get()) netWorkError(true);
        }

        @Override
        public void onShowProgress(String url) {
            view.showProgressDialog();
        }

        @Override
        public void onHideProgress(String url) {
            view.dismissProgressDialog();
        }

        @Override
        public void onNetError(String msg) {
            view.closeTrefresh();
            FCUtils.showToast("网络异常,请稍后重试");
            restorePage();
            if(!viewModel.haveData.get()) netWorkError(true);
        }

        // On page 1 the state is first reset to no data and error, and only a non-empty drawList
        // clears it again. An empty first page therefore leaves the error state shown, while an
        // empty later page changes nothing.
        private void getDataList(String response) {
            if (viewModel.pageNumber.get() == 1){
                viewModel.haveData.set(false);
                netWorkError(true);
            }
            if (!TextUtils.isEmpty(response)){
                try {
                    LuckDrawEntity listBean = new Gson().fromJson(response, LuckDrawEntity.class);
                    // The reply must have status code 200 and a result. Any other code is dropped
                    // without stepping the page back.
                    if (listBean.getStatus().getCode() == 200 && listBean.getResult() != null){
                        LuckDrawEntity.ResultBean result = listBean.getResult();
                        if (result != null && result.getDrawList() != null && result.getDrawList().size() > 0){
                            viewModel.haveData.set(true);
                            netWorkError(false);
                            // datas is replaced, not appended, so it holds only the latest page.
                            // The view receives it together with that page number.
                            viewModel.datas.clear();
                            viewModel.datas.addAll(result.getDrawList());
                            view.getListData(viewModel.datas,viewModel.pageNumber.get());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    restorePage();
                    netWorkError(true);
                }
            }
        }

        // The page never goes below 1. For example, a failed load-more that advanced the page from
        // 2 to 3 returns it to 2, while a failed page-1 request stays at 1.
        private void restorePage() {
            if (viewModel.pageNumber.get() > 1) {
                viewModel.pageNumber.set(viewModel.pageNumber.get() - 1);
            }
        }

        private void netWorkError(boolean isError) {
            viewModel.isError.set(isError);
        }
    };
}
