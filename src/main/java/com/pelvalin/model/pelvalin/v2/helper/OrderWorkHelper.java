/*
 * Static order actions for the app. Most build a JSON body with Gson, send it through
 * RetrofitFactory's API, move work threads with IOUtils.setThread(), and deliver the reply to the
 * caller's observer. No state is held between calls, and every call returns at once, before any
 * reply. pay hands off to MS2GHH.toPay, remindDelever only stores a flag in shared preferences
 * under a key from getOrderKey, and continueRentGoods only shows a toast.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.util.Log;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2Order2Model;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderWorkHelper {

    /**
     * Passes the fixed argument "2" between innoLevel and price; every other value goes through
     * unchanged.
     */
    public static void pay(String payMemberUuid, String orderUuidList, String innoLevel, String price, String title, String info) {
        MS2GHH.toPay(payMemberUuid, orderUuidList, innoLevel, "2", price, title, info);
    }

    /**
     * Sends no request. It shows a toast, saves true under the type-0 key for this order, and
     * calls onSuccees(true) at once; the listener's onStart and onFailure are not called here.
     */
    public static void remindDelever(Order2Model model, HttpRequestLister lister) {
        FCUtils.showToast("提醒成功");
        SharePrefUtil.saveBoolean(getOrderKey(model, 0), true);
        lister.onSuccees(true);
    }

    /**
     * Example: uuid "A1", status 3, type 0 gives "uuid=A1;status=3;type=0;". Because the status is
     * part of the key, a flag saved for one status is not found once the order's status changes.
     */
    public static String getOrderKey(Order2Model model, int type) {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("uuid=").append(model.getSerOrderUuid()).append(";");
        sbuf.append("status=").append(model.getSerOrderStatus()).append(";");
        sbuf.append("type=").append(type).append(";");
        return sbuf.toString();
    }

    /**
     * Unlike the other requests, the payload is wrapped twice. The method name, user id, token and
     * params are put in an inner object, and that object's JSON text becomes the string value of
     * an outer "data" field. The reply is parsed as a PelvalinEntity rather than an MS2Entity.
     */
    public static void checkLogistics(String mid, String token, String orderId, BaseHttpObserver<LogisticsInfo.ResultBean, PelvalinEntity<LogisticsInfo.ResultBean>> observer) {
        JsonObject object = new JsonObject();
        object.addProperty("method", "wuLiuInfo");
        object.addProperty("userid", mid);
        object.addProperty("token", token);
        JsonObject params = new JsonObject();
        params.addProperty("orderId", orderId);
        object.add("params", params);
        JsonObject data = new JsonObject();
        // Added as a string, so the server receives escaped JSON text, not a nested object.
        data.addProperty("data", object.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        RetrofitFactory.getInstence().API().postOrderCheckLogistics(body).compose(IOUtils.setThread()).subscribe(observer);
    }

    /**
     * Body is a single field: {"orderUuid": serOrderUuid}.
     */
    public static void takeConfirmation(String serOrderUuid, BaseHttpObserver<Object, MS2Entity<Object>> observer) {
        JsonObject object = new JsonObject();
        object.addProperty("orderUuid", serOrderUuid);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        RetrofitFactory.getInstence().API().postOrderTekeConfirmation2(body).compose(IOUtils.setThread()).subscribe(observer);
    }

    public static void continueRentGoods() {
        FCUtils.showToast("施工中...");
    }

    /**
     * Both endpoints receive the same body, and isAgain only picks which one is called. An empty
     * list sends an empty array, and a null list throws before any request.
     */
    public static void returnRentGoods(List<String> uuidList, String returnLogisticNo, BaseHttpObserver<Object, MS2Entity<Object>> observer, boolean isAgain) {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        for (String uuid : uuidList) {
            array.add(uuid);
        }
        object.add("orderDetailUuidList", array);
        object.addProperty("returnLogisticNo", returnLogisticNo);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        if (isAgain) {
            RetrofitFactory.getInstence().API().postOrderRentReReturn(body).compose(IOUtils.setThread()).subscribe(observer);
        } else {
            RetrofitFactory.getInstence().API().postOrderRentReturn(body).compose(IOUtils.setThread()).subscribe(observer);
        }
    }

    /**
     * Same detail list as returnRentGoods, but with a pickup address id and pickup time window
     * instead of a return tracking number.
     */
    public static void returnShortcutRentGoods(List<String> orderUuidList, String addressId,
                                               String pickUpTime,
                                               BaseHttpObserver<Object, MS2Entity<Object>> observer) {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        for (String uuid : orderUuidList) {
            array.add(uuid);
        }
        object.add("orderDetailUuidList", array);
        object.addProperty("serOrderAddressId", addressId);
        object.addProperty("pickUpTimeDuring", pickUpTime);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        RetrofitFactory.getInstence().API().postOrderRentShortcutReturn(body).compose(IOUtils.setThread()).subscribe(observer);
    }

    /**
     * No JSON body: the order uuid is passed straight to the API call, and the reply maps strings
     * to address entries.
     */
    public static void getRentReturnAddress(String serOrderUuid,
                                            BaseHttpObserver<Map<String, AddAddressBean.AddressListBean>, MS2Entity<Map<String, AddAddressBean.AddressListBean>>> observer) {
        RetrofitFactory.getInstence().API().getOrderRentReturnAddress(serOrderUuid).compose(IOUtils.setThread()).subscribe(observer);
    }

    /**
     * The argument is sent under the key "orderUuid", not "orderGroupUuid".
     */
    public static void buyAgain(String orderGroupUuid, BaseHttpObserver<Goods2Order2Model, MS2Entity<Goods2Order2Model>> observer) {
        JsonObject object = new JsonObject();
        object.addProperty("orderUuid", orderGroupUuid);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        RetrofitFactory.getInstence().API().postOrderBuyAgain2(body).compose(IOUtils.setThread()).subscribe(observer);
    }

    public static void cancelOrder(String orderGroupUuid, BaseHttpObserver<Object, MS2Entity<Object>> observer) {
        JsonObject object = new JsonObject();
        object.addProperty("orderUuid", orderGroupUuid);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        RetrofitFactory.getInstence().API().postOrderCancle2(body).compose(IOUtils.setThread()).subscribe(observer);
    }

    /**
     * Unlike cancelOrder, this sends the group uuid under "orderGroupUuid" together with the
     * member uuid.
     */
    public static void deleteOrder(String orderGroupUuid, String serMemberUuid, BaseHttpObserver<Object, MS2Entity<Object>> observer) {
        JsonObject object = new JsonObject();
        object.addProperty("orderGroupUuid", orderGroupUuid);
        object.addProperty("serMemberUuid", serMemberUuid);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        RetrofitFactory.getInstence().API().postOrderDelete2(body).compose(IOUtils.setThread()).subscribe(observer);
    }

    /**
     * The reply is parsed as an AfterSaleModel.
     */
    public static void applyOrderAfterSale(List<String> uuidList, BaseHttpObserver<AfterSaleModel, MS2Entity<AfterSaleModel>> observer) {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        for (String uuid : uuidList) {
            array.add(uuid);
        }
        object.add("uuidList", array);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        RetrofitFactory.getInstence().API().postOrderAfterSale(body).compose(IOUtils.setThread()).subscribe(observer);
    }

    /**
     * The user id is read from UserInfoUtils at call time rather than passed in, and the full body
     * is written to the log before sending.
     */
    public static void submitAfterSale(List<String> uuidList, String type, String status,
                                       String reason, String editor, String photos, BaseHttpObserver<Object, MS2Entity<Object>> observer) {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        for (String uuid : uuidList) {
            array.add(uuid);
        }
        object.add("uuidList", array);
        object.addProperty("serUserId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        object.addProperty("serAfterSaleType", type);
        object.addProperty("serGoodsStatus", status);
        object.addProperty("serUserReason", reason);
        object.addProperty("serEditorContent", editor);
        object.addProperty("serFileUrl", photos);
        Log.e("售后提交", object.toString());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        RetrofitFactory.getInstence().API().postOrderAfterSaleSubmit(body).compose(IOUtils.setThread()).subscribe(observer);
    }

    public static void cancelAfterSale(List<String> list, BaseHttpObserver<Object, MS2Entity<Object>> observer) {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        for (String uuid : list) {
            array.add(uuid);
        }
        // Here the uuids are after-sale detail ids, sent under "afterSaleDetailUuidList" rather
        // than "uuidList".
        object.add("afterSaleDetailUuidList", array);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        RetrofitFactory.getInstence().API().postOrderAfterSaleCancel(body).compose(IOUtils.setThread()).subscribe(observer);
    }

    public interface HttpRequestLister {
        void onStart();
        void onSuccees(Object result);
        void onFailure();
    }
}
