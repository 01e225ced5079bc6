/*
 * Drives an order-details screen. It loads one order by the module's id, stores it in the module's
 * observable fields, and derives from it the status text, the button labels, the address,
 * logistics, overdue values and the goods list. loadData is the entry point, and each successful
 * reload reruns initData, which restarts any countdown held in the shared mDisposable. The two
 * action buttons dispatch on the order's status string to the pay, remind, receive, cancel,
 * delete, buy-again, return or shop flows; several of these show a confirm dialog, call
 * OrderWorkHelper and reload or close on success. Per-item actions come from the adapter's extra
 * views and the left and right item callbacks. The after-sale flow hands its model to the fill
 * activity through an RxBus round trip answered in onEvent.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.OrderWorkHelper;
import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v2.model.MapModel;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSMixtureEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule;
import com.pelvalin.model.pelvalin.v2.mvp.OrderDetailsCotract;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.NetStateUtils;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.AfterSaleFillActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.StandVideoActivity;
import com.pelvalin.model.pelvalin.v2.ui.adapter.InsetGoodsAdapter;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetailsPresenter extends OrderDetailsCotract.Presenter<OrderDetailsModule> {
    /**
     * Created on the first initAdapter call and kept afterwards; updataList refills it on each
     * reload that has goods.
     */
    private InsetGoodsAdapter mAdapter;
    /**
     * Written by both item click callbacks with the clicked row's position.
     */
    private int itemPosition=0;

    public OrderDetailsPresenter(OrderDetailsCotract.View view, OrderDetailsModule module) {
        super(view, module);
    }

    @Override
    protected void onEvent(int what, String msg, Object value) {
        if (StringUtil.noNull(msg)){
            // Answers the fill activity's onCreate broadcast by posting the after-sale model that
            // toAfterSale stored before starting that activity, so the activity gets its data only
            // after it has started.
            if (msg.equals( AfterSaleFillActivity.class.getName() + "onCreate")){
                RxBus.get().post(new EventMessage(1,AfterSaleFillActivity.class.getName() + "initAfterSale",getModule().getAfterSaleModel().get()));
            }
        }
    }

    @Override
    public void initAdapter(NoSlideListView listView) {
        // The layout manager reports that it cannot scroll vertically, so the list itself never
        // scrolls.
        listView.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The null check keeps a single adapter, with its overrides, across repeated initAdapter
        // calls; only the click listener is set again.
        if (mAdapter==null){
            mAdapter=new InsetGoodsAdapter() {
                @Override
                public String getTabShowOther(int position, OrderGoodsModel item) {
                    // Refund status 8 appends a return-date line and 9 a sent-date line, each
                    // starting with a newline so it sits under the row's usual text; other
                    // statuses fall back to the base text.
                    if ("8".equals(item.getRefundStatus())) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("\n").append("归还日期：").append(item.getSerRestoreTime());
                        return sb.toString();
                    }else if ("9".equals(item.getRefundStatus())) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("\n").append("寄出日期：").append(item.getSerReturnDate());
                        return sb.toString();
                    }
                    return super.getTabShowOther(position, item);
                }

                @Override
                public View getItemOtherView(int position) {
                    // Builds the extra action view for a row from its business type and its refund
                    // or logistic status; null means no extra view. The row's position is passed
                    // for the return, refund and after-sale buttons, while -1 is passed instead in
                    // the pending-refund and logistic-status cases.
                    OrderGoodsModel item = getDatas().get(position);
                    if (item!=null&&"ZHULIN".equals(item.getSerBusinessType())){
                        if ("8".equals(item.getRefundStatus())) {
                            return getView().getItemOtherView(position,null,"归还");
                        }else if ("8".equals(getModule().getModel().get().getSerOrderStatus())&&"9".equals(item.getRefundStatus())) {
                            return getView().getItemOtherView(-1,HttpParameters.getOrderStatusText(item.getRefundStatus()),"待退款");
                        }
                    }else if (item!=null&&"XIAOSHOU".equals(item.getSerBusinessType())){
                        // For sale items a logistic status of SALE_ING, AL_SALE or AL_REFUSE takes
                        // priority, and the refund checks below are skipped. Gift items get no
                        // extra view in any sale branch.
                        if (StringUtil.noNull(item.getLogisticStatus())&&("SALE_ING".equals(item.getLogisticStatus())||"AL_SALE".equals(item.getLogisticStatus())||"AL_REFUSE".equals(item.getLogisticStatus()))){
                            if (item.isGift()){
                                return null;
                            }
                            return getView().getItemOtherView(-1,null,HttpParameters.getOrderLogisticStatusText(item.getLogisticStatus()));
                        }else if ("3".equals(item.getRefundStatus())) {
                            if (item.isGift()){
                                return null;
                            }
                            return getView().getItemOtherView(position,null,"退款");
                        }else if ("4".equals(item.getRefundStatus())){
                            if (item.isGift()){
                                return null;
                            }
                            return getView().getItemOtherView(position,null,"售后");
                        }
                    }
                    return null;
                }

            };
        }
        listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((holder, position, data) -> {
            // Order types 3 and 4 open the draw history; every other type opens the goods detail
            // page with the item's id and order type.
            if ("3".equals(data.getSerOrderType())||"4".equals(data.getSerOrderType())){
                MS2GHH.toDrawHistoryMall();
                return;
            }
            MS2FC.toGoodsDetailsActivity(data.getSerItemId(),data.getSerOrderType());
        });
    }

    /**
     * Holds the one running countdown, shared by payCountDown and takeConfirmationCountDown. Each
     * start overwrites the reference, so initData disposes the previous one first.
     */
    private Disposable mDisposable;
    @Override
    public void onDestroy() {
        // Stops the countdown so its ticks no longer write status text or trigger reloads once the
        // screen is gone.
        if (mDisposable!=null){mDisposable.dispose();}
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Fetches the order by the module's id. On success the order is stored before anything
        // else, so initData and the video check read the new data. The video row and its divider
        // are shown only when a send-video URL is present. Failure only logs the message and ends
        // loading with 404.
        RetrofitFactory.getInstence().API().getOrderDetails(getModule().getId().get())
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Order2Model, MS2Entity<Order2Model>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Order2Model> t) throws Exception {
                        getModule().getModel().set(t.getData());
                        if(!StringUtils.isNullOrEmpty(t.getData().getSendVideoUrl())){
                            getView().getViewDataBinding().rlVideo.setVisibility(View.VISIBLE);
                            getView().getViewDataBinding().viewVideo.setVisibility(View.VISIBLE);
                        }else{
                            getView().getViewDataBinding().rlVideo.setVisibility(View.GONE);
                            getView().getViewDataBinding().viewVideo.setVisibility(View.GONE);
                        }
                        // initData runs before endLoading(1), so the content is set before loading
                        // ends.
                        initData();
                        endLoading(1);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Log.e("onFailure",String.valueOf(e.getMessage()));
                        endLoading(404);
                    }
                });
    }


    private void initData() {
        // Disposing first stops a countdown from an earlier load; otherwise an old timer could
        // keep overwriting the status text or start an extra reload.
        if (mDisposable!=null){mDisposable.dispose();}
        // Status text and buttons update only when a status string exists, and the goods list only
        // when it has items, so a reload with no items leaves the adapter as it was.
        if (getModule().getModel().get()!=null&&StringUtil.noNull(getModule().getModel().get().getSerOrderStatus())){
            updataOrderStatus(getModule().getModel().get().getSerOrderStatus());
        }
        if (getModule().getModel().get().getOrderDetailList()!=null&&getModule().getModel().get().getOrderDetailList().size()>0){
            updataList();
        }

        // A placeholder entry stamped with the current time is set first, so the logistics row has
        // content until, or unless, the async query below returns entries.
        AddAddressBean.AddressListBean logisticsInformation=new AddAddressBean.AddressListBean();
        logisticsInformation.setUserName("暂无物流信息");
        logisticsInformation.setAddressStr(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        logisticsInformation.setDetail("");
        getModule().getLogisticsInformation().set(logisticsInformation);
        // The address card is rebuilt from the receiver fields on every load.
        AddAddressBean.AddressListBean address=new AddAddressBean.AddressListBean();
        address.setUserName(getModule().getModel().get().getReceiverName());
        address.setPhone(getModule().getModel().get().getReceiverPhone());
        address.setAddressStr(getModule().getModel().get().getAddressStr());
        address.setDetail(getModule().getModel().get().getAddressDetail());
        getModule().getAddress().set(address);
        // Each underOrderList entry becomes one line of name, colon, tab, value and CR LF; for
        // name A and value 1 that is A, colon, tab, 1, CR LF.
        StringBuffer sBInformation=new StringBuffer();
        for (MapModel model:getModule().getModel().get().getUnderOrderList()) {
            sBInformation.append(model.getName());
            sBInformation.append(":"+"\t");
            sBInformation.append(model.getValue());
            sBInformation.append("\r\n");
        }
        getModule().getInformationText().set(sBInformation.toString());
        // The query sends the stored user id and token with the order uuid. On a non-empty list
        // the whole list is kept for checkLogistics and the first entry's text and time replace
        // the placeholder; a null result, an empty list or a failure leaves the placeholder.
        OrderWorkHelper.checkLogistics(UserInfoUtils.getUserId(FCUtils.getContext()), UserInfoUtils.getUsertoken(FCUtils.getContext()), getModule().getModel().get().getSerOrderUuid(), new BaseHttpObserver<LogisticsInfo.ResultBean, PelvalinEntity<LogisticsInfo.ResultBean>>() {
            @Override
            protected void onSuccees(PelvalinEntity<LogisticsInfo.ResultBean> t) throws Exception {
                if (t.getData()!=null){
                    LogisticsInfo.ResultBean info=t.getData();
                    if (info.getWuliuList()!=null&&info.getWuliuList().size()>0){
                        getModule().getLogisticsList().set(info.getWuliuList());
                        AddAddressBean.AddressListBean Information=new AddAddressBean.AddressListBean();
                        Information.setUserName(info.getWuliuList().get(0).getContext());
                        Information.setAddressStr(info.getWuliuList().get(0).getFtime());
                        Information.setDetail("");
                        getModule().getLogisticsInformation().set(Information);

                    }
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
        // An empty getOrderDetailList shows both overdue values as 0. Only the first item's
        // overdue values are shown.
        String serOverdueDays=getModule().getModel().get().getOrderDetailList().isEmpty()?null:getModule().getModel().get().getOrderDetailList().get(0).getSerOverdueDays();
        // Integer.valueOf throws NumberFormatException for non-numeric text. A count of "3" stores
        // 3, while "0" or "-2" store 0.
        if (!TextUtils.isEmpty(serOverdueDays)&&Integer.valueOf(serOverdueDays)>0){
            getModule().getOverdueDays().set(Integer.valueOf(serOverdueDays));
        }else {
            getModule().getOverdueDays().set(0);
        }
        String serOverdueMoney=getModule().getModel().get().getOrderDetailList().isEmpty()?null:getModule().getModel().get().getOrderDetailList().get(0).getSerOverdueMoney();
        // Same rule for the money value: "12" stores 12, "-5" stores 0.
        if (!TextUtils.isEmpty(serOverdueMoney)&&Integer.valueOf(serOverdueMoney)>0){
            getModule().getOverdueMoney().set(Integer.valueOf(serOverdueMoney));
        }else {
            getModule().getOverdueMoney().set(0);
        }
        // The deposit deduction always gets a leading minus sign, including when the formatted
        // amount is zero.
        getView().getViewDataBinding().payment.tvExemptPledgeDiscount.setText("-"+ MSUtils.getTextPrice(getModule().getModel().get().getDepositDeductTotal(),"2"));
        // A stored true flag under the order's key with index 0, the same flag that makes
        // confirmOrder return early, relabels and disables the confirm button on every reload
        // while the status is 2.
        if ("2".equals(getModule().getModel().get().getSerOrderStatus())&& SharePrefUtil.getBoolean(OrderWorkHelper.getOrderKey(getModule().getModel().get(),0),false)){
            getView().changeButtonClickState(0,"已提醒",false);
        }
    }


    private void updataList() {
        // Runs on the UI thread. Old rows are cleared before the new list is added so a reload
        // doesn't duplicate rows, and the member flag and service fee are set before the rows
        // arrive.
        FCUtils.runOnUIThread(() -> {
            mAdapter.setMemberOrder(getModule().getModel().get().isMemberOrder());
            if (mAdapter!=null&&mAdapter.getDatas().size()>0){
                mAdapter.clearData();
            }
            mAdapter.setServiceFee(getModule().getModel().get().getSerServiceFee());
            mAdapter.addDatas(getModule().getModel().get().getOrderDetailList());

        });
    }

    private void updataOrderStatus(String serOrderStatus) {
        //根据状态设置文字
        String statusText=null;
        // Statuses 1 and 3 start countdowns that rewrite the status text every second; 7, 10 and 2
        // get fixed text; any other status leaves the previous text in place.
        if ("1".equals(serOrderStatus)){
            // The failure time must be a numeric string in the same milliseconds as
            // FCUtils.getNowTime; Long.valueOf throws on anything else.
            payCountDown(Long.valueOf(getModule().getModel().get().getSerFailureTime()));
        }else if("3".equals(serOrderStatus)){
            takeConfirmationCountDown();
        }else if ("7".equals(serOrderStatus)){
            statusText="超时未支付";
        }else if ("10".equals(serOrderStatus)){
            statusText="已取消";
        }else if ("2".equals(serOrderStatus)){
            statusText="正在火速打包中...";
        }
        //设置状态文字
        if (StringUtil.noNull(statusText)){
            getModule().getOrderStatusText().set(statusText);
        }
        //取消按钮文字
        String orderkey=getOrderButtonText(1,getModule().getModel().get().getSerOrderType(),serOrderStatus);
        //确定按钮文字
        String
                key=getOrderButtonText(0,getModule().getModel().get().getSerOrderType(),serOrderStatus);

        // Both labels come from getOrderButtonText with the same order type and status.
        getModule().getOrderConfirmText().set(key);
        getModule().getOrderCancelText().set(orderkey);
        // The cancel button shows only when the order allows removal and the label is non-empty;
        // status 8 gives an empty label and unmapped statuses give null, so both hide it.
        if (getModule().getModel().get().getIsCanRemove()&&!StringUtils.isNullOrEmpty(getModule().getOrderCancelText().get())) {
            getView().getViewDataBinding().cancel.setVisibility(View.VISIBLE);
        }else {
            getView().getViewDataBinding().cancel.setVisibility(View.GONE);
        }
    }

    private void payCountDown(long wc) {
        // Captured once, before the first tick, so later ticks cannot change it.
        boolean open = wc > FCUtils.getNowTime();
        // The interval emits at once and then every second. Each tick recomputes wc minus the
        // current time instead of counting ticks, so a late tick still shows the real remaining
        // milliseconds.
        mDisposable= Observable.interval(0,1, TimeUnit.SECONDS)
                .map(m->{
                    Log.e("apply","aLong="+String.valueOf(m));
                    return wc- FCUtils.getNowTime();
                })
                .compose(IOUtils.setThread())
                .subscribe(n -> {
                    // Any value below -2 is replaced by 0 before formatting and before the reload
                    // check. So the check below passes for every value up to 0. It reloads only
                    // when the deadline passes while the screen is open; one already past at the
                    // start (the server may still answer status 1) just stops the countdown.
                    if (n<-2){
                        n=0L;
                    }
                    // The remaining time is wrapped in a red font tag and formatted as mm:ss from
                    // a Date of n milliseconds. In a zone whose offset is whole hours, 125000 ms
                    // shows 02:05; whole hours left do not appear.
                    StringBuilder content=new StringBuilder("<font color='#f40000'>");
                    content.append(new SimpleDateFormat("mm:ss").format(new Date(n)));
                    content.append("</font>").append(" 后订单关闭");
                    Log.e("accept","content="+content);
                    getModule().getOrderStatusText().set(Html.fromHtml(content.toString()));
                    if (n<=0&&n>-5){
                        Log.e("wcnb","wc="+getModule().getModel().get().getSerFailureTime()+"///now="+FCUtils.getNowTime());
                        if (open) loadData();
                        // Disposing ends this countdown after its first tick at or below zero.
                        if (mDisposable!=null){mDisposable.dispose();}
                    }
                });
    }
    /**
     * Counts down to 00:01:00 on the next calendar day in the device's default time zone, computed
     * from the current time and not from any order field, and reloads the order when that time is
     * reached.
     */
    private void takeConfirmationCountDown() {
        SimpleDateFormat sdf = null;
        try {
            // The date part is the day of now plus 24 hours, joined by a tab to the fixed time;
            // the parser below uses the same tab pattern, so the string parses back into a
            // timestamp.
            StringBuffer date=new StringBuffer();
            //次日 00:01:00
            date.append(new SimpleDateFormat("yyyy-MM-dd").format(new Date(FCUtils.getNowTime() + (long) 24 * 60 * 60 * 1000))).append("\t").append("00:01:00");
            sdf = new SimpleDateFormat("yyyy-MM-dd"+"\t"+"HH:mm:ss");
            long time = sdf.parse(date.toString()).getTime();
            if (time<=0){
                return;
            }
            // Same tick scheme as payCountDown: an immediate emission, then one per second, each
            // recomputing target minus now.
            mDisposable= Observable.interval(0,1, TimeUnit.SECONDS)
                    .map(m->{
                        return time-FCUtils.getNowTime();
                    })
                    .compose(IOUtils.setThread())
                    .subscribe(n -> {
                        // Same clamping as in payCountDown. A value below -2 becomes 0, so the
                        // reload below runs for every value up to 0.
                        if (n<-2){
                            n=0L;
                        }
                        // A new formatter is built on every tick; the words in its pattern are not
                        // ASCII letters, so SimpleDateFormat keeps them as literal text around the
                        // HH, mm and ss fields.
                        SimpleDateFormat timeTipsFormat = new SimpleDateFormat("还有HH小时mm分钟ss秒自动确认");
                        String timeTips = timeTipsFormat.format(new Date(n-28800000L));
                        getModule().getOrderStatusText().set(timeTips);
                        // Unlike payCountDown there is no open check here, so the reload runs even
                        // if the target had already passed at the first tick.
                        if (n<=0&&n>-5){
                            loadData();
                            if (mDisposable!=null){mDisposable.dispose();}
                        }
                    });
        } catch (ParseException e) {
            e.printStackTrace();

        }
    }
    /**
     *
     * @param type 0=确认按钮 1=取消按钮
     * @param serOrderType 订单类型
     * @param status 订单状态
     */
    public static String getOrderButtonText(int type, String serOrderType, String status) {
        // A switch on a null status throws NullPointerException; in this file the method is called
        // only from updataOrderStatus, which checks for null first. A type other than 0 or 1
        // returns null.
        if (type==0){
            switch (status){
                case "1":return "付款";
                case "2":return "提醒发货";
                case "3":return "确认收货";
                case "4":
                    // Only status 4 depends on the order type for the confirm label: type 5 and
                    // type 2 get labels, and any other type gets none.
                    if ("5".equals(serOrderType)){
                        return "重新下单";
                    }else if ("2".equals(serOrderType)){
                        return "再次购买";
                    }else {
                        return null;
                    }
                case "8":return "归还";
                case "10":return "重新下单";
                case "7":return "重新下单";
                default:return null;
            }
        }else if (type==1){
            switch (status){
                case "1":return "取消订单";
                case "2":return "取消订单";
                case "4":return "删除订单";
                case "7":return "删除订单";
                case "10":return "删除订单";
                case "6":return "随便逛逛";
                case "9":return "随便逛逛";
                // Status 8 returns an empty string rather than null; updataOrderStatus treats both
                // as no cancel button.
                case "8":return "";
                default:return null;
            }
        }
        return null;
    }

    @Override
    public void cancelOrder() {
        //已标记的订单不再处理
        if (SharePrefUtil.getBoolean(OrderWorkHelper.getOrderKey(getModule().getModel().get(),1),false)){
            return;
        }
        // Each case matches the type-1 label from getOrderButtonText, so the action follows what
        // the button shows. The status must be non-null for this switch.
        switch (getModule().getModel().get().getSerOrderStatus()){
            case "1":
                cancelOrder(getModule().getModel().get().getSerOrderUuid());
                break;
            case "2":
                cancelOrder(getModule().getModel().get().getSerOrderUuid());
                break;
            case "4":
                deleteOrder(getModule().getModel().get().getUuid());
                break;
            case "7":
                deleteOrder(getModule().getModel().get().getUuid());
                break;
            case "10":
                deleteOrder(getModule().getModel().get().getUuid());
                break;
            case "9":
                toShappingMall();
                break;
            case "6":
                toShappingMall();
                break;
            case "8":
                continueRentGoods();
                break;
            default:
                break;
        }
        // Posted right after dispatch, before any confirm dialog is answered and also when no case
        // matched.
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "isNeedRefresh", true));
    }
    @Override
    public void confirmOrder() {

        //已标记的订单不再处理
        boolean isClick=SharePrefUtil.getBoolean(OrderWorkHelper.getOrderKey(getModule().getModel().get(),0),false);
        if (isClick){
            return;
        }
        // The status must be non-null here too. Statuses 4, 7 and 10 buy again using the first
        // goods item, so they need a non-empty detail list.
        switch (getModule().getModel().get().getSerOrderStatus()){
            case "1":
                pay(getModule().getModel().get().getIncrementId()
                ,getModule().getModel().get().getSerOrderUuid()
                        ,getModule().getModel().get().getSerOrderType()
                        ,getModule().getModel().get().getSerTotalFee()
                        ,getModule().getModel().get().getSerSumDeposit()
                        ,getModule().getModel().get().getSerOrderNo());
                break;
            case "2":
                remindDelever(getModule().getModel().get());
                break;
            case "3":
                takeConfirmation(getModule().getModel().get().getSerOrderUuid(),getModule().getModel().get().getOrderDetailList());
                break;
            case "4":
                buy(getModule().getModel().get().getOrderDetailList().get(0).getSerItemId(),
                        getModule().getModel().get().getSerOrderUuid()
                , HttpParameters.getOrderType(getModule().getModel().get().getSerOrderType()));
                break;
            case "7":
                buy(getModule().getModel().get().getOrderDetailList().get(0).getSerItemId(),
                        getModule().getModel().get().getSerOrderUuid()
                        , HttpParameters.getOrderType(getModule().getModel().get().getSerOrderType()));
                break;
            case "10":
                buy(getModule().getModel().get().getOrderDetailList().get(0).getSerItemId(),
                        getModule().getModel().get().getSerOrderUuid()
                        , HttpParameters.getOrderType(getModule().getModel().get().getSerOrderType()));
                break;
            case "8":
                toGodosReturn(false);
                break;
            case "9":
                // Only the first item's return flag is read: NO starts a repeat return of every
                // item, and any other or empty value does nothing.
                String refundStatus=getModule().getModel().get().getOrderDetailList().get(0).getWhetherReturnSuccess();
                if (StringUtil.noNull(refundStatus)){
                    if ("NO".equals(refundStatus)){
                        toGodosReturn(true);
                    }
                }
                break;
            default:
                break;
        }
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "isNeedRefresh", true));
    }
    public void buy(String goodsCode, String orderCode, String orderType) {
        // CASH goes straight to the order-fill screen; every other type first asks the server
        // whether the member can rent this goods item.
        if("CASH".equals(orderType)){

            buyAgain(orderCode,NetStateUtils.getOrderType(orderType));
        }else{

            LoadingDialogUtils.getInstance().showLoadingDialog(FCUtils.getContext());
            RetrofitFactory.getInstence().API().getIsCanRent(goodsCode, UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<MSMixtureEntity, MS2Entity<MSMixtureEntity>>() {
                        @Override
                        protected void onSuccees(MS2Entity<MSMixtureEntity> t) throws Exception {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // A null isCanRent counts as false, so only an explicit true reaches
                            // buyAgain; otherwise the open-box dialog is shown.
                            if (t.getData().isCanRent!=null?!t.getData().isCanRent:true){
                                getView().showOpenBoxDialog();
                            }else{
                                buyAgain(orderCode,NetStateUtils.getOrderType(orderType));
                            }

                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            // Failure only hides the loading dialog and logs; nothing is shown to
                            // the user.
                            LoadingDialogUtils.getInstance().dismissDialog();
                            Log.e("是否可以租赁",String.valueOf(e.getMessage()));
                        }
                    });
        }

    }
    @Override
    public void onItemLeftCilck(int position) {
        itemPosition=position;
        // The left action continues renting through the helper, independent of the clicked row.
        continueRentGoods();
    }

    @Override
    public void onItemRightCilck(int position) {
        itemPosition=position;
        // The order type is checked together with the row's business type: type 5 or a ZHULIN row
        // returns just that row, type 2 or a XIAOSHOU row starts after-sale for it, and any other
        // combination does nothing.
        if ("5".equals(getModule().getModel().get().getSerOrderType())||"ZHULIN".equals(getModule().getModel().get().getOrderDetailList().get(position).getSerBusinessType())){
            List<String> list=new ArrayList<>();
            list.add(getModule().getModel().get().getOrderDetailList().get(position).getUuid());
            MS2FC.toGodosReturn(list,false);
        }else if ("2".equals(getModule().getModel().get().getSerOrderType())||"XIAOSHOU".equals(getModule().getModel().get().getOrderDetailList().get(position).getSerBusinessType())){
            toAfterSale(getModule().getModel().get().getOrderDetailList().get(position).getUuid());
        }

    }

    @Override
    public void jumpVideo() {
        Intent intent=new Intent(FCUtils.getContext(), StandVideoActivity.class);
        // The player receives the send-video URL under the videoUrl extra.
        intent.putExtra("videoUrl",getModule().getModel().get().getSendVideoUrl());
        getView().toActivity(intent);
    }

    @Override
    public void checkLogistics() {
        // Uses the list stored by initData's async logistics query; with none stored, only a toast
        // is shown.
        if (getModule().getLogisticsList().get()!=null&&getModule().getLogisticsList().get().size()>0){
            getView().showLogisticsView(getModule().getLogisticsList().get());
        }else{
            FCUtils.showToast("暂无物流信息");
        }

    }

    private void remindDelever(Order2Model order2Model) {
        // Only success has an effect: the order reloads so the status and buttons refresh.
        OrderWorkHelper.remindDelever(order2Model, new OrderWorkHelper.HttpRequestLister() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccees(Object s) {
                loadData();
            }

            @Override
            public void onFailure() {
            }

        });
    }
    private void pay(String incrementId, String serOrderUuid, String serOrderType, String serTotalFee, String serSumDeposit, String serOrderNo) {
        // After the helper takes the order's fields, the screen closes and PagerActivity is told
        // to go back; nothing here waits for a payment result.
        OrderWorkHelper.pay(incrementId, serOrderUuid, serOrderType, serTotalFee, serSumDeposit, serOrderNo);
        getView().close();
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "back"));
    }
    private void takeConfirmation(String orderCode, List<OrderGoodsModel> goodsModels) {
        StringBuffer title=new StringBuffer("是否确认收货？");
        // The server call happens only on confirm. Success ends loading and reloads the order,
        // which restarts the status countdowns; failure goes through onErr.
        showCheckDialog(new DialogCheckModule(title.toString()) {
            @Override
            public void confirm() {
                getView().showLoadingView();
                OrderWorkHelper.takeConfirmation(orderCode, new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> t) throws Exception {
                                endLoading(1);
                                loadData();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onErr(e,isNetWorkError);
                    }
                });
            }

        });

    }
    private void buyAgain(String serOrderUuid, String serOrderType) {
        MS2FC.toOrderFillActivity(null, serOrderUuid, serOrderType, "2");
    }
    private void cancelOrder(String serOrderUuid) {
        // On success the confirm button is enabled again before the reload, undoing any disabled
        // state set for status 2.
        showCheckDialog(new DialogCheckModule("确认取消订单？") {
            @Override
            public void confirm() {
                getView().showLoadingView();
                OrderWorkHelper.cancelOrder(serOrderUuid, new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> t) throws Exception {
                            endLoading(1);
                            getView().changeButtonClickState(0,null,true);
                            loadData();

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onErr(e,isNetWorkError);
                    }
                });
            }
        });
    }
    private void deleteOrder(String uuid) {
        // The member id is sent with the order uuid; success closes the screen instead of
        // reloading.
        showCheckDialog(new DialogCheckModule("确认删除订单？") {
            @Override
            public void confirm() {
                getView().showLoadingView();
                OrderWorkHelper.deleteOrder(uuid, UserInfoUtils.getUserMemberId(FCUtils.getContext())
                        , new BaseHttpObserver<Object, MS2Entity<Object>>() {
                            @Override
                            protected void onSuccees(MS2Entity<Object> t) throws Exception {
                                        endLoading(1);
                                        getView().close();
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                                onErr(e,isNetWorkError);
                            }
                        });

            }

        });

    }

    private void continueRentGoods() {
        OrderWorkHelper.continueRentGoods();
    }
    private void toGodosReturn(boolean isAgain) {
        // Collects every item's uuid in list order; isAgain is passed through unchanged.
        List<String> ids=new ArrayList<>();
        for (OrderGoodsModel goodsModel:getModule().getModel().get().getOrderDetailList()) {
            ids.add(goodsModel.getUuid());
        }
        MS2FC.toGodosReturn(ids,isAgain);
    }


    private void toShappingMall() {
        // The shop is opened for the business type mapped from the order type.
        MS2FC.toShoppingMall(HttpParameters.getBusinessType(getModule().getModel().get().getSerOrderType()));
    }

    /**
     * Shared failure path for the dialog flows: hides the loading view, then shows a fixed network
     * message or the exception's own message.
     */
    protected void onErr(Throwable e, boolean isNetWorkError) {
        getView().hideLoadingView();
        if (isNetWorkError){
            FCUtils.showToast("网络错误，请稍后再试...");
        }else{
            FCUtils.showToast(e.getMessage());
        }
    }

    private void toAfterSale(String serUuid) {
        // After-sale is requested for a single row, wrapped in a one-element list.
        getView().showLoadingView();
        List<String> ids=new ArrayList<>();
        ids.add(serUuid);
        OrderWorkHelper.applyOrderAfterSale(ids, new BaseHttpObserver<AfterSaleModel, MS2Entity<AfterSaleModel>>() {
            @Override
            protected void onSuccees(MS2Entity<AfterSaleModel> t) throws Exception {
                getView().hideLoadingView();
                // When the result has a rental, a dialog offers to open the rental list with page
                // 3 instead of the form. Otherwise the model is stored before the fill activity
                // starts, so onEvent can hand it over.
                if (t.getData().isHasRent()){
                    getView().showCheckView(new DialogCheckModule("温馨提示", "请先归还首饰盒饰品，再申请售后\n首饰盒使用费50元/天", "去归还", null) {
                        @Override
                        public void confirm() {
                            MS2FC.toOrderRentListActivity(3);
                        }
                    });
                }else {
                    getModule().getAfterSaleModel().set(t.getData());
                    getView().toActivity(new Intent(FCUtils.getContext(), AfterSaleFillActivity.class));
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Cleared so a later onEvent posts null instead of an older model.
                getModule().getAfterSaleModel().set(null);
                onErr(e,isNetWorkError);
            }
        });

    }
}
