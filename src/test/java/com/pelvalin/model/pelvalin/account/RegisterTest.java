/*
 * Robolectric tests walk the registration screen and the forgotten-password path to the password
 * screen, each using a code from Member.sendCode for the entered number. Registration is judged by
 * a token appearing and Member.held holding the phone. Both paths end by typing the same password
 * twice and checking it with Member.passwordWorks.
 */
package com.pelvalin.model.pelvalin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.login.RegistActivity;
import com.pelvalin.model.pelvalin.ui.user.login.RegisterPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering with the code the stand-in sent, then the password; and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void newPhoneRegistersWithItsCodeAndSetsAPassword() throws Exception {
        String phone = Member.newPhone();
        RegistActivity regist = AppUser.launch(RegistActivity.class);
        Member.type(regist, R.id.tv_phonenumber, phone);
        // The code is requested for the same number typed just above, then submitted with send_ok.
        Member.type(regist, R.id.send_yzm, Member.sendCode(regist, R.id.bu_regetyzm, phone));
        Member.tap(regist, R.id.send_ok);
        // A non-empty token is the sign the code was accepted and the member is logged in.
        AppUser.await(() -> !Member.token().isEmpty());

        assertEquals(phone, Member.held(Member.token()).get("phone").getAsString());
        Activity pwd = Member.next(regist);
        assertTrue(String.valueOf(pwd), pwd instanceof RegisterPwdActivity);
        Member.type(pwd, R.id.edit_pwd, "secret66");
        Member.type(pwd, R.id.edit_new_pwd, "secret66");
        Member.tap(pwd, R.id.btn_register_ok);
        // The password screen finishes once both matching entries are saved.
        AppUser.await(pwd::isFinishing);

        assertTrue(pwd.isFinishing());
        assertTrue("the stand-in holds the password", Member.passwordWorks(phone, "secret66"));
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() throws Exception {
        String phone = Member.newPhone();
        AppUser.login(phone);
        LoginActivity login = AppUser.launch(LoginActivity.class);
        // Typing a partial number is enough for the retrieve link to be visible, which the next
        // line asserts.
        Member.type(login, R.id.ed_phonenumber, "9889");
        assertEquals(View.VISIBLE, login.findViewById(R.id.retrieve_mima).getVisibility());
        Member.tap(login, R.id.retrieve_mima);
        Activity regist = Member.next(login);
        // The next screen is identified by the 忘记密码 text it shows, not by its class.
        assertTrue(AppUser.shownTexts(regist.getWindow().getDecorView()).contains("忘记密码"));

        Member.type(regist, R.id.tv_phonenumber, phone);
        Member.type(regist, R.id.send_yzm, Member.sendCode(regist, R.id.bu_regetyzm, phone));
        Member.tap(regist, R.id.send_ok);
        // A one-slot array lets the lambda store the screen it finds, since a captured local must
        // be effectively final.
        Activity[] pwd = new Activity[1];
        // Polls until the code is accepted and a password screen has been started.
        AppUser.await(() -> (pwd[0] = Member.next(regist)) != null);
        assertNotNull("the code was accepted", pwd[0]);
        Member.type(pwd[0], R.id.edit_pwd, "newpass77");
        Member.type(pwd[0], R.id.edit_new_pwd, "newpass77");
        Member.tap(pwd[0], R.id.btn_register_ok);
        AppUser.await(pwd[0]::isFinishing);

        assertTrue(Member.passwordWorks(phone, "newpass77"));
    }
}
