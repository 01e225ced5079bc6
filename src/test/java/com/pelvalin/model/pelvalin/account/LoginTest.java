/*
 * Exercises the login screen by code, by password, after switching back to code, and with a wrong
 * code, an empty phone, the third-party button and the one-key screen. Each login fills fields
 * with Member.type, ticks the agreement box and taps login. It then waits for the stored token to
 * change, because the answer arrives later. Success is checked on screen and with the server,
 * whose Member.held tells which phone owns the token.
 */
package com.pelvalin.model.pelvalin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.login.OneKeyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login screen: by verification code, by password, the third-party button and one-key login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static LoginActivity open() {
        return AppUser.launch(LoginActivity.class);
    }

    @Test
    public void codeLoginKeepsTheTokenTheStandInIssued() throws Exception {
        String phone = Member.newPhone();
        LoginActivity login = open();
        Member.type(login, R.id.ed_phonenumber, phone);
        // Member.sendCode returns the code the server sent to this phone, so it can be typed
        // straight into the code field.
        Member.type(login, R.id.edit_code, Member.sendCode(login, R.id.bu_getyzm, phone));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        Member.tap(login, R.id.bu_login);
        // The token is empty before this login, so a non-empty token is taken as the sign that the
        // answer was stored.
        AppUser.await(() -> !Member.token().isEmpty());

        assertEquals("登录成功", Member.lastToast());
        assertTrue(login.isFinishing());
        JsonObject held = Member.held(Member.token());
        assertNotNull("the stand-in knows the token", held);
        assertEquals(phone, held.get("phone").getAsString());
    }

    @Test
    public void passwordLoginAfterTheHiddenSwitch() throws Exception {
        String phone = Member.newPhone();
        AppUser.login(phone);
        String first = Member.token();
        JsonObject params = new JsonObject();
        params.addProperty("password", "secret88");
        // Sets a password through the user API with the first token, so the server knows it before
        // the screen tries it.
        AppUser.oldApi(first, "user", "setPassWord", params);

        LoginActivity login = open();
        // Typing 9889 switches the screen to its password layout; the check proves the switch
        // happened before the real phone is typed over it.
        Member.type(login, R.id.ed_phonenumber, "9889");
        assertEquals(View.VISIBLE, login.findViewById(R.id.ed_password_layout).getVisibility());
        Member.type(login, R.id.ed_phonenumber, phone);
        Member.type(login, R.id.login_password, "secret88");
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        Member.tap(login, R.id.bu_login);
        // A token already exists from the first login, so success is detected as the token
        // changing, not as it becoming non-empty.
        AppUser.await(() -> !Member.token().equals(first));

        assertEquals("登录成功", Member.lastToast());
        assertNotEquals(first, Member.token());
        assertEquals(phone, Member.held(Member.token()).get("phone").getAsString());
        // held gives null when the server answers the old token with a status other than 200.
        assertEquals("the old token is replaced", null, Member.held(first));
    }

    @Test
    public void codeLoginAfterSwitchingBackFromThePasswordPage() throws Exception {
        String phone = Member.newPhone();
        LoginActivity login = open();
        RecyclerView pages = login.findViewById(R.id.bg_recycler);
        Member.type(login, R.id.ed_phonenumber, "9889");
        // The switch scrolls the page RecyclerView sideways. Waiting until it is idle with a
        // positive offset, and after the tap idle at offset zero, ensures the code page is back
        // before its fields are used.
        AppUser.await(() -> pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && pages.computeHorizontalScrollOffset() > 0);
        Member.tap(login, R.id.tv_quick_login);
        AppUser.await(() -> pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && pages.computeHorizontalScrollOffset() == 0);
        Member.type(login, R.id.ed_phonenumber, phone);
        Member.type(login, R.id.edit_code, Member.sendCode(login, R.id.bu_getyzm, phone));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        Member.tap(login, R.id.bu_login);
        AppUser.await(() -> !Member.token().isEmpty());

        assertEquals("登录成功", Member.lastToast());
        assertEquals(phone, Member.held(Member.token()).get("phone").getAsString());
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = Member.newPhone();
        LoginActivity login = open();
        Member.type(login, R.id.ed_phonenumber, phone);
        // Chooses whichever of 1234 and 4321 differs from the code actually sent, so the typed
        // code is always wrong.
        String wrong = Member.sendCode(login, R.id.bu_getyzm, phone).equals("1234") ? "4321" : "1234";
        Member.type(login, R.id.edit_code, wrong);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        Member.tap(login, R.id.bu_login);
        AppUser.await(() -> "验证码错误".equals(Member.lastToast()));

        assertEquals("验证码错误", Member.lastToast());
        assertTrue(Member.token().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = open();
        Member.tap(login, R.id.bu_getyzm);
        // The toast is checked right after the tap with no wait, so the click must show it itself.
        assertEquals("请输入手机号", Member.lastToast());
    }

    @Test
    public void thirdPartyButtonReportsTheUnavailableService() {
        LoginActivity login = open();
        Member.tap(login, R.id.img_weixn);
        AppUser.await(() -> "登录失败".equals(Member.lastToast()));
        assertEquals("登录失败", Member.lastToast());
        assertTrue(Member.token().isEmpty());
    }

    @Test
    public void oneKeyLoginIsUnavailableSoThePhoneLoginStays() {
        LoginActivity login = open();
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ed_phonenumber).getVisibility());
        // The one-key screen is launched directly with an explicit intent, and must still show its
        // one-key login text.
        OneKeyLoginActivity oneKey = AppUser.launch(OneKeyLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OneKeyLoginActivity.class));
        assertTrue(AppUser.shownTexts(oneKey.getWindow().getDecorView()).toString(),
                AppUser.shownTexts(oneKey.getWindow().getDecorView()).contains("本机号码一键登录"));
    }
}
