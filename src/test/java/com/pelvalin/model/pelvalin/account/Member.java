package com.pelvalin.model.pelvalin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdatePhone01Activity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdatePhone02Activity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.UpdatePhoneActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test helper for the account tests: fresh phone numbers, waiting for answers, and reading what the
 * stand-in holds for a member through its "user" API.
 */
final class Member {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private Member() {}

    /** A phone number no member has used yet. */
    static String newPhone() {
        return "139" + String.format("%08d", NEXT.incrementAndGet() % 100_000_000);
    }

    static void tap(Activity screen, int id) {
        AppUser.tap(screen.findViewById(id));
    }

    static void tap(Dialog dialog, int id) {
        AppUser.tap(dialog.findViewById(id));
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String token() {
        return UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication());
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the screen's send-code button and waits for its answer (AppUser.sendCode); the code now "sent". */
    static String sendCode(Activity screen, int button, String phone) {
        return AppUser.sendCode(screen.findViewById(button), phone);
    }

    /** The screen the given one started last, launched, or null. */
    static Activity next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : AppUser.launch(next);
    }

    /** The member the stand-in holds for this token, or null when it does not know the token. */
    static JsonObject held(String token) throws IOException {
        JsonObject answer = AppUser.oldApi(token, "user", "getUserMessage", new JsonObject());
        return answer.getAsJsonObject("status").get("code").getAsInt() == 200 ? answer.getAsJsonObject("result") : null;
    }

    /** True when the stand-in lets this phone log in with this password. */
    static boolean passwordWorks(String phone, String password) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        params.addProperty("passWord", password);
        return AppUser.oldApi(null, "user", "userPhoneLogin", params).getAsJsonObject("status").get("code").getAsInt() == 200;
    }

    /** From the profile's phone row through the three phone change steps to the new phone; the stand-in then holds it. */
    static void changePhone(Activity profile, String old, String fresh) throws IOException {
        tap(profile, R.id.rl_user_phonenumber);
        Activity update = next(profile);
        assertTrue(String.valueOf(update), update instanceof UpdatePhoneActivity);
        tap(update, R.id.tv_update);
        Activity step1 = next(update);
        assertTrue(String.valueOf(step1), step1 instanceof UpdatePhone01Activity);
        type(step1, R.id.edit_code, sendCode(step1, R.id.tv_getcode, old));
        tap(step1, R.id.tv_update);
        AppUser.await(step1::isFinishing);
        Activity step2 = next(step1);
        assertTrue(String.valueOf(step2), step2 instanceof UpdatePhone02Activity);
        type(step2, R.id.edit_phonenumber, fresh);
        type(step2, R.id.edit_code, sendCode(step2, R.id.tv_getcode, fresh));
        tap(step2, R.id.tv_binding);
        AppUser.await(step2::isFinishing);

        assertEquals("修改成功", lastToast());
        assertEquals(fresh, held(token()).get("phone").getAsString());
    }
}
