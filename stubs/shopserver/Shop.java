/*
 * Stand-in for the shop's HTTP API: the in-memory state of the stand-in server (catalogue, members,
 * addresses, carts, orders, after-sales, coupons, points, messages, collections, evaluations) and
 * the shop rules that change it. The catalogue comes from the data file catalogue.json.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class Shop {

    public static final String WAIT_PAY = "1", WAIT_DELIVER = "2", WAIT_RECEIVE = "3", DONE = "4", USER_CLOSE = "10";

    String baseUrl = "";
    final JsonObject data;
    final List<Category> categories = new ArrayList<>();
    final Map<String, Category> categoryById = new HashMap<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    /** Goods taken with points only (the data file's "pointsGoods", business "JIFEN"): their price is in points. */
    final Map<String, Goods> pointsGoods = new LinkedHashMap<>();
    final List<Zone> zones = new ArrayList<>();
    final List<CouponTpl> couponTpls = new ArrayList<>();
    final List<Draw> draws = new ArrayList<>();

    final Map<String, Member> members = new LinkedHashMap<>();
    /** Verification codes by phone, as last "sent". */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Member> tokens = new HashMap<>();
    final List<CartItem> cart = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<AfterSale> afterSales = new ArrayList<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    final List<VipOrder> vipOrders = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    /** Deposits (advances) members placed on a membership level, latest first; they stay unpaid. */
    final List<JsonObject> vipAdvances = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> likes = new HashMap<>();
    /** How often each fashion article was read. */
    final Map<String, Integer> reads = new HashMap<>();
    /** The newest app version the shop publishes (number, notes, build number, forced); no number: none. */
    String releaseNo, releaseInfo;
    int releaseBuild;
    boolean releaseForced;
    /** The version of the H5 offline package the shop publishes; none: null. */
    String h5Zip;
    private final Random random = new Random();
    private int seq = 100;

    static final class Category {
        String id, num, name, image;
        Category parent;
        final List<Category> children = new ArrayList<>();
    }

    static final class Goods {
        String uuid, name, brand, business, desc, material, created, ownerLevel;
        int id, sales, wearMonth, wearYear;
        double price, marketPrice, deposit, rentMonth, rentYear;
        Category category;
        final List<String> images = new ArrayList<>();
        final List<Attr> attrs = new ArrayList<>();
        final List<Spec> specs = new ArrayList<>();

        boolean rent() {
            return "ZHULIN".equals(business);
        }

        int stock() {
            int n = 0;
            for (Spec s : specs) n += s.stock;
            return n;
        }

        Spec spec(String uuid) {
            for (Spec s : specs) if (s.uuid.equals(uuid)) return s;
            return null;
        }

        /** The first specification in stock, or the first one. */
        Spec firstSpec() {
            for (Spec s : specs) if (s.stock > 0) return s;
            return specs.isEmpty() ? null : specs.get(0);
        }
    }

    static final class Attr {
        String uuid, name;
        final List<String[]> values = new ArrayList<>();
    }

    static final class Spec {
        String uuid, key, name;
        int stock;
        final Set<String> notify = new LinkedHashSet<>();
    }

    static final class Zone {
        String position, serialNo, nameZh, nameEn, image, href;
        /** The older home screens' template of the zone; none: 9 with goods, else 4. */
        String template;
        final List<String> goods = new ArrayList<>();
        /** Categories (ids) the zone lists as its lines; none: the zone itself is its one line, unless bare. */
        final List<String> lines = new ArrayList<>();
        /** The zone lists no line at all (its banners taken down). */
        boolean bare;
        /** Categories (ids) the older home's zone leads to as the mall's category tabs. */
        final List<String> subList = new ArrayList<>();
    }

    static final class CouponTpl {
        String uuid, name, deputy, type, viewWay;
        double full, reduce;
        /** A discount coupon's rate in tenths (9: 9折), a day coupon's days added to a membership card; 0 for neither. */
        double discount;
        int days, addDays;
        boolean box;

        /** What the coupon takes off an amount it is usable for. */
        double off(double amount) {
            return discount > 0 ? Math.round(amount * (10 - discount) * 10) / 100.0 : reduce;
        }

        /** Whether it is for a membership card order or else a goods order: days only for cards, a 商城 rate only for goods. */
        boolean fits(boolean card) {
            return card ? discount == 0 : addDays == 0;
        }
    }

    static final class Member {
        String id, memberId, phone, nickName, password, picture = "", birthDay, createTime, signDay;
        /** WeChat and Weibo accounts bound: "" for none (the sign-in services refuse); the app caches a missing one as the text "null", read as bound. */
        String weixin = "", weibo = "";
        int score, sex = 1;
        final List<Address> addresses = new ArrayList<>();
        final Set<String> collections = new LinkedHashSet<>();
        /** Goods whose details the member opened, latest first. */
        final List<String> footprints = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<JsonObject> points = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        /** Free draw tickets, latest first. */
        final List<Ticket> tickets = new ArrayList<>();
        /** The membership card (uuid) the member paid for and its last day; none: not a member. */
        String vipCard, vipEnd;
    }

    /** An order for a membership card: it makes the member a member once the provider says it is paid. */
    static final class VipOrder {
        String no, card, createTime, payTime;
        int days;
        Member member;
        /** The coupon taken off its price: it is used up when the order is paid. */
        Coupon coupon;
    }

    /** A free draw ticket: given for the daily sign-in, spent on a free draw, void after its last day. */
    static final class Ticket {
        long created, expire;
        boolean used;

        /** 0 usable, 1 used, 2 expired. */
        int status() {
            return used ? 1 : expire < System.currentTimeMillis() ? 2 : 0;
        }
    }

    /**
     * A lucky draw of one goods item: members join with points (type "4") or free tickets (type
     * "3") while it runs, each join holding one of the numbers 1..people; at its opening time one
     * of the numbers taken is drawn as the winning one.
     */
    static final class Draw {
        String id, uuid, type, people, winning;
        Goods goods;
        int money, refurbish;
        /** Start and end of joining, and the opening, in seconds. */
        long start, end, open;
        /** Opened; its prize claimed by the winner. */
        boolean opened, claimed;
        /** The numbers taken, in order, with the member holding each. */
        final Map<String, Member> numbers = new LinkedHashMap<>();
        /** Members who asked to be told when it starts. */
        final Set<Member> remind = new LinkedHashSet<>();

        /** 3 not started, 2 running, 1 ended. */
        int activeType() {
            long now = System.currentTimeMillis() / 1000;
            return now < start ? 3 : now < end ? 2 : 1;
        }
    }

    static final class Address {
        int id;
        String uuid, userName, phone, provinceId, cityId, countyId, addressStr, detail, state;
    }

    static final class Coupon {
        String uuid, status = "NOT_USE", createTime, start, end, source, orderNo;
        CouponTpl tpl;
        Member member;
    }

    static final class Message {
        int id;
        String type, title, content, time;
        boolean read;
    }

    static final class CartItem {
        String uuid, createTime;
        Member member;
        Goods goods;
        Spec spec;
        int count;
    }

    static final class Order {
        String uuid, no, type, status = WAIT_PAY, memo, couponUuid, createTime, payTime, deliveryTime, receiveTime,
                closeTime, closeReason, logisticsNo, logisticsCompany;
        int incrementId;
        double itemFee, discount, freight, total, deposit;
        boolean deleted;
        Member member;
        Address address;
        final List<Line> lines = new ArrayList<>();
    }

    static final class Line {
        String uuid, comment = "WAIT_COMMENT", refundStatus, returnNo, returnTime, returnCompany;
        Order order;
        Goods goods;
        Spec spec;
        int count;
        double price;
    }

    static final class AfterSale {
        String uuid, no, type, goodsStatus, reason, content, files, state = "WAIT_AUDIT", createTime,
                logisticsNum, logisticsCompany, sendTime;
        Member member;
        Line line;
    }

    static final class Evaluation {
        String uuid, content, pics, label, createTime;
        int star;
        Member member;
        Line line;
    }

    private Shop(JsonObject data) {
        this.data = data;
    }

    static Shop load(Path file) throws IOException {
        JsonObject d = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        Shop s = new Shop(d);
        for (JsonElement e : d.getAsJsonArray("categories")) s.categories.add(s.category(e.getAsJsonObject(), null));
        for (JsonElement e : d.getAsJsonArray("goods")) {
            Goods g = s.goods(e.getAsJsonObject());
            s.goods.put(g.uuid, g);
        }
        for (JsonElement e : d.getAsJsonArray("pointsGoods")) {
            Goods g = s.goods(e.getAsJsonObject());
            s.pointsGoods.put(g.uuid, g);
        }
        for (JsonElement e : d.getAsJsonArray("zones")) {
            JsonObject o = e.getAsJsonObject();
            Zone z = new Zone();
            z.position = str(o, "position");
            z.serialNo = str(o, "serialNo");
            z.nameZh = str(o, "nameZh");
            z.nameEn = str(o, "nameEn");
            z.image = str(o, "image");
            z.href = str(o, "href");
            z.template = str(o, "template");
            if (o.has("goods")) for (JsonElement x : o.getAsJsonArray("goods")) z.goods.add(x.getAsString());
            if (o.has("lines")) for (JsonElement x : o.getAsJsonArray("lines")) z.lines.add(x.getAsString());
            if (o.has("subList")) for (JsonElement x : o.getAsJsonArray("subList")) z.subList.add(x.getAsString());
            s.zones.add(z);
        }
        for (JsonElement e : d.getAsJsonArray("coupons")) {
            JsonObject o = e.getAsJsonObject();
            CouponTpl t = new CouponTpl();
            t.uuid = str(o, "uuid");
            t.name = str(o, "name");
            t.deputy = str(o, "deputy");
            t.type = str(o, "type");
            t.viewWay = str(o, "viewWay");
            t.full = o.get("full").getAsDouble();
            t.reduce = o.get("reduce").getAsDouble();
            t.days = o.get("days").getAsInt();
            t.discount = dbl(o, "discount");
            t.addDays = (int) dbl(o, "addDays");
            t.box = o.has("box") && o.get("box").getAsBoolean();
            s.couponTpls.add(t);
        }
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : d.getAsJsonArray("draws")) {
            JsonObject o = e.getAsJsonObject();
            Draw w = new Draw();
            w.id = str(o, "id");
            w.uuid = "du-" + w.id;
            w.type = str(o, "type");
            w.goods = s.goods.get(str(o, "goods"));
            w.money = o.get("money").getAsInt();
            w.refurbish = (int) dbl(o, "refurbish");
            w.people = str(o, "people");
            // the times are hours from the start of the stand-in
            w.start = now + (long) (dbl(o, "startHours") * 3600);
            w.end = now + (long) (dbl(o, "endHours") * 3600);
            w.open = now + (long) (dbl(o, "openHours") * 3600);
            s.draws.add(w);
        }
        return s;
    }

    private Category category(JsonObject o, Category parent) {
        Category c = new Category();
        c.id = str(o, "id");
        c.num = str(o, "num");
        c.name = str(o, "name");
        c.image = str(o, "image");
        c.parent = parent;
        categoryById.put(c.id, c);
        if (o.has("children")) for (JsonElement e : o.getAsJsonArray("children")) c.children.add(category(e.getAsJsonObject(), c));
        return c;
    }

    private Goods goods(JsonObject o) {
        Goods g = new Goods();
        g.uuid = str(o, "uuid");
        g.id = o.get("id").getAsInt();
        g.name = str(o, "name");
        g.brand = str(o, "brand");
        g.business = str(o, "business");
        g.desc = str(o, "desc");
        g.material = str(o, "material");
        g.created = str(o, "created");
        // the owner level (which members may wear it) belongs to goods to rent only
        g.ownerLevel = o.has("ownerLevel") ? str(o, "ownerLevel") : "ZHULIN".equals(g.business) ? "HIGH" : null;
        g.category = categoryById.get(str(o, "category"));
        g.price = dbl(o, "price");
        g.marketPrice = dbl(o, "marketPrice");
        g.deposit = dbl(o, "deposit");
        g.rentMonth = dbl(o, "rentMonth");
        g.rentYear = dbl(o, "rentYear");
        g.wearMonth = (int) dbl(o, "wearMonth");
        g.wearYear = (int) dbl(o, "wearYear");
        g.sales = (int) dbl(o, "sales");
        for (JsonElement e : o.getAsJsonArray("images")) g.images.add(e.getAsString());
        JsonArray attrs = o.getAsJsonArray("attributes");
        for (int i = 0; i < attrs.size(); i++) {
            JsonObject a = attrs.get(i).getAsJsonObject();
            Attr attr = new Attr();
            attr.uuid = "at-" + g.id + "-" + i;
            attr.name = str(a, "name");
            JsonArray values = a.getAsJsonArray("values");
            for (int j = 0; j < values.size(); j++) attr.values.add(new String[]{"av-" + g.id + "-" + i + "-" + j, values.get(j).getAsString()});
            g.attrs.add(attr);
        }
        // one specification per combination of attribute values, in order
        List<String[]> combos = new ArrayList<>();
        combos.add(new String[]{"", ""});
        for (Attr a : g.attrs) {
            List<String[]> next = new ArrayList<>();
            for (String[] c : combos) {
                for (String[] v : a.values) {
                    next.add(new String[]{c[0].isEmpty() ? v[0] : c[0] + "_" + v[0], c[1].isEmpty() ? v[1] : c[1] + " " + v[1]});
                }
            }
            combos = next;
        }
        JsonArray stock = o.getAsJsonArray("stock");
        for (int i = 0; i < combos.size(); i++) {
            Spec sp = new Spec();
            sp.uuid = "sp-" + g.id + "-" + i;
            sp.key = combos.get(i)[0];
            sp.name = combos.get(i)[1];
            sp.stock = i < stock.size() ? stock.get(i).getAsInt() : 0;
            g.specs.add(sp);
        }
        return g;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double dbl(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String now() {
        return ShopServer.date(System.currentTimeMillis());
    }

    static String day(long offsetDays) {
        return ShopServer.date(System.currentTimeMillis() + offsetDays * 86_400_000L);
    }

    String next(String prefix) {
        return prefix + (++seq);
    }

    /** Absolute address of a placeholder image the server serves. */
    String img(String name) {
        return name == null || name.isEmpty() ? "" : baseUrl + "img/" + name + ".png";
    }

    String h5(String page) {
        return page == null ? null : page.startsWith("http") ? page : baseUrl + page;
    }

    Goods goodsById(String idOrUuid) {
        if (idOrUuid == null) return null;
        Goods g = goods.containsKey(idOrUuid) ? goods.get(idOrUuid) : pointsGoods.get(idOrUuid);
        if (g != null) return g;
        for (Goods x : goods.values()) if (String.valueOf(x.id).equals(idOrUuid)) return x;
        for (Goods x : pointsGoods.values()) if (String.valueOf(x.id).equals(idOrUuid)) return x;
        return null;
    }

    /** The goods and specification of a specification uuid. */
    Object[] spec(String specUuid) {
        for (Goods g : goods.values()) {
            Spec s = g.spec(specUuid);
            if (s != null) return new Object[]{g, s};
        }
        return null;
    }

    // ---------------------------------------------------------------- members

    /** Makes and "sends" a verification code: the stand-in prints it. */
    String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ShopServer.Fail(400, "请输入正确的手机号");
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(phone, code);
        System.out.println("[shop-server] verification code for " + phone + ": " + code);
        return code;
    }

    void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new ShopServer.Fail(1102, "验证码错误");
        codes.remove(phone);
    }

    Member memberByPhone(String phone) {
        for (Member m : members.values()) if (m.phone.equals(phone)) return m;
        return null;
    }

    Member memberById(String id) {
        if (id == null) return null;
        for (Member m : members.values()) if (id.equals(m.id) || id.equals(m.memberId)) return m;
        return null;
    }

    Member register(String phone) {
        Member m = new Member();
        m.id = String.valueOf(++seq);
        m.memberId = "mem-" + m.id;
        m.phone = phone;
        m.nickName = "会员" + phone.substring(phone.length() - 4);
        m.createTime = now();
        members.put(m.memberId, m);
        for (CouponTpl t : couponTpls) {
            if ("NEW_MEMBER".equals(t.type)) giveCoupon(m, t, "REGISTER");
        }
        message(m, "SYSTEM", "欢迎加入", "注册成功，新人券已放入您的账户。");
        return m;
    }

    /** Signs a member in: a new token replaces the old one. */
    String login(Member m) {
        tokens.values().removeIf(x -> x == m);
        String token = "tk-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(token, m);
        return token;
    }

    String tokenOf(Member m) {
        for (Map.Entry<String, Member> e : tokens.entrySet()) if (e.getValue() == m) return e.getKey();
        return null;
    }

    /** Drops every token, so the next request with one is answered 1107 (expired). */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** The feedback the members sent, each as its JSON text: only tests read this. */
    public synchronized List<String> feedbacks() {
        List<String> out = new ArrayList<>();
        for (JsonObject f : feedbacks) out.add(f.toString());
        return out;
    }

    /** The evaluations the members sent, latest first, each as JSON (order line, stars, text, label, pictures): only tests read this. */
    public synchronized List<String> evaluations() {
        List<String> out = new ArrayList<>();
        for (Evaluation e : evaluations) {
            out.add(ShopServer.J.o("line", e.line.uuid, "star", e.star, "content", e.content, "label", e.label, "pics", e.pics).toString());
        }
        return out;
    }

    boolean signedToday(Member m) {
        return now().substring(0, 10).equals(m.signDay);
    }

    void message(Member m, String type, String title, String content) {
        Message msg = new Message();
        msg.id = ++seq;
        msg.type = type;
        msg.title = title;
        msg.content = content;
        msg.time = now();
        m.messages.add(0, msg);
    }

    void points(Member m, int delta, String what) {
        m.score += delta;
        m.points.add(0, ShopServer.J.o("id", ++seq, "score", delta, "type", delta >= 0 ? 1 : 2, "remark", what,
                "content", what, "createTime", now(), "balance", m.score));
    }

    Ticket giveTicket(Member m, int days) {
        Ticket t = new Ticket();
        t.created = System.currentTimeMillis();
        t.expire = t.created + days * 86_400_000L;
        m.tickets.add(0, t);
        return t;
    }

    Draw draw(String idOrUuid) {
        for (Draw w : draws) if (w.id.equals(idOrUuid) || w.uuid.equals(idOrUuid)) return w;
        return null;
    }

    /** Opens the draws whose time has come: one of the numbers taken wins, and its holder is told. */
    void openDraws() {
        for (Draw w : draws) {
            if (w.opened || w.open > System.currentTimeMillis() / 1000) continue;
            w.opened = true;
            List<String> taken = new ArrayList<>(w.numbers.keySet());
            if (taken.isEmpty()) continue;
            w.winning = taken.get(random.nextInt(taken.size()));
            message(w.numbers.get(w.winning), "SYSTEM", "恭喜中奖", "您在 " + w.goods.name + " 抽奖中以号码 " + w.winning + " 中奖，请在7天内领取。");
            for (Member m : new LinkedHashSet<>(w.numbers.values())) {
                message(m, "ACTIVITY", "活动已开奖", "您参与的 " + w.goods.name + " 抽奖已开奖，中奖号码 " + w.winning + "。");
            }
        }
    }

    /** The shop ends a draw now and opens it: only tests call this. */
    public synchronized void endDraw(String id) {
        Draw w = draw(id);
        w.end = w.open = System.currentTimeMillis() / 1000 - 1;
        openDraws();
    }

    /** The shop plans one more draw of a goods, to start in this many hours: only tests call this. */
    public synchronized void addDraw(String id, String type, String goods, double startHours) {
        Draw w = new Draw();
        w.id = id;
        w.uuid = "du-" + id;
        w.type = type;
        w.goods = this.goods.get(goods);
        w.money = 1;
        w.people = "10";
        w.start = System.currentTimeMillis() / 1000 + (long) (startHours * 3600);
        w.end = w.open = w.start + 3600;
        draws.add(w);
    }

    /** The shop credits points to a member (a promotion): only tests call this. */
    public synchronized void givePoints(String phone, int points) {
        points(memberByPhone(phone), points, "活动赠送积分");
    }

    Coupon giveCoupon(Member m, CouponTpl t, String source) {
        Coupon c = new Coupon();
        c.uuid = next("mt-");
        c.tpl = t;
        c.member = m;
        c.source = source;
        c.createTime = now();
        c.start = now();
        c.end = day(t.days);
        m.coupons.add(c);
        return c;
    }

    Coupon coupon(Member m, String uuid) {
        if (uuid == null) return null;
        for (Coupon c : m.coupons) if (c.uuid.equals(uuid)) return c;
        return null;
    }

    CouponTpl couponTpl(String uuid) {
        for (CouponTpl t : couponTpls) if (t.uuid.equals(uuid)) return t;
        return null;
    }

    Address address(Member m, String idOrUuid) {
        if (idOrUuid == null) return null;
        for (Address a : m.addresses) if (idOrUuid.equals(a.uuid) || idOrUuid.equals(String.valueOf(a.id))) return a;
        return null;
    }

    Address defaultAddress(Member m) {
        for (Address a : m.addresses) if ("1".equals(a.state)) return a;
        return m.addresses.isEmpty() ? null : m.addresses.get(0);
    }

    // ---------------------------------------------------------------- cart and orders

    List<CartItem> cartOf(Member m, String business) {
        List<CartItem> out = new ArrayList<>();
        for (CartItem c : cart) {
            if (c.member == m && (business == null || business.isEmpty() || business.equals(c.goods.business))) out.add(c);
        }
        return out;
    }

    CartItem cartItem(Member m, String uuid) {
        for (CartItem c : cart) if (c.member == m && c.uuid.equals(uuid)) return c;
        return null;
    }

    CartItem addToCart(Member m, Goods g, Spec s, int count) {
        if (s == null) throw new ShopServer.Fail(400, "请选择规格");
        if (count < 1) count = 1;
        for (CartItem c : cart) {
            if (c.member == m && c.spec == s) {
                if (c.count + count > s.stock) throw new ShopServer.Fail(400, "库存不足");
                c.count += count;
                return c;
            }
        }
        if (count > s.stock) throw new ShopServer.Fail(400, "库存不足");
        CartItem c = new CartItem();
        c.uuid = next("ci-");
        c.member = m;
        c.goods = g;
        c.spec = s;
        c.count = count;
        c.createTime = now();
        cart.add(0, c);
        return c;
    }

    /** Price of one piece: the rent goods are priced by their monthly fee. */
    static double unitPrice(Goods g) {
        return g.rent() ? g.rentMonth : g.price;
    }

    /** The best usable coupon, or the chosen one if usable for this amount. */
    Coupon usableCoupon(Member m, String uuid, double amount) {
        Coupon c = coupon(m, uuid);
        if (c == null) return null;
        if (!"NOT_USE".equals(c.status) || amount < c.tpl.full) throw new ShopServer.Fail(400, "优惠券不可用");
        return c;
    }

    Order createOrder(Member m, List<Object[]> items, Address address, String couponUuid, String memo) {
        if (items.isEmpty()) throw new ShopServer.Fail(400, "请选择商品");
        if (address == null) throw new ShopServer.Fail(400, "请填写地址");
        Order o = new Order();
        o.uuid = next("ord-");
        o.incrementId = ++seq;
        o.no = "PV" + System.currentTimeMillis() % 100_000_000L + o.incrementId;
        o.member = m;
        o.createTime = now();
        o.memo = memo;
        o.address = address;
        for (Object[] it : items) {
            Goods g = (Goods) it[0];
            Spec s = (Spec) it[1];
            int count = (Integer) it[2];
            if (s == null || s.stock < count) throw new ShopServer.Fail(400, g.name + " 库存不足");
            o.type = g.rent() ? "5" : "2";
            Line l = new Line();
            l.uuid = next("od-");
            l.order = o;
            l.goods = g;
            l.spec = s;
            l.count = count;
            l.price = unitPrice(g);
            o.lines.add(l);
            o.itemFee += l.price * count;
            if (g.rent()) o.deposit += g.deposit * count;
        }
        Coupon c = usableCoupon(m, couponUuid, o.itemFee);
        if (c != null) {
            o.discount = c.tpl.off(o.itemFee);
            o.couponUuid = c.uuid;
            c.status = "USED";
            c.orderNo = o.no;
        }
        o.total = Math.max(0, o.itemFee - o.discount + o.freight);
        for (Line l : o.lines) l.spec.stock -= l.count;
        orders.add(0, o);
        message(m, "ORDER", "订单已提交", "订单 " + o.no + " 已提交，请尽快付款。");
        return o;
    }

    /** A points order ("1"): the member's points pay for it at once; refused when they are short. */
    Order pointsOrder(Member m, List<Object[]> items, Address address, String memo) {
        int need = 0;
        for (Object[] it : items) need += (int) Math.round(((Goods) it[0]).price) * (Integer) it[2];
        if (m.score < need) throw new ShopServer.Fail(400, "积分不足");
        Order o = createOrder(m, items, address, null, memo);
        o.type = "1";
        points(m, -need, "积分兑换 订单 " + o.no);
        o.status = WAIT_DELIVER;
        o.payTime = now();
        for (Line l : o.lines) l.goods.sales += l.count;
        return o;
    }

    Order order(String id) {
        if (id == null) return null;
        for (Order o : orders) {
            if (id.equals(o.uuid) || id.equals(o.no) || id.equals(String.valueOf(o.incrementId))) return o;
            for (Line l : o.lines) if (id.equals(l.uuid)) return o;
        }
        return null;
    }

    Order orderOf(Member m, String id) {
        Order o = order(id);
        if (o == null || o.member != m || o.deleted) throw new ShopServer.Fail(400, "订单不存在");
        return o;
    }

    Line line(String uuid) {
        for (Order o : orders) for (Line l : o.lines) if (l.uuid.equals(uuid)) return l;
        return null;
    }

    void cancel(Order o) {
        if (!WAIT_PAY.equals(o.status)) throw new ShopServer.Fail(400, "当前订单状态不能取消");
        o.status = USER_CLOSE;
        o.closeTime = now();
        o.closeReason = "用户取消";
        for (Line l : o.lines) l.spec.stock += l.count;
        Coupon c = coupon(o.member, o.couponUuid);
        if (c != null) {
            c.status = "NOT_USE";
            c.orderNo = null;
        }
        message(o.member, "ORDER", "订单已取消", "订单 " + o.no + " 已取消。");
    }

    /** The payment provider's word that the order is paid: only tests call this. */
    public synchronized void setPaid(String id) {
        for (VipOrder v : vipOrders) {
            if (v.no.equals(id)) {
                payVip(v);
                return;
            }
        }
        Order o = order(id);
        if (o == null) throw new IllegalArgumentException("no order " + id);
        if (!WAIT_PAY.equals(o.status)) throw new IllegalStateException("order " + id + " is not waiting for payment");
        o.status = WAIT_DELIVER;
        o.payTime = now();
        for (Line l : o.lines) l.goods.sales += l.count;
        message(o.member, "ORDER", "支付成功", "订单 " + o.no + " 已支付，我们会尽快发货。");
    }

    VipOrder vipOrder(Member m, String card, int days) {
        VipOrder v = new VipOrder();
        v.no = next("VIP");
        v.card = card;
        v.days = days;
        v.member = m;
        v.createTime = now();
        vipOrders.add(0, v);
        return v;
    }

    /** A paid card order: the member holds the card from now, or a renewed one for longer. */
    private void payVip(VipOrder v) {
        if (v.payTime != null) throw new IllegalStateException("order " + v.no + " is not waiting for payment");
        v.payTime = now();
        if (v.coupon != null) {
            v.coupon.status = "USED";
            v.coupon.orderNo = v.no;
        }
        Member m = v.member;
        long from = VipApi.holds(m, v.card) ? ShopServer.millis(m.vipEnd) : System.currentTimeMillis();
        m.vipCard = v.card;
        m.vipEnd = ShopServer.date(from + v.days * 86_400_000L);
        message(m, "SYSTEM", "会员开通成功", "您的会员有效期至 " + m.vipEnd.substring(0, 10) + "。");
    }

    /** The number of the member's latest membership card order, or null: only tests call this. */
    public synchronized String lastVipOrder(String phone) {
        for (VipOrder v : vipOrders) if (v.member.phone.equals(phone)) return v.no;
        return null;
    }

    /** The shop publishes a new app version with its notes, or withdraws it with null: only tests call this. */
    public synchronized void publishVersion(String versionNo, String notes) {
        publishVersion(versionNo, notes, false);
    }

    /**
     * The same, forced or not; the build number follows the version number as the app's manifest
     * numbers them ("3.2.0" is build 30200).
     */
    public synchronized void publishVersion(String versionNo, String notes, boolean forced) {
        releaseNo = versionNo;
        releaseInfo = notes;
        releaseForced = forced;
        String[] parts = versionNo == null ? new String[0] : versionNo.split("\\.");
        releaseBuild = 0;
        for (int i = 0; i < 3; i++) releaseBuild = releaseBuild * 100 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
    }

    /** The shop publishes an H5 offline package under a version, or withdraws it with null: only tests call this. */
    public synchronized void publishH5Zip(String version) {
        h5Zip = version;
    }

    /** The shop's staff put the goods into a zone (by serial number), last: only tests call this. */
    public synchronized void addToZone(String serialNo, String goodsUuid) {
        for (Zone z : zones) if (z.serialNo.equals(serialNo) && !z.goods.contains(goodsUuid)) z.goods.add(goodsUuid);
    }

    /** The shop's staff take down the banners (lines) of the zones with this serial number: only tests call this. */
    public synchronized void takeDownBanners(String serialNo) {
        for (Zone z : zones) if (z.serialNo.equals(serialNo)) {
            z.lines.clear();
            z.bare = true;
        }
    }

    /** The shop sets a new price on a goods: only tests call this. */
    public synchronized void setPrice(String goodsUuid, double price) {
        goodsById(goodsUuid).price = price;
    }

    /** The warehouse ships a paid order. */
    public synchronized void ship(String id) {
        Order o = order(id);
        if (o == null || !WAIT_DELIVER.equals(o.status)) throw new IllegalStateException("order " + id + " is not waiting for delivery");
        o.status = WAIT_RECEIVE;
        o.deliveryTime = now();
        o.logisticsCompany = "顺丰速运";
        o.logisticsNo = "SF" + (1_000_000_000L + o.incrementId);
        message(o.member, "LOGISTICS", "订单已发货", "订单 " + o.no + " 已由顺丰速运发出，运单号 " + o.logisticsNo + "。");
    }

    void receive(Order o) {
        if (!WAIT_RECEIVE.equals(o.status)) throw new ShopServer.Fail(400, "当前订单状态不能确认收货");
        o.status = DONE;
        o.receiveTime = now();
        points(o.member, (int) o.total, "订单 " + o.no + " 消费积分");
        message(o.member, "ORDER", "交易完成", "订单 " + o.no + " 已确认收货。");
    }

    void delete(Order o) {
        if (!DONE.equals(o.status) && !USER_CLOSE.equals(o.status)) throw new ShopServer.Fail(400, "当前订单状态不能删除");
        o.deleted = true;
    }

    /** Tracking records of a shipped order, computed from its times. */
    List<String[]> tracking(Order o) {
        List<String[]> out = new ArrayList<>();
        if (o.deliveryTime == null) return out;
        if (o.receiveTime != null) out.add(new String[]{o.receiveTime, "已签收，签收人：" + o.address.userName});
        out.add(new String[]{o.deliveryTime, "【" + o.logisticsCompany + "】已揽收，运单号 " + o.logisticsNo});
        out.add(new String[]{o.payTime, "商家已接单，正在备货"});
        return out;
    }

    AfterSale afterSale(String uuid) {
        for (AfterSale a : afterSales) if (a.uuid.equals(uuid) || a.no.equals(uuid) || a.line.uuid.equals(uuid)) return a;
        return null;
    }

    AfterSale applyAfterSale(Member m, Line l, String type, String goodsStatus, String reason, String content, String files) {
        if (l == null || l.order.member != m) throw new ShopServer.Fail(400, "订单不存在");
        if (WAIT_PAY.equals(l.order.status) || USER_CLOSE.equals(l.order.status)) throw new ShopServer.Fail(400, "当前订单不能申请售后");
        for (AfterSale a : afterSales) {
            if (a.line == l && !"CANCEL_APPLY".equals(a.state)) throw new ShopServer.Fail(400, "该商品已申请售后");
        }
        AfterSale a = new AfterSale();
        a.uuid = next("as-");
        a.no = "AS" + a.uuid.substring(3);
        a.member = m;
        a.line = l;
        a.type = type == null ? "ONLY_MONEY" : type;
        a.goodsStatus = goodsStatus;
        a.reason = reason;
        a.content = content;
        a.files = files;
        a.createTime = now();
        l.refundStatus = "WAIT_AUDIT";
        afterSales.add(0, a);
        message(m, "ORDER", "售后申请已提交", "订单 " + l.order.no + " 的售后申请已提交，等待商家审核。");
        return a;
    }

    /**
     * The merchant's review of an after-sale request: refused, refunded at once (refund only), or
     * accepted and waiting for the goods to be sent back.
     */
    public synchronized void audit(String afterSale, boolean pass) {
        AfterSale a = afterSale(afterSale);
        if (a == null || !"WAIT_AUDIT".equals(a.state)) throw new IllegalStateException("after-sale " + afterSale + " is not waiting for review");
        a.state = !pass ? "AUDIT_FAILURE" : "ONLY_MONEY".equals(a.type) ? "AUDIT_SUCCESS_AL_REFUND" : "AUDIT_SUCCESS_WAIT_DELIVER";
        a.line.refundStatus = a.state;
        message(a.member, "ORDER", "售后审核结果", "售后单 " + a.no + (pass ? " 已通过审核。" : " 未通过审核。"));
    }

    /** The merchant got the goods back and refunds. */
    public synchronized void refund(String afterSale) {
        AfterSale a = afterSale(afterSale);
        if (a == null || !"WAIT_CONFIRM_GOODS".equals(a.state)) throw new IllegalStateException("after-sale " + afterSale + " has no goods sent back");
        a.state = "CONFIRM_GOODS_REFUND";
        a.line.refundStatus = a.state;
        message(a.member, "ORDER", "退款成功", "售后单 " + a.no + " 已退款。");
    }
}
