/*
 * Exercises the card purchase screen opened through MS2FC.toBuyVip. Each test logs in its own
 * phone number so orders and coupons never mix between tests. Prices and coupon counts are read
 * from text views once Guest.follow has seen the awaited texts. Orders are read back from
 * AppUser.SERVER.shop(), and setPaid marks one confirmed as the payment provider would. Because
 * the screen loads its state when it starts, the tests reopen it after each server change. Coupon
 * use is also checked through the member coupon list endpoint, and sharing through the record that
 * Platform.lastShared keeps.
 */
package com.pelvalin.model.pelvalin.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import cn.sharesdk.framework.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Timestamp;
import java.util.List;

/**
 * The card purchase screen, opened for a card type as the app's links open it: the price comes
 * from the stand-in, paying goes to the payment stand-in (unpaid), and once the provider says the
 * order is paid the member holds the card, so the screen offers to renew it; a paid card shows as
 * the member's membership; someone else may be asked to pay, with a coupon taken off; a card
 * order's coupon is used up only once the order is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    /** The card screen for a card, once it shows these texts. */
    private static BuyVipActivity open(String card, String... awaited) {
        // Starts the screen the same way an app link does. Guest.follow then launches the
        // BuyVipActivity intent that was started and waits for the awaited texts, so callers pass
        // a text proving the price or coupon line has loaded.
        MS2FC.toBuyVip(card);
        return Guest.follow(BuyVipActivity.class, awaited);
    }

    /** The member's coupons of a use status, as the stand-in holds them. */
    private static List<JsonObject> coupons(String token, String status) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("serTicketUseStatus", status);
        List<JsonObject> out = new java.util.ArrayList<>();
        // Copies each element of data.domainList into the list. If the answer lacks data or
        // domainList, this throws and the test fails.
        AppUser.post(token, "memberManagement/memTicket/list", body).getAsJsonObject("data").getAsJsonArray("domainList")
                .forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    @Test
    public void cardPaidThroughThePaySheetIsHeldOnceConfirmed() {
        String phone = "13900005102";
        Guest.login(phone);
        // Waiting for "¥199" ensures the month card's price has arrived before it is asserted.
        BuyVipActivity screen = open("MONTH", "¥199");
        assertEquals("¥199", ((TextView) screen.findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("立即购买", ((TextView) screen.findViewById(R.id.btn_submit)).getText().toString());

        AppUser.tap(screen.findViewById(R.id.cb_agreement));
        AppUser.tap(screen.findViewById(R.id.btn_submit));
        Dialog pay = AppUser.shownDialog(R.id.tv_pay_go);
        assertEquals("¥199 立即支付", ((TextView) pay.findViewById(R.id.tv_pay_go)).getText().toString());
        AppUser.tap(pay.findViewById(R.id.tv_pay_go));
        AppUser.await(() -> AppUser.SERVER.shop().lastVipOrder(phone) != null);
        String order = AppUser.SERVER.shop().lastVipOrder(phone);
        assertNotNull(order);
        // With the order still unpaid, a freshly opened screen still offers the first purchase
        // rather than a renewal.
        assertEquals("立即购买", ((TextView) open("MONTH", "¥199").findViewById(R.id.btn_submit)).getText().toString());

        // Only after this confirmation does a new screen show "立即续费" in place of "立即购买".
        AppUser.SERVER.setPaid(order);
        assertTrue(Guest.texts(open("MONTH", "立即续费")).contains("立即续费"));
    }

    @Test
    public void paidCardShowsAsTheMembershipAndCardsCountUsableCoupons() throws Exception {
        String phone = "13900005104";
        String token = AppUser.login(phone);
        // The same member gets one usable coupon on the year card and none on the month card, so
        // coupon availability is worked out per card type.
        TextView coupon = open("YEAR", "1张可用").findViewById(R.id.tv_coupon_discount);
        assertEquals("the new member's 500-off-50 coupon fits the year card", "1张可用", coupon.getText().toString());
        TextView none = open("MONTH", "暂无可用优惠券").findViewById(R.id.tv_coupon_discount);
        assertEquals("暂无可用优惠券", none.getText().toString());

        JsonObject card = new JsonObject();
        card.addProperty("uuid", "vip-year");
        // Opens the year card through the API rather than the screen, then marks the resulting
        // last order paid, so the membership check does not depend on the pay sheet.
        AppUser.post(token, "api/i/member/memVip/openVip", card);
        AppUser.SERVER.setPaid(AppUser.SERVER.shop().lastVipOrder(phone));
        Activity main = AppUser.openApp();
        try {
            AppUser.tap(main.findViewById(R.id.tab_user));
            AppUser.await(() -> Guest.texts(main).contains("我的VIP"));
            List<String> shown = Guest.texts(main);
            assertTrue(shown.toString(), shown.contains("会员") && shown.contains("我的VIP"));
            // After the UI check, the old user API is asked for the member's level fields, tying
            // the paid year card to PLATINUM, level 2 and YEAR.
            JsonObject member = AppUser.oldApi(token, "user", "getUserMessage", new JsonObject()).getAsJsonObject("result");
            assertEquals("PLATINUM", member.get("memLevelType").getAsString());
            assertEquals(2, member.get("memberLevel").getAsInt());
            assertEquals("YEAR", member.get("serVipType").getAsString());
        } finally {
            // Runs even when an assertion fails, so this main screen never keeps listening during
            // later tests.
            Guest.close(main);
        }
    }

    @Test
    public void cardTypeNotOnSaleOpensTheFirstCard() {
        Guest.login("13900005109");
        // QUARTER is not offered, so the screen falls back to its first card; its price and pay
        // sheet match the month card's ¥199.
        BuyVipActivity screen = open("QUARTER", "¥199");
        assertEquals("¥199", ((TextView) screen.findViewById(R.id.tv_total_money)).getText().toString());
        AppUser.tap(screen.findViewById(R.id.cb_agreement));
        AppUser.tap(screen.findViewById(R.id.btn_submit));
        assertEquals("¥199 立即支付", ((TextView) AppUser.shownDialog(R.id.tv_pay_go).findViewById(R.id.tv_pay_go)).getText().toString());
    }

    @Test
    public void buyingRightAfterASwipePaysTheNewCardsPrice() {
        Guest.login("13900005108");
        BuyVipActivity screen = open("MONTH", "¥199");
        AppUser.tap(screen.findViewById(R.id.cb_agreement));
        // the tap comes before the year card's price does
        ((ViewPager) screen.findViewById(R.id.pager_vip_img)).setCurrentItem(1);
        AppUser.resetTaps();
        // A direct performClick right after the swipe lands the submit in that gap, before the
        // year price is known.
        screen.findViewById(R.id.btn_submit).performClick();
        TextView total = screen.findViewById(R.id.tv_total_money);
        AppUser.await(() -> "¥1299".equals(total.getText().toString()));
        assertEquals("¥1299", total.getText().toString());
        // Once the total reads ¥1299 no pay sheet may exist, because a sheet opened by the early
        // click would carry the month card's ¥199.
        assertNull("no pay sheet with the month card's price", AppUser.dialogWith(R.id.tv_pay_go));
        // A second tap, made after the year price has loaded, opens the sheet with the right
        // amount.
        AppUser.tap(screen.findViewById(R.id.btn_submit));
        assertEquals("¥1299 立即支付", ((TextView) AppUser.shownDialog(R.id.tv_pay_go).findViewById(R.id.tv_pay_go)).getText().toString());
    }

    /** The pages of the card screen's coupon dialog, once it lists the usable coupons. */
    private static ViewPager couponPages(BuyVipActivity screen) {
        AppUser.tap(screen.findViewById(R.id.tv_coupon_discount));
        ViewPager pages = AppUser.shownDialog(R.id.viewpager_coupon).findViewById(R.id.viewpager_coupon);
        // The pager fills its pages after the dialog appears, so the wait needs the first page to
        // be a RecyclerView with at least one row. Tapping earlier would find no coupon row.
        AppUser.await(() -> pages.getChildCount() > 0 && pages.getChildAt(0) instanceof RecyclerView && ((RecyclerView) pages.getChildAt(0)).getChildCount() > 0);
        return pages;
    }

    /** The card screen for a card with the first coupon of its coupon dialog chosen. */
    private static BuyVipActivity withFirstCoupon(String card) {
        BuyVipActivity screen = open(card, "1张可用");
        ViewPager pages = couponPages(screen);
        // Taps the first row of the first page. The awaited ¥1249 is the year card's ¥1299 with 50
        // taken off by that coupon.
        AppUser.tap(((RecyclerView) pages.getChildAt(0)).getChildAt(0));
        AppUser.await(() -> "¥1249".equals(((TextView) screen.findViewById(R.id.tv_total_money)).getText().toString()));
        return screen;
    }

    @Test
    public void couponDialogsUnusablePageSaysNoCouponIsUnusable() {
        AppUser.login("13900005107");
        ViewPager pages = couponPages(open("YEAR", "1张可用"));
        // Waits until both pages exist, the usable list and the unusable list, so the unusable
        // page's empty message is there to read.
        AppUser.await(() -> pages.getChildCount() == 2);
        List<String> shown = AppUser.shownTexts(pages);
        assertTrue(shown.toString(), shown.contains("您暂时没有不可用优惠券") && !shown.contains("您暂时没有可用优惠券"));
    }

    @Test
    public void askingSomeoneElseToPaySharesTheOrderWithTheCouponTakenOff() throws Exception {
        String phone = "13900005105";
        AppUser.login(phone);
        BuyVipActivity screen = withFirstCoupon("YEAR");
        assertEquals("¥1249", ((TextView) screen.findViewById(R.id.tv_total_money)).getText().toString());

        // Asking someone else to pay creates the order on the server and hands a mini-program path
        // to the share platform. Platform.lastShared keeps that share's parameters.
        AppUser.tap(screen.findViewById(R.id.btn_help_pay));
        // the share names the order and its expiry as the app read them from the answer
        AppUser.await(() -> Platform.lastShared != null);
        String path = (String) Platform.lastShared.get("wxPath"), order = AppUser.SERVER.shop().lastVipOrder(phone);
        assertTrue(path, path.startsWith("pages/personalCenter/negotiation/negotiation?daifuOrderNo=" + order + "&expireTime="));
        // The expiry starts after the 12-character "&expireTime=" key and is parsed in the
        // yyyy-mm-dd hh:mm:ss format of Timestamp.valueOf. The assertion allows 600,000 ms (ten
        // minutes) either side of 86,400,000 ms (one day) from now.
        long expire = Timestamp.valueOf(path.substring(path.indexOf("&expireTime=") + 12)).getTime();
        assertEquals("valid for a day", 86_400_000L, expire - System.currentTimeMillis(), 600_000L);
    }

    @Test
    public void cardOrdersCouponIsUsedUpOnlyOncePaid() throws Exception {
        String phone = "13900005106";
        String token = AppUser.login(phone);
        BuyVipActivity screen = withFirstCoupon("YEAR");
        AppUser.tap(screen.findViewById(R.id.cb_agreement));
        AppUser.tap(screen.findViewById(R.id.btn_submit));
        // Paying from the sheet only creates an unpaid order, so the coupon must still count as
        // usable afterwards.
        AppUser.tap(AppUser.shownDialog(R.id.tv_pay_go).findViewById(R.id.tv_pay_go));
        AppUser.await(() -> AppUser.SERVER.shop().lastVipOrder(phone) != null);
        String order = AppUser.SERVER.shop().lastVipOrder(phone);
        assertEquals("unpaid, the coupon stays usable", "1张可用", ((TextView) open("YEAR", "1张可用").findViewById(R.id.tv_coupon_discount)).getText().toString());

        // Once paid, the year card shows no usable coupon, and the first entry of the USED list
        // names this order. Together these tie the coupon's use to the paid order.
        AppUser.SERVER.setPaid(order);
        assertEquals("暂无可用优惠券", ((TextView) open("YEAR", "暂无可用优惠券").findViewById(R.id.tv_coupon_discount)).getText().toString());
        assertEquals(order, coupons(token, "USED").get(0).get("serOrderNo").getAsString());
    }
}
