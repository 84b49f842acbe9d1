// Part of the stand-in cloud (see CloudServer): the retail goods (commodities) of the cloud API. The
// store key "commodity" holds the shop's goods as pos/commodity/getBaseData hands them to the device
// (CommodityData: commodities with their units, the units' contain rates, their stock per
// department and the products the retail tab sells).
package recopos.cloud;

import com.google.gson.JsonObject;

import java.util.Map;

final class CommodityRoutes implements CloudRoutes {
    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        if (path.equals("/pos/commodity/getBaseData")) {
            return cloud.envelope(200, "success", cloud.store().getAsJsonObject("commodity").deepCopy());
        }
        return null;
    }
}
