package com.pelvalin.model.pelvalin.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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

    /** Runs the main looper until the condition holds (or about 5 seconds pass). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppUser.idle(50);
        }
    }

    /**
     * Taps a view as a user would, one tap at a time: ButterKnife's click debouncing keeps a static
     * "enabled" flag that a test ending right after a tap leaves off (its re-enabling post is dropped
     * with the looper), so it is set back first, and the looper runs after the tap.
     */
    static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void tap(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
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

    /** Waits for the code the stand-in "sent" to this phone. */
    static String codeFor(String phone) {
        waitFor(() -> AppUser.SERVER.lastCode(phone) != null);
        return AppUser.SERVER.lastCode(phone);
    }

    /** The screen the given one started last, launched, or null. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        return AppUser.launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** Calls a method of the stand-in's "user" API as the app does; the whole answer. */
    static JsonObject call(String method, String token, JsonObject params) throws IOException {
        JsonObject inner = new JsonObject();
        inner.addProperty("method", method);
        if (token != null) {
            inner.addProperty("token", token);
        }
        inner.add("params", params);
        JsonObject body = new JsonObject();
        body.addProperty("data", inner.toString());
        Request request = new Request.Builder()
                .url(AppUser.SERVER.baseUrl() + "tzw/user!request.action")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The member the stand-in holds for this token, or null when it does not know the token. */
    static JsonObject held(String token) throws IOException {
        JsonObject answer = call("getUserMessage", token, new JsonObject());
        return answer.getAsJsonObject("status").get("code").getAsInt() == 200 ? answer.getAsJsonObject("result") : null;
    }

    /** True when the stand-in lets this phone log in with this password. */
    static boolean passwordWorks(String phone, String password) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        params.addProperty("passWord", password);
        return call("userPhoneLogin", null, params).getAsJsonObject("status").get("code").getAsInt() == 200;
    }
}
