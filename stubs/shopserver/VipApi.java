/*
 * Stand-in for the shop's HTTP API: the membership cards as the older purchase screen lists and
 * opens them (its requests go through OkGo but it reads the "code" 10000 envelope), whether a
 * member holds a card, and deposits placed on a card. Card orders stay unpaid until a test calls
 * ShopServer.setPaid.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import shopserver.Shop.Member;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Style;

final class VipApi {

    private VipApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // MemberBuyInfo
        server.route(Style.RAW, r -> {
            Member m = r.member();
            JsonArray levels = new JsonArray();
            for (JsonElement e : shop.data.getAsJsonArray("vipCards")) {
                JsonObject c = e.getAsJsonObject();
                String uuid = c.get("uuid").getAsString();
                levels.add(J.o("uuid", uuid, "memLevelCardType", c.get("type"), "memLevelName", c.get("name"),
                        "memLevelCardPrice", c.get("price").getAsString(), "effectiveDays", c.get("days").getAsString(),
                        "backImgUrl", shop.img(c.get("image").getAsString()), "memberCardImg", shop.img(c.get("image").getAsString()),
                        "serEditorContent", "<p>" + c.get("name").getAsString() + "：有效期" + c.get("days").getAsString() + "天</p>",
                        "isBuy", holds(m, uuid)));
            }
            return ms2(J.o("memLevelList", levels));
        }, "memberManagement/memLevel/list");

        ShopServer.Handler open = server.handler("memberManagement/memLevel/open_member");
        server.route(Style.RAW, r -> {
            try {
                return ms2(open.handle(r));
            } catch (ShopServer.Fail f) {
                return WebApi.json(J.o("code", f.code, "message", f.getMessage()));
            }
        }, "memberManagement/memLevel/open_member");

        // a deposit on a level: a tenth of its price in whole yuan, the rest is paid later
        server.route(Style.MS2, r -> {
            Member m = r.need();
            JsonObject card = MemberApi.vipCard(shop, r.str("serMemLevelUuid"));
            int price = card.get("serVipPrice").getAsInt(), advance = (price + 9) / 10;
            JsonObject a = J.o("uuid", shop.next("adv-"), "createTime", Shop.now(), "serPayStatus", "WAIT_PAY", "serAdvancePrice", advance,
                    "serAdvanceReplacePrice", advance, "serMemLevelUuid", card.get("uuid"), "serMemLevelCardType", card.get("serVipType"),
                    "serMemLevelName", card.get("serVipName"), "serMemLevelOrigPrice", price, "serMemberUuid", m.memberId,
                    "serUserPhone", m.phone, "serTailPrice", price - advance);
            shop.vipAdvances.add(0, a);
            return a;
        }, "memberManagement/memLevel/generate_advance");
    }

    /** Whether the member holds this card now. */
    static boolean holds(Member m, String card) {
        return m != null && card.equals(m.vipCard) && m.vipEnd.compareTo(Shop.now()) > 0;
    }

    /** A card (VipEntity) as this member sees it: a held card is renewed, any other is opened. */
    static JsonObject held(Member m, JsonObject card) {
        boolean holds = holds(m, card.get("uuid").getAsString());
        card.addProperty("openType", holds ? "RENEW" : "OPEN");
        card.addProperty("serAlBuy", m != null && m.vipCard != null);
        return card;
    }

    /** An answer in the "code" 10000 envelope, also for callers that ask through OkGo. */
    static ShopServer.Raw ms2(Object data) {
        return WebApi.json(J.o("code", 10000, "message", "success", "data", data));
    }
}
