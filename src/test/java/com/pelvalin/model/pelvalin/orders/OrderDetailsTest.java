/*
 * Opens the newer order details both from the order list and through MS2FC. It then checks each
 * action against the screen and against the order kept by AppUser's server, read back with
 * buyer.orderInfo. An unpaid order shows its closing countdown and is cancelled to status "10". A
 * shipped order shows its tracking dialog and is received to status "4". It also opens the
 * delivery video player. Each test logs in with its own account, so orders made in one test do not
 * show in another.
 */
package com.pelvalin.model.pelvalin.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.StandVideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order details: an unpaid order counts down and can be cancelled; a shipped one shows its tracking and is received. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @After
    public void closeScreens() {
        Buyer.closeAll();
    }

    @Test
    public void unpaidOrderOpenedFromListIsCancelled() throws Exception {
        Buyer buyer = Buyer.login("13800000201");
        String uuid = buyer.order("g-1002", "sp-1002-1");
        // Opens the normal order list; Buyer.tab then picks the "待付款" tab and waits for the goods
        // name before the rows are read.
        MS2FC.toOrderNormalListActivity(1);
        PagerActivity list = Buyer.follow(PagerActivity.class);
        RecyclerView orders = (RecyclerView) Buyer.tab(list, "待付款", "珍珠锁骨项链").findViewById(R.id.recyclerview);
        // The click goes to the first goods item inside the first order row, not to the row
        // itself; that item is what opens the details.
        RecyclerView goods = orders.getChildAt(0).findViewById(R.id.order_goods);
        goods.getChildAt(0).performClick();
        // "后订单关闭" is the tail of the unpaid countdown text, so its presence shows the order was
        // loaded as unpaid.
        OrderDetailsActivity details = Buyer.follow(OrderDetailsActivity.class, "后订单关闭");
        View screen = details.getWindow().getDecorView();
        assertTrue(AppUser.shownTexts(screen).toString(), AppUser.shownTexts(screen).toString().contains("后订单关闭"));

        details.findViewById(R.id.cancel).performClick();
        // The cancel button asks for confirmation; nothing is sent until Buyer.confirm answers it.
        Buyer.confirm();
        AppUser.await(() -> AppUser.shownTexts(screen).contains("已取消"));
        // The server's status is checked as well as the screen, so a label shown without the order
        // really being cancelled still fails.
        assertEquals("10", buyer.orderInfo(uuid).get("serOrderStatus").getAsString());
        assertTrue(AppUser.shownTexts(screen).toString(), AppUser.shownTexts(screen).contains("已取消"));
    }

    @Test
    public void shippedOrderShowsTrackingAndIsReceived() throws Exception {
        Buyer buyer = Buyer.login("13800000202");
        String uuid = buyer.shippedOrder("g-1005", "sp-1005-1");
        // toOrderDetails takes the order's goods line from buyer.line, not the order uuid itself.
        MS2FC.toOrderDetails(buyer.line(uuid));
        OrderDetailsActivity details = Buyer.follow(OrderDetailsActivity.class, "【顺丰速运】已揽收");
        View screen = details.getWindow().getDecorView();

        details.findViewById(R.id.logistics_information).performClick();
        Dialog tracking = Buyer.dialog(R.id.logistics_recyclerview, "【顺丰速运】已揽收");
        assertTrue(tracking.isShowing());
        String lines = AppUser.shownTexts(tracking.getWindow().getDecorView()).toString();
        assertTrue(lines, lines.contains("【顺丰速运】已揽收"));
        // The tracking dialog is dismissed before the confirm button is tapped on the screen below
        // it.
        tracking.dismiss();

        details.findViewById(R.id.confirm).performClick();
        Buyer.confirm();
        // the screen loads the order again once the receipt is answered: a received order can be deleted
        AppUser.await(() -> AppUser.shownTexts(screen).contains("删除订单"));
        // Status "4" is the received state; the screen's "删除订单" button shows the order was
        // reloaded after the answer.
        assertEquals("4", buyer.orderInfo(uuid).get("serOrderStatus").getAsString());
        assertTrue(AppUser.shownTexts(screen).toString(), AppUser.shownTexts(screen).contains("删除订单"));
    }

    /** A shipped order offers its delivery video, which opens the player with the stand-in's video. */
    @Test
    public void shippedOrderOffersItsDeliveryVideo() throws Exception {
        Buyer buyer = Buyer.login("13800000203");
        String uuid = buyer.shippedOrder("g-1002", "sp-1002-1");
        MS2FC.toOrderDetails(buyer.line(uuid));
        OrderDetailsActivity details = Buyer.follow(OrderDetailsActivity.class);
        // The video entry becomes visible only once the order has loaded, so the test waits for it
        // instead of checking at once.
        AppUser.await(() -> details.findViewById(R.id.rl_video).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_video).getVisibility());

        AppUser.tap(details.findViewById(R.id.rl_video));
        String video = AppUser.started(StandVideoActivity.class).getStringExtra("videoUrl");
        // The player gets a URL under AppUser.SERVER's base URL plus "video/", which ties it to
        // the order's data from that server.
        assertTrue(video, video.startsWith(AppUser.SERVER.baseUrl() + "video/"));
    }
}
