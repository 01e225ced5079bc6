package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertTrue;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myactivities.DrawHistoryActivity;
import com.pelvalin.model.pelvalin.ui.user.myactivities.MyActivities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member's own draws (answered by the draw state): the free draw the
 * member joined shows as opened, and the draw history lists its prize to claim.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDrawsTest {

    @Test
    public void joinedDrawAndWonPrizeAreListed() throws Exception {
        Drawer member = Drawer.login("13820000005");
        member.signIn();
        member.joinFree("dr-6");
        AppUser.SERVER.shop().endDraw("dr-6");

        MyActivities mine = Drawer.open(MyActivities.class, Drawer.intent(MyActivities.class));
        String shown = Drawer.texts(mine.getWindow().getDecorView(), "星光钻石戒指", "已开奖");
        assertTrue(shown, shown.contains("星光钻石戒指") && shown.contains("已开奖"));

        Drawer.tap(mine.findViewById(R.id.tv_draw_history));
        String prizes = Drawer.texts(Drawer.follow(DrawHistoryActivity.class).getWindow().getDecorView(), "星光钻石戒指", "未领取");
        assertTrue(prizes, prizes.contains("星光钻石戒指") && prizes.contains("未领取"));
    }
}
