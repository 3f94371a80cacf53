package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in server endpoints of the app's start and the logged-in user. */
class AppApi {

    static void register(StandInServer s) {
        // the latest version record: the highest version code
        s.on("app_update", (server, req) -> {
            JsonObject latest = null;
            for (JsonElement e : server.table("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (latest == null || v.get("oldversion").getAsInt() > latest.get("oldversion").getAsInt()) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw new StandInServer.Refused("没有版本信息");
            }
            return latest;
        });
        s.on("getUserInfo", (server, req) -> {
            JsonObject user = server.user(req).deepCopy();
            user.remove("password");
            return user;
        });
    }
}
