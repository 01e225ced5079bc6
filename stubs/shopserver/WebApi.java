/*
 * Stand-in for the shop's HTTP API: the older screens' home zones and recommended goods, the
 * fashion articles (list, details, likes, the article banner), collecting articles through the old
 * API (type 3), computed from the stand-in's state. The articles come from the data file's
 * "articles".
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import shopserver.Shop.Goods;
import shopserver.Shop.Member;
import shopserver.Shop.Zone;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Style;

final class WebApi {

    private WebApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // ------------------------------------------------------------ articles (answers: "code", "page" / "domain" / "list")
        server.route(Style.RAW, r -> {
            Member m = r.member();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : shop.data.getAsJsonArray("articles")) rows.add(row(shop, e.getAsJsonObject(), m));
            int size = r.num("pageSize", 10), number = r.num("pageNumber", 1);
            return json(J.o("code", 200, "message", "SUCCESS", "page", J.o("totalElements", rows.size(), "pageNumber", number,
                    "pageSize", size, "totalPages", ListsApi.pages(rows, size), "domainList", J.slice(rows, number, size))));
        }, "socialManagement/socArticle/paging");
        server.route(Style.RAW, r -> {
            JsonObject a = article(shop, r.str("uuid"));
            if (a == null) return json(J.o("code", 404, "theme", "文章不存在"));
            shop.reads.merge(a.get("id").getAsString(), 1, Integer::sum);
            return json(J.o("code", 200, "message", "SUCCESS", "domain", row(shop, a, r.member())));
        }, "socialManagement/socArticle/info");
        server.route(Style.RAW, r -> {
            Member m = r.member();
            JsonObject a = article(shop, r.str("uuid"));
            if (m == null) return json(J.o("code", 1101, "theme", "请先登录"));
            if (a == null) return json(J.o("code", 404, "theme", "文章不存在"));
            String id = a.get("id").getAsString();
            if (!m.collections.add("like:" + id)) return json(J.o("code", 300, "theme", "您已经点过赞了"));
            shop.likes.merge(id, 1, Integer::sum);
            return json(J.o("code", 200, "message", "SUCCESS"));
        }, "socialManagement/socArticle/thumbs");
        server.route(Style.RAW, r -> {
            List<JsonObject> items = new ArrayList<>();
            if ("ARTICLE".equals(r.str("enuPosition"))) {
                for (JsonElement e : shop.data.getAsJsonArray("articles")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.has("banner") && a.get("banner").getAsBoolean()) {
                        items.add(J.o("uuid", "zi-" + a.get("id").getAsString(), "serName", a.get("theme"),
                                "serImgUrl", shop.img(a.get("image").getAsString()), "fkGoods", a.get("id"), "serGoodsTypeFlag", "5"));
                    }
                }
                return json(J.o("code", 200, "message", "SUCCESS", "list", J.a(List.of(J.o("uuid", "zone-article", "serName", "觅时尚",
                        "enuPosition", "ARTICLE", "indZoneItemList", items)))));
            }
            return json(J.o("code", 200, "message", "SUCCESS", "list", J.a(homeZones(shop, r.str("enuPosition")))));
        }, "index/indZone/list");

        server.route(Style.RAW, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Goods g : shop.goods.values()) {
                rows.add(J.o("uuid", g.uuid, "type", "2", "brandName", g.brand, "serGoodsName", g.name,
                        "serGoodsPricel", Views.money(Shop.unitPrice(g)), "serGoodsP2", shop.img(g.images.get(0))));
            }
            int size = r.num("pageSize", 10);
            return json(J.o("code", 200, "message", "SUCCESS", "page", J.o("totalPages", ListsApi.pages(rows, size),
                    "domainList", J.slice(rows, r.num("pageNumber", 1), size))));
        }, "index/indGoods/paging");

        // the oldest home screen, through the old API: its banner pictures and the tabs of the first two goods zones
        server.tzw("item", "getAppBanner", r -> {
            List<JsonObject> pictures = new ArrayList<>();
            for (JsonElement e : homeZones(shop, "INDEX").get(0).getAsJsonArray("indZoneSubList")) {
                pictures.add(J.o("tzwImgPicture", e.getAsJsonObject().get("serBigImgUrl")));
            }
            return J.o("tzwImgList", J.a(pictures));
        });
        server.tzw("item", "getFirstPage", r -> {
            List<JsonObject> tabs = new ArrayList<>();
            for (JsonElement e : homeZones(shop, "INDEX").get(1).getAsJsonArray("indZoneSubList")) {
                JsonObject z = e.getAsJsonObject();
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement i : z.getAsJsonArray("indZoneItemList")) {
                    JsonObject g = i.getAsJsonObject();
                    items.add(J.o("tzwItemId", g.get("fkGoodsIncrementId").getAsInt(), "tzwItemUuid", g.get("uuid"), "tzwItemName", g.get("serGoodsName"),
                            "tzwItemP1", g.get("serImgUrl"), "tzwItemPrice", g.get("serGoodsPrice"), "tzwItemPrice1", g.get("serGoodsPrice"), "type", 2));
                }
                tabs.add(J.o("tzwNewId", z.get("uuid"), "tzwNewName", z.get("serName"), "tzwNewPicture", z.get("serBigImgUrl"), "tzwItemList", J.a(items)));
            }
            return J.o("tzwNewList", J.a(tabs));
        });

        // ------------------------------------------------------------ collecting articles (old API, type 3)
        ShopServer.Handler collectGoods = server.handler("collection#clickCollection");
        ShopServer.Handler listGoods = server.handler("collection#getMyCollection");
        ShopServer.Handler collect = r -> {
            if (!"3".equals(r.str("tzwCollectionType"))) return collectGoods.handle(r);
            Member m = r.need();
            JsonObject a = article(shop, r.str("tzwCollectionPid"));
            if (a == null) throw new Fail(400, "文章不存在");
            if ("clickCollection".equals(r.tzwMethod)) m.collections.add("article:" + a.get("id").getAsString());
            else m.collections.remove("article:" + a.get("id").getAsString());
            return null;
        };
        server.tzw("collection", "clickCollection", collect);
        server.tzw("collection", "deleteMyCollection", collect);
        server.tzw("collection", "getMyCollection", r -> {
            if (!"3".equals(r.str("type"))) return listGoods.handle(r);
            Member m = r.need();
            List<JsonObject> rows = new ArrayList<>();
            for (String id : m.collections) {
                JsonObject a = id.startsWith("article:") ? article(shop, id.substring(8)) : null;
                if (a != null) rows.add(row(shop, a, m));
            }
            int size = r.num("countPerPage", 10);
            return J.o("amount", rows.size(), "pageCount", ListsApi.pages(rows, size), "myCollectionList", J.slice(rows, r.num("currentPage", 1), size));
        });
    }

    static JsonObject article(Shop shop, String id) {
        for (JsonElement e : shop.data.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** An article as the app's FashionListInfo rows read it, with the member's like and collection. */
    private static JsonObject row(Shop shop, JsonObject a, Member m) {
        String id = a.get("id").getAsString();
        Goods g = shop.goodsById(a.get("goods").getAsString());
        String url = shop.baseUrl + "share/html/circle/circle_detailed.html?articleId=" + id;
        return J.o("uuid", id, "serTheme", a.get("theme"), "serDescribe", a.get("describe"), "serBigImgUrl", shop.img(a.get("image").getAsString()),
                "fkGoods", g == null ? null : g.uuid, "readerNum", String.valueOf(shop.reads.getOrDefault(id, 0)),
                "thumbsUpNum", String.valueOf(shop.likes.getOrDefault(id, 0)),
                "thumbsUpState", m != null && m.collections.contains("like:" + id) ? "1" : "0",
                "collectionState", m != null && m.collections.contains("article:" + id) ? "1" : "0",
                "shareInfo", J.o("title", a.get("theme"), "desc", a.get("describe"), "icon", shop.img(a.get("image").getAsString()), "url", url));
    }

    /**
     * The zones of the older home screen (position INDEX), by template: 4 the banner, 3 the tabs of
     * the first two goods zones, 1 a goods zone, 2 the articles' pictures.
     */
    private static List<JsonObject> homeZones(Shop shop, String position) {
        List<JsonObject> out = new ArrayList<>(), banners = new ArrayList<>(), tabs = new ArrayList<>(), goodsZones = new ArrayList<>();
        if (!"INDEX".equals(position)) return out;
        for (Zone z : shop.zones) {
            if (!"INDEX".equals(z.position) || z.image == null) continue;
            JsonObject o = J.o("uuid", "zone-" + z.serialNo, "serNum", z.serialNo, "serName", z.nameZh, "serNameEn", z.nameEn,
                    "serBigImgUrl", shop.img(z.image), "serNameBgImgUrl", shop.img(z.image), "indZoneItemList", J.a(zoneGoods(shop, z)));
            if (z.href != null && z.goods.isEmpty()) banners.add(o);
            else if (!z.goods.isEmpty()) goodsZones.add(o);
        }
        out.add(zone("4", "轮播", banners, null));
        tabs.addAll(J.slice(goodsZones, 1, 2));
        out.add(zone("3", "最新单品", tabs, null));
        for (JsonObject z : goodsZones) out.add(zone("1", z.get("serName").getAsString(), null, z));
        List<JsonObject> pictures = new ArrayList<>();
        for (JsonElement e : shop.data.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            pictures.add(J.o("uuid", "zi-" + a.get("id").getAsString(), "serName", a.get("theme"), "serImgUrl", shop.img(a.get("image").getAsString()),
                    "fkGoods", a.get("id"), "serGoodsTypeFlag", "5"));
        }
        out.add(zone("2", "觅时尚", null, J.o("serName", "觅时尚", "indZoneItemList", J.a(pictures))));
        return out;
    }

    private static JsonObject zone(String template, String name, List<JsonObject> subs, JsonObject base) {
        JsonObject o = base == null ? J.o("serName", name) : base.deepCopy();
        o.add("indZoneTemplate", J.o("serNum", template, "serName", name));
        if (subs != null) o.add("indZoneSubList", J.a(subs));
        return o;
    }

    /** A zone's goods as the older screens' zone items: cash goods ("2") with their first picture. */
    private static List<JsonObject> zoneGoods(Shop shop, Zone z) {
        List<JsonObject> items = new ArrayList<>();
        for (String id : z.goods) {
            Goods g = shop.goods.get(id);
            if (g == null) continue;
            items.add(J.o("uuid", g.uuid, "fkGoods", g.uuid, "fkGoodsIncrementId", String.valueOf(g.id), "serGoodsName", g.name,
                    "gooBrandName", g.brand, "serGoodsPrice", Views.money(Shop.unitPrice(g)), "serImgUrl", shop.img(g.images.get(0)),
                    "serGoodsTypeFlag", "2", "serBusinessType", g.business));
        }
        return items;
    }

    /** A JSON answer written as it is (for callers that read their own envelope). */
    static Raw json(JsonObject o) {
        return new Raw("application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
