/*
 * Drives the smaller account screens one at a time, logging in a fresh phone from Member.newPhone
 * where the screen needs a member. Each test checks one visible result: a toast, a switch, the
 * next started intent, the code AppUser.SERVER holds, or the state after the debug switch. Most
 * screens are opened directly with AppUser.launch. The debug screen is reached by typing into the
 * login phone field and launching what LoginActivity started.
 */
package com.pelvalin.model.pelvalin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calnodor.light.utils.SharePrefUtil;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.ui.user.AboutActivity;
import com.pelvalin.model.pelvalin.ui.user.ContactUsActivity;
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.cancellation.AccountCancellationActivity;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.setup.AccountBindingActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.DebugSetActivity;
import com.pelvalin.model.pelvalin.widget.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The smaller account screens: account binding, cancellation code, about, contact us and the debug switch. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void weiboBindingIsRefusedByTheSignInService() {
        AppUser.login(Member.newPhone());
        AccountBindingActivity binding = AppUser.launch(AccountBindingActivity.class);
        Member.tap(binding, R.id.rl_sina_binding);
        // The refusal arrives later, so the test waits for its toast before asserting, and the
        // Weibo switch must stay unchecked afterwards.
        AppUser.await(() -> "授权失败".equals(Member.lastToast()));

        assertEquals("授权失败", Member.lastToast());
        assertFalse(((SwitchButton) binding.findViewById(R.id.sb_sina)).isChecked());
    }

    @Test
    public void cancellationScreenSendsACodeToTheBoundPhone() {
        String phone = Member.newPhone();
        AppUser.login(phone);
        AccountCancellationActivity cancel = AppUser.launch(AccountCancellationActivity.class);
        assertEquals(phone, ((TextView) cancel.findViewById(R.id.tv_phonenumber)).getText().toString());
        Member.tap(cancel, R.id.tv_getcode);
        AppUser.await(() -> "验证码已发送，请注意查收".equals(Member.lastToast()));

        assertEquals("验证码已发送，请注意查收", Member.lastToast());
        // The server keeps the last code it issued for each phone; only its length of four is
        // checked, not its value.
        assertEquals(4, AppUser.SERVER.lastCode(phone).length());
    }

    @Test
    public void cancellationScreenEndsItsLoadingOnceTheCodeIsSent() {
        String phone = Member.newPhone();
        AppUser.login(phone);
        AccountCancellationActivity cancel = AppUser.launch(AccountCancellationActivity.class);
        // Member.sendCode taps the button and returns once the code is sent; the test then waits
        // until no dialog holding R.id.progress remains, which is how the end of loading is
        // observed.
        Member.sendCode(cancel, R.id.tv_getcode, phone);
        AppUser.await(() -> AppUser.dialogWith(R.id.progress) == null);

        assertNull("the loading dialog is gone", AppUser.dialogWith(R.id.progress));
    }

    @Test
    public void aboutOpensTheAboutUsPage() {
        AboutActivity about = AppUser.launch(AboutActivity.class);
        Member.tap(about, R.id.rl_about_us);
        // The intent is read right after the tap, with no wait, so the row must start
        // WebViewActivity directly from its click.
        Intent page = shadowOf(about).getNextStartedActivity();

        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(UrlValue.ABOUTUS, page.getStringExtra("url"));
        // The about link must point at the same base address as the server the tests run against.
        assertTrue(UrlValue.ABOUTUS.startsWith(AppUser.SERVER.baseUrl()));
    }

    @Test
    public void contactUsOpensTheCustomerChatForTheMember() throws Exception {
        AppUser.login(Member.newPhone());
        ContactUsActivity contact = AppUser.launch(ContactUsActivity.class);
        Member.tap(contact, R.id.rl_artificial_server);
        Intent chat = shadowOf(contact).getNextStartedActivity();

        assertEquals(MoorWebCenter.class.getName(), chat.getComponent().getClassName());
        // Member.held asks the server which member owns the current token; that member's id must
        // appear as clientId in the chat address.
        String userId = Member.held(Member.token()).get("id").getAsString();
        assertTrue(chat.getStringExtra("OpenUrl"), chat.getStringExtra("OpenUrl").startsWith("https://") && chat.getStringExtra("OpenUrl").contains("clientId=" + userId));
        MoorWebCenter center = AppUser.launch(MoorWebCenter.class, chat);
        assertTrue(AppUser.shownTexts(center.getWindow().getDecorView()).contains("在线客服"));
    }

    @Test
    public void debugScreenFromTheLoginScreenSwitchesTheEnvironmentAndRestarts() throws Exception {
        LoginActivity login = AppUser.launch(LoginActivity.class);
        Member.type(login, R.id.ed_phonenumber, "#9889#");
        // Typing this code into the phone field makes the login screen start the debug screen.
        // Member.next launches the intent it started, or gives null, which fails the instanceof
        // check.
        Activity debug = Member.next(login);
        assertTrue(String.valueOf(debug), debug instanceof DebugSetActivity);
        Member.tap(debug, R.id.rb_dev);
        Member.tap(debug, R.id.btn_submit_address);
        assertEquals("切换为测试环境，即将重启app，请稍侯", Member.lastToast());
        // Advances the main looper's clock by 2.1 seconds so the delayed restart steps after the
        // toast have run before the assertions below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        assertTrue(SharePrefUtil.getBoolean("debug", false));
        assertTrue(debug.isFinishing());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertTrue("a restart is scheduled", shadowOf(alarms).getNextScheduledAlarm() != null);
        assertEquals(View.GONE, debug.findViewById(R.id.et_debug_address).getVisibility());
    }
}
