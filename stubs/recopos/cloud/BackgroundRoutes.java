// Part of the stand-in cloud (see CloudServer): the paths of the background jobs. Settled orders
// (pos/syncOrderData), the device's error logs (mongo/v2/insertMany), the operation log that the
// back office and the devices share (pos/getOperateLog, pos/delOperateStatus) and the app's
// releases (pos/getFileByVersionName; pos/versionCheck of CloudServer answers the current one).
// A release is published as the maker does it, by POST /_release {versionCode, versionName,
// isMandatory, file}: file is an APK on this machine, which the stand-in then serves for download.
package recopos.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.util.Map;

final class BackgroundRoutes implements CloudRoutes {
    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        JsonObject store = cloud.store();
        switch (path) {
            case "/pos/syncOrderData": {
                // One settled order a call; the reply names it, as the device marks it uploaded by that id.
                JsonObject order = CloudServer.beanData(body).getAsJsonObject();
                JsonArray one = new JsonArray();
                one.add(order);
                CloudServer.mergeById(list(store, "orders"), one);
                JsonObject reply = new JsonObject();
                reply.add("id", order.get("id"));
                return cloud.envelope(0, "success", reply);
            }
            case "/pos/mongo/v2/insertMany":
            case "/mongo/v2/insertMany":
                // The error logs come as a plain JSON list, not in a Bean.
                list(store, "exceptionLogs").addAll(JsonParser.parseString(body).getAsJsonArray());
                return cloud.envelope(200, "success", null);
            case "/pos/getOperateLog": {
                // The device's own records are kept as done; the answer is what the back office
                // left for this device and the device has not yet confirmed.
                JsonArray log = list(store, "operateLogs");
                JsonElement sent = CloudServer.beanData(body);
                if (sent != null) {
                    for (JsonElement e : sent.getAsJsonArray()) {
                        JsonObject record = e.getAsJsonObject().deepCopy();
                        record.addProperty("status", 1);
                        JsonArray one = new JsonArray();
                        one.add(record);
                        CloudServer.mergeById(log, one);
                    }
                }
                JsonElement device = store.getAsJsonObject("package").getAsJsonObject("shopInfo").get("deviceId");
                JsonArray pending = new JsonArray();
                for (JsonElement e : log) {
                    JsonObject r = e.getAsJsonObject();
                    if (device.equals(r.get("deviceId")) && r.get("status").getAsInt() == 0) pending.add(r);
                }
                return cloud.envelope(200, "success", pending);
            }
            case "/pos/delOperateStatus": {
                JsonArray log = list(store, "operateLogs");
                for (JsonElement id : CloudServer.beanData(body).getAsJsonArray()) {
                    int at = CloudServer.indexOf(log, "id", id);
                    if (at >= 0) log.get(at).getAsJsonObject().addProperty("status", 1);
                }
                return cloud.envelope(200, "success", null);
            }
            case "/pos/getFileByVersionName": {
                JsonElement name = CloudServer.beanData(body).getAsJsonObject().get("versionName");
                JsonArray releases = list(store, "releases");
                int at = CloudServer.indexOf(releases, "versionName", name);
                return at < 0 ? cloud.envelope(1, "no release " + name, null) : cloud.envelope(0, "success", releases.get(at));
            }
            case "/_release": {
                JsonObject release = JsonParser.parseString(body).getAsJsonObject();
                File apk = new File(release.remove("file").getAsString());
                if (!apk.isFile()) throw new IllegalArgumentException("no file " + apk);
                String download = "/download/" + apk.getName();
                release.addProperty("size", apk.length());
                release.addProperty("url", "http://127.0.0.1:" + cloud.port() + download);
                list(store, "releases").add(release);
                store.add("version", release);
                if (!store.has("downloads")) store.add("downloads", new JsonObject());
                store.getAsJsonObject("downloads").add(download, new JsonPrimitive(apk.getAbsolutePath()));
                return cloud.envelope(0, "success", release);
            }
            default:
                return null;
        }
    }

    private static JsonArray list(JsonObject store, String key) {
        if (!store.has(key)) store.add(key, new JsonArray());
        return store.getAsJsonArray(key);
    }
}
