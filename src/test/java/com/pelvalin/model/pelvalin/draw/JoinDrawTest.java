/*
 * Covers joining the points draw dr-1 from its details screen, WorkParticularsAvtivity. Each join
 * goes from the details button to a confirm dialog, then a number dialog, then its OK button.
 * Afterwards the server's record of the member's numbers and points is read through Drawer.draw.
 * The tests cover three cases: two joins of 20 points each leave 60 of 100; a number dialog closed
 * without a choice takes nothing, even after its time runs out; and a member without points is
 * stopped by a toast and a dialog before any number is offered.
 */
package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.view.dialog.CancelDialog;
import com.pelvalin.model.pelvalin.work.NumberDialog;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;
import com.pelvalin.model.pelvalin.work.cash.WorkCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A member joins a running points draw from its details: the stand-in offers three numbers, takes
 * the points for each number chosen and holds the numbers; without enough points the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinDrawTest {

    @Test
    public void joinsPointsDrawWithTwoNumbers() throws Exception {
        Drawer.register("13820000002");
        // Register comes first so the phone already has an account on the server when the points
        // are given.
        AppUser.SERVER.shop().givePoints("13820000002", 100);
        // the app reads the member's points when logging in
        Drawer member = Drawer.login("13820000002");
        WorkCashActivity draws = Drawer.open(WorkCashActivity.class, Drawer.intent(WorkCashActivity.class).putExtra("type", 4));
        RecyclerView running = Drawer.page(draws).findViewById(R.id.recyclerview);
        // The first row is tapped only once the running list has a child.
        AppUser.await(() -> running.getChildCount() > 0);
        Drawer.tap(running.getChildAt(0));
        WorkParticularsAvtivity details = Drawer.follow(WorkParticularsAvtivity.class);
        Drawer.texts(details.findViewById(R.id.work_cash_title), "积分抽奖"); // the details came: the tap reads their price and draw

        for (int i = 0; i < 2; i++) {
            // Two rounds at 20 points each give 100 - 2 × 20 = 60, the surplusScore checked below,
            // with one number held per round.
            Drawer.tap(details.findViewById(R.id.bu_extractnumb));
            CancelDialog check = Drawer.dialog(CancelDialog.class);
            assertTrue(Drawer.texts(check.getWindow().getDecorView()).contains("点击参与抽奖,会扣除20积分,是否确认抽奖"));
            Drawer.tap(check.findViewById(R.id.tv_ok));
            NumberDialog numbers = Drawer.dialog(NumberDialog.class);
            Drawer.tap(numbers.findViewById(R.id.tv_number2));
            // The toast count is taken before OK so the wait below sees this round's toast, not
            // the one left from the first round.
            int toasts = ShadowToast.shownToastCount();
            Drawer.tap(numbers.findViewById(R.id.ll_ok));
            AppUser.await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("参与成功", ShadowToast.getTextOfLatestToast());
        }

        JsonObject held = member.draw("dr-1");
        assertEquals(2, held.getAsJsonArray("numberList").size());
        assertEquals(60, held.get("surplusScore").getAsInt());
    }

    @Test
    public void closingTheNumberChoiceJoinsNothing() throws Exception {
        Drawer.register("13820000004");
        AppUser.SERVER.shop().givePoints("13820000004", 100);
        Drawer member = Drawer.login("13820000004");
        // Opening the details directly with the draw id and type extras skips the list.
        WorkParticularsAvtivity details = Drawer.open(WorkParticularsAvtivity.class, Drawer.intent(WorkParticularsAvtivity.class)
                .putExtra("id", "dr-1").putExtra("type", 4).putExtra("type1", 2));
        Drawer.texts(details.findViewById(R.id.work_cash_title), "积分抽奖"); // the details came: the tap reads their price and draw
        Drawer.tap(details.findViewById(R.id.bu_extractnumb));
        Drawer.tap(Drawer.dialog(CancelDialog.class).findViewById(R.id.tv_ok));
        // iv_dismiss closes the number dialog without confirming a choice.
        Drawer.tap(Drawer.dialog(NumberDialog.class).findViewById(R.id.iv_dismiss));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)); // the user stays past the 15 s choice
        // Once OkGo has no running calls, any request set off by the dialog or its timer has
        // finished, so the counts read below are final.
        AppUser.await(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertEquals(0, member.draw("dr-1").getAsJsonArray("numberList").size());
        // Points still at 100 show that no number was paid for.
        assertEquals(100, member.draw("dr-1").get("surplusScore").getAsInt());
    }

    @Test
    public void memberWithoutPointsCannotJoin() throws Exception {
        // This member is given no points, so the join must stop at the points check.
        Drawer member = Drawer.login("13820000003");
        WorkParticularsAvtivity details = Drawer.open(WorkParticularsAvtivity.class, Drawer.intent(WorkParticularsAvtivity.class)
                .putExtra("id", "dr-1").putExtra("type", 4).putExtra("type1", 2));
        Drawer.texts(details.findViewById(R.id.work_cash_title), "积分抽奖"); // the details came: the tap reads their price
        Drawer.tap(details.findViewById(R.id.bu_extractnumb));
        // The toast is checked right after the tap. The dialog found next is the points warning,
        // not the join confirmation.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertTrue(Drawer.texts(Drawer.dialog(CancelDialog.class).getWindow().getDecorView()).contains("您的积分不足,不能参加此次抽奖"));
        assertEquals(0, member.draw("dr-1").getAsJsonArray("numberList").size());
    }
}
