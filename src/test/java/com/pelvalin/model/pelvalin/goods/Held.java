package com.pelvalin.model.pelvalin.goods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the server stand-in now holds for the signed-in member, read through its API with the member's token. */
final class Held {

    private Held() {
    }

    private static JsonObject post(String path, JsonObject body) throws IOException {
        Request request = new Request.Builder().url(AppUser.SERVER.baseUrl() + path)
                .header("Token", UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication()))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The cart, one "goods uuid / specification uuid x count" a line. */
    static List<String> cart() throws IOException {
        JsonArray rows = post("shoppingCarManagement/shoppingCar/list", new JsonObject())
                .getAsJsonObject("data").getAsJsonArray("list");
        List<String> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            out.add(o.get("gooGoodsUuid").getAsString() + " / " + o.get("specificationUuid").getAsString() + " x" + o.get("count").getAsString());
        }
        return out;
    }

    /** The names of the coupons the member holds, unused. */
    static List<String> coupons() throws IOException {
        JsonArray rows = post("memberManagement/memTicket/list", new JsonObject())
                .getAsJsonObject("data").getAsJsonArray("domainList");
        List<String> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(e.getAsJsonObject().get("serTicketPrimaryName").getAsString());
        }
        return out;
    }

    /** The names of the goods the member collected. */
    static List<String> collections() throws IOException {
        JsonObject call = new JsonObject();
        call.addProperty("method", "getMyCollection");
        call.addProperty("token", UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication()));
        call.add("params", new JsonObject());
        JsonObject body = new JsonObject();
        body.addProperty("data", call.toString());
        JsonArray rows = post("tzw/tzwCollection!request.action", body).getAsJsonObject("result").getAsJsonArray("myCollectionList");
        List<String> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(e.getAsJsonObject().get("itemName").getAsString());
        }
        return out;
    }

    /** The page a web view shows, as the stand-in serves it. */
    static String page(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
