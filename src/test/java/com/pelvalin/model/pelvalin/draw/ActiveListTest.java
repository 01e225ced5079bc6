/*
 * Checks that the running free draws list, opened through MS2GHH.toActivity, shows a draw's goods
 * name, its ticket price and the rules entry once the list's data has arrived.
 */
package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertTrue;

import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.work.cash.V2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The running free draws list, as the home list's activity entry opens it. */
@RunWith(RobolectricTestRunner.class)
public class ActiveListTest {

    @Test
    public void listsRunningFreeDraws() {
        MS2GHH.toActivity();
        // Drawer.follow launches V2Activity from the intent the call above started and lets it
        // settle.
        V2Activity list = Drawer.follow(V2Activity.class);
        String shown = Drawer.texts(list.getWindow().getDecorView(), "经典自动机械腕表", "1张免费抽奖券", "活动规则");
        assertTrue(shown, shown.contains("经典自动机械腕表") && shown.contains("1张免费抽奖券") && shown.contains("活动规则"));
    }
}
