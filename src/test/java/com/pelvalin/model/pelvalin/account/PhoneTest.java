/*
 * Robolectric tests drive the phone-change screens and the third-party bind screen through
 * Member's typing and tapping helpers, then check what Member.held reports for the session token.
 * Most tests log in a fresh number from Member.newPhone first. The modify-screen tests verify the
 * current identity, by code or by password, before bindNewPhone sends a code to a second number
 * and submits it. Each step is judged by awaiting a toast from Member.lastToast, so every tap
 * waits for its toast before the next one.
 */
package com.pelvalin.model.pelvalin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.bean.AliUserInfo;
import com.pelvalin.model.pelvalin.ui.user.myinfo.BindPhoneActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.ModifyPhoneActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.MyInfoActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdatePhone01Activity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdatePhone02Activity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdatePhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the bound phone (after a code or a password check), and binding a phone to a third-party account (a sign-in service that refuses). */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    /**
     * Sets the intent's component to the given screen class on the application context, keeping
     * any extras already put on it, and launches it through AppUser.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return AppUser.launch(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void newPhoneIsBoundFromTheProfile() throws Exception {
        // Two separate numbers are used so the held phone after the change can be told apart from
        // the one logged in with.
        String old = Member.newPhone(), fresh = Member.newPhone();
        AppUser.login(old);
        MyInfoActivity info = AppUser.launch(MyInfoActivity.class);
        Member.changePhone(info, old, fresh);
    }

    @Test
    public void modifyPhoneScreenVerifiesThenBindsTheNewPhone() throws Exception {
        String old = Member.newPhone(), fresh = Member.newPhone();
        AppUser.login(old);
        ModifyPhoneActivity modify = AppUser.launch(ModifyPhoneActivity.class);
        Member.type(modify, R.id.edit_phonenumber, old);
        // The code comes from Member.sendCode, given the resend button and the same number typed
        // above, and goes into the code field before next is tapped.
        Member.type(modify, R.id.edit_yzm, Member.sendCode(modify, R.id.bu_regetyzm, old));
        Member.tap(modify, R.id.tv_next);
        // Identity must be verified first; bindNewPhone then reuses the same phone and code fields
        // of this screen for the new number.
        AppUser.await(() -> "验证成功".equals(Member.lastToast()));
        bindNewPhone(modify, fresh);

        assertEquals(fresh, Member.held(Member.token()).get("phone").getAsString());
        // The screen masks the number as its first three digits, four asterisks and everything
        // from index 7, so 13900000031 reads 139****0031; the message prints every shown text if
        // the check fails.
        assertTrue(AppUser.shownTexts(modify.getWindow().getDecorView()).toString(),
                AppUser.shownTexts(modify.getWindow().getDecorView()).contains("当前号码为: " + fresh.substring(0, 3) + "****" + fresh.substring(7)));
    }

    @Test
    public void modifyPhoneScreenChecksThePasswordAndChangesNothing() throws Exception {
        String phone = Member.newPhone();
        String token = loginWithPassword(phone);
        ModifyPhoneActivity modify = AppUser.launch(ModifyPhoneActivity.class);
        // Switches the screen to password checking; from here the phone-number field takes the
        // password instead of a number.
        Member.tap(modify, R.id.tv_pwd_yz);
        // A wrong password goes in first so the error toast is seen before the right password is
        // tried.
        Member.type(modify, R.id.edit_phonenumber, "wrong666");
        Member.tap(modify, R.id.tv_next);
        AppUser.await(() -> "密码错误".equals(Member.lastToast()));
        assertEquals("密码错误", Member.lastToast());

        Member.type(modify, R.id.edit_phonenumber, "secret66");
        Member.tap(modify, R.id.tv_next);
        AppUser.await(() -> "验证成功".equals(Member.lastToast()));
        assertEquals("验证成功", Member.lastToast());
        // Password verification alone must leave the held phone unchanged, and the password set by
        // loginWithPassword must still work.
        assertEquals(phone, Member.held(token).get("phone").getAsString());
        assertTrue(Member.passwordWorks(phone, "secret66"));
    }

    @Test
    public void modifyPhoneScreenClosesOnDoneAfterTheChange() throws Exception {
        String old = Member.newPhone(), fresh = Member.newPhone();
        loginWithPassword(old);
        ModifyPhoneActivity modify = AppUser.launch(ModifyPhoneActivity.class);
        Member.tap(modify, R.id.tv_pwd_yz);
        Member.type(modify, R.id.edit_phonenumber, "secret66");
        Member.tap(modify, R.id.tv_next);
        AppUser.await(() -> "验证成功".equals(Member.lastToast()));
        bindNewPhone(modify, fresh);
        // A further tap on the same next button after the change is what finishes the screen.
        Member.tap(modify, R.id.tv_next);
        AppUser.await(modify::isFinishing);

        assertTrue("the done button closes the screen", modify.isFinishing());
    }

    /**
     * An account object in the form the bind screen reads from its info extra; the type value is
     * passed as it stands.
     */
    private static AliUserInfo.ResultBean thirdPartyAccount() {
        AliUserInfo.ResultBean account = new AliUserInfo.ResultBean();
        account.setOpenId("weibo-openid-1");
        account.setUserName("weibo user");
        account.setType(3);
        return account;
    }

    @Test
    public void bindingAThirdPartyAccountIsRefusedByTheSignInService() {
        String phone = Member.newPhone();
        // The account travels in the intent's info extra, and no login happens before binding.
        BindPhoneActivity bind = open(BindPhoneActivity.class, new Intent().putExtra("info", thirdPartyAccount()));
        Member.type(bind, R.id.edit_phonenumber, phone);
        Member.type(bind, R.id.edit_code, Member.sendCode(bind, R.id.tv_getcode, phone));
        Member.tap(bind, R.id.tv_binding);
        AppUser.await(() -> "第三方登录暂不可用".equals(Member.lastToast()));

        assertEquals("第三方登录暂不可用", Member.lastToast());
        // The refusal must leave no token behind.
        assertTrue(Member.token().isEmpty());
    }

    /** Logs the member in and sets the password "secret66"; the member's token. */
    private static String loginWithPassword(String phone) throws Exception {
        // The token is kept because the password is set straight through AppUser.oldApi with it,
        // not through a screen.
        String token = AppUser.login(phone);
        com.google.gson.JsonObject password = new com.google.gson.JsonObject();
        password.addProperty("password", "secret66");
        AppUser.oldApi(token, "user", "setPassWord", password);
        return token;
    }

    /** On the verified modify screen, binds the new phone with its code and waits for the change. */
    private static void bindNewPhone(ModifyPhoneActivity modify, String fresh) throws Exception {
        // Types the new number into the same field the verification step used.
        Member.type(modify, R.id.edit_phonenumber, fresh);
        Member.type(modify, R.id.edit_yzm, Member.sendCode(modify, R.id.bu_regetyzm, fresh));
        Member.tap(modify, R.id.tv_next);
        // Returns only once the change toast shows, so callers can read the held phone right
        // after.
        AppUser.await(() -> "修改成功".equals(Member.lastToast()));
    }
}
