package com.pelvalin.model.pelvalin.goods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the server stand-in now holds for the signed-in member, read through its API with the member's token. */
final class Held {

    private Held() {
    }

    private static String token() {
        return UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication());
    }

    /** The cart, one "goods uuid / specification uuid x count" a line. */
    static List<String> cart() throws IOException {
        JsonArray rows = AppUser.post(token(), "shoppingCarManagement/shoppingCar/list", new JsonObject())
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
        JsonArray rows = AppUser.post(token(), "memberManagement/memTicket/list", new JsonObject())
                .getAsJsonObject("data").getAsJsonArray("domainList");
        List<String> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(e.getAsJsonObject().get("serTicketPrimaryName").getAsString());
        }
        return out;
    }

    /** The names of the goods the member collected. */
    static List<String> collections() throws IOException {
        JsonArray rows = AppUser.oldApi(token(), "tzwCollection", "getMyCollection", new JsonObject())
                .getAsJsonObject("result").getAsJsonArray("myCollectionList");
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
