package com.pelvalin.model.pelvalin.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test helper for the cart tests: puts goods in the signed-in member's cart and reads the
 * stand-in's state through its HTTP API, and follows the screens the app opens.
 */
final class Shopper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private Shopper() {}

    /** Adds a specification of a goods to the cart, as the goods screen's "add to cart" does. */
    static void addToCart(String goods, String spec, int quantity) throws IOException {
        answer(post("shoppingCarManagement/shoppingCar/add/",
                "{\"fkGoods\":\"" + goods + "\",\"specificationUuid\":\"" + spec + "\",\"quantity\":" + quantity + "}"));
    }

    /** Adds an address for the member through the old address API, as the address form does. */
    static void addAddress(String name, String phone) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("userName", name);
        params.addProperty("phone", phone);
        params.addProperty("addressStr", "上海市 上海市 黄浦区 ");
        params.addProperty("addressDetail", "南京东路 1 号");
        params.addProperty("state", "1");
        address("addMyAddress", params);
    }

    /** The member's addresses as the stand-in holds them. */
    static JsonArray addresses() throws IOException {
        return address("getMyAddress", new JsonObject()).getAsJsonObject("result").getAsJsonArray("addressList");
    }

    private static JsonObject address(String method, JsonObject params) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("method", method);
        data.addProperty("token", token());
        data.add("params", params);
        JsonObject body = new JsonObject();
        body.addProperty("data", data.toString());
        return JsonParser.parseString(post("tzw/address!request.action", body.toString())).getAsJsonObject();
    }

    /** Orders one piece of a goods to the member's default address, as the order form submits it; the new order. */
    static JsonObject order(String goods, String spec) throws IOException {
        String address = addresses().get(0).getAsJsonObject().get("uuid").getAsString();
        JsonObject o = JsonParser.parseString(post("orderManagement/ordOrder/zara_add_order/",
                "{\"carType\":\"0\",\"fkGoods\":\"" + goods + "\",\"specificationUuid\":\"" + spec
                        + "\",\"quantity\":1,\"serOrderAddressId\":\"" + address + "\"}")).getAsJsonObject();
        return o.getAsJsonObject("detail").getAsJsonObject("data");
    }

    /** The "data" of the stand-in's answer to a GET of the path, as the signed-in member. */
    static JsonObject get(String path) throws IOException {
        Request request = new Request.Builder().url(AppUser.SERVER.baseUrl() + path).header("Token", token()).build();
        return answer(call(request));
    }

    /** The signed-in member's cart. */
    static JsonObject cart() throws IOException {
        return get("shoppingCarManagement/shoppingCar/list?pageNumber=1&pageSize=50");
    }

    /** The signed-in member's sale orders, latest first. */
    static JsonObject orders() throws IOException {
        return get("orderManagement/ordOrder/get_my_order_list?serOrderType=2&serOrderStatus=5&pageSize=50");
    }

    /** The next screen the app started, launched as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() throws ClassNotFoundException {
        Intent intent = null;
        for (int i = 0; i < 400 && intent == null; i++) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) AppUser.idle(50);
        }
        if (intent == null) throw new AssertionError("no screen was opened");
        return AppUser.launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Forgets the screens started so far. */
    static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The shown view whose text is the given one. */
    static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String token() {
        return UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication());
    }

    private static String post(String path, String body) throws IOException {
        return call(new Request.Builder().url(AppUser.SERVER.baseUrl() + path).header("Token", token())
                .post(RequestBody.create(JSON, body)).build());
    }

    private static String call(Request request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static JsonObject answer(String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        if (!o.has("code") || o.get("code").getAsInt() != 10000) throw new AssertionError("the stand-in refused: " + json);
        return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
    }
}
