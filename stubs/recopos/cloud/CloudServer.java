// Stand-in for the recopos cloud REST API (a host this project can't reach): a small HTTP server on
// this machine that answers the app's Retrofit calls (app/model/email/api/PosApi*, PosApplicationApi)
// from its own store, loaded at start from cloud-data.json beside this file (or the file named by
// -Drecopos.cloud.data) and the cloud-data-*.json files beside that one, each adding to it. The
// paths of the start are answered here, those of each other part of the API by a CloudRoutes class
// of its own (PARTS). The store is kept in memory: what a call writes, later calls read. Every
// reply is the app's envelope com.melvitix.tool.bean.Bean {code, msg, data, versionCode, versionName,
// language}. The licence calls (pos/getToken, pos/init) always refuse with 1012 (licence missing).
// GET /_stub/<key> shows a part of the store (e.g. /_stub/applications) as plain JSON.
// A path that the store lists under "downloads" is answered with the bytes of that file (an APK).
package recopos.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class CloudServer {
    public static final String DATA_PROPERTY = "recopos.cloud.data";
    /** Reply code the app handles as "device unbound / licence missing" (StartActivity, LicenceActivity). */
    static final int LICENCE_MISSING = 1012;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The parts of the API beyond the start's paths, each in a file of its own. */
    private static final List<CloudRoutes> PARTS = List.of(
            new OnlineOrderRoutes(),
            new BackgroundRoutes(),
            new LanRoutes(),
            new ClosingRoutes(),
            new StockRoutes(),
            new SetupRoutes(),
            new MemberRoutes(),
            new CommodityRoutes(),
            new PaymentRoutes());

    private final HttpServer http;
    private final JsonObject store;

    private CloudServer(HttpServer http, JsonObject store) {
        this.http = http;
        this.store = store;
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). Requests are served one at a time. */
    public static CloudServer start(int port) throws IOException {
        JsonObject store = readData();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CloudServer server = new CloudServer(http, store);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Shaped like the app's own base URLs (".../pos/"); paths are also served without the prefix. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/pos/";
    }

    /** Reloads the store from its data file, as if the server had just started. */
    public void reset() throws IOException {
        JsonObject fresh = readData();
        for (String key : store.keySet().toArray(new String[0])) store.remove(key);
        for (Map.Entry<String, JsonElement> e : fresh.entrySet()) store.add(e.getKey(), e.getValue());
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments: port [data file]. Prints the base URL and serves until the process ends. */
    public static void main(String[] args) throws IOException {
        if (args.length > 1) System.setProperty(DATA_PROPERTY, args[1]);
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private static JsonObject readData() throws IOException {
        Path path = Paths.get(System.getProperty(DATA_PROPERTY, "stubs/recopos/cloud/cloud-data.json"));
        if (!Files.exists(path)) {
            try (InputStream in = CloudServer.class.getResourceAsStream("cloud-data.json")) {
                if (in == null) throw new FileNotFoundException(path.toAbsolutePath() + " (set -D" + DATA_PROPERTY + ")");
                return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
            }
        }
        JsonObject data = JsonParser.parseString(Files.readString(path)).getAsJsonObject();
        try (Stream<Path> parts = Files.list(path.toAbsolutePath().getParent())) {
            for (Path part : (Iterable<Path>) parts.filter(p -> p.getFileName().toString().matches("cloud-data-.+\\.json")).sorted()::iterator) {
                addTo(data, JsonParser.parseString(Files.readString(part)).getAsJsonObject());
            }
        }
        return data;
    }

    /** Adds a part's data to the store: objects are merged key by key, lists are joined. */
    private static void addTo(JsonObject target, JsonObject part) {
        for (Map.Entry<String, JsonElement> e : part.entrySet()) {
            JsonElement old = target.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) addTo(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            else target.add(e.getKey(), e.getValue());
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/pos/pos/")) path = path.substring(4);
        int status = 200;
        String out;
        JsonObject downloads = store.getAsJsonObject("downloads");
        if (downloads != null && downloads.has(path)) {
            // A file of this machine that the store offers for download (e.g. a release's APK).
            byte[] file = Files.readAllBytes(Paths.get(downloads.get(path).getAsString()));
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            if (path.startsWith("/_stub/")) {
                out = GSON.toJson(store.get(path.substring(7)));
            } else {
                JsonObject reply = route(path, query(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders().getFirst("SN"));
                if (reply == null) {
                    status = 404;
                    reply = envelope(404, "no such path: " + path, null);
                }
                reply.addProperty("language", ex.getRequestHeaders().getFirst("language"));
                out = GSON.toJson(reply);
            }
        } catch (RuntimeException e) {
            status = 400;
            out = GSON.toJson(envelope(400, "bad request: " + e.getMessage(), null));
        }
        byte[] bytes = out.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject route(String path, Map<String, String> query, String body, String sn) {
        JsonObject pkg = store.getAsJsonObject("package");
        JsonObject shop = pkg.getAsJsonObject("shopInfo");
        switch (path) {
            case "/pos/getToken":
            case "/pos/init":
                return envelope(LICENCE_MISSING, "licence not found or not bound to this device", null);
            case "/pos/data": {
                beanData(query.get("parm")); // the request must carry its parm Bean {token, posShopSetting}
                JsonObject reply = pkg.deepCopy();
                long dueDays = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(),
                        LocalDate.parse(shop.get("dueTime").getAsString())) + 1);
                reply.getAsJsonObject("shopInfo").addProperty("dueDays", dueDays);
                if (shop.get("enable").getAsInt() != 0) return envelope(1015, "shop disabled", null);
                if (dueDays == 0) return envelope(1016, "shop service expired on " + shop.get("dueTime").getAsString(), null);
                return envelope(0, "success", reply);
            }
            case "/pos/getBillInfo": {
                // The device's formats are kept where the cloud has none of that bill type, or an older one.
                JsonArray formats = store.getAsJsonArray("billFormats");
                JsonElement sent = beanData(body);
                if (sent != null && sent.isJsonArray()) {
                    for (JsonElement e : sent.getAsJsonArray()) {
                        JsonObject f = e.getAsJsonObject().deepCopy();
                        f.add("shopId", shop.get("id"));
                        int at = indexOf(formats, "billType", f.get("billType"));
                        if (at < 0) formats.add(f);
                        else if (updateTime(f) > updateTime(formats.get(at).getAsJsonObject())) formats.set(at, f);
                    }
                }
                return envelope(0, "success", formats.deepCopy());
            }
            case "/pos/differenceReceipt": {
                // Results the device sends for the package's difference data; applied ones leave the package.
                JsonArray pending = pkg.getAsJsonArray("differenceData");
                for (JsonElement e : beanData(body).getAsJsonArray()) {
                    store.getAsJsonArray("differenceReceipts").add(e);
                    int at = indexOf(pending, "id", e.getAsJsonObject().get("id"));
                    if (at >= 0 && new JsonPrimitive("1").equals(e.getAsJsonObject().get("status"))) pending.remove(at);
                }
                return envelope(200, "success", new JsonObject());
            }
            case "/pos/serviceCharge/update":
                mergeById(shop.getAsJsonArray("serviceCharge"), beanData(body).getAsJsonArray());
                return envelope(200, "success", new JsonObject());
            case "/pos/shopModuleConfig":
                shop.add("shopModuleAuthorityList", beanData(body).getAsJsonObject());
                return envelope(200, "success", null);
            case "/pos/getHardwareList": {
                JsonElement sent = beanData(body);
                JsonElement shopId = sent == null ? null : sent.getAsJsonObject().get("shopId");
                JsonArray list = new JsonArray();
                for (JsonElement e : store.getAsJsonArray("hardware")) {
                    if (shopId == null || shopId.getAsString().isEmpty() || shopId.equals(e.getAsJsonObject().get("shopId"))) list.add(e);
                }
                return envelope(200, "success", list);
            }
            case "/pos/uploadHardware":
                mergeById(store.getAsJsonArray("hardware"), beanData(body).getAsJsonArray());
                return envelope(200, "success", null);
            case "/pos/getDevice": {
                // The shop's LAN devices (LanDeviceDto). A device row with no serial yet is bound
                // to the first device that asks (its SN header), as activation binds a till.
                JsonArray devices = store.getAsJsonArray("devices");
                for (JsonElement e : devices) {
                    JsonObject d = e.getAsJsonObject();
                    if (sn != null && d.get("devicesSn").getAsString().isEmpty() && indexOf(devices, "devicesSn", new JsonPrimitive(sn)) < 0) {
                        d.addProperty("devicesSn", sn);
                    }
                }
                return envelope(0, "success", devices.deepCopy());
            }
            case "/pos/versionCheck":
                return envelope(0, "success", store.get("version"));
            case "/pos/application/add": {
                // The first step (ApplySubmitInfo) opens an application and answers its id; the
                // addition step (ApplySubmitAdditionInfo) names that id and adds its fields.
                JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
                JsonArray apps = store.getAsJsonArray("applications");
                int at = sent.has("id") ? indexOf(apps, "id", sent.get("id")) : -1;
                JsonObject app;
                if (at >= 0) {
                    app = apps.get(at).getAsJsonObject();
                } else {
                    app = new JsonObject();
                    app.addProperty("id", apps.size() + 1);
                    app.addProperty("receivedAt", Instant.now().toString());
                    apps.add(app);
                }
                for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                    if (!e.getKey().equals("id")) app.add(e.getKey(), e.getValue());
                }
                return envelope(200, "success", app.get("id"));
            }
            case "/pos/getCities": {
                // code: the parent's id, empty for the top level; language: the country, e.g. in-ID.
                String parent = query.getOrDefault("code", "");
                String country = query.get("language");
                JsonArray list = new JsonArray();
                for (JsonElement e : store.getAsJsonArray("cities")) {
                    JsonObject c = e.getAsJsonObject();
                    if ((country == null || country.equals(c.get("country").getAsString()))
                            && c.get("parentId").getAsString().equals(parent.isEmpty() ? "0" : parent)) {
                        JsonObject item = new JsonObject();
                        item.add("id", c.get("id"));
                        item.add("nameId", c.get("nameId"));
                        list.add(item);
                    }
                }
                return envelope(200, "success", list);
            }
            default:
                for (CloudRoutes part : PARTS) {
                    JsonObject reply = part.route(this, path, query, body, sn);
                    if (reply != null) return reply;
                }
                return null;
        }
    }

    /** The whole store, for the parts' routes. */
    JsonObject store() {
        return store;
    }

    JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject version = store.getAsJsonObject("version");
        JsonObject bean = new JsonObject();
        bean.addProperty("code", code);
        bean.addProperty("msg", msg);
        bean.add("data", data == null ? JsonNull.INSTANCE : data);
        bean.add("versionCode", version.get("versionCode"));
        bean.add("versionName", version.get("versionName"));
        return bean;
    }

    /** The data of a request Bean (JSON text); throws when the text is not a Bean. */
    static JsonElement beanData(String json) {
        if (json == null) throw new IllegalArgumentException("missing request Bean");
        JsonElement data = JsonParser.parseString(json).getAsJsonObject().get("data");
        return data == null || data.isJsonNull() ? null : data;
    }

    static int indexOf(JsonArray array, String key, JsonElement value) {
        for (int i = 0; i < array.size(); i++) {
            if (Objects.equals(array.get(i).getAsJsonObject().get(key), value)) return i;
        }
        return -1;
    }

    private static long updateTime(JsonObject o) {
        JsonElement time = o.get("updateTime");
        return time == null || time.isJsonNull() ? 0 : time.getAsLong();
    }

    static void mergeById(JsonArray target, JsonArray items) {
        mergeBy("id", target, items);
    }

    /** Each item replaces the target's item of the same key, or is added. */
    static void mergeBy(String key, JsonArray target, JsonArray items) {
        for (JsonElement item : items) {
            int at = indexOf(target, key, item.getAsJsonObject().get(key));
            if (at < 0) target.add(item);
            else target.set(at, item);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return map;
    }
}
