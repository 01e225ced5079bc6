package com.pelvalin.model.pelvalin.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v3.ui.activity.BuyVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The card purchase screen, opened for a card type as the app's links open it: the price comes
 * from the stand-in, paying goes to the payment stand-in (unpaid), and once the provider says the
 * order is paid the member holds the card, so the screen offers to renew it.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    private static BuyVipActivity open() {
        MS2FC.toBuyVip("MONTH");
        return Guest.follow(BuyVipActivity.class);
    }

    @Test
    public void cardPaidThroughThePaySheetIsHeldOnceConfirmed() {
        String phone = "13900005102";
        Guest.login(phone);
        BuyVipActivity screen = open();
        assertEquals("¥199", ((TextView) screen.findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("立即购买", ((TextView) screen.findViewById(R.id.btn_submit)).getText().toString());

        AppUser.tap(screen.findViewById(R.id.cb_agreement));
        AppUser.tap(screen.findViewById(R.id.btn_submit));
        Dialog pay = Guest.dialog();
        assertEquals("¥199 立即支付", ((TextView) pay.findViewById(R.id.tv_pay_go)).getText().toString());
        AppUser.tap(pay.findViewById(R.id.tv_pay_go));
        String order = AppUser.SERVER.shop().lastVipOrder(phone);
        assertNotNull(order);
        assertEquals("立即购买", ((TextView) open().findViewById(R.id.btn_submit)).getText().toString());

        AppUser.SERVER.setPaid(order);
        assertTrue(Guest.texts(open()).contains("立即续费"));
    }
}
