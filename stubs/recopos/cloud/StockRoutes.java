// Part of the stand-in cloud (see CloudServer): the stock and staff paths of the cloud API. The
// book stock is the package's materialDeptStockList (pos/data hands it to the device): the device's
// stock edits (pos/stockV2/editShopMaterialCommodity) set it, and stock operations made in the
// cloud's back office (store key stockOperates) reach the device through
// pos/stockV2/getOperateRecord. What the device uploads is kept under its own store key, and the
// download paths read it back. The upload parameters of pos/authorizationUpFile name the OSS
// stand-in (recopos.oss.OssStore) at the endpoint of -Drecopos.oss, or one started here.
package recopos.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.UUID;

import recopos.oss.OssStore;

import static java.nio.charset.StandardCharsets.UTF_8;

final class StockRoutes implements CloudRoutes {
    private static final long DAY = 24L * 3600 * 1000;

    /** Property naming the OSS store's endpoint; without it the first upload starts one here. */
    static final String OSS_PROPERTY = "recopos.oss";
    private static OssStore ownStore;

    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        JsonObject store = cloud.store();
        JsonObject pkg = store.getAsJsonObject("package");
        switch (path.replaceFirst("^/pos/employeeAttendanceData/", "/employeeAttendanceData/")) {
            case "/pos/inventory": // in-storage, purchase and stocktake records (InStorageRecordUploadData)
                CloudServer.mergeById(list(store, "inventory"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(200, "success", new JsonObject());
            case "/pos/getInventory": // form fields token, days: the records of the last days
                return cloud.envelope(200, "success", since(list(store, "inventory"), "createTime", form(body, "days")));
            case "/pos/stockV2/editShopMaterialCommodity": {
                // StockOperateEditDto: type 1 a material, quantity and stockNumber its stock in deptId now.
                JsonArray stocks = pkg.getAsJsonArray("materialDeptStockList");
                for (JsonElement e : CloudServer.beanData(body).getAsJsonArray()) {
                    JsonObject edit = e.getAsJsonObject();
                    if (edit.get("type").getAsInt() != 1) continue;
                    JsonObject stock = null;
                    for (JsonElement s : stocks) {
                        JsonObject o = s.getAsJsonObject();
                        if (o.get("materialId").equals(edit.get("operateId")) && o.get("deptId").equals(edit.get("deptId"))) stock = o;
                    }
                    if (stock == null) {
                        stock = new JsonObject();
                        stock.add("materialId", edit.get("operateId"));
                        stock.add("deptId", edit.get("deptId"));
                        stocks.add(stock);
                    }
                    stock.add("stockQuantity", edit.get("quantity"));
                    stock.add("stockNumber", edit.get("stockNumber"));
                    stock.addProperty("updateTime", System.currentTimeMillis());
                }
                return cloud.envelope(200, "success", new JsonPrimitive("success"));
            }
            case "/pos/stockV2/getOperateRecord": { // back-office operations the device has not dealt with yet
                JsonArray open = new JsonArray();
                for (JsonElement e : list(store, "stockOperates")) {
                    if (!e.getAsJsonObject().has("dealt")) open.add(e);
                }
                return cloud.envelope(200, "success", open);
            }
            case "/pos/stockV2/editOperateRecordStatus": // StockOperateDealWithResult {id, status, failCause}
                for (JsonElement e : CloudServer.beanData(body).getAsJsonArray()) {
                    JsonArray ops = list(store, "stockOperates");
                    int at = CloudServer.indexOf(ops, "id", e.getAsJsonObject().get("id"));
                    if (at >= 0) ops.get(at).getAsJsonObject().add("dealt", e);
                }
                return cloud.envelope(200, "success", new JsonPrimitive("success"));
            case "/pos/waitRawInventory": // the dishes whose materials wait for the next stocktake, per formula and department
                return waiting(cloud, list(store, "waitRawInventory"), body);
            case "/pos/optionWaitRawInventory": // the same for the options of dishes
                return waiting(cloud, list(store, "optionWaitRawInventory"), body);
            case "/pos/getWaitRawInventory":
                return cloud.envelope(200, "success", list(store, "waitRawInventory").deepCopy());
            case "/pos/getOptionWaitRawInventory":
                return cloud.envelope(200, "success", list(store, "optionWaitRawInventory").deepCopy());
            case "/pos/semiFinishedCook": // semi-finished product make records (SemiFinishedProductMakeRecord)
                CloudServer.mergeById(list(store, "semiFinishedCook"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(200, "success", new JsonObject());
            case "/pos/getSemiFinishedCook":
                return cloud.envelope(200, "success", list(store, "semiFinishedCook").deepCopy());
            case "/pos/waitInventorySemiFinished": { // stock and worth of semi-finished products, per material
                JsonArray stocks = list(store, "waitInventorySemiFinished");
                for (JsonElement e : CloudServer.beanData(body).getAsJsonArray()) {
                    int at = CloudServer.indexOf(stocks, "materialId", e.getAsJsonObject().get("materialId"));
                    if (at < 0) stocks.add(e);
                    else stocks.set(at, e);
                }
                return cloud.envelope(200, "success", new JsonObject());
            }
            case "/pos/getWaitInventorySemiFinished":
                return cloud.envelope(200, "success", list(store, "waitInventorySemiFinished").deepCopy());
            case "/pos/upLoadLossRecord": // loss records (LossRecord) with their lost materials
                CloudServer.mergeById(list(store, "lossRecords"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(200, "success", new JsonObject());
            case "/pos/getLossRecord": // query token, days: the loss records of the last days
                return cloud.envelope(200, "success", since(list(store, "lossRecords"), "time", query.get("days")));
            case "/pos/authorizationUpFile": { // STS upload parameters for the object store (MqttUploadFileParams)
                JsonObject oss = store.getAsJsonObject("oss");
                JsonObject params = new JsonObject();
                params.add("accessKeyId", oss.get("accessKeyId"));
                params.add("accessKeySecret", oss.get("accessKeySecret"));
                params.addProperty("securityToken", UUID.randomUUID().toString());
                params.addProperty("requestId", UUID.randomUUID().toString());
                params.addProperty("endpoint", ossEndpoint());
                params.add("bucketName", oss.get("bucketName"));
                return cloud.envelope(200, "success", params);
            }
            case "/employeeAttendanceData/saveOrUpdateBatch": // attendance records (AttendanceRecordDto)
                CloudServer.mergeById(list(store, "attendance"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(200, "success", new JsonPrimitive("success"));
            case "/employeeAttendanceData/page": { // QueryAttendanceReq {pageNum, pageSize, userId, clockInTime, clockOutTime}
                JsonObject req = CloudServer.beanData(body).getAsJsonObject();
                String userId = req.has("userId") ? req.get("userId").getAsString() : "";
                long from = req.has("clockInTime") ? req.get("clockInTime").getAsLong() : 0, to = req.has("clockOutTime") ? req.get("clockOutTime").getAsLong() : 0;
                JsonArray rows = new JsonArray();
                for (JsonElement e : list(store, "attendance")) {
                    JsonObject r = e.getAsJsonObject();
                    long in = r.get("clockInTime").getAsLong();
                    if ((userId.isEmpty() || userId.equals(r.get("userId").getAsString())) && (from == 0 || in >= from) && (to == 0 || in <= to)) rows.add(r);
                }
                int size = req.get("pageSize").getAsInt(), first = (req.get("pageNum").getAsInt() - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = first; i < Math.min(rows.size(), first + size); i++) page.add(rows.get(i));
                JsonObject res = new JsonObject();
                res.addProperty("total", rows.size());
                res.add("rows", page);
                return cloud.envelope(200, "success", res);
            }
            default:
                return null;
        }
    }

    private static synchronized String ossEndpoint() {
        String endpoint = System.getProperty(OSS_PROPERTY);
        if (endpoint != null) return endpoint;
        try {
            if (ownStore == null) ownStore = OssStore.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ownStore.endpoint();
    }

    /** Keeps the sent records, each replacing the one of its formula and department. */
    private static JsonObject waiting(CloudServer cloud, JsonArray records, String body) {
        for (JsonElement e : CloudServer.beanData(body).getAsJsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            int at = -1;
            for (int i = 0; i < records.size(); i++) {
                JsonObject o = records.get(i).getAsJsonObject();
                if (o.get("formulaId").equals(sent.get("formulaId")) && o.get("deptId").equals(sent.get("deptId"))) at = i;
            }
            if (at < 0) records.add(sent);
            else records.set(at, sent);
        }
        return cloud.envelope(200, "success", new JsonObject());
    }

    /** The store's list under key, made empty the first time. */
    static JsonArray list(JsonObject store, String key) {
        if (!store.has(key)) store.add(key, new JsonArray());
        return store.getAsJsonArray(key);
    }

    /** The items whose time field lies within the last days (all of them when days is null). */
    static JsonArray since(JsonArray items, String timeField, String days) {
        if (days == null) return items.deepCopy();
        long from = System.currentTimeMillis() - Long.parseLong(days) * DAY;
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonElement time = e.getAsJsonObject().get(timeField);
            if (time == null || time.getAsLong() >= from) out.add(e);
        }
        return out;
    }

    /** A field of a form-encoded body. */
    static String form(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), UTF_8).equals(name)) return URLDecoder.decode(pair.substring(eq + 1), UTF_8);
        }
        return null;
    }
}
