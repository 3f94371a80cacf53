package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in server endpoints of the user's orders and team. */
class OrderApi {

    static void register(StandInServer s) {
        // the user's orders of the asked type, newest first
        s.on("user_kuaiche_chuzuche_order_list", (server, req) -> {
            String user = server.user(req).get("memberId").getAsString();
            String type = StandInServer.need(req, "type", "请选择订单类型");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("user_id").getAsString().equals(user) && o.get("type").getAsString().equals(type)) rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> o.get("time").getAsString()).reversed());
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return StandInServer.page(out, req);
        });
        s.on("my_team", (server, req) -> StandInServer.page(
                team(server, server.user(req), req.get("level").getAsInt()), req));
        s.on("my_team_count", (server, req) -> {
            JsonObject count = new JsonObject();
            count.addProperty("count1", team(server, server.user(req), 1).size());
            count.addProperty("count2", team(server, server.user(req), 2).size());
            return count;
        });
    }

    /** Level 1: the users whose inviter is the user; level 2: those whose inviter is one of them. */
    static JsonArray team(StandInServer server, JsonObject user, int level) {
        Set<String> inviters = Set.of(user.get("memberId").getAsString());
        JsonArray members = null;
        for (int l = 1; l <= level; l++) {
            members = new JsonArray();
            Set<String> next = new HashSet<>();
            for (JsonElement e : server.table("users")) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                if (u.has("inviter") && inviters.contains(u.get("inviter").getAsString())) {
                    u.remove("password");
                    members.add(u);
                    next.add(u.get("memberId").getAsString());
                }
            }
            inviters = next;
        }
        return members;
    }
}
