/*
 * Shows a paged list of the signed-in user's past draw tickets. onResume reads the user id and
 * token and requests page 1. Pull-to-refresh resets the page to 1 and load-more advances it, each
 * after a one-second delay, and initData posts the request with this activity as the response
 * handler. onSucess replaces the adapter's rows on page 1 and appends them on later pages. The
 * failure callbacks roll currentPage back and show the network-error layout only when the list is
 * empty, so currentPage ties each request to how its result is merged.
 */
package com.pelvalin.model.pelvalin.ui.user.mycoupon;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.adapter.CouponAdapter;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.bean.CouponListInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class CouponHistoryListActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    private String userid,memberid,token;
    /**
     * currentPage is the page that the next or in-flight request asks for, starting at 1.
     * pageCount is overwritten by each successful response.
     */
    private int currentPage=1,pageCount;
    private CouponAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Credentials are re-read on every resume, so a change of user takes effect when the
        // screen returns, and the list restarts at page 1. onResume runs after onCreate, so the
        // views and adapter are bound before initData uses them.
        userid = UserInfoUtils.getUserId(this);
        memberid = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        currentPage = 1;
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // Binding has to come first because initView, initRecyclerview and initListener all
        // dereference the bound views.
        ButterKnife.bind(this);
        initView();
        initRecyclerview();
        initListener();
    }

    private void initView() {
        tv_title.setText("历史奖券");
    }

    private void initRecyclerview(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter();
        // This passes true to the same adapter class that CouponListActivity configures with
        // false.
        adapter.setIsUse(true);
        recyclerView.setAdapter(adapter);

        TextView tv_empty = (TextView)View.inflate(this,R.layout.include_empty_tv,null);
        tv_empty.setText("优惠券还没向您招手哦~");
        // The adapter shows this view whenever its data is empty, for example after onEmpty clears
        // page 1.
        adapter.setEmptyView(tv_empty);
        // 设置样式
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
    }

    private void initData(){
        // Without a user id no request is sent, but the spinners are still finished so that a pull
        // gesture does not stay open.
        if (TextUtils.isEmpty(userid)){
            twinklingRefreshLayout_close();
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            // The body carries method, userid, token and a nested params object holding
            // currentPage and a fixed pageSize of 20.
            obj.put("method","getUserHistoryDrawTicket");
            obj.put("userid",userid);
            obj.put("token",token);

            JSONObject objChild = new JSONObject();
            objChild.put("currentPage",currentPage);
            objChild.put("pageSize",20);
            obj.put("params",objChild);
            // The tag passed here must equal the string that onSucess compares against, or the
            // response is dropped.
            AsyncHttpClientHelper.with().post("getUserHistoryDrawTicket", UrlValue.USER,obj,this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initListener(){
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The page is reset only when the delayed task runs, one second after the gesture.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = 1;
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request. The failure paths undo this, so
                        // a retried load-more asks for the same page again.
                        currentPage++;
                        initData();
                    }
                }, 1000);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @OnClick({R.id.img_return,R.id.tv_retry})
    public void onClick(View v){
        // A click is ignored when AntiShake.check returns true for this view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()){
            case R.id.img_return://退出
                finish();
                break;
            case R.id.tv_retry://重试
                currentPage = 1;
                initData();
                break;
        }
    }

    @Override
    public void onSucess(String result, String tag) {
        // Both spinners are finished first, so they close even when parsing fails or the tag does
        // not match.
        twinklingRefreshLayout_close();
        if (tag.equals("getUserHistoryDrawTicket")){
            CouponListInfo info;
            try {
                info = new Gson().fromJson(result, CouponListInfo.class);
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            if (info!=null && info.getStatus()!=null){
                // Any parsed status undoes netWorkError by bringing the list back and hiding the
                // error layout.
                trefreshlayout.setVisibility(View.VISIBLE);
                include_layout_network_error.setVisibility(View.GONE);
                if (info.getStatus().getCode()==200){
                    if (info.getResult() != null){
                        CouponListInfo.ResultBean couponListBean = info.getResult();
                        pageCount = couponListBean.getPageCount();
                        if ( couponListBean.getHistoryUserDraTicketList() != null && couponListBean.getHistoryUserDraTicketList().size() > 0){

                            // Page 1 replaces the rows so a refresh does not duplicate them, and
                            // later pages append. For example, after pages 1 and 2 have shown 40
                            // rows, a refresh leaves only the 20 rows just returned.
                            if (currentPage == 1){
                                adapter.setNewData(couponListBean.getHistoryUserDraTicketList());
                            }else {
                                adapter.addData(couponListBean.getHistoryUserDraTicketList());
                            }
                        }else {
                            onEmpty(tag);
                        }
                    }
                }else {
                    // On a non-200 code the server message is shown and the page is rolled back.
                    // For example, a rejected load-more of page 3 leaves currentPage at 2.
                    onEmpty(tag);
                    showToast( info.getStatus().getMessage());
                    if (currentPage > 1){
                        currentPage--;
                    }
                }
            }
        }
    }

    @Override
    public void onEmpty(String tag) {
        twinklingRefreshLayout_close();
        // Only page 1 clears the rows, which lets the empty view appear. An empty later page keeps
        // the rows already loaded.
        if (currentPage==1){
            adapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void onFailures(String tag) {
        twinklingRefreshLayout_close();
        showToast("服务器异常,请稍后重试");
        if (currentPage > 1){
            currentPage--;
        }
        // The error layout replaces the list only when there is nothing to show; otherwise only
        // the toast appears.
        if (adapter==null || adapter.getItemCount() <=0){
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
        showToast("网络异常,请稍后重试");
        if (currentPage > 1){
            currentPage--;
        }
        if (adapter==null || adapter.getItemCount() <=0){
            netWorkError();
        }
    }

    private void netWorkError(){
        // Hiding the refresh layout also removes its gestures, so from here tv_retry or a resume
        // starts the next request.
        if (trefreshlayout != null){
            trefreshlayout.setVisibility(View.GONE);
        }
        include_layout_network_error.setVisibility(View.VISIBLE);
    }

    private void twinklingRefreshLayout_close(){
        // Both finish calls are made because either gesture may have started the request. Any
        // exception from the layout is logged and swallowed.
        try {
            if (trefreshlayout != null){
                trefreshlayout.finishLoadmore();//完成上拉加载更多
                trefreshlayout.finishRefreshing();//完成下拉刷新
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
