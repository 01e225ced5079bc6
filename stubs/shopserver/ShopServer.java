/*
 * Stand-in for the shop's HTTP API: a small working replacement of the shop server, on the JDK's
 * com.sun.net.httpserver, listening on 127.0.0.1. It keeps its state in memory (class Shop, loaded
 * from stubs/shopserver/catalogue.json) and computes every answer from it. The app is pointed at
 * it with the system property "pelvalin.server" (see config.BaseConfig).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The server: routes each path (and, for the old "tzw/*!request.action" API, each method named in
 * the body) to a handler and wraps the handler's payload in the envelope its caller parses.
 */
public final class ShopServer {

    /** The data file, relative to the project root. */
    public static final String DEFAULT_DATA = "stubs/shopserver/catalogue.json";

    /** Envelope of an answer, after the caller's entity class. */
    enum Style {
        /** MS2Entity: "code" 10000, "message", "data". */
        MS2,
        /** PelvalinEntity: "status" {"code" 200, "message"}, "result". */
        TZW,
        /** PelvalinWCEntity: "code" 200, "message", "detail" {"data"}. */
        WC,
        /** PelvalinBaseEntity: "code" 200, "message", "detail". */
        BASE,
        /** The handler answers a Raw body itself. */
        RAW
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final Style style;
        final Handler handler;

        Route(Style style, Handler handler) {
            this.style = style;
            this.handler = handler;
        }
    }

    /** A failed request, answered with this code and message in the route's envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body the handler writes as it is (pages, images, files). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        static Raw html(String html) {
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final HttpServer http;
    private final Shop shop;
    private final String baseUrl;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new HashMap<>();
    private volatile boolean down;

    private ShopServer(HttpServer http, Shop shop) {
        this.http = http;
        this.shop = shop;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        shop.baseUrl = baseUrl;
        GoodsApi.register(this);
        MemberApi.register(this);
        OrderApi.register(this);
        HomeApi.register(this);
        GoodsAreaApi.register(this);
        OrdersApi.register(this);
        ListsApi.register(this);
        CartApi.register(this);
        SearchApi.register(this);
        VipApi.register(this);
        WebApi.register(this);
        DrawApi.register(this);
        prefix("img/", Style.RAW, r -> new Raw("image/png", png(r.path)));
        prefix("upload/", Style.RAW, r -> {
            byte[] file = shop.uploads.get(r.path);
            if (file == null) throw new Fail(404, "not found");
            return new Raw("image/jpeg", file);
        });
        prefix("share/", Style.RAW, r -> Raw.html(Pages.page(shop, r)));
        // the packing film of a shipped order (Views.order names it): a placeholder MP4 with no frames
        prefix("video/", Style.RAW, r -> {
            Shop.Order o = shop.order(key(r.path).replaceFirst("^video/ship-(.*)\\.mp4$", "$1"));
            if (o == null || o.deliveryTime == null) throw new Fail(404, "not found");
            return new Raw("video/mp4", mp4());
        });
        http.createContext("/", this::serve);
    }

    /** Starts on a free port with the data file of the project. */
    public static ShopServer start() throws IOException {
        return start(0, Paths.get(DEFAULT_DATA));
    }

