package com.pelvalin.model.pelvalin.draw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: a member logged in through the login screen, who reads and changes the stand-in
 * the way the app's other screens do (sign-in, the order form), and taps through the draw screens.
 */
public final class Drawer {

    final String token;

    private Drawer(String token) {
        this.token = token;
    }

    public static Drawer login(String phone) {
        return new Drawer(AppUser.login(phone));
    }

    /** Registers a phone with the stand-in as the login screen does on another device, without logging in here. */
    static void register(String phone) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        AppUser.oldApi(null, "user", "getPhoneCode", params);
        params.addProperty("code", AppUser.SERVER.lastCode(phone));
        AppUser.oldApi(null, "user", "phoneCodeLogin", params);
    }

    /** Signs in for the day, as the sign button does: the stand-in gives a free draw ticket. */
    public void signIn() throws IOException {
        AppUser.oldApi(token, "user", "userSign", new JsonObject());
    }

    /** Joins a free draw, as the draw details screen does; returns the number handed out. */
    public String joinFree(String draw) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("drawId", draw);
        return AppUser.oldApi(token, "tzwDraw", "getFreeRandom", params).getAsJsonObject("result").get("number").getAsString();
    }

    /** The draw's details as the stand-in gives them to this member (numbers held, points left). */
    JsonObject draw(String draw) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("itemId", draw);
        return AppUser.oldApi(token, "tzwItem", "getItemDetail", params).getAsJsonObject("result");
    }

    /** Orders one piece of a specification with a new address, as the order form does; returns the order's uuid. */
    String order(String goods, String spec) throws IOException {
        return AppUser.order(token, goods, spec, AppUser.addAddress(token, "王五", "13900000000")).get("serOrderUuid").getAsString();
    }

    /** Launches a screen from this intent and lets it load and lay out. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = AppUser.launch(cls, intent);
        settle(activity.getWindow().getDecorView());
        return activity;
    }

    static Intent intent(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Opens the screen of this class the app starts next, as the user is taken to it. */
    static <T extends Activity> T follow(Class<T> expected) {
        return open(expected, AppUser.started(expected));
    }

    /** Taps a view as a user would and lets the screen lay out and draw. */
    static void tap(View view) {
        AppUser.tap(view);
        settle(view.getRootView());
    }

    /** Lets answers arrive and the screen lay out and draw, with the clock moving on a little. */
    static void settle(View decor) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888));
        for (int round = 0; round < 3; round++) {
            AppUser.idle(200);
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                decor.draw(canvas);
            }
        }
    }

    /** The latest shown dialog of this class (waiting for it). */
    static <T extends Dialog> T dialog(Class<T> cls) {
        AppUser.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> cls.isInstance(d) && d.isShowing()));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) return cls.cast(shown.get(i));
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    /** The page of the draw lists screen that is shown. */
    static View page(FragmentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.workcash_viewpage);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().getParent() == pager && f.isMenuVisible()) return f.getView();
        }
        throw new AssertionError("no page shown");
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppUser.shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** What a view shows, as text, once it shows all these (their answers came). */
    static String texts(View view, String... awaited) {
        AppUser.await(() -> Arrays.stream(awaited).allMatch(AppUser.shownTexts(view).toString()::contains));
        return AppUser.shownTexts(view).toString();
    }
}
