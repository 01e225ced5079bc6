package com.pelvalin.model.pelvalin.lists;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/**
 * Test helper: a member logged in through the login screen, who gets things into the stand-in the
 * way the app's other screens send them (the old API's collect, the order form), so that the
 * member's lists have something to show.
 */
final class Patron {

    private final String token;

    private Patron(String token) {
        this.token = token;
    }

    static Patron login(String phone) {
        return new Patron(AppUser.login(phone));
    }

    /** Collects a goods item, as the goods details screen does. */
    void collect(String goodsId) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("tzwCollectionType", "1");
        params.addProperty("tzwCollectionPid", goodsId);
        AppUser.oldApi(token, "tzwCollection", "clickCollection", params);
    }

    /** Orders one piece of a specification with a new address, as the order form does; returns the order's uuid. */
    String order(String goods, String spec) throws IOException {
        return AppUser.order(token, goods, spec, AppUser.addAddress(token, "李四", "13900000000")).get("serOrderUuid").getAsString();
    }

    /** Launches a screen from its own intent, as its callers open it. */
    static <T extends Activity> T open(Class<T> cls) {
        T activity = AppUser.launch(cls);
        AppUser.idle(500);
        return activity;
    }

    /** What the screen shows. */
    static List<String> texts(Activity activity) {
        return AppUser.shownTexts(activity.getWindow().getDecorView());
    }

    /** What the screen shows once it shows this text (its answer came). */
    static List<String> texts(Activity activity, String awaited) {
        AppUser.await(() -> texts(activity).contains(awaited));
        return texts(activity);
    }

    /** What the latest shown dialog of this class shows. */
    static List<String> dialogTexts(Class<? extends Dialog> cls) {
        AppUser.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(cls::isInstance));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i))) return AppUser.shownTexts(shown.get(i).getWindow().getDecorView());
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }
}
