/*
 * Robolectric tests open the settings screen, tap a row, confirm through the dialog holding tv_ok
 * where one appears, and check the result on the screen, in the cache directory or in what Member
 * reports for the token. The log-out and cancellation tests log in a fresh number first; the cache
 * test does not log in.
 */
package com.pelvalin.model.pelvalin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.setup.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The settings screen: clearing the cache, logging out and cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SetUpActivity open() {
        return AppUser.launch(SetUpActivity.class);
    }

    private static void confirm() {
        // Finds the dialog that contains tv_ok and taps that button, the confirm step shared by
        // log-out and cancellation.
        Dialog dialog = AppUser.dialogWith(R.id.tv_ok);
        Member.tap(dialog, R.id.tv_ok);
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 20 × 1024 = 20480 bytes, which the screen must show as 20.00KB when it opens.
            out.write(new byte[20 * 1024]);
        }
        SetUpActivity setup = open();
        TextView size = setup.findViewById(R.id.tv_cache_size);
        assertEquals("20.00KB", size.getText().toString());
        Member.tap(setup, R.id.rl_clear_cache);

        // Clearing takes effect within the tap, with no wait, and the size then reads 0K.
        assertEquals("0K", size.getText().toString());
        assertEquals("缓存已清除", Member.lastToast());
        assertFalse(cached.exists());
    }

    @Test
    public void logOutDropsTheTokenAtTheStandIn() throws Exception {
        AppUser.login(Member.newPhone());
        // Kept before logging out so the test can ask afterwards whether the old token is still
        // held.
        String token = Member.token();
        SetUpActivity setup = open();
        Member.tap(setup, R.id.remuve_id);
        confirm();
        AppUser.await(setup::isFinishing);

        assertTrue(Member.token().isEmpty());
        assertNull("the stand-in no longer knows the token", Member.held(token));
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        String phone = Member.newPhone();
        AppUser.login(phone);
        SetUpActivity setup = open();
        Member.tap(setup, R.id.account_cancellation);
        confirm();
        AppUser.await(() -> "注销成功".equals(Member.lastToast()));

        assertEquals("注销成功", Member.lastToast());
        assertTrue(Member.token().isEmpty());
        LoginActivity login = AppUser.launch(LoginActivity.class);
        Member.type(login, R.id.ed_phonenumber, phone);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        Member.tap(login, R.id.bu_login);
        // Logging in again with the cancelled number must be refused with the deleted-account
        // toast.
        AppUser.await(() -> "您的账号已删除，如需恢复请联系客服。".equals(Member.lastToast()));
        assertEquals("您的账号已删除，如需恢复请联系客服。", Member.lastToast());
    }
}
