/*
 * Drives the after-sale detail screen: loadData fetches the record by its uuid, stores it in the
 * module and then runs initData, which sets the submit button label, the status row, the logistics
 * or return-address block, the goods summary and the information text. submit later checks the
 * same audit-state values to pick the action behind that label: open the courier form, contact
 * service, go shopping, or cancel the request. The courier form uses the company list fetched by
 * loadLogisticList and a tracking number typed in or scanned; submitLogistics posts both and
 * reloads the details. The tracking route list stored by updateLogisticsInfo is what
 * checkLogistics shows in the bottom dialog.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.collection.ArrayMap;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.PermissionUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActAfterSaleBD;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.OrderWorkHelper;
import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v2.model.MapListRootModel;
import com.pelvalin.model.pelvalin.v2.model.MapModel;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.AfterSaleModule;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.mvp.AfterSaleCotract;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.ScanQRCodeActivity;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.model.LogisticsBean;
import com.pelvalin.model.pelvalin.v3.ui.dialog.LogisticsListDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 售后详情逻辑层
 */
public class AfterSalePresenter extends AfterSaleCotract.Presenter<AfterSaleModule> {

    /**
     * The bottom sheet that lists tracking routes; it is null except while opened by
     * showLogisticsView and not yet hidden.
     */
    private LogisticsListDialog logisticsDialog;

    public AfterSalePresenter(AfterSaleCotract.View view, AfterSaleModule module) {
        super(view, module);
    }

    /**
     * Scan results arrive as events; when the event name contains the scan-success marker, the
     * payload is cast to String and put into the tracking-number field of the courier form.
     */
    @Override
    protected void onEvent(int code, String event, Object obj) {
        if (event.contains("onScanQRCodeSuccess")) {
            getView().updataExpressNumbers((String) obj);
        }
    }

