package standin.server;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own server, which cannot be had: a plain JVM program on the JDK's HTTP
 * server, on 127.0.0.1, answering under /index.php/api/ the endpoints the app's jobs call. Each
 * request's "parameter" field is decrypted as the app's AESCrypt encrypts it; the answer is the
 * envelope {"code", "msg", "data"} that SubscriberRes reads. The data lives in memory, loaded at
 * start from a JSON file; writes change it.
 * Usage: StandInServer PORT DATA_FILE
 */
public class StandInServer {

    public interface Endpoint {
        JsonElement answer(StandInServer server, JsonObject req) throws Refused;
    }

    /** A refused request; its message reaches the app's toast. */
    public static class Refused extends Exception {
        public Refused(String msg) {
            super(msg);
        }
    }

    private static final byte[] KEY = "jallalinUserApp1".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "jallalinUserIv16".getBytes(StandardCharsets.UTF_8);
    private static final String PREFIX = "/index.php/api/";

    public final JsonObject data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;

    public StandInServer(int port, JsonObject data) throws IOException {
        this.data = data;
        AppApi.register(this);
        ListApi.register(this);
        FankuiApi.register(this);
        WalletApi.register(this);
        LoginApi.register(this);
        AddressApi.register(this);
        OrderApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(PREFIX, this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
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

    /** A table of the data file; an absent one starts empty. */
    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The row of a table whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The next free numeric id of a table. */
    public int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        }
        return max + 1;
    }

    /** The user that the request's user_id names; refused when there is none. */
    public JsonObject user(JsonObject req) throws Refused {
        JsonObject user = req.has("user_id") ? find("users", "memberId", req.get("user_id").getAsString()) : null;
        if (user == null) {
            throw new Refused("请先登录");
        }
        return user;
    }

    /** A request field as text; refused with the message when it is absent or empty. */
    public static String need(JsonObject req, String field, String msg) throws Refused {
        if (!req.has(field) || req.get(field).isJsonNull() || req.get(field).getAsString().trim().isEmpty()) {
            throw new Refused(msg);
        }
        return req.get(field).getAsString();
    }

    /** One page of rows: page counts from 1, size is "limit" (10 when absent). */
    public static JsonArray page(JsonArray rows, JsonObject req) {
        int page = req.has("page") ? req.get("page").getAsInt() : 1;
        int limit = req.has("limit") ? req.get("limit").getAsInt() : 10;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < rows.size() && i < page * limit; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PREFIX.length());
        JsonObject res = new JsonObject();
        try {
            JsonObject form = new JsonObject();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            JsonObject req = form.has("parameter")
                    ? JsonParser.parseString(decrypt(form.get("parameter").getAsString())).getAsJsonObject() : form;
            log(path + " " + req);
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                throw new Refused("未知接口 " + path);
            }
            JsonElement answer;
            synchronized (this) {
                answer = endpoint.answer(this, req);
            }
            res.addProperty("code", 1);
            res.addProperty("msg", "操作成功");
            res.add("data", answer);
        } catch (Refused r) {
            res.addProperty("code", 0);
            res.addProperty("msg", r.getMessage());
        } catch (Exception e) {
            res.addProperty("code", 0);
            res.addProperty("msg", "请求无法解析");
        }
        byte[] out = new Gson().toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
