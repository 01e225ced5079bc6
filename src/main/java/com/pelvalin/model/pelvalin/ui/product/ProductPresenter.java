/*
 * Runs a product detail screen: it builds the product's page URL from the launch extras, fetches
 * the item detail, cart count and favourite state over HTTP, and writes the replies into
 * observable fields on ProductViewModule. Every request goes through AsyncHttpClientHelper with
 * one shared handler, which picks a parser for each reply by its request tag. User actions such as
 * favourite, add to cart, buy and contact support first pass a login check, then set isClick and
 * either post a request or start another activity through the view. Buy and add to cart both
 * refetch the detail first. Its parser then opens the buy dialog, whose confirm callback uses
 * addStatus to choose between the cart and an order.
 */
package com.pelvalin.model.pelvalin.ui.product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.bean.CommonEntity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.config.WebViewConfig;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;
import com.pelvalin.model.pelvalin.ui.store.bean.GoodInfo;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.model.GoodsModel;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps most screen state in ProductViewModule fields, which its methods read and write instead of
 * fields of their own; it keeps only the share domain and the original product copy itself.
 */
public class ProductPresenter implements ProductCotract.Presenter {

    ProductCotract.View mView;
    ProductViewModule mViewModule;
    /**
     * Filled from the "domain" object of a share reply with code 200 in shareData; it stays null
     * until then.
     */
    private JSONObject domain;
    /**
     * Shows the progress dialog while a page loads and hides it when loading finishes. Loading the
     * URL itself and returning true from shouldOverrideUrlLoading keeps link navigation inside
     * this same WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mView.showProcessDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mView.dismissProcessDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //在当前的webview中跳转到新的url
            view.loadUrl(url);
            return true;
        }
    };
    /**
     * Unchanged copy of the model built from the launch intent. find later overwrites uuid and id
     * on the live model, so refresh rebuilds from this copy; refresh therefore depends on an
     * earlier initData call with a non-null intent having set it.
     */
    private GoodsModel oldGoods;
    /**
     * The one handler shared by every request; the tag given to post is the method name or a fixed
     * label, and it decides which parser runs. The cart-count, share and ticket tags stay quiet:
     * they get no progress dialog and no error toast.
     */
    AsyncHttpClientUtils.HttpResponseHandler mHttpResponseHandler = new AsyncHttpClientUtils.HttpResponseHandler() {

        @Override
        public void onSucess(String result, String tag) {
            // Every success clears isClick, so a later failure of a detail request counts as a
            // background load again.
            mViewModule.isClick.set(false);
            if (TextUtils.isEmpty(result))
                return;
            if (tag.equals("clickCollection")) {
                collection(result, 1);
            } else if (tag.equals("deleteMyCollection")) {
                collection(result, 0);
            } else if (tag.equals("getItemDetail")) {
                netWorkError(false);
                find(result);
            } else if (tag.equals("getMyShoppingCarCount")) {
                getMyShoppingCarCountSucess(result);
            } else if (tag.equals("SHARE_URL")) {
                shareData(result);
            } else if (!"add_user_ticket".equals(tag)) {
                addCart(result);
            }
        }

        @Override
        public void onFailures(String tag) {
            if (tag.equals("getMyShoppingCarCount") || "SHARE_URL".equals(tag) || "add_user_ticket".equals(tag))
                return;
            FCUtils.showToast("服务器异常,请稍后重试");
            // A failed detail load shows the error state only when no user action started it;
            // after buy or add to cart the user sees only the toast.
            if (tag.equals("getItemDetail") && !mViewModule.isClick.get()) {
                netWorkError(true);
            }
        }

        @Override
        public void onNetError(String tag) {
            if (tag.equals("getMyShoppingCarCount") || "SHARE_URL".equals(tag) || "add_user_ticket".equals(tag))
                return;
            FCUtils.showToast("网络异常,请稍后重试");
            // Here the tag is not checked, so with isClick false any non-quiet request, not only
            // the detail one, can set the error state.
            if (!mViewModule.isClick.get()) {
                netWorkError(true);
            }
        }

        // isError is cleared by each successful detail reply and set by the failure paths above.
        private void netWorkError(boolean isError) {
            mViewModule.isError.set(isError);
        }


        @Override
        public void onEmpty(String tag) {
        }

        @Override
        public void onShowProgress(String tag) {
            if (tag.equals("getMyShoppingCarCount") || "SHARE_URL".equals(tag) || "add_user_ticket".equals(tag))
                return;
            mView.showProcessDialog();
        }

        @Override
        public void onHideProgress(String tag) {
            if (tag.equals("getMyShoppingCarCount") || "SHARE_URL".equals(tag) || "add_user_ticket".equals(tag))
                return;
            mView.dismissProcessDialog();
        }
    };

