// Part of the stand-in cloud (see CloudServer): the retail goods (commodities) of the cloud API. The
// store key "commodity" holds the shop's goods as pos/commodity/getBaseData hands them to the device
// (CommodityData: commodities with their units, the units' contain rates, their stock per
// department and the products the retail tab sells). A secondary till's unpack
// (pos/commodity/unpack) changes that stock as the master till's own unpack does.
package recopos.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class CommodityRoutes implements CloudRoutes {
    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        JsonObject goods = cloud.store().getAsJsonObject("commodity");
        switch (path) {
            case "/pos/commodity/getBaseData":
                return cloud.envelope(200, "success", goods.deepCopy());
            case "/pos/commodity/unpack": {
                // UnpackInfo {preview {packetUnitId, sourceId, sourceTransRate}, amount}: in the default
                // department the packet unit's stock falls by the amount, its source unit's rises by
                // the amount times the rate (over the source's own rate when the source is a packet).
                JsonElement dept = defaultDepartment(cloud.store());
                if (dept == null) return cloud.envelope(500, "no default department", null);
                for (JsonElement e : CloudServer.beanData(body).getAsJsonArray()) {
                    JsonObject preview = e.getAsJsonObject().getAsJsonObject("preview");
                    double amount = amount(e.getAsJsonObject().get("amount"));
                    double rate = preview.get("sourceTransRate").getAsDouble();
                    JsonElement source = preview.get("sourceId");
                    JsonArray contains = goods.getAsJsonArray("commodityContainList");
                    int contain = CloudServer.indexOf(contains, "commodityUnitId", source);
                    if ("1".equals(commodityOf(goods, source).get("commodityType").getAsString()) && contain >= 0) {
                        rate /= contains.get(contain).getAsJsonObject().get("sourceTransRate").getAsDouble();
                    }
                    addStock(goods, dept, preview.get("packetUnitId"), -amount);
                    addStock(goods, dept, source, rate * amount);
                }
                return cloud.envelope(200, "success", new JsonPrimitive("success"));
            }
            default:
                return null;
        }
    }

    /** The amount as the till's Gson writes it: a MutableLiveData whose value is its mData. */
    private static double amount(JsonElement amount) {
        JsonElement value = amount != null && amount.isJsonObject() ? amount.getAsJsonObject().get("mData") : amount;
        try {
            return value == null || value.isJsonNull() ? 0 : Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonElement defaultDepartment(JsonObject store) {
        JsonArray depts = store.getAsJsonObject("package").getAsJsonArray("deptList");
        int at = depts == null ? -1 : CloudServer.indexOf(depts, "isDefault", new JsonPrimitive(1));
        return at < 0 ? null : depts.get(at).getAsJsonObject().get("id");
    }

    private static JsonObject commodityOf(JsonObject goods, JsonElement unitId) {
        for (JsonElement c : goods.getAsJsonArray("commodityList")) {
            if (CloudServer.indexOf(c.getAsJsonObject().getAsJsonArray("unitList"), "unitId", unitId) >= 0) return c.getAsJsonObject();
        }
        throw new IllegalArgumentException("no commodity unit " + unitId);
    }

    /** Adds to a unit's stock in the department, rounded as the till rounds it (3 places). */
    private static void addStock(JsonObject goods, JsonElement dept, JsonElement unitId, double change) {
        JsonObject row = null;
        for (JsonElement e : goods.getAsJsonArray("commodityStockList")) {
            JsonObject r = e.getAsJsonObject();
            if (dept.equals(r.get("deptId")) && unitId.equals(r.get("commodityUnitId"))) row = r;
        }
        if (row == null) {
            row = new JsonObject();
            row.add("deptId", dept);
            row.add("commodityId", commodityOf(goods, unitId).get("commodityId"));
            row.add("commodityUnitId", unitId);
            row.addProperty("stockQuantity", 0.0);
            goods.getAsJsonArray("commodityStockList").add(row);
        }
        row.addProperty("stockQuantity", Math.round((row.get("stockQuantity").getAsDouble() + change) * 1000) / 1000.0);
        row.addProperty("updateTime", System.currentTimeMillis());
    }
}
