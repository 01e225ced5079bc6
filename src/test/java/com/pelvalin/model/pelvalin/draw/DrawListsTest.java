/*
 * Drives the points draw lists screen, WorkCashActivity with type 4, through its three tabs and
 * checks the texts on each shown page. It then checks paging: a load-more pull made with no active
 * network shows the network error toast and adds no row, and the next pull, with the network back,
 * adds the missing row. Drawer.page picks the fragment whose view sits in the pager and is marked
 * visible. pullUp fakes the user's drag on the list's parent layout.
 */
package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.work.cash.WorkCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The points draws screen (as the activity page's points entry opens it): the running draws, the
 * coming ones with their start time and the past ones with their opening time, from the stand-in;
 * a page that failed to load comes with the next pull.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawListsTest {

    @Test
    public void showsRunningComingAndPastPointsDraws() {
        Drawer.login("13820000001");
        // The page shown before any tab is tapped is checked as the running draws.
        WorkCashActivity draws = Drawer.open(WorkCashActivity.class, Drawer.intent(WorkCashActivity.class).putExtra("type", 4));
        String running = Drawer.texts(Drawer.page(draws), "珍珠锁骨项链", "20积分抽奖");
        assertTrue(running, running.contains("珍珠锁骨项链") && running.contains("20积分抽奖"));

        // Each tab tap changes the shown page, so Drawer.page is asked again for each tab rather
        // than reused.
        Drawer.tap(draws.findViewById(R.id.ll_underway));
        String coming = Drawer.texts(Drawer.page(draws), "小牛皮手提包", "50积分抽奖", "开始时间: ");
        assertTrue(coming, coming.contains("小牛皮手提包") && coming.contains("50积分抽奖") && coming.contains("开始时间: "));

        Drawer.tap(draws.findViewById(R.id.ll_workpast));
        String past = Drawer.texts(Drawer.page(draws), "玫瑰金手链", "您未参与本次抽奖", "开奖时间: ");
        assertTrue(past, past.contains("玫瑰金手链") && past.contains("您未参与本次抽奖") && past.contains("开奖时间: "));
    }

    @Test
    public void pageThatFailedOfflineComesWithTheNextPull() {
        // Ten draws are added so that, with the draw already coming, eleven exist; the first load
        // shows ten, and the eleventh needs a second page.
        for (int i = 1; i <= 10; i++) AppUser.SERVER.shop().addDraw("dr-c" + i, "4", "g-1001", 30 + i);
        Drawer.login("13820000001");
        WorkCashActivity draws = Drawer.open(WorkCashActivity.class, Drawer.intent(WorkCashActivity.class).putExtra("type", 4));
        Drawer.tap(draws.findViewById(R.id.ll_underway));
        RecyclerView coming = Drawer.page(draws).findViewById(R.id.recyclerview);
        AppUser.await(() -> coming.getAdapter().getItemCount() == 10);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be put back after the offline pull.
        NetworkInfo connected = network.getActiveNetworkInfo();

        // With no active network info, the pull is expected to end in the network error toast and
        // leave the list at ten rows.
        shadowOf(network).setActiveNetworkInfo(null);
        pullUp(coming);
        assertEquals("网络错误，请稍后重试", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(connected);
        pullUp(coming);
        // The retried pull must fetch the page that failed, taking the count from 10 to 11.
        AppUser.await(() -> coming.getAdapter().getItemCount() == 11);
        assertEquals(11, coming.getAdapter().getItemCount());
    }

    /** Scrolls the list to its end and pulls it up there, as a user loads more. */
    private static void pullUp(RecyclerView list) {
        // Scrolling to the last row first puts the list at its end, where a pull up asks for more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Drawer.settle(list.getRootView());
        // The drag is sent to the list's parent layout, not to the list itself.
        View layout = (View) list.getParent();
        // Starting at 80 percent of the layout's height leaves room to drag upward; with a height
        // of 1000 the drag runs from y 800 to y 400.
        float y = layout.getHeight() * 0.8f;
        // Each step is an action and a y offset: press, move up 100, move up 400, then release 400
        // up, so the gesture reads as a pull past the end.
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, -100}, {MotionEvent.ACTION_MOVE, -400}, {MotionEvent.ACTION_UP, -400}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, (int) step[0], layout.getWidth() / 2f, y + step[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        // Settling again lets the load-more answer arrive and the new rows lay out.
        Drawer.settle(list.getRootView());
    }
}
