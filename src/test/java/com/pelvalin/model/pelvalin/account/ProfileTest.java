/*
 * Robolectric tests log in a fresh number, open the profile screen and follow its rows into the
 * nickname, gender, birthday, avatar and password flows. Each test checks both what the screen
 * shows and what Member.held reports for the token. Sub-screens are reached with Member.next on
 * the profile and must finish on their own before the asserts; reopening the profile afterwards
 * shows it reads the changed value back. Tests wait on a toast, a finishing screen or a shown
 * text, apart from the short idle before the avatar chooser's list is read.
 */
package com.pelvalin.model.pelvalin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myinfo.MyInfoActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.SelectSexActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.SetPwdActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdateNicknameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The member's profile screen and the nickname and gender screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Each call launches a new profile screen, which later asserts use to read values back after a
     * change.
     */
    private static MyInfoActivity openProfile() {
        return AppUser.launch(MyInfoActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheMemberTheStandInHolds() {
        String phone = Member.newPhone();
        AppUser.login(phone);
        MyInfoActivity info = openProfile();
        // Waits until the auth status field is filled before any field is read.
        AppUser.await(() -> !text(info, R.id.tv_auth_status).isEmpty());

        // For an 11-digit number such as 13900000031 the expected mask is 139****0031, and the
        // expected nickname is 会员 followed by the digits from index 7, here 会员0031.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(info, R.id.user_phonenumber));
        assertEquals("会员" + phone.substring(7), text(info, R.id.tv_nickname));
        // A new member is expected to show 男 and 未认证 without having set either.
        assertEquals("男", text(info, R.id.tv_user_sex));
        assertEquals("未认证", text(info, R.id.tv_auth_status));
    }

    @Test
    public void nicknameChangeIsHeldByTheStandIn() throws Exception {
        AppUser.login(Member.newPhone());
        MyInfoActivity info = openProfile();
        Member.tap(info, R.id.rl_user_nickname);
        // Member.next returns the screen the profile started; the instanceof check prints that
        // screen on a mismatch.
        Activity nick = Member.next(info);
        assertTrue(String.valueOf(nick), nick instanceof UpdateNicknameActivity);
        Member.type(nick, R.id.edit_nickname, "小白兔");
        // Tapping tv_draw_history saves the nickname, after which the screen finishes itself.
        Member.tap(nick, R.id.tv_draw_history);
        AppUser.await(nick::isFinishing);

        assertEquals("修改成功", Member.lastToast());
        assertEquals("小白兔", Member.held(Member.token()).get("userName").getAsString());
        assertEquals("小白兔", text(openProfile(), R.id.tv_nickname));
    }

    @Test
    public void genderChangeIsHeldByTheStandIn() throws Exception {
        AppUser.login(Member.newPhone());
        MyInfoActivity info = openProfile();
        Member.tap(info, R.id.rl_sex);
        Activity sex = Member.next(info);
        assertTrue(String.valueOf(sex), sex instanceof SelectSexActivity);
        ((RadioButton) sex.findViewById(R.id.rb_girl)).setChecked(true);
        AppUser.await(sex::isFinishing);

        // The second gender option is held as 2 and shown as 女 on a newly opened profile.
        assertEquals(2, Member.held(Member.token()).get("sex").getAsInt());
        assertEquals("女", text(openProfile(), R.id.tv_user_sex));
    }

    @Test
    public void birthdayIsHeldByTheStandIn() throws Exception {
        AppUser.login(Member.newPhone());
        MyInfoActivity info = openProfile();
        Member.tap(info, R.id.rl_account_birthday);
        DatePickerDialog picker = null;
        // Scans every dialog Robolectric recorded and keeps the last date picker; if none was
        // shown, updateDate fails with a NullPointerException.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof DatePickerDialog) picker = (DatePickerDialog) shown;
        }
        // Date picker months are zero-based, so month 2 is March and the expected text is
        // 1990-03-07.
        picker.updateDate(1990, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUser.await(() -> "1990-03-07".equals(text(info, R.id.tv_account_birthday)));

        assertEquals("1990-03-07", text(info, R.id.tv_account_birthday));
        assertEquals("1990-03-07", Member.held(Member.token()).get("birthDay").getAsString());
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndHeld() throws Exception {
        AppUser.login(Member.newPhone());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MyInfoActivity info = openProfile();
        Member.tap(info, R.id.rl_user_head);
        Dialog choose = AppUser.dialogWith(R.id.recyclerview);
        // A short idle lets the chooser list lay out its children before getChildAt is used.
        AppUser.idle(200);
        RecyclerView items = choose.findViewById(R.id.recyclerview);
        // The chooser's second row is expected to start the gallery for a result, whose intent the
        // next line takes.
        AppUser.tap(items.getChildAt(1));
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;

        // A small file in the cache directory serves as the chosen picture; only its path goes
        // back to the screen.
        File picture = new File(info.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Delivers the gallery result to the profile with the chosen media list under the picture
        // library's selection key.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        AppUser.await(() -> "修改成功".equals(Member.lastToast()));

        assertEquals("修改成功", Member.lastToast());
        String held = Member.held(Member.token()).get("picture").getAsString();
        // The held picture must be a URL under the server's upload path, showing the file was
        // uploaded before the profile kept it.
        assertTrue(held, held.startsWith(AppUser.SERVER.baseUrl() + "upload/"));
    }

    @Test
    public void passwordIsSetFromTheProfile() throws Exception {
        String phone = Member.newPhone();
        AppUser.login(phone);
        MyInfoActivity info = openProfile();
        // The row reads 设置密码 while no password is set and 修改密码 once one is, as the last assert
        // checks.
        assertEquals("设置密码", text(info, R.id.tv_pwds));
        Member.tap(info, R.id.rl_update_pwd);
        Activity pwd = Member.next(info);
        assertTrue(String.valueOf(pwd), pwd instanceof SetPwdActivity);
        Member.type(pwd, R.id.edit_pwd, "secret99");
        Member.type(pwd, R.id.edit_new_pwd, "secret99");
        Member.tap(pwd, R.id.btn_save);
        AppUser.await(pwd::isFinishing);

        assertEquals("设置成功", Member.lastToast());
        assertTrue(Member.passwordWorks(phone, "secret99"));
        assertEquals("修改密码", text(openProfile(), R.id.tv_pwds));
    }
}
