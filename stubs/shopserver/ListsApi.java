/*
 * Stand-in for the shop's HTTP API: the member's lists of the old "tzw" API that the user tab's
 * tool entries open: free draw tickets (current and history) and the spending record, computed
 * from the stand-in's state.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop.AfterSale;
import shopserver.Shop.Member;
import shopserver.Shop.Order;
import shopserver.Shop.Ticket;
import shopserver.ShopServer.J;

final class ListsApi {

    private ListsApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // ------------------------------------------------------------ free draw tickets
        ShopServer.Handler tickets = r -> {
            Member m = r.need();
            boolean history = "getUserHistoryDrawTicket".equals(r.tzwMethod);
            List<JsonObject> rows = new ArrayList<>();
            for (Ticket t : m.tickets) {
                if ((t.status() != 0) == history) {
                    rows.add(J.o("createTime", String.valueOf(t.created), "expireDay", String.valueOf(t.expire), "status", t.status()));
                }
            }
            int size = r.num("pageSize", 20);
            return J.o("pageCount", pages(rows, size),
                    history ? "historyUserDraTicketList" : "userDraTicketList", J.slice(rows, r.num("currentPage", 1), size));
        };
        server.tzw("user", "getUserDrawTicket", tickets);
        server.tzw("user", "getUserHistoryDrawTicket", tickets);

        // ------------------------------------------------------------ spending: payments and refunds
        server.tzw("record", "getConsumeRecord", r -> {
            Member m = r.need();
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : shop.orders) {
                if (o.member == m && o.payTime != null) {
                    rows.add(J.o("createDate", o.payTime, "num", Views.money(o.total), "type", 1, "type2", 2));
                }
            }
            for (AfterSale a : shop.afterSales) {
                if (a.member == m && a.state.endsWith("REFUND")) {
                    rows.add(J.o("createDate", a.createTime, "num", Views.money(a.line.price * a.line.count), "type", 2, "type2", 1));
                }
            }
            rows.sort((x, y) -> y.get("createDate").getAsString().compareTo(x.get("createDate").getAsString()));
            int size = r.num("countPerPage", 10);
            return J.o("pageCount", pages(rows, size), "recordList", J.slice(rows, r.num("currentPage", 1), size));
        });
    }

    static int pages(List<?> rows, int size) {
        return Math.max(1, (rows.size() + size - 1) / size);
    }
}
