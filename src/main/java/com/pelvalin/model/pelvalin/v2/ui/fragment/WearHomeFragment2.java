/*
 * Shows a wear goods home page: the presenter first calls setAdapter with a zone list, a first
 * page of goods and a total, and later calls addDataNotify with further pages as the user pulls to
 * load more. Zones are flattened into multiDataList and flBannerList, the category zone also fills
 * a list in the two-level refresh header, and goods whose ids already appear in a zone are
 * skipped. Scrolling the grid slides the title bar away or back. EventBus carries like-state
 * updates and login refreshes in, and header open/close strings out. The adapter is created only
 * in setAdapter, so addDataNotify, the span lookup and like updates all need setAdapter to have
 * run first.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentMVP;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.mvp.WearHomeContract;
import com.pelvalin.model.pelvalin.v2.presenter.WearHomePresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;
import com.pelvalin.model.pelvalin.v2.ui.adapter.WearHomeAdapter2;
import com.pelvalin.model.pelvalin.v2.ui.wiget.MoreHeadLayout;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;
import com.pelvalin.model.pelvalin.v2.utils.dialogadapter.WearHomeFLAdapter;
import com.pelvalin.model.pelvalin.v3.model.EventBusCollBean;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 佩戴页面
 */

public class WearHomeFragment2 extends BaseFragmentMVP<WearHomePresenter> implements WearHomeContract.View {

    @BindView(R.id.refresh)
    TextView mTextViewRefresh;
    @BindView(R.id.text_state)
    TextView mTextViewError;
    @BindView(R.id.rl_title)
    RelativeLayout mRelativeTitle;
    @BindView(R.id.ll_error)
    LinearLayout mLinearError;

    @BindView(R.id.rl_content)
    RecyclerView mRecyclerViewContent;
    @BindView(R.id.rl_header)
    RecyclerView mRecyclerTwoLever;
    @BindView(R.id.towLeverHeader)
    TwoLevelHeader mTowLeverHeader;
    @BindView(R.id.more_head)
    MoreHeadLayout moreHeadLayout;
    @BindView(R.id.iv_search)
    ImageView mImageViewSearch;


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    ///数据
    private WearHomeAdapter2 adapter;
    /**
     * Zone data from the last setAdapter call; it stays null until the first full load succeeds,
     * and errorState uses that to choose between the full error panel and a toast.
     */
    private Home4ZoneModel.ZoneList dataList;
    /**
     * Flattened rows shown by the grid adapter. The same instance is cleared and refilled by
     * setAdapter and appended to by load more, and EventBusCollBean positions index straight into
     * it.
     */
    private List<Home4ZoneModel.MultiZone> multiDataList = new ArrayList<>();
    /**
     * Line zones of the first HOME_B1 zone, handed to the adapter together with the main rows.
     */
    private List<Home4ZoneModel.MultiZone> flBannerList = new ArrayList<>();
    /**
     * One-based page number: getData resets it to 1, load more raises it before the request, and a
     * failed load more lowers it again.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Total goods count reported by the latest response, compared with currentCount to stop
     * paging.
     */
    private int totalCount;

    /**
     * Goods ids that already appear in any zone, used only through key lookup so those goods are
     * not added twice from the search pages; key and value are the same id.
     */
    private Map<String, String> shopIdMap = new HashMap<>();
    /**
     * Goods received since the last setAdapter, counting duplicates that were skipped, so it can
     * reach totalCount even when some goods are never shown.
     */
    private int currentCount = 0;

    /***
     * 页面停止时栈顶Activity的类名
     */
    private String topActivityName;

