/*
 * Covers the multi-order form in two ways. In the cash test, a cart entry on the server is ticked
 * and settled in the older cart. The form must show the address, goods, count and 3,299.00 price,
 * and submitting leaves an order with status 1 and fee 3299 and empties the cart. In the points
 * test, helpers give a member points on the server and have the app reload them. They then open
 * the form as for one points goods and submit it through the verification-code dialog. The test
 * reads the resulting toast, the member's score through the older API and the list of points
 * orders.
 */
package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.MiCartActivity;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Settling the older cart opens the multi-order form, whose submit creates an unpaid order in the
 * stand-in; a points exchange from the form is priced in points and paid with the member's points.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiOrderTest {

    @Test
    public void settledCartBecomesUnpaidOrder() throws Exception {
        AppUser.login("13900000071");
        Shopper.addAddress("吴九", "13900000071");
        Shopper.addToCart("g-1001", "sp-1001-2", 1);
        MiCartActivity cart = AppUser.launch(MiCartActivity.class);
        AppUser.await(() -> AppUser.shownTexts(cart.getWindow().getDecorView()).contains("星光钻石戒指"));
        // Ticks the cart's checkbox so the line is included in the settlement.
        cart.findViewById(R.id.Smoothcheckbox).performClick();
        // Cleared just before the tap so Shopper.next() yields the screen that tap starts.
        AppUser.forgetStarted();
        cart.findViewById(R.id.tv_go_to_pay).performClick();
        MultiOrderActivity form = Shopper.next();
        AppUser.await(() -> AppUser.shownTexts(form.getWindow().getDecorView()).contains("吴九"));
        assertTrue(AppUser.shownTexts(form.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("吴九", "星光钻石戒指", "x1", "3,299.00")));

        form.findViewById(R.id.btn_ok).performClick();
        // Submitting creates the order on the server and goes on to the payment screen.
        assertEquals(SelectPayMethodActivity.class, Shopper.next().getClass());
        JsonObject order = Shopper.orders().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("1", order.get("serOrderStatus").getAsString());
        assertEquals("3299", order.get("serTotalFee").getAsString());
        // Settling removed the line from the server's cart.
        assertEquals(0, Shopper.cart().get("totalElements").getAsInt());
    }

    /** A member holding these points, logged in (again) so the app knows them, with an address. */
    private static void memberWithPoints(String phone, int points) throws IOException {
        AppUser.login(phone);
        // The first login must be stored before points are given; the wait checks the phone the
        // app holds.
        AppUser.await(() -> phone.equals(UserInfoUtils.getUserPhone(RuntimeEnvironment.getApplication())));
        AppUser.SERVER.shop().givePoints(phone, points);
        // Logging in again makes the app pick up the new score; the wait below confirms the stored
        // score equals the points given.
        AppUser.login(phone);
        AppUser.await(() -> String.valueOf(points).equals(UserInfoUtils.getUserScore(RuntimeEnvironment.getApplication())));
        Shopper.addAddress("郑十", phone);
    }

    /** Opens the form as the product page's "buy now" opens it for one piece of points goods, submits it and confirms the code. */
    private static void exchange(String phone) {
        // orderType 1 is the same value the points tab's checkout sends; allPrice 3000.0 is the
        // price the form must show as 3,000 points.
        MultiOrderActivity form = AppUser.launch(MultiOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MultiOrderActivity.class)
                .putExtra("allPrice", "3000.0").putExtra("count", 1).putExtra("carType", 0).putExtra("orderType", 1)
                .putExtra("uuid", "p-3001").putExtra("id", "3001"));
        AppUser.await(() -> AppUser.shownTexts(form.getWindow().getDecorView()).contains("3,000积分"));
        assertTrue(AppUser.shownTexts(form.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("积分总额", "3,000积分", "珍珠耳钉（积分兑换）")));
        AppUser.tap(form.findViewById(R.id.btn_ok));
        Dialog code = AppUser.shownDialog(R.id.tv_get_code);
        ((EditText) code.findViewById(R.id.edit_code)).setText(AppUser.sendCode(code.findViewById(R.id.tv_get_code), phone));
        // Cleared so the wait below sees only the toast raised by this submission.
        ShadowToast.reset();
        AppUser.tap(code.findViewById(R.id.tv_ok));
        AppUser.await(() -> ShadowToast.getTextOfLatestToast() != null);
        form.finish();
    }

    private static JsonObject pointsOrders() throws IOException {
        // serOrderType=1 matches the orderType the points form sends, so only points orders are
        // listed.
        return Shopper.get("orderManagement/ordOrder/get_my_order_list?serOrderType=1&serOrderStatus=5&pageSize=50");
    }

    private static int score() throws IOException {
        // Reads the member's score from the server through the older API with the stored token,
        // rather than the app's cached value.
        return AppUser.oldApi(UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication()),
                "user", "getUserMessage", new JsonObject()).getAsJsonObject("result").get("score").getAsInt();
    }

    @Test
    public void pointsExchangeTakesThePointsAndIsRefusedWhenShort() throws Exception {
        memberWithPoints("13900000072", 5000);
        exchange("13900000072");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // 5000 minus the 3000-point price leaves 2000.
        assertEquals(2000, score());
        JsonObject order = pointsOrders().getAsJsonArray("list").get(0).getAsJsonObject();
        // A points exchange is created with status 2, not the unpaid status 1 of a cash order, and
        // its fee is the 3000 points.
        assertEquals("2", order.get("serOrderStatus").getAsString());
        assertEquals("3000", order.get("serTotalFee").getAsString());

        memberWithPoints("13900000073", 1000);
        exchange("13900000073");
        // 1000 points fall short of 3000, so the exchange is refused, the score stays 1000 and no
        // points order exists.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, score());
        assertEquals(0, pointsOrders().get("totalElements").getAsInt());
    }
}
