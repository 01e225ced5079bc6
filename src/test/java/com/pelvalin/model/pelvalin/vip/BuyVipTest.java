package com.pelvalin.model.pelvalin.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v3.ui.activity.BuyVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The card purchase screen, opened for a card type as the app's links open it: the price comes
 * from the stand-in, paying goes to the payment stand-in (unpaid), and once the provider says the
 * order is paid the member holds the card, so the screen offers to renew it; a paid card shows as
 * the member's membership; someone else may be asked to pay, with a coupon taken off.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    private static BuyVipActivity open() {
        return open("MONTH");
    }

    private static BuyVipActivity open(String card) {
        MS2FC.toBuyVip(card);
        return Guest.follow(BuyVipActivity.class);
    }

    /** The member's coupons of a use status, as the stand-in holds them. */
    private static List<JsonObject> coupons(String token, String status) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("serTicketUseStatus", status);
        List<JsonObject> out = new java.util.ArrayList<>();
        AppUser.post(token, "memberManagement/memTicket/list", body).getAsJsonObject("data").getAsJsonArray("domainList")
                .forEach(e -> out.add(e.getAsJsonObject()));
        return out;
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

    @Test
    public void paidCardShowsAsTheMembershipAndCardsCountUsableCoupons() throws Exception {
        String phone = "13900005104";
        String token = AppUser.login(phone);
        TextView coupon = open("YEAR").findViewById(R.id.tv_coupon_discount);
        assertEquals("the new member's 500-off-50 coupon fits the year card", "1张可用", coupon.getText().toString());
        TextView none = open("MONTH").findViewById(R.id.tv_coupon_discount);
        assertEquals("暂无可用优惠券", none.getText().toString());

        JsonObject card = new JsonObject();
        card.addProperty("uuid", "vip-year");
        AppUser.post(token, "api/i/member/memVip/openVip", card);
        AppUser.SERVER.setPaid(AppUser.SERVER.shop().lastVipOrder(phone));
        Activity main = AppUser.openApp();
        try {
            AppUser.tap(main.findViewById(R.id.tab_user));
            AppUser.await(() -> Guest.texts(main).contains("我的VIP"));
            List<String> shown = Guest.texts(main);
            assertTrue(shown.toString(), shown.contains("会员") && shown.contains("我的VIP"));
            JsonObject member = AppUser.oldApi(token, "user", "getUserMessage", new JsonObject()).getAsJsonObject("result");
            assertEquals("PLATINUM", member.get("memLevelType").getAsString());
            assertEquals(2, member.get("memberLevel").getAsInt());
            assertEquals("YEAR", member.get("serVipType").getAsString());
        } finally {
            Guest.close(main);
        }
    }

    @Test
    public void askingSomeoneElseToPayAnswersTheOrderWithTheCouponTaken() throws Exception {
        String phone = "13900005105";
        String token = AppUser.login(phone);
        BuyVipActivity screen = open("YEAR");
        AppUser.tap(screen.findViewById(R.id.tv_coupon_discount));
        Dialog dialog = Guest.dialog();
        ViewPager pages = dialog.findViewById(R.id.viewpager_coupon);
        AppUser.await(() -> pages.getChildCount() > 0 && pages.getChildAt(0) instanceof RecyclerView && ((RecyclerView) pages.getChildAt(0)).getChildCount() > 0);
        AppUser.tap(((RecyclerView) pages.getChildAt(0)).getChildAt(0));
        AppUser.await(() -> "¥1249".equals(((TextView) screen.findViewById(R.id.tv_total_money)).getText().toString()));
        assertEquals("¥1249", ((TextView) screen.findViewById(R.id.tv_total_money)).getText().toString());

        AppUser.tap(screen.findViewById(R.id.btn_help_pay));
        AppUser.await(() -> AppUser.SERVER.shop().lastVipOrder(phone) != null);
        String order = AppUser.SERVER.shop().lastVipOrder(phone);
        assertNotNull(order);
        List<JsonObject> used = coupons(token, "USED");
        assertEquals("新人满减券", used.get(0).get("serTicketPrimaryName").getAsString());
        assertEquals(order, used.get(0).get("serOrderNo").getAsString());
        assertTrue(coupons(token, "NOT_USE").isEmpty());
        // the card's picture is fetched for the share, which reads the order number and expiry from the answer
        java.io.File picture = new java.io.File(screen.getCacheDir(), "share.png");
        AppUser.await(picture::exists);
        AppUser.idle(500);
        assertTrue(picture.exists());
    }
}
