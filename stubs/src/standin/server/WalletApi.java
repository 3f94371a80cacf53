package standin.server;

import static standin.server.StandInServer.*;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Stand-in server endpoints of the wallet: records, WeChat recharge orders, withdrawals. */
class WalletApi {

    static void register(StandInServer s) {
        s.on("user_qianbao_xiaofei_jilu_list", (server, req) -> page(newest(server.mine(req, "wallet_records")), req));
        // a pending order and WeChat's signed pay parameters; the balance changes only when a payment is reported
        s.on("user_qianbao_recharge_weixin", (server, req) -> {
            JsonObject order = record(server, "recharge_orders", req, amount(req, "请输入充值金额"));
            order.addProperty("status", "unpaid");
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
            pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("partnerid", "1900000109");
            // The prepayid is built here from the order's id and amount, not issued by WeChat
            // Pay's order API, and the appid, partnerid and signing key are fixed values. The
            // WeChat client will therefore not accept these parameters as a real payment.
            pay.addProperty("prepayid", "wx" + order.get("id") + "_" + order.get("money"));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder text = new StringBuilder();
            pay.entrySet().forEach(e -> text.append(e.getKey()).append('=').append(e.getValue().getAsString()).append('&'));
            text.append("key=standinMerchantKey");
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            pay.addProperty("sign", String.format("%032X", new BigInteger(1, md5)));
            return pay;
        });
        s.on("user_tixian", (server, req) -> {
            JsonObject user = server.user(req);
            double money = amount(req, "请输入提现金额"), balance = user.get("money").getAsDouble();
            if (money > balance) throw new Refused("余额不足");
            user.addProperty("money", Math.round((balance - money) * 100) / 100.0);
            record(server, "wallet_records", req, -money).addProperty("title", "提现");
            return null;
        });
    }

    private static JsonObject record(StandInServer server, String table, JsonObject req, double money) {
        return server.insert(req, table, row -> {
            row.addProperty("money", money);
            row.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        });
    }

    private static double amount(JsonObject req, String msg) {
        String text = need(req, "money", msg);
        if (!text.matches("\\d+(\\.\\d+)?") || Double.parseDouble(text) <= 0) throw new Refused("请输入正确的金额");
        return Double.parseDouble(text);
    }
}
