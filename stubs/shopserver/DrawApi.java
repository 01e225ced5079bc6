/*
 * Stand-in for the shop's HTTP API: the lucky draws of the old "tzw" API: the draw
 * lists by state, a draw's details, the numbers offered and taken with points or free tickets,
 * start reminders, the member's own draws and prizes, the activity page's entries, the draw's
 * H5 page and the prize's (claiming it), computed from the stand-in's state.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import shopserver.Shop.Draw;
import shopserver.Shop.Member;
import shopserver.Shop.Ticket;
import shopserver.Shop.Zone;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Style;

final class DrawApi {

    /** Days a winner has to claim the prize after the opening. */
    static final int CLAIM_DAYS = 7;

    private DrawApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // the activity page's entries (ActivityHomeImgBean_: code, list at the top): the ACTIVITY zones as
        // the items of one list; the other positions are answered by the older screens' handler (WebApi)
        ShopServer.Handler zones = server.handler("index/indZone/list");
        server.route(Style.RAW, r -> {
            if (!"ACTIVITY".equals(r.str("enuPosition"))) return zones.handle(r);
            List<JsonObject> items = new ArrayList<>();
            for (Zone z : shop.zones) {
                if (!z.position.equals("ACTIVITY")) continue;
                items.add(J.o("uuid", "iz-" + z.serialNo, "serNum", z.serialNo, "serName", z.nameZh, "serNameEn", z.nameEn,
                        "serImgUrl", shop.img(z.image), "serHyperlinks", shop.h5(z.href), "serSortNumber", String.valueOf(items.size() + 1)));
            }
            JsonArray list = new JsonArray();
            list.add(J.o("uuid", "iz-activity", "enuPosition", "ACTIVITY", "serName", "活动", "indZoneItemList", items));
            return WebApi.json(J.o("code", 200, "message", "SUCCESS", "list", list));
        }, "index/indZone/list");

        // LuckDrawEntity: activeType 1 ended, 2 running, 3 not started; type 3 free, 4 points
        server.tzw("draw", "getDrawList", r -> {
            shop.openDraws();
            Member m = r.member();
            int state = r.num("activeType", 0);
            String type = r.str("type", "0");
            List<Draw> found = new ArrayList<>();
            for (Draw w : shop.draws) {
                if ((state == 0 || w.activeType() == state) && ("0".equals(type) || w.type.equals(type))) found.add(w);
            }
            // running ones by their opening, coming ones by their start, ended ones latest first
            found.sort(state == 1 ? Comparator.comparingLong((Draw w) -> -w.open) : state == 3
                    ? Comparator.comparingLong((Draw w) -> w.start) : Comparator.comparingLong((Draw w) -> w.open));
            return rows(shop, found, m, r, "drawList");
        });
        server.tzw("draw", "getRandom", r -> {
            Member m = r.need();
            Draw w = running(shop, r.str("drawId"));
            if (!"4".equals(w.type)) throw new Fail(400, "该活动使用免费抽奖券参与");
            Set<String> shown = new HashSet<>(r.list("number1"));
            shown.addAll(r.list("number2"));
            shown.addAll(r.list("number3"));
            // state 1: the member asks for other numbers, which costs the draw's refresh points
            if ("1".equals(r.str("state"))) {
                if (m.score < w.refurbish) throw new Fail(400, "积分不足");
                if (w.refurbish > 0) shop.points(m, -w.refurbish, "抽奖换号 " + w.goods.name);
            }
            List<String> offer = freeNumbers(w, shown, 3);
            return J.o("number1", offer.size() > 0 ? offer.get(0) : "", "number2", offer.size() > 1 ? offer.get(1) : "",
                    "number3", offer.size() > 2 ? offer.get(2) : "");
        });
        // joins a points draw with the number chosen (number4) among those offered
        server.tzw("draw", "chooseNumber", r -> {
            Member m = r.need();
            Draw w = running(shop, r.str("drawId"));
            if (!"4".equals(w.type)) throw new Fail(400, "该活动使用免费抽奖券参与");
            String n = r.str("number4", "");
            if (n.isEmpty() || !(n.equals(r.str("number1")) || n.equals(r.str("number2")) || n.equals(r.str("number3")))) {
                throw new Fail(400, "请选择号码");
            }
            if (w.numbers.containsKey(n)) throw new Fail(400, "该号码已被选走，请重新选号");
            if (m.score < w.money) throw new Fail(400, "积分不足");
            shop.points(m, -w.money, "参与抽奖 " + w.goods.name);
            w.numbers.put(n, m);
            return null;
        });
        // joins a free draw: spends the tickets that run out first and hands out a number
        server.tzw("draw", "getFreeRandom", r -> {
            Member m = r.need();
            Draw w = running(shop, r.str("drawId"));
            if (!"3".equals(w.type)) throw new Fail(400, "该活动使用积分参与");
            List<Ticket> usable = new ArrayList<>();
            for (Ticket t : m.tickets) if (t.status() == 0) usable.add(t);
            if (usable.size() < w.money) throw new Fail(400, "免费抽奖券不足");
            List<String> n = freeNumbers(w, Collections.emptySet(), 1);
            if (n.isEmpty()) return J.o("number", "");
            usable.sort(Comparator.comparingLong((Ticket t) -> t.expire));
            for (int i = 0; i < w.money; i++) usable.get(i).used = true;
            w.numbers.put(n.get(0), m);
            return J.o("number", n.get(0));
        });
        // the start reminder of a coming draw: reveiveFlag 1 on, 2 off
        server.tzw("draw", "receiveDawMsg", r -> {
            Member m = r.need();
            Draw w = shop.draw(r.str("activityId"));
            if (w == null) throw new Fail(400, "活动不存在");
            if ("1".equals(r.str("reveiveFlag"))) w.remind.add(m);
            else w.remind.remove(m);
            return null;
        });

        // the product page's goods details answer the goods; a draw's id or uuid is answered here
        ShopServer.Handler goodsDetail = server.handler("item#getItemDetail");
        server.tzw("item", "getItemDetail", r -> {
            Draw w = shop.draw(r.str("itemId", ""));
            if (w == null) w = shop.draw(r.str("itemUUID", ""));
            return w == null ? goodsDetail.handle(r) : detail(shop, w, r.member());
        });

        // ActivitiesInfo: the draws the member took numbers in, of one type
        server.tzw("number", "getMyDrawList", r -> {
            shop.openDraws();
            Member m = r.need();
            String type = r.str("type", "0");
            List<Draw> found = new ArrayList<>();
            for (Draw w : shop.draws) {
                if (w.numbers.containsValue(m) && ("0".equals(type) || w.type.equals(type))) found.add(w);
            }
            found.sort(Comparator.comparingLong((Draw w) -> -w.open));
            return rows(shop, found, m, r, "myDrawList");
        });
        // DrawHistroyInfo: the prizes the member won, to claim within CLAIM_DAYS of the opening
        server.tzw("number", "getMyDrawHistory", r -> {
            shop.openDraws();
            Member m = r.need();
            List<JsonObject> won = new ArrayList<>();
            for (Draw w : shop.draws) {
                if (w.winning == null || w.numbers.get(w.winning) != m) continue;
                long validity = w.open + CLAIM_DAYS * 86_400L;
                JsonObject o = row(shop, w, m);
                o.addProperty("type", Integer.parseInt(w.type));
                o.addProperty("activeType", w.activeType());
                o.addProperty("activityState", w.claimed ? 1 : validity * 1000 < System.currentTimeMillis() ? 2 : 0);
                o.addProperty("validityTimeStamp", String.valueOf(validity));
                won.add(o);
            }
            int size = r.num("countPerPage", 10);
            return J.o("pageCount", ListsApi.pages(won, size), "amount", won.size(), "countPerPage", size,
                    "currentPage", r.num("currentPage", 1), "myDrawHistory", J.slice(won, r.num("currentPage", 1), size));
        });
    }

    /** A running draw, or the request fails. */
    private static Draw running(Shop shop, String id) {
        shop.openDraws();
        Draw w = shop.draw(id == null ? "" : id);
        if (w == null) throw new Fail(400, "活动不存在");
        if (w.activeType() == 3) throw new Fail(400, "活动尚未开始");
        if (w.activeType() == 1) throw new Fail(400, "活动已结束");
        return w;
    }

    /** Up to count numbers nobody holds, at random, other than those already shown where there are enough. */
    private static List<String> freeNumbers(Draw w, Set<String> shown, int count) {
        List<String> fresh = new ArrayList<>();
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= Integer.parseInt(w.people); i++) {
            String n = String.valueOf(i);
            if (w.numbers.containsKey(n)) continue;
            all.add(n);
            if (!shown.contains(n)) fresh.add(n);
        }
        List<String> pick = fresh.size() >= count ? fresh : all;
        Collections.shuffle(pick, ThreadLocalRandom.current());
        return new ArrayList<>(pick.subList(0, Math.min(count, pick.size())));
    }

    static List<String> numbersOf(Draw w, Member m) {
        List<String> out = new ArrayList<>();
        if (m != null) w.numbers.forEach((n, x) -> {
            if (x == m) out.add(n);
        });
        return out;
    }

    private static List<String> avatars(Shop shop, Draw w) {
        List<String> out = new ArrayList<>();
        for (Member x : new java.util.LinkedHashSet<>(w.numbers.values())) out.add(avatar(shop, x));
        return out;
    }

    private static String avatar(Shop shop, Member m) {
        return m.picture == null || m.picture.isEmpty() ? shop.img("avatar-" + m.id) : m.picture;
    }

    private static JsonObject rows(Shop shop, List<Draw> found, Member m, Req r, String name) {
        int size = r.num("countPerPage", 10);
        int page = r.num("currentPage", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (Draw w : J.slice(found, page, size)) rows.add(row(shop, w, m));
        return J.o("pageCount", ListsApi.pages(found, size), "amount", found.size(), "countPerPage", size, "currentPage", page, name, rows);
    }

    /** LuckDrawEntity.ResultBean.DrawListBean: a draw as the member (or a guest) sees it; times in seconds. */
    private static JsonObject row(Shop shop, Draw w, Member m) {
        List<String> mine = numbersOf(w, m);
        Member winner = w.winning == null ? null : w.numbers.get(w.winning);
        String cover = shop.img(w.goods.images.get(0));
        return J.o("tzwItemId", w.id, "tzwItemUuid", w.uuid, "tzwItemName", w.goods.name, "tzwItemPicture", cover,
                "tzwItemP1", cover, "tzwItemP2", cover, "tzwItemPrice1", Views.money(w.goods.price), "type", w.type,
                "tzwItemDrawMoney", String.valueOf(w.money), "tzwItemDrawRefurbish", String.valueOf(w.refurbish),
                "tzwItemDrawPeople", w.people, "startTimeStamp", String.valueOf(w.start), "endTimeStamp", String.valueOf(w.end),
                "openTimeStamp", String.valueOf(w.open), "tzwItemDrawStartDate", ShopServer.date(w.start * 1000),
                "tzwItemDrawOpenDate", ShopServer.date(w.open * 1000), "openState", w.opened, "number", w.winning,
                "numberList", mine, "peopleList", avatars(shop, w), "peopleCount", String.valueOf(w.numbers.size()),
                "partakeState", mine.isEmpty() ? 0 : 1, "rewardState", mine.isEmpty() ? 0 : mine.contains(w.winning) ? 2 : 1,
                "receiveMsgFlag", m != null && w.remind.contains(m), "winningAvatarUrl", winner == null ? null : avatar(shop, winner));
    }

    /** ActivityDetailsInfoEntity.ResultBean: the draw's details; times in seconds. */
    private static JsonObject detail(Shop shop, Draw w, Member m) {
        shop.openDraws();
        List<Integer> mine = new ArrayList<>();
        for (String n : numbersOf(w, m)) mine.add(Integer.valueOf(n));
        String cover = shop.img(w.goods.images.get(0));
        String page = shop.baseUrl + "share/html/activity/active_detail.html?itemId=" + w.id + "&type=" + w.type;
        return J.o("tzwItemDrawId", w.id, "tzwItemDrawUuid", w.uuid, "type", Integer.parseInt(w.type), "activeType", w.activeType(),
                "tzwItemDrawName", w.goods.name, "tzwItemDrawPname", w.goods.name, "tzwItemBrand", w.goods.brand,
                "tzwItemNum", String.valueOf(w.goods.id), "tzwItemDrawDesc", w.goods.desc, "tzwItemDrawView", cover,
                "tzwItemDrawP1", cover, "tzwItemDrawP2", cover, "tzwItemDrawP3", cover, "tzwItemDrawP4", cover,
                "tzwItemDrawMoney", String.valueOf(w.money), "tzwItemDrawRefurbish", String.valueOf(w.refurbish),
                "tzwItemDrawPrice", Views.money(w.goods.price), "tzwItemDrawPeople", Integer.parseInt(w.people),
                "tzwItemDrawNumber", w.winning, "tzwItemDrawCreateDate", String.valueOf(w.start),
                "tzwItemDrawStartDate", String.valueOf(w.start), "tzwItemDrawEndDate", String.valueOf(w.end),
                "tzwItemDrawOpenDate", String.valueOf(w.open), "openState", w.opened, "numberList", mine,
                "peopleList", avatars(shop, w), "peopleState", mine.isEmpty() ? 0 : 1, "surplusScore", m == null ? 0 : m.score,
                "collectionState", "0",
                "shareInfo", J.o("title", w.goods.name + " 抽奖", "desc", w.goods.brand, "icon", cover, "url", page));
    }

    /** The body of the draw's H5 page (details or winners): the prize, the state, the numbers of the member and the winning one. */
    static String page(Shop shop, Req r) {
        shop.openDraws();
        Draw w = shop.draw(r.query.getOrDefault("itemId", ""));
        if (w == null) return "<p>活动不存在</p>";
        Member m = shop.memberById(r.query.get("userId"));
        StringBuilder b = new StringBuilder("<h2>").append(w.goods.name).append("</h2><img src=\"").append(shop.img(w.goods.images.get(0)))
                .append("\" width=\"160\"/><p>").append("3".equals(w.type) ? w.money + "张免费抽奖券参与" : w.money + "积分参与")
                .append("，已有 ").append(w.numbers.size()).append(" 个号码被选</p><p>开奖时间：").append(ShopServer.date(w.open * 1000)).append("</p>");
        if (w.opened) b.append("<p>中奖号码：").append(w.winning == null ? "无人参与" : w.winning).append("</p>");
        if (m != null) b.append("<p>我的号码：").append(numbersOf(w, m).isEmpty() ? "未参与" : String.join("，", numbersOf(w, m))).append("</p>");
        return b.toString();
    }

    /** The prize page of the winning dialog (ActivityLuckyDraw): the member's won draw with a claim link, which records the claim. */
    static String prize(Shop shop, Req r) {
        shop.openDraws();
        Draw w = shop.draw(r.query.getOrDefault("activityid", ""));
        Member m = shop.memberById(r.query.get("memberId"));
        if (w == null || w.winning == null || m == null || w.numbers.get(w.winning) != m) return "<p>没有可领取的奖品</p>";
        boolean claimable = (w.open + CLAIM_DAYS * 86_400L) * 1000 >= System.currentTimeMillis();
        if (claimable && "1".equals(r.query.get("receive"))) w.claimed = true;
        String claim = shop.baseUrl + "share/src/ActivityLuckyDraw/ActivityLuckyDraw.html?memberId=" + m.memberId + "&activityid=" + w.id + "&receive=1";
        return "<h2>" + Pages.esc(w.goods.name) + "</h2><img src=\"" + shop.img(w.goods.images.get(0)) + "\" width=\"160\"/><p>中奖号码：" + w.winning + "</p>"
                + (w.claimed ? "<p>已领取</p>" : claimable ? "<a href=\"" + Pages.esc(claim) + "\">领取奖品</a>" : "<p>已过期</p>");
    }
}
