package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderFill2Activity;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShappingCarActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetail3WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A goods picture of the home feed's sale zone opens the goods page the stand-in serves; the
 * page's "add to cart" and "buy now" reach the app through its "Android" interface. The test
 * plays the page's part (Robolectric's web view runs no script): it sends what the page's
 * buttons send for the chosen specification and quantity.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetail3WebTest {

    @Test
    public void homeSaleGoodsPageAddsToCartAndBuysNow() throws Exception {
        AppUser.login("13811110004");
        Activity main = AppUser.openApp();
        Activity details = Screens.follow(Screens.tapHomeGoods(main, "推荐组合", 0));
        assertEquals(GoodsDetail3WebActivity.class, details.getClass());

        WebView web = details.findViewById(R.id.web);
        String page = Held.page(shadowOf(web).getLastLoadedUrl());
        assertTrue(page, page.contains("经典自动机械腕表") && page.contains("¥8600") && page.contains("goods-1003-1.png"));

        Object android = shadowOf(web).getJavascriptInterface("Android");
        Method send = android.getClass().getMethod("commodityMsg", int.class, int.class, String.class);
        send.setAccessible(true);
        send.invoke(android, 2, 2, "sp-1003-0");
        AppUser.await(() -> "已加入购物车".equals(Screens.toast()));
        assertEquals("已加入购物车", Screens.toast());
        List<String> cart = Held.cart();
        assertEquals(List.of("g-1003 / sp-1003-0 x2"), cart);

        send.invoke(android, 3, 1, "sp-1003-1");
        assertEquals(OrderFill2Activity.class.getName(), AppUser.started(null).getComponent().getClassName());

        Method bag = android.getClass().getMethod("JumpShoppingBag");
        bag.setAccessible(true);
        bag.invoke(android);
        assertEquals("XIAOSHOU", AppUser.started(ShappingCarActivity.class).getStringExtra("BusinessType"));
    }

    /** A link with a colon after its last slash (a time in its query) opens in the page. */
    @Test
    public void linkWithATimeInItsQueryOpensInThePage() {
        GoodsDetail3WebActivity screen = openPage();
        WebView web = screen.findViewById(R.id.web);
        String link = HttpConstant.SERVER_H5 + "share/html/regular/leasing-regular.html?from=10:30";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * The page's file input hears "no file" when the user closes the album-or-camera choice, and,
     * opened again, when the user refuses the camera.
     */
    @Test
    public void fileInputHearsTheChoiceClosedAndTheCameraRefused() {
        GoodsDetail3WebActivity screen = openPage();
        WebView web = screen.findViewById(R.id.web);
        List<String> answers = new ArrayList<>();
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, files -> answers.add(String.valueOf(files)), null);
        AppUser.shownDialog(R.id.confirm).onBackPressed();
        AppUser.await(() -> !answers.isEmpty());
        assertEquals(List.of("null"), answers);

        shadowOf(web).getWebChromeClient().onShowFileChooser(web, files -> answers.add(String.valueOf(files)), null);
        AppUser.tap(AppUser.shownDialog(R.id.cancel).findViewById(R.id.cancel));
        screen.onRequestPermissionsResult(4, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        AppUser.await(() -> answers.size() > 1);
        assertEquals(List.of("null", "null"), answers);
    }

    private static GoodsDetail3WebActivity openPage() {
        return Screens.open(GoodsDetail3WebActivity.class,
                Screens.intent(GoodsDetail3WebActivity.class, "uuid", "g-1003", "type", "2"));
    }
}
