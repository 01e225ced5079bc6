package com.pelvalin.model.pelvalin.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.adapter.PagerAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a member who logged in through the login screen and places orders through the
 * stand-in's HTTP API the way the order form does (an address, then "zara_add_order").
 */
final class Buyer {

    private final String token;
    private final String address;

    private Buyer(String token, String address) {
        this.token = token;
        this.address = address;
    }

    /** Logs in as this phone through the login screen and saves a delivery address. */
    static Buyer login(String phone) throws IOException {
        String token = AppUser.login(phone);
        return new Buyer(token, AppUser.addAddress(token, "张三", phone));
    }

    /** Places an order for one piece of the goods' specification; returns the order's uuid. */
    String order(String goods, String spec) throws IOException {
        return AppUser.order(token, goods, spec, address).get("serOrderUuid").getAsString();
    }

    /** Places an order for this many pieces of the goods' specification; returns the order's uuid. */
    String order(String goods, String spec, int count) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("carType", "0");
        body.addProperty("fkGoods", goods);
        body.addProperty("specificationUuid", spec);
        body.addProperty("quantity", count);
        body.addProperty("serOrderAddressId", address);
        return AppUser.post(token, "orderManagement/ordOrder/zara_add_order", body)
                .getAsJsonObject("detail").getAsJsonObject("data").get("serOrderUuid").getAsString();
    }

    /** An order the payment provider paid and the warehouse shipped. */
    String shippedOrder(String goods, String spec) throws IOException {
        String uuid = order(goods, spec);
        AppUser.SERVER.setPaid(uuid);
        AppUser.SERVER.ship(uuid);
        return uuid;
    }

    /** A shipped order whose receipt the member confirmed. */
    String receivedOrder(String goods, String spec) throws IOException {
        String uuid = shippedOrder(goods, spec);
        JsonObject body = new JsonObject();
        body.addProperty("orderUuid", uuid);
        AppUser.post(token, "orderManagement/ordOrder/receive_goods", body);
        return uuid;
    }

    /** The uuid of the order's first goods line. */
    String line(String order) throws IOException {
        return orderInfo(order).getAsJsonArray("orderDetailList").get(0).getAsJsonObject().get("uuid").getAsString();
    }

    /** Asks for after-sale service of a goods line, as the after-sale form does. */
    void applyAfterSale(String line, String type, String reason) throws IOException {
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(line);
        body.add("uuidList", ids);
        body.addProperty("serAfterSaleType", type);
        body.addProperty("serGoodsStatus", "AL_RECEIVE");
        body.addProperty("serUserReason", reason);
        AppUser.post(token, "afterSaleManagement/afterSale/apply_after_sale", body);
    }

    /** The goods line of a received order whose return (goods and money) the shop accepted. */
    String acceptedReturn(String goods, String spec) throws IOException {
        String line = line(receivedOrder(goods, spec));
        applyAfterSale(line, "GOODS_AND_MONEY", "QUALITY");
        AppUser.SERVER.shop().audit(line, true);
        return line;
    }

    /** The member's after-sale requests the stand-in holds, latest first. */
    JsonArray afterSales() throws IOException {
        return AppUser.get(token, "afterSaleManagement/afterSale/list").getAsJsonObject("data").getAsJsonArray("list");
    }

    /** The stand-in's view of an order (as the app reads it). */
    JsonObject orderInfo(String uuid) throws IOException {
        return AppUser.get(token, "orderManagement/ordOrder/info?orderDetailUuid=" + uuid).getAsJsonObject("data");
    }

    /**
     * Lets the screen's animations (a pager scrolling to its first tab) run to their end: the
     * clock moves on and frames are drawn, as on a device.
     */
    static void settle(Activity activity) {
        settle(activity.getWindow().getDecorView());
    }

    static void settle(Dialog dialog) {
        settle(dialog.getWindow().getDecorView());
    }

    private static void settle(View decor) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888));
        for (int round = 0; round < 6; round++) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                decor.draw(canvas);
            }
            AppUser.idle(250);
        }
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    /** What the screen shows once it is laid out and shows all these texts (their answers came). */
    static String shown(Activity activity, String... awaited) {
        settle(activity);
        await(activity.getWindow().getDecorView(), awaited);
        return AppUser.shownTexts(activity.getWindow().getDecorView()).toString();
    }

    /** Lets the app run until the view shows all these texts. */
    private static void await(View view, String... awaited) {
        AppUser.await(() -> Arrays.stream(awaited).allMatch(AppUser.shownTexts(view).toString()::contains));
    }

    /** The latest shown dialog holding a view of this id, once it shows these texts (waiting for both: other pop-ups may show too). */
    static Dialog dialog(int id, String... awaited) {
        Dialog dialog = AppUser.shownDialog(id);
        await(dialog.getWindow().getDecorView(), awaited);
        return dialog;
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Opens a screen from its intent, as AppUser.launch does, and keeps it to be closed after the test. */
    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        OPENED.add(controller);
        AppUser.idle(300);
        return controller.get();
    }

    /**
     * Closes the screens the test opened, so that those still listening on the app's bus (the
     * pager screens) do not answer the next test's messages.
     */
    static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        OPENED.clear();
    }

    /**
     * Taps a tab of a pager screen (after another one, so the pager moves and loads it even when
     * its opening scroll already aimed there) and returns the page once it shows these texts.
     */
    static View tab(PagerActivity activity, String title, String... awaited) {
        ViewGroup tabs = activity.findViewById(R.id.side_normal);
        AppUser.withText(tabs, tabs.getChildAt(0) == AppUser.withText(tabs, title) ? ((TextView) tabs.getChildAt(1)).getText().toString()
                : ((TextView) tabs.getChildAt(0)).getText().toString()).performClick();
        AppUser.withText(tabs, title).performClick();
        settle(activity);
        await(currentPage(activity), awaited);
        return currentPage(activity);
    }

    /** The shown page of a pager screen. */
    static View currentPage(PagerActivity activity) {
        ViewPager pager = activity.findViewById(R.id.side_container);
        return ((PagerAdapter) pager.getAdapter()).getPager(pager.getCurrentItem()).getRootView();
    }

    /** Taps "confirm" on the check dialog the screen shows; the caller waits for what the screen shows of the answer. */
    static void confirm() {
        dialog(R.id.confirm).findViewById(R.id.confirm).performClick();
    }

    /**
     * Opens the screen of this class the app starts next (through startActivity; screens it
     * started before, such as the welcome coupons after logging in, are passed over) and lets it
     * load until it shows these texts.
     */
    static <T extends Activity> T follow(Class<T> expected, String... awaited) {
        T activity = launch(expected, AppUser.started(expected));
        shown(activity, awaited);
        return activity;
    }
}