    /**
     * The view and the view module are set once here and are read by every callback, so both must
     * outlive any request still in flight.
     */
    public ProductPresenter(ProductCotract.View mView, ProductViewModule mViewModule) {
        this.mView = mView;
        this.mViewModule = mViewModule;
    }

    /**
     * Called with the launch intent, or with null from refresh. In both cases goods gets a fresh
     * model, the detail is fetched with isBuy false so no dialog opens, and the channel and
     * version info is rebuilt.
     */
    @Override
    public void initData(Intent newIntent) {
        GoodsModel model = null;
        if (newIntent != null) {
            model = getGoodsModel(newIntent);
            // A separate copy, so later edits to the live model never reach oldGoods.
            oldGoods = copyGoods(model);
        } else model = copyGoods(oldGoods);
        mViewModule.goods.set(model);
        LogUtils.d("tag", model.getMyUrl());
        requestGoodInfo(false);
        mViewModule.appInfo.set(getAppMete());
    }

    /**
     * 获取appMete
     */
    private AppInfo getAppMete() {
        // An empty channel value falls back to one fixed name, and "360" is swapped for another
        // fixed name. The version comes from the saved "versionNumber" preference and defaults to
        // the installed version name.
        String appMetedata = SystemUtils.getAppMetaData(FCUtils.getContext(), "UMENG_CHANNEL");
        if (TextUtils.isEmpty(appMetedata)) {
            appMetedata = "YINGYONGBAO";
        } else if (appMetedata.equals("360")) {
            appMetedata = "QH360";
        }
        String versionName = PreUtils.getString(FCUtils.getContext(), "versionNumber", DeviceMessageUtil.getVersionName());
        return new AppInfo().setAppMetedata(appMetedata).setVersionName(versionName);
    }

    /**
     * Copies exactly six fields into a new GoodsModel; anything else on the source model is not
     * carried over.
     */
    private GoodsModel copyGoods(GoodsModel model) {
        GoodsModel goodsModel = new GoodsModel();
        goodsModel.setId(model.getId()).setUuid(model.getUuid()).setType(model.getType())
                .setUrl(model.getUrl()).setEncodeURIComponent(model.getEncodeURIComponent())
                .setMyUrl(model.getMyUrl());
        return goodsModel;
    }


    /**
     * For id "12", uuid "ab", type "2" and user ID "7", encode becomes
     * "?itemId=12&itemUUID=ab&type=2&userId=7", and myUrl is the "Url" extra followed by that
     * suffix. A missing extra appears as the text "null".
     */
    private GoodsModel getGoodsModel(Intent newIntent) {
        //从intent获取商品关键信息
        String id = newIntent.getStringExtra("id");
        String uuid = newIntent.getStringExtra("uuid");
        String url = newIntent.getStringExtra("Url");
        String type = newIntent.getStringExtra("type");
        //拼接URL后缀
        String encode = "?itemId=" + id + "&itemUUID=" + uuid + "&type=" + type + "&userId=" + UserInfoUtils.getUserId(FCUtils.getContext());
        String myUrl = url + encode;
        return new GoodsModel().setId(id).setUuid(uuid)
                .setType(type).setUrl(url).setEncodeURIComponent(encode).setMyUrl(myUrl);
    }

