package com.pelvalin.model.pelvalin.vip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test helper: a member logged in through the login screen, who gets a received order into the
 * stand-in the way the order screens send it, and who taps and follows screens as a user does.
 */
final class Guest {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private final String token;

    private Guest(String token) {
        this.token = token;
    }

    static Guest login(String phone) {
        AppUser.login(phone);
        return new Guest(UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication()));
    }

    /**
     * Orders one piece of a specification with a new address as the order form does; the provider
     * pays it, the warehouse ships it and the member confirms its receipt. Returns the order's uuid.
     */
    String receivedOrder(String goods, String spec) throws IOException {
        JsonObject address = new JsonObject();
        address.addProperty("userName", "周八");
        address.addProperty("phone", "13900000000");
        address.addProperty("addressStr", "杭州市 西湖区");
        address.addProperty("addressDetail", "文三路 8 号");
        address.addProperty("state", "1");
        JsonObject call = new JsonObject();
        call.addProperty("method", "addMyAddress");
        call.addProperty("token", token);
        call.add("params", address);
        JsonObject wrapped = new JsonObject();
        wrapped.addProperty("data", call.toString());
        String addressId = post("tzw/tzwAddress!request.action", wrapped).getAsJsonObject("result").get("uuid").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("carType", "0");
        body.addProperty("fkGoods", goods);
        body.addProperty("specificationUuid", spec);
        body.addProperty("quantity", 1);
        body.addProperty("serOrderAddressId", addressId);
        String order = post("orderManagement/ordOrder/zara_add_order", body).getAsJsonObject("detail").getAsJsonObject("data")
                .get("serOrderUuid").getAsString();
        AppUser.SERVER.setPaid(order);
        AppUser.SERVER.ship(order);
        JsonObject receive = new JsonObject();
        receive.addProperty("orderUuid", order);
        post("orderManagement/ordOrder/receive_goods", receive);
        return order;
    }

    private JsonObject post(String path, JsonObject body) throws IOException {
        Request request = new Request.Builder().url(AppUser.SERVER.baseUrl() + path).header("Token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Taps a view as a user would. ButterKnife's click debouncing and the app's AntiShake keep
     * static state that an earlier tap leaves behind: it is set back first, then the looper runs.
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
        AppUser.idle(500);
    }

    /** Opens the screen of this class the app started last (screens started before it are passed over). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next = null;
        for (Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); started != null;
             started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (started.getComponent() != null && expected.getName().equals(started.getComponent().getClassName())) next = started;
        }
        if (next == null) throw new AssertionError("expected " + expected.getSimpleName() + " to start");
        T activity = AppUser.launch(expected, next);
        AppUser.idle(700);
        return activity;
    }

    /**
     * Takes a main screen the test opened off the app's bus: a live one keeps hearing its
     * messages, and a later test's "to the mall" would switch its tabs too.
     */
    static void close(Activity main) {
        ((MainActivity2) main).getPresenter().onDestroy();
    }

    /** What the screen shows. */
    static List<String> texts(Activity activity) {
        return AppUser.shownTexts(activity.getWindow().getDecorView());
    }

    /** The latest dialog, which must be showing. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog shown");
        return dialog;
    }
}
