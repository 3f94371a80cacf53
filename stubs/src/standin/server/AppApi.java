package standin.server;

import static standin.server.StandInServer.*;

import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.util.Comparator;

/** Stand-in server endpoints of the app's start, the logged-in user, its addresses and its messages. */
class AppApi {

    private static final String[][] ADDRESS = {{"address", "请选择地址"}, {"detailAddress", "请填写详细地址"},
            {"mobile", "请填写联系电话"}, {"name", "请填写联系人"}, {"address_lat", "请选择地址"}, {"address_lng", "请选择地址"}};

    static void register(StandInServer s) {
        // the version record with the highest version code
        s.on("app_update", (server, req) -> server.rows("versions")
                .max(Comparator.comparingInt(v -> v.get("oldversion").getAsInt()))
                .orElseThrow(() -> new Refused("没有版本信息")));
        s.on("getUserInfo", (server, req) -> shown(server.user(req)));
        s.on("me_address", (server, req) -> new Gson().toJsonTree(server.mine(req, "addresses").toList()));
        s.on("add_address", (server, req) -> server.insert(req, "addresses", row -> {
            for (String[] f : ADDRESS) {
                row.addProperty(f[0], need(req, f[0], f[1]));
            }
        }));
        s.on("user_yijian_fankui", (server, req) -> server.insert(req, "fankui", row -> {
            row.addProperty("content", req.get("content").getAsString());
            row.addProperty("type", req.has("type") ? req.get("type").getAsInt() : 1);
            row.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        }));
    }
}
