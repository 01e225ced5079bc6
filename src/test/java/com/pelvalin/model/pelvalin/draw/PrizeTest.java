package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.web.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member who won a draw is told so when the app comes to the front (the stand-in answers the
 * member's prizes still to claim): the prize's name shows; its claim page takes the claim, and
 * the prize is no longer one to claim.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeTest {

    @Test
    public void winnerIsToldOfThePrizeAndClaimsIt() throws Exception {
        Drawer member = Drawer.login("13820000006");
        member.signIn();
        member.joinFree("dr-2");
        AppUser.SERVER.shop().endDraw("dr-2");

        AppUser.launch(MainActivity2.class);
        AppUser.await(() -> prize() != null);
        TextView prize = prize();
        assertTrue(prize != null && "玫瑰金手链".contentEquals(prize.getText()));

        AppUser.tap(prize.getRootView().findViewById(R.id.btn_receive_prize));
        WebView web = AppUser.launch(WebActivity.class, AppUser.started(WebActivity.class)).findViewById(R.id.web);
        String page = Page.follow(web, Page.load(web), "领取奖品");
        assertTrue(page, page.contains("已领取"));
        assertEquals(0, AppUser.post(member.token, "api/i/activity/memberWinningList", new JsonObject()).getAsJsonArray("data").size());
    }

    /** The prize name on the shown winning dialog, or null. */
    private static TextView prize() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_prize_name) != null) return d.findViewById(R.id.tv_prize_name);
        }
        return null;
    }
}
