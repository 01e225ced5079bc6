/*
 * Shows the signed-in user's points shopping cart as a paged list and lets the user select items,
 * change quantities, delete items and move on to checkout. Each server call is a JSON post to the
 * cart endpoint tagged with a method name, and the tag comes back in the response callbacks, which
 * route the result by that tag. Quantity and delete requests record the target row, the new count
 * and the cart id in fields before sending, and the success handlers read those fields to update
 * the list. The selection state lives in the item beans and in the carIds list, and calculate()
 * turns it into the points total that checkout checks against the user's score.
 */
package com.pelvalin.model.pelvalin.ui.cart.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.base.bean.CommonEntity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.adapter.IntergralCartAdapter;
import com.pelvalin.model.pelvalin.ui.cart.adapter.ShopcartExpandableListViewAdapter;
import com.pelvalin.model.pelvalin.ui.cart.bean.CartGoodsInfo;
import com.pelvalin.model.pelvalin.ui.pay.bean.MultiOrderInfo;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;
import com.pelvalin.model.pelvalin.ui.product.ProductActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;
import com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:积分购物车
 */
public class IntegralFragment extends BaseFragmentNoLazy implements AsyncHttpClientUtils.HttpResponseHandler,
        ShopcartExpandableListViewAdapter.CheckInterface,
        ShopcartExpandableListViewAdapter.DeleteInterface,
        ShopcartExpandableListViewAdapter.ModifyCountInterface, ConfirmCancelDialog.ClickBack {
    @BindView(R.id.Smoothcheckbox)
    SmoothCheckBox smoothCheckBox;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_go_to_pay)
    TextView tv_go_to_pay;
    @BindView(R.id.layout_shoppingcar_bottom)
    View ll_shoppingCar_bottom;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.points_line)
    View points_line;
    /**
     * Created by ButterKnife.bind in initView and released in onBaseDestroyView.
     */
    private Unbinder unbinder;
    /**
     * userId, memberId and token are sent with every request; score is refreshed from stored user
     * info in initView and onResume.
     */
    private String userId;
    private String token;
    private String memberId;
    /**
     * Sum of price times count over the selected items, kept as a whole-number string after
     * calculate() so onClick can parse it with Long.parseLong.
     */
    private String totalPrice = "0";
    private String score = "0";
    private IntergralCartAdapter adapter = null;
    /**
     * Sum of the counts of the selected items; checkout is refused while it is zero or less.
     */
    private int totalCount;
    //购物车id
    private String carId;
    // 当前组position
    private int groupPosition;
    // 当前组子项的的position
    private int childPosition;
    // 当前count改变数
    private int count;
    /**
     * 1-based page that getMyShoppingCart requests; load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int currentPage = 1;
    /**
     * Number of pages reported by the last successful list response; load-more stops once
     * currentPage reaches it.
     */
    private int pageCount;
    private ArrayList<MultiOrderInfo> multiOrderInfos;
    //gson解析后的对象
    private List<CartGoodsInfo.ResultBean.ShoppingCarListBean> shoppingCarList;
    //创建一个空的容器
    private ArrayList<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> selectShoppingListBean;
    private TextView tv_empty, tv_go_shopping;
    private RelativeLayout rl_empty;
    //删除确认弹窗
    private ConfirmCancelDialog cancelDialog;
    /**
     * Row picked for deletion, held while the confirm dialog is open and copied into groupPosition
     * and childPosition only when the user confirms.
     */
    private int deleteGroupPostiton = -1;
    private int deleteChildPosition = -1;
    /**
     * Used to delay dismissing the progress dialog; set to null when the view is destroyed, so
     * onHideProgress then dismisses at once.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dismissProcessDialog();
        }
    };
    /**
     * Uuids of the selected items, passed to the order screen at checkout; kept in step with the
     * item flags by checkChild and doCheckAll.
     */
    private ArrayList<String> carIds;

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new MessageEvent("getuserinfo"));

        userId = UserInfoUtils.getUserId(getActivity());
        memberId = UserInfoUtils.getUserMemberId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        score = UserInfoUtils.getUserScore(getActivity());
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_cart_integral;
    }

    @Override
    protected void initView(View rootView) {
        // Binding must run before initEvents, which uses the bound recycler view, refresh layout
        // and checkbox.
        unbinder = ButterKnife.bind(this, rootView);
        userId = UserInfoUtils.getUserId(getActivity());
        memberId = UserInfoUtils.getUserMemberId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        score = UserInfoUtils.getUserScore(getActivity());
        shoppingCarList = new ArrayList<>();
        carIds = new ArrayList<>();
        initEvents();

    }

    /**
     * Resets page, totals, select-all box and selection ids; called when page 1 of data arrives,
     * when the list turns out empty, and on the cash-cart update event.
     */
    private void init() {
        currentPage = 1;
        tv_total_price.setText("0.00");
        tv_go_to_pay.setText("去结算");
        smoothCheckBox.setChecked(false);
        totalCount = 0;
        carIds.clear();

    }

    /**
     * 获取积分购物车的列表
     */
    private void getMyShoppingCart() {
        // The response arrives in onSucess with method "getMyJifenShoppingCar", which replaces the
        // list on page 1 and appends to it on later pages.
        JSONObject object = new JSONObject();
        JSONObject params;
        try {
            object.put("method", "getMyJifenShoppingCar");
            object.put("userid", userId);
            object.put("memberId", memberId);
            object.put("token", token);
            params = new JSONObject();
            params.put("currentPage", currentPage);
            // Five items per page; together with pageCount this decides how many load-more rounds
            // are possible.
            params.put("countPerPage", 5);
            object.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("getMyJifenShoppingCar",
                UrlValue.CART, object, this);
    }

    /**
     * 更新购物车某一项的数量
     */
    private void changeCartGoodsCount(String carId, int upDataCount) {
        // A count below zero or an empty cart id only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(carId) || upDataCount < 0) {
            ToastUtil.show(getActivity(), "数量有误", 2000);
        } else {
            JSONObject object = new JSONObject();
            JSONObject params;
            try {
                object.put("method", "changeJifenCount");
                object.put("userid", userId);
                object.put("memberId", memberId);
                object.put("token", token);
                params = new JSONObject();
                params.put("carId", carId);
                // The count goes to the server as a string, for example 3 becomes "3".
                params.put("count", "" + upDataCount);
                object.put("params", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AsyncHttpClientHelper.with().post("changeJifenCount",
                    UrlValue.CART, object, this);
        }
    }

    /**
     * 删除购物车某一项的商品
     */
    private void deleteShoppingCar(String carId) {
        if (TextUtils.isEmpty(carId)) {
            ToastUtil.show(getActivity(), "数量有误", 2000);
        } else {
            // Kept so changeDeleteSucess can drop this id from the selection once the server
            // confirms the delete.
            this.carId = carId;
            JSONObject object = new JSONObject();
            JSONObject params;
            try {
                object.put("method", "deleteJifenShoppingCar");
                object.put("userid", userId);
                object.put("memberId", memberId);
                object.put("token", token);
                params = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // The id is sent wrapped in a one-element JSON array.
                jsonArray.put(carId);
                params.put("carId", jsonArray);
                object.put("params", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AsyncHttpClientHelper.with().post("deleteJifenShoppingCar",
                    UrlValue.CART, object, this);
        }
    }

    /*
    *初始化各个空间的监听时间
    */
    private void initEvents() {
//        设置recyclerview的管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntergralCartAdapter();
        // The empty view is inflated here so its "go shopping" button can be found and wired
        // below.
        View v = View.inflate(getActivity(), R.layout.include_empty_rl, null);
        tv_empty = v.findViewById(R.id.tv_empty);
        tv_empty.setText("您还未添加购物袋中哦~");
        tv_go_shopping = v.findViewById(R.id.tv_go_shopping);
        adapter.setEmptyView(v);
        //添加监听
        adapter.setCheckInterface(this);
        adapter.setDeleteInterface(this);
        adapter.setModifyCountInterface(this);
        recyclerView.setAdapter(adapter);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        // Both pull-to-refresh and load-more are on, and each listener does its work in a posted
        // runnable on a new Handler.
        trefreshlayout.setEnableLoadmore(true);
        trefreshlayout.setEnableRefresh(true);
        smoothCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the box by hand and then applies the new state to every item through
                // doCheckAll.
                smoothCheckBox.setChecked(!smoothCheckBox.isChecked(), true);
                doCheckAll();
            }
        });
        //点击进入首页
        tv_go_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts two bus events that other screens handle to navigate away from the cart.
                EventBus.getDefault().post(new MessageEvent("1"));
                MessageEvent msg = new MessageEvent("store_money");
                msg.setMessage_("MiCartActivity_finish");
                EventBus.getDefault().post(msg);
            }
        });
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh always starts again from page 1, and the page-1 response
                        // replaces the adapter data.
                        currentPage = 1;
                        getMyShoppingCart();
                    }
                });
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Requests the next page only while pages remain; for example, with
                        // pageCount 3 and currentPage 3 it just closes the loading indicator.
                        if (pageCount > currentPage) {
                            currentPage++;
                            getMyShoppingCart();
                        } else {
                            trefreshlayout_close();

                        }
                    }
                });
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product screen for the tapped item, with its increment id and goods
                // uuid in the bundle and type "1".
                if (IntegralFragment.this.adapter.getData() != null) {
                    List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> list = IntegralFragment.this.adapter.getData();
                    if (list.size() > 0) {
                        CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean item = list.get(position);
                        if (item != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Url", UrlValue.JFXQYM);
                            bundle.putString("id", item.getIncrementId());
                            bundle.putString("uuid", item.getGoodsUuid());
                            bundle.putString("type", "1");
                            startActivity(ProductActivity.class, bundle);
                        }
                    }
                }
            }
        });
    }

    /**
     * 全选点击事件
     */
    private void doCheckAll() {
        // Copies the select-all state onto every non-null item and adds each uuid once when
        // checking.
        for (CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean newBeen : adapter.getData()) {
            if (newBeen != null) {
                newBeen.setChoosed(smoothCheckBox.isChecked());
                //如果全选的话
                if (smoothCheckBox.isChecked()) {
                    if(!carIds.contains(newBeen.getUuid())) {
                        carIds.add(newBeen.getUuid());
                    }
                }
            }
        }
        // Unchecking empties the whole selection at once rather than removing the ids one by one.
        if (!smoothCheckBox.isChecked()) {
            carIds.clear();
        }
        adapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 计算购物车的积分和金额
     */
    private void calculate() {
        // Starts again from zero each time and adds price times count for each selected item using
        // BigDecimal.
        totalCount = 0;
        totalPrice = "0";
        for (CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean newBeen : adapter.getData()) {
            if (newBeen != null) {
                if (newBeen.isChoosed()) {
                    // An item whose count is not an integer string is left out of the totals.
                    try {
                        totalCount += (Integer.parseInt(newBeen.getCount()));
                        BigDecimal bigDecimal = new BigDecimal(totalPrice);
                        // Example: items priced "10.5" x "2" and "3" x "1" give "21.0" and then
                        // "24.0".
                        totalPrice = new BigDecimal(newBeen.getSerGoodsPricel()).multiply(new BigDecimal(newBeen.getCount())).add(bigDecimal).toString();
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }
        // The displayed text comes from DateUtils.addComma and is then cut at the decimal point.
        String money = DateUtils.addComma(totalPrice);
        if (money.contains(".")) {
            money = money.split("[.]")[0];
        }
        // Dropping the fraction (so "24.0" becomes "24") truncates rather than rounds, and it lets
        // onClick parse the value with Long.parseLong.
        if (totalPrice.contains(".")) {
            totalPrice = totalPrice.split("[.]")[0];
        }
        tv_total_price.setText(money + "积分");
    }

    /**
     * 判断购物车是否全选
     */
    private boolean isAllCheck() {
        // Returns true for an empty list, because the loop then finds no unchosen item.
        for (CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean newBeen : adapter.getData()) {
            if (!newBeen.isChoosed()) {
                return false;
            }
        }
        return true;
    }


    /**
     * Count label of the row being changed, kept so changeCountSucess can show the new value once
     * the server accepts it.
     */
    TextView showCountView;

    /**
     * item的+号
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // Only childPosition matters here; the adapter data is one flat list, so groupPosition is
        // not used.
        this.childPosition = childPosition;
        this.showCountView = (TextView) showCountView;
        CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean newBean = adapter.getData().get(childPosition);
        try {
            count = Integer.parseInt(newBean.getCount());
        } catch (NumberFormatException e) {
            return;
        }
        // The new value goes into the count field and is written to the item and label only after
        // the server confirms, in changeCountSucess.
        count++;
        // The item's uuid is sent as the cart id.
        changeCartGoodsCount(newBean.getUuid(), count);
    }

    /**
     * item的减号
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        this.childPosition = childPosition;
        this.showCountView = (TextView) showCountView;
        CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean newBean = adapter.getData().get(childPosition);
        int newCount;
        try {
            newCount = Integer.parseInt(newBean.getCount());
        } catch (NumberFormatException e) {
            return;
        }
        // A count of 1 does not go down any further, so no request goes out and the quantity never
        // falls below 1.
        if (newCount == 1) {
            return;
        }
        count = newCount - 1;
        changeCartGoodsCount(newBean.getUuid(), count);
    }

    /**
     * 显示这个Fragment时，如果列表没有数据就触发刷新
     */
    @Override
    protected void onUserVisible() {
        // Does nothing while no user is signed in, or when the list already has rows.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(memberId)) {
            return;
        }
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            return;
        }
        try {
            // startRefresh fires the refresh listener, which loads page 1.
            trefreshlayout.startRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onUserInvisible() {
    }


    /**
     * 销毁视图
     */
    @Override
    protected void onBaseDestroyView() {
        // Tears down in order: bus registration, cached lists, stored row state, view bindings,
        // the pending delayed dismiss, and any open dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (shoppingCarList != null) {
            shoppingCarList.clear();
            shoppingCarList = null;
        }
        if (selectShoppingListBean != null) {
            selectShoppingListBean.clear();
            selectShoppingListBean = null;
        }
        groupPosition = 0;
        childPosition = 0;
        count = 0;
        if (showCountView != null) {
            showCountView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (carIds != null) {
            carIds.clear();
            carIds = null;
        }
        if (handler != null) {
            // Removing the pending runnable stops a delayed dismissProcessDialog from running
            // after the view is gone.
            handler.removeCallbacks(runnable);
            handler = null;
        }

        releaseDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msgEvent) {
        // The event goes to the base class handler first, then the points-cart refresh message is
        // handled here.
        super.Event(msgEvent);
        // The totals text and select-all box are cleared, then the list is requested again for the
        // first page.
        if (msgEvent.getMessage().equals("updatePointCartList")) {
            this.tv_total_price.setText("");
            this.tv_go_to_pay.setText("去结算");
            this.smoothCheckBox.setChecked(false);
            this.currentPage = 1;
            this.getMyShoppingCart();
        }
    }

    @Override
    public void checkGroup(int position, boolean isChecked) {
    }

    /**
     * item里面的点击
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked, String uuid) {
        // Adds or removes the uuid once, then syncs the select-all box with the item flags and
        // recomputes the totals.
        if (isChecked) {
            if(!carIds.contains(uuid)){
                carIds.add(uuid);
            }
        } else {
            if (carIds.contains(uuid)) {
                carIds.remove(uuid);
            }
        }
        if (isAllCheck()) {
            smoothCheckBox.setChecked(true);
        } else {
            smoothCheckBox.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 删除的点击事件
     */
    @Override
    public void delete(int groupPosition, int childPosition) {
        // Nothing is deleted yet; the positions wait for the confirm button in onOkCancelClick.
        this.deleteGroupPostiton = groupPosition;
        this.deleteChildPosition = childPosition;
        initDialog();

    }

    /**
     * 输入数量点击事件
     */
    @Override
    public void changeCount(String uuid, int groupPosition, int childPosition, int count, boolean isChecked, String totalPrice) {

    }

    private void initDialog() {
        // Any earlier dialog is closed first, so only one confirm dialog exists at a time.
        releaseDialog();
        cancelDialog = new ConfirmCancelDialog(getActivity());
        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setClickBack(this);
        cancelDialog.setTv_title("确定删除?");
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


    /**
     * 绑定butterknife事件
     *
     * @param view
     */
    @OnClick({R.id.tv_retry, R.id.tv_go_to_pay})
    public void onClick(View view) {
        // AntiShake.check returning true for this view id makes the rapid second click do nothing.
        if (AntiShake.check(view.getId()))     //判断是否多次点击
            return;
        switch (view.getId()) {
            case R.id.tv_retry:                         //重试
                getMyShoppingCart();
                break;
            case R.id.tv_go_to_pay:
                if (totalCount <= 0) {                  //判断是否未选择商品
                    showToast("请选择商品");
                    return;
                } else if (Long.parseLong(
                        UserInfoUtils.getUserScore(FCUtils.getContext()))
                        < Long.parseLong(TextUtils.isEmpty(totalPrice) ? "0" : totalPrice)) {  //判断积分是否不足以购买
                    showToast("很抱歉,您的积分不足以购买");
                    return;
                }
                Intent intent = new Intent(getActivity(), MultiOrderActivity.class);
                intent.putExtra("allPrice", "" + totalPrice);
                intent.putExtra("count", totalCount);
                //记录当前购物车的类型
                intent.putExtra("carType", 1);
                intent.putExtra("orderType", 1);
                intent.putStringArrayListExtra("carIds", carIds);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSucess(final String response, final String method) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The HTTP callback may arrive off the main thread, so all view work is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After unbind the bound views are null, so a response that arrives after the view
                // is destroyed is dropped.
                if (tv_total_price == null) {
                    return;
                }
                // The refresh and load-more indicators are closed for every response type before
                // it is handled.
                trefreshlayout_close();
                if (method.equals("getMyJifenShoppingCar")) {                //请求积分的列表
                    if (!TextUtils.isEmpty(response)) {
                        CartGoodsInfo cartGoodsInfo = new Gson().fromJson(response, CartGoodsInfo.class);
                        if (cartGoodsInfo != null) {
                            if (cartGoodsInfo.getStatus().getCode() == 200) {       //成功
                                CartGoodsInfo.ResultBean resultBean = cartGoodsInfo.getResult();
                                if (resultBean != null && resultBean.getShoppingCarList() != null && resultBean.getShoppingCarList().size() > 0) {
                                    // pageCount is updated only when the response has at least one
                                    // cart group; an empty page goes to onEmpty instead.
                                    pageCount = resultBean.getPageCount();
                                    include_layout_network_error.setVisibility(View.GONE);
                                    if (currentPage == 1) {//第一页refresh数据
                                        init();
                                        netWorkError(false);
                                        points_line.setVisibility(View.VISIBLE);
                                        ll_shoppingCar_bottom.setVisibility(View.VISIBLE);
                                        // Only the first cart group's item list is shown; on page
                                        // 1 it replaces the data after init() clears the selection
                                        // and totals.
                                        adapter.setNewData(resultBean.getShoppingCarList().get(0).getShoppingCarItemList());
                                    } else {                                            //第2页以上加载
                                        points_line.setVisibility(View.VISIBLE);
                                        ll_shoppingCar_bottom.setVisibility(View.VISIBLE);
                                        // Later pages are appended without clearing the selection,
                                        // so items picked earlier stay selected.
                                        adapter.addData(resultBean.getShoppingCarList().get(0).getShoppingCarItemList());
                                    }
                                } else {                                              //数据为空
                                    onEmpty(method);
                                }
                            } else {
                                ToastUtil.show(getActivity(), cartGoodsInfo.getStatus().getMessage(), 2000);
                                onEmpty(method);
                            }
                        }
                    }
                } else if (method.equals("changeJifenCount")) {              //更新积分购物车的数量
                    if (!TextUtils.isEmpty(response)) {
                        changeCountSucess(response);
                    }
                } else if (method.equals("deleteJifenShoppingCar")) {         //删除积分购物车的商品
                    deleteShoppingCarSucess(response);
                }
            }
        });
    }

    /**
     * 改变数量
     */
    private void changeCountSucess(String response) {
        CommonEntity commonBean = new Gson().fromJson(response, CommonEntity.class);
        if (commonBean != null) {
            if (commonBean.getStatus().getCode() == 200) {
                // Uses the childPosition and count stored by doIncrease or doDecrease, so it
                // relies on no other count change having started in between.
                adapter.getData().get(childPosition).setCount("" + count);
                showCountView.setText("" + count);
                adapter.notifyDataSetChanged();
                calculate();
            } else {
                ToastUtil.show(getActivity(), commonBean.getStatus().getMessage(), 2000);
            }
        }
    }

    /**
     * 成功，移除购物车
     */
    private void deleteShoppingCarSucess(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject status = jsonObject.getJSONObject("status");
            // Reads status.code from the raw JSON; a response that cannot be parsed is only
            // logged.
            if (status.getInt("code") == 200) {
                showToast("删除成功");
                changeDeleteSucess();
            } else {
                showToast(status.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void changeDeleteSucess() {
        //删除成功后，把购物车id从选中集合移除，再移除列表项
        if (carIds.contains(carId)) {
            carIds.remove(carId);
        }
        // A childPosition of -1 leaves the list unchanged; otherwise the row chosen in the dialog
        // is removed and the totals are recomputed.
        if (childPosition == -1) {
            return;
        }
        adapter.getData().remove(childPosition);
        adapter.notifyDataSetChanged();
        calculate();

    }

    /**
     * 当没有数据的时候走回调
     */
    @Override
    public void onEmpty(String method) {
        trefreshlayout_close();
        // Only an empty first page clears the list and hides the bottom bar; an empty later page
        // leaves the rows already loaded in place.
        if (currentPage == 1) {
            ll_shoppingCar_bottom.setVisibility(View.GONE);
            points_line.setVisibility(View.GONE);
            adapter.setNewData(new ArrayList<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean>());
            init();
        }
    }

    /**
     * 服务器异常走的回调
     */
    @Override
    public void onFailures(String method) {
        trefreshlayout_close();
        showToast("服务器异常,请稍后重试");
        if (method.equals("getMyJifenShoppingCar")) {
            // The error layout replaces the list only for page 1 or when nothing is loaded yet, so
            // a failed load-more keeps the rows on screen.
            if (currentPage == 1 || adapter.getData() == null || (adapter.getData() != null && adapter.getData().size() <= 0)) {
                netWorkError(true);
            }
            // Rolls back the page raised by load-more; for example, a failed request for page 3
            // sets currentPage back to 2, so the next load-more asks for page 3 again.
            if (currentPage > 1) {
                currentPage--;
            }
        }
    }


    @Override
    public void onShowProgress(String method) {
        // List requests show no progress dialog because the refresh layout has its own indicator;
        // count changes and deletes do show one.
        if (!method.equals("getMyJifenShoppingCar")) {
            showProcessDialog();
        }
    }

    @Override
    public void onHideProgress(String method) {
        if (null != handler && null != runnable) {
            // The dialog is dismissed one second later; once the handler has been released in
            // onBaseDestroyView it is dismissed at once.
            handler.postDelayed(runnable, 1000);
        } else {
            dismissProcessDialog();
        }
    }

    /**
     * 网络异常走的回调
     */
    @Override
    public void onNetError(String method) {
        trefreshlayout_close();
        showToast("网络异常,请稍后重试");
        if (method.equals("getMyJifenShoppingCar")) {
            // Same handling as onFailures: the error layout appears only when there is nothing to
            // show, and a failed load-more page is rolled back.
            if (currentPage == 1 || adapter.getData() == null || (adapter.getData() != null && adapter.getData().size() <= 0)) {
                netWorkError(true);
            }
            if (currentPage > 1) {
                currentPage--;
            }
        }
    }

    /**
     * @param neterror 是否是网络异常
     */
    private void netWorkError(boolean neterror) {
        // The list area, bottom bar and divider are shown or hidden together, always opposite to
        // the error layout.
        trefreshlayout_close();
        try {
            if (null != trefreshlayout) {
                trefreshlayout.setVisibility(neterror ? View.GONE : View.VISIBLE);
            }
            ll_shoppingCar_bottom.setVisibility(neterror ? View.GONE : View.VISIBLE);
            points_line.setVisibility(neterror ? View.GONE : View.VISIBLE);
            include_layout_network_error.setVisibility(neterror ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trefreshlayout_close() {
        try {
            if (trefreshlayout != null) {
                // Both indicators are finished, so this works whether a refresh or a load-more was
                // running.
                trefreshlayout.finishRefreshing();
                trefreshlayout.finishLoadmore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOkCancelClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                releaseDialog();
                break;
            case R.id.tv_ok:
                // Confirming copies the held positions into groupPosition and childPosition, which
                // changeDeleteSucess reads when the server replies.
                String carId = adapter.getData().get(deleteChildPosition).getUuid();
                groupPosition = deleteGroupPostiton;
                childPosition = deleteChildPosition;
                deleteShoppingCar(carId);
                break;
            default:
                releaseDialog();
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent msgEvent) {
        // The cash-cart update message also resets the selection and totals and reloads page 1
        // here, since init() sets currentPage to 1.
        if (msgEvent.getMessage().equals("updateCashCartList")) {
            init();
            getMyShoppingCart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters again if the bus registration is still there when the fragment itself is
        // destroyed.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
