package com.pelvalin.model.pelvalin.cart;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Test helper for the cart tests: puts goods in the signed-in member's cart and reads the
 * stand-in's state through its HTTP API, and follows the screens the app opens.
 */
final class Shopper {

    private Shopper() {}

    /** Adds a specification of a goods to the cart, as the goods screen's "add to cart" does. */
    static void addToCart(String goods, String spec, int quantity) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("fkGoods", goods);
        body.addProperty("specificationUuid", spec);
        body.addProperty("quantity", quantity);
        answer(AppUser.post(token(), "shoppingCarManagement/shoppingCar/add/", body));
    }

    /** Adds an address for the member through the old address API, as the address form does. */
    static void addAddress(String name, String phone) throws IOException {
        AppUser.addAddress(token(), name, phone);
    }

    /** The member's addresses as the stand-in holds them. */
    static JsonArray addresses() throws IOException {
        return AppUser.oldApi(token(), "address", "getMyAddress", new JsonObject()).getAsJsonObject("result").getAsJsonArray("addressList");
    }

    /** Orders one piece of a goods to the member's default address, as the order form submits it; the new order. */
    static JsonObject order(String goods, String spec) throws IOException {
        return AppUser.order(token(), goods, spec, addresses().get(0).getAsJsonObject().get("uuid").getAsString());
    }

    /** The "data" of the stand-in's answer to a GET of the path, as the signed-in member. */
    static JsonObject get(String path) throws IOException {
        return answer(AppUser.get(token(), path));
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
    static <T extends Activity> T next() {
        return AppUser.launch(AppUser.started(null));
    }

    /** Taps a form's address field and picks the member's first address on the list it opens. */
    static void chooseAddress(View field) {
        field.performClick();
        RecyclerView list = ((AddressListActivity) next()).findViewById(R.id.address_list);
        AppUser.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.rl_viewgroup).performClick();
        AppUser.idle(300);
    }

    private static String token() {
        return UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication());
    }

    private static JsonObject answer(JsonObject o) {
        if (!o.has("code") || o.get("code").getAsInt() != 10000) throw new AssertionError("the stand-in refused: " + o);
        return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
    }
}
