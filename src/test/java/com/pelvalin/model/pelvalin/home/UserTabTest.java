/*
 * Opens the main screen's user tab twice: once as a logged-in member with one placed order, and
 * once as a guest. For the member it reads the order badges' private number field through
 * reflection, expecting 1 on the waiting-pay entry and 0 on the first rent-order entry. For the
 * guest it checks that tapping coupons starts the login screen.
 */
package com.pelvalin.model.pelvalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NumberTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** The user tab: the logged-in member and the counts of the member's orders; a guest is sent to log in. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @Test
    public void userTabShowsMemberAndOrderCounts() throws Exception {
        // Logs the customer in before the app opens, so the tab loads this member.
        Customer customer = Customer.login("13900000101");
        // Places one order from the listed goods and spec ids; the returned value is what cancel
        // takes in the finally block, so the order does not outlive the test.
        String order = customer.orderAnyOf("g-1005", "sp-1005-1", "g-1002", "sp-1002-1", "g-1003", "sp-1003-1", "g-1001", "sp-1001-1",
                "g-1005", "sp-1005-0", "g-1002", "sp-1002-0", "g-1001", "sp-1001-0");
        try {
            Activity main = AppUser.openApp();
            // Switching tabs replaces the fragment in the tab container, which shownTab then
            // reads.
            main.findViewById(R.id.tab_user).performClick();
            AppUser.await(() -> AppUser.shownTexts(Screen.shownTab(main).getView()).contains("会员0101"));
            View user = Screen.shownTab(main).getView();
            List<String> texts = AppUser.shownTexts(user);
            assertTrue(texts.toString(), texts.contains("会员0101"));

            ViewGroup buyOrders = user.findViewById(R.id.ll_user_buy_order);
            // The first child of the buy-order row is the waiting-pay entry.
            NumberTextView waitPay = (NumberTextView) buyOrders.getChildAt(0);
            // The counts arrive after the member's name, so the badge is polled until it reads 1.
            AppUser.await(() -> badge(waitPay) == 1);
            assertEquals("待付款", waitPay.getText().toString());
            assertEquals(1, badge(waitPay));
            // The placed order is a buy order, so the first rent-order entry's badge stays at 0.
            assertEquals(0, badge((NumberTextView) ((ViewGroup) user.findViewById(R.id.ll_user_zulin_order)).getChildAt(0)));
        } finally {
            customer.cancel(order);
        }
    }

    @Test
    public void guestTappingCouponsIsSentToLogin() throws Exception {
        // No login, so the tab shows its guest state.
        Activity main = AppUser.openApp();
        main.findViewById(R.id.tab_user).performClick();
        AppUser.await(() -> AppUser.shownTexts(Screen.shownTab(main).getView()).contains("登录/注册"));
        View user = Screen.shownTab(main).getView();
        assertTrue(AppUser.shownTexts(user).contains("登录/注册"));

        // A guest's tap on coupons goes to the login screen rather than to the coupons.
        user.findViewById(R.id.rl_user_coupon).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The number the entry's badge draws. */
    private static int badge(NumberTextView entry) {
        // Reads the private int field that the entry draws as its badge.
        try {
            Field number = NumberTextView.class.getDeclaredField("number");
            number.setAccessible(true);
            return number.getInt(entry);
        } catch (ReflectiveOperationException e) {
            // Wrapping the reflection failure lets callers use badge inside lambdas, and fails the
            // test if the field is renamed.
            throw new AssertionError(e);
        }
    }
}
