package com.pelvalin.model.pelvalin.vip;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;

import java.io.IOException;
import java.util.List;

/**
 * Test helper: a member logged in through the login screen, who gets a received order into the
 * stand-in the way the order screens send it, and who taps and follows screens as a user does.
 */
final class Guest {

    private final String token;

    private Guest(String token) {
        this.token = token;
    }

    static Guest login(String phone) {
        return new Guest(AppUser.login(phone));
    }

    /**
     * Orders one piece of a specification with a new address as the order form does; the provider
     * pays it, the warehouse ships it and the member confirms its receipt. Returns the order's uuid.
     */
    String receivedOrder(String goods, String spec) throws IOException {
        String order = AppUser.order(token, goods, spec, AppUser.addAddress(token, "周八", "13900000000")).get("serOrderUuid").getAsString();
        AppUser.SERVER.setPaid(order);
        AppUser.SERVER.ship(order);
        JsonObject receive = new JsonObject();
        receive.addProperty("orderUuid", order);
        AppUser.post(token, "orderManagement/ordOrder/receive_goods", receive);
        return order;
    }

    /** Opens the screen of this class the app starts next and lets it load until it shows these texts. */
    static <T extends Activity> T follow(Class<T> expected, String... awaited) {
        T activity = AppUser.launch(expected, AppUser.started(expected));
        AppUser.idle(700);
        AppUser.await(() -> texts(activity).containsAll(List.of(awaited)));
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
}
