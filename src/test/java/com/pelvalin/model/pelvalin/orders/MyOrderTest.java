/*
 * Drives the older order screen under Robolectric. A buyer logs in and makes one unpaid order
 * (g-1005) and one shipped order (g-1002). MyOrderActivity then opens on tab position 3 through
 * the "myorder_position" extra. The test reads the texts of the ViewPager's current page and
 * clicks through to the older OrderDetailsActivity. Buyer.closeAll after each test keeps one
 * test's screens out of the next.
 */
package com.pelvalin.model.pelvalin.orders;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.store.adapter.StoreAdapter;
import com.pelvalin.model.pelvalin.ui.user.myorder.MyOrderActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.OrderDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older "my orders" screen lists the orders by state and opens the older order details. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @After
    public void closeScreens() {
        Buyer.closeAll();
    }

    @Test
    public void awaitingReceiptTabOpensOrderDetails() throws Exception {
        Buyer buyer = Buyer.login("13800000301");
        // The tab check below relies on this split: only the shipped g-1002 goods, 珍珠锁骨项链, may
        // show on the chosen tab, never the unpaid 玫瑰金手链.
        buyer.order("g-1005", "sp-1005-0");
        buyer.shippedOrder("g-1002", "sp-1002-0");
        MyOrderActivity orders = Buyer.launch(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("myorder_position", 3));
        Buyer.settle(orders);
        ViewPager pager = orders.findViewById(R.id.order_viewpage);
        // The pager holds fragments, so the page is the current item's fragment view; settle has
        // to run first, as a fragment's getView returns null until its view is created.
        View page = ((StoreAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        AppUser.await(() -> AppUser.shownTexts(page).contains("珍珠锁骨项链"));
        String shown = AppUser.shownTexts(page).toString();
        // The assertion repeats the awaited condition with the page's texts as its message, so a
        // load that never arrives fails with what was shown.
        assertTrue(shown, shown.contains("珍珠锁骨项链") && shown.contains("待收货") && !shown.contains("玫瑰金手链"));

        page.findViewById(R.id.forward_layout).performClick();
        OrderDetailsActivity details = Buyer.follow(OrderDetailsActivity.class);
        // The details are read once the status line "订单状态: 待收货" appears, and the returned texts
        // are what the assertion checks.
        shown = Buyer.shown(details, "订单状态: 待收货");
        assertTrue(shown, shown.contains("珍珠锁骨项链") && shown.contains("订单状态: 待收货"));
    }
}
