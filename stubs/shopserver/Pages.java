/*
 * Stand-in for the shop's HTTP API: the H5 pages the app's web screens open ("share/..." on the H5
 * host), as plain HTML computed from the stand-in's state.
 */
package shopserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import shopserver.Shop.Coupon;
import shopserver.Shop.Evaluation;
import shopserver.Shop.Goods;
import shopserver.Shop.Line;
import shopserver.Shop.Member;
import shopserver.Shop.Spec;
import shopserver.ShopServer.Req;

final class Pages {

    private Pages() {
    }

    private static final Map<String, String> TITLES = Map.ofEntries(
            Map.entry("details", "商品详情"), Map.entry("details-v-3", "商品详情"), Map.entry("details-v-3.6", "商品详情"),
            Map.entry("leasing", "租赁详情"), Map.entry("integral_details", "积分商品详情"), Map.entry("commentList", "商品评价"),
            Map.entry("Coupon", "我的优惠券"), Map.entry("index", "商城"), Map.entry("leasingHome", "租赁"),
            Map.entry("useragreement", "用户协议"), Map.entry("aboutPelvalin", "关于我们"), Map.entry("AboutUs", "关于我们"),
            Map.entry("issue", "常见问题"), Map.entry("coupons-regular", "优惠券使用规则"), Map.entry("leasing-regular", "租赁规则"),
            Map.entry("conditions", "会员权益说明"), Map.entry("mamberPlayAgreement", "会员消费协议"), Map.entry("beginnerGuide", "新手指南"),
            Map.entry("ProductCollection", "我的收藏"), Map.entry("MyFootPrint", "我的足迹"), Map.entry("relatedService", "相关服务条约"),
            Map.entry("compensate", "损坏赔偿规则"), Map.entry("IntegralDetail", "积分明细"), Map.entry("regular1", "现金支付规则"), Map.entry("regular2", "积分支付规则"),
            Map.entry("active_detail", "活动详情"), Map.entry("winning", "中奖名单"), Map.entry("activity_regular", "活动抽奖规则"), Map.entry("ActivityLuckyDraw", "领取奖品"),
            Map.entry("circle_detailed", "文章详情"), Map.entry("zero-to-leasing", "0元起租"), Map.entry("IntegralRule", "积分规则"),
            Map.entry("myActivities", "我的活动"), Map.entry("MiXundetails", "觅讯详情"));

