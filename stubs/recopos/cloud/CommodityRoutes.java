// Part of the stand-in cloud (see CloudServer): the retail goods (commodities) of the cloud API. The
// store key "commodity" holds the shop's goods as pos/commodity/getBaseData hands them to the device
// (CommodityData: commodities with their units, the units' contain rates, their stock per
// department and the products the retail tab sells). A barcode look-up finds the goods of a
// product code; a till adds new goods (pos/commodity/add); a secondary till's unpack
// (pos/commodity/unpack) changes the stock as the master till's own unpack does.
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
            case "/pos/commodity/checkBarCode": { // QueryBarcodeResponse: status 1 with the goods of a barcode the cloud knows, else 0
                int at = CloudServer.indexOf(goods.getAsJsonArray("commodityProductList"), "code", new JsonPrimitive(query.getOrDefault("barCode", "")));
                return cloud.envelope(200, "success", known(goods, at));
            }
            case "/pos/commodity/add": {
                // AddCommodityParamReq: a known barcode takes the name and retail price given; a new one
                // becomes a commodity of one unit, its retail product and no stock in the default department.
                JsonObject req = CloudServer.beanData(body).getAsJsonObject();
                JsonArray products = goods.getAsJsonArray("commodityProductList");
                int at = CloudServer.indexOf(products, "code", req.get("barCode"));
                if (at < 0) {
                    String unitId = "u-" + req.get("barCode").getAsString();
                    JsonObject commodity = new JsonObject();
                    commodity.addProperty("commodityId", "c-" + req.get("barCode").getAsString());
                    commodity.add("commodityName", req.get("commodityName"));
                    commodity.addProperty("commodityType", req.get("commodityType").getAsString());
                    commodity.add("barCode", req.get("barCode"));
                    JsonObject unit = new JsonObject();
                    unit.addProperty("unitId", unitId);
                    unit.add("unit", req.get("commodityUnit"));
                    unit.add("costPrice", req.get("costPrice"));
                    unit.addProperty("measure", 1.0);
                    unit.addProperty("isStop", 0);
                    unit.add("commodityId", commodity.get("commodityId"));
                    JsonArray units = new JsonArray();
                    units.add(unit);
                    commodity.add("unitList", units);
                    goods.getAsJsonArray("commodityList").add(commodity);
                    JsonObject product = new JsonObject();
                    product.addProperty("id", unitId);
                    product.add("code", req.get("barCode"));
                    product.addProperty("categoryId", "");
                    product.addProperty("status", 0);
                    product.addProperty("isDiscountEnable", 1);
                    product.addProperty("type", 1);
                    product.addProperty("isTracked", 1);
                    product.add("commodityUnit", req.get("commodityUnit"));
                    products.add(product);
                    at = products.size() - 1;
                    JsonElement dept = defaultDepartment(cloud.store());
                    if (dept != null) addStock(goods, dept, unit.get("unitId"), 0);
                }
                JsonObject product = products.get(at).getAsJsonObject();
                product.add("name", req.get("commodityName"));
                product.add("price", req.get("retailPrice"));
                product.add("originalPrice", req.get("retailPrice"));
                commodityOf(goods, product.get("id")).add("commodityName", req.get("commodityName"));
                return cloud.envelope(200, "success", known(goods, at));
            }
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

    /** The goods of the retail product at that index as a barcode look-up answers them (QueryBarcodeResponse). */
    private static JsonObject known(JsonObject goods, int at) {
        JsonObject found = new JsonObject();
        found.addProperty("status", at < 0 ? 0 : 1);
        if (at < 0) return found;
        JsonObject product = goods.getAsJsonArray("commodityProductList").get(at).getAsJsonObject();
        JsonObject commodity = commodityOf(goods, product.get("id"));
        found.add("commodity", commodity.deepCopy());
        found.add("commodityProduct", product.deepCopy());
        for (String list : new String[]{"commodityContainList", "commodityStockList", "commodityMaterialList"}) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : goods.getAsJsonArray(list)) {
                if (commodity.get("commodityId").equals(e.getAsJsonObject().get("commodityId"))) rows.add(e.deepCopy());
            }
            found.add(list, rows);
        }
        return found;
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
