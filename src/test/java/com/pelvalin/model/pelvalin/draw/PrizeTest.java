package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ForegroundCallbacks;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.web.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member who won a draw is told so when the app comes to the front (the stand-in answers the
 * member's prizes still to claim): the prize's name shows; its claim page takes the claim, and
 * the prize is no longer one to claim; a prize won later is claimed from its own dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeTest {

    @Test
    public void winnerIsToldOfThePrizeAndClaimsIt() throws Exception {
        Drawer member = Drawer.login("13820000006");
        // the login screen is left once the member is in (the app finishes it), so the app is in the background
        Activity login = ForegroundCallbacks.getInstance().getCurrentActivity();
        new Instrumentation().callActivityOnPause(login);
        new Instrumentation().callActivityOnStop(login);
        member.signIn();
        member.joinFree("dr-2");
        AppUser.SERVER.shop().endDraw("dr-2");
        claim(member, "玫瑰金手链");

        // a prize won later: the dialog shown again claims that one
        AppUser.SERVER.shop().givePoints("13820000006", 20);
        JsonObject join = new JsonObject();
        join.addProperty("drawId", "dr-1");
        join.addProperty("number4", AppUser.oldApi(member.token, "tzwDraw", "getRandom", join).getAsJsonObject("result").get("number1").getAsString());
        join.add("number1", join.get("number4"));
        AppUser.oldApi(member.token, "tzwDraw", "chooseNumber", join);
        AppUser.SERVER.shop().endDraw("dr-1");
        claim(member, "珍珠锁骨项链");
    }

    /** Brings the app to the front, waits for this prize's dialog, claims it on its page and leaves the app. */
    private static void claim(Drawer member, String goods) throws Exception {
        ActivityController<MainActivity2> main = Robolectric.buildActivity(MainActivity2.class).setup();
        AppUser.await(() -> prize() != null && goods.contentEquals(prize().getText()));
        TextView prize = prize();
        assertTrue(prize != null && goods.contentEquals(prize.getText()));

        AppUser.tap(prize.getRootView().findViewById(R.id.btn_receive_prize));
        ActivityController<WebActivity> screen = Robolectric.buildActivity(WebActivity.class, AppUser.started(WebActivity.class)).setup();
        WebView web = screen.get().findViewById(R.id.web);
        String page = Page.follow(web, Page.load(web), "领取奖品");
        assertTrue(page, page.contains("已领取") && page.contains(goods));
        assertEquals(0, AppUser.post(member.token, "api/i/activity/memberWinningList", new JsonObject()).getAsJsonArray("data").size());
        screen.pause().stop();
        main.pause().stop();
    }

    /** The prize name on the shown winning dialog, or null. */
    private static TextView prize() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_prize_name) != null) return d.findViewById(R.id.tv_prize_name);
        }
        return null;
    }
}
