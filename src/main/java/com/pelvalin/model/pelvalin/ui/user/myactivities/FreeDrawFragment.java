/*
 * Loads the signed-in user's draw list of type 2 page by page and shows it in a pull-to-refresh
 * list. initView sets up the list and listeners and then calls initData. initData reads the user
 * id and token, posts a getMyDrawList request with the current page, page size and type, and
 * handles the reply in an inline callback. Refresh resets currentPage to 1 and reloads, while
 * load-more moves forward only while currentPage is below the pageCount from the last reply. Page
 * 1 replaces the adapter's rows and later pages append; a failed page steps currentPage back, and
 * an empty first page swaps the list for an empty-state text.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities;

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
import com.pelvalin.model.pelvalin.ui.user.myactivities.adapter.MyActivitiesAdapter;
import com.pelvalin.model.pelvalin.ui.user.myactivities.bean.ActivitiesInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeDrawFragment extends BaseFragmentNoLazy {
    private TwinklingRefreshLayout trefreshlayout;
    private String token;
    private RecyclerView recyclerView;
    private MyActivitiesAdapter adapter;
    /**
     * Fixed list type sent as the "type" request parameter on every call.
     */
    private int type = 2;
    /**
     * Kept next to the adapter's rows. It is set to null in onBaseDestroyView, and the posted
     * parse step checks for that null to stop once the view is gone.
     */
    private List<LuckDrawEntity.ResultBean.DrawListBean> drawListBeans;
    private TextView view_empty;
    private String userId = "";
    /**
     * currentPage is the 1-based page being requested. pageCount stays 0 until a non-empty reply
     * arrives, so load-more before that just finishes without a request.
     */
    private int currentPage = 1;
    private int countPerPage = 10;
    private int pageCount = 0;


    @Override
    public void onResume() {
        super.onResume();
        // initData reads userId and token itself as well.
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());

    }

    @Override
    protected void initView(View view) {
        trefreshlayout = (TwinklingRefreshLayout) view.findViewById(R.id.trefreshlayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        view_empty=(TextView) view.findViewById(R.id.tv_empty);
        drawListBeans = new ArrayList<>();
        initRecyclerview();
        initListener();
        // Called last because the response callback uses adapter and trefreshlayout, which must
        // already be set.
        initData();

    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyActivitiesAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Bottom overscroll is hidden, but load-more stays enabled so pulling up triggers
        // onLoadMore.
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);


    }

    private void initListener() {
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Posting to a Handler runs the reload on the next pass of this thread's looper,
                // after the refresh callback has returned.
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {

                        currentPage=1;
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
                        // Example: with pageCount 3 and currentPage 3, no request is made and only
                        // the load-more spinner is closed.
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
                // Clicks are dispatched by the id of the clicked child view; only these two ids
                // react, each with a short toast.
                switch (view.getId()) {
                    case R.id.item_look_number:
                        ToastUtil.show(getActivity(), "number", 2000);
                        break;
                    case R.id.rl_viewgroup:
                        ToastUtil.show(getActivity(), "rl", 2000);
                        break;
                }
            }
        });
    }

    @Override
    protected void onBaseDestroyView() {
        // Nulling the list also works as a "view destroyed" flag for a reply whose parse step is
        // still queued.
        if (drawListBeans != null) {
            drawListBeans.clear();
            drawListBeans = null;
        }
    }

    private void initData() {
        // Read again on every request so that a login change since the last load is picked up.
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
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
                // Both spinners are closed before the body is looked at; an empty response string
                // leaves the list unchanged.
                trefreshlayout.finishRefreshing();
                trefreshlayout.finishLoadmore();
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // Parsing is queued on the Handler and skipped entirely if the view has
                        // been destroyed in the meantime.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (drawListBeans == null) {
                                    return;
                                }
                                Gson gson = new Gson();
                                ActivitiesInfo info;
                                try {
                                    // If the reply does not parse, the step returns quietly and
                                    // the current rows stay.
                                    info = gson.fromJson(response, ActivitiesInfo.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                                if (info != null) {
                                    if (info.getStatus().getCode() == 200) {
                                        if (info.getResult() != null && info.getResult().getMyDrawList() != null && info.getResult().getMyDrawList().size() > 0) {
                                            // pageCount is refreshed from every non-empty page, so
                                            // a total that changes on the server is followed.
                                            pageCount = info.getResult().getPageCount();
                                            if (currentPage == 1) {
                                                // Page 1 replaces everything. drawListBeans then
                                                // refers to the list from the reply instead of the
                                                // cleared one, and the list is shown again in case
                                                // the empty text was up.
                                                drawListBeans.clear();
                                                adapter.setDatas(info.getResult().getMyDrawList());
                                                drawListBeans =info.getResult().getMyDrawList();
                                                haveData(true);
                                            } else {
                                                adapter.addDatas(info.getResult().getMyDrawList());
                                                drawListBeans.addAll(info.getResult().getMyDrawList());

                                            }

                                        } else {
                                            // A status-200 reply with no rows shows the empty text
                                            // only on page 1; a short later page leaves the loaded
                                            // rows.
                                            onEmpty(method);
                                        }
                                    } else {
                                        onEmpty(method);
                                        ToastUtil.show(getActivity(),info.getStatus().getMessage(),2000);
                                        // Rolls back the page advanced by load-more. For example,
                                        // a failed page 3 resets currentPage to 2, so the next
                                        // load-more asks for page 3 again.
                                        if (currentPage > 1) {
                                            currentPage--;
                                        }
                                    }
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            }

            @Override
            public void onFailures(String response) {
                trefreshlayout.finishRefreshing();
                trefreshlayout.finishLoadmore();
                // Failure reuses onEmpty, so the empty text appears only if this was a first-page
                // load.
                onEmpty(response);
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onShowProgress(String response) {
                showProcessDialog();
            }

            @Override
            public void onNetError(String response) {
                // A network error is handled exactly like a failure.
                onFailures(response);
            }

            @Override
            public void onHideProgress(String response) {
                dismissProcessDialog();
            }

            @Override
            public void onEmpty(String response) {
                if (currentPage==1){
                    haveData(false);

                }
            }
        });
    }
    /**
     * Makes exactly one of the list and the empty text visible.
     */
    private void haveData(boolean isHave) {
        trefreshlayout.setVisibility(isHave ? View.VISIBLE : View.GONE);
        view_empty.setVisibility(isHave ? View.GONE : View.VISIBLE);
    }
    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected int setContentView() {
        // Uses the same layout as IntegralDrawFragment, which provides the refresh layout, the
        // list and tv_empty.
        return R.layout.act_collectcirclefragment;
    }
}
