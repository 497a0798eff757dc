/*
 * Serves the sign-up, login, third-party binding and profile routes on the shared MallServer
 * state. No SMS, WeChat or QQ service stands behind them: codes, tokens and open ids are all
 * checked and issued locally.
 */
package mallserver;

import com.google.gson.JsonElement;
import java.util.*;
import java.util.function.Function;
import mallserver.MallServer.Fail;
import mallserver.MallServer.Req;
import mallserver.MallServer.User;
import static java.nio.charset.StandardCharsets.UTF_8;

// Codes, sign-up, login, profile, settings, feedback, mine. register/retrievePassword take mobile, check_code, password.
// WeChat and QQ accounts: the user's extra "wechat"/"qq" holds the open id; the replacement stands in for WeChat's code exchange, so code c is open id "wx-c".
// Merchant state: a seed merchant's owner is 2; else extra "business_state" (1 under review, 3 refused with extra "business_msg"), set by ShopApi; none is 4.
public final class AccountApi {
    private static final String[] SEX = {"男", "女", "保密"};
    /** userInfo fields another API computes for a user (ShopApi: collection_count, business_count); the order counts, logistics, unread dot and agent label are read here from OrderApi and WalletApi. */
    public final Map<String, Function<User, Object>> mine = new LinkedHashMap<>();
    /**
     * Feedback is kept only in this in-memory list, as "userId: text", and is lost when the server
     * stops.
     */
    public final List<String> feedback = new ArrayList<>();
    /**
     * Holds phone numbers verified for open ids that have no account yet, keyed by kind plus open
     * id, until bindPassword uses them up.
     */
    private final Map<String, String> verified = new HashMap<>();
    private final MallServer s;

    AccountApi(MallServer s) {
        this.s = s;
        s.route("api/Common/getCode", r -> { s.sendCode(r.need("mobile", "请输入手机号")); return r.ok("发送成功"); });
        s.route("api/Login/register", r -> {
            String m = r.need("mobile", "请输入手机号"), pw = r.need("password", "请输入密码");
            if (s.byMobile(m) != null) throw new Fail("该手机号已注册");
            s.checkCode(m, r.need("check_code", "请输入验证码"));
            s.newUser(m, pw);
            return r.ok("注册成功");
        });
        s.route("api/Login/retrievePassword", r -> {
            User u = s.byMobile(r.need("mobile", "请输入手机号"));
            String pw = r.need("password", "请输入密码");
            if (u == null) throw new Fail("该手机号未注册");
            s.checkCode(u.mobile, r.need("check_code", "请输入验证码"));
            u.password = pw;
            return r.ok("修改成功");
        });
        s.route("api/Login/passwordLogin", r -> {
            User u = s.byMobile(r.need("mobile", "请输入手机号"));
            if (u == null || !r.need("password", "请输入密码").equals(u.password)) throw new Fail("账号或密码错误");
            return login(s, u);
        });
        s.route("api/Login/checkCodeLogin", r -> {
            String m = r.need("mobile", "请输入手机号");
            s.checkCode(m, r.need("check_code", "请输入验证码"));
            User u = s.byMobile(m); // code login signs up a new number
            return login(s, u != null ? u : s.newUser(m, null));
        });
        s.route("api/Token/login", r -> third(r, "wechat", "wx-" + r.need("code", "缺少code")));
        // The QQ open id is taken as sent, with no check against QQ.
        s.route("api/Login/qq_login", r -> third(r, "qq", r.need("qq_open_id", "缺少qq_open_id")));
        s.route("api/Token/bindingPhone", r -> bindPhone(r, "wechat", r.need("open_id", "缺少open_id")));
        s.route("api/Login/bindingPhone", r -> bindPhone(r, "qq", r.need("qq_open_id", "缺少qq_open_id")));
        s.route("api/Token/bindingPassWord", r -> bindPassword(r, "wechat", r.need("open_id", "缺少open_id")));
        s.route("api/Login/bindingPassWord", r -> bindPassword(r, "qq", r.need("qq_open_id", "缺少qq_open_id")));
        s.route("api/User/BindThreeParty", r -> {
            User u = r.me();
            String kind = "1".equals(r.param("type")) ? "wechat" : "qq", id = kind.equals("qq") ? r.need("qq_open_id", "缺少qq_open_id") : "wx-" + r.need("code", "缺少code");
            if (third(kind, id) != null) throw new Fail("该账号已绑定其他用户");
            u.extra.addProperty(kind, id);
            return r.ok("绑定成功");
        });
        s.route("api/User/userInfo", r -> {
            User u = r.me();
            int sex = Integer.parseInt(u.sex);
            Map<String, Object> m = new LinkedHashMap<>(Map.of("img", u.img, "unique_id", String.valueOf(100000 + u.id), "mobile", u.mobile, "user_name", u.nickname,
                    "sex", sex, "sexStr", SEX[sex - 1], "birthday", u.birthday, "weChatBindingState", u.extra.has("wechat") ? 1 : 2, "qqBindingState", u.extra.has("qq") ? 1 : 2));
            Map<String, Integer> n = s.order.counts(u);
            m.putAll(Map.of("one_order", n.get("dzf"), "two_order", n.get("dfh"), "three_order", n.get("dsh"), "four_order", n.get("dpj"),
                    "five_order", (int) s.order.refunds.stream().filter(f -> f.user == u.id && f.state < 4).count(),
                    "browse", (int) s.order.browses.stream().filter(b -> (int) b[0] == u.id).count(), "collection_count", 0, "business_count", 0));
            s.order.orders.stream().filter(o -> o.user == u.id && !o.deleted && o.state == 3).reduce((a, b) -> b).ifPresent(o -> m.put("logistics",
                    Map.of("img", o.goods_img, "state", "3", "traces", List.of(Map.of("AcceptStation", "【" + o.business_name + "】已发货")))));
            boolean unread = false;
            for (JsonElement e : s.wallet.notices) {
                String id = e.getAsJsonObject().get("id").getAsString();
                unread |= !WalletApi.set(s.wallet.read, u).contains(id) && !WalletApi.set(s.wallet.deleted, u).contains(id);
            }
            m.put("is_unread", unread ? "1" : "0");
            m.put("agent_sf", s.wallet.agents.containsKey(u.id) && s.wallet.agents.get(u.id).status.equals("1") ? "我是代理" : "申请代理");
            mine.forEach((k, f) -> m.put(k, f.apply(u)));
            return m;
        });
        s.route("api/User/saveUserInfo", r -> {
            User u = r.me();
            if (r.param("img") != null) u.img = r.param("img");
            if (r.param("sex") != null) u.sex = String.valueOf(Math.max(1, Math.min(3, r.intParam("sex", 3))));
            if (r.param("birthday") != null) u.birthday = r.param("birthday");
            if (r.param("user_name") != null) u.nickname = r.need("user_name", "请输入昵称");
            return r.ok("修改成功");
        });
        s.route("api/User/checkBusinessState", r -> {
            User u = r.me();
            for (JsonElement e : s.seed.getAsJsonArray("business")) if (e.getAsJsonObject().get("user_id").getAsInt() == u.id) return Map.of("state", 2);
            if (u.extra.has("business_msg")) r.top("msg", u.extra.get("business_msg").getAsString());
            return Map.of("state", u.extra.has("business_state") ? u.extra.get("business_state").getAsInt() : 4);
        });
        s.route("api/Common/RecommendGoods", r -> Map.of("data", MallServer.page(s.catalog.goods(g -> true).stream()
                .sorted(Comparator.comparingInt(g -> -g.get("sales").getAsInt())).map(s.catalog::goods).toList(), r)));
        s.route("api/Common/about_platform", r -> new MallServer.Raw("text/html;charset=utf-8",
                "<h3>关于平台</h3><p>本平台汇集各地好店，为您提供正品好货与贴心服务。</p>".getBytes(UTF_8)));
        s.route("api/User/feedback", r -> {
            feedback.add(r.me().id + ": " + r.need("content", "请输入反馈内容"));
            return r.ok("感谢您的反馈");
        });
        s.route("api/User/modifyMobile", r -> {
            User u = r.me();
            String m = r.need("mobile", "请输入手机号");
            if (s.byMobile(m) != null) throw new Fail("该手机号已注册");
            s.checkCode(m, r.need("check_code", "请输入验证码"));
            u.mobile = m;
            return r.ok("修改成功");
        });
        s.route("api/User/checkOldPassword", r -> {
            if (!r.need("password", "请输入原密码").equals(r.me().password)) throw new Fail("原密码错误");
            return r.ok("验证成功");
        });
        s.route("api/User/modifyPassword", r -> {
            User u = r.me();
            if (!r.need("old_password", "请输入原密码").equals(u.password)) throw new Fail("原密码错误");
            u.password = newPassword(r);
            return r.ok("修改成功");
        });
    }

