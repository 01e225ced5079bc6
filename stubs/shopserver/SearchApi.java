/*
 * Stand-in for the shop's HTTP API: the old store tab's calls of the "tzw" API (its category
 * menu and its pages of goods, sorted), answered from the stand-in's catalogue.
 */
package shopserver;

import shopserver.Shop.Category;
import shopserver.Shop.Goods;
import shopserver.ShopServer.J;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SearchApi {

    private SearchApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // AllTypeInfo: the level-1 categories of the store menu
        server.tzw("oneType", "getAllType", r -> {
            List<Object> types = new ArrayList<>();
            for (Category c : shop.categories) types.add(J.o("typeName", c.name, "id", c.id));
            return J.o("oneTypeList", types);
        });

        // GoodsEntity: a page of the goods tab (tzwItemIsactive 2, priced in yuan) or of the points
        // tab (1: the data file's points goods, priced in points), of one category
        // ("typeId", "-1" or empty for all, or "typeUuid")
        server.tzw("item", "getItemAll", r -> {
            boolean points = r.num("tzwItemIsactive", 2) == 1;
            String typeId = r.str("typeId", "-1");
            String typeUuid = r.str("typeUuid", "");
            List<Goods> list = new ArrayList<>();
            for (Goods g : (points ? shop.pointsGoods : shop.goods).values()) {
                if (!"-1".equals(typeId) && !typeId.equals(g.category.parent.id)) continue;
                if (!typeUuid.isEmpty() && !typeUuid.equals(g.category.id) && !typeUuid.equals(g.category.parent.id)) continue;
                list.add(g);
            }
            sort(list, r.str("priceSort"), Comparator.comparingDouble(Shop::unitPrice));
            sort(list, r.str("newProductSort"), Comparator.comparing(g -> g.created));
            sort(list, r.str("salesVolumeSort"), Comparator.comparingInt(g -> g.sales));
            int size = r.num("countPerPage", 20);
            List<Object> rows = new ArrayList<>();
            for (Goods g : J.slice(list, r.num("currentPage", 1), size)) {
                String cover = shop.img(g.images.get(0));
                rows.add(J.o("tzwItemUuid", g.uuid, "tzwItemId", g.id, "tzwItemName", g.name, "tzwItemBrand", g.brand,
                        "tzwItemP1", cover, "tzwItemP2", cover, "serBusinessType", g.business, "type", points ? 1 : 2,
                        "tzwItemPrice1", Views.money(Shop.unitPrice(g))));
            }
            return J.o("pageCount", ListsApi.pages(list, size), "tzwItemList", rows);
        });
    }

    private static void sort(List<Goods> list, String order, Comparator<Goods> by) {
        if ("DOWN_TO_UP".equals(order)) list.sort(by);
        else if ("UP_TO_DOWN".equals(order)) list.sort(by.reversed());
    }
}
