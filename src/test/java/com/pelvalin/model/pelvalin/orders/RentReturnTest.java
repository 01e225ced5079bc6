/*
 * Walks rented goods back through two screens. One path starts from the returns tabs of the older
 * MyOrderActivity: it picks a logistics company from a popup list, fills a waybill and follows the
 * order to the sent tab and its return details. The other path starts from the rent order list: it
 * goes through the newer details and OrderRentReturnActivity, first cancelling and then accepting
 * the confirm dialog. Both paths end with the server's order at status "9". touch sends real touch
 * events through the window, so views lying over a button get them before it.
 */
package com.pelvalin.model.pelvalin.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.store.adapter.StoreAdapter;
import com.pelvalin.model.pelvalin.ui.user.myorder.MyOrderActivity;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderRentReturnActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderReturnActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderReturnDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Rented goods waiting for their return are sent back by post with a waybill, from the order or from the return orders. */
@RunWith(RobolectricTestRunner.class)
public class RentReturnTest {

    @After
    public void closeScreens() {
        Buyer.closeAll();
    }

    @Test
    public void returnOrderIsChosenSentAndFollowed() throws Exception {
        Buyer buyer = Buyer.login("13800000702");
        String order = buyer.receivedOrder("g-2001", "sp-2001-0");
        MyOrderActivity returns = openReturns(0);
        View page = currentPage(returns);
        AppUser.await(() -> AppUser.shownTexts(page).contains("翡翠吊坠（租赁）"));
        assertTrue(AppUser.shownTexts(page).toString(), AppUser.shownTexts(page).contains("翡翠吊坠（租赁）"));
        // The order row is clicked before its return button, the order in which the page is used.
        page.findViewById(R.id.rl_viewgroup_order).performClick();
        page.findViewById(R.id.tv_go_return).performClick();

        OrderReturnActivity sending = Buyer.follow(OrderReturnActivity.class);
        // The attention dialog opens with the sending screen and has to be closed with tv_ok
        // before the logistics form is opened.
        Dialog notes = Buyer.dialog(R.id.tv_attention);
        assertTrue(AppUser.shownTexts(notes.getWindow().getDecorView()).contains("请将饰品连同首饰盒一起寄回\n寄出后请填写物流公司与运单号"));
        notes.findViewById(R.id.tv_ok).performClick();
        // The companies come in an answer of their own that shows only in the form's list, and a form opened
        // before that answer lists built-in ones: the form is opened again until its first company is the stand-in's.
        AppUser.await(() -> {
            sending.findViewById(R.id.tv_write_logistics_info).performClick();
            Dialog form = AppUser.dialogWith(R.id.rl_logistics_company);
            form.findViewById(R.id.rl_logistics_company).performClick();
            ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
            // The lambda is true only when the form names the expected company after picking the
            // popup's first item, so earlier forms are reopened.
            return AppUser.withText(form.getWindow().getDecorView(), "顺丰速运") != null;
        });
        // closed by back and opened again, the form still lists the stand-in's companies
        AppUser.dialogWith(R.id.rl_logistics_company).onBackPressed();
        sending.findViewById(R.id.tv_write_logistics_info).performClick();
        Dialog fill = AppUser.dialogWith(R.id.rl_logistics_company);
        fill.findViewById(R.id.rl_logistics_company).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        assertTrue(AppUser.withText(fill.getWindow().getDecorView(), "顺丰速运") != null);
        ((EditText) fill.findViewById(R.id.edit_waybill_number)).setText("SF4000000001");
        // Sending finishes the screen and moves the order to status "9", both checked below.
        fill.findViewById(R.id.tv_ok).performClick();
        AppUser.await(sending::isFinishing);
        assertTrue(sending.isFinishing());
        assertEquals("9", buyer.orderInfo(order).get("serOrderStatus").getAsString());

        // After sending, the same order is looked for on returns tab 1, and its details must show
        // the chosen company and waybill.
        returns = openReturns(1);
        View sent = currentPage(returns);
        AppUser.await(() -> AppUser.shownTexts(sent).contains("翡翠吊坠（租赁）"));
        sent.findViewById(R.id.rl_viewgroup_order).performClick();
        OrderReturnDetailsActivity details = Buyer.follow(OrderReturnDetailsActivity.class);
        String shown = Buyer.shown(details, "顺丰速运", "SF4000000001");
        assertTrue(shown, shown.contains("顺丰速运") && shown.contains("SF4000000001"));
    }

