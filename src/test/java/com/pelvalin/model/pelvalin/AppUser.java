package com.pelvalin.model.pelvalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvalin.model.pelvalin.config.BaseConfig;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.utils.DialogIntercept;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import shopserver.ShopServer;

/**
 * Test helper that opens the app as a user would: from the manifest's launcher, through the splash
 * (agreeing to the first-start notice and skipping the guide), to the main screen. Loading it starts
 * the shop server stand-in once and points the app's hosts at it.
 */
public final class AppUser {

    public static final ShopServer SERVER;

    private static final OkHttpClient HTTP = new OkHttpClient();

    static {
        try {
            SERVER = ShopServer.start();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty(BaseConfig.SERVER_PROPERTY, SERVER.baseUrl());
    }

    private AppUser() {}

    /** Pulls a refresh layout by dy: down from its top edge when dy is positive (a refresh), up from its bottom edge when negative (load more). */
    public static void pull(View layout, int dy) {
        float y = dy > 0 ? 20 : layout.getHeight() - 20;
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, Integer.signum(dy) * 40}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, move[0], layout.getWidth() / 2f, y + move[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Runs the main looper (and background answers) for about the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle(300);
        return controller.get();
    }

    /** Launches a screen from its own plain intent. */
    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Launches the screen an intent the app started names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher activity and follows the splash to the activity it opens. */
    @SuppressWarnings("unchecked")
    public static Activity openApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        forgetStarted();
        Activity splash = launch(cls, launch);
        Dialog notice = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DialogIntercept && d.getOwnerActivity() == splash && d.isShowing()).findFirst().orElse(null);
        if (notice != null) {
            notice.findViewById(R.id.tv_sure).performClick();
            idle(300);
        }
        View skip = splash.findViewById(R.id.tv_skip);
        // a skip tapped before the version check's answer only asks again and shows nothing: a user taps once more
        for (int i = 0; i < 3 && skip != null && skip.getVisibility() == View.VISIBLE && !splash.isFinishing(); i++) {
            skip.performClick();
            await(splash::isFinishing);
        }
        idle(100);
        Intent next = started(null);
        return launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** Runs the app until this holds, for up to 20 s (a loaded machine answers late). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(100);
        }
    }

    /** Runs the app until the stand-in's state passes this check (the app's request may come late). */
    public static void awaitHeld(Callable<Boolean> check) {
        await(() -> {
            try {
                return check.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The latest shown dialog holding a view of this id, or null (other pop-ups may show too). */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** The latest shown dialog holding a view of this id, waiting for it (a server answer may open it late). */
    public static Dialog shownDialog(int id) {
        await(() -> dialogWith(id) != null);
        Dialog dialog = dialogWith(id);
        if (dialog == null) throw new AssertionError("no dialog shown");
        return dialog;
    }

    /** Forgets the screens the app started so far. */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The intent of the latest screen of this class (any when null) the app started, later ones of other classes dropped; waits up to 40 s. */
    public static Intent started(Class<? extends Activity> cls) {
        for (int i = 0; i < 400; i++) {
            for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                 next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (cls == null || next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) return next;
            }
            idle(100);
        }
        throw new AssertionError(cls == null ? "no screen was opened" : "expected " + cls.getSimpleName() + " to start");
    }

    /** Taps a view as a user would, after setting back the repeated-tap guards earlier taps leave. */
    public static void tap(View view) {
        resetTaps();
        view.performClick();
        idle(500);
    }

    /** Sets back the repeated-tap guards (ButterKnife's, AntiShake's) that earlier taps leave. */
    public static void resetTaps() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastKey = AntiShake.class.getDeclaredField("lastKey");
            lastKey.setAccessible(true);
            lastKey.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a JSON body to a path of the stand-in as the member with this token (none when null); the parsed answer. */
    public static JsonObject post(String token, String path, JsonObject body) throws IOException {
        return call(token, new Request.Builder().url(SERVER.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())));
    }

    /** Gets a path of the stand-in as the member with this token; the parsed answer. */
    public static JsonObject get(String token, String path) throws IOException {
        return call(token, new Request.Builder().url(SERVER.baseUrl() + path));
    }

    private static JsonObject call(String token, Request.Builder request) throws IOException {
        if (token != null) request.header("Token", token);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Calls a method of the stand-in's old API ("tzw/FILE!request.action") as the app does; the parsed answer. */
    public static JsonObject oldApi(String token, String file, String method, JsonObject params) throws IOException {
        JsonObject call = new JsonObject();
        call.addProperty("method", method);
        if (token != null) call.addProperty("token", token);
        call.add("params", params);
        JsonObject body = new JsonObject();
        body.addProperty("data", call.toString());
        return post(token, "tzw/" + file + "!request.action", body);
    }

    /** Saves a new default address for the member, as the address form does; returns its uuid. */
    public static String addAddress(String token, String name, String phone) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("userName", name);
        params.addProperty("phone", phone);
        params.addProperty("addressStr", "上海市 上海市 黄浦区 ");
        params.addProperty("addressDetail", "南京东路 1 号");
        params.addProperty("state", "1");
        return oldApi(token, "tzwAddress", "addMyAddress", params).getAsJsonObject("result").get("uuid").getAsString();
    }

    /** Orders one piece of a specification to an address, as the order form does; the new order, or null when refused. */
    public static JsonObject order(String token, String goods, String spec, String address) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("carType", "0");
        body.addProperty("fkGoods", goods);
        body.addProperty("specificationUuid", spec);
        body.addProperty("quantity", 1);
        body.addProperty("serOrderAddressId", address);
        JsonObject answer = post(token, "orderManagement/ordOrder/zara_add_order", body);
        return answer.get("code").getAsInt() == 200 ? answer.getAsJsonObject("detail").getAsJsonObject("data") : null;
    }

    /**
     * Taps a send-code button and waits for the screen's own answer (its "验证码已发送" toast), not
     * only for the stand-in's code: a late answer would toast over the next step's, and a phone that
     * had a code before would give the old one. The code now "sent".
     */
    public static String sendCode(View button, String phone) {
        int toasts = ShadowToast.shownToastCount();
        resetTaps();
        button.performClick();
        await(() -> ShadowToast.shownToastCount() > toasts && String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        return SERVER.lastCode(phone);
    }

    /**
     * Logs in as a member the way a user does on the login screen: phone number, the verification
     * code the stand-in "sent", the agreement box, then the login button. A new phone registers.
     * Returns the member's token.
     */
    public static String login(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_phonenumber)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_code)).setText(sendCode(login.findViewById(R.id.bu_getyzm), phone));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.bu_login).performClick();
        for (int i = 0; i < 400 && UserInfoUtils.getUsertoken(login).isEmpty(); i++) {
            idle(50);
        }
        if (UserInfoUtils.getUsertoken(login).isEmpty()) {
            throw new AssertionError("login as " + phone + " failed");
        }
        return UserInfoUtils.getUsertoken(login);
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The shown TextView under a view whose text is this one, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void screenshot(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
