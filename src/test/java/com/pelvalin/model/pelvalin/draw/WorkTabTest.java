package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.work.WorkFragment;
import com.pelvalin.model.pelvalin.work.cash.WorkCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The activity tab (its main screen, ui.home.MainActivity, is OldHomeTest's; a bare activity
 * holds the tab here) lists the stand-in's activity entries; the top one opens the free draws.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {

    @Test
    public void activityEntriesOpenTheFreeDraws() {
        AppUser.idle(10); // starts the stand-in and points the app at it
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WorkFragment()).commitNow();
        Drawer.settle(host.getWindow().getDecorView());
        RecyclerView entries = host.findViewById(R.id.focusrecyclerview);
        String shown = Drawer.texts(entries, "免费抽奖", "积分抽奖");
        assertTrue(shown, shown.contains("免费抽奖") && shown.contains("积分抽奖"));

        Drawer.tap(entries.getChildAt(0));
        WorkCashActivity draws = Drawer.follow(WorkCashActivity.class);
        assertEquals("免费抽奖", ((TextView) draws.findViewById(R.id.work_cash_title)).getText().toString());
        assertTrue(Drawer.texts(Drawer.page(draws), "玫瑰金手链").contains("玫瑰金手链"));
    }

    @Test
    public void leavingBeforeTheEntriesComeKeepsTheAppRunning() {
        AppUser.idle(10);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WorkFragment()).commitNow();
        host.pause().stop().destroy(); // the user leaves while the entries are asked for
        AppUser.await(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        Drawer.settle(host.get().getWindow().getDecorView()); // the late answer is handled, without a crash
        assertTrue(host.get().isDestroyed());
    }
}
