/*
 * Runs an HTTP server in the same process that answers the app's api/ paths by exact path lookup,
 * using a bundled JSON seed and in-memory maps. All accounts, tokens, codes and uploads vanish
 * when it stops.
 */
package mallserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.regex.*;
import static java.nio.charset.StandardCharsets.*;

public final class MallServer {
    public interface Handler { Object handle(Req r) throws Exception; }
    public record Raw(String type, byte[] body) {}
    public static final class Fail extends RuntimeException {
        public final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
        public Fail(String msg) { this(400, msg); }
    }
    public static final class User {
        public final int id;
        public String mobile, password, nickname, img = "", sex = "3", birthday = "", token, imToken, imId;
        public final JsonObject extra = new JsonObject();
        /**
         * imToken is a random UUID and imId is the numeric id; no IM service issues either.
         */
        User(int id, String mobile) { this.id = id; this.mobile = mobile; nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4)); imToken = UUID.randomUUID().toString(); imId = "" + id; }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\""), BOUND = Pattern.compile("boundary=\"?([^\";]+)");
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /**
     * Uploaded bytes live only in this map, keyed by their numbered file name, and are served back
     * under uploads/.
     */
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    public final JsonObject seed;
    public final AccountApi account;
    public final CatalogApi catalog;
    public final ShopApi shop;
    public final OrderApi order;
    public final WalletApi wallet;

    private MallServer(int port) throws IOException {
        // Every catalog item, merchant, banner and seed user comes from the bundled seed.json,
        // which is read once at start.
        try (Reader in = new InputStreamReader(MallServer.class.getResourceAsStream("seed.json"), UTF_8)) { seed = new JsonParser().parse(in).getAsJsonObject(); }
        for (JsonElement e : seed.getAsJsonArray("users")) { JsonObject o = e.getAsJsonObject(); newUser(o.get("mobile").getAsString(), o.get("password").getAsString()).nickname = o.get("nickname").getAsString(); }
        route("api/Common/Upload", r -> { List<String> f = r.files("url"); if (f.isEmpty()) throw new Fail("请选择文件"); return Map.of("url", f.get(0)); });
        account = new AccountApi(this); catalog = new CatalogApi(this); shop = new ShopApi(this); order = new OrderApi(this); wallet = new WalletApi(this);
        // Listens only on the loopback address, so only processes on the same host can reach it.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static MallServer start(int port) {
        try { return new MallServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void main(String[] args) {
        System.out.println("mall server on http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port());
    }

    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); }
    public void route(String path, Handler h) { routes.put(path, h); }

    public User newUser(String mobile, String password) {
        User u = new User(users.size() + 1, mobile);
        u.password = password;
        users.put(u.id, u);
        return u;
    }
    public User byMobile(String mobile) { for (User u : users.values()) if (u.mobile.equals(mobile)) return u; return null; }
    public String newToken(User u) { tokens.put(u.token = UUID.randomUUID().toString(), u); return u.token; }

    public void sendCode(String phone) {
        // No SMS is sent: the six-digit code is only printed to standard output, and it stays
        // valid until it is used or replaced.
        String c = String.format("%06d", new Random().nextInt(1000000));
        codes.put(phone, c);
        System.out.println("SMS code for " + phone + ": " + c);
    }
    public void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Fail("验证码错误");
        codes.remove(phone);
    }

    public JsonObject find(String seedKey, int id) {
        for (JsonElement e : seed.getAsJsonArray(seedKey)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }
    public static JsonArray page(Iterable<?> all, Req r) {
        int from = (r.intParam("page", 1) - 1) * 10, n = 0;
        JsonArray a = new JsonArray();
        for (Object o : all) if (n++ >= from && a.size() < 10) a.add(o instanceof JsonElement e ? e : GSON.toJsonTree(o));
        return a;
    }

    private void serve(HttpExchange x) throws IOException {
        JsonObject out = new JsonObject();
        int status = 200;
        try {
            Req r = new Req(x);
            Object data;
            if (r.path.startsWith("uploads/")) data = file(r.path.substring(8));
            else {
                Handler h = routes.get(r.path);
                if (h == null) throw new Fail(404, "没有这个接口: " + r.path);
                data = h.handle(r);
            }
            if (data instanceof Raw raw) { send(x, 200, raw.type(), raw.body()); return; }
            out.addProperty("code", 200);
            out.addProperty("msg", "ok");
            out.add("data", GSON.toJsonTree(data));
            r.top.forEach((k, v) -> out.add(k, GSON.toJsonTree(v)));
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
            if (f.code == 404) status = 404;
        } catch (Throwable e) {
            e.printStackTrace();
            out.addProperty("code", 500);
            out.addProperty("msg", String.valueOf(e));
            out.add("data", JsonNull.INSTANCE);
            status = 500;
        }
        send(x, status, "application/json;charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
    }

    private Raw file(String name) throws IOException {
        byte[] b = uploads.get(name);
        if (b == null && name.matches("[\\w.-]+") && !name.endsWith(".json") && !name.endsWith(".java")) {
            try (InputStream in = MallServer.class.getResourceAsStream(name)) { if (in != null) b = in.readAllBytes(); }
        }
        if (b == null) throw new Fail(404, "文件不存在");
        return new Raw(Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream"), b);
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    public final class Req {
        public final String path, method;
        public final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> files = new HashMap<>();
        final Map<String, Object> top = new LinkedHashMap<>();
        private final String headerToken;

        Req(HttpExchange x) throws IOException {
            path = x.getRequestURI().toString().replaceFirst("^\\w+://[^/]*", "").replaceFirst("[?#].*", "").replaceAll("/+", "/").replaceFirst("^/", "");
            method = x.getRequestMethod();
            headerToken = x.getRequestHeaders().getFirst("token");
            form(x.getRequestURI().getRawQuery());
            byte[] b = x.getRequestBody().readAllBytes();
            String ct = Objects.toString(x.getRequestHeaders().getFirst("Content-Type"), "");
            Matcher m = BOUND.matcher(ct);
            if (ct.startsWith("multipart/") && m.find()) multipart(new String(b, ISO_8859_1), m.group(1));
            else if (!ct.contains("json")) form(new String(b, UTF_8));
        }

        private void form(String s) {
            if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) params.put(URLDecoder.decode(kv.substring(0, e), UTF_8), URLDecoder.decode(kv.substring(e + 1), UTF_8));
            }
        }

        private void multipart(String s, String boundary) {
            for (String part : s.split(Pattern.quote("--" + boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), body = part.substring(h + 4);
                if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
                Matcher n = NAME.matcher(head), f = FILE.matcher(head);
                if (!n.find()) continue;
                if (f.find()) {
                    String name = (uploads.size() + 1) + "_" + f.group(1).replaceAll("[^\\w.-]", "_");
                    uploads.put(name, body.getBytes(ISO_8859_1));
                    files.computeIfAbsent(n.group(1), k -> new ArrayList<>()).add("uploads/" + name);
                } else params.put(n.group(1), new String(body.getBytes(ISO_8859_1), UTF_8));
            }
        }

        public String param(String name) { return params.get(name); }
        public String need(String name, String msgIfMissing) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new Fail(msgIfMissing);
            return v;
        }
        public int intParam(String name, int def) {
            String v = params.get(name);
            try { return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new Fail("参数错误: " + name); }
        }
        public List<String> files(String name) { return files.getOrDefault(name, List.of()); }
        public User user() {
            String t = params.get("token");
            return tokens.get(t == null || t.isEmpty() ? Objects.toString(headerToken, "") : t);
        }
        public User me() {
            User u = user();
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }
        public void top(String key, Object value) { top.put(key, value); }
        public Object ok(String msg) { top.put("msg", msg); return null; }
    }
}
