/*
 * Keeps every wallet, withdrawal, notice state and agent application in in-memory maps, and
 * registers its routes on the given MallServer from the constructor. The constructor credits each
 * user's two wallet types before the routes are added. A withdrawal moves the amount from balance
 * to lock and queues an entry marked as under review. The agent flow goes through recruitAgent,
 * agentAdd, createOrder and payOrder in that order, and each step checks the sh and step strings
 * that the previous step set. payOrder only builds a query string or top-level fields and makes no
 * outside call; the WeChat fields use a fixed sign value of "unsigned".
 */
package mallserver;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.util.*;
import mallserver.MallServer.Fail;
import mallserver.MallServer.User;

// Wallets and their logs, withdrawals, notices with read state, friends, ranking, promotion lists, agent applications.
public final class WalletApi {
    public static final class Wallet { public double balance, lock; public final LinkedList<Map<String, String>> log = new LinkedList<>(); }
    public static final class Agent { public String id, level, areaId, area, status = "0", sh = "0", step = "0", orderId; public Map<String, String> info; }
    public final Map<Integer, Wallet> wallets = new HashMap<>(), shopWallets = new HashMap<>();
    public final List<Map<String, String>> withdrawals = new ArrayList<>();
    public final Map<Integer, String[]> alipay = new HashMap<>();
    public final Map<Integer, Double> spent = new HashMap<>(Map.of(1, 1280.0, 2, 560.5, 3, 99.0));
    public final Map<Integer, Integer> inviter = new HashMap<>(Map.of(2, 1, 3, 1));
    public final Map<Integer, Set<String>> read = new HashMap<>(), deleted = new HashMap<>();
    public final Map<Integer, Agent> agents = new HashMap<>();
    int agentSeq;
    final JsonArray notices = new JsonParser().parse("""
        [{"id":1,"type":"系统通知","title":"欢迎来到购物商城","create_time":"2020-06-01 09:00:00","content":"新用户注册即可领取优惠。"},
         {"id":2,"type":"活动通知","title":"消费排行榜开启","create_time":"2020-06-05 10:00:00","content":"本月消费前三名瓜分奖池。"},
         {"id":3,"type":"系统通知","title":"代理商招募","create_time":"2020-06-10 12:00:00","content":"省、市、县级代理商火热招募中。"}]""").getAsJsonArray();
    final JsonArray regions = new JsonParser().parse("""
        [{"id":"1","region_name":"广东省","parent_id":"0","childrenList":[
           {"id":"11","region_name":"广州市","parent_id":"1","childrenList":[{"id":"111","region_name":"天河区","parent_id":"11"},{"id":"112","region_name":"越秀区","parent_id":"11"}]},
           {"id":"12","region_name":"深圳市","parent_id":"1","childrenList":[{"id":"121","region_name":"南山区","parent_id":"12"}]},
           {"id":"13","region_name":"东莞市","parent_id":"1"}]},
         {"id":"2","region_name":"浙江省","parent_id":"0","childrenList":[
           {"id":"21","region_name":"杭州市","parent_id":"2","childrenList":[{"id":"211","region_name":"西湖区","parent_id":"21"}]}]}]""").getAsJsonArray();
    static final Map<String, String> FEE = Map.of("1", "50000.00", "2", "20000.00", "3", "5000.00");

