/*
 * Shows the details of one refund after-sale request and lets the user act on it according to its
 * review state. onCreate reads the uuid extra and posts an "info" request. onSucess routes each
 * response by its tag, stores the returned record and calls readdata, which fills the views from
 * the first after-sale detail entry and sets reviewStatus. The single action button then withdraws
 * the request, starts a new application, or opens a logistics dialog whose callback posts the
 * shipping details. Successful withdraw and ship responses reload the details and post a
 * MessageEvent for the refund list, and a matching incoming MessageEvent also triggers a reload.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.RefundDetailsInfo;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.RefundListInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.dialog.FillInLogisticsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundDetailsActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler, FillInLogisticsDialog.CallBack {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.tv_refund_price)
    TextView tv_refund_price;//退款金额
    @BindView(R.id.tv_review_status)
    TextView tv_review_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_refund_sucess)
    LinearLayout ll_refund_sucess;
    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;
    @BindView(R.id.tv_return_mode)
    TextView tv_return_mode;//退回方式
    @BindView(R.id.tv_type_title)//订单标题
            TextView tv_type_title;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.iv_shopcar_product)
    ImageView iv_shopcar_product;//商品图片
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;//商品名称
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;//数量
    @BindView(R.id.tv_attrs01)
    TextView tv_attrs01;//商品规格
    @BindView(R.id.tv_attrs02)
    TextView tv_attrs02;//商品规格
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;//单价
    @BindView(R.id.tv_item_count)
    TextView tv_item_count;//商品数量
    @BindView(R.id.tv_item_apply_after_sale)//状态 退款中 BUTTON
            TextView tv_item_apply_after_sale;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;//退款原因
    @BindView(R.id.tv_state_of_goods)//物品状态
            TextView tv_state_of_goods;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;//申请时间
    @BindView(R.id.tv_refund_code)
    TextView tv_refund_code;//退款编码
    @BindView(R.id.tv_logistics_company)
    TextView tv_logistics_company;//物流公司
    @BindView(R.id.tv_waybill_number)
    TextView tv_waybill_number;//运单号
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;//网络错误布局
    private FillInLogisticsDialog fillInLogisticsDialog;//填写物流
    private RefundListInfo.PageBean.DomainListBean data;//详情数据
    /**
     * First entry of data's after-sale detail list; set by readdata and read by the withdraw,
     * reapply and ship actions.
     */
    private RefundListInfo.PageBean.DomainListBean.AfterSaleDetailListBean bean;
    /**
     * Read from the "type" extra, with 1 when the extra is absent.
     */
    private int type = 1;
    private String uuid;//退款 售后详情id
    private int reviewStatus = 1;//审核状态
    private String serUserReason;
    private int flag = 1;
    /**
     * Parsed from the record's serOrderStatus, with 0 when that field is empty; again_apply
     * branches on it.
     */
    private int orderStatus;//订单状态
    @OnClick({R.id.img_return, R.id.iv_right, R.id.tv_item_apply_after_sale})
    public void onClick(View v) {
        // Clicks that AntiShake.check flags for this view id are ignored.
        if (AntiShake.check(v.getId())){return;}
        switch (v.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_item_apply_after_sale:
                // The button's effect follows reviewStatus as last set by readdata: 1 withdraws, 3
                // or 7 starts a new application, 4 opens the shipping dialog, and any other value
                // does nothing.
                if (reviewStatus == 1) {//待审核
                    withdraw_apply();
                } else if (reviewStatus == 3 || reviewStatus == 7) {//重新申请
                    again_apply();
                } else if (reviewStatus == 4) {//发货
                    initDeliver();
                }
                break;
        }
    }

    private void initDeliver() {
        // Releasing any earlier dialog first means at most one logistics dialog is held; the
        // dialog reports back through onClickDeliver because this activity is its callback.
        releaseFillInLogisticsDialog();
        fillInLogisticsDialog = new FillInLogisticsDialog(this);
        fillInLogisticsDialog.setCanceledOnTouchOutside(true);
        fillInLogisticsDialog.setCallBack(this);
        fillInLogisticsDialog.show();
    }

    private void releaseFillInLogisticsDialog() {
        // Dismisses only a dialog that is showing and then drops the reference; with no dialog it
        // does nothing.
        if (fillInLogisticsDialog != null) {
            if (fillInLogisticsDialog.isShowing()) {
                fillInLogisticsDialog.dismiss();
            }
            fillInLogisticsDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        // Binding must come before initView, which writes to the bound views, and initView must
        // run before requestData because it reads the uuid the request sends.
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    //点击刷新
    public void refresh(View v) {
        // Reissues the detail request with the current uuid; its outcome toggles the error layout
        // through the same callbacks as the first load.
        requestData();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 1);
        // uuid is null when the starting intent has no "uuid" extra.
        uuid = getIntent().getStringExtra("uuid");
        tv_title.setText("退款详情");
        tv_item_count.setVisibility(View.GONE);
        tv_goods_num.setVisibility(View.VISIBLE);
        // With pull-to-refresh and load-more both off, reloading happens only through requestData.
        trefreshlayout.setEnableRefresh(false);//关闭刷新
        trefreshlayout.setEnableLoadmore(false);//关闭加载更多
    }

    /**
     * 读取数据，装载到页面上面
     */
    private void readdata() {
        // With no record or no detail entry, the views keep whatever they showed before.
        if (data == null || data.getAfterSaleDetailList() == null || data.getAfterSaleDetailList().isEmpty()) {
            return;
        }
        // Only the first detail entry is displayed and used by the actions.
        bean = data.getAfterSaleDetailList().get(0);
        if (bean == null) {
            return;
        }
        if (bean != null) {
            //装载商品的基本信息
            tv_product_name.setText(bean.getSerItemName());
            tv_goods_num.setText("数量: " + bean.getSerCount());
            // Both amounts pass through DateUtils.addComma before display; the status 2 branch
            // later copies the refund amount text.
            String refundPrice = DateUtils.addComma(bean.getSerMoney());
            String productPrice = DateUtils.addComma(bean.getSerItemPrice());
            iv_price.setVisibility(View.VISIBLE);
            tv_product_price.setText(productPrice);
            tv_refund_price.setText(refundPrice);
            ShowImgeUtils.showImg(this, bean.getSerItemImg(), iv_shopcar_product,R.drawable.placeholder_square_z150_z150);
        }
        serUserReason = bean.getSerUserReason();
        if (TextUtils.isEmpty(serUserReason)) {
            serUserReason = "";
        }
        tv_refund_reason.setText("退款原因:  " + serUserReason);//退款那原因
        // The return method starts as the bare prefix and gets the refund path appended only when
        // that path is non-empty.
        tv_return_mode.setText("退回");
        if (!TextUtils.isEmpty(data.getSerRefundPath())) {
            tv_return_mode.setText("退回" + data.getSerRefundPath());
        }
        if (!TextUtils.isEmpty(data.getSerCreateTime())) {
            tv_apply_time.setText("申请时间:  " + data.getSerCreateTime());
        } else {
            tv_apply_time.setText("申请时间:  ");
        }
        //审核时间
        tv_time.setText(TextUtils.isEmpty(data.getSerAuditTime()) ? "" : data.getSerAuditTime());
        tv_time.setVisibility(TextUtils.isEmpty(data.getSerAuditTime()) ? View.GONE : View.VISIBLE);
        tv_refund_code.setText("退款编码:  ");
        if (!TextUtils.isEmpty(data.getAfterSaleNo())) {
            tv_refund_code.setText("退款编码:  "+data.getAfterSaleNo());
        }
        // Reset before branching: the success block and all three logistics lines start hidden,
        // and each status turns on only what it needs.
        ll_refund_sucess.setVisibility(View.GONE);//隐藏退款成功
        //物流信息
        tv_logistics_company.setVisibility(View.GONE);
        tv_waybill_number.setVisibility(View.GONE);
        tv_state_of_goods.setVisibility(View.GONE);
        // An empty audit state counts as 1 (pending review); any other value must be a decimal
        // integer string or parseInt throws NumberFormatException. For example "4" selects the
        // awaiting-return branch, which shows the ship button.
        reviewStatus = Integer.parseInt((TextUtils.isEmpty(data.getSerAuditState()) ? "1" : data.getSerAuditState()));
        // A value outside 1 to 7 matches no branch, leaving the status text and the action button
        // as they were.
        if (reviewStatus == 1) {//待审核
            tv_review_status.setText("待审核");
            //撤回申请
            tv_item_apply_after_sale.setText("撤回申请");
            tv_item_apply_after_sale.setVisibility(View.VISIBLE);
            flag = 1;
        } else if (reviewStatus == 2) {//通过
            tv_review_status.setText("审核通过  已退款");
            ll_refund_sucess.setVisibility(View.VISIBLE);
            tv_item_apply_after_sale.setVisibility(View.GONE);
            // The refunded amount copies the refund amount text set above, so this must run after
            // tv_refund_price is filled.
            tv_refund_money.setText(tv_refund_price.getText().toString());
        } else if (reviewStatus == 3) {//未通过
            tv_review_status.setText("审核未通过(原因: " + (!TextUtils.isEmpty(data.getSerReviewReason()) ? data.getSerReviewReason() : "") + ")");
            tv_item_apply_after_sale.setText("重新申请");
            flag = 2;
            tv_item_apply_after_sale.setVisibility(View.VISIBLE);
        } else if (reviewStatus == 4) {//待买家退货
            tv_review_status.setText("审核通过,待买家退货");
            tv_item_apply_after_sale.setVisibility(View.VISIBLE);
            tv_item_apply_after_sale.setText("发货");
        } else if (reviewStatus == 5) {//待收货
            tv_review_status.setText("待确认收货");
            tv_item_apply_after_sale.setVisibility(View.GONE);
            tv_logistics_company.setVisibility(View.VISIBLE);
            tv_waybill_number.setVisibility(View.VISIBLE);
            tv_state_of_goods.setVisibility(View.VISIBLE);
            // Statuses 5 and 6 show the same logistics lines, with empty text after the label when
            // the waybill number or company is missing.
            tv_waybill_number.setText("运单号:  " + (TextUtils.isEmpty(bean.getSerLogisticsNum()) ? "" : bean.getSerLogisticsNum()));
            tv_logistics_company.setText("物流公司:  " + (!TextUtils.isEmpty(bean.getSerLogisticsCompany()) ? bean.getSerLogisticsCompany() : ""));
        } else if (reviewStatus == 6) {//已退款
            tv_review_status.setText("确认收货,已退款");
            tv_item_apply_after_sale.setVisibility(View.GONE);
            tv_logistics_company.setVisibility(View.VISIBLE);
            tv_waybill_number.setVisibility(View.VISIBLE);
            tv_state_of_goods.setVisibility(View.VISIBLE);
            tv_waybill_number.setText("运单号:  " + (TextUtils.isEmpty(bean.getSerLogisticsNum()) ? "" : bean.getSerLogisticsNum()));
            tv_logistics_company.setText("物流公司:  " + (!TextUtils.isEmpty(bean.getSerLogisticsCompany()) ? bean.getSerLogisticsCompany() : ""));
        } else if (reviewStatus == 7) {//取消申请
            tv_review_status.setText("已取消申请");
            // For a cancelled request the refunded-amount text is taken from the unit price shown
            // above.
            tv_refund_money.setText(tv_product_price.getText().toString());
            tv_item_apply_after_sale.setVisibility(View.VISIBLE);
            tv_item_apply_after_sale.setText("重新申请");
        }
    }

    //重新申请
    private void again_apply() {
        // Does nothing before a record has loaded. An orderStatus of 2 goes straight to
        // ApplyRefundActivity with goods status "0"; any other value, including 0 for an empty
        // field, opens SelectServerTypeActivity with type 2.
        if (bean != null) {
            if (orderStatus == 2) {
                Intent intent = new Intent(this, ApplyRefundActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("buyType", 1);
                intent.putExtra("serOrderId", data.getSerOrderId());//订单id
                intent.putExtra("serGoodsStatus", "0");//物品状态
                intent.putExtra("goodsUuid", bean.getSerOrderDetailUuid());//物品id
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, SelectServerTypeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("serOrderId", data.getSerOrderId());//订单id
                intent.putExtra("goodsUuid", bean.getSerOrderDetailUuid());//物品id
                startActivity(intent);
            }
        }
    }

    //撤销申请
    private void withdraw_apply() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the detail entry's uuid as afterSaleDetailUuid under tag "cancel_after_sale";
            // the result arrives in onSucess.
            jsonObject.put("afterSaleDetailUuid", bean.getUuid());
            AsyncHttpClientHelper.with().post_("cancel_after_sale", UrlValue.CANCEL_SALE_LIST_URL, jsonObject, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求数据
    private void requestData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uuid", uuid);
            // The "info" tag marks the detail load, the only request whose failure shows the error
            // layout.
            AsyncHttpClientHelper.with().post_("info", UrlValue.AFTER_SALE_DETAILS_URL, jsonObject, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucess(String response, String tag) {
        // Responses are routed by the tag given to post_, so each tag here must match the one its
        // request used.
        if (tag.equals("info")) {
            RefundDetailsInfo detailsInfo = new Gson().fromJson(response, RefundDetailsInfo.class);
            // A null parse result is ignored, and a 200 code with a null domain also leaves the
            // screen unchanged; any other code swaps in the error layout and shows the server's
            // theme text.
            if (detailsInfo != null) {
                if (detailsInfo.getCode() == 200) {
                    if (detailsInfo.getDomain() != null) {
                        netWorkError(false);
                        data = detailsInfo.getDomain();
                        // orderStatus is stored before readdata runs so again_apply sees the value
                        // for this record.
                        orderStatus = TextUtils.isEmpty(data.getSerOrderStatus()) ? 0 : Integer.parseInt(data.getSerOrderStatus());
                        readdata();
                    }
                } else {
                    netWorkError(true);
                    showToast(detailsInfo.getTheme());
                }
            }
        } else if (tag.equals("cancel_after_sale")) {
            try {
                // A response that is not JSON or has no integer code throws JSONException and is
                // reported as a failure, like a non-200 code.
                JSONObject resultInfo = new JSONObject(response);
                if (resultInfo.getInt("code") == 200) {
                    showToast("撤销成功");
                    requestData();
                    // The reload refreshes this screen, and the posted message lets the refund
                    // list screen reload as well.
                    EventBus.getDefault().post(new MessageEvent("RefundListActivity_GetListData"));
                } else {
                    showToast("撤销失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("撤销失败");
            }
        } else if (tag.equals("after_sale_deliver")) {
            try {
                JSONObject resultInfo = new JSONObject(response);
                if (resultInfo.getInt("code") == 200) {
                    showToast("提交完成");
                    // The dialog is closed only on success, so after a failed submission the user
                    // can edit and resend.
                    releaseFillInLogisticsDialog();
                    requestData();
                    EventBus.getDefault().post(new MessageEvent("RefundListActivity_GetListData"));
                } else {
                    showToast("提交失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("提交失败");
            }
        }
    }

    @Override
    public void onFailures(String tag) {
        showToast("服务器错误,请稍后重试");
        // Only a failed detail load hides the content; a failed withdraw or ship keeps the last
        // loaded details on screen.
        if (tag.equals("info")) {
            netWorkError(true);
        }
    }

    @Override
    public void onShowProgress(String tag) {
        // Each request shows the progress dialog when it starts and hides it through
        // onHideProgress.
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String tag) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String tag) {
        showToast("网络错误,请稍后重试");
        if (tag.equals("info")) {
            netWorkError(true);
        }
    }

    private void netWorkError(boolean error) {
        // The content and the error layout are always shown one at a time.
        trefreshlayout.setVisibility(error ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // The base class handles the event first; this screen reloads only for the
        // RefundDetailsActivity_OrderDatail message.
        super.Event(event);
        if (event.getMessage().equals("RefundDetailsActivity_OrderDatail")) {
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        // Checks registration before unregistering, then closes any logistics dialog before the
        // window goes away.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        releaseFillInLogisticsDialog();
        super.onDestroy();
    }

    @Override
    public void onClickDeliver(View v, String logistics, String number) {
        // Nothing is sent unless both the company and the waybill number are non-empty, and the
        // dialog then stays open.
        if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(logistics)) {
            deliver(number, logistics);
        }
    }

    private void deliver(String waybillNumber, String logisticsCompany) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The ship request identifies the after-sale by getSerAfterSaleId, while the withdraw
            // request uses the detail entry's getUuid.
            jsonObject.put("uuid", bean.getSerAfterSaleId());
            jsonObject.put("serLogisticsNum", waybillNumber);
            jsonObject.put("serLogisticsCompany", logisticsCompany);
            AsyncHttpClientHelper.with().post_("after_sale_deliver", UrlValue.AFTER_SALE_DELIVER_URL, jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void qrCode(View view) {
    }

    @Override
    public void onEmpty(String tag) {

    }
}