    /**
     * Forgets the class name recorded in onStop when it equals the activity's launcherName, so
     * that name is not kept after the fragment starts again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            final MainActivity2 activity = (MainActivity2) getActivity();

            if (!StringUtils.isNullOrEmpty(activity.launcherName)) {
                if (activity.launcherName.equals(topActivityName)) {
                    topActivityName = null;
                }
            }
        }
    }


    /**
     * While the fragment is visible, records the class name of the top activity of the running
     * task at the moment it stops, for onStart to compare.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (!isHidden() && getActivity() != null) {
            final MainActivity2 activity = (MainActivity2) getActivity();
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                ActivityManager.RunningTaskInfo taskInfo = manager.getRunningTasks(1).get(0);
                if (taskInfo != null && taskInfo.topActivity != null) {
                    topActivityName = taskInfo.topActivity.getClassName();
                }
            }
        }
    }

    @Override
    protected void initEventAndData() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //设置监听事件
        initRecyclerScroll();
        // Listeners are set up before the request, so the first response finds the refresh layout
        // and scroll handling ready.
        initSmartLayout();
        //请求数据
        getData();

        // Tells other subscribers whether the two-level header has opened or closed by posting
        // plain strings; this fragment's own subscriber receives them too but matches neither
        // branch.
        moreHeadLayout.setOnChangeListener(new MoreHeadLayout.OnChangeListener() {
            @Override
            public void onChange(boolean isOpen) {
                if (isOpen) {
                    EventBus.getDefault().post("openTowLever");
                } else {
                    EventBus.getDefault().post("closeTowLever");
                }
            }
        });
    }

    /***
     * 初始化SmartLayout
     */
    private void initSmartLayout() {
        // The two-level header wraps a Material header and is enabled to open and to close by
        // pulling. Normal refresh is switched off, and onRefresh only finishes at once, so no data
        // is reloaded by a pull.
        mRefreshLayout.setRefreshHeader(mTowLeverHeader);
        mTowLeverHeader.setEnableTwoLevel(true);
        mTowLeverHeader.openTwoLevel(true);
        mTowLeverHeader.setRefreshHeader(new MaterialHeader(getContext()));
        mRefreshLayout.setEnableRefresh(false);

        mTowLeverHeader.setEnablePullToCloseTwoLevel(true);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging stops once the goods received so far, shown or skipped, reach the total
                // reported by the last response.
                if (currentCount >= totalCount) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is raised before the request; if it fails, errorState lowers it
                    // again so the next pull asks for the same page.
                    page = page + 1;
                    mPresenter.loadListData(page, size);
                }

            }
        });
    }

    /**
     * Starts a full load from page 1; a successful reply comes back through setAdapter, which
     * rebuilds every list.
     */
    private void getData() {
        page = 1;
        mPresenter.getWearListData(page, size);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    protected WearHomePresenter createPresenter() {
        return new WearHomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wear_home_layout2;
    }


    @OnClick({R.id.iv_search, R.id.refresh, R.id.iv_fl, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                if (getActivity() == null) {
                    break;
                }
                // Search opens only after zones have loaded with at least one main zone; otherwise
                // the tap does nothing.
                if (dataList != null && dataList.getMainZoneList() != null && dataList.getMainZoneList().size() > 0) {
                    Intent intent = new Intent(getActivity(), SearchActivity2.class);
                    intent.putExtra("businessType", "ZHULIN");
                    intent.putExtra("className", "WearFragment");
                    intent.putExtra("typeArrayItem", "ADORN");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.refresh:
                //请求数据
                mPresenter.getWearListData(page, size);
                break;
            case R.id.iv_fl:
                //dialog
                DialogUtils.getInstance().showFLDialog(getActivity(), dataList, new WearHomeFLAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(View view, Home4ZoneModel.MultiZone multiZone, boolean isMore) {
                        if (isMore) {
                            //全部
                            Intent intentGl = new Intent(mContext, SecondPageShopDetailActivity.class);
                            intentGl.putExtra("typeArrayItem", "ADORN");
                            intentGl.putExtra("isAll", true);
                            intentGl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            FCUtils.getContext().startActivity(intentGl);
                        } else {
                            //分类
                            Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                            intent.putExtra("type", multiZone.getRelevanceObjectNum());  //分区ID
                            intent.putExtra("titleName", multiZone.getNameZh());
                            intent.putExtra("imgUrl", multiZone.getBgImgURL());
                            intent.putExtra("typeArrayItem", "ADORN");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            FCUtils.getContext().startActivity(intent);
                        }
                        //关闭dialog
                        DialogUtils.getInstance().dismissDialog();
                    }
                });
                break;

            case R.id.iv_close:
                // Closes the two-level header from its close button.
                mTowLeverHeader.finishTwoLevel();
                break;
        }

    }

    @Override
    public void errorState(boolean isRefresh, boolean isEmptyId, boolean isLoadMore, String errorMsg) {
        // Before any data has loaded, any of the three failure flags shows the error panel with
        // the message, and no flag hides it. Once data exists, only load-more failures are
        // handled, and other failures are ignored so the shown page stays.
        if (dataList == null) {
            //显示正常业务的刷新状态
            if (isRefresh || isEmptyId || isLoadMore) {
                mLinearError.setVisibility(View.VISIBLE);
                mTextViewError.setText(errorMsg);
            } else {
                mLinearError.setVisibility(View.GONE);
            }
        } else {
            //追加数据的时候，
            if (isLoadMore) {
                // Example: a request for page 3 fails, page drops back to 2, and the next pull
                // requests page 3 again.
                page = page - 1;
                mRefreshLayout.finishLoadMore(false);
                ToastUtil.showShort(mContext, errorMsg);
            }
        }
    }

    @Override
    public void setAdapter(Home4ZoneModel.ZoneList zoneList, List<SearchGoodsEntity.ListBean> listBeans, int total) {
        // Both counters restart because the goods list is rebuilt from scratch; currentCount then
        // counts only the goods passed in this call.
        totalCount = total;
        currentCount = 0;
        dataList = zoneList;
        //二层表头部
        mRecyclerTwoLever.setLayoutManager(new LinearLayoutManager(mActivity));
        // The two-level header lists the line zones of the first HOME_B1 zone, the same source the
        // category dialog uses.
        WearHomeFLAdapter twoLeverAdapter = new WearHomeFLAdapter(mActivity, getZFlData(dataList));
        mRecyclerTwoLever.setAdapter(twoLeverAdapter);
        twoLeverAdapter.setOnItemClickListener(new WearHomeFLAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Home4ZoneModel.MultiZone multiZone, boolean isMore) {
                // A null zone gets a toast and opens nothing, since the extras below read from it.
                if (multiZone == null) {
                    ToastUtil.showShort(mActivity, "数据异常请重试~");
                    return;
                }
                // Unlike the dialog's more entry, this one also passes the zone id and background
                // image to the all-goods page.
                if (isMore) {
                    //全部
                    Intent intentGl = new Intent(mContext, SecondPageShopDetailActivity.class);
                    intentGl.putExtra("type", multiZone.getRelevanceObjectNum());  //分区ID
                    intentGl.putExtra("typeArrayItem", "ADORN");
                    intentGl.putExtra("isAll", true);
                    intentGl.putExtra("imgUrl", multiZone.getBgImgURL());
                    intentGl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intentGl);
                } else {
                    //分类
                    Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                    intent.putExtra("type", multiZone.getRelevanceObjectNum());  //分区ID
                    intent.putExtra("titleName", multiZone.getNameZh());
                    intent.putExtra("imgUrl", multiZone.getBgImgURL());
                    intent.putExtra("typeArrayItem", "ADORN");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intent);
                }
            }
        });

        //主内容
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // The lookup reads the adapter field, which is assigned later in this method,
                // before the layout first asks for spans.
                int itemWidth = adapter.getItemViewType(i);
                if (itemWidth == 0) {
                    return 2;
                } else if (itemWidth == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        gridLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerViewContent.setLayoutManager(gridLayoutManager);

        //添加数据
        getAllShopId(zoneList);
        setAdapterData(zoneList);
        setMoreShopData(listBeans);

        // The adapter keeps these list instances, so rows appended later appear after
        // notifyDataSetChanged without building a new adapter.
        adapter = new WearHomeAdapter2(mContext, multiDataList, flBannerList);

        mRecyclerViewContent.setAdapter(adapter);

    }

    /**
     * Returns the line zones of the first HOME_B1 zone, or an empty list when no main zones exist
     * or none matches that template.
     */
    private List<Home4ZoneModel.MultiZone> getZFlData(Home4ZoneModel.ZoneList zoneList) {
        List<Home4ZoneModel.MultiZone> dialogList = new ArrayList<>();
        if (zoneList.getMainZoneList() == null || zoneList.getMainZoneList().size() == 0) {
            return dialogList;
        }
        List<Home4ZoneModel> listModel = zoneList.getMainZoneList();
        for (int i = 0; i < listModel.size(); i++) {
            if ("HOME_B1".equals(listModel.get(i).getZoneTemplateSerialNo())) {
                dialogList.addAll(listModel.get(i).getLineZoneList());
                return dialogList;
            }
        }
        return dialogList;
    }

    /***
     * 设置数据
     */
    private void setAdapterData(Home4ZoneModel.ZoneList zoneList) {
        // Clears both lists so a repeated load replaces rows instead of stacking them.
        multiDataList.clear();
        flBannerList.clear();
        if (zoneList.getMainZoneList() != null) {
            List<Home4ZoneModel> listModel = zoneList.getMainZoneList();
            //正常数据
            boolean isBanner = true;
            for (int i = 0; i < listModel.size(); i++) {
                if (listModel.get(i).getLineZoneList() != null) {
                    List<Home4ZoneModel.MultiZone> lineListMulti = listModel.get(i).getLineZoneList();
                    boolean isAddModel;

                    for (int j = 0; j < lineListMulti.size(); j++) {
                        isAddModel = false;
                        //判断是不是banner
                        Home4ZoneModel.MultiZone zone = lineListMulti.get(j);
                        if ("HOME_B1".equals(listModel.get(i).getZoneTemplateSerialNo()) && isBanner) {
                            isBanner = false;
                            zone.setViewType(WearHomeAdapter2.VIEW_TYPE_FL);
                            zone.setTempSerNo(listModel.get(i).getZoneTemplateSerialNo());
                            flBannerList.addAll(lineListMulti);
                        } else if ("SHUFFLING_FIGURE".equals(listModel.get(i).getZoneTemplateSerialNo()) && lineListMulti.size() > 1) {
                            zone.setViewType(WearHomeAdapter2.VIEW_TYPE_BIG_IMAGE);
                            zone.setTempSerNo(listModel.get(i).getZoneTemplateSerialNo());
                            zone.setBannerList(lineListMulti);
                            isAddModel = true;
                        } else {
                            zone.setViewType(WearHomeAdapter2.VIEW_TYPE_BIG_IMAGE);
                            zone.setTempSerNo(listModel.get(i).getZoneTemplateSerialNo());
                        }

                        // Every line zone element is added, including the category row, which is
                        // also present inside flBannerList.
                        multiDataList.add(zone);
                        if (isAddModel) {
                            break;
                        }
                    }
                }

                if (listModel.get(i).getMultiZoneList() != null) {
                    List<Home4ZoneModel.MultiZone> multiListMulti = listModel.get(i).getMultiZoneList();
                    for (int j = 0; j < multiListMulti.size(); j++) {
                        Home4ZoneModel.MultiZone zone = multiListMulti.get(j);
                        zone.setViewType(WearHomeAdapter2.VIEW_TYPE_NORMAL);
                        zone.setTempSerNo(listModel.get(i).getZoneTemplateSerialNo());
                        // Left or right is set by index within each zone: 0 is left, 1 right, 2
                        // left, so each zone starts a fresh grid row.
                        if (j % 2 == 0) {
                            Log.i("TAG", "setAdapterData: i % 2 == 0     " + zone.getGoodsBrandName());
                            zone.setLeft(true);
                        } else {
                            zone.setLeft(false);
                            Log.i("TAG", "setAdapterData: i % 2 != 0     " + zone.getGoodsBrandName());
                        }
                        multiDataList.add(zone);
                    }
                }

            }
        }
    }

    /***
     * 追加未展示过的商品
     */
    private void setMoreShopData(List<SearchGoodsEntity.ListBean> listBeans) {
        // A null or empty page adds nothing and leaves currentCount unchanged.
        if (listBeans == null || listBeans.size() <= 0) {
            return;
        }
        //有数据
        int tempCount = 0;
        for (int i = 0; i < listBeans.size(); i++) {
            // Counted before the duplicate check, so skipped goods still move paging toward
            // totalCount.
            currentCount ++;
            if (shopIdMap.containsKey(listBeans.get(i).getGoodsId())) {
                continue;
            }
            // Only goods actually added are counted here: the first is left, the second right, and
            // so on, pairing the new cells into rows.
            tempCount++;
            //没有该商品
            Home4ZoneModel.MultiZone zoneModel = new Home4ZoneModel.MultiZone();
            // Concatenating an empty string turns each value into text; a null value becomes the
            // text null.
            zoneModel.setBgImgURL(listBeans.get(i).getGoodsSquareImg() + "");
            zoneModel.setRelevanceObjectId(listBeans.get(i).getGoodsId() + "");
            zoneModel.setNameZh(listBeans.get(i).getBrandName() + "");
            zoneModel.setGoodsBrandName(listBeans.get(i).getBrandName() + "");
            zoneModel.setIfLike(listBeans.get(i).getIfLike() + "");
            zoneModel.setInventoryAmount(listBeans.get(i).getInventoryAmount());
            zoneModel.setViewType(WearHomeAdapter2.VIEW_TYPE_NORMAL);
            String MODEL_TYPE = "MLR_004";
            zoneModel.setZoneTemplateSerialNo(MODEL_TYPE);

            if (tempCount % 2 == 0) {
                zoneModel.setLeft(false);
            } else {
                zoneModel.setLeft(true);
            }
            multiDataList.add(zoneModel);

        }

        // An odd number of new goods would leave the last grid row half full, so a copy of a
        // random entry is appended as a right-hand cell. Example: 5 goods with 2 duplicates give
        // tempCount 3 and currentCount plus 5; cells go left, right, left, and the copy fills the
        // right.
        if (tempCount % 2 != 0 && multiDataList.size() > 0) {
            //如果是奇数，重复策略：从最后几项中随机复制一个
            Home4ZoneModel.MultiZone zoneModel = multiDataList.get(multiDataList.size() - (new Random().nextInt(Math.min(10, multiDataList.size())) + 1));
            Home4ZoneModel.MultiZone zoneModelT = new Home4ZoneModel.MultiZone();
            zoneModelT.setBgImgURL(zoneModel.getBgImgURL() + "");
            zoneModelT.setRelevanceObjectId(zoneModel.getRelevanceObjectId() + "");
            zoneModelT.setNameZh(zoneModel.getNameZh() + "");
            zoneModelT.setGoodsBrandName(zoneModel.getGoodsBrandName() + "");
            zoneModelT.setIfLike(zoneModel.getIfLike() + "");
            zoneModelT.setInventoryAmount(zoneModel.getInventoryAmount());
            zoneModelT.setViewType(WearHomeAdapter2.VIEW_TYPE_NORMAL);
            zoneModelT.setLeft(false);

            multiDataList.add(zoneModelT);
        }

    }

    /**
     * Gathers the ids of every line zone and multi zone element into shopIdMap; a null zone list
     * or null main list adds nothing.
     */
    private void getAllShopId(Home4ZoneModel.ZoneList zoneList) {
        if (zoneList == null || zoneList.getMainZoneList() == null) {
            return;
        }

        List<Home4ZoneModel> listModel = zoneList.getMainZoneList();
        for (int i = 0; i < listModel.size(); i++) {
            if (listModel.get(i).getLineZoneList() != null) {
                for (int j = 0; j < listModel.get(i).getLineZoneList().size(); j++) {
                    Home4ZoneModel.MultiZone zone = listModel.get(i).getLineZoneList().get(j);
                    shopIdMap.put(zone.getRelevanceObjectId(), zone.getRelevanceObjectId());
                }
            }

            if (listModel.get(i).getMultiZoneList() != null) {
                for (int j = 0; j < listModel.get(i).getMultiZoneList().size(); j++) {
                    Home4ZoneModel.MultiZone zone = listModel.get(i).getMultiZoneList().get(j);
                    shopIdMap.put(zone.getRelevanceObjectId(), zone.getRelevanceObjectId());
                }
            }
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void addDataNotify(List<SearchGoodsEntity.ListBean> list, int total) {
        // Each page can report a new total, so the stop condition in onLoadMore always uses the
        // latest one.
        totalCount = total;
        setMoreShopData(list);
        // The whole list is refreshed because setMoreShopData may add a padding copy as well as
        // the new goods.
        adapter.notifyDataSetChanged();
        refreshComplete();
    }

    /**
     * Ends the load-more animation and closes any loading dialog after appended data is shown.
     */
    private void refreshComplete() {
        mRefreshLayout.finishLoadMore();
        dismissLoading();
    }

    /**
     * 初始化recycler滚动监听
     */
    private void initRecyclerScroll() {
        // The title bar slides away after the user scrolls down past the first row and comes back
        // after an upward scroll.
        mRecyclerViewContent.setHasFixedSize(true);
        mRecyclerViewContent.setNestedScrollingEnabled(false);
        mRecyclerViewContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private static final int HIDE_THRESHOLD = 20;
            private int scrolledDistance = 0;
            private boolean controlsVisible = true;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the grid manager set in setAdapter extends
                // LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                // Nothing changes while the first item is still visible, so the title stays put at
                // the top of the list.
                if (firstVisibleItem >= 1) {
                    // The threshold is checked before the current dy is added, so the toggle
                    // happens on the callback after the distance passes 20. Example: while
                    // visible, scrolls of 8, 8 and 8 reach 24, and the next downward callback
                    // hides the bar.
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        hideViews();
                        controlsVisible = false;
                        scrolledDistance = 0;
                        //矩形变色
                        mRelativeTitle.setBackgroundColor(Color.TRANSPARENT);
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        showViews();
                        controlsVisible = true;
                        scrolledDistance = 0;
                        //矩形变色
                        mRelativeTitle.setBackgroundColor(Color.WHITE);
                    }
                    // Distance builds up only in the direction that would change the current
                    // state; movement the other way leaves the total as it is.
                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }
                }
            }
        });
    }

    private void hideViews() {
        // Moves the title up by its own height plus 44 dp so it ends fully above the top edge;
        // showViews moves it back to zero.
        mRelativeTitle.animate().translationY(-mRelativeTitle.getHeight() - FCUtils.dp2px(44)).setInterpolator(new AccelerateInterpolator(2));
    }

    private void showViews() {
        mRelativeTitle.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initEventAndData so the fragment gets no events after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Object msg) {
        if (msg instanceof EventBusCollBean) {
            //收藏
            EventBusCollBean collBean = (EventBusCollBean) msg;
            // A position of -1 carries no row; any other value is used directly as an index into
            // multiDataList, so it has to match the current list.
            if (collBean.getPosition() != -1 && multiDataList != null) {
                multiDataList.get(collBean.getPosition()).setIfLike(collBean.getIfLike());
                adapter.notifyDataSetChanged();
            }
        } else if ("loginRefresh".equals(msg.toString())) {
            //登录刷新
            getData();
        }
    }
}
