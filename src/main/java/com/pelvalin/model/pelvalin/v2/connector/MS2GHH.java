/*
 * Static shortcuts that open app screens from anywhere by building an explicit Intent on the
 * context from FCUtils, copying the arguments into extras and starting it. Each direct start adds
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when the starting context is not an Activity. The
 * VIP entry hands off to MS2FC. The no-argument support entry builds a URL from the logged-in
 * user's phone and nickname, then delegates to the one-argument overload, which ignores URLs that
 * StringUtil.noNull rejects.
 */
package com.pelvalin.model.pelvalin.v2.connector;

import android.content.Intent;
import android.net.Uri;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.ui.user.myactivities.DrawHistoryActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShoppingMallActivity;
import com.pelvalin.model.pelvalin.work.cash.V2Activity;

public class MS2GHH {

    /**
     * 选择支付方式的页面
     */
    public static void toPay(String orderid, String orderUuid, String orderType, String carType, String totalPrice, String deposit,String serOrderNo) {
        // No value is validated here; each of the seven strings, null included, goes into the
        // extras under the key SelectPayMethodActivity looks up.
        Intent intent = new Intent(FCUtils.getContext(), SelectPayMethodActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("deposit", deposit);
        intent.putExtra("orderid", orderid);
        intent.putExtra("orderUuid", orderUuid);
        intent.putExtra("carType", carType);
        intent.putExtra("orderType", orderType);
        intent.putExtra("serOrderNo", serOrderNo);
        FCUtils.getContext().startActivity(intent);
    }
    /**
     * 打开网页
     */
    public static void toWeb(String title, String url) {
        // A URL that noNull rejects opens nothing, while the title is passed even when null.
        if (!StringUtil.noNull(url)) return;
        Intent intent = new Intent(FCUtils.getContext(), WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title",title);
        // The URL is not passed raw; it is first rewritten by NativeWebLoader's builder through
        // getNativeUrl.
        intent.putExtra("url",NativeWebLoader.builder().getNativeUrl(url));
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * 商城
     */
    public static void toShoppingMall(String goodsType) {
        Intent intent = new Intent(FCUtils.getContext(), ShoppingMallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only goodsType is sent; the three-argument overload below also carries classifyUuid and
        // levelType.
        intent.putExtra("goodsType", goodsType);
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * 抽奖记录
     */
    public static void toDrawHistoryMall() {
        Intent intent = new Intent(FCUtils.getContext(), DrawHistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * 购买会员
     */
    public static void toVipBuy() {
        MS2FC.toBuyVip();
    }

    /**
     * 商城
     */
    public static void toShoppingMall(String goodsType, String classifyUuid, String levelType) {
        if ("XIAOSHOU".equals(goodsType)) {
            MS2FC.toShoppingMall("XIAOSHOU", "");
        }
        Intent intent = new Intent(FCUtils.getContext(), ShoppingMallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("classifyUuid", classifyUuid);
        intent.putExtra("levelType", levelType);
        FCUtils.getContext().startActivity(intent);
    }

    public static void toActivity() {
        // 进入到活动页面
        Intent intent = new Intent(FCUtils.getContext(), V2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // All three extras are constants, so every call opens V2Activity with the same
        // configuration.
        intent.putExtra("type", 3);
        intent.putExtra("activeType", 2);
        intent.putExtra("flag", "DRAW_ACTIVITY_LIST");
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * 在线客服
     */
    public static void toServer(String url) {
        if (StringUtil.noNull(url)){
            Intent intent = new Intent(FCUtils.getContext(), MoorWebCenter.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("OpenUrl", url);
            FCUtils.getContext().startActivity(intent);
        }
    }

    /**
     * 在线客服
     */
    public static void toServer() {
        // Returns without opening anything when MS2FC reports no login, because the query below
        // needs the user's phone and nickname.
        if (!MS2FC.isLogin()) return;
        // appendQueryParameter percent-encodes each value, so a nickname with spaces or non-ASCII
        // characters reaches the page intact.
        Uri uri = Uri.parse("https://kf.support-desk.example:98/kefu.html")
                .buildUpon()
                .appendQueryParameter("username", "YOUR_KEFU_USERNAME")
                .appendQueryParameter("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()))
                .appendQueryParameter("fcname", UserInfoUtils.getUserNickname(FCUtils.getContext()))
                .build();
        toServer(uri.toString());
    }
}
