package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** A push naming an order, opened from the notification, shows that order's details. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void orderPushOpensTheOrder() throws Exception {
        Drawer member = Drawer.login("13820000006");
        String order = member.order("g-1002", "sp-1002-1");
        // The push SDK tells the app's receiver that the user opened the notification.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "订单消息")
                .putExtra(JPushInterface.EXTRA_ALERT, "您的订单已提交")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"orderMessage\",\"serUuid\":\"" + order + "\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        String shown = Drawer.texts(Drawer.follow(OrderDetailsActivity.class).getWindow().getDecorView(), "珍珠锁骨项链");
        assertTrue(shown, shown.contains("珍珠锁骨项链"));
    }

    /** A push of a kind that names no screen (an activity message), opened, brings up the app. */
    @Test
    public void activityPushOpensTheApp() throws Exception {
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "活动消息")
                .putExtra(JPushInterface.EXTRA_ALERT, "新活动上线了")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"xthdMessage\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        assertEquals(SplashActivity.class.getName(), AppUser.started(SplashActivity.class).getComponent().getClassName());
    }
}
