/*
 * Presenter for a return-order details screen that fetches one return-order group from the server,
 * stores the parsed result in the shared model and builds the detail rows in a LinearLayout. The
 * model is the shared state: init fills it from the Intent, initTextTitle and addItem branch on
 * its returnStatus, and the HTTP handler writes returnOrderListModel, brandName, haveData and
 * isError into it. Control runs from initData through the async request to httpResponseHandler,
 * which on success hands the detail list back to the view. addItem only draws rows after a
 * successful response, because it reads the list that response stored.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.v2.helper.AddOnLineHelper;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.model.OverInfo;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderListModel;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinBaseEntity;
import com.pelvalin.model.pelvalin.v2.module.OrderReturnDetailsModel;
import com.pelvalin.model.pelvalin.v2.mvp.OrderReturnDetailsContract;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The view and model are injected and never replaced. The view receives progress, finish and data
 * callbacks, while the model holds every value that survives between calls.
 */
public class OrderReturnDetailsPresenter implements OrderReturnDetailsContract.Presenter {
    private OrderReturnDetailsModel viewModel;
    private OrderReturnDetailsContract.View view;
    public OrderReturnDetailsPresenter(OrderReturnDetailsContract.View view, OrderReturnDetailsModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }


    @Override
    public void init(Intent intent) {
        // All Intent parsing is left to the model; the presenter never reads the Intent itself.
        viewModel.init(intent);
    }

    @Override
    public void initTextTitle(TextView textView, ImageView imageView) {
        imageView.setOnClickListener(onClickListener);
        String title = "归还中详情";
        switch (viewModel.returnStatus.get()) {
            case "RETURNING":
                title = "归还中详情";
                break;
            case "OVERDUE":
                title = "单次逾期详情";
                break;
            case "ALREADY":
                title = "已完成详情";
                break;
        }
        textView.setText(title);
        // The title is stored in the model as well as shown, so other bindings can read it without
        // the TextView.
        viewModel.title.set(title);
    }

