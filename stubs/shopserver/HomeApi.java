/*
 * Stand-in for the shop's HTTP API: the paths of the main screen: the version check
 * against the version the shop publishes, the download of that version's package, and the zone
 * list of the older home screens (IndZoneModel).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import shopserver.Shop.Goods;
import shopserver.Shop.Zone;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Style;

final class HomeApi {

    private HomeApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // a version newer than the app's build: the result carries it as appVersion (upStatus 1: forced)
        server.tzw("user", "findLastVersion", r -> {
            if (shop.releaseNo == null || r.num("buildNo", 0) >= shop.releaseBuild) return new JsonObject();
            return J.o("appVersion", J.o("id", "ver-" + shop.releaseBuild, "osType", 1, "versionNo", shop.releaseNo,
                    "buildNo", shop.releaseBuild, "versionInfo", shop.releaseInfo, "appInfo", shop.releaseInfo,
                    "downloadUrl", shop.baseUrl + "apk/" + apk(shop.releaseNo), "upStatus", shop.releaseForced ? 1 : 0, "pubTime", Shop.now()));
        });
        // the older home screens' zones of a position, in the order the shop keeps them; the
        // screens that ask through OkGoUtils read them as "list" beside "code" 200
        server.route(Style.RAW, r -> {
            JsonArray out = new JsonArray();
            int sort = 0;
            for (Zone z : shop.zones) if (z.position.equals(r.str("enuPosition", "INDEX"))) out.add(indZone(shop, z, ++sort));
            return r.fromOkGo() ? WebApi.json(J.o("code", 200, "message", "SUCCESS", "list", out)) : VipApi.ms2(out);
        }, "index/indZone/zara_list");
        server.prefix("apk/", Style.RAW, r -> {
            if (shop.releaseNo == null || !r.path.endsWith("/" + apk(shop.releaseNo))) throw new Fail(404, "not found");
            return new Raw("application/vnd.android.package-archive",
                    ("Pelvalin " + shop.releaseNo + "\n" + shop.releaseInfo).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** IndZoneModel of a zone: its picture as its first sub-zone (a banner page), the goods as items of both; then its categories with their goods. */
    private static JsonObject indZone(Shop shop, Zone z, int sort) {
        JsonArray items = new JsonArray();
        // the older zones are typed by what they hold: "RENT" or "SELL" goods
        String type = z.serialNo;
        for (String id : z.goods) {
            Goods g = shop.goods.get(id);
            type = g.rent() ? "RENT" : "SELL";
            items.add(item(shop, g));
        }
        JsonObject page = J.o("uuid", "izs-" + sort, "serName", z.nameZh, "serNameEn", z.nameEn, "serNum", type,
                "serBigImgUrl", shop.img(z.image), "serFileUrl", shop.img(z.image), "href", shop.h5(z.href), "enumRelevanceType", "HREF_OUTER",
                "indZoneItemList", items);
        // after the page, the categories the zone leads to: the mall's tabs (by category, fkRelevanceObj)
        List<JsonObject> subs = new java.util.ArrayList<>(List.of(page));
        for (String id : z.subList) {
            Shop.Category c = shop.categoryById.get(id);
            // a category's goods are the items its tab lists
            JsonArray goods = new JsonArray();
            for (Goods g : shop.goods.values()) if (g.category == c) goods.add(item(shop, g));
            subs.add(J.o("uuid", "izs-" + sort + "-" + c.num, "serName", c.name, "serNum", c.num, "fkRelevanceObj", c.id,
                    "enumRelevanceType", "CLASSIFY", "serNameBgImgUrl", shop.img("cat-" + c.num.toLowerCase()), "serBigImgUrl", shop.img("cat-" + c.num.toLowerCase()), "indZoneItemList", goods));
        }
        return J.o("uuid", "iz-zone-" + sort, "serName", z.nameZh, "serNameEn", z.nameEn, "subtitle", z.nameEn, "subtitleEn", z.nameEn,
                "serNum", type, "serSortNumber", String.valueOf(sort), "enuPosition", z.position, "serBigImgUrl", shop.img(z.image),
                "serNameBgImgUrl", shop.img(z.image), "href", shop.h5(z.href), "enumRelevanceType", "HREF_OUTER",
                "indZoneItemList", items, "indZoneSubList", J.a(subs),
                // templates of the second home screen: the zone's own (7 a named pager of goods), else 9 a row of goods, 4 a picture
                "indZoneTemplate", J.o("uuid", "tpl-" + template(z), "serNum", template(z), "serName", z.nameZh));
    }

    /** IndZoneItemList entry: a goods item of a zone or of its category. */
    private static JsonObject item(Shop shop, Goods g) {
        return J.o("uuid", "iz-" + g.id, "fkGoods", g.uuid, "fkGoodsIncrementId", String.valueOf(g.id), "serGoodsName", g.name,
                "brandName", g.brand, "serImgUrl", shop.img(g.images.get(0)), "serBusinessType", g.business,
                "serGoodsPrice", Views.money(Shop.unitPrice(g)), "serMemberLeasePriceStr", g.rent() ? Views.money(g.rentMonth) : null,
                "serNonmemberLeasePriceStr", g.rent() ? Views.money(g.rentMonth) : null);
    }

    private static String template(Zone z) {
        return z.template != null ? z.template : z.goods.isEmpty() ? "4" : "9";
    }

    private static String apk(String versionNo) {
        return "pelvalin-" + versionNo + ".apk";
    }
}
