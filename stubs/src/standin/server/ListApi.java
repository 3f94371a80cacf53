package standin.server;

import static standin.server.StandInServer.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Stand-in server endpoints of the list screens: points, invoice headers and applications, orders, team. */
class ListApi {

    static void register(StandInServer s) {
        s.on("me_integral", (server, req) -> {
            JsonObject user = server.user(req), out = new JsonObject();
            out.add("integral", user.has("integral") ? user.get("integral") : new JsonPrimitive(0));
            out.add("list", page(newest(server.mine(req, "integral_records")), req));
            return out;
        });
        s.on("fapiao_taitou_list", (server, req) -> page(server.mine(req, "fapiao_taitou"), req));
        s.on("add_fapiao_taitou", (server, req) -> server.insert(req, "fapiao_taitou", row -> {
            row.addProperty("name", need(req, "name", "请输入发票抬头名称"));
            row.addProperty("shuihao", opt(req, "shuihao"));
        }));
        // an invoice application for an order of the user's own
        s.on("order_kaipiao", (server, req) -> {
            List<JsonObject> mine = server.mine(req, "orders").toList();
            JsonObject order = server.find("orders", "id", need(req, "order_id", "订单不存在"));
            if (!mine.contains(order)) {
                throw new Refused("订单不存在");
            }
            return server.insert(req, "fapiao_apply", row -> {
                row.add("order_id", order.get("id"));
                row.addProperty("taitou_id", need(req, "taitou_id", "请选择发票抬头"));
            });
        });
        s.on("user_kuaiche_chuzuche_order_list", (server, req) -> {
            Stream<JsonObject> rows = server.mine(req, "orders");
            String type = need(req, "type", "请选择订单类型");
            return page(newest(rows.filter(o -> o.get("type").getAsString().equals(type))), req);
        });
        s.on("my_team", (server, req) -> page(team(server, server.user(req), req.get("level").getAsInt())
                .stream().map(StandInServer::shown), req));
        s.on("my_team_count", (server, req) -> {
            JsonObject count = new JsonObject();
            count.addProperty("count1", team(server, server.user(req), 1).size());
            count.addProperty("count2", team(server, server.user(req), 2).size());
            return count;
        });
    }

    /** Level 1: the users whose inviter is the user; level 2: those whose inviter is one of them. */
    static List<JsonObject> team(StandInServer server, JsonObject user, int level) {
        List<JsonObject> members = List.of(user);
        for (int l = 1; l <= level; l++) {
            Set<String> ids = members.stream().map(u -> u.get("memberId").getAsString()).collect(Collectors.toSet());
            members = server.rows("users")
                    .filter(u -> u.has("inviter") && ids.contains(u.get("inviter").getAsString())).toList();
        }
        return members;
    }
}
