/*
 * Drives the order-return screen: it loads the logistics company list and the return details for
 * the order detail ids in the view model, fetches notes, and submits the courier company and
 * tracking number to confirm the return. Every request shares one response handler, which
 * dispatches on the tag string sent with the request to a parser that writes the view model's
 * observable fields or calls back into the view. The request methods read returnOrderIds and type
 * from the view model, which init hands the launching Intent to. A failure on the list load sets
 * haveData off and isError on, while failures for other tags only show a toast.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.model.OverInfo;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderListModel;
import com.pelvalin.model.pelvalin.v2.model.WuLiuCompanyModel;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinBaseEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.module.OrderReturnModel;
import com.pelvalin.model.pelvalin.v2.mvp.OrderReturnContract;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderReturnActivity;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderReturnPresenter implements OrderReturnContract.Presenter {

    private OrderReturnContract.View view;
    private OrderReturnModel viewModel;

    public OrderReturnPresenter(OrderReturnContract.View view, OrderReturnModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void init(Intent intent) {
        viewModel.init(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRequestData() {
        // The company list is requested before the id check, so it loads even when there are no
        // ids to return.
        initWuliuCompanyList();
        JSONArray arrays = getOrderIds();
        // With no ids nothing is posted, and haveData and isError keep their current values.
        if (arrays == null) return;
        JSONObject obj = new JSONObject();
        try {
            obj.put("returnOrderDetailUuidList", arrays);
            // The "click_return" tag routes the reply to returnOrderList.
            AsyncHttpClientHelper.with().post_("click_return", UrlValue.CLICK_RETURN_ORDER_URL, obj, httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取物流公司列表
     */
    private void initWuliuCompanyList() {
        JSONObject o = new JSONObject();
        try {
            o.put("method", "wuLiuCompany");
            o.put("params", new JSONObject());
            // The company endpoint takes a method name plus a params object; the "wuLiuCompany"
            // tag makes getCompanyName pass the whole list to the view.
            AsyncHttpClientHelper.with().post("wuLiuCompany", UrlValue.TZWORDER, o, httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initRequestAttention() {
        // Notes are fetched only for type 1; goOverdueDetails opens this same screen with type 2,
        // which skips this request.
        if (viewModel.type.get() == 1) {
            AsyncHttpClientHelper.with().get("get_return_attention", UrlValue.RETURN_ORDER_ATTENTION, httpResponseHandler);
        }
    }

    /**
     * Copies returnOrderIds into a JSONArray in the same order, e.g. ["a","b"] gives ["a","b"]. An
     * empty list gives null instead of an empty array, and both callers treat null as "send
     * nothing".
     */
    private JSONArray getOrderIds() {
        if (viewModel.returnOrderIds.size() <= 0) {
            return null;
        }
        JSONArray arrays = new JSONArray();
        for (int x = 0; x < viewModel.returnOrderIds.size(); x++) {
            arrays.put(viewModel.returnOrderIds.get(x));
        }
        return arrays;
    }

    @Override
    public void goOverdueDetails() {
        // isShow is true only when type is 1 (set in returnOrderList), so only the first screen
        // can open the type-2 view of the same ids.
        if (viewModel.overInfo.get().isShow()) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("returnOrderIds", viewModel.returnOrderIds);
            bundle.putInt("type", 2);
            view.startToActivity(OrderReturnActivity.class, bundle);
        }
    }

    @Override
    public void contactServer() {
        // nickName goes into otherParams, while phone and userName go into customField. Both are
        // appended to the query string as URL-encoded JSON text.
        JSONObject otherParams = new JSONObject();
        JSONObject customField = new JSONObject();
        try {
            otherParams.put("nickName", UserInfoUtils.getUserNickname(FCUtils.getContext()));
            customField.put("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));
            customField.put("userName", UserInfoUtils.getUsername(FCUtils.getContext()));
            Bundle bundle = new Bundle();
            bundle.putString("OpenUrl", "https://kf.example:98/kefu.html?username=KEFU_ACCOUNT_ID&otherParams=" + Uri.encode(otherParams.toString()) + "&clientId=" + UserInfoUtils.getUserId(FCUtils.getContext()) + "&customField=" + Uri.encode(customField.toString()));
            // The URL travels under the "OpenUrl" key for the chat web activity.
            view.startToActivity(MoorWebCenter.class, bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeLogisticsInfo(String company, String logisticNo) {
        JSONArray arrays = getOrderIds();
        if (arrays == null) return;
        JSONObject obj = new JSONObject();
        try {
            obj.put("returnOrderDetailUuidList", arrays);
            // The member id comes from stored user info, not from the view.
            obj.put("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            obj.put("logisticCompany", company);
            obj.put("logisticNo", logisticNo);
            // Success routes to confirmReturn, which closes the screen only when the code is 200.
            AsyncHttpClientHelper.with().post_("confirm_return", UrlValue.CONFIRM_RETURN_ORDER_URL, obj, httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLogisticsCompany(String wuLiuNum) {
        // A blank number sends nothing, so the view keeps its current company.
        if (TextUtils.isEmpty(wuLiuNum)) return;
        JSONObject o = new JSONObject();
        try {
            o.put("method", "wuLiuCompanyInfo");
            JSONObject params = new JSONObject();
            params.put("wuLiuNum", wuLiuNum);
            o.put("params", params);
            // Same endpoint as the company list, but this tag makes getCompanyName hand back only
            // the first match's name.
            AsyncHttpClientHelper.with().post("wuLiuCompanyInfo", UrlValue.TZWORDER, o, httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    /**
     * Shared by every request in this class. With a non-empty body, the tag picks the parser, and
     * a tag with no branch is ignored.
     */
    AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler = new AsyncHttpClientUtils.HttpResponseHandler() {
        @Override
        public void onSucess(String obj, String tag) {
            if (!TextUtils.isEmpty(obj)) {
                if (tag.equals("click_return")) {//加载数据
                    returnOrderList(obj);
                } else if (tag.equals("confirm_return")) {//确认归还
                    confirmReturn(obj, tag);
                } else if (tag.equals("get_return_attention")) {
                    attention(obj);
                } else if (tag.equals("wuLiuCompanyInfo") || tag.equals("wuLiuCompany")) {
                    getCompanyName(obj, tag);
                }
            }
        }

        @Override
        public void onEmpty(String tag) {
            // Clears haveData for any tag, including the logistics ones, without setting isError.
            viewModel.haveData.set(false);
        }

        @Override
        public void onFailures(String tag) {
            FCUtils.showToast("服务器异常,请稍后重试");
            // Only a failed list load switches the screen into its error state. Other tags just
            // show the toast.
            if (tag.equals("click_return")) {
                netWorkError(true);
            }
        }

        @Override
        public void onShowProgress(String tag) {
            view.showProgressDialog();
        }

        @Override
        public void onHideProgress(String tag) {
            view.dismissProgressDialog();
        }

        @Override
        public void onNetError(String tag) {
            FCUtils.showToast("网络异常,请稍后重试");
            if (tag.equals("click_return")) {
                netWorkError(true);
            }
        }
    };

    /**
     * The show flag comes from type, so it is set even if parsing fails later.
     */
    private void returnOrderList(String obj) {
        OverInfo overInfo = new OverInfo();//归还信息
        overInfo.setShow(viewModel.type.get() == 1);
        if (!TextUtils.isEmpty(obj)) {
            try {
                Type type = new TypeToken<PelvalinBaseEntity<ReturnOrderListModel>>() {
                }.getType();
                PelvalinBaseEntity<ReturnOrderListModel> entity = new Gson().fromJson(obj, type);
                // A missing body, missing detail, or any code other than 200 counts as a load
                // error.
                if (entity == null || entity.getDetail() == null || entity.getCode() != 200) {
                    netWorkError(true);
                    return;
                }
                //数据加载成功
                ReturnOrderListModel model = entity.getDetail();
                netWorkError(false);
                // An empty or null fee becomes "0", so the price reads as the currency sign plus
                // "0". A fee of "12.5" gives the sign plus "12.5".
                String delayFee = TextUtils.isEmpty(model.getAdditionalCosts()) ? "0" : model.getAdditionalCosts();
                overInfo.setPrice(SystemUtils.getYen() + delayFee);
                viewModel.overInfo.set(overInfo);
                // overInfo is already stored at this point, so the fee still shows when the domain
                // list turns out empty and the screen is marked as an error.
                if (model == null || model.getDomainList() == null || model.getDomainList().size() <= 0) {
                    netWorkError(true);
                    return;
                }
                viewModel.haveData.set(true);
                view.getOrderReturnListData(model.getDomainList());
                if (model.getReturnAddress() != null) {
                    AddAddressBean.AddressListBean info = model.getReturnAddress();
                    // The server's title is replaced with a fixed label before the address is
                    // stored.
                    info.setTitle("返还地址");
                    viewModel.addressListBean.set(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while parsing is shown as a load error.
                netWorkError(true);
            }
        } else {
            netWorkError(true);
        }
    }

    /**
     * 确认归还
     *
     * @param obj
     */
    private void confirmReturn(String obj, String tag) {
        if (!TextUtils.isEmpty(obj)) {
            try {
                // Parsed without a type argument, since only the code and message are read.
                PelvalinBaseEntity entity = new Gson().fromJson(obj, PelvalinBaseEntity.class);
                if (entity != null) {
                    if (entity.getCode() == 200) {
                        FCUtils.showToast("正在归还中,请耐心等待!");
                        // The event tells listeners to reload the return list before this screen
                        // finishes.
                        EventBus.getDefault().post(new MessageEvent("refresh_returnOrderList"));
                        view.finishs();
                    } else {
                        // A null entity shows nothing. Any other code shows the server's message.
                        FCUtils.showToast(entity.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void attention(String obj) {
        if (!TextUtils.isEmpty(obj)) {
            try {
                JSONObject jsonObject = new JSONObject(obj);
                // This reply uses a different envelope from the others: a string code "10000" and
                // a "data" object. org.json's getString throws when a key is absent, and the catch
                // below swallows that, so nothing is shown.
                if (!TextUtils.isEmpty(jsonObject.getString("code")) && jsonObject.getString("code").equals("10000")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data != null) {
                        String ps = TextUtils.isEmpty(data.getString("ps")) ? "" : data.getString("ps");
                        String attendion = TextUtils.isEmpty(data.getString("attentions")) ? "" : data.getString("attentions");
                        // The view is called only when attentions is non-empty. ps may be passed
                        // as "".
                        if (!TextUtils.isEmpty(attendion)) {
                            view.attentionData(ps, attendion);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getCompanyName(String obj, String tag) {
        try {
            // Company replies use PelvalinEntity and read getData, unlike the list reply's
            // getDetail.
            Type type = new TypeToken<PelvalinEntity<WuLiuCompanyModel>>() {
            }.getType();
            PelvalinEntity<WuLiuCompanyModel> entity = new Gson().fromJson(obj, type);
            if (entity != null) {
                WuLiuCompanyModel model = entity.getData();
                // A null or empty company list returns without calling the view for either tag.
                if (model == null || model.getWuliuCompanyInfo() == null || model.getWuliuCompanyInfo().size() <= 0)
                    return;
                if (tag.equals("wuLiuCompany")) {
                    view.getLogisticsCompanyList(model.getWuliuCompanyInfo());
                } else {
                    // Only the first entry is used. A null or empty name is sent as "".
                    WuLiuCompanyModel.WuliuCompanyInfoBean bean = model.getWuliuCompanyInfo().get(0);
                    if (bean != null) {
                        view.getLogisticsCompany(TextUtils.isEmpty(bean.getCh()) ? "" : bean.getCh());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always clears haveData. A successful load calls this with false first, then sets haveData to
     * true itself.
     */
    private void netWorkError(boolean isError) {
        viewModel.haveData.set(false);
        viewModel.isError.set(isError);
    }
}
