package com.pelvalin.model.pelvalin.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.v2.ui.activity.MemberBuyActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The membership purchase screen lists the stand-in's cards; paying goes to the payment stand-in,
 * which answers unpaid, and the card is held once the provider says the order is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberBuyTest {

    /** The card purchase screen, once it shows this text. */
    private static MemberBuyActivity open(String awaited) {
        MemberBuyActivity screen = AppUser.launch(MemberBuyActivity.class);
        AppUser.await(() -> Guest.texts(screen).contains(awaited));
        return screen;
    }

    @Test
    public void cardIsOpenedOnlyOnceThePaymentIsConfirmed() {
        String phone = "13900005101";
        Guest.login(phone);
        MemberBuyActivity screen = open("¥1,299.00年度卡  立即开通");
        TextView buy = screen.findViewById(R.id.tv_buy);
        assertEquals("¥1,299.00年度卡  立即开通", buy.getText().toString());

        AppUser.tap(screen.findViewById(R.id.vip_protocol_title));
        AppUser.tap(buy);
        AppUser.tap(AppUser.shownDialog(R.id.tv_pay_go).findViewById(R.id.tv_pay_go));
        AppUser.await(() -> "购买取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("购买取消", ShadowToast.getTextOfLatestToast());
        assertEquals("¥1,299.00年度卡  立即开通", buy.getText().toString());

        String order = AppUser.SERVER.shop().lastVipOrder(phone);
        assertNotNull(order);
        AppUser.SERVER.setPaid(order);
        // the provider's success reaches the open screen as PayHelper's "pay_result": it loads the cards again
        EventBus.getDefault().post(new MessageEvent("pay_result"));
        AppUser.await(() -> "已开通 年度卡".contentEquals(buy.getText()));
        assertEquals("已开通 年度卡", buy.getText().toString());
        assertTrue(Guest.texts(open("已开通 年度卡")).contains("已开通 年度卡"));
    }
}
