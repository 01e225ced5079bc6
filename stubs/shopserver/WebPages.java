/*
 * Stand-in for the shop's HTTP API: the H5 pages of the web and fashion screens (a fashion
 * article, the "0 yuan rent" member pages) and the mall pages' own links, as plain HTML computed
 * from the stand-in's state. Their links call the app through its "Android" interface as the
 * shop's pages do.
 */
package shopserver;

import com.google.gson.JsonObject;

import shopserver.Shop.Goods;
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
        return "<p>" + link("totalShare('" + share + "')", "分享") + " "
                + (store ? link("JumpToLeaseDetails()", "去租赁") : link("JumpToStoreDetails()", "去商城")) + "</p>";
    }

    private static String link(String call, String text) {
        return "<a href=\"javascript:Android." + Pages.esc(call) + "\">" + Pages.esc(text) + "</a>";
    }
}
