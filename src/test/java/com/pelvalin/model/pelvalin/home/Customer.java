package com.pelvalin.model.pelvalin.home;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;

import java.io.IOException;

/**
 * A member who logged in through the login screen and places orders through the stand-in's HTTP
 * API the way the order form does (an address, then "zara_add_order").
 */
final class Customer {

    private final String token;
    private final String address;

    private Customer(String token, String address) {
        this.token = token;
        this.address = address;
    }

    static Customer login(String phone) throws IOException {
        String token = AppUser.login(phone);
        return new Customer(token, AppUser.addAddress(token, "李四", phone));
    }

    /**
     * Places an unpaid order for one piece of the first of these goods / specification pairs the
     * stand-in still has in stock (other tests buy from the same small stock); returns its uuid.
     */
    String orderAnyOf(String... goodsAndSpecs) throws IOException {
        for (int i = 0; i + 1 < goodsAndSpecs.length; i += 2) {
            JsonObject order = AppUser.order(token, goodsAndSpecs[i], goodsAndSpecs[i + 1], address);
            if (order != null) {
                return order.get("serOrderUuid").getAsString();
            }
        }
        throw new AssertionError("none of the goods is in stock");
    }

    /** Cancels an unpaid order, which gives its goods back to the stock. */
    void cancel(String order) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("orderUuid", order);
        AppUser.post(token, "orderManagement/ordOrder/cancel", body);
    }
}
