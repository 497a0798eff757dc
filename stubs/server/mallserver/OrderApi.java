package mallserver;

import com.google.gson.*;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.*;
import java.util.function.Predicate;
import mallserver.MallServer.Fail;
import mallserver.MallServer.Req;
import mallserver.MallServer.User;

// Cart, orders, payment, refunds, addresses, browse records, favourite lists (the favourites themselves are ShopApi's).
// Order states: 1 unpaid, 2 paid, 3 shipped, 7 received, 8 cancelled. Refund types: 1 return and refund, 2 refund only.
public final class OrderApi {
    static final class Cart { int cart_id, goods_id, norms_id, count; transient int user; }
    static final class Address {
        int id; String province, city, area, address, user_name, mobile; @SerializedName("default") int def; transient int user;
        String full() { return province + city + area + address; }
    }
    public static final class Order {
        int order_id, goods_id, norms_id, goods_count, state = 1, comment; transient int user; transient boolean deleted;
        String order_number, business_name, goods_name, goods_norms, goods_price, goods_img, goods_total_price, is_star, express_fee, remarks, user_name, mobile, address, express_number;
        BigDecimal money() { return new BigDecimal(goods_total_price).add(new BigDecimal(express_fee)); }
    }
    static final class Refund { int refund_id, order_id, type, state = 1; String reason, detail, img, number; transient int user; }
    static final String[] REFUND = {"", "待审核", "待退货", "待商家收货", "退款成功", "已撤销"};

    public final List<Cart> carts = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Refund> refunds = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    /** Told each order number whose payment parameters were issued (tests stand in the payment's notice here). */
    public java.util.function.Consumer<String> onPay = no -> {};
    final List<Object[]> browses = new ArrayList<>(); // {user id, goods id, date}, newest first
    private final MallServer s;
    private int lastId;

