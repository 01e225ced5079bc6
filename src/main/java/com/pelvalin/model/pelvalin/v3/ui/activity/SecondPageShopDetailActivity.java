/*
 * Shows a two-column grid of goods for a second-level page, with a header image, pull-to-refresh
 * and paged loading. Intent extras read at start decide whether the presenter's sale-list call
 * (code "2" or "9") or its filtered search call is used. The presenter answers through
 * notifyAdapterData or errorState, which append to the shared list and end the refresh animation.
 * The filter button opens SecondQueryConditionActivity, whose confirm step posts an
 * EventBusRefreshQueryBean back here; that event resets paging and reloads with the new brand,
 * label and sort values.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.adapter.WearFooterChildAdapter2;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;
import com.pelvalin.model.pelvalin.v3.contract.SecondPageDetailContract;
import com.pelvalin.model.pelvalin.v3.model.EventBusCollBean;
import com.pelvalin.model.pelvalin.v3.model.EventBusRefreshQueryBean;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;
import com.pelvalin.model.pelvalin.v3.presenter.SecondPageDetailPresent;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二级主页商品列表页面
 */
public class SecondPageShopDetailActivity extends BaseActivityMVP<SecondPageDetailContract.Presenter> implements SecondPageDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView mImageViewBack;
    @BindView(R.id.tv_title)
    TextView mTextViewTitle;
    @BindView(R.id.iv_sx)
    ImageView mImageViewSX;

    @BindView(R.id.rl_content)
    RecyclerView mRecyclerContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.text_state)
    TextView mTextViewError;
    @BindView(R.id.refresh)
    TextView mTextViewRefresh;
    @BindView(R.id.ll_error)
    LinearLayout mLinearError;

    private String type;
    private String typeArrayItem;
    private String imgUrl;
    /**
     * Item count of the most recent page, used by onLoadMore to detect a short final page.
     */
    private int tempSize;
    private String serNo;
    private String serialNo;
    private String titleName;
    private String brandId;

    /**
     * One-based page index; refreshComplete reads it to choose between ending a refresh or a
     * load-more.
     */
    private int page = 1;
    private int pageSize = 20;
    private WearFooterChildAdapter2 adapter;
    /**
     * Total item count reported by the presenter, compared with list.size() to stop paging.
     */
    private int totalSize = 0;
    /**
     * Items from every page loaded so far, handed to the adapter; it is cleared on refresh and on
     * filter events.
     */
    private List<SearchGoodsEntity.ListBean> list = new ArrayList<>();
    private String searchText = "";
    /**
     * Default sort, also restored when a filter event carries an empty sort type.
     */
    private String sortType = "SORT_NUMBER_ASC";
    private String brandNames;
    private String labelNames;
    /**
     * Passed to loadData; a filter event sets it to false.
     */
    private boolean isAll = false;
    private Home4ZoneModel.MultiZone multiZone;
    /**
     * When true, tapping the header closes the screen instead of navigating.
     */
    private boolean isZP = false;

    /**
     * Ends the pull or load-more animation as well, so the indicator stops whenever loading
     * finishes.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        refreshComplete();
    }

    /**
     * 完成刷新
     */
    private void refreshComplete(){
        // Page 1 means a first load or a pull-to-refresh; any higher page came from load-more.
        if (page == 1){
            mRefreshLayout.finishRefresh();
        }else{
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_second_page_shop_detail;
    }

    @Override
    protected void initActivity() {
        isNeedSetCustomDensity = false;
    }

    /**
     * Order matters: intent data must be read before setAdapter uses serialNo, the adapter must
     * exist before initView adds the header, and getData needs all of these. The isRegistered
     * guard avoids EventBus throwing on a second register.
     */
    @Override
    protected void initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        getIntentData();
        setAdapter();
        initView();
        getData();
    }

    private void setAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        adapter = new WearFooterChildAdapter2(list , -1, serialNo);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Every seventh cell spans both columns; e.g. positions 6, 13 and 20 give
                // (position + 1) % 7 == 0 and return 2, while position 5 returns 1.
                if (position != 0 && (position + 1) % 7 == 0){
                    return 2;
                }
                return 1;
            }
        });
        mRecyclerContent.setLayoutManager(gridLayoutManager);
        mRecyclerContent.setHasFixedSize(true);
        mRecyclerContent.setNestedScrollingEnabled(false);
        mRecyclerContent.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_sx, R.id.refresh})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Retry button repeats the request for the current page with the current filters.
            case R.id.refresh:
                getData();
                break;
            case R.id.iv_sx:
                // brandId is sent as "level2Id", which the filter screen uses to fetch and cache
                // its filter groups.
                Intent intent = new Intent(getApplicationContext(), SecondQueryConditionActivity.class);
                intent.putExtra("level2Id", brandId);
                startActivity(intent);
                break;
            case R.id.iv_bg:
            startActivity(new Intent(this, BuyVipActivity.class));
            break;
        }
    }

    @Override
    protected SecondPageDetailPresent onCreatePresenter() {
        return new SecondPageDetailPresent();
    }
    /**
     * Reads the launch extras; the "title" extra becomes the search text.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        titleName = intent.getStringExtra("titleName");
        type = intent.getStringExtra("type");
        imgUrl = intent.getStringExtra("imgUrl");
        searchText = intent.getStringExtra("title");
        brandId = intent.getStringExtra("brandId");
        typeArrayItem = intent.getStringExtra("typeArrayItem");
        serNo = intent.getStringExtra("serNo");
        isAll = intent.getBooleanExtra("isAll", false);
        isZP = intent.getBooleanExtra("isZP", false);
        serialNo = intent.getStringExtra("serialNo");
        // This serial number hides the filter button.
        if ("V32X-NO DEPOSI".equals(serialNo)){
            mImageViewSX.setVisibility(View.GONE);
        }
        multiZone = (Home4ZoneModel.MultiZone) intent.getSerializableExtra("multiZone");
        // Clears the static filter selections kept by the filter screen so this screen starts
        // without filters.
        SecondQueryConditionActivity.processReset();
    }

    /**
     * The two sale lists take only page and code, so the filter button is hidden for them; every
     * other serial number uses the full filtered search.
     */
    private void getData() {
        if ("V32X-SELL".equals(serialNo)){
            //热销
            mPresenter.loadSaleData(page, pageSize,"2");
            mImageViewSX.setVisibility(View.GONE);
        } else if ("V32X-SHUZICANGPIN".equals(serialNo)){
            mPresenter.loadSaleData(page, pageSize,"9");
            mImageViewSX.setVisibility(View.GONE);
        } else{
            mPresenter.loadData(type, page, pageSize, searchText, brandId,typeArrayItem,brandNames,labelNames,sortType,isAll);
        }

    }

    private void initView() {
        if (!StringUtils.isNullOrEmpty(titleName)) {
            mTextViewTitle.setText(titleName);
        }
        // Header image depends on serialNo; with no image URL the header is hidden, except for
        // "V32X-SELL", which uses a local drawable.
        ImageView headView = new ImageView(this);
        if ("V32X-SELL".equals(serialNo)){
            headView.setBackgroundResource(R.drawable.img_sm_bg);
        }else if ("V32X-SHUZICANGPIN".equals(serialNo)){
            if (!StringUtils.isNullOrEmpty(imgUrl)){
                GlideUtils.getInstance().loadImage(this, headView, imgUrl);
            }else{
                headView.setVisibility(View.GONE);
            }
        }else{
            if ("ADORN_LOW".equals(typeArrayItem)) {
                headView.setBackgroundResource(R.drawable.img_mianya_bg);//特殊图片处理
            } else {
                if (!StringUtils.isNullOrEmpty(imgUrl)) {
                    GlideUtils.getInstance().loadImage(this, headView, imgUrl);
                } else {
                    headView.setVisibility(View.GONE);
                }
            }
        }
        // Fixed height of 300dp converted to pixels.
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(this, 300)));
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isZP){
                    finish();
                    return;
                }
                // Header taps do nothing further for a user who is not logged in.
                if (!UserInfoUtils.isLogin(SecondPageShopDetailActivity.this)) return;
                // These branches compare serNo, a separate extra from the serialNo that chose the
                // header image.
                if ("V32X-NO DEPOSI".equals(serNo)){
                    Intent lightIntent = new Intent(SecondPageShopDetailActivity.this, BuyVipActivity.class);
                    startActivity(lightIntent);
                } else if ("V32X-SHUZICANGPIN".equals(serNo)){
                    // Only link types HREF_INNER or HREF_OUTNER open goods detail for the related
                    // object id; any other type opens the VIP page. multiZone must be present on
                    // this path.
                    if (!StringUtils.isNullOrEmpty(multiZone.getRelevanceTypeNo()) && (multiZone.getRelevanceTypeNo().equals("HREF_INNER") || multiZone.getRelevanceTypeNo().equals("HREF_OUTNER"))){
                        MS2FC.toGoodsDetailsActivity(multiZone.getRelevanceObjectId(), "2");
                    }else{
                        Intent lightIntent = new Intent(SecondPageShopDetailActivity.this, BuyVipActivity.class);
                        startActivity(lightIntent);
                    }
                }
            }
        });
        adapter.addHeaderView(headView);

        /** 下拉刷新 上拉加载 **/
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops paging once the collected items reach the total or the last page came back
                // short; e.g. totalSize 45 and pageSize 20 give pages of 20, 20 and 5, and after
                // the third tempSize 5 < 20 ends loading.
                if (list.size() >= totalSize || tempSize < pageSize) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is advanced before the request; errorState steps it back if that
                    // load fails.
                    page++;
                    getData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 before the request makes refreshComplete end the refresh
                // animation rather than load-more.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void notifyAdapterData(List<SearchGoodsEntity.ListBean> list, int totalSize) {
        tempSize = list.size();
        this.totalSize = totalSize;
        this.list.addAll(list);
        // When totalSize is odd and the page just received holds at least totalSize items, a
        // trailing type-1 item with the more_shop drawable is added; e.g. totalSize 7 with one
        // page of 7 gives 8 items.
        if (this.totalSize % 2 != 0 && list.size() >= this.totalSize){
            SearchGoodsEntity.ListBean bean = new SearchGoodsEntity.ListBean();
            bean.setDrawableLocal(getResources().getDrawable(R.mipmap.more_shop));
            bean.setType(1);
            this.list.add(bean);
        }
        adapter.notifyDataSetChanged();
        refreshComplete();
    }

    @Override
    public void errorState(boolean netError, boolean emptyList, boolean loadMoreError, String msg) {
        // With nothing shown, any error flag shows the error panel with msg, and no flag hides it.
        if (list == null || list.size() == 0) {
            if (netError || emptyList || loadMoreError){
                mLinearError.setVisibility(View.VISIBLE);
                mTextViewError.setText(msg);
            }else{
                mLinearError.setVisibility(View.GONE);
            }
        } else {
            if (loadMoreError) {
                // With items already shown, a failed load-more rolls the page back so the next
                // attempt asks for the same page, and only a toast is shown.
                page--;
                ToastUtil.showShort(this, msg);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Object msg){
        if (msg instanceof EventBusCollBean){
            EventBusCollBean bean = (EventBusCollBean) msg;
            // Position -1 carries no list index and is ignored; other positions index into list.
            if (bean.getPosition() == -1) return;
            if (null != list){
                list.get(bean.getPosition()).setIfLike(bean.getIfLike());
                adapter.notifyDataSetChanged();
            }
        }else if (msg instanceof EventBusRefreshQueryBean){
            // A new filter clears the grid and restarts from page 1.
            list.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            // If autoRefresh returns true, the onRefresh listener performs the reload; otherwise
            // getData is called below.
            boolean refreshing = mRefreshLayout.autoRefresh();
            EventBusRefreshQueryBean bean = (EventBusRefreshQueryBean) msg;
            brandNames = TextUtils.isEmpty(bean.getBrandName()) ? "" : bean.getBrandName();
            labelNames = TextUtils.isEmpty(bean.getLabelName()) ? "" : bean.getLabelName();
            // Empty values become "" for names and the default for sort before they reach
            // loadData.
            sortType = TextUtils.isEmpty(bean.getSortType()) ? "SORT_NUMBER_ASC" : bean.getSortType();
            // Any filter value turns off isAll for the next request.
            if (!StringUtils.isNullOrEmpty(brandNames) || !StringUtils.isNullOrEmpty(sortType) || !StringUtils.isNullOrEmpty(labelNames)){
                isAll = false;
            }
            Log.e("djb", brandNames + "\n" + labelNames + "\n" + sortType);
            if (!refreshing) {
                getData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so EventBus holds no reference to the destroyed activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
