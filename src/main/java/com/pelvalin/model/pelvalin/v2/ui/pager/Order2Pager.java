/*
 * Shows one page-by-page list of the member's orders, filtered by an order status and an order
 * type, with action buttons for each row. getLoadingObservable builds the list request from
 * mOrderStatus (set by setTitle) and the pager's subjoin value. OnItemBind fills each OrderHoler,
 * which has a nested InsetGoodsAdapter for the order's goods, and attaches an InteractiveListener
 * whose left and right clicks act on the order's status string. Confirm dialogs and loading views
 * are requested by posting RxBus events keyed on PagerActivity's class name. isChecks keeps one
 * check flag per row, indexed by adapter position.
 */
package com.pelvalin.model.pelvalin.v2.ui.pager;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.databinding.ItemOrder2BD;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.OrderWorkHelper;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.model.net.MSMixtureEntity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.NetStateUtils;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.adapter.InsetGoodsAdapter;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单分页
 */
public class Order2Pager extends BaseListPager<Order2Pager.OrderHoler, Order2Model, Order2Model> {

    /**
     * Raw status code stored by setTitle and sent as the status query parameter; when it is empty
     * the request sends "5" instead.
     */
    private String mOrderStatus;//订单状态
    private Activity activity;//调用该界面的activity
    /**
     * One flag per loaded row, indexed by adapter position. addDatas appends to it, onRefresh()
     * clears it, and a successful delete removes from it, so it stays aligned with the adapter
     * rows; OnItemBind calls get(position), so a row without a flag would throw
     * IndexOutOfBoundsException.
     */
    private List<Boolean> isChecks;//各项是否被选中

    public Order2Pager(Activity activity) {
        this.activity = activity;
        isChecks = new ArrayList<>();
    }

    public Order2Pager() {
        isChecks = new ArrayList<>();
    }

    @Override
    public BasePager setTitle(String status) {
        // The raw code is kept before it is turned into display text, because the list request
        // needs the code and not the title.
        mOrderStatus = status;
        return super.setTitle(HttpParameters.getOrderStatusText(status));
    }

    /**
     * 获取数据对象holder
     *
     * @param binding viewDataBinding
     */
    @Override
    public OrderHoler getHolder(ViewDataBinding binding, int viewType) {
        // The cast holds because getItemLayoutID returns item_order2 for every view type.
        return new OrderHoler((ItemOrder2BD) binding);
    }

    /**
     * Only updates the stored flag; the callers refresh the holder's views.
     */
    private void onItemCheck(int position, boolean item_is_checked) {
        isChecks.set(position, item_is_checked);
    }

