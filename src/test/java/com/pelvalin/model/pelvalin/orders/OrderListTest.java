package com.pelvalin.model.pelvalin.orders;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** The order list's tabs show the stand-in's orders by state. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @After
    public void closeScreens() {
        Buyer.closeAll();
    }

    @Test
    public void unpaidTabListsOnlyUnpaidOrders() throws Exception {
        Buyer buyer = Buyer.login("13800000101");
        buyer.order("g-1002", "sp-1002-0");
        buyer.shippedOrder("g-1005", "sp-1005-0");
        MS2FC.toOrderNormalListActivity(1);
        PagerActivity list = Buyer.follow(PagerActivity.class);
        List<String> shown = AppUser.shownTexts(Buyer.tab(list, "待付款"));
        assertTrue(shown.toString(), shown.contains("珍珠锁骨项链"));
        assertFalse(shown.toString(), shown.contains("玫瑰金手链"));
    }

    /** A received rent order's row tells the day its goods are due back. */
    @Test
    public void rentRowShowsTheDayToReturn() throws Exception {
        Buyer.login("13800000102").receivedOrder("g-2001", "sp-2001-0");
        MS2FC.toOrderRentListActivity(0);
        PagerActivity list = Buyer.follow(PagerActivity.class);
        String shown = AppUser.shownTexts(Buyer.currentPage(list)).toString();
        assertTrue(shown, shown.contains("归还日期：" + LocalDate.now().plusDays(30)));
    }
}
