package com.pelvalin.model.pelvalin.lists;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Test helper: a member logged in through the login screen, who gets things into the stand-in the
 * way the app's other screens send them (the old API's collect, the order form), so that the
 * member's lists have something to show.
 */
final class Patron {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private final String token;

    private Patron(String token) {
        this.token = token;
    }

    static Patron login(String phone) {
        AppUser.login(phone);
        return new Patron(UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication()));
    }

    /** Collects a goods item, as the goods details screen does. */
    void collect(String goodsId) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("tzwCollectionType", "1");
        params.addProperty("tzwCollectionPid", goodsId);
        oldApi("tzwCollection", "clickCollection", params);
    }

    /** Orders one piece of a specification with a new address, as the order form does; returns the order's uuid. */
    String order(String goods, String spec) throws IOException {
        JsonObject address = new JsonObject();
        address.addProperty("userName", "李四");
        address.addProperty("phone", "13900000000");
        address.addProperty("addressStr", "北京市 朝阳区");
        address.addProperty("addressDetail", "建国路 1 号");
        address.addProperty("state", "1");
        String addressId = oldApi("tzwAddress", "addMyAddress", address).getAsJsonObject("result").get("uuid").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("carType", "0");
        body.addProperty("fkGoods", goods);
        body.addProperty("specificationUuid", spec);
        body.addProperty("quantity", 1);
        body.addProperty("serOrderAddressId", addressId);
        return post("orderManagement/ordOrder/zara_add_order", body).getAsJsonObject("detail").getAsJsonObject("data")
                .get("serOrderUuid").getAsString();
    }

    private JsonObject oldApi(String file, String method, JsonObject params) throws IOException {
        JsonObject call = new JsonObject();
        call.addProperty("method", method);
        call.addProperty("token", token);
        call.add("params", params);
        JsonObject body = new JsonObject();
        body.addProperty("data", call.toString());
        return post("tzw/" + file + "!request.action", body);
    }

    private JsonObject post(String path, JsonObject body) throws IOException {
        Request request = new Request.Builder().url(AppUser.SERVER.baseUrl() + path).header("Token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Taps a view as a user would, one tap at a time. ButterKnife's click debouncing and the app's
     * AntiShake keep static state that a previous test (or a tap a moment ago) leaves behind: it
     * is set back first, then the looper runs after the tap.
     */
    static void tap(View view) {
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
        view.performClick();
        AppUser.idle(300);
    }

    /** Launches a screen from its own intent, as its callers open it. */
    static <T extends Activity> T open(Class<T> cls) {
        T activity = AppUser.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
        AppUser.idle(500);
        return activity;
    }

    /** What the screen shows. */
    static List<String> texts(Activity activity) {
        return AppUser.shownTexts(activity.getWindow().getDecorView());
    }

    /** What the latest shown dialog of this class shows. */
    static List<String> dialogTexts(Class<? extends Dialog> cls) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i))) return AppUser.shownTexts(shown.get(i).getWindow().getDecorView());
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }
}
