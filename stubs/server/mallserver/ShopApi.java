package mallserver;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import mallserver.MallServer.Fail;
import mallserver.MallServer.Req;
import mallserver.MallServer.User;

// Merchants, goods detail, favourites, comments, merchant applications, promotion page.
public final class ShopApi {
    public final Map<Integer, Set<Integer>> favGoods = new HashMap<>(), favShops = new HashMap<>(), friends = new HashMap<>();
    public final Map<Integer, Map<String, String>> applications = new LinkedHashMap<>();
    public final List<JsonObject> comments = new ArrayList<>();
    private final MallServer s;

    ShopApi(MallServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("comment")) comments.add(e.getAsJsonObject());
        s.account.mine.put("collection_count", u -> favGoods.getOrDefault(u.id, Set.of()).size());
        s.account.mine.put("business_count", u -> favShops.getOrDefault(u.id, Set.of()).size());
        s.route("api/Goods/goodsDetails", this::detail);
        s.route("api/Goods/goodsComment", r -> {
            int type = r.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject c : comments) {
                int level = c.get("level").getAsInt();
                if (c.get("goods_id").getAsInt() == r.intParam("goods_id", 0) && (type == 0 || type == 1 && level >= 4 || type == 2 && level <= 2 || type == 3 && c.getAsJsonArray("img").size() > 0)) {
                    User u = s.users.get(c.get("user_id").getAsInt());
                    rows.add(Map.of("user_name", u.nickname, "user_img", u.img, "create_time", c.get("create_time"), "norms", c.get("norms"), "content", c.get("content"), "img", c.get("img")));
                }
            }
            return Map.of("data", MallServer.page(rows, r));
        });
        s.route("api/User/goodsCollection", r -> {
            User u = r.me();
            int id = r.intParam("id", 0), type = r.intParam("type", 1);
            if (s.find(type == 2 ? "business" : "goods", id) == null) throw new Fail(type == 2 ? "店铺不存在" : "商品不存在");
            Set<Integer> fav = set(type == 2 ? favShops : favGoods, u);
            boolean add = r.intParam("collection", 1) == 1;
            if (add) fav.add(id); else fav.remove(id);
            return r.ok(add ? "收藏成功" : "取消收藏成功");
        });
        s.route("api/User/cwFriend", r -> {
            User u = r.me(), b = s.users.get(r.intParam("business_id", 0));
            if (b == null) throw new Fail("商家不存在");
            set(friends, u).add(b.id);
            return r.ok("添加成功");
        });
        s.route("api/Business/businessIndex", r -> {
            JsonObject b = shop(r.intParam("id", 0));
            List<Map<String, Object>> ads = new ArrayList<>();
            for (JsonObject g : goods(g -> g.get("business_id").equals(b.get("id")))) if (ads.size() < 2) ads.add(Map.of("goods_id", g.get("id"), "img", g.get("img")));
            Map<String, Object> data = Map.of("name", b.get("name"), "head_img", b.get("head_img"), "h5_img", b.get("h5_img"), "business_poster", ads);
            int id = b.get("id").getAsInt();
            return Map.of("id", id, "data", data, "collection", fav(favShops, r.user(), id), "collection_count", fans(id));
        });
        s.route("api/Business/businessIndexGoods", r -> list(r, g -> g.get("business_id").getAsInt() == r.intParam("id", 0)));
        s.route("api/Business/businessCategory", r -> Map.of("data", shop(r.intParam("business_id", 0)).get("category")));
        s.route("api/Business/searchBusinessGoods", r -> list(r, g -> g.get("business_id").getAsInt() == r.intParam("business_id", 0)
                && g.get("goods_name").getAsString().contains(Objects.toString(r.param("name"), "").trim())));
        s.route("api/Business/getGoodsByCategory", r -> list(r, g -> g.get("business_id").getAsInt() == r.intParam("business_id", 0)
                && g.get("business_category_id").getAsInt() == r.intParam("business_category_id", 0)));
        // The token is built locally from the user's imToken with a "bus_" prefix. RongCloud
        // tokens are issued by RongCloud's server for a user id, so a client connecting with this
        // string would fail the RongCloud check.
        s.route("api/Login/onlyGetRongToken", r -> Map.of("token", "bus_" + r.me().imToken, "userId", "business" + r.me().id));
        s.route("api/User/myBusinessInfo", r -> {
            JsonObject b = mine(r.me());
            int id = b.get("id").getAsInt();
            return Map.of("id", id, "name", b.get("name"), "head_img", "http://shop-api.example/" + b.get("head_img").getAsString(), "download", b.get("h5_img"),
                    "collection_count", fans(id), "goods_count", goods(g -> g.get("business_id").getAsInt() == id).size(), "is_unread", "0");
        });
        s.route("api/User/myBusinessGoods", r -> {
            int id = mine(r.me()).get("id").getAsInt();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("business_id").getAsInt() == id) rows.add(Map.of("name", g.get("goods_name"), "price", g.get("price"), "img", g.get("img")));
            }
            return Map.of("data", MallServer.page(rows, r));
        });
        s.route("api/User/businessApply", r -> {
            User u = r.me();
            if (state(u) <= 2) throw new Fail(state(u) == 1 ? "店铺正在审核中" : "您已是商家");
            for (String[] f : new String[][]{{"real_name", "请输入真实姓名"}, {"mobile", "请输入联系方式"}, {"password", "请输入登录密码"}, {"address", "请输入详细地址"},
                    {"ID_number", "请输入身份证号"}, {"identity_card_photos", "请上传身份证信息"}, {"name", "请输入店铺名称"}, {"main_goods", "请输入主营商品"}, {"head_img", "请上传店铺头像"}}) r.need(f[0], f[1]);
            if (r.intParam("unit_type", 1) == 2) r.need("business_license", "请上传营业执照");
            applications.put(u.id, new HashMap<>(r.params));
            u.extra.addProperty("business_state", 1);
            u.extra.remove("business_msg");
            return r.ok("提交成功");
        });
        s.route("api/User/extension", r -> {
            User me = r.me();
            List<Map<String, String>> rows = new ArrayList<>();
            double total = 0;
            int shops = 0;
            for (User u : s.users.values()) if (Objects.equals(s.wallet.inviter.get(u.id), me.id)) {
                double m = s.wallet.spent.getOrDefault(u.id, 0.0) * 0.05;
                total += m;
                rows.add(Map.of("user_name", u.nickname, "get_money", String.format("%.2f", m)));
                if (state(u) == 2) shops++;
            }
            return Map.of("auth_code", String.format("LG%06d", me.id), "data", rows, "down_code", "uploads/a.png",
                    "user_count", "" + rows.size(), "shop_count", "" + shops, "tg_money", String.format("%.2f", total));
        });
    }

    /** As AccountApi's checkBusinessState: 2 owns a shop, else extra business_state (1 under review), else 4. */
    public int state(User u) {
        for (JsonElement e : s.seed.getAsJsonArray("business")) if (e.getAsJsonObject().get("user_id").getAsInt() == u.id) return 2;
        return u.extra.has("business_state") ? u.extra.get("business_state").getAsInt() : 4;
    }

    /** A comment from an order: level 1-5 (4 and up good, 2 and down bad). */
    public void addComment(User u, int goodsId, int level, String content, List<String> img, String norms) {
        JsonObject c = new JsonObject();
        c.addProperty("goods_id", goodsId);
        c.addProperty("user_id", u.id);
        c.addProperty("level", level);
        c.addProperty("norms", norms);
        c.addProperty("content", content);
        c.add("img", MallServer.GSON.toJsonTree(img));
        c.addProperty("create_time", String.format("%tF %<tT", new Date()));
        comments.add(0, c);
    }

    public String fav(Map<Integer, Set<Integer>> favs, User u, int id) {
        return u != null && favs.getOrDefault(u.id, Set.of()).contains(id) ? "1" : "0";
    }

    private Object detail(Req r) {
        JsonObject g = s.find("goods", r.intParam("id", 0));
        if (g == null) throw new Fail("商品不存在");
        if (g.get("on_sale").getAsInt() == 0) return Map.of("errcode", 1);
        int id = g.get("id").getAsInt(), bid = g.get("business_id").getAsInt();
        if (r.user() != null) s.order.browse(r.user(), id);
        JsonObject d = g.deepCopy(), b = shop(bid), c = new JsonObject(), bus = new JsonObject();
        JsonArray img = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("imgs")) img.add("http://shop.example/" + e.getAsString());
        d.add("img", img);
        d.addProperty("errcode", 0);
        d.addProperty("collection", fav(favGoods, r.user(), id));
        bus.add("business_id", b.get("id"));
        bus.add("business_user_id", b.get("user_id"));
        bus.add("business_name", b.get("name"));
        bus.add("business_img", b.get("head_img"));
        bus.add("city", b.get("city"));
        bus.addProperty("count", goods(x -> x.get("business_id").getAsInt() == bid).size());
        d.add("business", bus);
        int total = 0, praise = 0, bad = 0, pics = 0;
        for (JsonObject o : comments) if (o.get("goods_id").getAsInt() == id) {
            int level = o.get("level").getAsInt();
            if (total++ == 0) {
                User u = s.users.get(o.get("user_id").getAsInt());
                c.addProperty("user_name", u.nickname);
                c.addProperty("user_img", u.img);
                c.add("comment", o.get("content"));
            }
            if (level >= 4) praise++;
            if (level <= 2) bad++;
            if (o.getAsJsonArray("img").size() > 0) pics++;
        }
        c.addProperty("total", total);
        c.addProperty("praise", praise);
        c.addProperty("bad", bad);
        c.addProperty("img", pics);
        d.add("comment", c);
        return d;
    }

    private Object list(Req r, Predicate<JsonObject> p) {
        return Map.of("data", MallServer.page(goods(p), r));
    }

    private List<JsonObject> goods(Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("goods")) if (e.getAsJsonObject().get("on_sale").getAsInt() == 1 && p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject shop(int id) {
        JsonObject b = s.find("business", id);
        if (b == null) throw new Fail("店铺不存在");
        return b;
    }

    private JsonObject mine(User u) {
        for (JsonElement e : s.seed.getAsJsonArray("business")) if (e.getAsJsonObject().get("user_id").getAsInt() == u.id) return e.getAsJsonObject();
        throw new Fail("您还不是商家");
    }

    private int fans(int shopId) {
        int n = 0;
        for (Set<Integer> f : favShops.values()) if (f.contains(shopId)) n++;
        return n;
    }

    private static Set<Integer> set(Map<Integer, Set<Integer>> m, User u) {
        return m.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    }
}
