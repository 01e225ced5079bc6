package com.pelvalin.model.pelvalin.orders;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.fragment.AllOrderFragment;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        List<String> shown = AppUser.shownTexts(Buyer.tab(list, "待付款", "珍珠锁骨项链"));
        assertTrue(shown.toString(), shown.contains("珍珠锁骨项链"));
        assertFalse(shown.toString(), shown.contains("玫瑰金手链"));
    }

    /** The unpaid tab, loaded again after another tab, still reaches its second page as the user scrolls down. */
    @Test
    public void unpaidTabReachesEveryOrderAfterAnotherTab() throws Exception {
        Buyer buyer = Buyer.login("13800000104");
        buyer.order("g-1002", "sp-1002-0"); // the oldest, last of the 12
        for (int i = 1; i < 12; i++) buyer.order("g-1005", "sp-1005-" + i % 2);
        MS2FC.toOrderNormalListActivity(1);
        PagerActivity list = Buyer.follow(PagerActivity.class);
        String shown = scrollDown(list);
        assertTrue(shown, shown.contains("珍珠锁骨项链"));
        Buyer.tab(list, "待收货");
        Buyer.tab(list, "待付款");
        shown = scrollDown(list);
        assertTrue(shown, shown.contains("珍珠锁骨项链"));
    }

    /** Scrolls the shown list to its end until it says there is no more; what it then shows. */
    private static String scrollDown(PagerActivity list) {
        RecyclerView rows = Buyer.currentPage(list).findViewById(R.id.recyclerview);
        AppUser.await(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            Buyer.settle(list);
            return AppUser.withText(rows, "已经没有了哦~") != null;
        });
        return AppUser.shownTexts(rows).toString();
    }

    /** A received rent order's row tells the day its goods are due back. */
    @Test
    public void rentRowShowsTheDayToReturn() throws Exception {
        Buyer.login("13800000102").receivedOrder("g-2001", "sp-2001-0");
        MS2FC.toOrderRentListActivity(0);
        PagerActivity list = Buyer.follow(PagerActivity.class, "归还日期：" + LocalDate.now().plusDays(30));
        String shown = AppUser.shownTexts(Buyer.currentPage(list)).toString();
        assertTrue(shown, shown.contains("归还日期：" + LocalDate.now().plusDays(30)));
    }

    /** A member wearing rent goods is offered the gift pack on the order list; claimed, its coupon is the member's. */
    @Test
    public void renterClaimsTheGiftPack() throws Exception {
        Buyer.login("13800000103").receivedOrder("g-2002", "sp-2002-0");
        MS2FC.toOrderRentListActivity(0);
        Buyer.follow(PagerActivity.class);
        AppUser.await(() -> gift() != null);
        Dialog gift = gift();
        assertTrue(gift != null);
        AppUser.tap(gift.findViewById(R.id.tv_sure));
        AppUser.await(() -> "已领取".contentEquals(((TextView) gift.findViewById(R.id.tv_sure)).getText()));
        assertTrue(AppUser.post(UserInfoUtils.getUsertoken(gift.getContext()), "memberManagement/memTicket/list", new JsonObject()).toString().contains("回馈礼包券"));
    }

    /** The older all-orders tab (a bare activity holds it): a pull down asks for the orders again, and the spinner closes with the answer. */
    @Test
    public void olderOrderTabRefreshesOnPull() throws Exception {
        Buyer.login("13800000104").order("g-1002", "sp-1002-0");
        AllOrderFragment tab = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putInt("status", 5);
        tab.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppUser.idle(300);
        View rows = host.findViewById(R.id.recyclerview);
        View layout = host.findViewById(R.id.trefreshlayout);
        AppUser.pull(layout, 600);
        assertTrue(rows.getTranslationY() > 0);
        AppUser.await(() -> rows.getTranslationY() == 0);
        assertTrue(rows.getTranslationY() == 0);
    }

    /** The shown gift pack dialog (its button offers the coupon), or null. */
    private static Dialog gift() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View sure = d.findViewById(R.id.tv_sure);
            if (d.isShowing() && d.findViewById(R.id.tv_go_yhj) != null && sure instanceof TextView && "立即领取".contentEquals(((TextView) sure).getText())) return d;
        }
        return null;
    }
}