    @Override
    public void initData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null or empty uuid is sent as an empty string rather than omitted, so the key is
            // always present in the body. The try exists because JSONObject.put declares a checked
            // JSONException.
            jsonObject.put("returnOrderGroupUuid", TextUtils.isEmpty(viewModel.returnOrderGroupUuid.get()) ? "" : viewModel.returnOrderGroupUuid.get());
            AsyncHttpClientHelper.with().post_("returnOrderInfo", UrlValue.RETURN_ORDER_DEATAILS_URL, jsonObject, httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hangAround(View view) {
        try {
            if (AntiShake.check(view.getId())) {
                return;
            }
            EventBus.getDefault().post(new MessageEvent("MyOrderActivity_finish"));
            this.view.finishs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addItem(LinearLayout linearLayout, Context mContext) {
        if (linearLayout == null || mContext == null || viewModel.returnOrderListModel.get() == null) {
            return;
        }
        ReturnOrderListModel returnOrderListModel = viewModel.returnOrderListModel.get();
        if (returnOrderListModel.getDomainList() == null || returnOrderListModel.getDomainList().size() <= 0 || returnOrderListModel.getDomainList().get(0) == null) {
            return;
        }
        ReturnOrderModel returnOrderModel = returnOrderListModel.getDomainList().get(0);
        if (returnOrderModel.getReturnOrderDetailList() == null || returnOrderModel.getReturnOrderDetailList().size() <= 0) {
            return;
        }
        try {
            switch (viewModel.returnStatus.get()) {
                case "RETURNING":
                    returning(linearLayout, mContext, returnOrderModel);
                    break;
                case "OVERDUE":
                    overude(linearLayout, mContext, returnOrderModel);
                    break;
                case "ALREADY":
                    already(linearLayout, mContext, returnOrderModel);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows logistics company, logistics number, return number and user deliver time. All four
     * come from the order itself, not its detail list. The first two rows are VISIBLE and the last
     * two are built with View.GONE.
     */
    private void returning(LinearLayout linearLayout, Context mContext, ReturnOrderModel returnOrderModel) {
        try {
            // Clearing first makes repeat calls replace the rows instead of appending duplicates.
            linearLayout.removeAllViews();
            // Rows are padded in pairs, with top/bottom 10,5 on the first and 5,10 on the second,
            // so each pair reads as one spaced group.
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_logistics_company, returnOrderModel.getLogisticCompany(), false, View.VISIBLE).setRootPaddingTopBottom(10,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_logistics_no, returnOrderModel.getLogisticNo(), true, View.VISIBLE).setRootPaddingTopBottom(5,10));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_return_no, returnOrderModel.getReturnOrderNo(), false, View.GONE).setRootPaddingTopBottom(10,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_user_deliver_time, returnOrderModel.getReturnTime(), true, View.GONE).setRootPaddingTopBottom(5,10));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the overdue breakdown from the first detail entry: prices, deposit and goods state,
     * daily overdue rent and overdue days.
     */
    private void overude(LinearLayout linearLayout, Context mContext, ReturnOrderModel returnOrderModel) {
        try {
            linearLayout.removeAllViews();
            ReturnOrderModel.ReturnOrderDetailListBean returnOrderDetailListBean = returnOrderModel.getReturnOrderDetailList().get(0);
            // Each amount is prefixed with SystemUtils.getYen(). When the amount is null or empty,
            // only the symbol is shown; for example, an empty freight gives just the symbol with
            // no number.
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_good_rentPrice, SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderDetailListBean.getSerGoodsPricel()) ? "" : returnOrderDetailListBean.getSerGoodsPricel()), false, View.VISIBLE).setRootPaddingTopBottom(10,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_freightPrice, SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderDetailListBean.getFreight()) ? "" : returnOrderDetailListBean.getFreight()), false, View.VISIBLE).setRootPaddingTopBottom(5,5));//运费
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_overude_rentPrice, SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderDetailListBean.getSerOverdueRentMoney()) ? "" : returnOrderDetailListBean.getSerOverdueRentMoney()), false, View.VISIBLE).setRootPaddingTopBottom(5,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_freeze_deposit, SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderDetailListBean.getSerFreezingDepositCash()) ? "" : returnOrderDetailListBean.getSerFreezingDepositCash()), false, View.VISIBLE).setRootPaddingTopBottom(5,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_deposit_status, returnOrderDetailListBean.getSerDepositState(), false, View.VISIBLE).setRootPaddingTopBottom(5,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_good_status, returnOrderDetailListBean.getSerGoodsState(), true, View.VISIBLE).setRootPaddingTopBottom(5,10));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_overude_day_rentPrice, SystemUtils.getYen() + (!TextUtils.isEmpty(returnOrderDetailListBean.getDayRentMoney()) ? returnOrderDetailListBean.getDayRentMoney() : ""), false, View.VISIBLE).setRootPaddingTopBottom(10,5));
            // Overdue days are joined directly with a unit suffix, so a value of 3 shows as 3
            // followed by the unit.
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_overude_days, returnOrderDetailListBean.getSerOverdueDays() + "天", true, View.VISIBLE).setRootPaddingTopBottom(5,10));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the fullest set of rows for a finished return. It starts with acceptance status, then
     * the same money and state rows as the overdue view plus the returned deposit, then the
     * logistics rows. The last three rows use View.GONE.
     */
    private void already(LinearLayout linearLayout, Context mContext, ReturnOrderModel returnOrderModel) {
        try {
            linearLayout.removeAllViews();
            ReturnOrderModel.ReturnOrderDetailListBean returnOrderDetailListBean = returnOrderModel.getReturnOrderDetailList().get(0);
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_acceptance_status, returnOrderDetailListBean.getSerAcceptanceState(), true, View.VISIBLE).setRootPaddingTopBottom(10,10));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_good_rentPrice, SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderDetailListBean.getSerGoodsPricel()) ? "" : returnOrderDetailListBean.getSerGoodsPricel()), false, View.VISIBLE).setRootPaddingTopBottom(10,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_freightPrice, SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderDetailListBean.getFreight()) ? "" : returnOrderDetailListBean.getFreight()), false, View.VISIBLE).setRootPaddingTopBottom(5,5));//运费
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_overude_rentPrice, SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderDetailListBean.getSerOverdueRentMoney()) ? "" : returnOrderDetailListBean.getSerOverdueRentMoney()), false, View.VISIBLE).setRootPaddingTopBottom(5,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_freeze_deposit, SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderDetailListBean.getSerFreezingDepositCash()) ? "" : returnOrderDetailListBean.getSerFreezingDepositCash()), false, View.VISIBLE).setRootPaddingTopBottom(5,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_return_deposit, SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderDetailListBean.getSerReturnDepositCash()) ? "" : returnOrderDetailListBean.getSerReturnDepositCash()), false, View.VISIBLE).setRootPaddingTopBottom(5,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_deposit_status, returnOrderDetailListBean.getSerDepositState(), false, View.VISIBLE).setRootPaddingTopBottom(5,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_good_status, returnOrderDetailListBean.getSerGoodsState(), true, View.VISIBLE).setRootPaddingTopBottom(5,10));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_overude_day_rentPrice, SystemUtils.getYen() + (!TextUtils.isEmpty(returnOrderDetailListBean.getDayRentMoney()) ? returnOrderDetailListBean.getDayRentMoney() : ""), false, View.VISIBLE).setRootPaddingTopBottom(10,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_overude_days, returnOrderDetailListBean.getSerOverdueDays() + "天", true, View.VISIBLE).setRootPaddingTopBottom(5,10));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_logistics_company, returnOrderModel.getLogisticCompany(), false, View.VISIBLE).setRootPaddingTopBottom(10,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_logistics_no, returnOrderModel.getLogisticNo(), true, View.VISIBLE).setRootPaddingTopBottom(5,10));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_return_no, returnOrderModel.getReturnOrderNo(), false, View.GONE).setRootPaddingTopBottom(10,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_user_deliver_time, returnOrderModel.getReturnTime(), false, View.GONE).setRootPaddingTopBottom(5,5));
            linearLayout.addView(AddOnLineHelper.getInstance().addItem(mContext, R.string.txt_platform_confirm_time, returnOrderDetailListBean.getSerConfirmTime(), true, View.GONE).setRootPaddingTopBottom(5,10));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves every request from this presenter. Each callback receives the tag given
     * at post time and switches on it, so a new request needs its own case here.
     */
    AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler = new AsyncHttpClientUtils.HttpResponseHandler() {
        @Override
        public void onSucess(String response, String urlPath) {
            // An empty body is dropped here without touching haveData or isError, and an unknown
            // tag is ignored.
            if (!TextUtils.isEmpty(response)) {
                switch (urlPath) {
                    case "returnOrderInfo":
                        returnOrderInfo(response, urlPath);
                        break;
                }
            }
        }

        @Override
        public void onEmpty(String urlPath) {
            // Only haveData is cleared. isError is left unchanged, which keeps the empty state
            // separate from the error state set by the failure callbacks.
            viewModel.haveData.set(false);
        }

        @Override
        public void onFailures(String urlPath) {
            FCUtils.showToast("服务器异常,请稍后重试");
            switch (urlPath) {
                case "returnOrderInfo":
                    netWorkError(true);
                    break;
            }
        }

        @Override
        public void onShowProgress(String urlPath) {
            view.showProgressDialog();
        }

        @Override
        public void onHideProgress(String urlPath) {
            view.dismissProgressDialog();
        }

        @Override
        public void onNetError(String urlPath) {
            FCUtils.showToast("网络异常,请稍后重试");
            switch (urlPath) {
                case "returnOrderInfo":
                    netWorkError(true);
                    break;
            }
        }

        // Always clears haveData, even when isError is false. Any caller that wants haveData true
        // must set it after calling this.
        private void netWorkError(boolean isError) {
            viewModel.haveData.set(false);
            viewModel.isError.set(isError);
        }

        // The TypeToken keeps the generic type argument that erasure would otherwise lose, so Gson
        // can build ReturnOrderListModel inside the wrapper. Only the path where the first order
        // has a non-empty detail list returns early. Every other outcome falls through to the
        // error state, including parse exceptions, a non-200 code or an empty domain list. For
        // example, code 200 with an empty domainList ends with haveData false and isError true.
        private void returnOrderInfo(String response, String urlPath) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    Type type = new TypeToken<PelvalinBaseEntity<ReturnOrderListModel>>() {
                    }.getType();
                    PelvalinBaseEntity<ReturnOrderListModel> pelvalinBaseEntity = new Gson().fromJson(response, type);
                    if (pelvalinBaseEntity.getCode() == 200 && pelvalinBaseEntity != null && pelvalinBaseEntity.getData() != null) {
                        // The list is stored before the detail check, so addItem can read it as
                        // soon as this succeeds.
                        viewModel.returnOrderListModel.set(pelvalinBaseEntity.getData());
                        if (pelvalinBaseEntity.getData().getDomainList() != null && pelvalinBaseEntity.getData().getDomainList().size() > 0) {
                            ReturnOrderModel returnOrderModel = pelvalinBaseEntity.getData().getDomainList().get(0);
                            if (returnOrderModel != null) {
                                // A null brand name becomes an empty string, so the model never
                                // holds null here.
                                String title = TextUtils.isEmpty(returnOrderModel.getSerBrandName()) ? "" : returnOrderModel.getSerBrandName();
                                viewModel.brandName.set(title);
                                OverInfo overInfo = new OverInfo();
                                overInfo.setShow(false);
                                overInfo.setPrice(SystemUtils.getYen() + (TextUtils.isEmpty(returnOrderModel.getSerOverdueSumRentMoney()) ? "0" : returnOrderModel.getSerOverdueSumRentMoney()));
                                if (returnOrderModel.getReturnOrderDetailList() != null && returnOrderModel.getReturnOrderDetailList().size() > 0) {
                                    // The order of these two calls matters: netWorkError(false)
                                    // clears isError but also resets haveData, so haveData is set
                                    // to true afterwards.
                                    netWorkError(false);
                                    viewModel.haveData.set(true);
                                    // The detail list goes to the view, which can then trigger
                                    // addItem against the model data stored above.
                                    view.getRequestData(returnOrderModel.getReturnOrderDetailList());
                                    return;
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewModel.haveData.set(false);
                netWorkError(true);
            }
        }
    };
    /**
     * Handles the back icon only; clicks on other ids pass through with no effect.
     * OrderReturnDetailsPresenter.this.view is needed because the parameter named view hides the
     * field.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (AntiShake.check(view.getId())) {
                return;
            }
            if (view.getId() == R.id.img_return) {
                OrderReturnDetailsPresenter.this.view.finishs();
            }
        }
    };
}