    /** Touches the middle of a view through its window, so whatever lies over the view gets the touch first. */
    private static void touch(View view) {
        // The short idle lets pending layout finish, so the location and size read below are
        // current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch lands on the view's centre in window coordinates, found by adding half its
        // width and height to its window position.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the root view, so hit testing, not the target view, decides which view
        // gets them; the up comes 50 ms after the down.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppUser.idle(200);
    }

    private static MyOrderActivity openReturns(int tab) {
        // Type 1 opens MyOrderActivity on its returns tabs, and "myorder_position" picks the tab.
        MyOrderActivity returns = Buyer.launch(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("type", 1).putExtra("myorder_position", tab));
        // Settling lets the pager create the chosen page before currentPage reads its fragment's
        // view.
        Buyer.settle(returns);
        return returns;
    }

    private static View currentPage(MyOrderActivity activity) {
        ViewPager pager = activity.findViewById(R.id.order_viewpage);
        // The page is the current item's fragment view, which is null until that fragment has
        // created it.
        return ((StoreAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void rentedGoodsAreSentBackByPost() throws Exception {
        Buyer buyer = Buyer.login("13800000701");
        String order = buyer.receivedOrder("g-2002", "sp-2002-0");
        // Buyer.tab below picks the "待归还" tab by its title and waits until both the goods and the
        // state show.
        MS2FC.toOrderRentListActivity(3);
        PagerActivity list = Buyer.follow(PagerActivity.class);
        RecyclerView rows = Buyer.tab(list, "待归还", "钻石耳钉（租赁）", "待归还").findViewById(R.id.recyclerview);
        String shown = AppUser.shownTexts(rows).toString();
        assertTrue(shown, shown.contains("钻石耳钉（租赁）") && shown.contains("待归还"));
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.order_goods)).getChildAt(0).performClick();
        OrderDetailsActivity details = Buyer.follow(OrderDetailsActivity.class, "钻石耳钉（租赁）");
        // On a rent order waiting for its return, confirm opens OrderRentReturnActivity.
        details.findViewById(R.id.confirm).performClick();

        OrderRentReturnActivity back = Buyer.follow(OrderRentReturnActivity.class);
        // The fill button comes before the waybill field is set, and settling lets the screen
        // update in between.
        back.findViewById(R.id.bt_fill).performClick();
        Buyer.settle(back);
        ((EditText) back.findViewById(R.id.fill_express_numbers)).setText("SF3000000001");
        AppUser.idle(200);
        back.findViewById(R.id.submit).performClick();
        // The confirm dialog is found by its right button, which accepts; the left one declines.
        Dialog sure = Buyer.dialog(R.id.relative_dialog_right);
        // 取消 first: the screen still takes a finger's touch, and submitting asks again.
        sure.findViewById(R.id.relative_dialog_left).performClick();
        // A real touch, not performClick, makes any view left over the button take it first, so a
        // second dialog shows the button still gets touches.
        touch(back.findViewById(R.id.submit));
        Dialog again = Buyer.dialog(R.id.relative_dialog_right);
        // A new dialog must open for the second submit, not the declined one showing again.
        assertTrue(again != sure && again.isShowing());
        again.findViewById(R.id.relative_dialog_right).performClick();

        PagerActivity returning = Buyer.follow(PagerActivity.class);
        assertTrue(back.isFinishing());
        // Status "9" matches the mail return path above; the "归还中" tab then lists the goods in
        // that state.
        assertEquals("9", buyer.orderInfo(order).get("serOrderStatus").getAsString());
        shown = AppUser.shownTexts(Buyer.tab(returning, "归还中", "钻石耳钉（租赁）", "归还中")).toString();
        assertTrue(shown, shown.contains("钻石耳钉（租赁）") && shown.contains("归还中"));
    }
}
