/*
 * Walks a member from the daily sign-in through joining the free draw dr-2 on its details screen.
 * It then ends that draw on the test server, opens the draw lists again and checks that the draw's
 * row shows the winning text and the member's number. That number is read from the server right
 * after the join, so the check does not depend on which number was handed out.
 */
package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.view.dialog.CancelDialog;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;
import com.pelvalin.model.pelvalin.work.cash.WorkCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A member joins a free draw with the ticket of the daily sign-in; once the draw has ended and
 * been opened, its past draws page shows the member won with the winning number.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawResultTest {

    @Test
    public void finishedFreeDrawShowsTheMemberWon() throws Exception {
        Drawer member = Drawer.login("13820000004");
        member.signIn();
        // Type 3 opens the free draws. The row text is awaited first because Drawer.row only
        // searches rows that are already laid out.
        WorkCashActivity draws = Drawer.open(WorkCashActivity.class, Drawer.intent(WorkCashActivity.class).putExtra("type", 3));
        Drawer.texts(Drawer.page(draws), "玫瑰金手链");
        Drawer.tap(Drawer.row(Drawer.page(draws).findViewById(R.id.recyclerview), "玫瑰金手链"));
        WorkParticularsAvtivity details = Drawer.follow(WorkParticularsAvtivity.class);
        Drawer.texts(details.findViewById(R.id.work_cash_title), "免费抽奖"); // the details came: the tap reads their price and draw
        Drawer.tap(details.findViewById(R.id.bu_extractnumb));
        CancelDialog check = Drawer.dialog(CancelDialog.class);
        assertTrue(Drawer.texts(check.getWindow().getDecorView()).contains("点击免费抽奖,会扣除1张免费抽奖券,是否确认抽奖"));
        Drawer.tap(check.findViewById(R.id.tv_ok));
        // The toast is awaited because the join's answer arrives after the confirm tap has
        // returned.
        AppUser.await(() -> "参与成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast());
        String number = String.valueOf(member.draw("dr-2").getAsJsonArray("numberList").get(0).getAsInt());

        AppUser.SERVER.shop().endDraw("dr-2");
        // A new screen is opened with type1 set to 2, and the winning text is awaited on its shown
        // page before the row is read.
        WorkCashActivity past = Drawer.open(WorkCashActivity.class, Drawer.intent(WorkCashActivity.class).putExtra("type", 3).putExtra("type1", 2));
        Drawer.texts(Drawer.page(past), "恭喜您,已中奖");
        List<String> row = AppUser.shownTexts(Drawer.row(Drawer.page(past).findViewById(R.id.recyclerview), "玫瑰金手链"));
        assertTrue(row.toString(), row.contains("恭喜您,已中奖") && row.contains(number));
    }
}