    private User third(String kind, String id) {
        for (User u : s.users.values()) if (u.extra.has(kind) && u.extra.get(kind).getAsString().equals(id)) return u;
        return null;
    }

    /** A known account logs in; an unknown one gets code 201 with its open id, and the app goes on to bind a phone. */
    private Object third(Req r, String kind, String id) {
        User u = third(kind, id);
        if (u != null) return login(s, u);
        r.top("code", 201);
        r.top("msg", "请绑定手机号");
        return Map.of("openid", id, "access_token", "");
    }

    /** A registered number gets the account bound and logs in; a new one is remembered as verified (code 201) until its password is set. */
    private Object bindPhone(Req r, String kind, String id) {
        String m = r.need("mobile", "请输入手机号");
        s.checkCode(m, r.need("check_code", "请输入验证码"));
        if (third(kind, id) != null) throw new Fail("该账号已绑定");
        User u = s.byMobile(m);
        if (u == null) {
            verified.put(kind + id, m);
            r.top("code", 201);
            r.top("msg", "请设置密码");
            return Map.of("openid", id, "access_token", "");
        }
        if (u.extra.has(kind)) throw new Fail("该手机号已绑定其他账号");
        u.extra.addProperty(kind, id);
        return login(s, u);
    }

    private Object bindPassword(Req r, String kind, String id) {
        String m = r.need("mobile", "请输入手机号"), pw = newPassword(r);
        if (!m.equals(verified.get(kind + id)) || s.byMobile(m) != null) throw new Fail("请先验证手机号");
        verified.remove(kind + id);
        User u = s.newUser(m, pw);
        u.extra.addProperty(kind, id);
        if (r.param("user_name") != null && !r.param("user_name").isEmpty()) u.nickname = r.param("user_name");
        if (r.param("img") != null) u.img = r.param("img");
        return login(s, u);
    }

    private static String newPassword(Req r) {
        String pw = r.need("password", "请输入密码");
        if (!pw.equals(r.param("qpassword"))) throw new Fail("两次密码不一致");
        return pw;
    }

    static Map<String, Object> login(MallServer s, User u) {
        // The IM token and user id are the ones MallServer generated locally, and openid and
        // access_token are always empty.
        return Map.of("token", s.newToken(u), "rongtoken", Map.of("token", u.imToken, "userId", u.imId), "openid", "", "access_token", "");
    }
}
