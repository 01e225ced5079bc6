/*
 * Robolectric test that places an order, marks it paid on the server, and then expects the
 * spending screen to show a purchase row with the amount as a negative figure.
 */
package com.pelvalin.model.pelvalin.lists;

import static org.junit.Assert.assertTrue;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.ui.user.myconsume.MyConsumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A paid order is listed in the member's spending record with its amount. */
@RunWith(RobolectricTestRunner.class)
public class SpendingTest {

    @Test
    public void paidOrderIsListed() throws Exception {
        Patron patron = Patron.login("13810000003");
        // setPaid takes the order uuid that Patron.order returns.
        AppUser.SERVER.setPaid(patron.order("g-1002", "sp-1002-0"));

        // Awaiting the amount waits for the record's answer; the minus sign marks the money as
        // spent.
        List<String> shown = Patron.texts(Patron.open(MyConsumeActivity.class), "-1280");
        assertTrue(shown.toString(), shown.contains("购买商品") && shown.contains("-1280"));
    }
}
