/*
 * Shows the signed-in user's collected items of type 2 in a two-column grid, with pull-to-refresh
 * and paged load-more, and lets the user delete an item or open its detail screen. A refresh sets
 * currentPage to 1, and initData posts a getMyCollection request whose response comes back to this
 * fragment's own callbacks. onSucess parses it with Gson and binds it: page 1 replaces the rows,
 * and later pages are appended to both the adapter and myCollectionList. myCollectionList mirrors
 * the adapter's rows so that a clicked position can be mapped back to its ids. A successful delete
 * reloads from page 1, and a rejected or failed page load steps currentPage back so the next
 * load-more asks for the same page again.
 */
package com.pelvalin.model.pelvalin.ui.user.collect.work;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.collect.MyCollectionGoodAdapter;
import com.pelvalin.model.pelvalin.ui.user.collect.bean.MyCollectionGood;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectWorkFragment extends BaseFragmentNoLazy implements AsyncHttpClientUtils.HttpResponseHandler {

    private TwinklingRefreshLayout trefreshlayout;
    private RecyclerView recyclerView;
    private MyCollectionGoodAdapter adapter;
    /**
     * Sent as the "type" param of every getMyCollection request.
     */
    private int type = 2;
    /**
     * Starts empty; refreshed in onResume and before each fetch. delete sends whatever values were
     * read last.
     */
    private String userId = "";
    private String token;

    @Override
    protected int setContentView() {
        return R.layout.act_collectgoodsfragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a login or logout made on another screen is picked up before
        // delete sends userid and token.
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }

    @Override
    protected void initView(View view) {
        initViews(view);


    }

    /**
     * 当显示页面的时候
     */
    @Override
    protected void onUserVisible() {

        // Only an empty list triggers an automatic refresh; rows already loaded are kept. Any
        // exception from startRefresh is printed and swallowed.
        if (this.adapter != null) {
            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                try {
                    trefreshlayout.startRefresh();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    protected void onUserInvisible() {

    }


    @Override
    protected void onBaseDestroyView() {
        // Drops the mirror list; the next page-1 bindData creates it again.
        if (myCollectionList != null) {
            myCollectionList.clear();
            myCollectionList = null;
        }


    }


    /**
     * 1-based page to request; onLoadMore compares it with pageCount.
     */
    private int currentPage = 1;
    private int countPerPage = 10;
    private TextView view_empty;
    /**
     * Total pages from the last response. It starts at 0, so a load-more before any page has
     * loaded only finishes the loader.
     */
    private int pageCount=0;

    protected void initViews(View view) {
        trefreshlayout = (TwinklingRefreshLayout) view.findViewById(R.id.trefreshlayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        view_empty = (TextView) view.findViewById(R.id.tv_empty);
        initRecyclerview();
        initListener();

    }


    private void initRecyclerview() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        adapter = new MyCollectionGoodAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);


    }


    private void initListener() {
        //下拉刷新和上拉加载更多
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Posting to a Handler runs the reset and the request as a later message on the
                // current looper, not inside the refresh callback.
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
                        // Example: with pageCount 3 and currentPage 2, the page becomes 3 and is
                        // fetched; with currentPage 3, no request is sent and only the loader is
                        // stopped.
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
            public void onClickItem(View v, int Pos) {
                // Clicks are told apart by view id: the delete icon removes the item, and the cell
                // itself opens the detail screen.
                switch (v.getId()) {
                    case R.id.iv_delete:
                        delete(Pos);
                        break;
                    case R.id.rl_viewgroup:
                        // Pos indexes myCollectionList, which stays aligned with the adapter
                        // because bindData fills both from the same response list.
                        if (myCollectionList != null && myCollectionList.size() > 0) {
                            MyCollectionGood.ResultBean.MyCollectionListBean beans = myCollectionList.get(Pos);
                            if (beans != null) {
                                Intent intent = new Intent(getActivity(), WorkParticularsAvtivity.class);
                                // The detail screen gets the item's id, while delete uses its
                                // collectionId.
                                intent.putExtra("id", beans.getId());
                                startActivity(intent);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Sends deleteMyCollection with the item's collectionId as a string; the reply is handled in
     * onSucess by its method name. position must be valid in myCollectionList. A JSONException is
     * only printed, and the request is still posted.
     */
    private void delete(int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "deleteMyCollection");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            JSONObject params = new JSONObject();
            params.put("collectionId", myCollectionList.get(position).getCollectionId() + "");
            jsonObject.put("params", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first argument tags the request so the shared callbacks can tell a delete reply from
        // a list reply.
        AsyncHttpClientHelper.with().post("deleteMyCollection", UrlValue.MYCOLLECTION, jsonObject, this);
    }

    //获取数据
    protected void initData() {
        // Credentials are read again before each fetch. An empty userId opens LoginActivity and
        // sends no request.
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getMyCollection");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            JSONObject params = new JSONObject();
            // Paging params: the page to fetch and 10 rows per page.
            params.put("currentPage", currentPage);
            params.put("countPerPage", countPerPage);
            params.put("type", type);
            jsonObject.put("params", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AsyncHttpClientHelper.with().post("getMyCollection", UrlValue.MYCOLLECTION, jsonObject, this);

    }

    /**
     * Shows either the list container or the empty-text view, never both.
     */
    private void haveData(boolean isHava) {
        trefreshlayout.setVisibility(isHava ? View.VISIBLE : View.GONE);
        view_empty.setVisibility(isHava ? View.GONE : View.VISIBLE);
    }

    /**
     * Mirror of the adapter rows, used to turn click positions into ids. It is null until the
     * first page-1 bind and again after the view is destroyed.
     */
    private List<MyCollectionGood.ResultBean.MyCollectionListBean> myCollectionList;

    private void bindData(MyCollectionGood.ResultBean resultBean) {
        // Page 1 replaces the adapter data and the mirror list, and an empty page 1 shows the
        // empty view. Later pages append and need the mirror list created by an earlier page 1.
        if (currentPage == 1) {
            adapter.setDatas(resultBean.getMyCollectionList());
            myCollectionList = new ArrayList<>();
            myCollectionList.addAll(resultBean.getMyCollectionList());
            if (myCollectionList.size() == 0) {
                haveData(false);
            } else {
                haveData(true);
            }
        } else {
            adapter.addDatas(resultBean.getMyCollectionList());
            myCollectionList.addAll(resultBean.getMyCollectionList());
        }
        // Updated on every bound response; it limits how far onLoadMore pages.
        pageCount = resultBean.getPageCount();
    }

    @Override
    public void onSucess(final String result, String methodName) {
        // Both spinners are stopped on every successful response, whichever request it answers.
        trefreshlayout.finishLoadmore();
        trefreshlayout.finishRefreshing();
        if (methodName.equals("deleteMyCollection")) {
            try {
                if (!TextUtils.isEmpty(result)) {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject object = jsonObject.getJSONObject("status");
                    if (object != null) {
                        int code = object.getInt("code");
                        // Only status code 200 counts as deleted. The list reloads from page 1 so
                        // that positions and the mirror list match the server again. Other codes
                        // are ignored without a message.
                        if (code == 200) {
                            ToastUtil.show(getActivity(), "已删除", 2000);
                            currentPage = 1;
                            initData();

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (methodName.equals("getMyCollection")) {
            if (!TextUtils.isEmpty(result)) {
                Log.d("Tag", result);
                Gson gson = new Gson();
                MyCollectionGood bean = gson.fromJson(result, MyCollectionGood.class);
                if (bean != null) {
                    if (bean.getStatus().getCode() == 200) {
                        haveData(true);
                        final MyCollectionGood.ResultBean resultBean = bean.getResult();
                        if (resultBean != null && resultBean.getMyCollectionList()!= null) {

                            // Binding is posted as a later message; the list view has already been
                            // made visible above.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    bindData(resultBean);
                                }
                            });
                        }
                    } else {
                        // On a rejected page the empty view appears only for page 1, and a later
                        // page number is rolled back before the server's message is toasted.
                        // Example: page 3 is rejected, currentPage goes back to 2, and the next
                        // load-more asks for 3 again.
                        onEmpty(methodName);
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ToastUtil.show(getActivity(), bean.getStatus().getMessage(), 2000);
                    }
                }

            }
        }
    }

    @Override
    public void onEmpty(String methodName) {
        // Only page 1 switches to the empty view; rows already loaded stay when a later page
        // fails.
        if (currentPage == 1) {
            haveData(false);
        }
    }

    @Override
    public void onFailures(String methodName) {
        // Stops both spinners and rolls back a failed list page in the same way as a rejected one;
        // delete failures leave paging as it is.
        trefreshlayout.finishRefreshing();
        trefreshlayout.finishLoadmore();
        onEmpty(methodName);
        if ("getMyCollection".equals(methodName) && currentPage > 1) {
            currentPage--;
        }

    }

    @Override
    public void onShowProgress(String methodName) {
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String methodName) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String methodName) {
        // Only list requests roll the page back; a network error on a delete leaves currentPage
        // unchanged.
        if ("getMyCollection".equals(methodName) && currentPage > 1) {
            currentPage--;
        }
    }
}
