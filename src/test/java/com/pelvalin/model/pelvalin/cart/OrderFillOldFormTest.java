/*
 * Shows the older order form handling goods it receives over the RxBus. After login and an address
 * on the server, the form is opened empty. The test asks the server's postGoods2Order for a
 * confirm-order model of one piece of g-1001 and posts it with orderType CASH under the form's
 * goods2Order tag. It then picks the address, submits and checks the created order.
 */
package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderFillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The older order form gets its goods only from a "goods2Order" event, which nothing in the code
 * sends; the test posts it as a sender would (goods priced by the stand-in), picks an address and
 * submits: the stand-in then holds the unpaid order and the app goes on to payment.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFillOldFormTest {

    @Test
    public void postedGoodsSubmittedWithAddressBecomeUnpaidOrder() throws Exception {
        AppUser.login("13900000031");
        Shopper.addAddress("王五", "13900000031");
        OrderFillActivity form = AppUser.launch(OrderFillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderFillActivity.class));
        // Lets the form finish starting up before the event is posted.
        AppUser.idle(300);

        JsonObject buy = new JsonObject();
        buy.addProperty("fkGoods", "g-1001");
        buy.addProperty("specificationUuid", "sp-1001-1");
        buy.addProperty("quantity", 1);
        buy.addProperty("carType", "0");
        Map<String, Object> goods = new HashMap<>();
        goods.put("orderType", "CASH");
        goods.put("carType", "0");
        // blockingFirst waits for the server's reply, so the model is ready before it is posted.
        goods.put("model", RetrofitFactory.getInstence().API().postGoods2Order(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), buy.toString())).blockingFirst().getData().getConfirmOrder());
        // The tag is the form's class name plus goods2Order, and the map holds the order type,
        // cart type and model.
        RxBus.get().post(new EventMessage(1, OrderFillActivity.class.getName() + "goods2Order", goods));
        AppUser.idle(300);

        // Cleared before the address picker starts, and again before submitting, so Shopper.next()
        // yields the payment screen.
        AppUser.forgetStarted();
        Shopper.chooseAddress(form.findViewById(R.id.location));
        AppUser.await(() -> AppUser.shownTexts(form.getWindow().getDecorView()).contains("王五"));
        assertTrue(AppUser.shownTexts(form.getWindow().getDecorView()).toString(),
                AppUser.shownTexts(form.getWindow().getDecorView()).contains("王五"));

        AppUser.forgetStarted();
        form.findViewById(R.id.submit).performClick();
        Activity pay = Shopper.next();
        assertEquals(SelectPayMethodActivity.class, pay.getClass());
        JsonObject order = Shopper.orders().getAsJsonArray("list").get(0).getAsJsonObject();
        // Status 1 with the picked receiver shows the order was created unpaid for that address.
        assertEquals("1", order.get("serOrderStatus").getAsString());
        assertEquals("王五", order.get("receiverName").getAsString());
    }
}
