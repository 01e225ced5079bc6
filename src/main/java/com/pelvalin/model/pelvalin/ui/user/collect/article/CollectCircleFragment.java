/*
 * Lists the user's collected articles (collection type 3) with pull-to-refresh, paged load-more,
 * liking and deleting. Refresh, retry and the "CollectCircleFragment_Update" event reset
 * currentPage to 1 and call initData, while load-more moves ahead only while currentPage is below
 * the pageCount from the last reply. Every HTTP reply comes back through onSucess, onEmpty,
 * onFailures or onNetError and is routed by its tag string. Deleting takes two steps: a child
 * click records deletePosition and opens a confirm dialog, its OK button sends the delete, and a
 * successful delete reloads page 1. A like records likePosition and bean, and its reply updates
 * that bean's like state and count in place.
 */
package com.pelvalin.model.pelvalin.ui.user.collect.article;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.mifashion.MifashionDetailsActivity;
import com.pelvalin.model.pelvalin.ui.mifashion.bean.FashionListInfo;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.collect.bean.MyCollectionCircle;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectCircleFragment extends BaseFragmentNoLazy implements AsyncHttpClientUtils.HttpResponseHandler, ConfirmCancelDialog.ClickBack {
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout trefreshlayout;
    private View include_layout_network_error;
    private TextView tv_retry;
    private TextView tv_empty;

    private CollectionArticleAdapter adapter;
    private ConfirmCancelDialog cancelDialog;
    /**
     * The article whose like request is in flight; set by the like click and read when the
     * "fashionLike" reply arrives.
     */
    private FashionListInfo.PageBean.DomainListBean bean;

    /**
     * Read in onResume and sent with each collection request.
     */
    private String token;
    /**
     * 收藏类型
     */
    private int type = 3;
    private String userId = "";
    /**
     * One-based page index; stepped back by one when a later page fails so the next load-more asks
     * for it again.
     */
    private int currentPage = 1;
    private int countPerPage = 10;
    /**
     * Total pages from the last list reply; while it is 0, load-more just finishes without a
     * request.
     */
    private int pageCount = 0;
    /**
     * -1 means no pending row; reset on empty, failure and network-error replies.
     */
    private int deletePosition = -1;

    private int likePosition = -1;

    @Override
    protected int setContentView() {
        return R.layout.act_collectcirclefragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume so requests use whoever is currently logged in.
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }

    @Override
    protected void initView(View rootView) {
        initViews(rootView);
    }

    @Override
    protected void onUserVisible() {
        // Triggers a refresh on becoming visible only when nothing is listed yet.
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void initViews(View rootView) {
        trefreshlayout = rootView.findViewById(R.id.trefreshlayout);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        include_layout_network_error = rootView.findViewById(R.id.include_layout_network_error);
        tv_retry = include_layout_network_error.findViewById(R.id.tv_retry);

        tv_empty = rootView.findViewById(R.id.tv_empty);
        tv_empty.setText("您还没有添加文章");
        tv_empty.setBackgroundColor(Color.TRANSPARENT);
        tv_empty.setTextColor(getResources().getColor(R.color.gray_333333));
        initRecyclerview();
        initListener();
        // Starts in the empty state; the list is shown only after a page-1 reply with items calls
        // haveData(true).
        haveData(false);
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CollectionArticleAdapter();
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
                // Resets to page 1 and requests 100 ms later.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        currentPage = 1;
                        initData();
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // With currentPage 2 and pageCount 3, page 3 is requested; at 3 of 3 the
                        // load-more indicator is simply closed.
                        if (currentPage < pageCount) {
                            currentPage++;
                            initData();
                        } else {

                            trefreshlayout.finishLoadmore();
                        }
                    }
                }, 100);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's adapter field, not the callback parameter, and opens
                // the article by its uuid.
                FashionListInfo.PageBean.DomainListBean bean = CollectCircleFragment.this.adapter.getData().get(position);//获得文章对象
                if (bean != null && !TextUtils.isEmpty(bean.getUuid())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", bean.getUuid());
                    startActivity(MifashionDetailsActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_like:
                        try {
                            likePosition = position;
                            // Kept in the field so the reply handler can change this same object
                            // and refresh likePosition.
                            bean = (FashionListInfo.PageBean.DomainListBean) adapter.getData().get(position);//获得文章对象
                            clickLike(bean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.item_delete_iv:
                        deletePosition = position;
                        initDialog();
                        break;
                }
            }
        });
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重试
                currentPage = 1;
                initData();
            }
        });
    }

    private void initDialog() {
        // Any earlier dialog is dismissed first, so only one confirm dialog exists at a time.
        releaseDialog();
        cancelDialog = new ConfirmCancelDialog(getActivity());
        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setClickBack(this);

        cancelDialog.setTv_title("确认删除?");
        cancelDialog.setTv_message("");
        cancelDialog.setTv_Cancel("取消");
        cancelDialog.setTv_Ok("确认");
        cancelDialog.show();
    }

    private void releaseDialog() {
        if (cancelDialog != null) {
            if (cancelDialog.isShowing()) {
                cancelDialog.dismiss();
            }

            cancelDialog = null;
        }
    }

    private void clickLike(FashionListInfo.PageBean.DomainListBean bean) {
        // Sent as a GET with uuid and userid in the query; the reply arrives tagged "fashionLike".
        AsyncHttpClientHelper.with().get("fashionLike", UrlValue.MI_FASHION_LIKE_URL + "?uuid=" + bean.getUuid() + "&userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), CollectCircleFragment.this);
    }


    /**
     * 删除收藏
     */
    private void delete(int position) {
        // With no logged-in user the login screen opens instead; a negative position (nothing
        // chosen) sends nothing.
        userId = UserInfoUtils.getUserId(getActivity());
        if (TextUtils.isEmpty(userId)) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (position < 0) {
            return;
        }

        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("method", "deleteMyCollection");
            mJsonObject.put("userid", userId);
            mJsonObject.put("token", token);

            JSONObject params = new JSONObject();

            params.put("tzwCollectionType", "" + type);
            // The collected article is identified by the uuid at the stored position, with the
            // type sent as a string.
            params.put("tzwCollectionPid", "" + adapter.getData().get(position).getUuid());

            mJsonObject.put("params", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AsyncHttpClientHelper.with().post("deleteMyCollection", UrlValue.MYCOLLECTION, mJsonObject, this);
    }


    /**
     * 获取数据
     */
    protected void initData() {
        // Without a logged-in user no request is made.
        userId = UserInfoUtils.getUserId(getActivity());
        if (TextUtils.isEmpty(userId)) {

            return;
        }

        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("method", "getMyCollection");
            mJsonObject.put("userid", userId);
            mJsonObject.put("token", token);

            JSONObject params = new JSONObject();

            // Page number and page size sent for server-side paging.
            params.put("currentPage", currentPage);//当前页
            params.put("countPerPage", countPerPage);
            params.put("type", "" + type);

            mJsonObject.put("params", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AsyncHttpClientHelper.with().post("getMyCollection", UrlValue.MYCOLLECTION, mJsonObject, this);
    }

    @Override
    public void onSucess(String response, String tag) {
        // Refresh and load-more indicators are closed first for every successful reply.
        twinklingRefreshLayout_close();
        if (!TextUtils.isEmpty(response)) {
            if (tag.equals("getMyCollection")) {
                getCollectionSucess(response, tag);
            } else if (tag.equals("deleteMyCollection")) {
                try {
                    JSONObject mJsonObject = new JSONObject(response);
                    JSONObject status = mJsonObject.getJSONObject("status");
                    // A delete counts as done only when status.code is 200; the list is then
                    // reloaded from page 1 rather than edited locally.
                    if (status != null && status.getInt("code") == 200) {
                        ToastUtil.show(getActivity(), "已删除", 2000);
                        currentPage = 1;
                        initData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The like reply is read differently from the delete reply: its code is at the top
            // level, and its "theme" text is shown when the code is not 200.
            if (tag.equals("fashionLike")) {
                try {


                    JSONObject mJsonObject = new JSONObject(response);
                    if (mJsonObject.getInt("code") == 200) {
                        // The non-short-circuit "|" evaluates both checks; an unset or "0" state
                        // becomes "1" and the count goes up, e.g. "12" becomes "13" and a missing
                        // count becomes "1". An already-liked article keeps its count, yet the
                        // success toast still shows.
                        if (!StringUtil.noNull(bean.getThumbsUpState()) | "0".equals(bean.getThumbsUpState())) {
                            //改成已赞
                            bean.setThumbsUpState("1");

                            //点赞数+1
                            if (StringUtil.noNull(bean.getThumbsUpNum())) {
                                bean.setThumbsUpNum(Integer.parseInt(bean.getThumbsUpNum()) + 1 + "");
                            } else {
                                bean.setThumbsUpNum("1");
                            }
                            if (likePosition >= 0)
                                adapter.notifyItemChanged(likePosition);

                        }
                        showToast("点赞成功");
                    } else showToast(mJsonObject.getString("theme"));


                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("点赞失败");
                }
            }

        }
    }

    private void getCollectionSucess(String response, String tag) {
        // The whole reply is parsed with Gson into MyCollectionCircle.
        MyCollectionCircle myCollectionCircle = new Gson().fromJson(response, MyCollectionCircle.class);
        if (myCollectionCircle != null && myCollectionCircle.getResult() != null) {
            MyCollectionCircle.ResultBean result = myCollectionCircle.getResult();
            // pageCount is refreshed from every reply that has a result.
            pageCount = result.getPageCount();

            // Page 1 replaces the adapter's list; later pages are appended.
            if (currentPage == 1) {
                adapter.setNewData(result.getMyCollectionList());
                if (result.getMyCollectionList() != null) {

                    // Page 1 with items shows the list; a null or empty list shows the empty view.
                    if (result.getMyCollectionList() != null && result.getMyCollectionList().size() > 0) {
                        haveData(true);
                    } else {
                        onEmpty(tag);
                    }
                } else {//没有数据
                    onEmpty(tag);
                }
            } else {
                adapter.addData(result.getMyCollectionList());
            }
        } else if (currentPage > 1) {
            // A later page without a result steps the page back so the next load-more retries it.
            currentPage--;
        }
    }

    @Override
    public void onEmpty(String tag) {
        // Drops any pending row; only an empty page-1 list request switches to the empty view.
        deletePosition = -1;
        likePosition = -1;
        if (tag.equals("getMyCollection")) {
            if (currentPage == 1) {
                haveData(false);
            }
        }
    }

    @Override
    public void onFailures(String tag) {
        deletePosition = -1;
        likePosition = -1;
        twinklingRefreshLayout_close();
        showToast("服务器错误,请稍后重试");
        if (tag.equals("getMyCollection")) {
            if (currentPage > 1) currentPage--;
            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                netWorkError();
            }
        }
    }

    @Override
    public void onShowProgress(String tag) {
        // The progress dialog is shown and hidden by the HTTP helper's callbacks for each tagged
        // request.
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String tag) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String tag) {
        deletePosition = -1;
        likePosition = -1;
        twinklingRefreshLayout_close();
        showToast("网络错误,请稍后重试");
        if (tag.equals("getMyCollection")) {
            if (currentPage > 1) currentPage--;
            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                netWorkError();
            }
        }
    }


    /**
     * Exactly one of the list and the empty view is shown, and the network-error view is hidden.
     */
    private void haveData(boolean isHave) {
        twinklingRefreshLayout_close();
        try {
            if (trefreshlayout != null) {
                trefreshlayout.setVisibility(isHave ? View.VISIBLE : View.GONE);
            }
            tv_empty.setVisibility(isHave ? View.GONE : View.VISIBLE);
            include_layout_network_error.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides both the list and the empty view and shows the retry screen.
     */
    private void netWorkError() {
        twinklingRefreshLayout_close();
        try {
            if (trefreshlayout != null) {
                trefreshlayout.setVisibility(View.GONE);
            }
            include_layout_network_error.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends both the pull-to-refresh and load-more animations.
     */
    private void twinklingRefreshLayout_close() {
        try {
            //关闭刷新、加载
            if (trefreshlayout != null) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOkCancelClick(View view) {
        // Cancel just closes the dialog; OK sends the delete for the stored deletePosition.
        switch (view.getId()) {
            case R.id.tv_cancel:
                releaseDialog();
                break;
            case R.id.tv_ok:
                delete(deletePosition);
                break;
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅方法
    public void Event(MessageEvent event) {
        super.Event(event);
        if (event.getMessage().equals("CollectCircleFragment_Update")) {
            currentPage = 1;
            initData();
        }
    }
}
