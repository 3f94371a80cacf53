package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in server endpoints of the list screens: my points, invoice headers, invoice application. */
class ListApi {

    static void register(StandInServer s) {
        // the balance and one page of the user's points records, newest first
        s.on("me_integral", (server, req) -> {
            JsonObject user = server.user(req);
            List<JsonElement> rows = new ArrayList<>();
            mine(server, "integral_records", user).forEach(rows::add);
            rows.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get("time").getAsString()).reversed());
            JsonArray sorted = new JsonArray();
            rows.forEach(sorted::add);
            JsonObject out = new JsonObject();
            out.add("integral", user.has("integral") ? user.get("integral") : new JsonPrimitive(0));
            out.add("list", StandInServer.page(sorted, req));
            return out;
        });
        s.on("fapiao_taitou_list", (server, req) ->
                StandInServer.page(mine(server, "fapiao_taitou", server.user(req)), req));
        s.on("add_fapiao_taitou", (server, req) -> {
            JsonObject user = server.user(req);
            JsonObject row = new JsonObject();
            row.addProperty("id", server.nextId("fapiao_taitou", "id"));
            row.add("memberId", user.get("memberId"));
            row.addProperty("name", StandInServer.need(req, "name", "请输入发票抬头名称"));
            row.addProperty("shuihao", req.has("shuihao") ? req.get("shuihao").getAsString() : "");
            server.table("fapiao_taitou").add(row);
            return row;
        });
        // an invoice application: the order and the header must be the user's own
        s.on("order_kaipiao", (server, req) -> {
            JsonObject user = server.user(req);
            JsonObject order = server.find("orders", "id", StandInServer.need(req, "order_id", "订单不存在"));
            if (!owns(user, order)) {
                throw new StandInServer.Refused("订单不存在");
            }
            JsonObject taitou = server.find("fapiao_taitou", "id", StandInServer.need(req, "taitou_id", "请选择发票抬头"));
            if (!owns(user, taitou)) {
                throw new StandInServer.Refused("发票抬头不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", server.nextId("fapiao_apply", "id"));
            row.add("memberId", user.get("memberId"));
            row.add("order_id", order.get("id"));
            row.add("taitou_id", taitou.get("id"));
            server.table("fapiao_apply").add(row);
            return row;
        });
    }

    private static boolean owns(JsonObject user, JsonObject row) {
        return row != null && row.get("memberId").getAsString().equals(user.get("memberId").getAsString());
    }

    /** The rows of a table that belong to the user. */
    private static JsonArray mine(StandInServer server, String table, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table(table)) {
            if (owns(user, e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }
}
