/*
 * Stand-in for the shop's HTTP API: cart, order confirmation and creation, order lists, details and
 * states (cancel, confirm receipt, delete, buy again), payment preparation (orders stay unpaid
 * until a test calls ShopServer.setPaid), after-sale and refunds, logistics, rent returns and
 * evaluations.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop.Address;
import shopserver.Shop.AfterSale;
import shopserver.Shop.CartItem;
import shopserver.Shop.Coupon;
import shopserver.Shop.Evaluation;
import shopserver.Shop.Goods;
import shopserver.Shop.Line;
import shopserver.Shop.Member;
import shopserver.Shop.Order;
import shopserver.Shop.Spec;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Style;

/**
 * Registers cart, order, payment, logistics, rent-return, after-sale and evaluation endpoints on
 * the server; each handler reads request fields and reads or changes the in-memory Shop that it
 * shares with the other handlers. Confirmation and order creation both take their goods, spec and
 * count triples from items; only confirmation checks stock against those counts. The payment
 * endpoints return fixed or unsigned values in place of provider-signed ones, and the payment-SMS
 * endpoint only prints a line to standard output.
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // ------------------------------------------------------------ cart
        server.route(Style.MS2, r -> {
            Member m = r.need();
            Goods g = GoodsApi.goods(shop, r.str("fkGoods", r.str("goodsUuid")));
            Spec s = g.spec(r.str("specificationUuid"));
            CartItem c = shop.addToCart(m, g, s, r.num("quantity", r.num("count", 1)));
            return c.uuid;
        }, "shoppingCarManagement/shoppingCar/add");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            List<JsonObject> rows = new ArrayList<>();
            for (CartItem c : shop.cartOf(m, r.str("serBusinessType"))) rows.add(Views.cartItem(shop, c));
            return J.page(rows, r.num("pageNumber", 1), r.num("pageSize", 10));
        }, "shoppingCarManagement/shoppingCar/list");
        server.route(Style.MS2, r -> {
            Member m = r.member();
            int n = 0;
            if (m != null) for (CartItem c : shop.cartOf(m, r.str("serBusinessType"))) n += c.count;
            return n;
        }, "shoppingCarManagement/shoppingCar/count");
        server.tzw("shoppingCar", "getMyShoppingCarCount", r -> {
            Member m = r.need();
            int n = 0;
            for (CartItem c : shop.cartOf(m, null)) n += c.count;
            return J.o("count", n);
        });
        server.route(Style.MS2, r -> {
            Member m = r.need();
            CartItem c = shop.cartItem(m, r.str("uuid"));
            if (c == null) throw new Fail(400, "购物车商品不存在");
            int count = r.num("count", c.count);
            if (count < 1) throw new Fail(400, "数量至少为1");
            if (count > c.spec.stock) throw new Fail(400, "库存不足");
            c.count = count;
            return null;
        }, "shoppingCarManagement/shoppingCar/modify");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            List<String> ids = r.list("uuidList");
            shop.cart.removeIf(c -> c.member == m && ids.contains(c.uuid));
            return null;
        }, "shoppingCarManagement/shoppingCar/delete");

        // ------------------------------------------------------------ confirm and create orders
        server.route(Style.MS2, r -> {
            Member m = r.need();
            return confirmation(shop, m, items(shop, m, r), r.str("couponUuid"));
        }, "orderManagement/ordOrder/immediate_buy");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            return confirmation(shop, m, items(shop, m, r), r.str("couponUuid"));
        }, "orderManagement/ordOrder/re_order");
        server.route(Style.WC, r -> {
            Member m = r.need();
            List<Object[]> items = items(shop, m, r);
            Address a = shop.address(m, r.str("serOrderAddressId"));
            Order o = shop.createOrder(m, items, a, r.str("couponUuid"), r.str("serMemo"));
            if ("1".equals(r.str("carType"))) {
                List<String> ids = r.list("shoppingCarItemUuidList");
                shop.cart.removeIf(c -> c.member == m && ids.contains(c.uuid));
            }
            return Views.zaraOrder(shop, o);
        }, "orderManagement/ordOrder/zara_add_order");

        // ------------------------------------------------------------ order lists and states
        server.route(Style.MS2, r -> {
            Member m = r.need();
            String type = r.str("serOrderType", "2");
            String status = r.str("serOrderStatus", "5");
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : shop.orders) {
                if (o.member != m || o.deleted || !type.equals(o.type)) continue;
                if (!"5".equals(status) && !status.equals(Views.status(o))) continue;
                rows.add(Views.order(shop, o));
            }
            return J.page(rows, r.num("pageNumber", 1), r.num("pageSize", 10));
        }, "orderManagement/ordOrder/get_my_order_list");
        server.route(Style.MS2, r -> Views.order(shop, shop.orderOf(r.need(), r.str("orderDetailUuid"))), "orderManagement/ordOrder/info");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            String type = r.str("serOrderType", "2");
            int pay = 0, receive = 0, comment = 0, waitReturn = 0, returning = 0;
            for (Order o : shop.orders) {
                if (o.member != m || o.deleted || !type.equals(o.type)) continue;
                if (Shop.WAIT_PAY.equals(o.status)) pay++;
                if (Shop.WAIT_DELIVER.equals(o.status) || Shop.WAIT_RECEIVE.equals(o.status)) receive++;
                for (Line l : o.lines) {
                    if (Shop.DONE.equals(o.status) && "WAIT_COMMENT".equals(l.comment)) comment++;
                    if (o.type.equals("5") && Shop.DONE.equals(o.status) && l.returnNo == null) waitReturn++;
                    if (l.returnNo != null) returning++;
                }
            }
            return J.o("waitPayCount", pay, "waitReceiveCount", receive, "waitCommentCount", comment,
                    "waitReturningCount", waitReturn, "returningCount", returning);
        }, "orderManagement/ordOrder/get_angle_quantity");
        server.route(Style.MS2, r -> {
            shop.cancel(shop.orderOf(r.need(), r.str("orderUuid")));
            return null;
        }, "orderManagement/ordOrder/cancel", "orderManagement/ordOrder/cancel_order");
        server.route(Style.MS2, r -> {
            shop.receive(shop.orderOf(r.need(), r.str("orderUuid")));
            return null;
        }, "orderManagement/ordOrder/receive_goods", "orderManagement/ordOrder/confirm_receiver");
        server.route(Style.MS2, r -> {
            shop.delete(shop.orderOf(r.need(), r.str("orderGroupUuid", r.str("orderUuid"))));
            return null;
        }, "orderManagement/ordOrder/delete");
        server.tzw("order", "deleteMyOrder", r -> {
            shop.delete(shop.orderOf(r.need(), r.str("orderDetailGroupUuid")));
            return null;
        });

        // ------------------------------------------------------------ payment (stays unpaid here)
        server.tzw("appPay", "getAlipayTradeUrl", r -> J.o("orderStr", tradeString(shop.orderOf(r.need(), r.str("orderId")))));
        // The WeChat Pay app parameters carry a fixed partnerid, a made-up prepayid and the
        // literal sign "unsigned". The real WeChat Pay app SDK checks a signature over these
        // fields, so it would reject them; only a client that ignores the signature can get past
        // this call.
        server.tzw("appPay", "getWeixinPayForApp", r -> {
            Order o = shop.orderOf(r.need(), r.str("orderId"));
            return J.o("partnerid", "stand-in", "prepayid", "prepay-" + o.no, "package", "Sign=WXPay",
                    "noncestr", o.uuid, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
        });
        server.route(Style.MS2, r -> J.o("orderStr", tradeString(shop.orderOf(r.need(), r.str("serOrderUuid")))), "apppay/ord_hb_pay");
        // the Alipay sign-in request string for the member (type "Login"); the stand-in signs nothing
        server.route(Style.MS2, r -> {
            if (!"Login".equals(r.str("type"))) throw new Fail(400, "不支持的授权类型");
            Member m = r.member();
            return "apiname=com.alipay.account.auth&app_id=stand-in&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                    + "&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT&target_id=" + (m == null ? "guest" : m.id)
                    + "&sign_type=RSA2&sign=unsigned";
        }, "apppay/get_alipay_info");
        server.route(Style.MS2, r -> {
            Order o = shop.order(r.str("orderNo"));
            if (o == null) throw new Fail(400, "订单不存在");
            return J.o("orderPayState", o.payTime != null ? "SUCCESS" : "WAIT_PAY");
        }, "apppay/queryPayState");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            System.out.println("[shop-server] payment SMS to " + r.str("userPhone", m.phone) + ": your order is waiting for payment");
            return null;
        }, "api/i/message/message/sendPaySms");

        // ------------------------------------------------------------ logistics
        server.tzw("order", "wuLiuInfo", r -> {
            Order o = shop.orderOf(r.need(), r.str("orderId"));
            JsonArray list = new JsonArray();
            for (String[] t : shop.tracking(o)) list.add(J.o("ftime", t[0], "time", t[0], "context", t[1]));
            return J.o("wuliuList", list, "wuliuName", o.logisticsCompany, "wuliuNum", o.logisticsNo);
        });
        server.route(Style.MS2, r -> {
            String no = r.str("serLogisticNo");
            JsonArray routes = new JsonArray();
            for (Order o : shop.orders) {
                if (no != null && no.equals(o.logisticsNo)) {
                    for (String[] t : shop.tracking(o)) routes.add(J.o("acceptTime", t[0], "remark", t[1]));
                }
            }
            for (AfterSale a : shop.afterSales) {
                if (no != null && no.equals(a.logisticsNum)) routes.add(J.o("acceptTime", a.sendTime, "remark", "【" + a.logisticsCompany + "】已揽收，寄回商家"));
            }
            return J.o("routeList", routes);
        }, "logisticsManagement/sfLogistics/view_return_logistic");
        server.route(Style.MS2, r -> J.o("list", shop.data.getAsJsonArray("logisticsCompanies")), "afterSaleManagement/afterSale/go_deliver");

        // ------------------------------------------------------------ rent returns
        server.route(Style.MS2, r -> {
            r.need();
            return J.o("returnAddress", J.o("id", "0", "uuid", "addr-warehouse", "userName", "Pelvalin 仓库", "phone", "4000000000",
                    "addressStr", "上海市 浦东新区", "detail", "张江路 100 号", "state", "0"));
        }, "orderManagement/ordOrder/click_return");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            for (String id : r.list("orderDetailUuidList")) {
                Line l = shop.line(id);
                if (l == null || l.order.member != m || !"5".equals(l.order.type)) throw new Fail(400, "订单不存在");
                if (!Shop.DONE.equals(l.order.status)) throw new Fail(400, "当前订单不能归还");
                l.returnNo = r.str("returnLogisticNo", "PICKUP-" + l.uuid);
                l.returnTime = Shop.now();
            }
            return null;
        }, "orderManagement/ordOrder/return_goods", "orderManagement/ordOrder/reReturnGoods", "orderManagement/ordOrder/handle_return_goods");

        // ------------------------------------------------------------ after-sale
        server.route(Style.MS2, r -> {
            Member m = r.need();
            JsonArray lines = new JsonArray();
            double money = 0;
            boolean rent = false;
            for (String id : r.list("uuidList")) {
                Line l = shop.line(id);
                if (l == null || l.order.member != m) throw new Fail(400, "订单不存在");
                JsonObject info = Views.line(shop, l);
                info.addProperty("serOrderDetailUuid", l.uuid);
                info.addProperty("serOrderNo", l.order.no);
                lines.add(info);
                money += l.price * l.count;
                rent |= l.goods.rent();
            }
            return J.o("orderDetailList", lines, "refundCashMoney", Views.money(money), "refundPointMoney", "0", "hasRent", rent,
                    "afterSaleTypeList", maps("ONLY_MONEY", "仅退款", "GOODS_AND_MONEY", "退货退款"),
                    "afterSaleGoodsStatusList", maps("NOT_RECEIVE", "未收到货", "AL_RECEIVE", "已收到货"),
                    "notReceiveReasonList", maps("NO_WANT", "不想要了", "SLOW", "发货太慢"),
                    "alReceiveReasonList", maps("QUALITY", "质量问题", "NOT_MATCH", "与描述不符", "NO_WANT", "不想要了"));
        }, "afterSaleManagement/afterSale/click_apply_sale");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            List<String> ids = r.list("uuidList");
            if (ids.isEmpty()) throw new Fail(400, "请选择商品");
            if (r.str("serUserReason") == null) throw new Fail(400, "请选择售后原因");
            for (String id : ids) {
                shop.applyAfterSale(m, shop.line(id), r.str("serAfterSaleType"), r.str("serGoodsStatus"), r.str("serUserReason"),
                        r.str("serEditorContent"), r.str("serFileUrl"));
            }
            return null;
        }, "afterSaleManagement/afterSale/apply_after_sale");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            List<String> ids = r.list("afterSaleDetailUuidList");
            if (r.str("afterSaleDetailUuid") != null) ids.add(r.str("afterSaleDetailUuid"));
            for (String id : ids) {
                AfterSale a = mine(shop, m, id);
                if (!"WAIT_AUDIT".equals(a.state) && !"AUDIT_SUCCESS_WAIT_DELIVER".equals(a.state)) throw new Fail(400, "当前售后状态不能取消");
                a.state = "CANCEL_APPLY";
                a.line.refundStatus = "CANCEL_APPLY";
            }
            return null;
        }, "afterSaleManagement/afterSale/cancel_after_sale");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            List<JsonObject> rows = new ArrayList<>();
            for (AfterSale a : shop.afterSales) if (a.member == m) rows.add(Views.afterSale(shop, a));
            return J.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        }, "afterSaleManagement/afterSale/list");
        server.route(Style.MS2, r -> Views.afterSale(shop, mine(shop, r.need(), r.str("afterSaleDetailUuid", r.str("uuid")))),
                "afterSaleManagement/afterSale/info");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            List<String> ids = r.list("afterSaleDetailUuidList");
            if (r.str("uuid") != null) ids.add(r.str("uuid"));
            String no = r.str("serLogisticsNum");
            if (no == null || no.isEmpty()) throw new Fail(400, "请填写运单号");
            for (String id : ids) {
                AfterSale a = mine(shop, m, id);
                if (!"AUDIT_SUCCESS_WAIT_DELIVER".equals(a.state)) throw new Fail(400, "商家审核通过后才能寄回");
                a.logisticsNum = no;
                a.logisticsCompany = OrdersApi.companyName(shop, r.str("serLogisticsCompanyEnum", r.str("serLogisticsCompany")));
                a.sendTime = Shop.now();
                a.state = "WAIT_CONFIRM_GOODS";
                a.line.refundStatus = a.state;
            }
            return null;
        }, "afterSaleManagement/afterSale/after_sale_deliver");

        // ------------------------------------------------------------ evaluations
        server.route(Style.MS2, r -> {
            JsonArray out = new JsonArray();
            int i = 0;
            for (JsonElement e : shop.data.getAsJsonArray("evaluationLabels")) out.add(J.o("uuid", "lb-" + i++, "labelName", e.getAsString()));
            return out;
        }, "api/i/goods/label/list");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            String wanted = r.str("ordCommentStatus", "WAIT_COMMENT");
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : shop.orders) {
                if (o.member != m || o.deleted || !Shop.DONE.equals(o.status) || !GoodsApi.business(o.lines.get(0).goods, r.str("businessType"))) continue;
                boolean match = false;
                for (Line l : o.lines) match |= wanted.equals(l.comment);
                if (match) rows.add(Views.evaluationOrder(shop, o));
            }
            int size = r.num("pageSize", 10), page = r.num("pageNo", 1);
            List<JsonObject> slice = J.slice(rows, page, size);
            return J.o("totalElements", rows.size(), "totalPages", Math.max(1, (rows.size() + size - 1) / size), "pageSize", size,
                    "pageNumber", page, "elemStart", (page - 1) * size, "elemEnd", (page - 1) * size + slice.size(), "domainList", slice);
        }, "api/i/orderManagement/ordComment/page");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            Line l = shop.line(r.str("serOrderDetailUuid"));
            if (l == null || l.order.member != m) throw new Fail(400, "订单不存在");
            if (!Shop.DONE.equals(l.order.status)) throw new Fail(400, "确认收货后才能评价");
            if (!"WAIT_COMMENT".equals(l.comment)) throw new Fail(400, "已经评价过了");
            String content = r.str("serCommentContent");
            if (content == null || content.trim().isEmpty()) throw new Fail(400, "请填写评价内容");
            if (r.num("serCommentStar", 0) < 1) throw new Fail(400, "请为商品打分");
            Evaluation e = new Evaluation();
            e.uuid = shop.next("ev-");
            e.member = m;
            e.line = l;
            e.content = content.trim();
            e.pics = r.str("serCommentPic");
            e.star = r.num("serCommentStar", 0);
            e.label = r.str("serLabelUuid");
            e.createTime = Shop.now();
            shop.evaluations.add(0, e);
            l.comment = "AL_COMMENT";
            shop.points(m, 10, "评价订单 " + l.order.no);
            return null;
        }, "api/i/orderManagement/ordComment/submit");
    }

    /** The goods, specification and count a confirmation or order is for, from the request. */
    private static List<Object[]> items(Shop shop, Member m, Req r) {
        List<Object[]> items = new ArrayList<>();
        String carType = r.str("carType", "0");
        if ("1".equals(carType)) {
            for (String id : r.list("shoppingCarItemUuidList")) {
                CartItem c = shop.cartItem(m, id);
                if (c == null) throw new Fail(400, "购物车商品已失效");
                items.add(new Object[]{c.goods, c.spec, c.count});
            }
        } else if (r.str("orderUuid") != null && !r.str("orderUuid").isEmpty() && r.str("specificationUuid") == null) {
            Order old = shop.orderOf(m, r.str("orderUuid"));
            for (Line l : old.lines) items.add(new Object[]{l.goods, l.spec, l.count});
        } else {
            Goods g = GoodsApi.goods(shop, r.str("fkGoods", r.str("goodsUuid")));
            Spec s = g.spec(r.str("specificationUuid"));
            if (s == null) throw new Fail(400, "请选择规格");
            items.add(new Object[]{g, s, Math.max(1, r.num("quantity", r.num("count", 1)))});
        }
        if (items.isEmpty()) throw new Fail(400, "请选择商品");
        return items;
    }

    /** Goods2Order2Model: the priced lines, the coupon applied and the default address. */
    private static JsonObject confirmation(Shop shop, Member m, List<Object[]> items, String couponUuid) {
        JsonArray lines = new JsonArray();
        double total = 0, deposit = 0;
        for (Object[] it : items) {
            Goods g = (Goods) it[0];
            Spec s = (Spec) it[1];
            int count = (Integer) it[2];
            if (s.stock < count) throw new Fail(400, g.name + " 库存不足");
            CartItem tmp = new CartItem();
            tmp.uuid = "";
            tmp.goods = g;
            tmp.spec = s;
            tmp.count = count;
            JsonObject line = Views.cartItem(shop, tmp);
            line.remove("uuid");
            for (CartItem c : shop.cartOf(m, null)) if (c.spec == s) line.addProperty("uuid", c.uuid);
            lines.add(line);
            total += Shop.unitPrice(g) * count;
            if (g.rent()) deposit += g.deposit * count;
        }
        int usable = 0;
        for (Coupon c : m.coupons) if ("NOT_USE".equals(c.status) && c.tpl.fits(false) && total >= c.tpl.full) usable++;
        Coupon chosen = couponUuid == null || couponUuid.isEmpty() ? null : shop.usableCoupon(m, couponUuid, total);
        double discount = chosen == null ? 0 : chosen.tpl.reduce;
        Goods first = (Goods) items.get(0)[0];
        JsonObject order = J.o("shoppingCarItemList", lines,
                "brandList", J.a(List.of(J.o("brandUuid", Views.brandId(first), "serBarndName", first.brand, "orderDetailList", lines))),
                "itemPrice", Views.money(total), "freight", "0", "discount", Views.money(discount), "activityRelief", "0",
                "serTotalPrice", Views.money(Math.max(0, total - discount)), "deposit", Views.money(deposit), "serSumDeposit", Views.money(deposit),
                "couponCount", usable, "couponStr", chosen == null ? (usable > 0 ? usable + "张可用" : "暂无可用") : "-" + Views.money(discount),
                "giftsCount", 0, "isMember", false, "deliverMethod", "快递配送", "serNeededCash", Views.money(Math.max(0, total - discount)),
                "serRemainPoint", String.valueOf(m.score), "rentAroundTime", first.rent() ? "1" : null);
        return J.o("confirmOrder", order, "address", Views.address(shop.defaultAddress(m)));
    }

    /**
     * The returned orderStr is a plain key=value pair of order number and total, with no app_id or
     * signature. The Alipay app SDK expects a signed order string, so this value cannot start a
     * real Alipay payment.
     */
    private static String tradeString(Order o) {
        if (!Shop.WAIT_PAY.equals(o.status)) throw new Fail(400, "订单无需支付");
        return "pelvalin-order=" + o.no + "&total_fee=" + Views.money(o.total);
    }

    private static AfterSale mine(Shop shop, Member m, String id) {
        AfterSale a = shop.afterSale(id);
        if (a == null || a.member != m) throw new Fail(400, "售后单不存在");
        return a;
    }

    private static JsonArray maps(String... kv) {
        JsonArray out = new JsonArray();
        for (int i = 0; i + 1 < kv.length; i += 2) out.add(J.o("name", kv[i], "value", kv[i + 1]));
        return out;
    }
}
