package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member who won a draw is told so when the app comes to the front (the stand-in answers the
 * member's prizes still to claim): the prize's name shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeTest {

    @Test
    public void winnerIsToldOfThePrize() throws Exception {
        Drawer member = Drawer.login("13820000006");
        member.signIn();
        member.joinFree("dr-2");
        AppUser.SERVER.shop().endDraw("dr-2");

        AppUser.launch(MainActivity2.class);
        AppUser.await(() -> prize() != null);
        TextView prize = prize();
        assertTrue(prize != null && "玫瑰金手链".contentEquals(prize.getText()));
    }

    /** The prize name on the shown winning dialog, or null. */
    private static TextView prize() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_prize_name) != null) return d.findViewById(R.id.tv_prize_name);
        }
        return null;
    }
}
