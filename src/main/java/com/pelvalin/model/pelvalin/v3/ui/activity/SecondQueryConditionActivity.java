/*
 * Lets the user pick brands, labels and one sort type for a second-level page, then reports the
 * choice to the goods list. Filter groups for level2Id come from the presenter and fill an
 * expandable list; selections arrive as EventBusQueryConditionBean events and are collected in
 * static lists. Confirm turns the lists into comma-separated strings, posts an
 * EventBusRefreshQueryBean and closes. Because groups, child lists and selections are static, they
 * outlive each instance: SecondPageShopDetailActivity calls processReset when it opens, and groups
 * are refetched only when level2Id changes.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskUtil;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.v2.ui.adapter.SecondPageQueryConditionAdapter;
import com.pelvalin.model.pelvalin.v3.contract.SecondPageQueryConditionContract;
import com.pelvalin.model.pelvalin.v3.model.EventBusQueryConditionBean;
import com.pelvalin.model.pelvalin.v3.model.EventBusRefreshQueryBean;
import com.pelvalin.model.pelvalin.v3.model.QueryConditionEntity;
import com.pelvalin.model.pelvalin.v3.presenter.SecondPageQueryConditionPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二级主页的查询条件界面
 */
public class SecondQueryConditionActivity extends BaseActivityMVP<SecondPageQueryConditionContract.Presenter> implements SecondPageQueryConditionContract.View {

    @BindView(R.id.iv_back)
    ImageView mImageViewBack;
    @BindView(R.id.expand_list)
    ExpandableListView mExpandList;
    @BindView(R.id.text_state)
    TextView mTextViewError;
    @BindView(R.id.ll_error)
    LinearLayout mLinearError;

    private String level2Id;
    private SecondPageQueryConditionAdapter adapter;

    /**
     * Chosen sort name, or "" when none is chosen; only one sort can be held at a time.
     */
    public static String sortType;
    private static List<QueryConditionEntity> groupList = new ArrayList<>();
    /**
     * One child list per group, in the same order as groupList, as the adapter expects.
     */
    private static List<List<QueryConditionEntity.UnitListBean>> childList = new ArrayList<>();
    /**
     * level2Id whose groups are held in groupList.
     */
    private static String cachedLevel2Id;

    /**
     * Selected label and brand names without duplicates, kept until processReset.
     */
    public static List<String> labelNames = new ArrayList<>();
    public static List<String> brandNames = new ArrayList<>();


    @Override
    protected int getLayoutID() {
        return R.layout.activity_second_page_shop_query_condition;
    }

    @Override
    protected void initActivity() {

    }

