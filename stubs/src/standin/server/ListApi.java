package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/** Stand-in server endpoints of the list screens: my points, invoice headers, invoice application. */
class ListApi {

    static void register(StandInServer s) {
        // the balance and one page of the user's points records, newest first
        s.on("me_integral", (server, req) -> {
            JsonObject user = server.user(req);
            List<JsonElement> list = new ArrayList<>();
            mine(server, "integral_records", user).forEach(list::add);
            list.sort((a, b) -> time(b).compareTo(time(a)));
            JsonArray rows = new JsonArray();
            list.forEach(rows::add);
            JsonObject out = new JsonObject();
            out.add("integral", user.has("integral") ? user.get("integral") : new JsonPrimitive(0));
            out.add("list", StandInServer.page(rows, req));
            return out;
        });
        s.on("fapiao_taitou_list", (server, req) ->
                StandInServer.page(mine(server, "fapiao_taitou", server.user(req)), req));
        s.on("add_fapiao_taitou", (server, req) -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", server.nextId("fapiao_taitou", "id"));
            row.add("user_id", server.user(req).get("memberId"));
            row.addProperty("name", StandInServer.need(req, "name", "请输入发票抬头名称"));
            row.addProperty("shuihao", req.has("shuihao") ? req.get("shuihao").getAsString() : "");
            server.table("fapiao_taitou").add(row);
            return row;
        });
        // records an invoice application for an order of the user's own
        s.on("order_kaipiao", (server, req) -> {
            JsonObject user = server.user(req);
            JsonObject order = server.find("orders", "id", StandInServer.need(req, "order_id", "订单不存在"));
            if (order == null || !mine(user, order)) {
                throw new StandInServer.Refused("订单不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", server.nextId("fapiao_apply", "id"));
            row.add("user_id", user.get("memberId"));
            row.add("order_id", order.get("id"));
            row.addProperty("taitou_id", StandInServer.need(req, "taitou_id", "请选择发票抬头"));
            server.table("fapiao_apply").add(row);
            return row;
        });
    }

    private static String time(JsonElement row) {
        return row.getAsJsonObject().get("time").getAsString();
    }

    private static boolean mine(JsonObject user, JsonObject row) {
        return row.get("user_id").getAsString().equals(user.get("memberId").getAsString());
    }

    /** The rows of a table that belong to the user. */
    private static JsonArray mine(StandInServer server, String table, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table(table)) {
            if (mine(user, e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }
}