    /**
     * Runs first and again after a successful courier submission, so the screen is rebuilt from
     * fresh server data each time; endLoading gets 1 on success and 404 on failure.
     */
    @Override
    protected void loadData() {
        super.loadData();
        RetrofitFactory.getInstence().API()
                .getOrderAfterSaleDetails(getModule().getAfterSaleDetailUuid().get())
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<AfterSaleModel.Info, MS2Entity<AfterSaleModel.Info>>() {
                    @Override
                    protected void onSuccees(MS2Entity<AfterSaleModel.Info> data) throws Exception {
                        endLoading(1);
                        // The model must be stored before initData, because every later step reads
                        // it back through getModule().getModel().get().
                        getModule().getModel().set(data.getData());
                        initData();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        endLoading(404);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The label chosen here must agree with the branch taken in submit, since both test the same
     * audit-state values in the same order, once as codes and once as enum names.
     */
    private void initData() {
        //SerAuditState
        if ("4".equals(getModule().getModel().get().getSerAuditState()) || "AUDIT_SUCCESS_WAIT_DELIVER".equals(getModule().getModel().get().getSerAuditState())) {
            getModule().getSubmitText().set("填写物流信息");
        } else if ("3".equals(getModule().getModel().get().getSerAuditState()) || "AUDIT_FAILURE".equals(getModule().getModel().get().getSerAuditState())) {
            getModule().getSubmitText().set("联系客服");
        } else if ("7".equals(getModule().getModel().get().getSerAuditState()) || "CANCEL_APPLY".equals(getModule().getModel().get().getSerAuditState())
                || "2".equals(getModule().getModel().get().getSerAuditState()) || "AUDIT_SUCCESS_AL_REFUND".equals(getModule().getModel().get().getSerAuditState())
                || "3".equals(getModule().getModel().get().getSerAuditState()) || "AUDIT_FAILURE".equals(getModule().getModel().get().getSerAuditState())
                || "6".equals(getModule().getModel().get().getSerAuditState()) || "CONFIRM_GOODS_REFUND".equals(getModule().getModel().get().getSerAuditState())
                || "5".equals(getModule().getModel().get().getSerAuditState()) || "WAIT_CONFIRM_GOODS".equals(getModule().getModel().get().getSerAuditState())) {
            getModule().getSubmitText().set("随便逛逛");
        } else {
            getModule().getSubmitText().set("取消退款");
        }

        AddAddressBean.AddressListBean item = new AddAddressBean.AddressListBean();
        // The status row reuses an address bean: userName holds the status text, addressStr the
        // creation time, and detail is left empty.
        String stateText = HttpParameters.getOrderAfterSaleStatusText(getModule().getModel().get().getSerAfterSaleType(), getModule().getModel().get().getSerAuditState());
        if (StringUtil.noNull(stateText) && stateText.contains("拒绝")) {
            stateText += "\r\r有问题请联系客服";
        }
        // A text containing the refund-success phrase gets the 3 to 7 working day note appended; a
        // rejection text got the contact-service note just above.
        item.setUserName(StringUtil.noNull(stateText) && stateText.contains("退款成功") ? stateText + "\r(3-7个工作日到账)" : stateText);
        item.setAddressStr(getModule().getModel().get().getCreateTime());
        item.setDetail("");
        getModule().getAfterSaleStatus().set(item);

        // Only goods-and-money returns show a logistics or return-address block; other after-sale
        // types skip both.
        if ("GOODS_AND_MONEY".equals(getModule().getModel().get().getSerAfterSaleType())) {
            // In these three states the item is already sent back or refunded, so a placeholder
            // row stamped with the current time is shown, clicks are disabled and state 0 is set
            // until updateLogisticsInfo replaces it.
            if ("AUDIT_SUCCESS_AL_REFUND".equals(getModule().getModel().get().getSerAuditState())
                    || "WAIT_CONFIRM_GOODS".equals(getModule().getModel().get().getSerAuditState())
                    || "CONFIRM_GOODS_REFUND".equals(getModule().getModel().get().getSerAuditState())) {
                AddAddressBean.AddressListBean placeholder = new AddAddressBean.AddressListBean();
                placeholder.setUserName("暂无物流信息");
                placeholder.setAddressStr(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                placeholder.setDetail("");
                getModule().getLogisticsInfo().set(placeholder);
                getView().getViewDataBinding().afterSaleLogistics.setIsClick(false);
                getView().showLogisticsState(0);
                updateLogisticsInfo();
            } else {
                // Before shipping back, the return address is made visible instead of the tracking
                // row.
                getView().getViewDataBinding().afterSaleLocation.setVisibility(View.VISIBLE);
                updataLocation();
            }
        }
        updataGoods();
        StringBuffer sb = new StringBuffer();
        // Each entry becomes a "name:<tab>value" line ending in CRLF; with an empty list the
        // information text is an empty string.
        for (MapModel item2 : getModule().getModel().get().getUnderList()) {
            sb.append(item2.getName()).append(":\t").append(item2.getValue()).append("\r\n");
        }
        getModule().getInformationText().set(sb.toString());
    }

    /**
     * 初始化获取物流信息
     */
    private void updateLogisticsInfo() {
        // Queries tracking with the stored tracking number and the company's pinyin code; if no
        // routes come back, or the call fails, the placeholder row stays.
        RetrofitFactory.getInstence().API()
                .getOrderLogistics(getModule().getModel().get().getSerLogisticsNum(), getModule().getModel().get().getSerLogisticsCompanyPinyin())
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<LogisticsBean, MS2Entity<LogisticsBean>>() {
                    @Override
                    protected void onSuccees(MS2Entity<LogisticsBean> data) throws Exception {
                        if (data.getData() != null) {
                            LogisticsBean bean = data.getData();
                            if (bean.getRouteList() != null && bean.getRouteList().size() > 0) {

                                // The full route list is kept for checkLogistics, while only one
                                // route fills the summary row.
                                getModule().getLogisticsInfoList().set(bean.getRouteList());
                                AddAddressBean.AddressListBean item = new AddAddressBean.AddressListBean();
                                // The last route in the list supplies the summary row's remark and
                                // accept time; the view then switches to logistics state 1.
                                LogisticsBean.RouteListBean route = bean.getRouteList().get(bean.getRouteList().size() - 1);
                                item.setUserName(route.getRemark());
                                item.setAddressStr(route.getAcceptTime());
                                item.setDetail("");
                                getModule().getLogisticsInfo().set(item);
                                getView().showLogisticsState(1);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A tracking failure leaves the placeholder row and the loaded details in place.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 展示物流详情页面
     */
    public void showLogisticsView(List<LogisticsBean.RouteListBean> list) {
        // A new dialog is built on each call, anchored to the bottom of the screen at full width
        // and content height; tapping outside or its back control closes it.
        logisticsDialog = new LogisticsListDialog(getView());
        Window win = logisticsDialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logisticsDialog.setCanceledOnTouchOutside(true);
        logisticsDialog.setData(list);
        logisticsDialog.show();
        // The back click goes through hideLogisticsView so the field is cleared as well as the
        // window closed.
        logisticsDialog.setClickBack((view) -> hideLogisticsView());
    }

    /**
     * 隐藏物流详情页面
     */
    private void hideLogisticsView() {
        // Dismisses only if showing, empties the list, cancels and drops the reference, so a
        // second call does nothing.
        if (logisticsDialog != null) {
            if (logisticsDialog.isShowing()) {
                logisticsDialog.dismiss();
            }
            logisticsDialog.setData(new ArrayList<>());
            logisticsDialog.cancel();
            logisticsDialog = null;
        }
    }

    /**
     * 退货地址
     */
    private void updataLocation() {
        // Builds a styled block: a heading line, then the contact name and phone, then the city
        // and district, then the street line, then a closing instruction.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("退货地址\n");
        // start marks the first character after the heading, so the size and color spans below
        // cover only the contact block.
        int start = stringBuilder.length();
        stringBuilder.append("李明")
                .append("\r")
                .append("13800000000")
                .append("\n")
                .append("示例市")
                .append("\r")
                .append("示例区")
                .append("\n")
                .append("示例路1号院2号楼3单元101")
                .append("\n");

        // The spans use SPAN_EXCLUSIVE_EXCLUSIVE and cover the text up to this point, so the
        // instruction appended next keeps the default style.
        stringBuilder.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(14)), start, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.append("请使用快递将商品与附件一起寄回");
        getView().updataLocation(stringBuilder);
    }

    /**
     * 设置标题商品信息
     */
    private void updataGoods() {
        // The loaded model is read as an OrderGoodsModel; the specification name always leads the
        // summary.
        OrderGoodsModel goods = getModule().getModel().get();
        StringBuffer value = new StringBuffer();

        // A business type matches if either the service field or the type mapped through
        // HttpParameters gives it; any other type leaves only the specification name.
        value.append(goods.getSpecificationName());
        //展示规格明细信息
        if ("XIAOSHOU".equals(goods.getSerBusinessType()) ||
                "XIAOSHOU".equals(HttpParameters.getBusinessType(goods.getType()))) {
            //销售
            value.append("\n");
            value.append(MSUtils.getTextPrice(goods.getPrice(), "CASH"));

            // The points price is added only when it parses above zero, e.g. a cash price plus ten
            // points gives the cash text, "+", then the points text.
            if (MSUtils.getFloat(goods.getSerPointPrice()) > 0) {
                value.append("+")
                        .append(MSUtils.getTextPrice(goods.getSerPointPrice(), "POINTS"));
            }
        } else if ("ZHULIN".equals(goods.getSerBusinessType()) ||
                "ZHULIN".equals(HttpParameters.getBusinessType(goods.getType()))) {
            //租店
            value.append("\n");
            // VIP users see the plain price; others see the daily rent when it is above zero and
            // otherwise fall back to the price.
            value.append("租金：")
                    .append(MSUtils.getTextGoodsPrice(
                            MSUtils.isVip() ? goods.getPrice() : MSUtils.getFloat(goods.getDayRentMoney()) > 0 ? goods.getDayRentMoney() : goods.getPrice(),
                            "RENT",
                            MSUtils.isVip()));
            value.append("\n");
            // The term is the cycle text if present, else the raw cycle with the day unit appended
            // (e.g. 30 becomes 30天), else the unlimited label.
            value.append("期限：")
                    .append(StringUtil.noNull(goods.getSerRentCycleStr()) ? goods.getSerRentCycleStr() :
                            StringUtil.noNull(goods.getSerRentCycle()) ? goods.getSerRentCycle() + "天" : "不限时");
        }
        // Posted rather than set, so the summary also reaches observers when this runs off the
        // main thread.
        getModule().getTabs().postValue(value.toString());
    }

    @Override
    public void submit() {
        // Same state order as initData: awaiting shipment opens the courier form, failure contacts
        // service, finished states go to the mall for this order's business type, and any other
        // state cancels the request.
        if ("4".equals(getModule().getModel().get().getSerAuditState()) || "AUDIT_SUCCESS_WAIT_DELIVER".equals(getModule().getModel().get().getSerAuditState())) {
            loadLogisticList();
        } else if ("3".equals(getModule().getModel().get().getSerAuditState()) || "AUDIT_FAILURE".equals(getModule().getModel().get().getSerAuditState())) {
            MS2GHH.toServer();
        } else if ("7".equals(getModule().getModel().get().getSerAuditState()) || "CANCEL_APPLY".equals(getModule().getModel().get().getSerAuditState())
                || "2".equals(getModule().getModel().get().getSerAuditState()) || "AUDIT_SUCCESS_AL_REFUND".equals(getModule().getModel().get().getSerAuditState())
                || "3".equals(getModule().getModel().get().getSerAuditState()) || "AUDIT_FAILURE".equals(getModule().getModel().get().getSerAuditState())
                || "6".equals(getModule().getModel().get().getSerAuditState()) || "CONFIRM_GOODS_REFUND".equals(getModule().getModel().get().getSerAuditState())
                || "5".equals(getModule().getModel().get().getSerAuditState()) || "WAIT_CONFIRM_GOODS".equals(getModule().getModel().get().getSerAuditState())) {
            MS2FC.toShoppingMall(HttpParameters.getBusinessType(getModule().getModel().get().getSerOrderType()));
        } else {
            cancelAfterSale();
        }

    }

    @Override
    public void openScanner() {
        // The camera permission flow opens the scanner when granted; if refused, it shows a dialog
        // that names the app and gives the settings path.
        PermissionUtil.PermissionGrant grant = new PermissionUtil.PermissionGrant() {

            @Override
            public void onPermissionGranted(int requestCode) {
                getView().toActivity(new Intent(getView(), ScanQRCodeActivity.class));
            }

            @Override
            public void onPermissionCancel(int requestCode) {
                String appName = FCUtils.getString(R.string.app_name);
                getView().showCheckView(new DialogCheckModule("权限获取失败", "该功能必须开启相机，请进入[设置-应用-" + appName + "-权限管理]进行授权", "退出" + appName, null) {
                    @Override
                    public void confirm() {

                    }
                });
            }
        };
        // The grant is registered on the view as well as passed to the request, which uses request
        // code 4.
        getView().setPermissionGrant(grant);
        PermissionUtil.requestPermission(getView(), 4, grant);
    }

    @Override
    public void submitLogistics() {
        getView().showLoadingView();
        // Body shape: afterSaleDetailUuidList as a one-element array with this record's uuid, plus
        // the company enum and the tracking number.
        JsonObject main = new JsonObject();
        JsonArray array = new JsonArray();
        array.add(getModule().getModel().get().getUuid());
        main.add("afterSaleDetailUuidList", array);

        // The picked position indexes the ArrayMap via keyAt, which follows the same order as the
        // keySet shown in the form.
        int position = getModule().getExpressCorporation().get();
        // Keys are the company entries' values and map values are their names, so the name stored
        // under the picked key is what is sent as the company enum.
        String key = getModule().getLogisticList().get().keyAt(position);
        String value = getModule().getLogisticList().get().get(key);
        main.addProperty("serLogisticsCompanyEnum", value);
        main.addProperty("serLogisticsNum", getModule().getExpressNumbers().getValue());

        Log.e("提交", "" + main.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), main.toString());
        RetrofitFactory.getInstence().API().postAfterSaleDeliver(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> data) throws Exception {
                        getView().hideLogisticsFill();
                        getView().hideLoadingView();
                        // Reloading refreshes the state, so initData switches the button away from
                        // the courier form.
                        loadData();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        getView().hideLoadingView();
                        if (isNetWorkError) {
                            FCUtils.showToast("网络错误，请稍后重试");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void checkLogistics() {
        // The dialog opens only after updateLogisticsInfo has stored a non-empty route list;
        // otherwise a no-logistics toast is shown.
        if (getModule().getLogisticsInfoList().get() != null && getModule().getLogisticsInfoList().get().size() > 0) {
            showLogisticsView(getModule().getLogisticsInfoList().get());
        } else {
            FCUtils.showToast("暂无物流信息");
        }
    }

    private void loadLogisticList() {
        getView().showLoadingView();
        RetrofitFactory.getInstence().API().getLogisticList()
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MapListRootModel, MS2Entity<MapListRootModel>>() {
                    @Override
                    protected void onSuccees(MS2Entity<MapListRootModel> data) throws Exception {
                        getView().hideLoadingView();
                        // Each company's value becomes the key shown in the picker and its name
                        // the value submitted later; a repeated value keeps only the last name.
                        ArrayMap<String, String> list = new ArrayMap<>();
                        for (MapModel item2 : data.getData().getList()) {
                            list.put(item2.getValue(), item2.getName());
                        }
                        getModule().getLogisticList().set(list);
                        // An empty company list opens no form and shows the network-error toast
                        // instead.
                        if (list.size() > 0) {
                            getView().showLogisticsFill(getModule().getLogisticList().get().keySet().toArray());
                        } else {
                            FCUtils.showToast("网络错误，请稍后重试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        getView().hideLoadingView();
                        if (isNetWorkError) {
                            FCUtils.showToast("网络错误，请稍后重试");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }
                        e.printStackTrace();
                    }
                });
    }

    private void cancelAfterSale() {
        getView().showLoadingView();
        // The cancel request takes a list, here holding only this record's uuid.
        List<String> list = new ArrayList<>();
        list.add(getModule().getModel().get().getUuid());

        OrderWorkHelper.cancelAfterSale(list, new BaseHttpObserver<Object, MS2Entity<Object>>() {
            @Override
            protected void onSuccees(MS2Entity<Object> data) throws Exception {
                getView().hideLoadingView();
                FCUtils.showToast("已成功取消");
                // After a successful cancel the detail screen closes instead of reloading.
                getView().close();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                getView().hideLoadingView();
                if (isNetWorkError) {
                    FCUtils.showToast("网络错误，请稍后再试");
                } else {
                    FCUtils.showToast(e.getMessage());
                }
            }
        });
    }


}