    /**
     * 绑定列表数据方法
     */
    @Override
    public void OnItemBind(OrderHoler viewHolder, int position, final Order2Model data) {
        String serOrderStatus = data.getSerOrderStatus();
        // Checkboxes appear only for status "8". As passed here, getOrderButtonText index 1 gives
        // the left button's text and index 0 the right button's.
        viewHolder.updata(data, "8".equals(serOrderStatus),
                getOrderButtonText(1, getOrderType(), serOrderStatus, data),
                getOrderButtonText(0, getOrderType(), serOrderStatus, data));
        // Holders are recycled, so the row's check state is restored from isChecks on every bind.
        viewHolder.updataAllCheck(isChecks.get(position));
        viewHolder.setInteractiveListener(new InteractiveListener() {
            @Override
            public void onItemCheck() {
                // Toggles the row. If the flag is false, changeChecked(true) stores true, and
                // updataAllCheck(true) then ticks the row and every nested goods checkbox.
                changeChecked(!isChecks.get(position));
                viewHolder.updataAllCheck(isChecks.get(position));
            }

            @Override
            public void changeChecked(boolean item_is_checked) {
                // Updates only the row flag and the row checkbox. The nested adapter's check-all
                // callback also calls this, so the nested items are not toggled a second time.
                Order2Pager.this.onItemCheck(position, item_is_checked);
                viewHolder.updataCheck(isChecks.get(position));
            }

            @Override
            public void onLeftClick() {//取消订单/删除订单/续租
                // When the preference stored under this order's index-1 key is true, the left
                // click is ignored.
                if (SharePrefUtil.getBoolean(OrderWorkHelper.getOrderKey(data, 1), false)) {
                    return;
                }
                // Statuses not listed here do nothing on a left click.
                switch (data.getSerOrderStatus()) {
                    case "1":
                    case "2":
                        cancelOrder(data.getSerOrderUuid());
                        break;
                    case "4":
                    case "7":
                    case "10":
                        deleteOrder(data.getUuid(), position);
                        break;
                    case "8":
                        continueRentGoods();
                        break;
                }
            }

            @Override
            public void onRightClick() {
                // Uses the index-0 key, which is the same key OnItemBind reads to grey out the
                // remind button.
                if (SharePrefUtil.getBoolean(OrderWorkHelper.getOrderKey(data, 0), false)) {
                    return;
                }
                switch (data.getSerOrderStatus()) {
                    case "1"://付款
                        pay(data.getIncrementId(), data.getSerOrderUuid(), data.getSerOrderType(),
                                data.getSerTotalFee(), data.getSerSumDeposit(), data.getSerOrderNo());
                        break;
                    case "2": //提醒发货
                        remindDelever(data);
                        // Rebinds the row so the status "2" check at the end of OnItemBind reads
                        // the stored flag again.
                        getAdapter().notifyItemChanged(position);
                        break;
                    case "3":
                        takeConfirmation(data.getSerOrderUuid(), data.getOrderDetailList());//确定收货
                        break;
                    // Ordering again uses the first goods item's id and the order uuid; an empty
                    // detail list would throw here.
                    case "4":
                    case "7":
                    case "10":
                        //再次下单
                        buy(data.getOrderDetailList().get(0).getSerItemId(),
                                data.getSerOrderUuid(), HttpParameters.getOrderType(data.getSerOrderType()));
                        break;
                    case "8": //归还选中的商品
                        // Returns only the goods checked in the nested adapter.
                        toGodosReturn(data, viewHolder.getAdapter(), false);
                        break;
                    case "9": //自行寄回
                        // Uses the same whetherReturnSuccess test as getOrderButtonText, so the
                        // click acts only when the button text was shown.
                        OrderGoodsModel orderGoodsModel = data.getOrderDetailList().get(0);
                        String whetherReturnSuccess = orderGoodsModel.getWhetherReturnSuccess();
                        if (StringUtil.noNull(whetherReturnSuccess) && "NO".equals(whetherReturnSuccess)) {
                            toGodosReturn(data, viewHolder.getAdapter(), true);
                        }
                        break;
                }
            }
        });
        // Replaces the FOCUS_AFTER_DESCENDANTS set in the holder constructor, so the row container
        // takes focus before the nested goods list.
        viewHolder.getBinding().orderGoods.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // A click on a nested goods item ignores its own arguments and opens the same details page
        // as a row click.
        viewHolder.getAdapter().setOnItemClickListener((holer1, position1, data1) ->
                onItemClick(viewHolder, position, data));
        // For status "2" with the index-0 flag set, the right button is greyed and shows "已提醒".
        if ("2".equals(data.getSerOrderStatus())) {
            if (SharePrefUtil.getBoolean(OrderWorkHelper.getOrderKey(data, 0), false)) {
                viewHolder.setNOClickButton(0, "已提醒");
            }

        }

    }

