/*
 * Answers the home, category, search and merchant listing routes from the seed's goods,
 * categories, banners and merchants, adding comment counts from ShopApi to each goods item. Hot
 * searches start from the seed's hot list and count only searches made since start.
 */
package mallserver;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;

// Home, categories, search. Goods and merchants are shaped as the beans name them (goods_id, business_name, ...).
final class CatalogApi {
    private final MallServer s;
    private final Map<String, Integer> searches = new LinkedHashMap<>();

    CatalogApi(MallServer s) {
        this.s = s;
        int n = s.seed.getAsJsonArray("hot").size();
        // Seed hot terms get descending scores n down to 1, so the first ranks highest until real
        // searches outnumber them; with 3 terms they score 3, 2, 1.
        for (JsonElement h : s.seed.getAsJsonArray("hot")) searches.put(h.getAsString(), n--);
        s.route("api/Index/index", r -> Map.of("banner", s.seed.get("banner"), "category", s.seed.get("category")));
        s.route("api/Index/goods", r -> Map.of("data", MallServer.page(nearby(r.param("city")), r)));
        s.route("api/Index/second", r -> level(r.intParam("category_id", 0)));
        s.route("api/Index/three", r -> level(r.intParam("category_id", 0)));
        s.route("api/Index/secondGoods", r -> Map.of("data", MallServer.page(inCategory(r.intParam("category_id", 0)), r)));
        s.route("api/Index/threeGoods", r -> Map.of("data", MallServer.page(inCategory(r.intParam("category_id", 0)), r)));
        s.route("api/Category/firstCategory", r -> s.seed.get("category"));
        s.route("api/Category/getGoodsByCategory", r -> children(r.intParam("category_id", 0)));
        s.route("api/Category/getAllGoodsByCategory", r -> MallServer.page(inCategory(r.intParam("category_id", 0)), r));
        s.route("api/Common/getHotSearch", r -> Map.of("data", searches.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .limit(10).map(e -> Map.of("content", e.getKey())).collect(Collectors.toList())));
        s.route("api/Goods/searchGoods", r -> {
            String name = Objects.toString(r.param("goods_name"), "").trim();
            if (!name.isEmpty()) searches.merge(name, 1, Integer::sum);
            Comparator<JsonObject> by = "1".equals(r.param("type")) ? Comparator.comparingInt(g -> g.get("sales").getAsInt())
                    : "2".equals(r.param("type")) ? Comparator.comparingDouble(g -> g.get("price").getAsDouble()) : Comparator.comparingInt(g -> g.get("id").getAsInt());
            if ("2".equals(r.param("order"))) by = by.reversed();
            return MallServer.page(goods(g -> (g.get("goods_name").getAsString() + s.find("business", g.get("business_id").getAsInt()).get("name").getAsString()).contains(name)).stream().sorted(by).map(this::goods).collect(Collectors.toList()), r);
        });
        s.route("api/Business/find", r -> Map.of("data", MallServer.page(merchants(r.user(), ""), r)));
        s.route("api/Business/searchBusiness", r -> Map.of("data", MallServer.page(merchants(r.user(), Objects.toString(r.param("name"), "").trim()), r)));
    }

    List<JsonObject> goods(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("goods")) if (e.getAsJsonObject().get("on_sale").getAsInt() == 1 && p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject goods(JsonObject g) {
        JsonObject o = new JsonObject(), b = s.find("business", g.get("business_id").getAsInt());
        for (String k : new String[]{"id", "goods_name", "price", "sales", "is_star", "img", "business_id"}) o.add(k, g.get(k));
        o.add("goods_id", g.get("id"));
        o.add("payment", g.get("sales"));
        o.add("business_name", b.get("name"));
        int n = 0, good = 0;
        for (JsonObject c : s.shop.comments) if (c.get("goods_id").equals(g.get("id"))) { n++; if (c.get("level").getAsInt() >= 4) good++; }
        o.addProperty("comment_count", n);
        o.addProperty("comment_Praise", good);
        return o;
    }

    private List<JsonObject> nearby(String city) {
        // Nearby goods are those whose merchant city is a prefix of the given city. With no match,
        // or no city, every on-sale goods item is listed instead.
        List<JsonObject> all = goods(g -> true), near = goods(g -> city != null && city.startsWith(s.find("business", g.get("business_id").getAsInt()).get("city").getAsString()));
        return (near.isEmpty() ? all : near).stream().map(this::goods).collect(Collectors.toList());
    }

    private static JsonObject node(JsonArray level, int id) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) return c;
            JsonObject in = c.has("category") ? node(c.getAsJsonArray("category"), id) : null;
            if (in != null) return in;
        }
        return null;
    }

    private static void ids(JsonObject c, Set<Integer> out) {
        out.add(c.get("id").getAsInt());
        if (c.has("category")) for (JsonElement e : c.getAsJsonArray("category")) ids(e.getAsJsonObject(), out);
    }

    private Set<Integer> subtree(int id) {
        Set<Integer> out = new HashSet<>();
        JsonObject c = node(s.seed.getAsJsonArray("category"), id);
        if (c == null) throw new MallServer.Fail("分类不存在");
        ids(c, out);
        return out;
    }

    private List<JsonObject> inCategory(int id) {
        Set<Integer> in = subtree(id);
        return goods(g -> in.contains(g.get("category_id").getAsInt())).stream().map(this::goods).collect(Collectors.toList());
    }

    private JsonArray children(int id) {
        subtree(id);
        JsonObject c = node(s.seed.getAsJsonArray("category"), id);
        return c.has("category") ? c.getAsJsonArray("category") : new JsonArray();
    }

    private Map<String, Object> level(int id) {
        Set<Integer> in = subtree(id);
        JsonArray banner = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("banner")) {
            JsonObject g = s.find("goods", e.getAsJsonObject().get("goods_id").getAsInt());
            if (g != null && in.contains(g.get("category_id").getAsInt())) banner.add(e);
        }
        return Map.of("category", children(id), "banner", banner);
    }

    private List<JsonObject> merchants(MallServer.User u, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("business")) {
            JsonObject b = e.getAsJsonObject(), o = new JsonObject();
            if (!b.get("name").getAsString().contains(name)) continue;
            o.add("business_id", b.get("id"));
            o.add("business_name", b.get("name"));
            o.add("release", b.get("release"));
            o.add("head_img", b.get("head_img"));
            o.addProperty("collection", s.shop.fav(s.shop.favShops, u, b.get("id").getAsInt()));
            o.addProperty("collection_count", s.shop.favShops.values().stream().filter(f -> f.contains(b.get("id").getAsInt())).count());
            o.add("goods", MallServer.GSON.toJsonTree(goods(g -> g.get("business_id").equals(b.get("id"))).stream().limit(3)
                    .map(g -> Map.of("price", g.get("price").getAsString(), "img", g.get("img").getAsString())).collect(Collectors.toList())));
            out.add(o);
        }
        return out;
    }
}
