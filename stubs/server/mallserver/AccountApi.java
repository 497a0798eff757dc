package mallserver;

import java.util.Map;
import mallserver.MallServer.Fail;
import mallserver.MallServer.User;

// Area A: codes, sign-up, login, profile, settings, feedback, mine. register/retrievePassword take mobile, check_code, password.
final class AccountApi {
    AccountApi(MallServer s) {
        s.on("api/Common/getCode", r -> { s.sendCode(r.need("mobile", "请输入手机号")); return r.ok("发送成功"); });
        s.on("api/Login/register", r -> {
            String m = r.need("mobile", "请输入手机号"), pw = r.need("password", "请输入密码");
            if (s.byMobile(m) != null) throw new Fail("该手机号已注册");
            s.checkCode(m, r.need("check_code", "请输入验证码"));
            s.newUser(m, pw);
            return r.ok("注册成功");
        });
        s.on("api/Login/retrievePassword", r -> {
            User u = s.byMobile(r.need("mobile", "请输入手机号"));
            String pw = r.need("password", "请输入密码");
            if (u == null) throw new Fail("该手机号未注册");
            s.checkCode(u.mobile, r.need("check_code", "请输入验证码"));
            u.password = pw;
            return r.ok("修改成功");
        });
        s.on("api/Login/passwordLogin", r -> {
            User u = s.byMobile(r.need("mobile", "请输入手机号"));
            if (u == null || !r.need("password", "请输入密码").equals(u.password)) throw new Fail("账号或密码错误");
            return login(s, u);
        });
        s.on("api/Login/checkCodeLogin", r -> {
            String m = r.need("mobile", "请输入手机号");
            s.checkCode(m, r.need("check_code", "请输入验证码"));
            User u = s.byMobile(m); // code login signs up a new number
            return login(s, u != null ? u : s.newUser(m, null));
        });
    }

    static Map<String, Object> login(MallServer s, User u) {
        return Map.of("token", s.newToken(u), "rongtoken", Map.of("token", u.imToken, "userId", u.imId), "openid", "", "access_token", "");
    }
}