    @Override
    protected void initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        getIntentData();
        // Cached groups are reused only for the same level2Id. Otherwise the cache is cleared and a fetch starts.
        if (groupList.size() > 0 && TextUtils.equals(level2Id, cachedLevel2Id)){
            setAdapter();
        }else{
            // Both lists are emptied before the fetch so onLoadDataSuccess builds them without
            // stale groups.
            groupList.clear();
            childList.clear();
            cachedLevel2Id = level2Id;
            getData();
        }
    }

    /**
     * 设置数据
     */
    private void setAdapter() {
        adapter = new SecondPageQueryConditionAdapter(groupList, childList);
        mExpandList.setAdapter(adapter);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        /** 设置group指示器的位置 **/
        mExpandList.setIndicatorBounds(metrics.widthPixels-UdeskUtil.dip2px(this, 50),metrics.widthPixels-UdeskUtil.dip2px(this, 20));
        int groupCount = mExpandList.getCount();
        for (int i = 0; i < groupCount; i++) {
            // All groups start expanded so every option is visible at once.
            mExpandList.expandGroup(i);     // 展开所有Group
        }
    }

    @OnClick({R.id.choice_reset, R.id.choice_sure, R.id.iv_back})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.choice_reset:
                // Redraws the list after reset so the cleared choices show; adapter is still null
                // if no data has loaded yet.
                processReset();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.choice_sure:
                processSureChoice();
                break;
            case R.id.iv_back:
                back();
                break;
        }
    }

    /**
     * 确认
     */
    private void processSureChoice() {
        String brandNames = this.brandNames.toString();
        // List.toString gives "[a, b]"; removing the first and last characters leaves "a, b", and
        // an empty list "[]" becomes "".
        brandNames = brandNames.substring(1,brandNames.length() -1);

        String labelNames = this.labelNames.toString();
        labelNames = labelNames.substring(1,labelNames.length() - 1);

        // The list screen receives this on the main thread and reloads from page 1 with these
        // values.
        EventBus.getDefault().post(new EventBusRefreshQueryBean(brandNames, labelNames, sortType));
        /** 刷新列表数据 **/
        /// 刷新列表数据后关闭当前页面
        back();
    }

    /**
     * 处理筛选项置空
     */
    public static void processReset() {
        // Clears the choice flag on every option, then the selected names and the sort, so both
        // the list and the next confirm start empty.
        for (List<QueryConditionEntity.UnitListBean> list : childList) {
            for (QueryConditionEntity.UnitListBean bean : list) {
                bean.setChoice(false);
            }
        }
        brandNames.clear();
        labelNames.clear();
        sortType = "";
    }

    /**
     * 获取数据
     */
    private void getData() {
        mPresenter.loadData(level2Id);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        level2Id = intent.getStringExtra("level2Id");
    }

    @Override
    protected SecondPageQueryConditionPresent onCreatePresenter() {
        return new SecondPageQueryConditionPresent();
    }

    @Override
    public void errorState(boolean netError, boolean emptyList, boolean loadMoreError, String msg) {
        // With no groups loaded, any error flag shows the error panel and no flag hides it; with
        // groups shown, only a load-more error gives a toast.
        if (groupList == null || groupList.size() == 0) {
            if (netError || emptyList || loadMoreError) {
                mLinearError.setVisibility(View.VISIBLE);
                mTextViewError.setText(msg);
            } else {
                mLinearError.setVisibility(View.GONE);
            }
        } else {
            if (loadMoreError) {
                ToastUtil.showShort(this, msg);
            }
        }
    }

    @Override
    public void onLoadDataSuccess(List<QueryConditionEntity> groupList) {
        // Child lists are rebuilt from every group in groupList, which initActivityView emptied
        // before the fetch, so both lists stay aligned.
        SecondQueryConditionActivity.groupList.addAll(groupList);
        for (QueryConditionEntity entity : SecondQueryConditionActivity.groupList) {
            childList.add(entity.getUnitList());
        }
        setAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Object msg){
        if (msg instanceof EventBusQueryConditionBean){
            EventBusQueryConditionBean bean = (EventBusQueryConditionBean) msg;
            // The event type picks which selection to update; unknown types are ignored.
            if ("brandNames".equals(bean.getType())){
                processBrandNamesList(bean.getName(), bean.isChoice());
            }else if ("labelNames".equals(bean.getType())){
                processLabelNamesList(bean.getName(), bean.isChoice());
            }else if ("sortType".equals(bean.getType())){
                // Choosing a sort replaces any earlier one; unchoosing clears it.
                sortType = bean.isChoice() ? bean.getName() : "";
            }
        }
    }

    private void processBrandNamesList(String name, boolean choice){
        if (choice){
            // Names are added once even if the same choice event arrives again.
            if (!brandNames.contains(name)){
                brandNames.add(name);
            }
        }else{
            // Removing a name that was never added leaves the list unchanged.
            brandNames.remove(name);
        }
    }

    private void processLabelNamesList(String name, boolean choice){
        if (choice){
            if (!labelNames.contains(name)){
                labelNames.add(name);
            }
        }else{
            labelNames.remove(name);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so choice events stop reaching a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}
