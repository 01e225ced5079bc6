package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.pay.PayResultActivity;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Paying an order with Alipay: the payment stand-in answers unpaid, so the result screen says so
 * and the order stays unpaid; once the provider has confirmed the payment (the stand-in's test
 * hook), coming back to the screen shows it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Opens the payment screen for a new order, as the order form does after submitting it. */
    private static ActivityController<SelectPayMethodActivity> payFor(String phone, String goods, String spec) throws Exception {
        AppUser.login(phone);
        Shopper.addAddress("孙七", phone);
        JsonObject order = Shopper.order(goods, spec);
        AppUser.forgetStarted();
        MS2GHH.toPay(order.get("incrementId").getAsString(), order.get("serOrderUuid").getAsString(), order.get("serOrderType").getAsString(),
                "0", order.get("serTotalFee").getAsString(), order.get("serSumDeposit").getAsString(), order.get("serOrderNo").getAsString());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SelectPayMethodActivity> screen = Robolectric.buildActivity(SelectPayMethodActivity.class, intent).setup();
        AppUser.idle(300);
        return screen;
    }

    private static void payWithAlipay(SelectPayMethodActivity pay) {
        pay.findViewById(R.id.rl_alipay).performClick();
        AppUser.idle(100);
        pay.findViewById(R.id.tv_go_pay).performClick();
        AppUser.await(() -> AppUser.dialogWith(R.id.progress) == null);
    }

    private static String orderStatus() throws Exception {
        return Shopper.orders().getAsJsonArray("list").get(0).getAsJsonObject().get("serOrderStatus").getAsString();
    }

    /** The provider says the order is paid; paying on the screen then shows the paid result and the order is paid. */
    private static void paidShowsResult(ActivityController<SelectPayMethodActivity> screen, String orderNo) throws Exception {
        AppUser.SERVER.setPaid(orderNo);
        payWithAlipay(screen.get());
        screen.pause().resume();
        PayResultActivity result = Shopper.next();
        assertTrue(AppUser.shownTexts(result.getWindow().getDecorView()).contains("支付成功"));
        assertEquals("2", orderStatus());
    }

    @Test
    public void alipayAnswersUnpaidAndOrderStaysUnpaid() throws Exception {
        SelectPayMethodActivity pay = payFor("13900000041", "g-1004", "sp-1004-0").get();
        assertTrue(AppUser.shownTexts(pay.getWindow().getDecorView()).contains("¥4580"));
        payWithAlipay(pay);
        PayResultActivity result = Shopper.next();
        assertTrue(AppUser.shownTexts(result.getWindow().getDecorView()).contains("支付失败"));
        assertEquals("1", orderStatus());
    }

    /** A price with cents keeps them on the payment screen. */
    @Test
    public void priceWithCentsKeepsThem() throws Exception {
        AppUser.SERVER.shop().setPrice("g-1003", 12.5);
        SelectPayMethodActivity pay = payFor("13900000044", "g-1003", "sp-1003-0").get();
        AppUser.await(() -> AppUser.shownTexts(pay.getWindow().getDecorView()).contains("¥12.50"));
        assertTrue(AppUser.shownTexts(pay.getWindow().getDecorView()).toString(), AppUser.shownTexts(pay.getWindow().getDecorView()).contains("¥12.50"));
    }

    /** Paying again from the failed result pays the same order, which shows paid once the provider confirms it. */
    @Test
    public void retryFromFailedResultPaysTheSameOrder() throws Exception {
        ActivityController<SelectPayMethodActivity> first = payFor("13900000043", "g-1005", "sp-1005-0");
        String orderNo = first.getIntent().getStringExtra("serOrderNo");
        payWithAlipay(first.get());
        PayResultActivity failed = Shopper.next();
        assertTrue(AppUser.shownTexts(failed.getWindow().getDecorView()).contains("支付失败"));

        AppUser.tap(failed.findViewById(R.id.tv_look_order));
        ActivityController<SelectPayMethodActivity> retry = Robolectric.buildActivity(SelectPayMethodActivity.class,
                AppUser.started(SelectPayMethodActivity.class)).setup();
        AppUser.idle(300);
        paidShowsResult(retry, orderNo);
    }

    @Test
    public void paymentConfirmedByProviderShowsPaidResult() throws Exception {
        ActivityController<SelectPayMethodActivity> screen = payFor("13900000042", "g-1002", "sp-1002-1");
        String orderNo = screen.getIntent().getStringExtra("serOrderNo");
        paidShowsResult(screen, orderNo);
    }
}
