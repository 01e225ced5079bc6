/*
 * Stand-in for the shop's HTTP API: the H5 pages of the web and fashion screens (a fashion
 * article, the "0 yuan rent" member pages, the member's draws, a news item) and the mall pages' own links, as plain HTML computed
 * from the stand-in's state. Their links call the app through its "Android" interface as the
 * shop's pages do.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import shopserver.Shop.Draw;
import shopserver.Shop.Goods;
import shopserver.Shop.Member;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Req;

final class WebPages {

    private WebPages() {
    }

    /** The body of one of these pages, or null for another page. */
    static String body(Shop shop, Req r, String file) {
        if ("circle_detailed".equals(file)) {
            JsonObject a = WebApi.article(shop, r.query.get("articleId"));
            if (a == null) return "<p>文章不存在</p>";
            Goods g = shop.goodsById(a.get("goods").getAsString());
            StringBuilder b = new StringBuilder("<h2>").append(Pages.esc(a.get("theme").getAsString())).append("</h2><img src=\"")
                    .append(shop.img(a.get("image").getAsString())).append("\" width=\"320\"/><p>").append(Pages.esc(a.get("content").getAsString())).append("</p>");
            if (g != null) b.append(link("commodityMsg('" + g.uuid + "','','" + g.business + "')", g.name + " ¥" + Views.money(Shop.unitPrice(g))));
            return b.toString();
        }
        if ("myActivities".equals(file)) return myActivities(shop, r);
        if ("MiXundetails".equals(file)) return news(shop, r);
        if ("zero-to-leasing".equals(file)) {
            String level = "VIP2".equals(r.query.get("memberLevel")) ? "星钻会员" : "铂金会员";
            StringBuilder b = new StringBuilder("<p>").append(level).append("免押金起租</p><ul>");
            for (Goods g : shop.goods.values()) {
                if (!g.rent()) continue;
                b.append("<li>").append(link("toGoodsDetailsActivity('" + g.uuid + "','ZHULIN')", g.name))
                        .append(" 月租 ¥").append(Views.money(g.rentMonth)).append("</li>");
            }
            return b.append("</ul>").toString();
        }
        return null;
    }

    /** Under the store ("index") and rent ("leasingHome") home pages: share the page, go to the other mall. */
    static String mallLinks(Shop shop, String file, String title) {
        boolean store = "index".equals(file);
        String url = shop.baseUrl + (store ? "share/html/store/index.html" : "share/html/leasing/leasingHome.html");
        String share = J.o("title", title, "desc", store ? "正品首饰腕表，在线购买" : "首饰腕表，按月租赁", "icon", shop.img(store ? "banner-sell" : "banner-rent"),
                "url", url).toString();
        // the screens showing these pages answer different calls (WebActivity, the web shop and the
        // web fragment): the page's script shows a link only when the screen's interface has its call,
        // and of links with the same text only the first such; a page cannot see how many arguments
        // a call takes (the interface throws "Method not found" for another number), so a tap runs
        // the first call of the links with that text that the interface takes
        return "<p>" + link("totalShare('" + share + "')", "分享") + " "
                + (store ? link("JumpToLeaseHome(0)", "去租赁") : link("JumpToStoreHome()", "去商城") + link("JumpToStoreDetails()", "去商城")) + "</p>"
                + "<script>var shown={};[].forEach.call(document.querySelectorAll('a[href^=\"javascript:Android.\"]'),function(a){"
                + "var call=a.getAttribute('href').substring(19),calls=shown[a.textContent];a.style.display='none';"
                + "if(!(window.Android&&Android[call.split('(')[0]]))return;if(calls)return calls.push(call);"
                + "calls=shown[a.textContent]=[call];a.style.display='';a.onclick=function(){calls.some(function(c){"
                + "try{eval('Android.'+c);return true;}catch(e){return !/Method not found/.test(e.message);}});return false;};});</script>";
    }

    /** The member's draws (myActivities, "我的活动" of the member tab): each with its state and the member's numbers. */
    static String myActivities(Shop shop, Req r) {
        Member m = shop.memberById(r.query.get("memberid"));
        if (m == null) return "<p>登录后查看我的活动</p>";
        shop.openDraws();
        StringBuilder b = new StringBuilder("<ul>");
        int n = 0;
        for (Draw w : shop.draws) {
            List<String> mine = DrawApi.numbersOf(w, m);
            if (mine.isEmpty()) continue;
            n++;
            b.append("<li>").append(Pages.esc(w.goods.name)).append("：")
                    .append(w.opened ? "已开奖，中奖号码 " + w.winning : "开奖时间 " + ShopServer.date(w.open * 1000))
                    .append("；我的号码 ").append(String.join("，", mine)).append(w.opened && mine.contains(w.winning) ? "（中奖）" : "").append("</li>");
        }
        b.append("</ul>");
        if (n == 0) b.append("<p>暂未参与活动</p>");
        return b.toString();
    }

    /** A news item of the explore tab (MiXundetails), by its id. */
    static String news(Shop shop, Req r) {
        for (JsonElement e : shop.data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.get("id").getAsString().equals(r.query.get("id"))) continue;
            return "<h2>" + Pages.esc(n.get("title").getAsString()) + "</h2><img src=\"" + shop.img(n.get("image").getAsString())
                    + "\" width=\"320\"/><p>" + Pages.esc(n.get("content").getAsString()) + "</p>";
        }
        return "<p>资讯不存在</p>";
    }

    private static String link(String call, String text) {
        return "<a href=\"javascript:Android." + Pages.esc(call) + "\">" + Pages.esc(text) + "</a>";
    }
}
