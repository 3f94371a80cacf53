package standin.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own server: the JDK's HTTP server on 127.0.0.1, answering under /index.php/api/
 * with {"code", "msg", "data"}; requests' "parameter" is decrypted as AESCrypt encrypts it. The data is
 * loaded from a JSON file into memory; writes change it. Usage: StandInServer PORT DATA_FILE
 */
public class StandInServer {

    public interface Endpoint {
        JsonElement answer(StandInServer server, JsonObject req) throws Exception;
    }

    /** A refused request; its message reaches the app's toast. */
    public static class Refused extends RuntimeException {
        public Refused(String msg) {
            super(msg);
        }
    }

    private static final byte[] KEY = "jallalinUserApp1".getBytes(UTF_8);
    private static final byte[] IV = "jallalinUserIv16".getBytes(UTF_8);
    private static final String PREFIX = "/index.php/api/";

    public final JsonObject data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;

    public StandInServer(int port, JsonObject data) throws IOException {
        this.data = data;
        AppApi.register(this);
        ListApi.register(this);
        WalletApi.register(this);
        LoginApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(PREFIX, this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        String json = Files.readString(Path.of(args[1]));
        StandInServer server = new StandInServer(Integer.parseInt(args[0]), JsonParser.parseString(json).getAsJsonObject());
        log("stand-in server on http://127.0.0.1:" + server.port() + PREFIX);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    /** A table of the data; an absent one starts empty. */
    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public Stream<JsonObject> rows(String table) {
        return StreamSupport.stream(table(table).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** The row of a table whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        return rows(table).filter(r -> r.has(field) && r.get(field).getAsString().equals(value))
                .findFirst().orElse(null);
    }

    public int nextId(String table, String field) {
        return rows(table).mapToInt(r -> r.get(field).getAsInt()).max().orElse(0) + 1;
    }

    /** The user that the request's user_id names; refused when there is none. */
    public JsonObject user(JsonObject req) {
        JsonObject user = req.has("user_id") ? find("users", "memberId", req.get("user_id").getAsString()) : null;
        if (user == null) {
            throw new Refused("请先登录");
        }
        return user;
    }

    /** A copy of the user without the password. */
    public static JsonObject shown(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        return out;
    }

    /** The rows of a table whose user_id is the request's user. */
    public Stream<JsonObject> mine(JsonObject req, String table) {
        String me = user(req).get("memberId").getAsString();
        return rows(table).filter(r -> r.get("user_id").getAsString().equals(me));
    }

    /** The rows newest first: by "time", then by id. */
    public static Stream<JsonObject> newest(Stream<JsonObject> rows) {
        return rows.sorted(Comparator.comparing((JsonObject r) -> r.get("time").getAsString())
                .thenComparing(r -> r.get("id").getAsInt()).reversed());
    }

    /** Adds a row with the next id and the request's user's id, after fill sets its other fields. */
    public JsonObject insert(JsonObject req, String table, Consumer<JsonObject> fill) {
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId(table, "id"));
        row.add("user_id", user(req).get("memberId"));
        fill.accept(row);
        table(table).add(row);
        return row;
    }

    /** A request field as text; refused with the message when it is absent or empty. */
    public static String need(JsonObject req, String field, String msg) {
        if (!req.has(field) || req.get(field).isJsonNull() || req.get(field).getAsString().trim().isEmpty()) {
            throw new Refused(msg);
        }
        return req.get(field).getAsString();
    }

    /** A request field as text, "" when absent. */
    public static String opt(JsonObject req, String field) {
        return req.has(field) ? req.get(field).getAsString() : "";
    }

    /** One page of rows: page counts from 1, size is "limit" (10 when absent). */
    public static JsonArray page(Stream<JsonObject> rows, JsonObject req) {
        int page = req.has("page") ? req.get("page").getAsInt() : 1;
        int limit = req.has("limit") ? req.get("limit").getAsInt() : 10;
        JsonArray out = new JsonArray();
        if (page > 0 && limit > 0) {
            rows.skip((long) (page - 1) * limit).limit(limit).forEach(out::add);
        }
        return out;
    }

    static String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PREFIX.length());
        JsonObject res = new JsonObject();
        res.addProperty("code", 0);
        try {
            String parameter = null;
            for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                if (pair.startsWith("parameter=")) {
                    parameter = URLDecoder.decode(pair.substring(10), "UTF-8");
                }
            }
            JsonObject req = JsonParser.parseString(decrypt(parameter)).getAsJsonObject();
            log(path + " " + req);
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                throw new Refused("未知接口 " + path);
            }
            synchronized (this) {
                res.add("data", endpoint.answer(this, req));
            }
            res.addProperty("code", 1);
            res.addProperty("msg", "操作成功");
        } catch (Refused r) {
            res.addProperty("msg", r.getMessage());
        } catch (Exception e) {
            res.addProperty("msg", "请求无法解析");
        }
        byte[] out = new Gson().toJson(res).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
