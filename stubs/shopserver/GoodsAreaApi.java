/*
 * Stand-in for the shop's HTTP API: the goods pages' own calls of the old "tzw" API (the product
 * page's goods details and its cash and points carts), answered from the stand-in's state.
 */
package shopserver;

import com.google.gson.JsonObject;

import shopserver.Shop.Goods;
import shopserver.Shop.Member;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.J;

final class GoodsAreaApi {

    private GoodsAreaApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // TzwItemListBeanX of the product page
        server.tzw("item", "getItemDetail", r -> {
            Goods g = shop.goodsById(r.str("itemUUID"));
            if (g == null) g = GoodsApi.goods(shop, r.str("itemId"));
            Member m = r.member();
            String cover = shop.img(g.images.get(0));
            String price = Views.money(Shop.unitPrice(g));
            JsonObject extra = Views.extra(shop, g, m);
            return J.o("tzwItemUuid", g.uuid, "tzwItemId", g.id, "tzwItemName", g.name, "tzwItemBrand", g.brand,
                    "tzwItemNum", String.valueOf(g.id), "tzwItemDesc", g.desc, "tzwItemBanner", Views.images(shop, g),
                    "tzwItemP1", cover, "tzwItemP2", cover, "tzwItemP3", cover, "tzwItemPrice", Views.money(g.marketPrice),
                    "tzwItemPrice1", price, "tzwItemNewPrice", price, "tzwItemStock", g.stock(), "serBusinessType", g.business,
                    "collectionState", extra.get("collectionState"), "shareInfo", extra.get("shareInfo"));
        });
        // the old cart knows no specifications: the goods go in with the first one in stock
        server.tzw("shoppingCar", "addCashShoppingCar", r -> {
            Member m = r.need();
            Goods g = GoodsApi.goods(shop, r.str("itemId"));
            if (g.rent()) throw new Fail(400, "租赁商品不能加入购物袋");
            shop.addToCart(m, g, g.firstSpec(), r.num("count", 1));
            return null;
        });
        // the points goods go in the points cart (the cart tab of business type JIFEN)
        server.tzw("shoppingCar", "addJifenShoppingCar", r -> {
            Member m = r.need();
            Goods g = GoodsApi.goods(shop, r.str("itemId"));
            if (!CartApi.POINTS.equals(g.business)) throw new Fail(400, "该商品不能用积分兑换");
            shop.addToCart(m, g, g.firstSpec(), r.num("count", 1));
            return null;
        });
    }
}
