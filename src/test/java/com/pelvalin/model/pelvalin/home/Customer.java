package com.pelvalin.model.pelvalin.home;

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
 * A member who logged in through the login screen and places orders through the stand-in's HTTP
 * API the way the order form does (an address, then "zara_add_order").
 */
final class Customer {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String token;
    private final String address;

    private Customer(String token, String address) {
        this.token = token;
        this.address = address;
    }

    static Customer login(String phone) throws IOException {
        AppUser.login(phone);
        String token = UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication());
        JsonObject params = new JsonObject();
        params.addProperty("userName", "李四");
        params.addProperty("phone", phone);
        params.addProperty("addressStr", "北京市 朝阳区");
        params.addProperty("addressDetail", "建国路 8 号");
        params.addProperty("state", "1");
        JsonObject call = new JsonObject();
        call.addProperty("method", "addMyAddress");
        call.addProperty("token", token);
        call.add("params", params);
        JsonObject body = new JsonObject();
        body.addProperty("data", call.toString());
        JsonObject answer = post("tzw/tzwAddress!request.action", body, token);
        return new Customer(token, answer.getAsJsonObject("result").get("uuid").getAsString());
    }

    /**
     * Places an unpaid order for one piece of the first of these goods / specification pairs the
     * stand-in still has in stock (other tests buy from the same small stock); returns its uuid.
     */
    String orderAnyOf(String... goodsAndSpecs) throws IOException {
        for (int i = 0; i + 1 < goodsAndSpecs.length; i += 2) {
            JsonObject body = new JsonObject();
            body.addProperty("carType", "0");
            body.addProperty("fkGoods", goodsAndSpecs[i]);
            body.addProperty("specificationUuid", goodsAndSpecs[i + 1]);
            body.addProperty("quantity", 1);
            body.addProperty("serOrderAddressId", address);
            JsonObject answer = post("orderManagement/ordOrder/zara_add_order", body, token);
            if (answer.get("code").getAsInt() == 200) {
                return answer.getAsJsonObject("detail").getAsJsonObject("data").get("serOrderUuid").getAsString();
            }
        }
        throw new AssertionError("none of the goods is in stock");
    }

    /** Cancels an unpaid order, which gives its goods back to the stock. */
    void cancel(String order) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("orderUuid", order);
        post("orderManagement/ordOrder/cancel", body, token);
    }

    private static JsonObject post(String path, JsonObject body, String token) throws IOException {
        Request request = new Request.Builder().url(AppUser.SERVER.baseUrl() + path).header("Token", token)
                .post(RequestBody.create(JSON, body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
