/*
 * Stand-in for the shop's HTTP API: the answers the older order screens read (my orders and order
 * details of the "tzwOrder" API, after-sale and refunds sent through OkGo, the return orders of
 * rented goods and the logistics companies), computed from the same state as the newer paths.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.Shop.AfterSale;
import shopserver.Shop.Line;
import shopserver.Shop.Member;
import shopserver.Shop.Order;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Style;

final class OrdersApi {

    private OrdersApi() {
    }

    /** Refund reasons the older refund form offers; it sends their 1-based position. */
    static final List<String> REASONS = List.of("不想要了", "质量问题", "与描述不符", "发货太慢");

    /** Reasons the newer after-sale form sends by name. */
    private static final Map<String, String> REASON_NAMES = Map.of("NO_WANT", "不想要了", "SLOW", "发货太慢",
            "QUALITY", "质量问题", "NOT_MATCH", "与描述不符");

    /** How the waybills of each logistics company begin. */
    private static final Map<String, String> WAYBILL_PREFIXES = Map.of("SHUNFENG", "SF", "YUNDA", "YD");

    /** After-sale states as the older screens number them. */
    private static final List<String> STATES = List.of("WAIT_AUDIT", "AUDIT_SUCCESS_AL_REFUND", "AUDIT_FAILURE",
            "AUDIT_SUCCESS_WAIT_DELIVER", "WAIT_CONFIRM_GOODS", "CONFIRM_GOODS_REFUND", "CANCEL_APPLY");

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // ------------------------------------------------------------ my orders (tzwOrder)
        server.tzw("order", "getMyOrder", r -> {
            Member m = r.need();
            int status = r.num("status", 5), size = r.num("countPerPage", 10), page = r.num("currentPage", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : shop.orders) {
                if (o.member != m || o.deleted) continue;
                if (status != 5 && !String.valueOf(status).equals(oldStatus(o))) continue;
                rows.add(oldOrder(shop, o));
            }
            return J.o("amount", rows.size(), "countPerPage", size, "currentPage", page,
                    "pageCount", ListsApi.pages(rows, size), "myOrderList", J.slice(rows, page, size));
        });
        server.tzw("order", "orderDatail", r -> {
            Order o = shop.orderOf(r.need(), r.str("orderUuid"));
            JsonObject info = oldOrder(shop, o);
            info.remove("orderDetailList");
            info.addProperty("serFailureTime", Shop.WAIT_PAY.equals(o.status) ? String.valueOf(Views.payDeadline(o)) : null);
            JsonArray lines = new JsonArray();
            for (Line l : o.lines) lines.add(oldLine(shop, l));
            info.add("brandList", J.a(List.of(J.o("serBarndName", o.lines.get(0).goods.brand, "orderDetailList", lines))));
            return J.o("orderInfo", info, "addressInfo", J.o("userName", o.address.userName, "phone", o.address.phone,
                    "addressStr", o.address.addressStr, "detail", o.address.detail));
        });

        // ------------------------------------------------------------ after-sale sent through OkGo
        String path = "afterSaleManagement/afterSale/click_apply_sale";
        Handler newer = server.handler(path);
        server.route(Style.MS2, r -> {
            if (!r.fromOkGo()) return newer.handle(r);
            Member m = r.need();
            Order order = null;
            JsonArray lines = new JsonArray();
            for (String id : r.list("uuidList")) {
                Line l = shop.line(id);
                if (l == null || l.order.member != m) throw new Fail(400, "订单不存在");
                order = l.order;
                lines.add(oldLine(shop, l));
            }
            if (order == null) throw new Fail(400, "请选择商品");
            JsonObject o = oldOrder(shop, order);
            o.add("orderDetailList", lines);
            return J.o("result", J.o("order", o, "afterSaleTypeList", List.of("仅退款", "退货退款"), "userReasonList", REASONS));
        }, path);
        path = "afterSaleManagement/afterSale/apply_after_sale";
        Handler newerApply = server.handler(path);
        server.route(Style.MS2, r -> {
            if (!r.fromOkGo()) return newerApply.handle(r);
            Member m = r.need();
            List<String> ids = r.list("uuidList");
            if (ids.isEmpty()) throw new Fail(400, "请选择商品");
            String reason = r.str("serUserReason");
            if (reason == null || reason.isEmpty()) throw new Fail(400, "请选择退款原因");
            // the older form names the types without the underscore
            String type = "GOODSANDMONEY".equals(r.str("serAfterSaleType")) ? "GOODS_AND_MONEY" : "ONLY_MONEY";
            AfterSale a = null;
            for (String id : ids) {
                a = shop.applyAfterSale(m, shop.line(id), type, r.str("serGoodsStatus"), reason, r.str("serEditorContent"), r.str("serFileUrl"));
            }
            return J.o("afterSaleNo", a.no);
        }, path);
        path = "afterSaleManagement/afterSale/list";
        Handler newerList = server.handler(path);
        server.route(Style.MS2, r -> {
            if (!r.fromOkGo()) return newerList.handle(r);
            Member m = r.need();
            List<JsonObject> rows = new ArrayList<>();
            for (AfterSale a : shop.afterSales) if (a.member == m) rows.add(oldAfterSale(shop, a));
            int size = r.num("pageSize", 10), page = r.num("pageNum", 1);
            JsonObject answer = J.o("code", 200, "message", "SUCCESS", "page", J.o("totalPages", ListsApi.pages(rows, size),
                    "totalElements", rows.size(), "pageSize", size, "pageNumber", page, "domainList", J.slice(rows, page, size)));
            return WebApi.json(answer);
        }, path);
        path = "afterSaleManagement/afterSale/info";
        Handler newerInfo = server.handler(path);
        server.route(Style.MS2, r -> {
            if (!r.fromOkGo()) return newerInfo.handle(r);
            AfterSale a = shop.afterSale(r.str("uuid", ""));
            if (a == null || a.member != r.need()) return WebApi.json(J.o("code", 400, "theme", "售后单不存在"));
            return WebApi.json(J.o("code", 200, "domain", oldAfterSale(shop, a)));
        }, path);

        // ------------------------------------------------------------ return orders of rented goods
        server.route(Style.WC, r -> {
            Member m = r.need();
            String status = r.str("returnStatus", "WAIT_RETURN");
            Map<String, List<Line>> groups = new LinkedHashMap<>();
            for (Order o : shop.orders) {
                if (o.member != m || o.deleted || !"5".equals(o.type) || !Shop.DONE.equals(o.status)) continue;
                for (Line l : o.lines) {
                    if ("WAIT_RETURN".equals(status) && l.returnNo == null) groups.computeIfAbsent(o.uuid, k -> new ArrayList<>()).add(l);
                    // the stand-in's warehouse never receives nor marks overdue, so "ALREADY" and "OVERDUE" stay empty
                    if ("RETURNING".equals(status) && l.returnNo != null) groups.computeIfAbsent(l.returnNo, k -> new ArrayList<>()).add(l);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<Line>> g : groups.entrySet()) rows.add(returnGroup(shop, g.getKey(), status, g.getValue()));
            JsonObject page = r.body.has("page") && r.body.get("page").isJsonObject() ? r.body.getAsJsonObject("page") : new JsonObject();
            int size = page.has("pageSize") ? page.get("pageSize").getAsInt() : 10, number = page.has("pageNumber") ? page.get("pageNumber").getAsInt() : 1;
            return J.o("additionalCosts", "0", "domainList", J.slice(rows, number, size));
        }, "orderManagement/returnOrder/list");
        server.route(Style.BASE, r -> {
            List<Line> lines = wanted(shop, r.need(), r.list("returnOrderDetailUuidList"));
            return J.o("additionalCosts", "0", "returnAddress", warehouse(),
                    "domainList", List.of(returnGroup(shop, lines.get(0).order.uuid, "WAIT_RETURN", lines)));
        }, "orderManagement/returnOrder/click_return");
        server.route(Style.BASE, r -> {
            List<Line> lines = wanted(shop, r.need(), r.list("returnOrderDetailUuidList"));
            String company = r.str("logisticCompany"), no = r.str("logisticNo");
            if (company == null || company.isEmpty()) throw new Fail(400, "请选择物流公司");
            if (no == null || no.isEmpty()) throw new Fail(400, "请填写运单号");
            for (Line l : lines) {
                l.returnNo = no;
                l.returnCompany = company;
                l.returnTime = Shop.now();
            }
            shop.message(lines.get(0).order.member, "ORDER", "归还已寄出", "运单号 " + no + " 的归还已寄出，等待仓库签收。");
            return null;
        }, "orderManagement/returnOrder/confirm_return");
        server.route(Style.BASE, r -> {
            Member m = r.need();
            String group = r.str("returnOrderGroupUuid", "");
            List<Line> lines = new ArrayList<>();
            for (Order o : shop.orders) {
                if (o.member == m) for (Line l : o.lines) if (group.equals(l.returnNo)) lines.add(l);
            }
            if (lines.isEmpty()) throw new Fail(400, "归还单不存在");
            return J.o("domainList", List.of(returnGroup(shop, group, "RETURNING", lines)));
        }, "orderManagement/returnOrder/info");
        server.route(Style.RAW, r -> VipApi.ms2(shop.data.getAsJsonObject("returnAttention").deepCopy()), "orderManagement/returnOrder/get_return_attention");
        server.tzw("order", "wuLiuCompany", r -> {
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement e : shop.data.getAsJsonArray("logisticsCompanies")) {
                list.add(J.o("ch", e.getAsJsonObject().get("value").getAsString()));
            }
            return J.o("wuliuCompanyInfo", list);
        });
        server.tzw("order", "wuLiuCompanyInfo", r -> {
            // the company is told by the waybill's prefix, e.g. "SF..." is 顺丰速运
            String no = r.str("wuLiuNum", "").toUpperCase();
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement e : shop.data.getAsJsonArray("logisticsCompanies")) {
                JsonObject c = e.getAsJsonObject();
                String prefix = WAYBILL_PREFIXES.get(c.get("name").getAsString());
                if (prefix != null && no.startsWith(prefix)) list.add(J.o("ch", c.get("value").getAsString()));
            }
            return J.o("wuliuCompanyInfo", list);
        });
    }

    /** The text of a reason the forms send: a 1-based position in REASONS or a reason name. */
    static String reasonText(String code) {
        if (code == null) return null;
        if (code.matches("\\d+") && Integer.parseInt(code) >= 1 && Integer.parseInt(code) <= REASONS.size()) {
            return REASONS.get(Integer.parseInt(code) - 1);
        }
        return REASON_NAMES.getOrDefault(code, code);
    }

    /** The name users know a logistics company by, from its code (e.g. "SHUNFENG") or its name. */
    static String companyName(Shop shop, String codeOrName) {
        for (com.google.gson.JsonElement e : shop.data.getAsJsonArray("logisticsCompanies")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("name").getAsString().equals(codeOrName)) return c.get("value").getAsString();
        }
        return codeOrName;
    }

    /** Order states as the older screens number them: a closed order is "7". */
    private static String oldStatus(Order o) {
        return Shop.USER_CLOSE.equals(o.status) ? "7" : o.status;
    }

    private static JsonObject oldOrder(Shop shop, Order o) {
        JsonArray lines = new JsonArray();
        for (Line l : o.lines) lines.add(oldLine(shop, l));
        return J.o("uuid", o.uuid, "serOrderUuid", o.uuid, "incrementId", String.valueOf(o.incrementId), "serTheme", o.lines.get(0).goods.name,
                "serOrderNo", o.no, "serTotalFee", Views.money(o.total), "serPayType", "1", "serMemberUuid", o.member.memberId,
                "serOrderAddressId", o.address.uuid, "serMemo", o.memo, "serCreateTime", o.createTime, "serDeliveryTime", o.deliveryTime,
                "serPaymentTime", o.payTime, "serPaymentType", o.payTime == null ? "" : "1", "serOrderStatus", oldStatus(o),
                "serCloseReason", o.closeReason, "serOrderType", o.type, "orderDetailList", lines);
    }

    private static JsonObject oldLine(Shop shop, Line l) {
        AfterSale last = shop.afterSale(l.uuid);
        return J.o("uuid", l.uuid, "serItemId", l.goods.uuid, "serItemName", l.goods.name, "serGoodsImgUrl", shop.img(l.goods.images.get(0)),
                "serGoodsBrandName", l.goods.brand, "serOrderCount", String.valueOf(l.count), "serOrderPrice", Views.money(l.price),
                "serOrderType", l.order.type, "specificationName", l.spec.name, "serOrderUuid", l.order.uuid,
                "refundStatus", last == null ? "" : String.valueOf(STATES.indexOf(last.state) + 1));
    }

    /** An after-sale request as the refund list and details read it (RefundListInfo's rows). */
    private static JsonObject oldAfterSale(Shop shop, AfterSale a) {
        Line l = a.line;
        String type = "ONLY_MONEY".equals(a.type) ? "ONLYMONEY" : "GOODSANDMONEY";
        String state = String.valueOf(STATES.indexOf(a.state) + 1);
        String money = Views.money(l.price * l.count);
        JsonObject detail = J.o("uuid", a.uuid, "serAfterSaleId", a.uuid, "serOrderDetailUuid", l.uuid, "serItemId", l.goods.uuid,
                "serItemName", l.goods.name, "serItemImg", shop.img(l.goods.images.get(0)), "serItemPrice", Views.money(l.price),
                "serGoodsBrandName", l.goods.brand, "serCount", String.valueOf(l.count), "serPayDate", l.order.payTime,
                "serLogisticsNum", a.logisticsNum, "serMoney", money, "serLogisticsCompany", a.logisticsCompany,
                "serAfterSaleType", type, "serEditorContent", a.content, "serAuditState", state, "serUserReason", reasonText(a.reason));
        return J.o("uuid", a.uuid, "serUserId", a.member.memberId, "serOrderId", l.order.uuid, "serUserReason", reasonText(a.reason),
                "serAuditState", state, "afterSaleNo", a.no, "serAfterSaleType", type, "serCount", String.valueOf(l.count),
                "serEditorContent", a.content, "serPayDate", l.order.payTime, "serLogisticsNum", a.logisticsNum, "serMoney", money,
                "addressStr", l.order.address.addressStr, "addressDetail", l.order.address.detail, "serOrderNo", l.order.no,
                "serOrderStatus", oldStatus(l.order), "serGoodsStatus", a.goodsStatus, "receiverName", l.order.address.userName,
                "receiverPhone", l.order.address.phone, "userName", a.member.nickName, "serCreateTime", a.createTime,
                "serRefundPath", "原支付账户", "serFileUrl", a.files, "afterSaleDetailList", List.of(detail));
    }

    /** The member's rent order lines a return is asked for. */
    private static List<Line> wanted(Shop shop, Member m, List<String> ids) {
        List<Line> lines = new ArrayList<>();
        for (String id : ids) {
            Line l = shop.line(id);
            if (l == null || l.order.member != m || !"5".equals(l.order.type)) throw new Fail(400, "订单不存在");
            if (!Shop.DONE.equals(l.order.status) || l.returnNo != null) throw new Fail(400, "当前商品不能归还");
            lines.add(l);
        }
        if (lines.isEmpty()) throw new Fail(400, "请选择归还商品");
        return lines;
    }

    /** One return order (ReturnOrderModel): the goods sent back together, or waiting to be. */
    private static JsonObject returnGroup(Shop shop, String uuid, String status, List<Line> lines) {
        JsonArray details = new JsonArray();
        for (Line l : lines) {
            details.add(J.o("uuid", l.uuid, "ordOrderDetailUuid", l.uuid, "serReturnOrderGroupUuid", uuid, "serOrderCount", String.valueOf(l.count),
                    "serOrderType", l.order.type, "serOrderPrice", Views.money(l.price), "serItemId", l.goods.uuid, "serItemName", l.goods.name,
                    "serGoodsImgUrl", shop.img(l.goods.images.get(0)), "serGoodsBrandName", l.goods.brand, "specificationName", l.spec.name,
                    "serGoodsPricel", Views.money(l.price), "dayRentMoney", Views.money(l.price), "serOverdueDays", "0", "freight", "0",
                    "serDepositCash", Views.money(l.goods.deposit * l.count), "serReturnDate", l.returnTime, "serReturnNumber", l.returnNo));
        }
        Line first = lines.get(0);
        return J.o("uuid", uuid, "serMemberUuid", first.order.member.memberId, "returnStatus", status, "returnOrderUuid", uuid,
                "returnOrderNo", first.returnNo == null ? null : "RT" + Math.abs(uuid.hashCode()), "returnTime", first.returnTime,
                "logisticCompany", first.returnCompany, "logisticNo", first.returnNo, "serOrderUuid", first.order.uuid,
                "serOverdueSumRentMoney", "0", "brandNames", first.goods.brand, "returnOrderDetailList", details);
    }

    /** Where rented goods are sent back (the same address the newer return screen shows). */
    private static JsonObject warehouse() {
        return J.o("id", "0", "uuid", "addr-warehouse", "userName", "Pelvalin 仓库", "phone", "4000000000",
                "addressStr", "上海市 浦东新区", "detail", "张江路 100 号", "state", "0");
    }
}
