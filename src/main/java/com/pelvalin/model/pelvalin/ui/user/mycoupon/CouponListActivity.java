/*
 * Shows a paged list of the signed-in user's current draw tickets and links to
 * CouponHistoryListActivity through the tv_draw_history header text. Each resume reloads the
 * credentials and page 1. Refresh and load-more set currentPage after a 10 ms delay and call
 * initData, which posts a "getUserDrawTicket" request with this activity as the handler. onSucess
 * replaces the rows on page 1 and appends them on later pages. The error callbacks roll the page
 * back and swap in the network-error layout only when no rows are shown. Tapping any ticket posts
 * a MessageEvent on the default EventBus and opens V2Activity.
 */
package com.pelvalin.model.pelvalin.ui.user.mycoupon;

import android.content.Intent;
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
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.adapter.CouponAdapter;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.bean.CouponListInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.work.cash.V2Activity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CouponListActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_draw_history)
    TextView tv_draw_history;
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
     * currentPage starts at 1 and always names the page the last request asked for. pageCount is
     * stored from each successful response.
     */
    private int currentPage=1,pageCount;
    private CouponAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the credentials here instead of in onCreate picks up a different signed-in user
        // each time the screen returns. The page is reset so the list is rebuilt from the start.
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
        // ButterKnife has to bind before the init methods, since they all touch the bound views.
        // It also installs the @OnClick listeners that initListener may replace.
        ButterKnife.bind(this);
        initView();
        initRecyclerview();
        initListener();
    }

    private void initView() {
        tv_title.setText("优惠券");
        // Only this screen reveals the history link. onClick routes taps on it to
        // CouponHistoryListActivity.
        tv_draw_history.setVisibility(View.VISIBLE);
        tv_draw_history.setText("历史奖券");
    }

    private void initRecyclerview(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter();
        // The adapter gets false here, while CouponHistoryListActivity gives it true.
        adapter.setIsUse(false);
        recyclerView.setAdapter(adapter);

        TextView tv_empty = (TextView)View.inflate(this,R.layout.include_empty_tv,null);
        tv_empty.setText("优惠券还没向您招手哦~");
        // The adapter displays this text whenever its data is empty, such as after onEmpty clears
        // page 1.
        adapter.setEmptyView(tv_empty);
        // 设置样式
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
    }

    private void initData(){
        // With no user id the request is skipped, but the spinners are finished so the gesture
        // does not hang. The rows already shown stay as they are.
        if (TextUtils.isEmpty(userid)){
            twinklingRefreshLayout_close();
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            // The JSON sent has method, userid and token at the top level, plus params with
            // currentPage and a fixed pageSize of 20.
            obj.put("method","getUserDrawTicket");
            obj.put("userid",userid);
            obj.put("token",token);

            JSONObject objChild = new JSONObject();
            objChild.put("currentPage",currentPage);
            objChild.put("pageSize",20);
            obj.put("params",objChild);
            // The tag "getUserDrawTicket" is what onSucess checks, so both strings must change
            // together.
            AsyncHttpClientHelper.with().post("getUserDrawTicket", UrlValue.USER,obj,this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initListener(){
        // Set after ButterKnife.bind, this listener replaces the @OnClick one for tv_retry. Retry
        // taps therefore run here, without the AntiShake.check in onClick.
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPage = 1;
                initData();
            }
        });
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reset happens in the delayed task, 10 ms after the pull gesture.
                        currentPage = 1;
                        initData();
                    }
                }, 10);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is incremented before the request is sent. onFailures,
                        // onNetError and a non-200 status decrement it again, so a failed load of
                        // page 3 leaves currentPage at 2.
                        currentPage++;
                        initData();
                    }
                }, 10);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event is posted before the new screen starts, and every item leads to the
                // same V2Activity regardless of position. The bundle is handed to BaseActivity's
                // startActivity(Class, Bundle).
                EventBus.getDefault().post(new MessageEvent("2"));
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putInt("activeType",2);
                bundle.putString("flag","DRAW_ACTIVITY_LIST");
                startActivity(V2Activity.class,bundle);
            }
        });
    }

    @OnClick({R.id.img_return,R.id.tv_retry,R.id.tv_draw_history})
    public void onClick(View v){
        // A click is skipped when AntiShake.check returns true for this view id.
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
            case R.id.tv_draw_history://历史奖券
                startActivity(new Intent(CouponListActivity.this,CouponHistoryListActivity.class));
                break;
        }
    }

    @Override
    public void onSucess(String result, String tag) {
        // The spinners are closed before any checks, so they also close for parse errors and
        // unmatched tags.
        twinklingRefreshLayout_close();
        if (tag.equals("getUserDrawTicket")){
            CouponListInfo info;
            try {
                // A parse failure is logged and returns without touching the rows or currentPage.
                info = new Gson().fromJson(result, CouponListInfo.class);
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            if (info!=null && info.getStatus()!=null){
                // Any parsed status restores the list and hides the error layout that netWorkError
                // showed.
                trefreshlayout.setVisibility(View.VISIBLE);
                include_layout_network_error.setVisibility(View.GONE);
                if (info.getStatus().getCode()==200){
                    if (info.getResult() != null){
                        CouponListInfo.ResultBean couponListBean = info.getResult();
                        pageCount = couponListBean.getPageCount();
                        if ( couponListBean.getUserDraTicketList() != null && couponListBean.getUserDraTicketList().size() > 0){

                            // Page 1 replaces the rows and later pages append. For example, two
                            // loads of 20 rows show 40, and a refresh then shows only the new
                            // first 20.
                            if (currentPage == 1){
                                adapter.setNewData(couponListBean.getUserDraTicketList());
                            }else {
                                adapter.addData(couponListBean.getUserDraTicketList());
                            }
                        }else {
                            onEmpty(tag);
                        }
                    }
                }else {
                    // A non-200 response clears the list only on page 1, shows the server's
                    // message and steps the page back.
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
        // Clearing only on page 1 lets the empty view show on a first load, while an empty later
        // page keeps the rows already loaded.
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
        // With rows on screen only the toast appears. The error layout is used only when the list
        // is empty.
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
        // The refresh layout is hidden together with its pull gestures, leaving tv_retry or a
        // resume to reload.
        if (trefreshlayout != null){
            trefreshlayout.setVisibility(View.GONE);
        }
        include_layout_network_error.setVisibility(View.VISIBLE);
    }

    private void twinklingRefreshLayout_close(){
        try {
            // Both finish calls are made because the request may have come from either gesture.
            // Any exception from the layout is logged and ignored.
            if (trefreshlayout != null){
                trefreshlayout.finishLoadmore();//完成上拉加载更多
                trefreshlayout.finishRefreshing();//完成下拉刷新
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