    static String page(Shop shop, Req r) {
        String file = r.path.substring(r.path.lastIndexOf('/') + 1).replace(".html", "");
        // the points pages are "index" pages of their own folder
        if (r.path.contains("MemberPoint/")) file = r.path.contains("MemberPoint/detail") ? "IntegralDetail" : "IntegralRule";
        String title = TITLES.getOrDefault(file, file);
        StringBuilder b = new StringBuilder();
        // the goods by any name the screens send them under (the old product page: itemUUID / itemId)
        Goods g = null;
        for (String name : new String[]{"uuid", "goodsId", "itemUUID", "itemId"}) if (g == null) g = shop.goodsById(r.query.get(name));
        // the evaluation list opens the comments of an order line's goods
        Line line = g == null ? shop.line(r.query.get("serOrderDetailUuid")) : null;
        if (line != null) g = line.goods;
        Member m = shop.memberById(r.query.getOrDefault("serMemberUuid", r.query.getOrDefault("memberid", r.query.get("userid"))));
        String web = WebPages.body(shop, r, file);
        if (web != null) {
            b.append(web);
        } else if ("commentList".equals(file) && g != null) {
            b.append("<h2>").append(esc(g.name)).append("</h2>");
            int n = 0;
            for (Evaluation e : shop.evaluations) {
                if (e.line.goods != g) continue;
                n++;
                b.append("<div class=\"comment\"><b>").append(esc(e.member.nickName)).append("</b> ").append("★".repeat(Math.max(0, Math.min(5, e.star))))
                        .append("<p>").append(esc(e.content)).append("</p><small>").append(e.createTime).append("</small></div>");
            }
            if (n == 0) b.append("<p>暂无评价</p>");
        } else if (g != null) {
            b.append("<h2>").append(esc(g.name)).append("</h2><p>").append(esc(g.brand)).append("</p>");
            for (String i : g.images) b.append("<img src=\"").append(shop.img(i)).append("\" width=\"160\"/>");
            b.append("<p class=\"price\">").append(g.rent() ? "月租 ¥" + Views.money(g.rentMonth) + "，押金 ¥" + Views.money(g.deposit)
                    : "¥" + Views.money(g.price)).append("</p><p>").append(esc(g.material)).append("</p><p>").append(esc(g.desc)).append("</p><ul>");
            for (Spec s : g.specs) b.append("<li>").append(esc(s.name)).append(s.stock > 0 ? "：有货" : "：缺货").append("</li>");
            b.append("</ul>");
            // the page's choice of specification and quantity goes to the app: 2 adds to the cart, 3 buys now
            b.append("<select id=\"spec\">");
            for (Spec s : g.specs) if (s.stock > 0) b.append("<option value=\"").append(s.uuid).append("\">").append(esc(s.name)).append("</option>");
            b.append("</select><input id=\"qty\" type=\"number\" value=\"1\" min=\"1\"/>")
                    .append("<button onclick=\"send(2)\">加入购物车</button><button onclick=\"send(3)\">立即购买</button>")
                    .append("<script>function send(t){Android.commodityMsg(t,+document.getElementById('qty').value,")
                    .append("document.getElementById('spec').value);}</script>");
        } else if ("active_detail".equals(file) || "winning".equals(file)) {
            b.append(DrawApi.page(shop, r));
        } else if ("ActivityLuckyDraw".equals(file)) {
            b.append(DrawApi.prize(shop, r));
        } else if ("Coupon".equals(file)) {
            if (m == null) {
                b.append("<p>登录后查看优惠券</p>");
            } else {
                for (Coupon c : m.coupons) {
                    b.append("<div class=\"coupon\">").append(esc(c.tpl.name)).append("：").append(esc(c.tpl.deputy))
                            .append("（").append("NOT_USE".equals(c.status) ? "未使用" : "USED".equals(c.status) ? "已使用" : "已过期")
                            .append("，有效期至 ").append(c.end).append("）</div>");
                }
                if (m.coupons.isEmpty()) b.append("<p>暂无优惠券</p>");
            }
        } else if ("ProductCollection".equals(file) || "MyFootPrint".equals(file)) {
            if (m == null) {
                b.append("<p>登录后查看</p>");
            } else {
                java.util.Collection<String> ids = "MyFootPrint".equals(file) ? m.footprints : m.collections;
                b.append("<ul>");
                for (String id : ids) {
                    Goods x = shop.goods.get(id);
                    if (x != null) b.append("<li>").append(esc(x.name)).append(" ¥").append(Views.money(Shop.unitPrice(x))).append("</li>");
                }
                b.append("</ul>");
                if (ids.stream().noneMatch(shop.goods::containsKey)) b.append("<p>暂无商品</p>");
            }
        } else if ("IntegralDetail".equals(file)) {
            if (m == null) {
                b.append("<p>登录后查看积分</p>");
            } else {
                b.append("<p>当前积分：").append(m.score).append("</p><ul>");
                for (com.google.gson.JsonObject p : m.points) {
                    b.append("<li>").append(esc(p.get("remark").getAsString())).append(" ").append(p.get("score").getAsInt() > 0 ? "+" : "")
                            .append(p.get("score").getAsInt()).append(" <small>").append(p.get("createTime").getAsString()).append("</small></li>");
                }
                b.append("</ul>");
            }
        } else if ("index".equals(file) || "leasingHome".equals(file)) {
            b.append("<ul>");
            for (Goods x : shop.goods.values()) {
                if (x.rent() != "leasingHome".equals(file)) continue;
                b.append("<li><a href=\"javascript:Android.").append(x.rent() ? "lease" : "store").append("GoodsDetailMsg('").append(x.uuid).append("')\">")
                        .append(esc(x.name)).append("</a> ¥").append(Views.money(Shop.unitPrice(x))).append("</li>");
            }
            b.append("</ul>").append(WebPages.mallLinks(shop, file, title));
        } else {
            b.append(plain(title));
        }
        return html(title, b.toString());
    }

    private static String plain(String title) {
        return "<p>" + esc(title) + "：本页面由商城提供。</p>";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=device-width\"/><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /**
     * The H5 offline package: the rule pages ("share/html/regular/...") as served, in the folders
     * the app unpacks them to ("pelvalinAppWeb/html/regular/...").
     */
    static byte[] zip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String dir : new String[]{"pelvalinAppWeb/", "pelvalinAppWeb/html/", "pelvalinAppWeb/html/regular/"}) zip.putNextEntry(new ZipEntry(dir));
            for (String name : new String[]{"beginnerGuide", "compensate", "conditions", "coupons-regular", "leasing-regular", "mamberPlayAgreement", "relatedService"}) {
                zip.putNextEntry(new ZipEntry("pelvalinAppWeb/html/regular/" + name + ".html"));
                zip.write(html(TITLES.get(name), plain(TITLES.get(name))).getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