    /**
     * 再次租赁或购买
     *
     * @param goodsId
     * @param goodsUuid
     * @param orderType
     */
    public void buy(String goodsId, String goodsUuid, String orderType) {
        // CASH orders skip the rent check and go straight to buyAgain.
        if ("CASH".equals(orderType)) {
            buyAgain(goodsUuid, NetStateUtils.getOrderType(orderType));
            return;
        }
        // The loading dialog is dismissed in both the success and the failure callback.
        LoadingDialogUtils.getInstance().showLoadingDialog(FCUtils.getContext());
        RetrofitFactory.getInstence()
                .API()
                .getIsCanRent(goodsId, UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MSMixtureEntity, MS2Entity<MSMixtureEntity>>() {
                    @Override
                    protected void onSuccees(MS2Entity<MSMixtureEntity> t) throws Exception {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // A null isCanRent counts as false, so the member sees the cannot-rent
                        // dialog.
                        final boolean isCanRend = t.getData().isCanRent != null
                                ? t.getData().isCanRent : false;

                        if (!isCanRend) {
                            DialogUtils.getInstance().showIsCanRentDialog(FCUtils.getActivity());
                        } else {
                            buyAgain(goodsUuid, NetStateUtils.getOrderType(orderType));
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // Failure is only logged, with no toast to the user.
                        Log.e("是否可以租赁", String.valueOf(e.getMessage()));
                    }
                });

    }


    /**
     * 绑定列表项点击监听
     */
    @Override
    public void onItemClick(OrderHoler hoder, int position, Order2Model data) {
        // Opens the details page with the first goods item's uuid, not the order's; an empty
        // detail list would throw.
        MS2FC.toOrderDetails(data.getOrderDetailList().get(0).getUuid());
    }

    /**
     * Set on the row's binding as its listener. The nested adapter's check-all callback also
     * reports through changeChecked.
     */
    public static interface InteractiveListener {
        void onItemCheck();

        void changeChecked(boolean item_is_checked);

        void onLeftClick();

        void onRightClick();
    }

    @Override
    public void onRefresh() {
        // Flags are cleared before reloading so the new rows start unchecked.
        isChecks.clear();
        super.onRefresh();
    }

    @Override
    public void onRefresh(boolean isAddAuto) {
        // Unlike onRefresh(), this leaves isChecks as it is. It then posts false under
        // PagerActivity's isNeedRefresh key.
        refreshData(isAddAuto);
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "isNeedRefresh", false));
    }

    @Override
    public void addDatas(List<Order2Model> datas) {
        // One false flag per new item is appended before super.addDatas, so rows bound from those
        // items find their flags. Example: 3 loaded plus 10 new gives 13 flags.
        for (int i = 0; i < datas.size(); i++) {
            isChecks.add(false);
        }
        super.addDatas(datas);
    }


    /**
     * Maps a status to button text, with null meaning no text. Example for index 0: "4" with RENT
     * breaks out to "重新下单", "4" with CASH gives "再次购买", "4" with any other type gives null, and
     * "7" or "10" give "重新下单".
     */
    public static String getOrderButtonText(int left0AndRight1, String orderType, String status, Order2Model model) {
        if (left0AndRight1 == 0) {
            // A null status throws NullPointerException, as a Java switch on a null String does.
            switch (status) {
                case "1":
                    return "付款";
                case "2":
                    return "提醒发货";
                case "3":
                    return "确认收货";
                case "4":
                    if ("RENT".equals(orderType)) {//租赁
                        break;
                    } else if ("CASH".equals(orderType)) {
                        return "再次购买";
                    }
                    return null;
                case "7":
                case "10":
                    break;
                case "8":
                    return "归还";
                case "9":
                    // Status "9" reads the first goods item, so an empty detail list throws.
                    OrderGoodsModel orderGoodsModel = model.getOrderDetailList().get(0);
                    String whetherReturnSuccess = orderGoodsModel.getWhetherReturnSuccess();
                    if (StringUtil.noNull(whetherReturnSuccess) && "NO".equals(whetherReturnSuccess)) {
                        return "自行寄回";
                    }
                    return null;
                default:
                    return null;
            }

            // Reached only through the breaks for "4" with RENT, "7" and "10".
            return "重新下单";

        } else if (left0AndRight1 == 1) {
            // Index 1 covers only cancel and delete; for any other status it returns null, and
            // updata then hides the left button.
            switch (status) {
                case "1":
                case "2":
                    return "取消订单";
                case "4":
                case "7":
                case "10":
                    return "删除订单";
            }
        }
        return null;
    }

    /**
     * 付款
     */
    private void pay(String orderId, String uuid, String serOrderType, String totalFee, String sumDeposit, String orderNo) {
        OrderWorkHelper.pay(orderId, uuid, serOrderType, totalFee, sumDeposit, orderNo);
        // After handing payment to OrderWorkHelper, posts a back event to PagerActivity.
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "back"));
    }

    /**
     * 提醒发货
     *
     * @param item
     */
    private void remindDelever(Order2Model item) {
        // Only success has an effect, which is to reload the list; start and failure do nothing.
        OrderWorkHelper.remindDelever(item, new OrderWorkHelper.HttpRequestLister() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccees(Object json) {
                Order2Pager.this.onRefresh();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 确认收货
     *
     * @param uuid
     */
    private void takeConfirmation(String uuid, List<OrderGoodsModel> orderGoodsModels) {
        StringBuffer message = new StringBuffer("是否确认收货？");
        // The dialog is asked for by posting a DialogCheckModule to PagerActivity; its confirm()
        // shows the loading view and sends the request.
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "showCheckView",
                new DialogCheckModule(message.toString()) {
                    @Override
                    public void confirm() {
                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "showLoadingView", false));
                        OrderWorkHelper.takeConfirmation(uuid,
                                new BaseHttpObserver<Object, MS2Entity<Object>>() {
                                    @Override
                                    protected void onSuccees(MS2Entity<Object> t) throws Exception {
                                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "hideLoadingView"));
                                        // The hide event is posted before the reload, so the
                                        // loading view closes even if the reload takes a while.
                                        Order2Pager.this.onRefresh();
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, boolean isNetError) {
                                        // On failure, onErr hides the loading view and shows a
                                        // toast.
                                        Order2Pager.this.onErr(e, isNetError);
                                    }
                                });
                    }
                }));
    }

    /**
     * 再次购买
     */
    private void buyAgain(String orderNo, String orderType) {
        // Passes the uuid in the orderNo position, with a null first argument and the fixed "2".
        MS2FC.toOrderFillActivity(null, orderNo, orderType, "2");
    }

    /**
     * 取消订单
     *
     * @param uuid
     */
    private void cancelOrder(String uuid) {
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "showCheckView",
                new DialogCheckModule("确认取消订单？") {
                    @Override
                    public void confirm() {
                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "showLoadingView", false));
                        OrderWorkHelper.cancelOrder(uuid, new BaseHttpObserver<Object, MS2Entity<Object>>() {
                            @Override
                            protected void onSuccees(MS2Entity<Object> t) throws Exception {
                                RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "hideLoadingView"));
                                Order2Pager.this.onRefresh();
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetError) {
                                Order2Pager.this.onErr(e, isNetError);
                            }
                        });
                    }
                }));
    }

    /**
     * 删除订单
     *
     * @param orderGroupUuid
     */
    private void deleteOrder(String orderGroupUuid, int position) {
        // Deletes by the row's getUuid() plus the member id, unlike cancel, which uses
        // getSerOrderUuid().
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "showCheckView",
                new DialogCheckModule("确认删除订单？") {
                    @Override
                    public void confirm() {
                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "showLoadingView", false));
                        OrderWorkHelper.deleteOrder(orderGroupUuid,
                                UserInfoUtils.getUserMemberId(FCUtils.getContext()),
                                new BaseHttpObserver<Object, MS2Entity<Object>>() {
                                    @Override
                                    protected void onSuccees(MS2Entity<Object> t) throws Exception {
                                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "hideLoadingView"));
                                        // The flag and the adapter row are removed at the same
                                        // index, which keeps isChecks aligned with the rows.
                                        if (position >= 0) {
                                            isChecks.remove(position);
                                            getAdapter().removedData(position);
                                            // Rebinds every row from the removed one to the end,
                                            // so their listeners capture the new positions.
                                            // Example: deleting row 2 of 5 leaves 4 rows and
                                            // rebinds the range (2, 2), which is rows 2 and 3.
                                            getAdapter().notifyItemRangeChanged(position, getAdapter().getItemCount() - position);
                                        }
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, boolean isNetError) {
                                        Order2Pager.this.onErr(e, isNetError);
                                    }
                                });

                    }
                }));
    }

    /**
     * 续租
     */
    private void continueRentGoods() {
        OrderWorkHelper.continueRentGoods();
    }

    /**
     * 归还
     *
     * @param data
     * @param adapter
     */
    private void toGodosReturn(Order2Model data, InsetGoodsAdapter adapter, boolean isAll) {
        // Builds the uuid list by index. With isAll set, every goods item is added; otherwise only
        // the items the nested adapter reports as checked. Example: 3 goods with 0 and 2 checked
        // gives 2 uuids.
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < data.getOrderDetailList().size(); i++) {
            if (isAll || adapter.getItemIsChecked(i)) {
                uuids.add(data.getOrderDetailList().get(i).getUuid());
            }
        }
        // With nothing selected, it shows a toast instead of opening the return page.
        if (uuids.size() > 0) {
            MS2FC.toGodosReturn(uuids, isAll);
        } else {
            FCUtils.showToast("请选择归还的商品");
        }
    }


    /**
     * 请求失败
     *
     * @param e
     * @param isNetError
     */
    protected void onErr(Throwable e, boolean isNetError) {
        // The loading view is always hidden first, whatever kind of error occurred.
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "hideLoadingView"));
        if (isNetError) {
            FCUtils.showToast("网络错误，请稍后再试...");
        } else {
            FCUtils.showToast(e.getMessage());
        }
    }

    @Override
    public int getItemLayoutID(int viewType) {
        return R.layout.item_order2;
    }

    private String getOrderType() {
        // The pager's subjoin is used as the order type only when it is a String; any other value
        // gives null.
        return (getSubjoin() != null && getSubjoin() instanceof String) ? (String) getSubjoin() : null;
    }

    @Override
    public Observable<MS2Entity<MSListWCEntity<Order2Model>>> getLoadingObservable() {
        // The request sends the member id, the order type as an int string or "2" when missing,
        // the status or "5" when empty, and the page and size.
        String orderType = getOrderType();
        return RetrofitFactory.getInstence().API().getOrderList(
                UserInfoUtils.getUserMemberId(FCUtils.getContext()),
                StringUtil.noNull(orderType) ? HttpParameters.getOrderTypeInt(orderType) : "2",
                StringUtil.noNull(mOrderStatus) ? mOrderStatus : "5", getPage(), getSize());
    }

    @Override
    protected String getEmptyText() {
        return "没有相关订单，赶紧去下单吧~";
    }

    @Override
    protected String getNoMoreText() {
        return "已经没有了哦~";
    }

    /**
     * Each holder creates its nested goods adapter once and reuses it on every bind.
     */
    public static class OrderHoler extends BaseHolder<ItemOrder2BD> {
        private InsetGoodsAdapter mAdapter;

        public OrderHoler(ItemOrder2BD binding) {
            super(binding);
            mAdapter = new InsetGoodsAdapter() {
                @Override
                public String getTabShowOther(int num, OrderGoodsModel item) {
                    if ("8".equals(item.getRefundStatus())) {
                        return "\n" + "归还日期：" + item.getSerRestoreTime();
                    } else if ("9".equals(item.getRefundStatus())) {
                        return "\n" + "寄出日期：" + item.getSerReturnDate();
                    }
                    return super.getTabShowOther(num, item);
                }
            };
            binding.orderGoods.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.VERTICAL, false));
            binding.orderGoods.setAdapter(mAdapter);
            binding.orderGoods.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }

        public void updata(Order2Model item, boolean isShowCheck, String leftText, String rightText) {
            // Styles are reset on every bind because setNOClickButton may have greyed a button of
            // this recycled holder.
            getBinding().btLeft.setBackgroundResource(R.drawable.selector_bt_bg);
            getBinding().btLeft.setTextColor(Color.BLACK);
            getBinding().btRight.setBackgroundResource(R.drawable.selector_bt_bg);
            getBinding().btRight.setTextColor(Color.BLACK);

            mAdapter.bindChesks();
            getBinding().setItem(item);
            getBinding().setIsShowCheck(isShowCheck);
            mAdapter.setShowCheck(isShowCheck);
            getBinding().setLeftText(leftText);
            getBinding().setRightText(rightText);
            // The left button shows only when the order can be removed and has text; this method
            // does not change the right button's visibility.
            if (item.getIsCanRemove() && !StringUtils.isNullOrEmpty(leftText)) {
                getBinding().btLeft.setVisibility(View.VISIBLE);
            } else {
                getBinding().btLeft.setVisibility(View.GONE);
            }
            // The previous order's goods are cleared so a recycled holder does not mix two orders'
            // goods.
            if (mAdapter.getDatas().size() > 0) {
                mAdapter.clearData();
            }
            mAdapter.setMemberOrder(item.isMemberOrder());
            mAdapter.setServiceFee(item.getSerServiceFee());
            mAdapter.addDatas(item.getOrderDetailList());
            StringBuffer sbOrderGoodsCount = new StringBuffer();
            int num = 0;
            // A missing count counts as 1. Example: counts "2", null and "3" total 6; a count that
            // is not a number throws NumberFormatException.
            for (OrderGoodsModel model : item.getOrderDetailList()) {
                num += StringUtil.noNull(model.getCount()) ? Integer.valueOf(model.getCount()) : 1;
            }
            sbOrderGoodsCount.append("共");
            sbOrderGoodsCount.append(num);
            sbOrderGoodsCount.append("件商品").append("\t\t\t").append("合计：\t");
            sbOrderGoodsCount.append(MSUtils.getTextPrice(item.getSerTotalFee(), "CASH"));
            // The point fee is appended after "+" only when it is present and above zero.
            if (StringUtil.noNull(item.getSerTotalPointFee()) && MSUtils.getFloat(item.getSerTotalPointFee()) > 0) {
                sbOrderGoodsCount.append("+")
                        .append(MSUtils.getTextPrice(item.getSerTotalPointFee(), "POINTS"));
            }
            getBinding().orderOther.setText(sbOrderGoodsCount);
        }

        public void updataCheck(boolean item_is_checked) {
            getBinding().setIsChecked(item_is_checked);
        }

        /**
         * Sets the row checkbox and every nested goods checkbox to the same state.
         */
        public void updataAllCheck(boolean item_is_checked) {
            updataCheck(item_is_checked);
            mAdapter.updataAllCheck(item_is_checked);
        }

        public void setInteractiveListener(InteractiveListener listener) {
            getBinding().setListener(listener);
            // The nested check-all result goes through changeChecked, so only the row flag and row
            // checkbox change.
            mAdapter.setOnCheckAllListener(new InsetGoodsAdapter.OnCheckAllListener() {
                @Override
                public void onCleckAll(boolean is_checked) {
                    getBinding().getListener().changeChecked(is_checked);
                }
            });
        }

        public InsetGoodsAdapter getAdapter() {
            return mAdapter;
        }

        /**
         * Index 0 targets the right button and 1 the left; any other value changes only nothing.
         * The grey style lasts until the next updata resets it.
         */
        public void setNOClickButton(int left0AndRight1, String text) {
            TextView button = null;
            if (left0AndRight1 == 0) {
                button = getBinding().btRight;
                getBinding().setRightText(text);
            } else if (left0AndRight1 == 1) {
                button = getBinding().btLeft;
                getBinding().setLeftText(text);
            }
            if (button != null) {
                button.setBackgroundResource(R.color.gray_999999);
                button.setTextColor(FCUtils.getColor(R.color.white));
            }
        }
    }
}
