/*
 * Stand-in for the shop's HTTP API: turns the stand-in's state into the JSON shapes of the app's
 * bean classes (goods, zones, addresses, cart and order lines, orders, coupons, members).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop.Address;
import shopserver.Shop.AfterSale;
import shopserver.Shop.Attr;
import shopserver.Shop.CartItem;
import shopserver.Shop.Category;
import shopserver.Shop.Coupon;
import shopserver.Shop.CouponTpl;
import shopserver.Shop.Goods;
import shopserver.Shop.Line;
import shopserver.Shop.Member;
import shopserver.Shop.Order;
import shopserver.Shop.Spec;
import shopserver.Shop.Zone;
import shopserver.ShopServer.J;

final class Views {

    private Views() {
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    static String images(Shop s, Goods g) {
        List<String> urls = new ArrayList<>();
        for (String i : g.images) urls.add(s.img(i));
        return String.join(",", urls);
    }

    static String brandId(Goods g) {
        return "brand-" + g.brand.toLowerCase().replaceAll("[^a-z0-9]", "");
    }

    static String liked(Member m, Goods g) {
        return m != null && m.collections.contains(g.uuid) ? "Y" : "N";
    }

    /** Goods2Model. */
    static JsonObject goods(Shop s, Goods g) {
        String cover = s.img(g.images.get(0));
        return J.o("uuid", g.uuid, "incrementId", g.id, "serGoodsName", g.name,
                "serGoodsT1", g.category.parent.id, "serGoodsT1Name", g.category.parent.name,
                "serGoodsT2", g.category.id, "serGoodsT2Name", g.category.name,
                "serGoodsStock", String.valueOf(g.stock()), "serGoodsBarndId", brandId(g),
                "serGoodsDeac", g.desc, "serGoodsBanner", images(s, g), "serGoodsMaterial", g.material,
                "serMaterialQuality", g.material, "serGoodsPrice", g.price, "serGoodsPricel", Shop.unitPrice(g),
                "serNonmemberLeasePrice", g.rent() ? g.rentMonth : null, "serShelfState", "ON", "serGoodsIsactive", "1",
                "serMemberLeasePriceStr", g.rent() ? money(g.rentMonth) : null, "serNonmemberLeasePriceStr", g.rent() ? money(g.rentMonth) : null,
                "serGoodsP1", cover, "serGoodsP2", cover, "serGoodsP3", cover, "squareImg", cover,
                "serBusinessType", g.business, "serMemberLeaseCashPledge", g.rent() ? money(g.deposit) : null,
                "serMemberLeaseCashPledgeStr", g.rent() ? money(g.deposit) : null,
                "serMarketVal", (int) g.marketPrice, "serMarketValStr", money(g.marketPrice),
                "gooBrandName", g.brand, "operationsOwnerLevel", g.ownerLevel, "goodsSourceType", "DIRECT",
                "createTime", g.created, "upper", "Y");
    }

    /** Goods2Model.Extra. */
    static JsonObject extra(Shop s, Goods g, Member m) {
        JsonArray attrs = new JsonArray();
        attrs.add(J.o("name", "品牌", "value", g.brand));
        attrs.add(J.o("name", "材质", "value", g.material));
        attrs.add(J.o("name", "分类", "value", g.category.name));
        attrs.add(J.o("name", "说明", "value", g.desc));
        int inCart = 0;
        if (m != null) for (CartItem c : s.cartOf(m, null)) inCart += c.count;
        return J.o("shareInfo", J.o("title", g.name, "desc", g.brand + " " + g.name, "icon", s.img(g.images.get(0)),
                        "url", s.baseUrl + "share/html/details/details-v-3.6.html?uuid=" + g.uuid),
                "isCanRent", g.stock() > 0, "serviceFeeMonthCard", g.rent() ? money(g.rentMonth) : null,
                "serviceFeeYearCard", g.rent() ? money(g.rentYear) : null, "serviceFeeMonthCardOrigin", g.rent() ? money(g.rentMonth) : null,
                "onceWearDurationMonthCard", g.wearMonth, "onceWearDurationYearCard", g.wearYear,
                "collectionState", m != null && m.collections.contains(g.uuid) ? "1" : "0",
                "freeShip", "包邮", "authAppraisal", "权威鉴定", "sellSelf", "自营", "memberPrivilege", "会员专享",
                "serGoodsAttributeList", attrs, "createTimeMilli", 0, "shoppingCarCount", String.valueOf(inCart),
                "isMember", false);
    }

    /** BaseGoodsModel.GoodsAttribute list. */
    static JsonArray attributes(Goods g) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (Attr a : g.attrs) {
            JsonArray values = new JsonArray();
            for (String[] v : a.values) values.add(J.o("uuid", v[0], "fkGooAttributeValueUUID", v[0], "name", v[1]));
            out.add(J.o("uuid", a.uuid, "fkBaseGoodsUUID", g.uuid, "fkGooAttributeUUID", a.uuid, "name", a.name,
                    "serOrder", order++, "gooBaseGoodsAttributeValueList", values));
        }
        return out;
    }

    /** GoodsSpecificationModel.SpecificationInfo by specification key. */
    static JsonObject specifications(Shop s, Goods g, Member m) {
        JsonObject out = new JsonObject();
        for (Spec sp : g.specs) {
            boolean notified = m != null && sp.notify.contains(m.phone);
            // the app reads serMarketVal as the selling price of goods for sale
            out.add(sp.key, J.o("amount", sp.stock, "specUUID", sp.uuid, "serMarketVal", money(g.rent() ? g.marketPrice : g.price),
                    "returnNotice", notified ? "1" : "0", "showImg", s.img(g.images.get(0)),
                    "serMemberLeasePrice", g.rent() ? money(g.rentMonth) : money(g.price),
                    "serNonmemberLeasePrice", g.rent() ? money(g.rentMonth) : money(g.price),
                    "serMemberLeaseCashPledge", g.rent() ? money(g.deposit) : null,
                    "serNonmemberLeaseCashPledge", g.rent() ? money(g.deposit) : null,
                    "isLimitDay", false));
        }
        return out;
    }

    /** SearchGoodsEntity.ListBean (also MallPointModel / WearRenewedModel fields). */
    static JsonObject searchItem(Shop s, Goods g, Member m) {
        String cover = s.img(g.images.get(0));
        return J.o("merchandiseId", g.uuid, "merchandiseName", g.name, "merchandiseRectImg", cover,
                "merchandisePrice", money(Shop.unitPrice(g)), "inventoryAmount", g.stock(),
                "goodsId", g.uuid, "goodsIncrementId", g.id, "brandId", brandId(g), "brandName", g.brand,
                "goodsName", g.name, "goodsRectImg", cover, "goodsSquareImg", cover, "businessType", g.business,
                "businessTypeV190906", g.rent() ? "ADORN" : "XIAOSHOU", "goodsPrice", (int) g.price,
                "memberLeaseUnitPrice", (int) g.rentMonth, "nonmemberLeaseUnitPrice", (int) g.rentMonth,
                "memberDiscountPrice", (int) g.price, "nonmemberDiscountPrice", (int) g.price,
                "collectionQuantity", 0, "goodsSourceType", "DIRECT", "orderCanKnock", 0, "ifLike", liked(m, g));
    }

    /** Home4ZoneModel of a zone, its goods as multi-zone items. */
    static JsonObject zone(Shop s, Zone z, int sort, Member m) {
        JsonArray items = new JsonArray();
        for (String id : z.goods) {
            Goods g = s.goods.get(id);
            if (g == null) continue;
            items.add(J.o("id", "mz-" + g.id, "serialNo", z.serialNo, "relevanceObjectId", g.uuid, "relevanceObjectName", g.name,
                    "relevanceTypeNo", "GOODS", "goodsBrandId", brandId(g), "goodsBrandName", g.brand,
                    "goodsPrice", money(Shop.unitPrice(g)), "bgImgURL", s.img(g.images.get(0)), "ifLike", liked(m, g),
                    "businessType", g.business, "inventoryAmount", g.stock(), "nameZh", g.name,
                    "goodsMemberLeaseUnitPrice", g.rent() ? money(g.rentMonth) : null,
                    "goodsNonmemberLeaseUnitPrice", g.rent() ? money(g.rentMonth) : null));
        }
        JsonArray lines = new JsonArray();
        for (String id : z.lines) {
            Category c = s.categoryById.get(id);
            int inStock = 0;
            for (Goods g : s.goods.values()) if (g.category == c && g.stock() > 0) inStock++;
            lines.add(J.o("id", "lz-" + sort + "-" + c.num, "serialNo", z.serialNo, "bgImgURL", s.img("cat-" + c.num.toLowerCase()),
                    "nameZh", c.name, "subtitleZh", c.num, "relevanceObjectNum", c.num, "relevanceObjectName", c.name,
                    "relevanceTypeNo", "CLASSIFY", "inventoryAmount", inStock));
        }
        if (z.lines.isEmpty() && !z.bare) lines.add(J.o("id", "lz-" + sort, "serialNo", z.serialNo, "bgImgURL", s.img(z.image), "href", s.h5(z.href),
                "nameZh", z.nameZh, "nameEn", z.nameEn, "subtitleZh", z.nameEn));
        return J.o("id", "zone-" + sort, "serialNo", z.serialNo, "zoneTemplateSerialNo", z.serialNo, "nameZh", z.nameZh,
                "nameEn", z.nameEn, "subtitleZh", z.nameEn, "bgImgURL", s.img(z.image), "nameBgImgURL", s.img(z.image),
                "href", s.h5(z.href), "sortNumber", sort, "positionType", z.position, "appVersion", "V32", "usingStatus", "ON",
                "relevanceObjectNum", z.serialNo, "relevanceObjectName", z.nameZh, "multiZoneList", items, "lineZoneList", lines);
    }

    /** AddAddressBean.AddressListBean. */
    static JsonObject address(Address a) {
        if (a == null) return null;
        return J.o("id", String.valueOf(a.id), "uuid", a.uuid, "userName", a.userName, "phone", a.phone,
                "provinceId", a.provinceId, "cityId", a.cityId, "countyId", a.countyId, "addressStr", a.addressStr,
                "detail", a.detail, "state", a.state, "title", a.addressStr);
    }

    /** OrderGoodsModel of a cart item. */
    static JsonObject cartItem(Shop s, CartItem c) {
        JsonObject o = goodsLine(s, c.goods, c.spec, c.count);
        o.addProperty("uuid", c.uuid);
        o.addProperty("serLoseEfficacy", c.spec.stock >= c.count ? "1" : "0");
        return o;
    }

    private static JsonObject goodsLine(Shop s, Goods g, Spec sp, int count) {
        double price = Shop.unitPrice(g);
        // the "gooGoods..." names are read both by OrderGoodsModel (as alternates) and by OrderModel.GoodsInfo
        return J.o("gooGoodsUuid", g.uuid, "gooGoodsName", g.name, "gooGoodsIncrementId", String.valueOf(g.id),
                "gooGoodsDefaultImgUrl", s.img(g.images.get(0)), "gooGoodsCurrentPrice", money(price), "gooBrandName", g.brand,
                "serGoodsPrice", money(price), "serSinglePrice", money(price), "count", String.valueOf(count),
                "serCashMoney", money(price * count), "serRentMoney", g.rent() ? money(g.rentMonth) : null,
                "serCashDeposit", g.rent() ? money(g.deposit * count) : null, "serRentCycle", g.rent() ? "1" : null,
                "brandName", g.brand, "specificationUuid", sp.uuid, "specificationName", sp.name, "serSpecAttr", sp.name,
                "serItemId", g.uuid, "serBusinessType", g.business, "serGoodsStock", String.valueOf(sp.stock),
                "serGoodsShelfState", "ON", "serGoodsBarndId", brandId(g), "fkBrandUuid", brandId(g));
    }

    /** OrderGoodsModel of an order line. */
    static JsonObject line(Shop s, Line l) {
        JsonObject o = goodsLine(s, l.goods, l.spec, l.count);
        o.addProperty("uuid", l.uuid);
        o.addProperty("gooGoodsCurrentPrice", money(l.price));
        o.addProperty("serOrderUuid", l.order.uuid);
        o.addProperty("serOrderNumber", l.order.no);
        o.addProperty("serOrderType", l.order.type);
        o.addProperty("serLoseEfficacy", "1");
        // the line's own state: rent goods "8" in use / "9" on their way back, sold goods the
        // order's state ("3" may be refunded, "4" may ask for after-sale); an open after-sale
        // shows as its progress instead
        String sale = l.refundStatus == null || "CANCEL_APPLY".equals(l.refundStatus) ? null
                : "AUDIT_FAILURE".equals(l.refundStatus) ? "AL_REFUSE"
                : l.refundStatus.endsWith("REFUND") ? "AL_SALE" : "SALE_ING";
        o.addProperty("refundStatus", l.goods.rent() && Shop.DONE.equals(l.order.status) ? (l.returnNo == null ? "8" : "9") : status(l.order));
        o.addProperty("logisticStatus", sale != null ? sale : logisticStatus(l.order));
        if (l.returnNo != null) o.addProperty("serReturnDate", l.returnTime);
        // rent goods are due back one month card's wear after they were received
        if (l.goods.rent() && l.order.receiveTime != null) {
            o.addProperty("serRestoreTime", ShopServer.date(ShopServer.millis(l.order.receiveTime) + l.goods.wearMonth * 86_400_000L).substring(0, 10));
        }
        return o;
    }

    /** The order's state as the app names it: a received rent order waits for its return ("8") until all is sent back ("9"). */
    static String status(Order o) {
        if (!"5".equals(o.type) || !Shop.DONE.equals(o.status)) return o.status;
        for (Line l : o.lines) if (l.returnNo == null) return "8";
        return "9";
    }

    static String logisticStatus(Order o) {
        switch (o.status) {
            case Shop.WAIT_PAY:
                return "WAIT_PAY";
            case Shop.WAIT_DELIVER:
                return "PICKING";
            case Shop.WAIT_RECEIVE:
                return "AL_OUT_BOUND";
            case Shop.DONE:
                return "AL_RECEIVE";
            default:
                return "AL_CLOSE";
        }
    }

    /** The fields Order2Model, OrderModel and the evaluation list share. */
    private static JsonObject orderBase(Order o) {
        Address a = o.address;
        return J.o("uuid", o.uuid, "serOrderUuid", o.uuid, "serOrderNo", o.no, "incrementId", String.valueOf(o.incrementId),
                "serOrderType", o.type, "serOrderStatus", status(o), "serMemberUuid", o.member.memberId, "userName", o.member.nickName,
                "serTheme", o.lines.get(0).goods.name, "serCreateTime", o.createTime, "serPaymentTime", o.payTime,
                "serDeliveryTime", o.deliveryTime, "serReceiverTime", o.receiveTime, "serCloseTime", o.closeTime,
                "serCloseReason", o.closeReason, "serMemo", o.memo, "serItemFee", money(o.itemFee), "serItemTotalFee", money(o.itemFee),
                "serTotalFee", money(o.total), "discount", money(o.discount), "freight", money(o.freight), "activityRelief", "0",
                "serSumDeposit", money(o.deposit), "serSumCycle", "5".equals(o.type) ? "1" : null, "couponUuid", o.couponUuid,
                "serOrderAddressId", a.uuid, "receiverName", a.userName, "receiverPhone", a.phone, "addressStr", a.addressStr,
                "addressDetail", a.detail, "serPaymentType", o.payTime == null ? null : "1", "serPayType", o.payTime == null ? null : "1",
                "isMemberOrder", false, "logisticStatus", logisticStatus(o),
                "serFailureTime", Shop.WAIT_PAY.equals(o.status) ? String.valueOf(payDeadline(o)) : null);
    }

    /** An unpaid order may be paid until 30 minutes after it was placed (epoch milliseconds). */
    static long payDeadline(Order o) {
        return ShopServer.millis(o.createTime) + 30 * 60_000L;
    }

    /** Order2Model. */
    static JsonObject order(Shop s, Order o) {
        JsonObject j = orderBase(o);
        JsonArray lines = new JsonArray();
        for (Line l : o.lines) lines.add(line(s, l));
        j.add("orderDetailList", lines);
        JsonArray under = new JsonArray();
        String[][] facts = {{"订单编号", o.no}, {"下单时间", o.createTime}, {"付款时间", o.payTime}, {"发货时间", o.deliveryTime},
                {"收货时间", o.receiveTime}, {"关闭时间", o.closeTime}, {"订单备注", o.memo}};
        for (String[] f : facts) if (f[1] != null && !f[1].isEmpty()) under.add(J.o("name", f[0], "value", f[1]));
        j.add("underOrderList", under);
        // the warehouse films the packing of each order it ships
        if (o.deliveryTime != null) j.addProperty("sendVideoUrl", s.baseUrl + "video/ship-" + o.no + ".mp4");
        // the left button (cancel an unpaid order, delete a finished or closed one) shows when true
        j.addProperty("isCanRemove", Shop.WAIT_PAY.equals(o.status) || Shop.DONE.equals(o.status) || Shop.USER_CLOSE.equals(o.status));
        return j;
    }

    /** OrderModel of the zara_ calls: the goods grouped by brand. */
    static JsonObject zaraOrder(Shop s, Order o) {
        JsonObject j = orderBase(o);
        JsonArray lines = new JsonArray();
        for (Line l : o.lines) lines.add(line(s, l));
        j.add("detailList", lines);
        j.add("brandList", J.a(List.of(J.o("brandUuid", brandId(o.lines.get(0).goods),
                "serBarndName", o.lines.get(0).goods.brand, "orderDetailList", lines))));
        j.add("addressMap", address(o.address));
        return j;
    }

    /** Evaluation list order (EvaluationOrderEntity.DomainListBean). */
    static JsonObject evaluationOrder(Shop s, Order o) {
        JsonObject j = orderBase(o);
        JsonArray lines = new JsonArray();
        for (Line l : o.lines) {
            lines.add(J.o("uuid", l.uuid, "createTime", o.createTime, "serOrderCount", String.valueOf(l.count),
                    "serOrderPrice", money(l.price), "serGoodsPricel", (int) l.price, "serSinglePrice", money(l.price),
                    "serCommentStatus", l.comment, "specificationUuid", l.spec.uuid, "specificationName", l.spec.name,
                    "serGoodsImgUrl", s.img(l.goods.images.get(0)), "serGoodsName", l.goods.name, "serItemName", l.goods.name,
                    "serGoodsBrandName", l.goods.brand, "goodsUuid", l.goods.uuid, "isCanAfterSale", false,
                    "serReceiverTime", o.receiveTime, "refundStatus", l.refundStatus, "logisticStatus", logisticStatus(o)));
        }
        j.add("orderDetailList", lines);
        return j;
    }

    /** A held coupon (DiscountCouponModel and MemberCouponBean.DomainListBean). */
    static JsonObject coupon(Coupon c) {
        JsonObject j = template(c.tpl);
        j.addProperty("uuid", c.uuid);
        j.addProperty("serTicketCouponUuid", c.tpl.uuid);
        j.addProperty("serMemberUuid", c.member.memberId);
        j.addProperty("userPhone", c.member.phone);
        j.addProperty("createTime", c.createTime);
        j.addProperty("serEffectiveTime", c.start);
        j.addProperty("serUnEffectiveTime", c.end);
        j.addProperty("expireDay", c.end);
        j.addProperty("serUseStatus", c.status);
        j.addProperty("serTicketSource", c.source);
        if (c.orderNo != null) j.addProperty("serOrderNo", c.orderNo);
        return j;
    }

    /** A coupon on offer (DiscountCouponModel). */
    static JsonObject template(CouponTpl t) {
        return J.o("uuid", t.uuid, "serTicketPrimaryName", t.name, "serTicketDeputyName", t.deputy,
                "serTicketCouponType", t.type, "serViewWay", t.viewWay, "serFullMoney", money(t.full),
                "serReduceMoney", t.reduce, "fullReduction", t.full, "reduce", t.reduce, "validDays", String.valueOf(t.days),
                "serUseDesc", "满" + money(t.full) + "元可用", "serPushContent", "满" + money(t.full) + "元可用", "serUserCase", "满" + money(t.full) + "减" + money(t.reduce),
                "description", t.deputy, "serTicketShelfStatus", "ON", "serUserPeople", "ALL", "serUseStatus", "NOT_USE",
                "serShoppingDiscount", t.discount > 0 ? money(t.discount) : null, "serAddDays", t.addDays > 0 ? String.valueOf(t.addDays) : null);
    }

    /** LoginBean.ResultBean. */
    static JsonObject user(Shop s, Member m, String token) {
        return user(s, m, token, List.of());
    }

    /** LoginBean.ResultBean, with the coupons just given to the member (shown once after log-in). */
    static JsonObject user(Shop s, Member m, String token, List<Coupon> given) {
        JsonArray tickets = new JsonArray();
        for (Coupon c : given) tickets.add(coupon(c));
        // the membership is the last card the member paid for: its level while held, its type and last day (the app tells expiry)
        JsonObject card = m.vipCard == null ? null : MemberApi.vipCardData(s, m.vipCard);
        return J.o("id", m.id, "memberId", m.memberId, "accountNo", m.phone, "userName", m.nickName, "phone", m.phone,
                "picture", m.picture, "weixin", m.weixin, "weibo", m.weibo, "sex", m.sex, "score", String.valueOf(m.score), "token", token, "createTime", m.createTime,
                "birthDay", m.birthDay == null ? "" : m.birthDay, "isSetPassWord", m.password == null ? 0 : 1,
                "memberLevel", card != null && VipApi.holds(m, m.vipCard) ? card.get("memberLevel").getAsInt() : 0,
                "memLevelType", card == null ? "NONE" : card.get("level").getAsString(), "memLevelEffectiveDate", m.vipEnd,
                "serVipType", card == null ? null : card.get("type").getAsString(), "serVipExpireTime", m.vipEnd,
                "memTicketList", tickets, "signIn", s.signedToday(m) ? 1 : 0, "inviteCode", m.id);
    }

    /** AfterSaleModel.Info. */
    static JsonObject afterSale(Shop s, AfterSale a) {
        Line l = a.line;
        JsonArray under = new JsonArray();
        under.add(J.o("name", l.goods.name, "value", l.spec.name));
        // the goods line it is for, then the request itself (its uuid is the after-sale's)
        JsonObject j = line(s, l);
        j.addProperty("uuid", a.uuid);
        j.addProperty("price", money(l.price * l.count));
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : J.o("serAfterSaleId", a.uuid, "afterSaleNo", a.no, "serOrderNo", l.order.no, "createTime", a.createTime,
                "serAfterSaleType", a.type, "serEditorContent", a.content, "serFileUrl", a.files, "serAuditState", a.state,
                "underList", under, "serUserReason", OrdersApi.reasonText(a.reason), "serGoodsNum", String.valueOf(l.count), "specificationNum", l.spec.name,
                "serPayDate", l.order.payTime, "serMemberUuid", a.member.memberId, "serLogisticsNum", a.logisticsNum,
                "serLogisticsCompany", a.logisticsCompany, "serSendTime", a.sendTime, "serGoodsStatus", a.goodsStatus,
                "receiverUserName", l.order.address.userName, "userName", a.member.nickName, "userPhone", a.member.phone,
                "serOrderStatus", l.order.status, "serOrderCreateTime", l.order.createTime, "serPaymentTime", l.order.payTime,
                "serOrderDetailUuid", l.uuid, "serCoding", l.goods.uuid, "serGoodsImgUrl", s.img(l.goods.images.get(0)),
                "serGoodsName", l.goods.name, "refundMoney", money(l.price * l.count)).entrySet()) j.add(e.getKey(), e.getValue());
        return j;
    }
}
