/*
 * Shows a home screen of promoted zones and goods in a two-column grid, with a pull-down
 * second-level header that lists categories. initEventAndData registers with EventBus, installs
 * the scroll and refresh listeners, and then getData asks the presenter for the first page. The
 * presenter answers through setAdapter on the first load, addDataNotify for each later page, or
 * errorState on failure. setAdapter flattens the zones into multiDataList, appends extra goods
 * while skipping ids collected in shopIdMap, and hands the list to WearHomeAdapter2; later pages
 * are appended to that same list before notifyDataSetChanged. page, currentCount and totalCount
 * together decide whether load-more asks for another page.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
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
import com.pelvalin.model.pelvalin.v2.utils.dialogadapter.WearHomeFLAdapter;
import com.pelvalin.model.pelvalin.v3.model.EventBusCollBean;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WearHomeFragment extends BaseFragmentMVP<WearHomePresenter> implements WearHomeContract.View {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.classics)
    MaterialHeader materialHeader;
    /**
     * Category list inside the second-level header; it is filled in setAdapter from the first
     * HOME_B1 zone.
     */
    @BindView(R.id.rl_header)
    RecyclerView mRecyclerTwoLever;
    /**
     * Main content grid; both scroll listeners and the span lookup in setAdapter work on it.
     */
    @BindView(R.id.rl_content)
    RecyclerView mRecyclerViewContent;
    @BindView(R.id.towLeverHeader)
    TwoLevelHeader mTowLeverHeader;
    @BindView(R.id.rl_title)
    RelativeLayout mRelativeTitle;
    /**
     * Moved vertically in onHeaderMoving so that it follows the pull-down offset.
     */
    @BindView(R.id.relative_header)
    RelativeLayout mRelativeHeader;

    @BindView(R.id.ll_error)
    LinearLayout mLinearError;
    @BindView(R.id.refresh)
    TextView mTextViewRefresh;
    @BindView(R.id.iv_search)
    TextView mImageViewSearch;
    @BindView(R.id.text_state)
    TextView mTextViewError;

    /**
     * Class name of the task's top activity, recorded in onStop while the fragment is shown and
     * cleared in onStart once it equals the host's launcherName.
     */
    private String topActivityName;

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // The cast requires the host activity to be MainActivity2, because launcherName is
            // read from it.
            MainActivity2 activity = (MainActivity2) this.getActivity();
            if (!StringUtils.isNullOrEmpty(activity.launcherName)) {
                if (activity.launcherName.equals(topActivityName)) {
                    topActivityName = null;

                }
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The name is recorded only while this fragment is shown, not while it is hidden by a
        // fragment transaction.
        if (!isHidden()) {
            if (getActivity() != null) {
                ActivityManager am = (ActivityManager)((MainActivity2)this.getActivity()).getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null){
                    // Asking for one task returns the most recent task as the first entry.
                    List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
                    ActivityManager.RunningTaskInfo runningTaskInfo = taskInfoList.get(0);
                    if (runningTaskInfo != null && runningTaskInfo.topActivity != null) {
                        topActivityName = runningTaskInfo.topActivity.getClassName();
                    }
                }
            }
        }
    }

    private WearHomeAdapter2 adapter;
    /**
     * Null until the first setAdapter call; errorState uses that to tell a failed first load from
     * a failed load-more.
     */
    private Home4ZoneModel.ZoneList dataList;
    /**
     * Flat list that the content adapter renders. setAdapter rebuilds it, and setMoreShopData
     * appends to it on every page.
     */
    private List<Home4ZoneModel.MultiZone> multiDataList = new ArrayList<>();
    /**
     * Line zones of the first HOME_B1 zone. setAdapter removes them from multiDataList and puts
     * only the first one back, at index 1.
     */
    private List<Home4ZoneModel.MultiZone> flBannerList = new ArrayList<>();
    private int page = 1,size = 20;
    /**
     * Total number of extra goods reported by the server; load-more compares it with currentCount.
     */
    private int totalCount ;
    /**
     * Used as a set of the goods ids that already appear in zones, with each key mapped to itself;
     * setMoreShopData skips goods whose id is here.
     */
    private Map<String, String> shopIdMap = new HashMap<>();
    /**
     * Reset to zero by getData and raised once for every good that setMoreShopData receives.
     */
    private int currentCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wear_home_layout;
    }

    @Override
    protected void initEventAndData() {
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Listeners are installed before getData so that they already exist when the presenter's
        // callbacks fill the lists.
        initRecyclerScroll();
        initSmartLayout();
        getData();
    }

    private void initSmartLayout() {
        // Releasing the drag opens the second level only once the drag goes past 1.3 times the
        // header height.
        mTowLeverHeader.setFloorRate(1.3f);

        mTowLeverHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout refreshLayout) {
                // Returning true lets the header go on to open the second level; false would
                // cancel the opening.
                return true;
            }
        });
        mRecyclerViewContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The condition covers all three scroll states, so the check runs on every state
                // change.
                if(newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING){

                    RecyclerView.LayoutManager layoutManager = mRecyclerViewContent.getLayoutManager();
                    // The layout manager set in setAdapter is a GridLayoutManager, which extends
                    // LinearLayoutManager, so this test passes.
                    if(layoutManager instanceof LinearLayoutManager){
                        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // The second level closes once any item after the first is visible: last
                        // visible 0 keeps it open, while 1 or more closes it.
                        if(lastVisibleItemPosition >= 1){
                            mTowLeverHeader.finishTwoLevel();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // Second-level changes are broadcast as plain strings. This fragment's own Object
                // subscriber also receives them and ignores them, since they are not
                // "loginRefresh".
                if(newState == RefreshState.TwoLevel){
                    EventBus.getDefault().post("openTowLever");
                }else if(newState == RefreshState.TwoLevelFinish){
                    EventBus.getDefault().post("closeTowLever");
                    }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentCount counts the goods received, shown or skipped as duplicates, against
                // the server total.
                if (currentCount >= totalCount) {
                    // For example, with a total of 45 and pages of 20, currentCount is 20, 40 and
                    // then 45, so the fourth pull reports no more data.
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is raised before the request; errorState lowers it again when no
                    // data is added, so the next pull asks for the same page.
                    page++;
                    mPresenter.loadListData(page,size);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh does not reload data; it opens the category level and ends the
                // refresh after a 1 ms delay.
                mTowLeverHeader.openTwoLevel(true);
                mRefreshLayout.finishRefresh(1);

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // Keeps the view just above the pull offset, capped so that it never goes below
                // the layout. Header 300 and offset 100 give -200; offset 2000 in an 1800 layout
                // gives the cap of 1500.
                mRelativeHeader.setTranslationY(Math.min(offset - mRelativeHeader.getHeight(), mRefreshLayout.getLayout().getHeight() - mRelativeHeader.getHeight()));
            }
        });
    }

    private void getData() {
        // Restarts paging from the first page. It runs at start and on "loginRefresh", and it uses
        // getWearListData, whose answer goes to setAdapter, not to addDataNotify.
        page = 1;
        currentCount = 0;
        mPresenter.getWearListData(page,size);
    }


    @Override
    protected WearHomePresenter createPresenter() {
        return new WearHomePresenter();
    }

    @OnClick({R.id.iv_search, R.id.refresh, R.id.iv_fl, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Search opens only after a zone response with at least one main zone has arrived.
                if (getActivity() != null && dataList != null && dataList.getMainZoneList() != null && dataList.getMainZoneList().size() > 0) {

                    //跳转搜索
                    Intent intent = new Intent(getActivity(), SearchActivity2.class);
                    intent.putExtra("businessType", "ZHULIN");
                    intent.putExtra("className", "WearFragment");
                    intent.putExtra("typeArrayItem", "ADORN");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.refresh: // 刷新
                // Retries with the current page instead of resetting it to 1.
                mPresenter.getWearListData(page,size);
                break;

            case R.id.iv_fl: // 分类
                mTowLeverHeader.openTwoLevel(true);
                // Opening from the button also hides the material pull header.
                materialHeader.setVisibility(View.GONE);
                break;

            case R.id.iv_close: // 关闭类型弹窗
                mTowLeverHeader.finishTwoLevel();
                break;
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    /**
     * Reports a failure from the presenter; any of the three flags marks the case as an error.
     */
    @Override
    public void errorState(boolean isNullErrorData, boolean isNullAllData, boolean isAddData, String msg) {
        // Before any data has arrived, the error panel shows msg if any flag is set and is hidden
        // otherwise.
        if (dataList == null) { // 第一次进入页面数据为空

            if (isNullErrorData || isNullAllData || isAddData) {
                mLinearError.setVisibility(View.VISIBLE);
                mTextViewError.setText(msg);
            }else {
                mLinearError.setVisibility(View.GONE);

            }
        } else {
            // Once data exists, only the load-more spinner stops; no data on a later page rolls
            // page back and shows msg as a toast.
            mRefreshLayout.finishLoadMore();
            if (isAddData) { //加载更多没有数据
                page--;
                ToastUtil.showShort(mContext, msg);
            }
        }
    }

    @Override
    public void setAdapter(Home4ZoneModel.ZoneList dataList, List<SearchGoodsEntity.ListBean> moreList, int totalCount) {
        this.totalCount = totalCount;
        this.dataList = dataList;

        mRecyclerTwoLever.setLayoutManager(new LinearLayoutManager(mActivity));
        // Lifting a finger anywhere on the category list closes the second level. Returning false
        // lets the list still scroll and handle item clicks.
        mRecyclerTwoLever.setOnTouchListener((v, event) -> {
            // 竖直方向移动的距离
            int action = event.getAction();
            float moveY = event.getY();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    break;

                case MotionEvent.ACTION_UP:
                    mTowLeverHeader.finishTwoLevel();

                    break;

            }
            return false;
        });
        // The category list uses the line zones of the first HOME_B1 zone, the same items that
        // fill flBannerList.
        WearHomeFLAdapter multZoneAdapter = new WearHomeFLAdapter(mActivity,getZFlData(this.dataList));
        mRecyclerTwoLever.setAdapter(multZoneAdapter);
        multZoneAdapter.setOnItemClickListener(new WearHomeFLAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view,  Home4ZoneModel.MultiZone data, boolean isAll) {

                // A null item cannot give the ids needed to start the detail page, so a toast is
                // shown instead.
                if(data == null ){
                    ToastUtil.showShort(mActivity,"数据异常请重试~");
                    return;
                }
                // 跳转分类界面
                if (isAll) {
                    // 跳转全部分类页面
                    Intent intentMore = new Intent(mContext, SecondPageShopDetailActivity.class);
                    intentMore.putExtra("typeArrayItem", "ADORN");
                    intentMore.putExtra("imgUrl", data.getBgImgURL());
                    intentMore.putExtra("isAll", true);
                    // The new-task flag lets the activity start from a context that is not an
                    // Activity, which FCUtils.getContext() is used as here.
                    intentMore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intentMore);
                } else {
                    // 选择对应分类
                    Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                    // For a single category the relevance number is passed as type; the "all"
                    // branch sends no type and sets isAll instead.
                    intent.putExtra("type", data.getRelevanceObjectNum()); //二级分类的Id
                    intent.putExtra("titleName", data.getNameZh());
                    intent.putExtra("imgUrl", data.getBgImgURL());
                    intent.putExtra("typeArrayItem", "ADORN");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intent);
                }

            }
        });

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        // View types 0 and 1 take both columns; every other type takes one, so goods sit two to a
        // row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the adapter field, which is assigned further down before the
                // RecyclerView lays out any items.
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == 0) {
                    return 2;
                } else if (itemViewType == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mRecyclerViewContent.setLayoutManager(manager);

        // Zone ids must be collected before setMoreShopData, which skips goods already shown in
        // zones.
        getAllShopId(dataList);
        setAdapterData(dataList);
        setMoreShopData(moreList);
        // Removes every HOME_B1 item that setAdapterData added, whether it was typed as a category
        // banner or a big image.
        multiDataList.removeAll(flBannerList);
        // 第一个分类banner放在第二个位置
        if (flBannerList.size() > 0) {
            Home4ZoneModel.MultiZone multiZone = flBannerList.get(0);
            multiZone.setViewType(WearHomeAdapter2.VIEW_TYPE_FL);
            // Puts the first category banner second, or first if the list is empty; for example
            // [A, B] becomes [A, F, B].
            multiDataList.add(Math.min(1, multiDataList.size()), multiZone);
        }
        adapter = new WearHomeAdapter2(mContext, multiDataList, flBannerList);
        mRecyclerViewContent.setAdapter(adapter);
    }

    /**
     * Returns the line zones of the first zone whose template is "HOME_B1", or an empty list when
     * there are no main zones or no such zone.
     */
    private List<Home4ZoneModel.MultiZone> getZFlData(Home4ZoneModel.ZoneList nearbyModelZones) {
        List<Home4ZoneModel.MultiZone> list = new ArrayList<>();
        if (nearbyModelZones.getMainZoneList() == null || nearbyModelZones.getMainZoneList().size() == 0) {
            return list;
        }
        for (int i = 0; i < nearbyModelZones.getMainZoneList().size(); i++) {
            if ("HOME_B1".equals(nearbyModelZones.getMainZoneList().get(i).getZoneTemplateSerialNo())) {
                list.addAll(nearbyModelZones.getMainZoneList().get(i).getLineZoneList());
                return list;
            }
        }

        return list;
    }

    /**
     * 给共同合并的类型的单个布局设置数据
     */
    private void setAdapterData(Home4ZoneModel.ZoneList dataList) {
        // Both lists are cleared first, so each call rebuilds them from the given response alone.
        multiDataList.clear();
        flBannerList.clear();
        boolean hasFirstBanner = true;
        if (dataList.getMainZoneList() != null) {
            for (int i = 0; i < dataList.getMainZoneList().size(); i++) {
                List<Home4ZoneModel.MultiZone> lineZones;
                // 单行多张和横向滚动都存储在lineZones中
                    if (dataList.getMainZoneList().get(i).getLineZoneList() != null) {
                        lineZones = dataList.getMainZoneList().get(i).getLineZoneList();

                        inner:
                        for (int k = 0; k < lineZones.size(); k++) {
                            Home4ZoneModel.MultiZone moduleMultiZone = lineZones.get(k);
                            // Only the first item of the first HOME_B1 zone becomes a category
                            // banner; later items fall through to the branches below.
                            if ("HOME_B1".equals(dataList.getMainZoneList().get(i).getZoneTemplateSerialNo()) && hasFirstBanner) {
                                moduleMultiZone.setViewType(WearHomeAdapter2.VIEW_TYPE_FL);
                                moduleMultiZone.setTempSerNo(dataList.getMainZoneList().get(i).getZoneTemplateSerialNo());
                                flBannerList.addAll(lineZones);
                                hasFirstBanner = false;
                                multiDataList.add(moduleMultiZone);
                            } else if ("SHUFFLING_FIGURE".equals(dataList.getMainZoneList().get(i).getZoneTemplateSerialNo()) && lineZones.size() > 1) {
                                moduleMultiZone.setViewType(WearHomeAdapter2.VIEW_TYPE_BIG_IMAGE);
                                moduleMultiZone.setTempSerNo(dataList.getMainZoneList().get(i).getZoneTemplateSerialNo());
                                moduleMultiZone.setBannerList(lineZones);
                                multiDataList.add(moduleMultiZone);
                                break inner;
                            } else {
                                // Any other line item, including a rotating zone with one item, is
                                // added as a plain big image.
                                moduleMultiZone.setViewType(WearHomeAdapter2.VIEW_TYPE_BIG_IMAGE);
                                moduleMultiZone.setTempSerNo(dataList.getMainZoneList().get(i).getZoneTemplateSerialNo());
                                multiDataList.add(moduleMultiZone);

                            }
                        }
                    }

                // 不能合并单个布局里的数据处理方式
                if (dataList.getMainZoneList().get(i).getMultiZoneList() != null) {
                    List<Home4ZoneModel.MultiZone> multiZones = dataList.getMainZoneList().get(i).getMultiZoneList();
                    for (int j = 0; j < multiZones.size(); j++) {
                        Home4ZoneModel.MultiZone multiZone = multiZones.get(j);
                        multiZone.setViewType(WearHomeAdapter2.VIEW_TYPE_NORMAL);
                        multiZone.setTempSerNo(dataList.getMainZoneList().get(i).getZoneTemplateSerialNo());
                        // Sides alternate by index within each zone: 0 left, 1 right, 2 left, and
                        // so on.
                        if (j % 2 == 0) {
                            Log.i("TAG", "setAdapterData: i % 2 == 0     " + multiZone.getGoodsBrandName());
                            multiZone.setLeft(true);
                        } else {
                            multiZone.setLeft(false);
                            Log.i("TAG", "setAdapterData: i % 2 != 0     " + multiZone.getGoodsBrandName());
                        }
                        multiDataList.add(multiZone);
                    }

                }

            }
        }
    }

    private void setMoreShopData(List<SearchGoodsEntity.ListBean> list) {
        if (list != null && list.size() > 0) {
            int selfSize = 0;
            for (int i = 0; i < list.size(); i++) {
                // The count rises for every good received, including duplicates that are skipped.
                currentCount++;
                // 去除已有重复的id
                if (!shopIdMap.containsKey(list.get(i).getGoodsId())) {
                    selfSize++;
                    Home4ZoneModel.MultiZone info = new Home4ZoneModel.MultiZone();
                    // Joining with an empty string turns a null value into the text "null".
                    info.setBgImgURL("" + list.get(i).getGoodsSquareImg());
                    info.setRelevanceObjectId("" + list.get(i).getGoodsId());
                    info.setNameZh("" + list.get(i).getBrandName());
                    info.setGoodsBrandName("" + list.get(i).getBrandName());
                    info.setIfLike("" + list.get(i).getIfLike());
                    info.setInventoryAmount(list.get(i).getInventoryAmount());
                    info.setViewType(WearHomeAdapter2.VIEW_TYPE_NORMAL);
                    info.setZoneTemplateSerialNo("MLR_004");
                    // The side follows the count of goods kept in this call, not the list
                    // position: the 1st kept is left, the 2nd right, the 3rd left.
                    if (selfSize % 2 == 0) {
                        info.setLeft(false);
                    } else {
                        info.setLeft(true);
                    }
                    multiDataList.add(info);
                }
            }

            // 如果加到的位置是 1，则复制一个上一个集合，放至在下一个位置
            if (selfSize % 2 != 0 && multiDataList.size() > 0) {
                // With an odd count kept, the last row has one good, so a copy of one of the last
                // ten items is added on the right to fill it.
                Random rand = new Random();
                // ranNum is between 1 and min(10, size), so with 25 items the copy comes from
                // index 15 to 24, which can be the item just added.
                int ranNum = rand.nextInt(Math.min(10, multiDataList.size())) + 1;
                Home4ZoneModel.MultiZone modelCopy = multiDataList.get(multiDataList.size() - ranNum);
                Home4ZoneModel.MultiZone multiZoneCopy = new Home4ZoneModel.MultiZone();
                multiZoneCopy.setBgImgURL("" + modelCopy.getBgImgURL());
                multiZoneCopy.setRelevanceObjectId("" + modelCopy.getRelevanceObjectId());
                multiZoneCopy.setNameZh("" + modelCopy.getNameZh());
                multiZoneCopy.setGoodsBrandName("" + modelCopy.getGoodsBrandName());
                multiZoneCopy.setIfLike("" + modelCopy.getIfLike());
                multiZoneCopy.setInventoryAmount(modelCopy.getInventoryAmount());
                multiZoneCopy.setViewType(WearHomeAdapter2.VIEW_TYPE_NORMAL);
                multiZoneCopy.setLeft(false);
                multiDataList.add(multiZoneCopy);
            }
        }
    }

    /**
     * 首页所有的商品id
     */
    private void getAllShopId(Home4ZoneModel.ZoneList dataList) {
        // Walks both the line and the multi lists of every main zone; null ids are stored like any
        // other, since HashMap allows a null key.
        if (dataList != null && dataList.getMainZoneList() != null) {
            for (int i = 0; i < dataList.getMainZoneList().size(); i++) {
                if (dataList.getMainZoneList().get(i).getLineZoneList() != null) {
                    for (int k = 0; k < dataList.getMainZoneList().get(i).getLineZoneList().size(); k++) {
                        Home4ZoneModel.MultiZone moduleMultiZone = dataList.getMainZoneList().get(i).getLineZoneList().get(k);
                        shopIdMap.put(moduleMultiZone.getRelevanceObjectId(), moduleMultiZone.getRelevanceObjectId());

                    }
                }

                if (dataList.getMainZoneList().get(i).getMultiZoneList() != null) {
                    for (int j = 0; j < dataList.getMainZoneList().get(i).getMultiZoneList().size(); j++) {
                        Home4ZoneModel.MultiZone multiZone = dataList.getMainZoneList().get(i).getMultiZoneList().get(j);
                        shopIdMap.put(multiZone.getRelevanceObjectId(), multiZone.getRelevanceObjectId());

                    }
                }
            }
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void addDataNotify(List<SearchGoodsEntity.ListBean> moreList, int totalCount) {
        // Appends the next page to the list the adapter already holds, redraws it and ends the
        // load-more spinner.
        this.totalCount = totalCount;
        setMoreShopData(moreList);
        adapter.notifyDataSetChanged();
        refreshComplete();
    }

    /**
     * 停止刷新 加载完毕
     */
    private void refreshComplete() {
        mRefreshLayout.finishLoadMore();
        dismissLoading();

    }

    /**
     * 处理recyclerView滑动时的控件效果
     */
    private void initRecyclerScroll() {
        // Fixed size lets the grid skip relayout of its own bounds when items are added.
        mRecyclerViewContent.setHasFixedSize(true);
        mRecyclerViewContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The threshold is in pixels, not dp.
            private static final int HIDE_THRESHOLD = 20; //滑动距离到达20的时候隐藏标题
            private int scrolledDistance = 0; //滑动的距离
            private boolean controlsVisible = true;  //标题是显示与否的标志

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the grid manager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // The title only hides or shows once the first visible item is past position 0.
                if(firstVisibleItemPosition >= 1){
                    // The check runs before the current dy is added: with steps of 8 the total
                    // reaches 24 on the third call, and the title hides on the fourth.
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        hideViews();
                        controlsVisible = false;
                        scrolledDistance = 0;
                        mRelativeTitle.setBackgroundColor(Color.TRANSPARENT);
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        showViews();
                        controlsVisible = true;
                        scrolledDistance = 0;
                        mRelativeTitle.setBackgroundColor(0xFFFFFFFF);

                    }
                    // Distance is added only in the direction that would change the state, down
                    // while shown and up while hidden, so scrolling the other way never lowers the
                    // total.
                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }
                }
            }

        });
    }

    /**
     * 滑动到一定距离时 隐藏标题栏
     */
    private void hideViews() {
        // Moves the title up by its own height plus 44dp, speeding up as it goes.
        mRelativeTitle.animate().translationY(-mRelativeTitle.getHeight() - FCUtils.dp2px(44)).setInterpolator(new AccelerateInterpolator(2));
    }

    /**
     * 滑动到一定距离时 显示标题栏
     */
    private void showViews() {
        // Brings the title back to its resting place, slowing down at the end.
        mRelativeTitle.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in initEventAndData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Object event) {
        if (event instanceof EventBusCollBean) {
            EventBusCollBean collBean = (EventBusCollBean) event;
            // The position must be a valid index in multiDataList; -1 means there is no item to
            // update.
            if (collBean.getPosition() != -1 && multiDataList != null) {
                multiDataList.get(collBean.getPosition()).setIfLike(collBean.getIfLike());
                adapter.notifyDataSetChanged();
            }

        } else if("loginRefresh".equals(event.toString())){
            // A login restarts from page 1, and the presenter's answer rebuilds both lists and the
            // adapters in setAdapter.
            getData();
        }
    }

}
