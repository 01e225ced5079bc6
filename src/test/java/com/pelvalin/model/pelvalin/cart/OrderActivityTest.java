/*
 * Opens the single-goods order form through a Robolectric controller so its pause and resume can
 * be driven. openForm logs in, stores an address on the server and passes one goods bean with a
 * count and a total price. The first test taps order before any address is picked and expects the
 * refusal toast. It then picks an address, cycles pause and resume, and orders. The second checks
 * that a count of 2 at 2560 is ordered at 2560, twice the 1280 of one piece.
 */
package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.ui.pay.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The single-goods order form refuses an order without an address, and orders once one is picked. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Test
    public void ordersOnceAnAddressIsPicked() throws Exception {
        ActivityController<OrderActivity> screen = openForm("13900000081", "1280", 1);
        OrderActivity form = screen.get();
        form.findViewById(R.id.order_OK).performClick();
        // Gives the refusal time to show its toast.
        AppUser.idle(300);
        assertEquals("请选择收获地址", ShadowToast.getTextOfLatestToast());

        Shopper.chooseAddress(form.findViewById(R.id.rl_no_address));
        // Pausing and resuming runs the form's lifecycle again after the address pick, before the
        // order is tapped.
        screen.pause().resume();
        AppUser.resetTaps(); // the screen drops a second tap within 1 s of real time
        form.findViewById(R.id.order_OK).performClick();
        // The order is created on the server and the payment screen follows.
        assertEquals(SelectPayMethodActivity.class, Shopper.next().getClass());
        assertEquals("1280", Shopper.orders().getAsJsonArray("list").get(0).getAsJsonObject().get("serTotalFee").getAsString());
    }

    /** The order carries the count the form shows, not one piece. */
    @Test
    public void ordersTheCountShown() throws Exception {
        ActivityController<OrderActivity> screen = openForm("13900000082", "2560", 2);
        OrderActivity form = screen.get();
        Shopper.chooseAddress(form.findViewById(R.id.rl_no_address));
        screen.pause().resume();
        AppUser.resetTaps();
        form.findViewById(R.id.order_OK).performClick();
        assertEquals(SelectPayMethodActivity.class, Shopper.next().getClass());
        assertEquals("2560", Shopper.orders().getAsJsonArray("list").get(0).getAsJsonObject().get("serTotalFee").getAsString());
    }

    /** Logs in with an address held and opens the form for the given count of one goods at the given total. */
    private static ActivityController<OrderActivity> openForm(String phone, String allPrice, int count) throws Exception {
        AppUser.login(phone);
        Shopper.addAddress("郑十", phone);
        AppUser.forgetStarted();
        // Only the id and name are set on the bean; price and count travel as intent extras.
        TzwItemListBeanX goods = new TzwItemListBeanX().setTzwItemId(1002);
        goods.setTzwItemName("珍珠锁骨项链");
        ArrayList<TzwItemListBeanX> list = new ArrayList<>();
        list.add(goods);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("type", 0).putExtra("orderType", 2).putExtra("allPrice", allPrice).putExtra("count", count)
                .putParcelableArrayListExtra("goods_order", list);
        // setup() runs create, start and resume, and the controller is returned so the tests can
        // pause and resume the form.
        return Robolectric.buildActivity(OrderActivity.class, intent).setup();
    }
}
