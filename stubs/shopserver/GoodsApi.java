/*
 * Stand-in for the shop's HTTP API: configuration (app manage list, splash and home zones,
 * activities, pop-ups, the H5 offline package), the catalogue (classify, goods lists, details,
 * specifications, similar goods), search with its hot words and filters, and goods collections.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import shopserver.Shop.Category;
import shopserver.Shop.Goods;
import shopserver.Shop.Member;
import shopserver.Shop.Spec;
import shopserver.Shop.Zone;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Style;

final class GoodsApi {

    private GoodsApi() {
    }

    /** True when the goods belong to the business type named in any of the app's spellings. */
    static boolean business(Goods g, String type) {
        if (type == null || type.isEmpty() || "null".equals(type)) return true;
        switch (type) {
            case "ZHULIN":
            case "LEASE":
            case "RENT":
            case "ADORN":
            case "ADORN_LOW":
            case "5":
                return g.rent();
            case "XIAOSHOU":
            case "MALL":
            case "SELL":
            case "CASH":
            case "MERCHANDISE":
            case "2":
                return !g.rent();
            default:
                return true;
        }
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // ------------------------------------------------------------ configuration
        server.route(Style.MS2, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : shop.data.getAsJsonArray("manageApp")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (o.has("image")) o.addProperty("url", shop.img(o.remove("image").getAsString()));
                out.add(o);
            }
            return out;
        }, "api/config/manage/app/list");
        server.route(Style.MS2, r -> J.o("skipType", "NONE", "isSave", true), "api/i/log/sourceLog/newOpenAppDistributor");
        server.route(Style.MS2, r -> {
            if (shop.h5Zip == null) throw new Fail(10001, "暂无H5离线包");
            return shop.baseUrl + "h5/pelvalinAppWeb-" + shop.h5Zip + ".zip";
        }, "versions/h5ZipHref");
        server.prefix("h5/", Style.RAW, r -> {
            if (shop.h5Zip == null || !r.path.endsWith("/pelvalinAppWeb-" + shop.h5Zip + ".zip")) throw new Fail(404, "not found");
            return new Raw("application/zip", Pages.zip());
        });
        server.route(Style.MS2, r -> J.o("primaryHref", shop.img("splash"), "minorHref", shop.img("splash"), "href", shop.img("splash")),
                "versions/openScreenPage", "versions/operationsBackground");
        server.route(Style.MS2, r -> {
            Member m = r.member();
            String position = r.str("position", "INDEX");
            JsonArray list = new JsonArray();
            int sort = 0;
            for (Zone z : shop.zones) if (z.position.equals(position)) list.add(Views.zone(shop, z, ++sort, m));
            return J.o("mainZoneList", list);
        }, "api/i/config/zone/all", "api/i/config/zone/detail");
        server.route(Style.MS2, r -> J.o("url", shop.baseUrl + "data/home.json?status=" + r.str("statusEnum", "ONGOING")),
                "api/activity/lottery/dimension/activity/page/cache");
        server.route(Style.RAW, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : activities(shop, r.str("status", "ONGOING"))) {
                JsonObject a = e.getAsJsonObject();
                list.add(J.o("activityId", a.get("id"), "prizeName", a.get("prize"), "prizeImgUrl", shop.img(a.get("image").getAsString())));
            }
            return new Raw("application/json; charset=utf-8", J.o("data", J.o("list", list)).toString().getBytes(StandardCharsets.UTF_8));
        }, "data/home.json");
        server.route(Style.MS2, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : activities(shop, r.str("activeState", "ONGOING"))) {
                JsonObject a = e.getAsJsonObject();
                list.add(J.o("activityUuid", a.get("id"), "relevanceObjectId", a.get("id"), "serActivityName", a.get("name"),
                        "goodsBrandName", a.get("prize"), "bgImgURL", shop.img(a.get("image").getAsString()), "startTime", a.get("start"),
                        "endTime", a.get("end"), "activeState", a.get("status"), "serialNo", "V32X-ACTIVITY"));
            }
            return J.o("list", list);
        }, "api/i/activity/apiPage");
        // the member's prizes still to claim: won draws not claimed whose claim time has not run out
        server.route(Style.MS2, r -> {
            shop.openDraws();
            Member m = r.member() != null ? r.member() : shop.memberById(r.str("memberId"));
            JsonArray out = new JsonArray();
            if (m == null) return out;
            for (Shop.Draw w : shop.draws) {
                if (w.winning == null || w.numbers.get(w.winning) != m || w.claimed || (w.open + DrawApi.CLAIM_DAYS * 86_400L) * 1000 < System.currentTimeMillis()) continue;
                out.add(J.o("uuid", w.uuid, "upper", w.id, "memberId", m.memberId, "memberName", m.nickName, "number", w.winning,
                        "winNumber", w.winning, "winStatus", "WIN", "awardStatus", "NOT_RECEIVE", "serActivityName", w.goods.name,
                        "goodId", w.goods.uuid, "goodName", w.goods.name, "brandName", w.goods.brand, "coverImage", shop.img(w.goods.images.get(0)),
                        "openDate", ShopServer.date(w.open * 1000), "openDateTimeStamp", w.open * 1000, "money", w.money));
            }
            return out;
        }, "api/i/activity/memberWinningList");
        // the pop-ups of the home screen and the gift packs, from the data file, for the member: those
        // whose coupons the member already holds (claimed) are left out
        server.route(Style.MS2, r -> pops(shop, r.member() != null ? r.member() : shop.memberById(r.str("serMemberUuid")),
                r.path.contains("returnGiftPacks") ? "giftPacks" : "homePops"), "api/i/ticket/homePop/list", "api/i/ticket/homePop/returnGiftPacks");

        // ------------------------------------------------------------ catalogue
        server.route(Style.MS2, r -> {
            String type = r.str("businessType");
            JsonArray level1 = new JsonArray();
            for (Category c : shop.categories) {
                JsonArray level2 = new JsonArray();
                for (Category child : c.children) {
                    if (count(shop, child, type) > 0) level2.add(J.o("id", child.id, "name", child.name, "num", child.num));
                }
                if (level2.size() > 0) level1.add(J.o("id", c.id, "name", c.name, "num", c.num, "img", shop.img(c.image), "level2List", level2));
            }
            return J.o("level1List", level1);
        }, "api/i/merchandise/classify/level1/all");
        server.route(Style.MS2, r -> {
            List<Goods> list = new ArrayList<>();
            String category = r.str("serTypeUuid");
            String brands = r.str("searchBrandNames"), prices = r.str("priceRange");
            String level1 = r.str("serType1Num"), level2 = r.str("serType2Num");
            for (Goods g : shop.goods.values()) {
                if (!business(g, r.str("serBusinessType"))) continue;
                if (category != null && !category.isEmpty() && !category.equals(g.category.id) && !category.equals(g.category.parent.id)) continue;
                if (level1 != null && !level1.isEmpty() && !level1.equals(g.category.parent.num)) continue;
                if (level2 != null && !level2.isEmpty() && !level2.equals(g.category.num)) continue;
                if (brands != null && !brands.isEmpty() && !(("," + brands + ",").contains("," + g.brand + ","))) continue;
                if (prices != null && !prices.isEmpty() && !inRange(Shop.unitPrice(g), prices)) continue;
                if (r.str("ownerLevel") != null && !r.str("ownerLevel").isEmpty() && !r.str("ownerLevel").equals(g.ownerLevel)) continue;
                list.add(g);
            }
            sort(list, r.str("priceSort"), Comparator.comparingDouble(Shop::unitPrice));
            sort(list, r.str("newProductSort"), Comparator.comparing(g -> g.created));
            sort(list, r.str("salesVolumeSort"), Comparator.comparingInt(g -> g.sales));
            List<JsonObject> rows = new ArrayList<>();
            if (r.fromOkGo()) {
                // the mall screen (ShoppingMallPresenter) asks through OkGoUtils but reads MS2Entity of TzwItemListBeanX
                for (Goods g : list) rows.add(J.o("tzwItemUuid", g.uuid, "tzwItemId", g.id, "tzwItemName", g.name, "tzwItemBrand", g.brand,
                        "tzwItemP2", shop.img(g.images.get(0)), "tzwItemStock", g.stock(), "serBusinessType", g.business,
                        "serNonmemberLeasePriceStr", Views.money(Shop.unitPrice(g))));
                return VipApi.ms2(J.o("data", J.page(rows, r.num("pageNumber", 1), r.num("pageSize", 10))));
            }
            for (Goods g : list) rows.add(Views.goods(shop, g));
            return J.o("data", J.page(rows, r.num("pageNumber", 1), r.num("pageSize", 10)));
        }, "goodsManagement/gooGoods/get_item_list");
        server.route(Style.MS2, r -> {
            Goods g = goods(shop, r.str("uuid"));
            Member m = r.member();
            if (m != null) {
                m.footprints.remove(g.uuid);
                m.footprints.add(0, g.uuid);
            }
            return J.o("gooGoods", Views.goods(shop, g), "goodsExtra", Views.extra(shop, g, m),
                    "gooBaseGoodsAttributeList", Views.attributes(g), "specificationInfo", Views.specifications(shop, g, m));
        }, "goodsManagement/gooGoods/detail");
        server.route(Style.MS2, r -> {
            Goods g = goods(shop, r.str("uuid"));
            JsonArray out = new JsonArray();
            for (Goods x : shop.goods.values()) {
                if (x != g && x.business.equals(g.business) && x.category.parent == g.category.parent) out.add(Views.goods(shop, x));
            }
            for (Goods x : shop.goods.values()) {
                if (out.size() >= 6) break;
                if (x != g && x.business.equals(g.business) && x.category.parent != g.category.parent) out.add(Views.goods(shop, x));
            }
            return out;
        }, "goodsManagement/gooGoods/similar_goods");
        server.route(Style.MS2, r -> {
            Goods g = goods(shop, r.str("uuid"));
            return J.o("isCanRent", g.stock() > 0, "createTimeMilli", System.currentTimeMillis());
        }, "goodsManagement/gooGoods/is_can_rent");
        server.route(Style.MS2, r -> {
            Goods g = goods(shop, r.str("pkGoods"));
            return J.o("goodsInfo", J.o("uuid", g.uuid, "serGoodsName", g.name, "serGoodsP2", shop.img(g.images.get(0)),
                    "serGoodsPrice", Views.money(Shop.unitPrice(g)), "serGoodsStock", g.stock()),
                    "specificationInfo", Views.specifications(shop, g, r.member()));
        }, "wms/inventory/specification_inventory");
        server.route(Style.WC, r -> {
            Goods g = goods(shop, r.str("fkGoods"));
            String cover = shop.img(g.images.get(0));
            return J.o("uuid", g.uuid, "incrementId", String.valueOf(g.id), "serGoodsName", g.name, "serGoodsBanner", Views.images(shop, g),
                    "serGoodsBarndId", Views.brandId(g), "serGoodsT1", g.category.parent.id, "serGoodsT2", g.category.id,
                    "serGoodsP1", cover, "serGoodsP2", cover, "serGoodsP3", cover, "serGoodsIsactive", "1", "serGoodsNew", "0",
                    "serGoodsJifen", "0", "serShelfState", "ON", "serNum", String.valueOf(g.stock()),
                    "gooBaseGoodsAttributeList", Views.attributes(g));
        }, "orderManagement/ordOrder/click_zara_shop_now_generate_order");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            Object[] found = shop.spec(r.str("specificationUuid"));
            if (found == null) throw new Fail(400, "规格不存在");
            Spec s = (Spec) found[1];
            s.notify.add(r.str("phone", m.phone));
            return "SUCCESS";
        }, "goodsManagement/gooGoods/return_notice");
        server.route(Style.MS2, r -> {
            Goods g = shop.goodsById(r.str("goodsId"));
            JsonArray out = new JsonArray();
            if (g == null) return out;
            int i = 0;
            for (Shop.Order o : shop.orders) {
                for (Shop.Line l : o.lines) {
                    if (l.goods == g && o.payTime != null && i < 5) {
                        out.add(J.o("id", l.uuid, "memberName", o.member.nickName, "memberHeadImgUrl", o.member.picture,
                                "goodsName", g.name, "placeEnum", g.rent() ? "LEASE" : "SELL", "timeStatusInfo", o.payTime,
                                "playWaitTime", 3000 * ++i));
                    }
                }
            }
            return out;
        }, "api/member/dynamic/list");

        // ------------------------------------------------------------ search
        server.route(Style.MS2, r -> {
            JsonObject w = shop.data.getAsJsonObject("hotWords");
            return J.o("topWordListSELL", w.get("SELL"), "topWordListRENT", w.get("RENT"), "topWordListJewelryBox", w.get("JEWELRY_BOX"),
                    "topWordListSelection", w.get("SELECTION"), "topWordListMsOrnament", w.get("ORNAMENT"));
        }, "api/i/search/top/word2");
        server.route(Style.MS2, r -> {
            Member m = r.member();
            List<String> types = r.list("businessTypeV190906List");
            String text = r.str("multiField");
            String brands = r.str("brandNames");
            String level2 = r.str("level2ClassifySerialNo");
            List<Goods> list = new ArrayList<>();
            for (Goods g : shop.goods.values()) {
                boolean typeOk = types.isEmpty();
                for (String t : types) typeOk |= business(g, t);
                if (!typeOk) continue;
                if (text != null && !text.isEmpty() && !(g.name.contains(text) || g.brand.contains(text)
                        || g.category.name.contains(text) || g.category.parent.name.contains(text) || g.material.contains(text))) continue;
                if (brands != null && !brands.isEmpty() && !("," + brands + ",").contains("," + g.brand + ",")) continue;
                if (level2 != null && !level2.isEmpty() && !level2.equals(g.category.num) && !level2.equals(g.category.id)) continue;
                if (r.str("brandId") != null && !r.str("brandId").equals(Views.brandId(g))) continue;
                list.add(g);
            }
            String sort = r.str("sortType", "");
            if (sort.startsWith("PRICE")) sort(list, sort.endsWith("DESC") ? "UP_TO_DOWN" : "DOWN_TO_UP", Comparator.comparingDouble(Shop::unitPrice));
            List<JsonObject> rows = new ArrayList<>();
            for (Goods g : list) rows.add(Views.searchItem(shop, g, m));
            return J.o("total", rows.size(), "list", J.slice(rows, r.num("pageNo", 1), r.num("pageSize", 10)));
        }, "api/i/merchandise/goods/page190906");
        server.route(Style.MS2, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Goods g : shop.goods.values()) if (!g.rent()) rows.add(Views.searchItem(shop, g, r.member()));
            rows.sort(Comparator.comparing(o -> -o.get("inventoryAmount").getAsInt()));
            return J.slice(rows, r.num("pageNo", 1), r.num("pageSize", 10));
        }, "api/i/operations/mall/bestGoods/page");
        // goods that can be taken with points (worth ten points a yuan) or as gifts: the cheaper ones
        server.route(Style.MS2, r -> {
            boolean points = r.path.contains("pointsExchange");
            List<JsonObject> rows = new ArrayList<>();
            for (Goods g : shop.goods.values()) {
                if (g.rent() || g.price > 2000 || g.stock() == 0) continue;
                JsonObject o = J.o("merchandiseId", g.uuid, "merchandiseName", g.name, "brandName", g.brand,
                        "merchandiseRectImg", shop.img(g.images.get(0)), "merchandisePrice", Views.money(g.price), "inventoryAmount", g.stock());
                if (points) {
                    o.addProperty("pointsExchangeValue", (int) g.price * 10);
                    o.addProperty("pointsExchangePointsVal", (int) g.price * 10);
                    o.addProperty("pointsExchangeCashVal", 0);
                    o.addProperty("pointsRatio", 10);
                    o.addProperty("cashRatio", 0);
                } else {
                    o.addProperty("cashDiscount", "0");
                    o.addProperty("cashDiscountPrice", "0");
                    o.addProperty("firstSpecId", g.firstSpec().uuid);
                    o.addProperty("firstSpecName", g.firstSpec().name);
                }
                rows.add(o);
            }
            return J.slice(rows, r.num("pageNo", 1), r.num("pageSize", 10));
        }, "api/i/operations/mall/pointsExchange/page", "api/i/operations/mall/pointsArea/page", "api/i/operations/mall/wearRenewedMerchandise/page");
        server.route(Style.MS2, r -> {
            String type = r.str("businessType");
            Map<String, List<String>> groups = new TreeMap<>();
            for (Goods g : shop.goods.values()) {
                if (!business(g, type)) continue;
                String letter = g.brand.substring(0, 1).toUpperCase();
                List<String> names = groups.computeIfAbsent(letter, k -> new ArrayList<>());
                if (!names.contains(g.brand)) names.add(g.brand);
            }
            JsonArray alphabet = new JsonArray();
            for (Map.Entry<String, List<String>> e : groups.entrySet()) {
                JsonArray units = new JsonArray();
                for (String b : e.getValue()) units.add(J.o("name", b, "pinyin", b.toLowerCase(), "recommend", "N"));
                alphabet.add(J.o("alphabet", e.getKey(), "alphabetGroupUnitList", units));
            }
            JsonArray prices = new JsonArray();
            for (String v : new String[]{"0-1000", "1000-5000", "5000以上"}) prices.add(J.o("val", v));
            return J.o("brand", J.o("alphabetGroupVOList", alphabet),
                    "routine", J.a(List.of(J.o("typeName", "价格", "multipleType", "N", "searchVal", prices))));
        }, "api/i/config/search/condition/all");
        server.route(Style.MS2, r -> {
            String type = r.str("businessType");
            JsonArray brands = new JsonArray();
            JsonArray kinds = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (Goods g : shop.goods.values()) {
                if (!business(g, type)) continue;
                if (!seen.contains(g.brand)) {
                    seen.add(g.brand);
                    brands.add(J.o("goodsPageConditionVal", g.brand, "showName", g.brand, "showNamePinyin", g.brand.toLowerCase(),
                            "showNameInitial", g.brand.substring(0, 1).toUpperCase(), "isChoice", false));
                }
                if (!seen.contains(g.category.id)) {
                    seen.add(g.category.id);
                    kinds.add(J.o("goodsPageConditionVal", g.category.num, "showName", g.category.name, "showNamePinyin", g.category.num.toLowerCase(),
                            "showNameInitial", g.category.num.substring(0, 1), "isChoice", false));
                }
            }
            JsonArray out = new JsonArray();
            out.add(J.o("goodsPageConditionKey", "brandNames", "themeTypeCnName", "品牌", "canMultiSelect", "Y", "themeTypeEnum", "BRAND", "unitList", brands));
            out.add(J.o("goodsPageConditionKey", "level2ClassifySerialNo", "themeTypeCnName", "分类", "canMultiSelect", "N", "themeTypeEnum", "CLASSIFY", "unitList", kinds));
            return out;
        }, "api/config/search/all");

        // ------------------------------------------------------------ collections (old API)
        ShopServer.Handler collect = r -> {
            Member m = r.need();
            Goods g = shop.goodsById(r.str("tzwCollectionPid"));
            if (g == null) throw new Fail(400, "商品不存在");
            if ("clickCollection".equals(r.tzwMethod)) m.collections.add(g.uuid);
            else m.collections.remove(g.uuid);
            return null;
        };
        server.tzw("collection", "clickCollection", collect);
        server.tzw("collection", "deleteMyCollection", collect);
        server.tzw("collection", "getMyCollection", r -> {
            Member m = r.need();
            String type = r.str("type", "");
            List<JsonObject> rows = new ArrayList<>();
            for (String id : m.collections) {
                Goods g = shop.goods.get(id);
                // the collections also hold liked shows and news ("like:<id>")
                if (g == null || !type.isEmpty() && !type.equals(g.rent() ? "4" : "1")) continue;
                rows.add(J.o("id", String.valueOf(g.id), "collectionId", "col-" + g.id, "goodId", g.uuid, "itemName", g.name,
                        "tzwItemBrand", g.brand, "img", shop.img(g.images.get(0)), "price", Views.money(g.price),
                        "serNonmemberLeasePrice", g.rent() ? Views.money(g.rentMonth) : null, "serBusinessType", g.business,
                        "serShelfState", "ON"));
            }
            int size = r.num("countPerPage", 10);
            return J.o("pageCount", Math.max(1, (rows.size() + size - 1) / size), "myCollectionList", J.slice(rows, r.num("currentPage", 1), size));
        });
    }

    static Goods goods(Shop shop, String id) {
        Goods g = shop.goodsById(id);
        if (g == null) throw new Fail(400, "商品不存在");
        return g;
    }

    private static int count(Shop shop, Category c, String type) {
        int n = 0;
        for (Goods g : shop.goods.values()) if (g.category == c && business(g, type)) n++;
        return n;
    }

    /** Whether the price falls in one of the filter's ranges ("0-1000", "5000以上"), joined with commas; the upper end is left out. */
    private static boolean inRange(double price, String ranges) {
        for (String range : ranges.split(",")) {
            String[] ends = range.replace("以上", "").split("-");
            if (price >= Double.parseDouble(ends[0]) && (ends.length < 2 || price < Double.parseDouble(ends[1]))) return true;
        }
        return false;
    }

    private static void sort(List<Goods> list, String order, Comparator<Goods> by) {
        if ("DOWN_TO_UP".equals(order)) list.sort(by);
        else if ("UP_TO_DOWN".equals(order)) list.sort(by.reversed());
    }

    /** TypeDialogBean of the pop-ups (or gift packs) in the data file the member may still claim. */
    private static JsonArray pops(Shop shop, Member m, String kind) {
        JsonArray out = new JsonArray();
        if (m == null) return out;
        for (JsonElement e : shop.data.getAsJsonArray(kind)) {
            JsonObject p = e.getAsJsonObject();
            // to whom: new members (no order yet), members with a card, old members without one, members wearing rent goods, all
            String people = p.get("people").getAsString();
            boolean vip = m.vipCard != null, ordered = false, renting = false;
            for (Shop.Order o : shop.orders) {
                if (o.member != m) continue;
                ordered = true;
                for (Shop.Line l : o.lines) renting |= l.goods.rent() && Shop.DONE.equals(o.status) && l.returnNo == null;
            }
            if ("NEWMEM".equals(people) && ordered || "BUYMEM".equals(people) && !vip || "UNBUYMEM".equals(people) && (vip || !ordered)
                    || "RENTMEM".equals(people) && !renting) continue;
            JsonArray coupons = new JsonArray();
            boolean claimed = true;
            for (JsonElement c : p.getAsJsonArray("coupons")) {
                Shop.CouponTpl t = shop.couponTpl(c.getAsString());
                boolean held = false;
                for (Shop.Coupon x : m.coupons) held |= x.tpl == t;
                claimed &= held;
                coupons.add(J.o("serPopCouponUuid", t.uuid, "serPopCouponName", t.name, "serPopCouponPrice", Views.money(t.reduce)));
            }
            if (claimed && coupons.size() > 0) continue;
            out.add(J.o("uuid", p.get("uuid"), "serTitle", p.get("title"), "serBackImg", shop.img(p.get("image").getAsString()),
                    "serPopType", p.get("type"), "serPopPeople", people, "serPopFrequency", p.get("frequency"),
                    "serPopPriorityInt", p.get("priority"), "serPopCouponListStr", coupons.toString(), "serJumpListStr", "[]",
                    "serWhetherNeedGetCoupon", coupons.size() > 0));
        }
        return out;
    }

    private static List<JsonElement> activities(Shop shop, String status) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : shop.data.getAsJsonArray("activities")) {
            if (status.equals(e.getAsJsonObject().get("status").getAsString())) out.add(e);
        }
        return out;
    }
}