    WalletApi(MallServer s) {
        for (User u : s.users.values()) {
            add(wallet(u, "1"), "+", "推广佣金", 200.0 / u.id);
            add(wallet(u, "2"), "+", "商品销售", 1000.0 / u.id);
        }
        for (String w : new String[]{"1", "2"}) {
            String p = w.equals("1") ? "api/User/" : "api/User/shop_";
            s.route(p + "wallet", r -> {
                Wallet x = wallet(r.me(), w);
                return Map.of("all_balance", money(x.balance + x.lock), "balance", money(x.balance), "lock_balance", money(x.lock));
            });
            s.route(p + "balanceLog", r -> wallet(r.me(), w).log);
        }
        s.route("api/User/txInfo", r -> { String[] a = alipay.getOrDefault(r.me().id, new String[]{"", ""}); return Map.of("zfb_account", a[0], "zfb_name", a[1]); });
        s.route("api/User/getMoney", r -> {
            User u = r.me();
            double m;
            try { m = Double.parseDouble(r.need("money", "请输入要提现的金额")); } catch (NumberFormatException e) { throw new Fail("请输入正确的金额"); }
            Wallet x = wallet(u, r.need("wallet_type", "参数错误: wallet_type"));
            if (m <= 0) throw new Fail("请输入要提现的金额");
            if (m > x.balance + 1e-9) throw new Fail("余额不足");
            boolean zfb = "2".equals(r.param("cash_type"));
            if (zfb) alipay.put(u.id, new String[]{r.need("account", "请输入支付宝账号"), r.need("name", "请输入真实姓名")});
            x.balance -= m;
            x.lock += m;
            add(x, "-", zfb ? "提现到支付宝" : "提现到微信", -m);
            withdrawals.add(Map.of("user_id", "" + u.id, "wallet_type", r.param("wallet_type"), "money", money(m), "to", zfb ? alipay.get(u.id)[0] : "微信", "status", "审核中"));
            return r.ok("提现申请已提交");
        });
        s.route("api/User/rankingList", r -> {
            List<Integer> ids = new ArrayList<>(spent.keySet());
            ids.sort((a, b) -> Double.compare(spent.get(b), spent.get(a)));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : ids) rows.add(Map.of("user_name", s.users.get(id).nickname, "goods_total_price", money(spent.get(id)), "ranking", rows.size() + 1));
            double pool = spent.values().stream().mapToDouble(Double::doubleValue).sum() * 0.05;
            return Map.of("img", "uploads/a.png", "money", money(pool), "title", "本月消费排行榜，前三名瓜分奖池", "ranking", rows);
        });
        s.route("api/User/getFriend", r -> {
            User f = null;
            for (User u : s.users.values()) if (u.imId.equals(r.param("friend_id"))) f = u;
            if (f == null) throw new Fail("用户不存在");
            return Map.of("name", f.nickname, "head_img", f.img);
        });
        s.route("api/Notice/getList", r -> {
            User u = r.user();
            JsonArray a = new JsonArray();
            for (JsonElement e : notices) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                String id = n.get("id").getAsString();
                if (u != null && set(deleted, u).contains(id)) continue;
                n.addProperty("is_unread", u != null && set(read, u).contains(id) ? "0" : "1");
                a.add(n);
            }
            return a;
        });
        s.route("api/Notice/noticeDel", r -> {
            String id = r.need("id", "参数错误: id");
            notice(id);
            if (!set(deleted, r.me()).add(id)) throw new Fail("该消息已删除");
            return r.ok("删除成功");
        });
        s.route("api/common/noticeDetail", r -> {
            JsonObject n = notice(r.need("id", "参数错误: id"));
            if (r.user() != null) set(read, r.user()).add(r.param("id"));
            return new MallServer.Raw("text/html;charset=utf-8", ("<h3>" + n.get("title").getAsString() + "</h3><p>" + n.get("content").getAsString() + "</p>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.route("api/User/extension_list", r -> {
            User me = r.me();
            List<Map<String, String>> rows = new ArrayList<>();
            for (User u : s.users.values()) if (Objects.equals(inviter.get(u.id), me.id)) rows.add(row(u.id, u.nickname, spent.getOrDefault(u.id, 0.0)));
            r.top("count", rows.size());
            return MallServer.page(rows, r);
        });
        s.route("api/User/extension_shop", r -> {
            User me = r.me();
            List<Map<String, String>> rows = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("business")) {
                JsonObject b = e.getAsJsonObject();
                User owner = s.users.get(b.get("user_id").getAsInt());
                if (owner != null && Objects.equals(inviter.get(owner.id), me.id)) {
                    double sales = 0;
                    for (Map<String, String> l : wallet(owner, "2").log) if (l.get("ar").equals("+")) sales += Double.parseDouble(l.get("money"));
                    rows.add(row(b.get("id").getAsInt(), b.get("name").getAsString(), sales));
                }
            }
            r.top("count", rows.size());
            return MallServer.page(rows, r);
        });
        s.route("api/Common/uploads", r -> { List<String> f = r.files("pic[]"); if (f.isEmpty()) throw new Fail("请选择文件"); return f; });
        s.route("api/Agent/address", r -> regions);
        s.route("api/Agent/agentExplain", r -> Map.of("apply_agent", "<p>代理商按省、市、县三级招募，提交资料并缴纳代理费后由公司审核。</p>", "reward", "<p>代理区域内的商家与用户消费，代理商可获得相应奖励。</p>"));
        s.route("api/Agent/agentResult", r -> {
            Agent a = agents.get(r.me().id);
            if (a != null && a.sh.equals("3")) r.top("msg", "审核未通过，请重新申请");
            return a == null ? Map.of("status", "0", "sh_status", "0", "step", "0", "step_info", "") : Map.of("status", a.status, "sh_status", a.sh, "step", a.step, "step_info", "");
        });
        s.route("api/Agent/recruitAgent", r -> {
            User u = r.me();
            String level = r.need("level", "请选择代理等级"), area = r.need("area_id", "请输入代理的区域");
            Agent old = agents.get(u.id);
            if (old != null && !old.sh.equals("0") && !old.sh.equals("3")) throw new Fail("您已提交过代理申请");
            String name = region(regions, area, Integer.parseInt(level), "");
            if (name == null) throw new Fail("请重新选择代理区域");
            Agent a = new Agent();
            a.id = "" + ++agentSeq;
            a.level = level;
            a.areaId = area;
            a.area = name;
            agents.put(u.id, a);
            return Map.of("id", a.id);
        });
        s.route("api/Agent/agentAdd", r -> {
            Agent a = agents.get(r.me().id);
            if (a == null || !a.id.equals(r.param("agent_id")) || !a.sh.equals("0")) throw new Fail("请先选择代理等级和区域");
            Map<String, String> info = new HashMap<>();
            for (String k : new String[]{"name", "phone", "address", "id_card", "education", "id_img", "edu_img", "rel_name", "rel_ship", "rel_phone"}) info.put(k, r.need(k, "请完善资料: " + k));
            if (info.get("id_img").split(",").length != 3) throw new Fail("请完整上传三张身份证信息");
            a.info = info;
            a.sh = "1";
            a.step = "1";
            return r.ok("提交成功");
        });
        s.route("api/Agent/agentMoney", r -> {
            Agent a = agents.get(r.me().id);
            if (a == null) throw new Fail("请先申请代理");
            return Map.of("agent_type", a.level, "agent_area", a.area, "agent_id", a.id, "step", a.step, "money", FEE.get(a.level));
        });
        s.route("api/Agent/createOrder", r -> {
            Agent a = agents.get(r.me().id);
            if (a == null || !a.step.equals("1")) throw new Fail("当前无需支付代理费");
            a.orderId = "A" + a.id + System.currentTimeMillis();
            return Map.of("order_id", a.orderId);
        });
        s.route("api/Agent/payOrder", r -> {
            Agent a = agents.get(r.me().id);
            String id = r.need("order_id", "订单不存在");
            if (a == null || !id.equals(a.orderId)) throw new Fail("订单不存在");
            if (!"1".equals(r.param("pay_type"))) return "app_id=mall&method=alipay.trade.app.pay&out_trade_no=" + id + "&total_amount=" + FEE.get(a.level);
            for (String[] kv : new String[][]{{"appid", "YOUR_WECHAT_APP_ID"}, {"partnerid", "mall"}, {"prepayid", "wx" + id}, {"package", "Sign=WXPay"}, {"noncestr", UUID.randomUUID().toString()}, {"timestamp", "" + System.currentTimeMillis() / 1000}, {"sign", "unsigned"}}) r.top(kv[0], kv[1]);
            return null;
        });
    }

    public Wallet wallet(User u, String type) { return ("1".equals(type) ? wallets : shopWallets).computeIfAbsent(u.id, k -> new Wallet()); }

    static void add(Wallet w, String ar, String type, double m) {
        if (m > 0) w.balance += m;
        w.log.addFirst(Map.of("ar", ar, "money", money(Math.abs(m)), "type", type, "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    static String money(double m) { return String.format("%.2f", m); }

    static Set<String> set(Map<Integer, Set<String>> m, User u) { return m.computeIfAbsent(u.id, k -> new HashSet<>()); }

    static Map<String, String> row(int id, String name, double pay) { return Map.of("id", "" + id, "user_name", name, "user_pay_money", money(pay), "extension", money(pay * 0.05)); }

    JsonObject notice(String id) {
        for (JsonElement e : notices) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail("消息不存在");
    }

    /** The names from the top down to the region with this id, which must sit at the given depth (1 province, 2 city, 3 county). */
    static String region(JsonArray list, String id, int depth, String prefix) {
        if (list == null || depth < 1) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            String name = prefix + o.get("region_name").getAsString();
            if (depth == 1 && o.get("id").getAsString().equals(id)) return name;
            String sub = region(o.getAsJsonArray("childrenList"), id, depth - 1, name);
            if (sub != null) return sub;
        }
        return null;
    }
}
