/*
 * Reaches the member's own screens as a user would: open the app, tap the member tab, tap the
 * clickable header around the name for the profile, then launch each screen the previous one
 * started. The main activity is kept in a field so the @After step can call its presenter's
 * onDestroy. Results are also checked with the server through Member.passwordWorks and
 * Member.held.
 */
package com.pelvalin.model.pelvalin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myinfo.ModifyPwdActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.MyInfoActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.SetPwdActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdatePhone01Activity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdatePhone02Activity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdatePhoneActivity;
import com.pelvalin.model.pelvalin.ui.user.setup.AccountBindingActivity;
import com.pelvalin.model.pelvalin.ui.user.setup.SetUpActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.widget.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The member's own screens reached from the main screen's member tab: password, phone and account binding. */
@RunWith(RobolectricTestRunner.class)
public class MemberTabTest {

    private Activity main;

    @After
    public void closeMain() {
        // main stays null when a test fails before memberTab runs, and the guard keeps this
        // cleanup from throwing then.
        if (main != null) ((MainActivity2) main).getPresenter().onDestroy();
    }

    /** Opens the app on its member tab, once the tab shows its answer (the rows of its list). */
    private View memberTab() throws Exception {
        main = AppUser.openApp();
        AppUser.tap(main.findViewById(R.id.tab_user));
        ListView rows = main.findViewById(R.id.list_operation);
        // The list is filled from a server answer, so the tab counts as ready only once it has
        // rows.
        AppUser.await(() -> rows.getCount() > 0);
        return main.getWindow().getDecorView();
    }

    /** Taps the member's name at the top of the member tab: the profile screen. */
    private MyInfoActivity profile() {
        View header = main.findViewById(R.id.tv_user_name);
        while (!header.hasOnClickListeners()) header = (View) header.getParent();
        AppUser.tap(header);
        return AppUser.launch(AppUser.started(MyInfoActivity.class));
    }

    private static <T extends Activity> T follow(Class<T> screen) {
        return AppUser.launch(AppUser.started(screen));
    }

    @Test
    public void passwordAlreadySetIsChangedAndTheNewOneLogsIn() throws Exception {
        String phone = Member.newPhone();
        JsonObject set = new JsonObject();
        set.addProperty("password", "first11");
        // AppUser.login returns the new token, used at once to set a first password, so the
        // profile's password row opens ModifyPwdActivity rather than SetPwdActivity.
        AppUser.oldApi(AppUser.login(phone), "user", "setPassWord", set);
        memberTab();
        // Waits until the stored user info marks the password as set (1) before the profile row is
        // tapped.
        AppUser.await(() -> UserInfoUtils.getUserInfo(main).getIsSetPassWord() == 1);
        MyInfoActivity info = profile();
        Member.tap(info, R.id.rl_update_pwd);
        ModifyPwdActivity modify = follow(ModifyPwdActivity.class);
        Member.type(modify, R.id.edit_old_pwd, "first11");
        Member.type(modify, R.id.edit_pwd, "second22");
        Member.type(modify, R.id.edit_new_pwd, "second22");
        Member.tap(modify, R.id.btn_save);
        AppUser.await(modify::isFinishing);

        assertEquals("修改成功", Member.lastToast());
        // Both passwords are tried against the server's phone login, showing the new one replaced
        // the old.
        assertTrue(Member.passwordWorks(phone, "second22"));
        assertFalse(Member.passwordWorks(phone, "first11"));
    }

    @Test
    public void phoneIsChangedAfterAPasswordIsSet() throws Exception {
        String old = Member.newPhone(), fresh = Member.newPhone();
        AppUser.login(old);
        memberTab();
        MyInfoActivity info = profile();
        Member.tap(info, R.id.rl_update_pwd);
        SetPwdActivity pwd = follow(SetPwdActivity.class);
        Member.type(pwd, R.id.edit_pwd, "secret33");
        Member.type(pwd, R.id.edit_new_pwd, "secret33");
        Member.tap(pwd, R.id.btn_save);
        AppUser.await(pwd::isFinishing);
        assertEquals("设置成功", Member.lastToast());

        // The profile is opened again after the password is saved; Member.changePhone then walks
        // the three steps and asserts the server holds the new phone.
        info = profile();
        Member.changePhone(info, old, fresh);
    }

    @Test
    public void weiboBindingFromSettingsShowsTheRefusal() throws Exception {
        AppUser.login(Member.newPhone());
        ListView rows = memberTab().findViewById(R.id.list_operation);
        // Settings is taken as the last row, index count minus one; performItemClick needs its
        // child view as well as the position.
        int settings = rows.getCount() - 1;
        rows.performItemClick(rows.getChildAt(settings), settings, settings);
        SetUpActivity setup = follow(SetUpActivity.class);
        Member.tap(setup, R.id.rl_account_lock);
        AccountBindingActivity binding = follow(AccountBindingActivity.class);
        Member.tap(binding, R.id.rl_sina_binding);
        AppUser.await(() -> "授权失败".equals(Member.lastToast()));

        assertEquals("授权失败", Member.lastToast());
        assertFalse(((SwitchButton) binding.findViewById(R.id.sb_sina)).isChecked());
        assertFalse(((SwitchButton) binding.findViewById(R.id.sb_wx)).isChecked());
    }
}
