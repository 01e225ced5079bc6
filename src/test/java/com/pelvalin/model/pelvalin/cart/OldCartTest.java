/*
 * Drives the older cart screen, a ViewPager whose child 0 is the cash tab and child 1 the points
 * tab. The cash tests put goods in the server's cart and check brand, name and prices with
 * thousands commas and cents. They also raise a count and sum the selected lines. The points tests
 * give a member 5000 points and add points goods, either through the product page's sheet or
 * directly on the server. They then tick the tab, check the total in points and follow the settle
 * button to the multi-order form's intent. One points test changes a server price and restores it
 * in a finally block.
 */
package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.MiCartActivity;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;
import com.pelvalin.model.pelvalin.ui.product.ProductActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.widget.dialog.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The older cart: its cash tab lists the cart by brand from the stand-in and changes counts there;
 * its points tab lists the points goods the member put in from the product page and settles them.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCartTest {

    @Test
    public void cashTabListsByBrandAndChangesCount() throws Exception {
        AppUser.login("13900000061");
        Shopper.addToCart("g-1002", "sp-1002-0", 1);
        MiCartActivity cart = AppUser.launch(MiCartActivity.class);
        // Child 0 of the pager is the cash tab, and the views below are searched inside that page
        // only.
        View cash = ((ViewPager) cart.findViewById(R.id.notSlipViewPager)).getChildAt(0);
        AppUser.await(() -> AppUser.shownTexts(cash).contains("珍珠锁骨项链"));
        assertTrue(AppUser.shownTexts(cash).containsAll(Arrays.asList("Maison Perle", "珍珠锁骨项链", "1,280.00")));

        // With a single line in the cart, the first btn_add found is that line's plus button.
        cash.findViewById(R.id.btn_add).performClick();
        // Both the server's count and the row's number must reach 2; the server is waited on
        // first.
        AppUser.awaitHeld(() -> "2".equals(Shopper.cart().getAsJsonArray("list").get(0).getAsJsonObject().get("count").getAsString()));
        AppUser.await(() -> "2".contentEquals(((android.widget.TextView) cash.findViewById(R.id.tv_product_number)).getText()));
        assertEquals("2", Shopper.cart().getAsJsonArray("list").get(0).getAsJsonObject().get("count").getAsString());
        assertEquals("2", ((android.widget.TextView) cash.findViewById(R.id.tv_product_number)).getText().toString());

        View points = ((ViewPager) cart.findViewById(R.id.notSlipViewPager)).getChildAt(1);
        // The points tab stays empty, as only cash goods were added.
        AppUser.await(() -> AppUser.shownTexts(points).contains("您还未添加购物袋中哦~"));
        assertTrue(AppUser.shownTexts(points).contains("您还未添加购物袋中哦~"));
    }

    /** Prices with cents keep them, with thousands commas, in the lines and the total. */
    @Test
    public void pricesKeepTheirCents() throws Exception {
        AppUser.login("13900000062");
        // The price is changed before adding, so the cart line carries 1960.5.
        AppUser.SERVER.shop().setPrice("g-1005", 1960.5);
        Shopper.addToCart("g-1005", "sp-1005-0", 1);
        Shopper.addToCart("g-1001", "sp-1001-0", 1);
        MiCartActivity cart = AppUser.launch(MiCartActivity.class);
        View cash = ((ViewPager) cart.findViewById(R.id.notSlipViewPager)).getChildAt(0);
        AppUser.await(() -> AppUser.shownTexts(cash).contains("3,299.00"));
        assertTrue(AppUser.shownTexts(cash).toString(), AppUser.shownTexts(cash).containsAll(Arrays.asList("1,960.50", "3,299.00")));

        AppUser.tap(cash.findViewById(R.id.Smoothcheckbox));
        // 1,960.50 plus 3,299.00 gives 5,259.50, so the total keeps both cents and commas.
        assertEquals("5,259.50", ((android.widget.TextView) cash.findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void pointsTabListsThePointsGoodsAddedAndReachesItsCheckout() throws Exception {
        pointsMember("13900000063");
        for (String[] goods : new String[][]{{"3001", "p-3001"}, {"3002", "p-3002"}}) {
            // Opened as the points detail page, with the JFXQYM url and type 1, once for each of
            // the two points goods.
            ProductActivity product = AppUser.launch(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                    .putExtra("Url", UrlValue.JFXQYM).putExtra("id", goods[0]).putExtra("uuid", goods[1]).putExtra("type", "1"));
            // the page's own load is taken (its progress dialog closed), else its answer opens the sheet too
            AppUser.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CustomDialog && d.isShowing()));
            AppUser.tap(product.findViewById(R.id.bu_gocart));
            Dialog sheet = AppUser.shownDialog(R.id.buy_ok);
            // The sheet's add button puts the goods in the bag; the success toast is awaited, then
            // reset for the next round.
            AppUser.tap(AppUser.withText(sheet.getWindow().getDecorView(), "加入购物袋"));
            AppUser.await(() -> "加入购物袋成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("加入购物袋成功", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            product.finish();
        }

        MiCartActivity cart = AppUser.launch(MiCartActivity.class);
        ViewPager pages = cart.findViewById(R.id.notSlipViewPager);
        // The points tab is brought to the front before its child is read.
        pages.setCurrentItem(1);
        View points = pages.getChildAt(1);
        AppUser.await(() -> AppUser.shownTexts(points).contains("丝绒首饰收纳盒（积分兑换）"));
        assertTrue(AppUser.shownTexts(points).toString(), AppUser.shownTexts(points).containsAll(Arrays.asList(
                "珍珠耳钉（积分兑换）", "3,000积分", "丝绒首饰收纳盒（积分兑换）", "1,200积分")));

        AppUser.tap(points.findViewById(R.id.Smoothcheckbox));
        // 3,000 plus 1,200 points gives 4,200.
        assertEquals("4,200积分", ((android.widget.TextView) points.findViewById(R.id.tv_total_price)).getText().toString());
        AppUser.forgetStarted();
        AppUser.tap(points.findViewById(R.id.tv_go_to_pay));
        // The recorded checkout intent must carry orderType 1 and both cart ids; it is then
        // launched itself to check the form.
        Intent checkout = AppUser.started(MultiOrderActivity.class);
        assertEquals(1, checkout.getIntExtra("orderType", 0));
        assertEquals(2, checkout.getStringArrayListExtra("carIds").size());
        MultiOrderActivity form = AppUser.launch(checkout);
        AppUser.await(() -> AppUser.shownTexts(form.getWindow().getDecorView()).contains("4,200积分"));
        assertTrue(AppUser.shownTexts(form.getWindow().getDecorView()).containsAll(Arrays.asList("积分总额", "4,200积分", "珍珠耳钉（积分兑换）")));
        form.finish();
        cart.finish();
    }

    /** A points total with cents of a thousand or more reaches the checkout with the points shown. */
    @Test
    public void pointsTotalWithCentsReachesCheckout() throws Exception {
        pointsMember("13900000064");
        // With 1200.5 set, the total must still read 1,200 and the allPrice extra 1200, so cents
        // are dropped for points.
        AppUser.SERVER.shop().setPrice("p-3002", 1200.5);
        try {
            Shopper.addToCart("p-3002", "sp-3002-0", 1);
            MiCartActivity cart = AppUser.launch(MiCartActivity.class);
            ViewPager pages = cart.findViewById(R.id.notSlipViewPager);
            pages.setCurrentItem(1);
            View points = pages.getChildAt(1);
            AppUser.await(() -> AppUser.shownTexts(points).contains("丝绒首饰收纳盒（积分兑换）"));
            AppUser.tap(points.findViewById(R.id.Smoothcheckbox));
            assertEquals("1,200积分", ((android.widget.TextView) points.findViewById(R.id.tv_total_price)).getText().toString());
            AppUser.forgetStarted();
            AppUser.tap(points.findViewById(R.id.tv_go_to_pay));
            assertEquals("1200", AppUser.started(MultiOrderActivity.class).getStringExtra("allPrice"));
            cart.finish();
        } finally {
            // Puts the price back to 1200 even when an assertion above fails.
            AppUser.SERVER.shop().setPrice("p-3002", 1200);
        }
    }

    /** Logs in a member given 5000 points, once the app holds them. */
    private static void pointsMember(String phone) throws Exception {
        AppUser.login(phone);
        // Points given on the server only reach the app after the second login; the wait checks
        // the stored score.
        AppUser.SERVER.shop().givePoints(phone, 5000);
        AppUser.login(phone);
        AppUser.await(() -> "5000".equals(UserInfoUtils.getUserScore(RuntimeEnvironment.getApplication())));
    }
}
