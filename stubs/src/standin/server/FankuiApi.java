package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/** Stand-in server endpoint of the messages to customer service. */
class FankuiApi {

    static void register(StandInServer s) {
        // stores the message with its user, type and time
        s.on("user_yijian_fankui", (server, req) -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", server.nextId("fankui", "id"));
            row.add("user_id", server.user(req).get("memberId"));
            row.addProperty("content", req.get("content").getAsString());
            row.addProperty("type", req.has("type") ? req.get("type").getAsInt() : 1);
            row.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            server.table("fankui").add(row);
            return row;
        });
    }
}