    OrderApi(MallServer s) {
        this.s = s;
        s.route("api/Order/addCart", r -> {
            User u = r.me();
            JsonObject g = goods(r.intParam("goods_id", 0)), n = norm(g, r.intParam("norms_id", 0));
            Cart c = find(carts, x -> x.user == u.id && x.goods_id == g.get("id").getAsInt() && x.norms_id == n.get("norms_id").getAsInt());
            if (c == null) {
                carts.add(c = new Cart());
                c.cart_id = ++lastId; c.user = u.id; c.goods_id = g.get("id").getAsInt(); c.norms_id = n.get("norms_id").getAsInt();
            }
            count(c, n, c.count + Math.max(1, r.intParam("count", 1)));
            return r.ok("加入购物车成功");
        });
        s.route("api/Order/cartEffectiveList", r -> {
            Map<String, List<Object>> shops = new LinkedHashMap<>();
            for (Cart c : cart(r.me(), true)) shops.computeIfAbsent(shop(goods(c.goods_id)).get("name").getAsString(), k -> new ArrayList<>()).add(line(c));
            List<Object> data = new ArrayList<>();
            shops.forEach((name, goods) -> data.add(Map.of("business_name", name, "goods", goods)));
            return Map.of("count", cart(r.me(), true).size() + cart(r.me(), false).size(), "data", data);
        });
        s.route("api/Order/cartInvalidList", r -> Map.of("data", cart(r.me(), false).stream().map(this::line).toList()));
        s.route("api/Order/cartNumber", r -> {
            Cart c = mine(carts, r.me(), x -> x.cart_id == r.intParam("cart_id", 0), "商品不在购物车中");
            int n = r.intParam("number", 1), type = r.intParam("type", 3);
            count(c, norm(goods(c.goods_id), c.norms_id), type == 1 ? c.count + n : type == 2 ? c.count - n : n);
            return r.ok("修改成功");
        });
        s.route("api/Order/cartTransferCollection", r -> {
            for (Cart c : cartIds(r)) s.shop.favGoods.computeIfAbsent(c.user, k -> new LinkedHashSet<>()).add(c.goods_id);
            carts.removeAll(cartIds(r));
            return r.ok("已移入收藏");
        });
        s.route("api/Order/cartDelGoods", r -> { carts.removeAll(cartIds(r)); return r.ok("删除成功"); });

        s.route("api/Order/waitForPayment", r -> {
            User u = r.me();
            String number = String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", new Date(), ++lastId);
            List<Order> made = new ArrayList<>();
            List<Cart> used = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(r.need("data", "订单数据不能为空")).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                Address a = mine(addresses, u, x -> x.id == num(p, "address_id"), "请先选择收货地址");
                Cart c = num(p, "cart_id") > 0 ? mine(carts, u, x -> x.cart_id == num(p, "cart_id"), "商品不在购物车中") : null;
                if (c != null) used.add(c);
                JsonObject g = goods(c != null ? c.goods_id : num(p, "goods_id"));
                if (g.get("on_sale").getAsInt() == 0) throw new Fail(g.get("goods_name").getAsString() + "已下架");
                JsonObject n = norm(g, c != null ? c.norms_id : num(p, "norms_id"));
                int count = c != null ? c.count : num(p, "count");
                if (count < 1 || count > n.get("stock").getAsInt()) throw new Fail("库存不足");
                Order o = new Order();
                o.order_id = ++lastId; o.user = u.id; o.order_number = number; o.goods_id = g.get("id").getAsInt(); o.norms_id = n.get("norms_id").getAsInt();
                o.goods_count = count; o.business_name = shop(g).get("name").getAsString(); o.goods_name = g.get("goods_name").getAsString();
                o.goods_norms = n.get("norms_name").getAsString(); o.goods_price = n.get("price").getAsString(); o.goods_img = g.get("img").getAsString();
                o.is_star = g.get("is_star").getAsString(); o.express_fee = g.get("express_fee").getAsString();
                o.goods_total_price = new BigDecimal(o.goods_price).multiply(BigDecimal.valueOf(count)).toPlainString();
                o.remarks = p.has("remarks") && !p.get("remarks").isJsonNull() ? p.get("remarks").getAsString() : "";
                o.user_name = a.user_name; o.mobile = a.mobile; o.address = a.full();
                made.add(o);
            }
            if (made.isEmpty()) throw new Fail("订单数据不能为空");
            orders.addAll(made);
            carts.removeAll(used);
            return Map.of("order_number", number, "money", total(made));
        });
        s.route("api/Pay/pay_order", r -> pay(r, unpaid(r, o -> o.order_number.equals(r.param("order_number")))));
        s.route("api/Pay/pay_order_orderID", r -> pay(r, unpaid(r, o -> o.order_id == r.intParam("order_id", 0))));
        s.route("api/Order/checkOrderNumber", r -> check(r, o -> o.order_number.equals(r.param("order_number"))));
        s.route("api/Order/checkOrderId", r -> check(r, o -> o.order_id == r.intParam("order_id", 0)));

        s.route("api/Order/order_count", r -> counts(r.me()));
        s.route("api/Order/myOrder", r -> {
            int tab = r.intParam("state", 0);
            List<Order> l = new ArrayList<>(live(r.me(), o -> tab == 0 || tab == 4 && o.state == 7 && o.comment == 1 || tab < 4 && o.state == tab));
            Collections.reverse(l);
            return Map.of("data", MallServer.page(l, r));
        });
        s.route("api/Order/cancel", r -> { move(r, 1, 8); return r.ok("订单已取消"); });
        s.route("api/Order/recipient", r -> { move(r, 3, 7).comment = 1; return r.ok("确认收货成功"); });
        s.route("api/Order/orderDelete", r -> {
            Order o = order(r);
            if (o.state != 7 && o.state != 8) throw new Fail("该订单不能删除");
            o.deleted = true;
            return r.ok("删除订单成功");
        });
        s.route("api/Order/orderDetail", r -> {
            Order o = order(r);
            JsonObject d = MallServer.GSON.toJsonTree(o).getAsJsonObject();
            d.addProperty("id", o.order_id);
            d.addProperty("money", o.money().toPlainString());
            return d;
        });
        s.route("api/Order/getLogistics", r -> {
            Order o = order(r);
            if (o.express_number == null) throw new Fail("暂无物流信息");
            List<Map<String, String>> traces = new ArrayList<>(List.of(Map.of("AcceptTime", o.order_number.substring(0, 8), "AcceptStation", "【" + o.business_name + "】已发货")));
            if (o.state == 7) traces.add(0, Map.of("AcceptTime", "", "AcceptStation", "已签收"));
            return Map.of("company", "顺丰速运", "number", o.express_number, "traces", traces);
        });
        s.route("api/Order/orderComment", r -> {
            Order o = order(r);
            if (o.state != 7 || o.comment != 1) throw new Fail("该订单不能评价");
            int level = Math.max(1, Math.min(5, r.intParam("level", 5)));
            String img = r.param("img");
            s.shop.addComment(r.me(), o.goods_id, level, r.need("content", "请先输入评论内容"), img == null || img.isEmpty() ? List.of() : List.of(img.split("/\\*-")), o.goods_norms);
            o.comment = 0;
            return r.ok("评论成功");
        });

