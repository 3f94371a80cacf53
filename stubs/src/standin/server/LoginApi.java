package standin.server;

import static standin.server.StandInServer.*;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

/** Stand-in server endpoints of login, sign-up, password reset and WeChat login with phone binding. */
class LoginApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer s) {
        // stands in for the SMS gateway: the code goes to the log and the "codes" table
        s.on("getCode", (server, req) -> {
            String tel = need(req, "tel", "请输入手机号码");
            JsonObject row = server.find("codes", "tel", tel);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("tel", tel);
                server.table("codes").add(row);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            row.addProperty("code", code);
            log("短信验证码 " + tel + ": " + code);
            return null;
        });
        s.on("passwordLogin", (server, req) -> {
            JsonObject user = registered(server, req);
            if (!need(req, "password", "请输入密码").equals(user.get("password").getAsString())) {
                throw new Refused("密码错误");
            }
            return shown(user);
        });
        s.on("codeLogin", (server, req) -> {
            JsonObject user = registered(server, req);
            useCode(server, req);
            return shown(user);
        });
        s.on("signUp", (server, req) -> {
            String tel = need(req, "tel", "请输入手机号码");
            if (server.find("users", "tel", tel) != null) {
                throw new Refused("该手机号已注册");
            }
            String password = need(req, "password", "请输入密码");
            useCode(server, req);
            return shown(newUser(server, tel, password, "用户" + tel.substring(Math.max(0, tel.length() - 4)), "", ""));
        });
        s.on("setPassword", (server, req) -> {
            JsonObject user = registered(server, req);
            String password = need(req, "password", "请输入新密码");
            useCode(server, req);
            user.addProperty("password", password);
            return null;
        });
        // a new openid becomes a user with no phone; the app then asks it to bind one
        s.on("otherLogin", (server, req) -> {
            String openid = need(req, "openid", "微信授权失败");
            JsonObject user = server.find("users", "openid_wx", openid);
            if (user == null) {
                user = newUser(server, "", "", opt(req, "nickName"), opt(req, "img"), openid);
            }
            return shown(user);
        });
        s.on("otherLoginBindPhone", (server, req) -> {
            JsonObject wx = server.find("users", "openid_wx", need(req, "openid", "微信授权失败"));
            if (wx == null) {
                throw new Refused("请先微信登录");
            }
            useCode(server, req);
            if (server.find("users", "tel", req.get("tel").getAsString()) != null) {
                throw new Refused("该手机号已注册");
            }
            wx.add("tel", req.get("tel"));
            return shown(wx);
        });
    }

    /** The user of the request's tel; refused when it has none. */
    private static JsonObject registered(StandInServer server, JsonObject req) {
        JsonObject user = server.find("users", "tel", need(req, "tel", "请输入手机号码"));
        if (user == null) {
            throw new Refused("该手机号未注册");
        }
        return user;
    }

    /** Checks the request's code against the one sent to its tel, and uses it up. */
    private static void useCode(StandInServer server, JsonObject req) {
        String tel = need(req, "tel", "请输入手机号码");
        String code = need(req, "code", "请输入验证码");
        JsonObject row = server.find("codes", "tel", tel);
        if (row == null || !code.equals(row.get("code").getAsString())) {
            throw new Refused("验证码错误");
        }
        server.table("codes").remove(row);
    }

    private static JsonObject newUser(StandInServer server, String tel, String password, String nickName, String img,
                                      String openid) {
        JsonObject user = new JsonObject();
        user.addProperty("memberId", String.valueOf(server.nextId("users", "memberId")));
        user.addProperty("nickName", nickName);
        user.addProperty("tel", tel);
        user.addProperty("password", password);
        user.addProperty("image_head", img);
        user.addProperty("money", 0.0);
        user.addProperty("openid_wx", openid);
        user.addProperty("inviter", "");
        server.table("users").add(user);
        return user;
    }
}