    /**
     * Starts on 127.0.0.1 and the given port (0 for a free one) with the given data file.
     */
    public static ShopServer start(int port, Path dataFile) throws IOException {
        Shop shop = Shop.load(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ShopServer server = new ShopServer(http, shop);
        http.start();
        return server;
    }

    /** The base URL the app's hosts are pointed at, ending in "/". */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** While down, every request is answered 503, as by a server out of service. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** The state the server answers from, for tests to read and change. */
    public Shop shop() {
        return shop;
    }

    /** Marks an order (by uuid or number) as paid, as the payment provider would have. */
    public void setPaid(String order) {
        shop.setPaid(order);
    }

    /** Marks a paid order (by uuid or number) as shipped. */
    public void ship(String order) {
        shop.ship(order);
    }

    /** The last verification code "sent" to this phone, or null. */
    public String lastCode(String phone) {
        synchronized (shop) {
            return shop.codes.get(phone);
        }
    }

    /** Runs the stand-in alone: {@code [port] [data file]}; prints its base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        ShopServer server = start(port, data);
        System.out.println("Shop server stand-in running at " + server.baseUrl());
        System.out.println("Start the app with -D" + "pelvalin.server=" + server.baseUrl());
    }

    void route(Style style, Handler handler, String... paths) {
        for (String path : paths) {
            routes.put(key(path), new Route(style, handler));
        }
    }

    /** The handler registered for a path, for a later registration that answers some callers itself. */
    Handler handler(String path) {
        return routes.get(key(path)).handler;
    }

    /** A route of the old API: "tzw/user!request.action" with method "getPhoneCode" is "user#getPhoneCode". */
    void tzw(String file, String method, Handler handler) {
        routes.put(file + "#" + method, new Route(Style.TZW, handler));
    }

    void prefix(String prefix, Style style, Handler handler) {
        prefixRoutes.put(prefix, new Route(style, handler));
    }

    private static String key(String path) {
        String p = path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.trim();
    }

    private void serve(HttpExchange ex) throws IOException {
        if (down) {
            send(ex, 503, "text/plain; charset=utf-8", "Service Unavailable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Route route = null;
        Object answer;
        Req r = null;
        try {
            r = new Req(ex, shop);
            String path = key(r.path);
            if (path.endsWith("!request.action")) {
                String file = path.substring(path.lastIndexOf('/') + 1, path.indexOf('!'));
                if (file.startsWith("tzw")) file = file.substring(3);
                file = Character.toLowerCase(file.charAt(0)) + file.substring(1);
                route = routes.get(file + "#" + r.tzwMethod);
                if (route == null) route = new Route(Style.TZW, q -> {
                    throw new Fail(404, "未知的接口方法: " + q.tzwMethod);
                });
            } else {
                route = routes.get(path);
                if (route == null) {
                    for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                        if (path.startsWith(e.getKey())) route = e.getValue();
                    }
                }
            }
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        "{\"code\":404,\"message\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            // the old screens send the same paths through OkGoUtils and read "code" 200 with "detail"
            if (route.style == Style.MS2 && r.fromOkGo()) route = new Route(Style.BASE, route.handler);
            synchronized (shop) {
                answer = envelope(route.style, route.handler.handle(r));
            }
            // a reply to OkGoUtils also carries a "status" object (code, message); a failure keeps its style's envelope
            // only, so an expired token (1107) on an old screen's path comes as the top-level code, as PelvalinBaseEntity reads it
            if (r.fromOkGo()) answer = withStatus(answer);
        } catch (Fail f) {
            if (route == null || route.style == Style.RAW) {
                send(ex, f.code == 404 ? 404 : 400, "text/plain; charset=utf-8", String.valueOf(f.getMessage()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer = failure(route.style, f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (answer instanceof Raw) {
            send(ex, 200, ((Raw) answer).type, ((Raw) answer).bytes);
        } else {
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Object envelope(Style style, Object payload) {
        if (style == Style.RAW || payload instanceof Raw) return payload;
        JsonElement data = J.el(payload);
        JsonObject o = new JsonObject();
        switch (style) {
            case MS2:
                o.addProperty("code", 10000);
                o.addProperty("message", "success");
                o.add("data", data);
                break;
            case TZW:
                o.add("status", status(200, "SUCCESS"));
                o.add("result", data);
                break;
            case WC:
                o.addProperty("code", 200);
                o.addProperty("message", "SUCCESS");
                o.add("detail", J.o("data", data));
                break;
            default:
                o.addProperty("code", 200);
                o.addProperty("message", "SUCCESS");
                o.add("detail", data);
        }
        return o;
    }

    private static JsonObject failure(Style style, int code, String message) {
        JsonObject o = new JsonObject();
        if (style == Style.TZW) {
            o.add("status", status(code, message));
        } else {
            o.addProperty("code", code);
            o.addProperty("message", message);
        }
        return o;
    }

    /** A JSON answer with a "status" object after its own code and message, when it has none. */
    private static Object withStatus(Object answer) {
        JsonObject o = null;
        if (answer instanceof JsonObject) o = (JsonObject) answer;
        else if (answer instanceof Raw && ((Raw) answer).type.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(new String(((Raw) answer).bytes, StandardCharsets.UTF_8));
            if (e.isJsonObject()) o = e.getAsJsonObject();
        }
        if (o == null || o.has("status")) return answer;
        int code = o.has("code") && o.get("code").isJsonPrimitive() ? o.get("code").getAsInt() : 200;
        o.add("status", status(code, o.has("message") ? o.get("message").getAsString() : "SUCCESS"));
        return answer instanceof Raw ? new Raw(((Raw) answer).type, o.toString().getBytes(StandardCharsets.UTF_8)) : o;
    }

    private static JsonObject status(int code, String message) {
        return J.o("code", code, "message", message, "systemTime", Shop.now());
    }

    /**
     * One request: path, query, JSON body, and for the old API the method, user id, token and
     * params nested as a string under "data".
     */
    static final class Req {
        final String verb;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject params = new JsonObject();
        JsonObject tzw = new JsonObject();
        String tzwMethod = "";
        byte[] raw;
        private final Shop shop;

        Req(HttpExchange ex, Shop shop) throws IOException {
            this.shop = shop;
            verb = ex.getRequestMethod();
            path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                // a "?" inside the query starts more parameters (a page address that already had a query)
                for (String pair : q.split("[&?]")) {
                    int i = pair.indexOf('=');
                    if (i > 0) query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
            raw = readAll(ex.getRequestBody());
            String type = headers.getOrDefault("content-type", "");
            if (raw.length > 0 && !type.contains("multipart")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) body = e.getAsJsonObject();
                } catch (RuntimeException notJson) {
                    // left empty
                }
            }
            JsonElement data = body.get("data");
            if (data != null && data.isJsonPrimitive()) {
                try {
                    JsonElement inner = JsonParser.parseString(data.getAsString());
                    if (inner.isJsonObject()) tzw = inner.getAsJsonObject();
                } catch (RuntimeException notJson) {
                    // left empty
                }
            }
            if (tzw.has("params") && tzw.get("params").isJsonObject()) params = tzw.getAsJsonObject("params");
            tzwMethod = tzw.has("method") ? tzw.get("method").getAsString() : headers.getOrDefault("method", "");
        }

        /** A parameter from the query, the JSON body or the old API's params, in that order. */
        String str(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            if (e == null) e = params.get(name);
            if (e == null) e = tzw.get(name);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int num(String name, int def) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A list parameter, sent as a JSON array or a comma separated string. */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.has(name) ? body.get(name) : params.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            } else {
                String v = str(name);
                if (v != null) {
                    for (String s : v.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                        if (!s.trim().isEmpty()) out.add(s.trim());
                    }
                }
            }
            return out;
        }

        /** The token the request carries: the "Token" header or the old API's "token". */
        String token() {
            String t = headers.get("token");
            if (t == null || t.isEmpty()) t = tzw.has("token") && !tzw.get("token").isJsonNull() ? tzw.get("token").getAsString() : null;
            return t == null || t.isEmpty() ? null : t;
        }

        /** The signed-in member, or null. */
        Shop.Member member() {
            String t = token();
            return t == null ? null : shop.tokens.get(t);
        }

        /**
         * The signed-in member; without one the request fails with 1107 (the token is unknown or
         * expired) or 1101 (no token at all).
         */
        Shop.Member need() {
            Shop.Member m = member();
            if (m == null) {
                if (token() != null) throw new Fail(1107, "登录已过期，请重新登录");
                throw new Fail(1101, "请先登录");
            }
            return m;
        }

        /** True for requests sent through OkGoUtils (they carry a "method" header). */
        boolean fromOkGo() {
            return headers.containsKey("method");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A plain 96x96 PNG of one colour, taken from the image name. */
    static byte[] png(String name) throws IOException {
        int size = 96;
        int h = name.hashCode();
        byte r = (byte) (120 + (h & 0x7f)), g = (byte) (120 + ((h >> 8) & 0x7f)), b = (byte) (120 + ((h >> 16) & 0x7f));
        byte[] rows = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            rows[i++] = 0;
            for (int x = 0; x < size; x++) {
                rows[i++] = r;
                rows[i++] = g;
                rows[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** An MP4 file of an empty movie: its file type box and a movie header (1000 units a second, no tracks). */
    static byte[] mp4() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isommp41".getBytes(StandardCharsets.ISO_8859_1));
        byte[] mvhd = new byte[100];
        System.arraycopy(int4(1000), 0, mvhd, 12, 4);
        System.arraycopy(int4(0x10000), 0, mvhd, 20, 4);
        mvhd[24] = 1; // full volume, then the identity matrix
        mvhd[37] = mvhd[53] = 1;
        mvhd[68] = 0x40;
        System.arraycopy(int4(1), 0, mvhd, 96, 4);
        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        box(moov, "mvhd", mvhd);
        box(out, "moov", moov.toByteArray());
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(int4(8 + data.length));
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    /** Small JSON builders. */
    static final class J {
        /** An object from name, value pairs; null values are left out. */
        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
            }
            return o;
        }

        static JsonArray a(Iterable<?> items) {
            JsonArray a = new JsonArray();
            for (Object x : items) a.add(el(x));
            return a;
        }

        static JsonElement el(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement) return (JsonElement) v;
            if (v instanceof String) return new JsonPrimitive((String) v);
            if (v instanceof Number) return new JsonPrimitive((Number) v);
            if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
            if (v instanceof Iterable) return a((Iterable<?>) v);
            return new JsonPrimitive(v.toString());
        }

        /** A page of rows: "list" and "totalElements" (MSListWCEntity). */
        static JsonObject page(List<?> all, int page, int size) {
            return J.o("totalElements", all.size(), "list", slice(all, page, size));
        }

        static <T> List<T> slice(List<T> all, int page, int size) {
            if (size <= 0) size = 10;
            if (page <= 0) page = 1;
            int from = Math.min(all.size(), (page - 1) * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The time a text written by {@link #date} stands for, in milliseconds. */
    static long millis(String date) {
        return java.sql.Timestamp.valueOf(date).getTime();
    }
}
