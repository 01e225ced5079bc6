/*
 * Drives the older product screen under Robolectric: ProductActivity opens from an intent of
 * string extras and its web view must load a URL naming the goods. Its buy sheet adds two pieces
 * to the cart, which is read back from the server through Held.cart, and also buys now, which
 * starts MultiOrderActivity. The second test reads through Held.page the HTML behind the URL each
 * goods screen loaded.
 */
package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;
import com.pelvalin.model.pelvalin.ui.product.ProductActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.GoodsDetailsActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The older product page (opened from its own intent, as the old cart opens it): the buy sheet
 * takes a quantity within the stock and puts it in the stand-in's cart, or buys it now.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /**
     * Logs in first; the cart checked at the end must hold this one entry and no other.
     */
    @Test
    public void buySheetPutsTheQuantityInTheCartAndBuysNow() throws Exception {
        AppUser.login("13811110007");
        // Screens.intent pairs the extras in order; Screens.open sets the screen up with window
        // focus and idles 800 ms.
        Activity product = Screens.open(ProductActivity.class, Screens.intent(ProductActivity.class,
                "Url", UrlValue.XJXQYM, "id", "1005", "uuid", "g-1005", "type", "2"));
        WebView web = product.findViewById(R.id.act_webview_sp);
        // The URL doubles as the failure message; the uuid extra must reach it as the itemUUID
        // parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("itemUUID=g-1005"));

        Screens.tap(product, R.id.bu_gocart);
        // Screens.dialog waits for the shown dialog holding buy_ok and returns its decor view, so
        // texts are searched over the whole sheet.
        View sheet = Screens.dialog(R.id.buy_ok);
        // Each Screens.text waits and fails listing the shown texts, so these lines assert the
        // name and the price 960.
        Screens.text(sheet, "玫瑰金手链");
        Screens.text(sheet, "960");
        // One tap of "+" must make the quantity read 2, the count later found in the cart.
        Screens.tap(sheet, "+");
        Screens.text(sheet, "2");
        Screens.tap(sheet, "加入购物袋");
        // Screens.tap idles only 600 ms, so the toast of the server's answer is awaited before the
        // check.
        AppUser.await(() -> "加入购物袋成功".equals(Screens.toast()));
        assertEquals("加入购物袋成功", Screens.toast());
        // Entries read "goods / specification xcount": one entry means the goods went in once,
        // under sp-1005-0, with count 2.
        assertEquals(List.of("g-1005 / sp-1005-0 x2"), Held.cart());

        Screens.tap(product, R.id.bu_gobuy);
        // Buy now opens the same kind of sheet, and "选好了" confirms it.
        Screens.tap(Screens.dialog(R.id.buy_ok), "选好了");
        // Read from the product activity's own started intents, not the application's.
        Intent order = Screens.started(product);
        assertEquals(MultiOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("g-1005", order.getStringExtra("uuid"));
    }

    /** The old product page and the goods details screen show the page of the goods they were opened with. */
    @Test
    public void goodsPagesShowTheirGoods() throws Exception {
        AppUser.login("13811110008");
        Activity product = Screens.open(ProductActivity.class, Screens.intent(ProductActivity.class,
                "Url", UrlValue.XJXQYM, "id", "1002", "uuid", "g-1002", "type", "2"));
        // Held.page gives the HTML the server serves at the loaded URL; both the name and the
        // price must be on it.
        String page = Held.page(shadowOf((WebView) product.findViewById(R.id.act_webview_sp)).getLastLoadedUrl());
        assertTrue(page, page.contains("珍珠锁骨项链") && page.contains("¥1280"));

        // This screen takes no Url extra, only uuid and type, and its web view has the id web.
        Activity details = Screens.open(GoodsDetailsActivity.class, Screens.intent(GoodsDetailsActivity.class, "uuid", "g-1003", "type", "2"));
        page = Held.page(shadowOf((WebView) details.findViewById(R.id.web)).getLastLoadedUrl());
        assertTrue(page, page.contains("经典自动机械腕表") && page.contains("¥8600"));
    }
}
