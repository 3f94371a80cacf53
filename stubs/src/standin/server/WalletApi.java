package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Stand-in server endpoints of the wallet: records, WeChat recharge orders, withdrawals. */
class WalletApi {

    static void register(StandInServer s) {
        s.on("user_qianbao_xiaofei_jilu_list", (server, req) -> {
            JsonElement me = server.user(req).get("memberId");
            JsonArray mine = new JsonArray(), all = server.table("wallet_records");
            for (int i = all.size() - 1; i >= 0; i--) { // newest first
                if (all.get(i).getAsJsonObject().get("user_id").equals(me)) mine.add(all.get(i));
            }
            return StandInServer.page(mine, req);
        });
        // a pending order and WeChat's pay parameters, signed; the balance changes only when a payment is reported
        s.on("user_qianbao_recharge_weixin", (server, req) -> {
            JsonObject order = record(server, "recharge_orders", req, amount(req, "请输入充值金额"));
            order.addProperty("status", "unpaid");
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
            pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("partnerid", "1900000109");
            pay.addProperty("prepayid", "wx" + order.get("id") + "_" + order.get("money"));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder text = new StringBuilder();
            pay.entrySet().forEach(e -> text.append(e.getKey()).append('=').append(e.getValue().getAsString()).append('&'));
            try {
                byte[] md5 = MessageDigest.getInstance("MD5").digest((text + "key=standinMerchantKey").getBytes("UTF-8"));
                pay.addProperty("sign", String.format("%032X", new BigInteger(1, md5)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return pay;
        });
        s.on("user_tixian", (server, req) -> {
            JsonObject user = server.user(req);
            double money = amount(req, "请输入提现金额"), balance = user.get("money").getAsDouble();
            if (money > balance) throw new StandInServer.Refused("余额不足");
            user.addProperty("money", Math.round((balance - money) * 100) / 100.0);
            record(server, "wallet_records", req, -money).addProperty("title", "提现");
            return null;
        });
    }

    private static JsonObject record(StandInServer server, String table, JsonObject req, double money) throws StandInServer.Refused {
        JsonObject row = new JsonObject();
        row.addProperty("id", server.nextId(table, "id"));
        row.add("user_id", server.user(req).get("memberId"));
        row.addProperty("money", money);
        row.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        server.table(table).add(row);
        return row;
    }

    private static double amount(JsonObject req, String msg) throws StandInServer.Refused {
        String text = StandInServer.need(req, "money", msg);
        if (!text.matches("\\d+(\\.\\d+)?") || Double.parseDouble(text) <= 0) throw new StandInServer.Refused("请输入正确的金额");
        return Double.parseDouble(text);
    }
}
