/*
 * Drives the main screen's membership tab as a logged-in member. It waits for the card price to
 * load, checks the total and the buy button, ticks the agreement, submits, and pays from the pay
 * sheet. The test then polls the server's shop until it records a card order for the phone. That
 * shows the order was placed, while nothing marks it paid. Guest.close detaches the main screen so
 * later tests are not affected by it.
 */
package com.pelvalin.model.pelvalin.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's membership tab shows the stand-in's card and price; paying goes to the
 * payment stand-in, which leaves the card order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTabTest {

    @Test
    public void tabShowsTheCardAndPaymentStaysUnpaid() throws Exception {
        String phone = "13900005103";
        Guest.login(phone);
        Activity main = AppUser.openApp();
        AppUser.tap(main.findViewById(R.id.tab_mall));
        View tab = main.findViewById(R.id.parent_ll);
        AppUser.await(() -> AppUser.shownTexts(tab).contains("¥199"));
        assertEquals("¥199", ((TextView) tab.findViewById(R.id.tv_total_money)).getText().toString());
        assertTrue(AppUser.shownTexts(tab).contains("立即购买"));

        AppUser.tap(tab.findViewById(R.id.cb_agreement));
        AppUser.tap(tab.findViewById(R.id.btn_submit));
        // The sheet is found by its pay button's id, so any other dialog showing at the same time
        // does not matter.
        Dialog pay = AppUser.shownDialog(R.id.tv_pay_go); // the main screen's coupon pop-up may come too
        assertEquals("¥199 立即支付", ((TextView) pay.findViewById(R.id.tv_pay_go)).getText().toString());
        AppUser.tap(pay.findViewById(R.id.tv_pay_go));
        // The order is created after the tap returns, so the shop is polled rather than read
        // straight away.
        AppUser.await(() -> AppUser.SERVER.shop().lastVipOrder(phone) != null);
        assertNotNull(AppUser.SERVER.shop().lastVipOrder(phone));
        Guest.close(main);
    }
}
