package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertTrue;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.work.cash.WorkCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The points draws screen (as the activity page's points entry opens it): the running draws, the
 * coming ones with their start time and the past ones with their opening time, from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawListsTest {

    @Test
    public void showsRunningComingAndPastPointsDraws() {
        Drawer.login("13820000001");
        WorkCashActivity draws = Drawer.open(WorkCashActivity.class, Drawer.intent(WorkCashActivity.class).putExtra("type", 4));
        String running = Drawer.texts(Drawer.page(draws), "珍珠锁骨项链", "20积分抽奖");
        assertTrue(running, running.contains("珍珠锁骨项链") && running.contains("20积分抽奖"));

        Drawer.tap(draws.findViewById(R.id.ll_underway));
        String coming = Drawer.texts(Drawer.page(draws), "小牛皮手提包", "50积分抽奖", "开始时间: ");
        assertTrue(coming, coming.contains("小牛皮手提包") && coming.contains("50积分抽奖") && coming.contains("开始时间: "));

        Drawer.tap(draws.findViewById(R.id.ll_workpast));
        String past = Drawer.texts(Drawer.page(draws), "玫瑰金手链", "您未参与本次抽奖", "开奖时间: ");
        assertTrue(past, past.contains("玫瑰金手链") && past.contains("您未参与本次抽奖") && past.contains("开奖时间: "));
    }
}
