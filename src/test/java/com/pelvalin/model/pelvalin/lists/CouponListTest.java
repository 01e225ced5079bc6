/*
 * Robolectric test in which a member signs in from the main screen, which grants a ticket. The
 * coupon list is then checked for the use button and a validity range. Its history link is
 * followed by launching the recorded intent, and the history must show its empty text and no use
 * button.
 */
package com.pelvalin.model.pelvalin.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.SignDialog;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.CouponHistoryListActivity;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.CouponListActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainSecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The free draw ticket of the day's sign-in is listed among the member's current tickets, ready
 * to use; the history, reached from the list, holds no used or expired ones yet.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponListTest {

    @Test
    public void currentTicketsAndHistory() {
        Patron.login("13810000002");
        MainSecondActivity main = Patron.open(MainSecondActivity.class);
        // clickSign is called directly with the sign icon view, as the layout's click would call
        // it.
        main.clickSign(main.findViewById(R.id.iv_sign));
        // Waiting for the dialog's texts makes sure the sign-in answer arrived before the coupon
        // list asks for tickets.
        Patron.dialogTexts(SignDialog.class); // the sign-in answered

        CouponListActivity list = Patron.open(CouponListActivity.class);
        List<String> shown = Patron.texts(list, "去使用");
        assertTrue(shown.toString(), shown.contains("去使用"));
        // The pattern wants two dates, each written as four, two and two digits separated by dots,
        // joined by a space, a dash and a space.
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("\\d{4}\\.\\d{2}\\.\\d{2} - \\d{4}\\.\\d{2}\\.\\d{2}")));

        AppUser.tap(list.findViewById(R.id.tv_draw_history));
        // Robolectric only records the started intent, so the history screen is launched by hand
        // from that intent and keeps its extras.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CouponHistoryListActivity.class.getName(), next.getComponent().getClassName());
        List<String> history = Patron.texts(AppUser.launch(CouponHistoryListActivity.class, next), "优惠券还没向您招手哦~");
        assertTrue(history.toString(), history.contains("优惠券还没向您招手哦~") && !history.contains("去使用"));
    }
}
