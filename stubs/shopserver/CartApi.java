/*
 * Stand-in for the shop's HTTP API: the old cart API ("tzw/shoppingCar!request.action") of the
 * cart screen with its cash and points tabs (the member's cart grouped by brand, changed and
 * deleted in the same cart state as the newer cart API), and the old order confirmation
 * ("settlement_generate_order", "shop_now_generate_order", "buy_again") and creation
 * ("tzw/tzwOrder!request.action" addOrder) of the multi-order screen. Cash orders stay unpaid; a
 * points order (orderType 1) is paid with the member's points at once.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.Shop.Address;
import shopserver.Shop.CartItem;
import shopserver.Shop.Goods;
import shopserver.Shop.Line;
import shopserver.Shop.Member;
import shopserver.Shop.Order;
import shopserver.Shop.Spec;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Style;

final class CartApi {

    /** The business type of the goods on the points tab (the data file's "pointsGoods", priced in points). */
    static final String POINTS = "JIFEN";

    private CartApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();
        server.tzw("shoppingCar", "getMyCashShoppingCar", r -> list(shop, r, "XIAOSHOU"));
        server.tzw("shoppingCar", "getMyJifenShoppingCar", r -> list(shop, r, POINTS));
        server.tzw("shoppingCar", "changeCashCount", r -> changeCount(shop, r));
        server.tzw("shoppingCar", "changeJifenCount", r -> changeCount(shop, r));
        server.tzw("shoppingCar", "deleteCashShoppingCar", r -> delete(shop, r));
        server.tzw("shoppingCar", "deleteJifenShoppingCar", r -> delete(shop, r));

        server.route(Style.MS2, r -> confirmation(shop, r.need(), points(r, cartItems(shop, r))), "orderManagement/ordOrder/settlement_generate_order");
        server.route(Style.MS2, r -> {
            Goods g = GoodsApi.goods(shop, r.str("fkGoods"));
            Spec sp = g.firstSpec();
            List<Object[]> items = new ArrayList<>();
            items.add(new Object[]{g, sp, Math.max(1, r.num("quantity", 1)), null});
            return confirmation(shop, r.need(), points(r, items));
        }, "orderManagement/ordOrder/shop_now_generate_order");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            JsonArray ids = new JsonArray();
            for (Line l : shop.orderOf(m, r.str("orderUuid")).lines) ids.add(shop.addToCart(m, l.goods, l.spec, l.count).uuid);
            return J.o("shoppingCarUuidList", ids);
        }, "orderManagement/ordOrder/buy_again");
        server.tzw("order", "addOrder", r -> {
            Member m = r.need();
            Address a = shop.address(m, r.str("addressId"));
            List<Object[]> items = new ArrayList<>();
            List<String> carIds = new ArrayList<>();
            JsonElement lines = r.params.get("orderLineList");
            if (lines != null && lines.isJsonArray()) {
                for (JsonElement e : lines.getAsJsonArray()) {
                    CartItem c = shop.cartItem(m, e.getAsJsonObject().get("shoppingCarUuid").getAsString());
                    if (c == null) throw new Fail(400, "购物车商品已失效");
                    items.add(new Object[]{c.goods, c.spec, c.count});
                    carIds.add(c.uuid);
                }
            } else {
                Goods g = GoodsApi.goods(shop, r.str("itemId"));
                items.add(new Object[]{g, g.firstSpec(), Math.max(1, r.num("count", 1))});
            }
            boolean points = r.num("orderType", 2) == 1;
            for (Object[] it : items) if (points != POINTS.equals(((Goods) it[0]).business)) throw new Fail(400, points ? "该商品不能用积分兑换" : "积分商品请用积分兑换");
            Order o = points ? shop.pointsOrder(m, items, a, r.str("beizhu")) : shop.createOrder(m, items, a, null, r.str("beizhu"));
            shop.cart.removeIf(c -> carIds.contains(c.uuid));
            return J.o("order", J.o("uuid", o.uuid, "incrementId", String.valueOf(o.incrementId), "serOrderNo", o.no,
                    "serTotalFee", Views.money(o.total), "serOrderAddressId", a.uuid, "serMemo", o.memo));
        });
    }

    /** The cart items a confirmation is for: goods, specification, count, cart item. */
    private static List<Object[]> cartItems(Shop shop, Req r) {
        Member m = r.need();
        List<Object[]> items = new ArrayList<>();
        for (String id : r.list("shoppingCarItemUuidList")) {
            CartItem c = shop.cartItem(m, id);
            if (c == null) throw new Fail(400, "购物车商品已失效");
            items.add(new Object[]{c.goods, c.spec, c.count, c.uuid});
        }
        if (items.isEmpty()) throw new Fail(400, "请选择商品");
        return items;
    }

    /** The items of a confirmation for points ("shoppingCarType" POINTS), which must all be points goods. */
    private static List<Object[]> points(Req r, List<Object[]> items) {
        if (!"POINTS".equals(r.str("shoppingCarType"))) return items;
        for (Object[] it : items) if (!POINTS.equals(((Goods) it[0]).business)) throw new Fail(400, "该商品不能用积分兑换");
        return items;
    }

    /** CreateOrdersDetailsInfo.DetailBean: the lines by brand, the price area (in points for points goods) and the default address. */
    private static JsonObject confirmation(Shop shop, Member m, List<Object[]> items) {
        Map<String, JsonArray> brands = new LinkedHashMap<>();
        double total = 0;
        for (Object[] it : items) {
            Goods g = (Goods) it[0];
            int count = (Integer) it[2];
            double price = Shop.unitPrice(g);
            brands.computeIfAbsent(g.brand, b -> new JsonArray()).add(J.o("uuid", it[3], "count", String.valueOf(count),
                    "type", g.rent() ? "RENT" : POINTS.equals(g.business) ? "POINTS" : "CASH", "gooGoodsUuid", g.uuid, "gooGoodsName", g.name,
                    "gooGoodsIncrementId", String.valueOf(g.id), "gooGoodsDefaultImgUrl", shop.img(g.images.get(0)),
                    "gooGoodsCurrentPrice", Views.money(price)));
            total += price * count;
        }
        JsonArray brandList = new JsonArray();
        for (Map.Entry<String, JsonArray> e : brands.entrySet()) brandList.add(J.o("serBarndName", e.getKey(), "shoppingCarItemList", e.getValue()));
        return J.o("address", Views.address(shop.defaultAddress(m)), "brandList", brandList,
                "priceArea", J.o("serTotalPrice", Views.money(total), "activityRelief", "0", "deliverMethod", "快递配送",
                        "freight", "0", "discount", "0"));
    }

    /** CartGoodsInfo.ResultBean: the cart's items of one business type, grouped by brand (points goods in one group), a page of groups. */
    private static JsonObject list(Shop shop, Req r, String business) {
        Member m = r.need();
        Map<String, List<CartItem>> brands = new LinkedHashMap<>();
        // the points tab lists its first group only: its goods are one group, not one a brand
        for (CartItem c : shop.cartOf(m, business)) brands.computeIfAbsent(POINTS.equals(business) ? POINTS : c.goods.brand, b -> new ArrayList<>()).add(c);
        List<JsonObject> groups = new ArrayList<>();
        for (List<CartItem> items : brands.values()) {
            JsonArray rows = new JsonArray();
            for (CartItem c : items) {
                rows.add(J.o("uuid", c.uuid, "goodsIncrementId", String.valueOf(c.goods.id), "goodsUuid", c.goods.uuid,
                        "count", String.valueOf(c.count), "serGoodsBarndId", Views.brandId(c.goods), "serGoodsName", c.goods.name,
                        "serGoodsPricel", Views.money(Shop.unitPrice(c.goods)), "serGoodsStock", String.valueOf(c.spec.stock),
                        "serGoodsP2", shop.img(c.goods.images.get(0)), "serGoodsContent", c.spec.name));
            }
            CartItem first = items.get(0);
            groups.add(J.o("brandName", first.goods.brand, "brandNum", Views.brandId(first.goods), "brandUuid", Views.brandId(first.goods),
                    "shoppingCarItemList", rows));
        }
        int size = r.num("countPerPage", 5), page = r.num("currentPage", 1);
        return J.o("amount", groups.size(), "countPerPage", size, "currentPage", page,
                "pageCount", ListsApi.pages(groups, size), "shoppingCarList", J.slice(groups, page, size));
    }

    private static Object changeCount(Shop shop, Req r) {
        CartItem c = shop.cartItem(r.need(), r.str("carId"));
        if (c == null) throw new Fail(400, "购物车商品不存在");
        int count = r.num("count", c.count);
        if (count < 1) throw new Fail(400, "数量至少为1");
        if (count > c.spec.stock) throw new Fail(400, "库存不足");
        c.count = count;
        return null;
    }

    private static Object delete(Shop shop, Req r) {
        Member m = r.need();
        List<String> ids = r.list("carId");
        if (ids.isEmpty()) throw new Fail(400, "请选择商品");
        shop.cart.removeIf(c -> c.member == m && ids.contains(c.uuid));
        return null;
    }
}
