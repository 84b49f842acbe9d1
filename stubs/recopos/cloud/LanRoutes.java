// Part of the stand-in cloud (see CloudServer): the ordering handhelds' paths (PosApi2.PosOrderApi),
// which the master POS calls for the handhelds on its LAN. The handheld versions each POS version
// supports are in cloud-data-lan.json (posOrderVersions); the handhelds bound to the shop are kept
// in posOrderDevices.
package recopos.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class LanRoutes implements CloudRoutes {
    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        JsonObject store = cloud.store();
        switch (path) {
            case "/pos/posOrder/getPosOrderVersion": {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.getAsJsonArray("posOrderVersions")) {
                    if (new JsonPrimitive(query.getOrDefault("versionName", "")).equals(e.getAsJsonObject().get("posVersionName"))) list.add(e);
                }
                return cloud.envelope(200, "success", list);
            }
            case "/pos/posOrder/loginOrBind": {
                // A handheld is bound to the shop that asks for it; a bound one keeps its name.
                JsonObject req = CloudServer.beanData(body).getAsJsonObject();
                JsonObject shop = store.getAsJsonObject("package").getAsJsonObject("shopInfo");
                if (!shop.get("id").equals(req.get("shopId"))) return cloud.envelope(500, "no such shop", null);
                JsonArray devices = store.getAsJsonArray("posOrderDevices");
                int at = CloudServer.indexOf(devices, "devicesSn", req.get("devicesSn"));
                JsonObject device = at < 0 ? new JsonObject() : devices.get(at).getAsJsonObject();
                if (at < 0) {
                    device.add("devicesSn", req.get("devicesSn"));
                    device.add("deviceId", req.get("deviceId"));
                    device.add("devicesName", req.get("model"));
                    devices.add(device);
                }
                device.add("shopId", req.get("shopId"));
                device.add("intranetIp", req.get("posOrderIntranetIp"));
                device.add("versionName", req.get("posOrderVersionName"));
                device.add("updateTime", req.get("updateTime"));
                JsonObject reply = new JsonObject();
                for (String key : new String[]{"shopId", "devicesSn", "deviceId", "updateTime"}) reply.add(key, device.get(key));
                reply.add("deviceName", device.get("devicesName"));
                reply.add("model", req.get("model"));
                return cloud.envelope(200, "success", reply);
            }
            case "/pos/posOrder/getAllPosOrderDevices":
                return cloud.envelope(200, "success", store.getAsJsonArray("posOrderDevices").deepCopy());
            default:
                return null;
        }
    }
}
