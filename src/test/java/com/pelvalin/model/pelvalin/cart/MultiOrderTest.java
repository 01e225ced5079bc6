package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.MiCartActivity;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settling the older cart opens the multi-order form, whose submit creates an unpaid order in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MultiOrderTest {

    @Test
    public void settledCartBecomesUnpaidOrder() throws Exception {
        AppUser.login("13900000071");
        Shopper.addAddress("吴九", "13900000071");
        Shopper.addToCart("g-1001", "sp-1001-2", 1);
        MiCartActivity cart = AppUser.launch(MiCartActivity.class);
        AppUser.idle(800);
        cart.findViewById(R.id.Smoothcheckbox).performClick();
        AppUser.forgetStarted();
        cart.findViewById(R.id.tv_go_to_pay).performClick();
        MultiOrderActivity form = Shopper.next();
        AppUser.idle(800);
        assertTrue(AppUser.shownTexts(form.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("吴九", "星光钻石戒指", "x1", "3,299")));

        form.findViewById(R.id.btn_ok).performClick();
        assertEquals(SelectPayMethodActivity.class, Shopper.next().getClass());
        JsonObject order = Shopper.orders().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("1", order.get("serOrderStatus").getAsString());
        assertEquals("3299", order.get("serTotalFee").getAsString());
        assertEquals(0, Shopper.cart().get("totalElements").getAsInt());
    }
}