    /**
     * 获取服务器参数
     */
    public String getServerParameters() {
        // Builds otherParams and customField. otherParams holds the nickname and a product card:
        // image on the left, name in the first two right-hand rows, price in red in the third,
        // plus the page URL. customField holds user and product details. Each object is
        // URL-encoded into the returned query. Any throwable, including a missing detail in info,
        // makes the method return null.
        try {
            JSONObject oo_otherParams = new JSONObject();
            JSONObject oo_customField = new JSONObject();

            JSONObject oo_cInfo = new JSONObject();
            JSONObject oo_cInfo_left = new JSONObject();
            JSONObject oo_cInfo_right = new JSONObject();
            JSONObject oo_cInfo_right3 = new JSONObject();

// 联系人数据 start
            oo_otherParams.put("nickName", UserInfoUtils.getUserNickname(FCUtils.getContext()));
// oo_cInfo 数据，商品卡片信息 start
            oo_cInfo_left.put("url", mViewModule.info.get().getTzwItemP1());// 左侧商品图片

            oo_cInfo.put("left", oo_cInfo_left);// 左侧商品图片
            oo_cInfo_right.put("text", mViewModule.info.get().getTzwItemName());// 右上_商品名字
            oo_cInfo_right.put("color", "#595959");
            oo_cInfo_right.put("fontSize", 12);
            oo_cInfo.put("right1", oo_cInfo_right);// 右上_商品名字

            // right2 reuses the JSONObject put under right1, so both rows carry the same text,
            // colour and size.
            oo_cInfo.put("right2", oo_cInfo_right);// 右中_同右上_商品名字

            oo_cInfo_right3.put("text", mViewModule.info.get().getTzwItemPrice1());// 右下_商品价格
            oo_cInfo_right3.put("color", "#ff6b6b");
            oo_cInfo_right3.put("fontSize", 14);
            oo_cInfo.put("right3", oo_cInfo_right3);// 右下_商品价格

            // The product URL is encoded here and again when the whole object is encoded into the
            // query below, so in the final URL it appears encoded twice.
            oo_cInfo.put("url", URLEncoder.encode(mViewModule.goods.get().getMyUrl(), "utf-8"));// 商品详情Url
            oo_otherParams.put("cardInfo", oo_cInfo);
// oo_cInfo 数据，商品卡片信息 end
// 联系人数据 end

// 基本信息数据 start
// oo_customField_,客户自定义字段
            oo_customField.put("userName", UserInfoUtils.getUsername(FCUtils.getContext()));// 用户名
            oo_customField.put("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));// 手机号
            oo_customField.put("goodsNum", mViewModule.info.get().getTzwItemNum());// 商品编号
            oo_customField.put("goodsUrl", URLEncoder.encode(mViewModule.goods.get().getMyUrl(), "utf-8"));// 商品链接
            oo_customField.put("goodsName", mViewModule.info.get().getTzwItemName());// 商品名称
            oo_customField.put("goodsPicture", mViewModule.info.get().getTzwItemP1());// 商品图片
            oo_customField.put("goodsPrice", mViewModule.info.get().getTzwItemPrice1());// 商品价格
// 基本信息数据 end

            return "https://kf.support-desk.example:98/kefu.html?username=YOUR_KEFU_ACCOUNT_ID&otherParams="
                    + URLEncoder.encode(oo_otherParams.toString(), "utf-8") + "&clientId=" + UserInfoUtils.getUserId(FCUtils.getContext())
                    + "&customField=" + URLEncoder.encode(oo_customField.toString(), "utf-8");
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void initWebViewConfig(WebView webView) {
        WebViewConfig.initWebViewConfig(webView, webViewClient);
    }

    @Override
    public void onResume() {
        // Refreshes the cart badge on every resume.
        requestShoppingCarCount();
    }

    @Override
    public void collection() {
        // collectionState 0 means the item is not a favourite yet. GoodsCollection picks add or
        // remove from that value, and the reply parser stores the new state.
        if (!isLogin()) return;

        mViewModule.isClick.set(true);
        GoodsCollection(mViewModule.collectionState.get());
    }

    @Override
    public void refresh() {
        // Clears isClick first, so a failing reload counts as a background load and shows the
        // error state.
        mViewModule.isClick.set(false);
        initData(null);
    }

    @Override
    public void buy() {
        if (!isLogin()) return;

        // addStatus 2 marks a direct purchase. Amount and total are reset and the detail is
        // refetched with isBuy true, so find opens the dialog using fresh stock and price.
        mViewModule.isClick.set(true);
        mViewModule.amounts.set(1);
        mViewModule.totalPrice.set(0.0);
        mViewModule.addStatus.set(2);
        requestGoodInfo(true);
    }

    /**
     * Returns at once when the member ID or user ID is empty, so a logged-out user never requests
     * the count; the reply goes to getMyShoppingCarCountSucess.
     */
    public void requestShoppingCarCount() {
        if (TextUtils.isEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                || TextUtils.isEmpty(UserInfoUtils.getUserId(FCUtils.getContext()))) return;
        JSONObject body = new JSONObject();
        try {
            body.put("method", "getMyShoppingCarCount");
            body.put("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            body.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            body.put("userId", UserInfoUtils.getUserId(FCUtils.getContext()));
            JSONObject params = new JSONObject();
            body.put("params", params);
            AsyncHttpClientHelper.with().post("getMyShoppingCarCount", UrlValue.CART, body, mHttpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取商品详情信息
     */
    private void requestGoodInfo(boolean isBuy) {
        // isBuy is kept in the view module because the reply is handled later in find, which opens
        // the buy dialog only when isBuy is true.
        mViewModule.isBuy.set(isBuy);
        JSONObject body = new JSONObject();
        try {
            body.put("method", "getItemDetail");
            body.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            body.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            JSONObject params = new JSONObject();
            params.put("itemId", mViewModule.goods.get().getId());
            params.put("itemUUID", mViewModule.goods.get().getUuid());

            // An empty type sends the string "2"; any other type is parsed and sent as a number,
            // so "1" goes out as 1.
            params.put("type", TextUtils.isEmpty(mViewModule.goods.get().getType()) ? "2" : Integer.parseInt(mViewModule.goods.get().getType() + ""));
            body.put("params", params);
            AsyncHttpClientHelper.with().post("getItemDetail", UrlValue.STORE_, body, mHttpResponseHandler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the detail reply with Gson and stores the result and its share info. It then copies
     * the server's uuid and id back onto the live model, so later cart, favourite and order calls
     * use those values.
     */
    private void find(String json) {
        try {
            if (TextUtils.isEmpty(json)) return;
            GoodInfo goodDetailIfo = new Gson().fromJson(json, GoodInfo.class);
            if (goodDetailIfo == null) return;
            mViewModule.info.set(goodDetailIfo.getResult());
            mViewModule.shareInfo.set(mViewModule.info.get().getShareInfo());
            mViewModule.isShowShare.set(mViewModule.shareInfo.get() == null);
            if (mViewModule.info.get() == null) return;
            mViewModule.goods.set(mViewModule.goods.get().setUuid(mViewModule.info.get().getTzwItemUuid()));
            mViewModule.goods.set(mViewModule.goods.get().setId(mViewModule.info.get().getTzwItemId() + ""));
            // The state arrives as text; an empty value leaves the previous collectionState in
            // place.
            if (!TextUtils.isEmpty(mViewModule.info.get().getCollectionState()))
                mViewModule.collectionState.set(Integer.parseInt(mViewModule.info.get().getCollectionState()));
            if ((mViewModule.isBuy.get())) {
                mViewModule.amounts.set(1);
                mViewModule.totalPrice.set(0.0);
                // With no stock the method stops here with a toast and the dialog never opens;
                // amount and total have already been reset to 1 and 0.0.
                if (mViewModule.info.get().getTzwItemStock() <= 0) {
                    FCUtils.showToast("此商品库存不足");
                    return;
                }
                if (!TextUtils.isEmpty(mViewModule.info.get().getTzwItemNewPrice())) {
                    // BigDecimal parses the price text exactly before it becomes a double; for
                    // example "19.90" gives a one-item total of 19.9.
                    BigDecimal price = new BigDecimal(mViewModule.info.get().getTzwItemNewPrice());
                    mViewModule.totalPrice.set(price.doubleValue());
                }
                // The dialog calls back with a BuyInfo. An amount change reprices through
                // amountChange, and a confirm goes to toBuy, which uses addStatus to add to the
                // cart or place an order.
                mView.showBuy(mViewModule.goods.get().getType(), mViewModule.addStatus.get(), mViewModule.info.get(),
                        object -> {
                            BuyDialogHelper.BuyInfo buyInfo = (BuyDialogHelper.BuyInfo) object;
                            // 1: 数量变化, 0: 确认购买
                            if (buyInfo.getBuyType() == BuyDialogHelper.BuyInfo.TYPE_AMOUNTCHANGE)
                                amountChange(buyInfo.getAmount());
                            else if (buyInfo.getBuyType() == BuyDialogHelper.BuyInfo.TYPE_BUY)
                                toBuy();
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void shareSina() {
        // Shares only once share info exists. "&place=" with the channel and "&versionNumber="
        // with the version name are appended, which expects the share URL to carry a query
        // already; "…?id=5" becomes "…?id=5&place=QH360&versionNumber=" followed by the version.
        if ((mViewModule.shareInfo.get() != null))
            try {
                ShareSDKUtil.shareSinaWeiBo(mViewModule.shareInfo.get().getTitle(),
                        mViewModule.shareInfo.get().getUrl() + "&place=" + mViewModule.appInfo.get().getAppMetedata() + "&versionNumber=" + mViewModule.appInfo.get().getVersionName(),
                        mViewModule.shareInfo.get().getDesc(), mViewModule.shareInfo.get().getIcon(), mPlatformActionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void shareQQ() {

    }

    @Override
    public void shareQQZone() {

    }

    @Override
    public void shareWeChatMoments() {
        // Builds the same appended share URL as shareSina and passes it to ShareSDKUtil.shareWXM
        // with the app context.
        if ((mViewModule.shareInfo.get() != null))
            try {
                ShareSDKUtil.shareWXM(FCUtils.getContext(), mViewModule.shareInfo.get().getTitle(),
                        mViewModule.shareInfo.get().getUrl() + "&place=" + mViewModule.appInfo.get().getAppMetedata() + "&versionNumber=" + mViewModule.appInfo.get().getVersionName(),
                        mViewModule.shareInfo.get().getDesc(), mViewModule.shareInfo.get().getIcon(), mPlatformActionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void shareWeChat() {
        // Builds the same appended share URL as shareSina and passes it to ShareSDKUtil.shareWX
        // with the app context.
        if ((mViewModule.shareInfo.get() != null))
            try {
                ShareSDKUtil.shareWX(FCUtils.getContext(), mViewModule.shareInfo.get().getTitle(),
                        mViewModule.shareInfo.get().getUrl() + "&place=" + mViewModule.appInfo.get().getAppMetedata() + "&versionNumber=" + mViewModule.appInfo.get().getVersionName(),
                        mViewModule.shareInfo.get().getDesc(), mViewModule.shareInfo.get().getIcon(), mPlatformActionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * A reply with code 200 clears isShowShare and keeps the domain object; any other code sets
     * isShowShare. A reply that lacks code, or that has code 200 but no domain, throws
     * JSONException before any field changes, and the exception is only logged.
     */
    private void shareData(String result) {
        try {
            JSONObject json = new JSONObject(result);

            if (json.getInt("code") == 200) {
                mViewModule.isShowShare.set(false);
                domain = json.getJSONObject("domain");
            } else {
                mViewModule.isShowShare.set(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads status.code and result.count. With code 200, a positive count shows the badge with
     * that number, and zero or less hides it. Any other code leaves the badge unchanged, and
     * missing keys throw JSONException, which is only logged.
     */
    private void getMyShoppingCarCountSucess(String result) {
        try {
            JSONObject json = new JSONObject(result);
            JSONObject resultJson = json.getJSONObject("result");
            JSONObject status = json.getJSONObject("status");

            if (status != null) {
                if (status.getInt("code") == 200 && resultJson != null) {
                    int count = resultJson.getInt("count");
                    if (count > 0) {
                        mViewModule.isShowShoppingCarCount.set(true);
                        mViewModule.shoppingCount.set(count);
                    } else mViewModule.isShowShoppingCarCount.set(false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A 200 status shows a success toast, refreshes the badge and closes the buy dialog. Any other
     * code shows the server's message and leaves the dialog open.
     */
    private void addCart(String json) {
        try {
            if (TextUtils.isEmpty(json)) return;
            CommonEntity commonEntity = new Gson().fromJson(json, CommonEntity.class);
            if (commonEntity == null) return;
            if (commonEntity.getStatus().getCode() == 200) {
                FCUtils.showToast("加入购物袋成功");
                requestShoppingCarCount();
                mView.hideBuy();
            } else {
                FCUtils.showToast(commonEntity.getStatus().getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives share results. Error and cancel each pass a toast to FCUtils.runOnUIThread, and
     * completion posts an empty task, so nothing visible happens.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            FCUtils.runOnUIThread(() -> {});
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            FCUtils.runOnUIThread(()->FCUtils.showToast("分享失败"));
        }

        @Override
        public void onCancel(Platform platform, int i) {
            FCUtils.runOnUIThread(()->FCUtils.showToast("分享取消"));
        }
    };

    /**
     * collectionState is the value stored on success: 1 after clickCollection and 0 after
     * deleteMyCollection. Success also posts the "CollectGoodsFragment_Update" MessageEvent on the
     * default EventBus. A reply that cannot be parsed changes nothing and shows nothing.
     */
    private void collection(String json, int collectionState) {
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject status = new JSONObject(json).getJSONObject("status");
            if (status != null) {
                if (status.getInt("code") == 200) {
                    EventBus.getDefault().post(new MessageEvent("CollectGoodsFragment_Update"));
                    mViewModule.collectionState.set(collectionState);
                    mViewModule.collectColor.set(FCUtils.getColor(R.color.color_d0b887));
                    if (collectionState == 1) {
                        FCUtils.showToast("收藏成功");
                    } else if (collectionState == 0) {
                        FCUtils.showToast("取消收藏");
                    }
                } else {
                    FCUtils.showToast(status.getString("message"));
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * State 0 sends clickCollection and any other value sends deleteMyCollection. The method name
     * is also the tag that routes the reply, and collection type "1" with the product id names the
     * item.
     */
    private void GoodsCollection(int collectionState) {
        JSONObject body = new JSONObject();
        String method;
        if (collectionState == 0) {
            method = "clickCollection";
        } else {
            method = "deleteMyCollection";
        }
        try {
            body.put("method", method);
            body.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            body.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            JSONObject params = new JSONObject();
            params.put("tzwCollectionType", "1");
            params.put("tzwCollectionPid", mViewModule.goods.get().getId());
            body.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post(method, UrlValue.COLLECT, body, mHttpResponseHandler);
    }

    @Override
    public void putGocart() {
        // Same steps as buy but with addStatus 1, so confirming in the dialog adds to the cart
        // instead of ordering.
        if (!isLogin()) return;
        mViewModule.isClick.set(true);
        mViewModule.amounts.set(1);
        mViewModule.totalPrice.set(0.0);
        mViewModule.addStatus.set(1);
        requestGoodInfo(true);
    }

    /**
     * Type "1" uses addJifenShoppingCar and every other type uses addCashShoppingCar. The item is
     * sent by uuid, not id, together with the amount chosen in the dialog, and the reply reaches
     * addCart(String) through the handler's catch-all branch.
     */
    private void addCart() {
        JSONObject body = new JSONObject();
        String method;
        if (mViewModule.goods.get().getType().equals("1")) {
            method = "addJifenShoppingCar";
        } else {
            method = "addCashShoppingCar";
        }
        try {
            body.put("method", method);
            body.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            body.put("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            body.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            JSONObject params = new JSONObject();
            params.put("itemId", mViewModule.goods.get().getUuid());
            params.put("count", mViewModule.amounts.get());
            body.put("params", params);
            AsyncHttpClientHelper.with().post(method, UrlValue.CART, body, mHttpResponseHandler);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the member ID decides. When it is empty the login screen opens and false tells the
     * caller to stop.
     */
    public boolean isLogin() {
        if (TextUtils.isEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
            mView.toActivity(new Intent(FCUtils.getContext(), LoginActivity.class));
            return false;
        }
        return true;
    }

    @Override
    public void toBuy() {
        // addStatus 1 adds to the cart and 2 places an order; any other value does nothing.
        if (mViewModule.addStatus.get() == 1) {
            addCart();
        } else if (mViewModule.addStatus.get() == 2) {
            buyGoods();
        }
    }

    private void buyGoods() {
        try {
            // For type "1" the stored score is compared with the total; for example, a score of
            // "100" against a total of 120.0 stops here with a toast.
            if (mViewModule.goods.get().getType().equals("1")) {
                if (Long.parseLong(UserInfoUtils.getUserScore(FCUtils.getContext())) < mViewModule.totalPrice.get()) {
                    FCUtils.showToast("很抱歉,您的积分不足以购买");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The order screen receives the total as text, the amount, carType 0, orderType 2 for type
        // "2" or 1 for any other type, and the uuid and id.
        Intent intent = new Intent(FCUtils.getContext(), MultiOrderActivity.class);
        intent.putExtra("allPrice", mViewModule.totalPrice.get() + "");
        intent.putExtra("count", mViewModule.amounts.get());
        intent.putExtra("carType", 0);
        intent.putExtra("orderType", mViewModule.goods.get().getType().equals("2") ? 2 : 1);
        intent.putExtra("uuid", mViewModule.goods.get().getUuid());
        intent.putExtra("id", mViewModule.goods.get().getId());
        mView.toActivity(intent);
    }

    /**
     * Posts a ticket with category COMMON and type SHARE. Its tag is quiet in every handler
     * callback, and its success reply goes to no parser.
     */
    private void addTicket() {
        try {
            JSONObject object = new JSONObject();
            object.put("category", "COMMON");
            object.put("type", "SHARE");
            object.put("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            object.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            AsyncHttpClientHelper.with().post_("add_user_ticket", UrlValue.ADD_TICKET_URL, object, mHttpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Multiplies the price text by the new amount in BigDecimal before turning the result into a
     * double; for example "9.90" times 3 gives 29.7. With no price the old total stays.
     */
    @Override
    public void amountChange(int amount) {
        mViewModule.amounts.set(amount);
        BigDecimal amounts = new BigDecimal(mViewModule.amounts.get() + "");
        if (!TextUtils.isEmpty(mViewModule.info.get().getTzwItemNewPrice()))
            mViewModule.totalPrice.set(new BigDecimal(mViewModule.info.get().getTzwItemNewPrice()).multiply(amounts).doubleValue());
    }

    /**
     * Opens the support page through the view only when StringUtil.noNull accepts the URL that
     * getServerParameters built.
     */
    @Override
    public void toServer() {
        if (!isLogin()) return;
        String serverParameters = getServerParameters();
        if (StringUtil.noNull(serverParameters)) {
            Intent intent = new Intent(FCUtils.getContext(), MoorWebCenter.class);
            intent.putExtra("OpenUrl", serverParameters);
            mView.toActivity(intent);
        }
    }
}
