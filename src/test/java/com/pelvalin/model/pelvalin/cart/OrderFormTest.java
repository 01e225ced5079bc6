/*
 * Covers the newer order form, reached by selecting all goods in the shopping bag and confirming.
 * settle adds one g-1001 line and calls checkout, which opens the bag, selects all, confirms and
 * waits for the form to show the goods. Tests pick an address, check the 50 off from the
 * new-member coupon and the total, then submit and read the order from the server. One test drops
 * the coupon and checks the picked address survives; another submits without any address.
 */
package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderFill2Activity;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShappingCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Settling the bag opens the order form; with an address picked and the new-member coupon taken,
 * submitting creates the order in the stand-in and goes on to payment.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFormTest {

    private static OrderFill2Activity settle(String phone) throws Exception {
        AppUser.login(phone);
        Shopper.addToCart("g-1001", "sp-1001-1", 1);
        return checkout();
    }

    /** The whole bag, chosen in the shopping bag, to the order form. */
    private static OrderFill2Activity checkout() throws Exception {
        ShappingCarActivity bag = AppUser.launch(ShappingCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShappingCarActivity.class).putExtra("BusinessType", "XIAOSHOU"));
        AppUser.await(() -> AppUser.shownTexts(bag.getWindow().getDecorView()).contains("星光钻石戒指"));
        // Selects every line so all of them go to the form.
        AppUser.withText(bag.getWindow().getDecorView(), "全选").performClick();
        // Cleared so Shopper.next() returns the form this confirm starts.
        AppUser.forgetStarted();
        bag.findViewById(R.id.confirm).performClick();
        OrderFill2Activity form = Shopper.next();
        AppUser.await(() -> AppUser.shownTexts(form.getWindow().getDecorView()).contains("星光钻石戒指"));
        return form;
    }

    @Test
    public void submittedFormBecomesUnpaidOrderWithCouponTotal() throws Exception {
        OrderFill2Activity form = settle("13900000021");
        // The address is added after the form is open, so it only appears once picked.
        Shopper.addAddress("李四", "13900000021");
        Shopper.chooseAddress(form.findViewById(R.id.location));
        // The new-member coupon takes 50 from 3299, giving 3249; the total text holds two carriage
        // returns between label and amount.
        AppUser.await(() -> AppUser.shownTexts(form.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("李四", "-50", "总计:\r\r¥3249")));
        assertTrue(AppUser.shownTexts(form.getWindow().getDecorView()).toString(),
                AppUser.shownTexts(form.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("李四", "-50", "总计:\r\r¥3249")));

        form.findViewById(R.id.submit).performClick();
        Activity pay = Shopper.next();
        assertEquals(SelectPayMethodActivity.class, pay.getClass());
        JsonObject order = Shopper.orders().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("1", order.get("serOrderStatus").getAsString());
        assertEquals("3249", order.get("serTotalFee").getAsString());
        assertEquals("李四", order.get("receiverName").getAsString());
        // The order's line was removed from the server's cart.
        assertEquals(0, Shopper.cart().get("totalElements").getAsInt());
    }

    /** The address picked on the form stays through the reload a coupon change makes, and the order goes there. */
    @Test
    public void chosenAddressOutlastsCouponChange() throws Exception {
        AppUser.login("13900000023");
        Shopper.addAddress("钱二", "13900000023");
        // The second address is saved under another phone number; the form shows it first until
        // one is picked.
        Shopper.addAddress("赵一", "13900000024");
        Shopper.addToCart("g-1001", "sp-1001-1", 1);
        Shopper.addToCart("g-1002", "sp-1002-0", 1);
        OrderFill2Activity form = checkout();
        AppUser.await(() -> AppUser.shownTexts(form.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("赵一", "-50")));
        assertTrue(AppUser.shownTexts(form.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("赵一", "-50")));

        // The pick must land on the first address, as the checks below require.
        Shopper.chooseAddress(form.findViewById(R.id.location));
        AppUser.tap(form.findViewById(R.id.coupon));
        // Tapping the no-coupon entry in the coupon dialog reloads the form without the 50 off.
        AppUser.tap(AppUser.shownDialog(R.id.layout_not_use_coupon).findViewById(R.id.layout_not_use_coupon));
        AppUser.await(() -> !AppUser.shownTexts(form.getWindow().getDecorView()).contains("-50"));
        java.util.List<String> shown = AppUser.shownTexts(form.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("钱二") && !shown.contains("赵一") && !shown.contains("-50"));

        form.findViewById(R.id.submit).performClick();
        Shopper.next();
        JsonObject order = Shopper.orders().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("钱二", order.get("receiverName").getAsString());
        // Without the coupon the fee is 3299 plus 1280, giving 4579, and the order goes to the
        // picked address.
        assertEquals("4579", order.get("serTotalFee").getAsString());
    }

    @Test
    public void formWithoutAddressIsRefused() throws Exception {
        // No address is ever stored for this member.
        OrderFill2Activity form = settle("13900000022");
        form.findViewById(R.id.submit).performClick();
        AppUser.idle(300);
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
        // The refused submit created no order on the server.
        assertEquals(0, Shopper.orders().get("totalElements").getAsInt());
    }
}
