package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in server endpoints of the user's saved addresses (table "addresses"). */
class AddressApi {

    private static final String[][] FIELDS = {{"address", "请选择地址"}, {"detailAddress", "请填写详细地址"},
            {"mobile", "请填写联系电话"}, {"name", "请填写联系人"}, {"address_lat", "请选择地址"}, {"address_lng", "请选择地址"}};

    static void register(StandInServer s) {
        s.on("me_address", (server, req) -> {
            JsonElement userId = server.user(req).get("memberId");
            JsonArray out = new JsonArray();
            for (JsonElement e : server.table("addresses")) {
                if (e.getAsJsonObject().get("user_id").equals(userId)) {
                    out.add(e);
                }
            }
            return out;
        });
        s.on("add_address", (server, req) -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", server.nextId("addresses", "id"));
            row.add("user_id", server.user(req).get("memberId"));
            for (String[] f : FIELDS) {
                row.addProperty(f[0], StandInServer.need(req, f[0], f[1]));
            }
            server.table("addresses").add(row);
            return row;
        });
    }
}