        s.route("api/Order/refundReasonList", r -> List.of("不想要了", "商品与描述不符", "质量问题", "其他"));
        s.route("api/Order/orderRefund", r -> {
            Order o = order(r);
            if (o.state != 2 && o.state != 3) throw new Fail("该订单不能退款");
            if (find(refunds, f -> f.order_id == o.order_id && f.state < 4) != null) throw new Fail("该订单已申请退款");
            Refund f = new Refund();
            f.refund_id = ++lastId; f.user = o.user; f.order_id = o.order_id; f.type = r.intParam("type", 2) == 1 ? 1 : 2;
            f.reason = r.need("reason", "请选择退款原因"); f.detail = Objects.toString(r.param("detail"), ""); f.img = r.param("img");
            refunds.add(f);
            return r.ok("申请成功");
        });
        s.route("api/Order/refundList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Refund f : refunds) if (f.user == r.me().id) {
                Order o = find(orders, x -> x.order_id == f.order_id);
                l.add(0, Map.of("refund_id", f.refund_id, "business_name", o.business_name, "goods_name", o.goods_name, "goods_count", o.goods_count,
                        "goods_norms", o.goods_norms, "state_name", REFUND[f.state], "goods_price", o.goods_price, "goods_img", o.goods_img));
            }
            return Map.of("data", MallServer.page(l, r));
        });
        s.route("api/Order/refundDetail", r -> {
            Refund f = refund(r);
            JsonObject d = MallServer.GSON.toJsonTree(f).getAsJsonObject();
            d.addProperty("state_name", REFUND[f.state]);
            d.addProperty("money", find(orders, x -> x.order_id == f.order_id).money().toPlainString());
            return d;
        });
        s.route("api/Order/revokeRefund", r -> {
            Refund f = refund(r);
            if (f.state != 1) throw new Fail("该申请不能撤销");
            f.state = 5;
            return r.ok("已撤销申请");
        });
        s.route("api/Order/return_refund", r -> {
            Refund f = refund(r);
            if (f.type != 1 || f.state != 2) throw new Fail("当前不需要填写退货单号");
            f.number = r.need("number", "请输入退货快递单号");
            f.state = 3;
            return r.ok("提交成功");
        });

        s.route("api/User/addressList", r -> Map.of("data", addresses.stream().filter(a -> a.user == r.me().id).toList()));
        s.route("api/User/defaultAddress", r -> find(addresses, a -> a.user == r.me().id && a.def == 2));
        s.route("api/User/addAddress", r -> { Address a = new Address(); a.id = ++lastId; a.user = r.me().id; return save(r, a); });
        s.route("api/User/editAddress", r -> save(r, mine(addresses, r.me(), a -> a.id == r.intParam("address_id", 0), "地址不存在")));
        s.route("api/User/delAddress", r -> {
            addresses.remove(mine(addresses, r.me(), a -> a.id == r.intParam("address_id", 0), "地址不存在"));
            Address first = find(addresses, a -> a.user == r.me().id);
            if (first != null && find(addresses, a -> a.user == r.me().id && a.def == 2) == null) first.def = 2;
            return r.ok("删除成功");
        });

        s.route("api/User/browse_log", r -> {
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (Object[] b : browses) if ((int) b[0] == r.me().id) {
                JsonObject g = goods((int) b[1]);
                days.computeIfAbsent((String) b[2], k -> new ArrayList<>()).add(Map.of("goods_id", b[1], "img", g.get("img"), "price", g.get("price")));
            }
            List<Object> l = new ArrayList<>();
            days.forEach((date, list) -> l.add(Map.of("date", date, "list", list)));
            return Map.of("data", MallServer.page(l, r));
        });
        s.route("api/User/delBrowseLog", r -> {
            browses.removeIf(b -> (int) b[0] == r.me().id && (int) b[1] == r.intParam("goods_id", 0));
            return r.ok("删除成功");
        });
        s.route("api/User/myCollectionGoodsList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int id : s.shop.favGoods.getOrDefault(r.me().id, Set.of())) {
                JsonObject g = goods(id);
                int comments = 0, good = 0;
                for (JsonObject c : s.shop.comments) if (c.get("goods_id").getAsInt() == id) { comments++; if (c.get("level").getAsInt() >= 4) good++; }
                l.add(Map.of("collection_id", id, "goods_id", id, "business_id", g.get("business_id"), "goods_name", g.get("goods_name"), "price", g.get("price"),
                        "business_name", shop(g).get("name"), "comment_count", comments, "comment_Praise", good, "img", g.get("img")));
            }
            return Map.of("data", MallServer.page(l, r));
        });
        s.route("api/User/myCollectionBusinessList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int id : s.shop.favShops.getOrDefault(r.me().id, Set.of())) {
                JsonObject b = s.find("business", id);
                l.add(Map.of("collection_id", -id, "business_id", id, "name", b.get("name"), "head_img", b.get("head_img")));
            }
            return Map.of("data", MallServer.page(l, r));
        });
        // collection_id is the goods id for a goods and minus the shop id for a shop
        s.route("api/User/delCollection", r -> {
            User u = r.me();
            for (String id : r.need("id", "请先选择").split(",")) {
                int i = Integer.parseInt(id.trim());
                s.shop.favGoods.getOrDefault(u.id, new HashSet<>()).remove(i);
                s.shop.favShops.getOrDefault(u.id, new HashSet<>()).remove(-i);
            }
            return r.ok("删除成功");
        });
    }

    /** Records that u viewed a goods today (one record per goods and day). */
    public void browse(User u, int goodsId) {
        String today = String.format("%tF", new Date());
        browses.removeIf(b -> (int) b[0] == u.id && (int) b[1] == goodsId && b[2].equals(today));
        browses.add(0, new Object[]{u.id, goodsId, today});
    }

    /** The five counts of the order tabs. */
    public Map<String, Integer> counts(User u) {
        return Map.of("all", live(u, o -> true).size(), "dzf", live(u, o -> o.state == 1).size(), "dfh", live(u, o -> o.state == 2).size(),
                "dsh", live(u, o -> o.state == 3).size(), "dpj", live(u, o -> o.state == 7 && o.comment == 1).size());
    }

    /** The payment's notice (the Alipay or WeChat server telling us the order number was paid). */
    public void paid(String orderNumber) {
        for (Order o : orders) if (o.state == 1 && o.order_number.equals(orderNumber)) o.state = 2;
    }

    /** The merchant's side: ships a paid order, or agrees to a refund. */
    public void ship(int orderId) {
        Order o = find(orders, x -> x.order_id == orderId && x.state == 2);
        o.state = 3;
        o.express_number = "SF" + (1000000 + orderId);
    }

    public void agreeRefund(int refundId) {
        Refund f = find(refunds, x -> x.refund_id == refundId && x.state == 1);
        f.state = f.type == 1 ? 2 : 4;
    }

    private Object pay(Req r, List<Order> l) {
        String no = l.get(0).order_number, amount = total(l).toPlainString();
        onPay.accept(no);
        // The WeChat branch makes its parameters locally: prepayid comes from the order number,
        // not from WeChat Pay's unified order call, and sign is the hex of Java's String hashCode
        // of number plus amount. WeChat Pay's app SDK checks a signature computed over the sent
        // fields with the merchant key, so it would reject these parameters.
        if ("wx".equals(r.param("pay_type")))
            return Map.of("appid", "wx_stand_in", "partnerid", "1900000109", "prepayid", "wx" + no, "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().substring(0, 16),
                    "timestamp", "" + System.currentTimeMillis() / 1000, "sign", Integer.toHexString((no + amount).hashCode()));
        // Alipay's alipay.trade.app.pay order string carries out_trade_no and total_amount inside
        // biz_content, together with charset, timestamp, version, sign_type and an RSA sign. This
        // string holds only four bare fields and no signature, so the Alipay SDK would not accept
        // it.
        return Map.of("data", "app_id=stand_in&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + amount);
    }

    private List<Order> unpaid(Req r, Predicate<Order> p) {
        List<Order> l = live(r.me(), p.and(o -> o.state == 1));
        if (l.isEmpty()) throw new Fail("订单不存在或已支付");
        return l;
    }

    private Object check(Req r, Predicate<Order> p) {
        List<Order> l = live(r.me(), p);
        if (l.isEmpty()) throw new Fail("订单不存在");
        return Map.of("success", l.stream().allMatch(o -> o.state != 1 && o.state != 8) ? 1 : 0);
    }

    private Order move(Req r, int from, int to) {
        Order o = order(r);
        if (o.state != from) throw new Fail(from == 1 ? "该订单不能取消" : "该订单不能确认收货");
        o.state = to;
        return o;
    }

    private Object save(Req r, Address a) {
        a.user_name = r.need("user_name", "请输入收货人"); a.mobile = r.need("mobile", "请输入手机号码"); a.province = r.need("province", "请输入省份");
        a.city = r.need("city", "请输入城市"); a.area = r.need("area", "请输入区县"); a.address = r.need("address", "请输入详细地址");
        if (!addresses.contains(a)) addresses.add(a);
        if (r.intParam("default", 1) == 2 || find(addresses, x -> x.user == a.user && x != a) == null) {
            for (Address x : addresses) if (x.user == a.user) x.def = 1;
            a.def = 2;
        } else if (a.def != 2) a.def = 1;
        return r.ok("保存成功");
    }

    private static BigDecimal total(List<Order> l) {
        BigDecimal t = BigDecimal.ZERO;
        for (Order o : l) t = t.add(o.money());
        return t;
    }

    private List<Order> live(User u, Predicate<Order> p) {
        return orders.stream().filter(o -> o.user == u.id && !o.deleted && p.test(o)).toList();
    }

    private Order order(Req r) {
        return mine(orders.stream().filter(o -> !o.deleted).toList(), r.me(), o -> o.order_id == r.intParam("order_id", 0), "订单不存在");
    }

    private Refund refund(Req r) {
        return mine(refunds, r.me(), f -> f.refund_id == r.intParam("refund_id", 0), "退款申请不存在");
    }

    private List<Cart> cart(User u, boolean valid) {
        return carts.stream().filter(c -> c.user == u.id && (goods(c.goods_id).get("on_sale").getAsInt() == 1) == valid).toList();
    }

    private List<Cart> cartIds(Req r) {
        Set<String> ids = new HashSet<>(Arrays.asList(r.need("id", "请先选择商品").split(",")));
        return carts.stream().filter(c -> c.user == r.me().id && ids.contains("" + c.cart_id)).toList();
    }

    private Map<String, Object> line(Cart c) {
        JsonObject g = goods(c.goods_id), n = norm(g, c.norms_id);
        return Map.of("cart_id", c.cart_id, "is_star", g.get("is_star"), "img", g.get("img"), "name", g.get("goods_name"), "norms_name", n.get("norms_name"), "price", n.get("price"), "count", c.count, "express_fee", g.get("express_fee"));
    }

    private static void count(Cart c, JsonObject norm, int n) {
        if (n < 1) throw new Fail("数量不能小于1");
        if (n > norm.get("stock").getAsInt()) throw new Fail("库存不足");
        c.count = n;
    }

    private JsonObject goods(int id) {
        JsonObject g = s.find("goods", id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    private JsonObject shop(JsonObject goods) {
        return s.find("business", goods.get("business_id").getAsInt());
    }

    private static JsonObject norm(JsonObject goods, int normsId) {
        for (JsonElement e : goods.getAsJsonArray("norms")) if (e.getAsJsonObject().get("norms_id").getAsInt() == normsId) return e.getAsJsonObject();
        throw new Fail("请选择规格");
    }

    private static int num(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    private static <T> T find(List<T> l, Predicate<T> p) {
        for (T t : l) if (p.test(t)) return t;
        return null;
    }

    private <T> T mine(List<T> l, User u, Predicate<T> p, String missing) {
        T t = find(l, x -> p.test(x) && ownerOf(x) == u.id);
        if (t == null) throw new Fail(missing);
        return t;
    }

    private static int ownerOf(Object o) {
        return o instanceof Cart c ? c.user : o instanceof Address a ? a.user : o instanceof Order x ? x.user : ((Refund) o).user;
    }
}
