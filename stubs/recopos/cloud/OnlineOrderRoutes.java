// Part of the stand-in cloud (see CloudServer): online orders. The shop's pre-order (reserve)
// setting and preparation list (PosApi.PreOrderApi), and the takeaway platform reconciliation
// (PosApi.TakeawayReconciliationApi), worked out from the platform orders in the store
// (cloud-data-online.json); the platform takeaway orders that the till marks ready; the shop's
// takeaway orders (ScanTakeAwayOrderDto) that the master till uploads and a re-sync downloads; a
// chain's takeaway aggregation setting, as its head office till saves it.
package recopos.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class OnlineOrderRoutes implements CloudRoutes {
    /** The reconciliation screen's date pattern (TakeawayPlatformReconciliationViewModel.datePattern). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /**
     * The reconciliation's income types, as the app names them (R.string.order_growth_dine_in,
     * _meituan_native, _others): 1 orders eaten in, 2 Meituan's own, 3 the others. The store's
     * platform orders are takeaway orders of the channels that SourceEnum numbers (DiDi, Rappi,
     * Uber, ...), none eaten in and none Meituan's (SourceEnum has no Meituan channel): all are type
     * 3, and types 1 and 2 count none.
     */
    private static final int OTHERS = 3;

    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        JsonObject store = cloud.store();
        JsonObject online = store.getAsJsonObject("online");
        switch (path) {
            case "/pos/getShopReserveOrderSetting":
                return cloud.envelope(200, "success", online.get("preOrderSetting"));
            case "/pos/updateShopReserveOrderSetting": {
                JsonObject setting = CloudServer.beanData(body).getAsJsonObject().getAsJsonObject("shopReserveOrderSetting");
                online.add("preOrderSetting", setting);
                return cloud.envelope(200, "success", new JsonPrimitive("success"));
            }
            case "/pos/getPreOrderPrepareList":
                return cloud.envelope(200, "success", online.getAsJsonArray("preparations").deepCopy());
            case "/pos/uploadPreOrderPrepareList":
                CloudServer.mergeById(online.getAsJsonArray("preparations"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(200, "success", new JsonPrimitive("success"));
            case "/pos/getScanTakeawayList": // the shop's scan-code and platform takeaway orders, as the tills uploaded them
                return cloud.envelope(200, "success", online.getAsJsonArray("scanTakeawayOrders").deepCopy());
            case "/pos/uploadScanTakeawayList":
                CloudServer.mergeById(online.getAsJsonArray("scanTakeawayOrders"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(200, "success", new JsonObject());
            case "/pos/chain/branch/detail": // the chain's takeaway aggregation setting (TakeawayAggregationSetting), once set
                return cloud.envelope(200, "success", online.get("aggregationSetting"));
            case "/pos/chain/branch/edit": {
                JsonObject setting = CloudServer.beanData(body).getAsJsonObject();
                setting.addProperty("updateTime", System.currentTimeMillis());
                online.add("aggregationSetting", setting);
                return cloud.envelope(200, "success", setting.deepCopy());
            }
            case "/pos/takeaway/orderReady":
                online.getAsJsonArray("readyOrders").add(CloudServer.beanData(body));
                return cloud.envelope(200, "success", new JsonObject());
            case "/pos/takeaway/reconciliation/shop":
                return cloud.envelope(200, "success", online.getAsJsonArray("shops").deepCopy());
            case "/pos/takeaway/reconciliation/list":
                return cloud.envelope(200, "success", reconciliation(online, CloudServer.beanData(body).getAsJsonObject()));
            case "/pos/takeaway/reconciliation/list/detail":
                return cloud.envelope(200, "success", details(online, CloudServer.beanData(body).getAsJsonObject()));
            case "/pos/takeaway/reconciliation/list/detail/order": {
                JsonObject order = platformOrder(online, CloudServer.beanData(body).getAsJsonObject().get("orderUuid"));
                if (order == null) return cloud.envelope(404, "no such order", null);
                JsonObject details = new JsonObject();
                details.addProperty("orderData", order.get("orderData").toString());
                return cloud.envelope(200, "success", details);
            }
            default:
                return null;
        }
    }

    /** The day of a platform order: daysAgo counts back from today, so the sample stays recent. */
    private static LocalDate day(JsonObject order) {
        return LocalDate.now().minusDays(order.get("daysAgo").getAsLong());
    }

    private static JsonObject platformOrder(JsonObject online, JsonElement uuid) {
        int at = CloudServer.indexOf(online.getAsJsonArray("platformOrders"), "orderUuid", uuid);
        return at < 0 ? null : online.getAsJsonArray("platformOrders").get(at).getAsJsonObject();
    }

    /** One row for each shop, day and channel in the period, with its sums and the platform's rate; paged. */
    private static JsonObject reconciliation(JsonObject online, JsonObject req) {
        LocalDate start = LocalDate.parse(req.get("startDate").getAsString(), DAY);
        LocalDate end = LocalDate.parse(req.get("endDate").getAsString(), DAY);
        JsonArray shops = req.getAsJsonArray("shopUuids");
        JsonArray channels = req.getAsJsonArray("channelTypes");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        double total = 0;
        double[][] income = new double[4][2]; // per compareList type: today's and yesterday's shop income, whatever the period
        for (JsonElement e : online.getAsJsonArray("platformOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (shops.size() > 0 && !shops.contains(order.get("shopUuid"))) continue;
            if (channels.size() > 0 && !channels.contains(order.get("channelType"))) continue;
            int daysAgo = order.get("daysAgo").getAsInt();
            if (daysAgo < 2) income[OTHERS][daysAgo] += order.get("shopIncome").getAsDouble();
            LocalDate day = day(order);
            if (day.isBefore(start) || day.isAfter(end)) continue;
            String key = order.get("shopUuid").getAsString() + "/" + day + "/" + order.get("channelType");
            JsonObject row = rows.get(key);
            if (row == null) {
                row = new JsonObject();
                for (String k : new String[]{"shopUuid", "shopName", "channelType", "channelTypeName", "platformExtraction"}) row.add(k, order.get(k));
                row.addProperty("orderDate", day.format(DAY));
                for (String k : new String[]{"orderAmount", "subsidePrice", "shopIncome"}) row.addProperty(k, 0.0);
                rows.put(key, row);
            }
            for (String k : new String[]{"orderAmount", "subsidePrice", "shopIncome"}) {
                row.addProperty(k, row.get(k).getAsDouble() + order.get(k).getAsDouble());
            }
            total += order.get("shopIncome").getAsDouble();
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("total", rows.size());
        resp.add("rows", page(new JsonArray(), rows.values(), req));
        JsonArray compareList = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            double today = income[type][0], yesterday = income[type][1];
            JsonObject compare = new JsonObject();
            compare.addProperty("type", type);
            compare.addProperty("todayIncome", today);
            compare.addProperty("yesterdayIncome", yesterday);
            // The change from yesterday in percent, as buildDiffText shows it; from nothing it is 100.
            double rate = yesterday == 0 ? (today == 0 ? 0 : 100) : Math.abs(today - yesterday) / yesterday * 100;
            compare.addProperty("compareYesterday", String.format(Locale.ROOT, "%.2f", rate));
            compare.addProperty("compareType", today < yesterday ? 1 : 0); // 0 up (the green arrow), 1 down
            compareList.add(compare);
        }
        resp.add("compareList", compareList);
        resp.addProperty("totalAmount", total);
        resp.addProperty("date", start.format(DAY) + " / " + end.format(DAY));
        return resp;
    }

    /** The orders of one shop, day and channel; paged. */
    private static JsonObject details(JsonObject online, JsonObject req) {
        JsonArray matched = new JsonArray();
        for (JsonElement e : online.getAsJsonArray("platformOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (!day(order).format(DAY).equals(req.get("orderDate").getAsString())
                    || !order.get("shopUuid").equals(req.get("shopUuid")) || !order.get("channelType").equals(req.get("channelType"))) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"orderNumber", "orderAmount", "paymentName", "orderUuid", "shopUuid"}) row.add(k, order.get(k));
            row.addProperty("orderDate", day(order).format(DAY));
            matched.add(row);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("total", matched.size());
        resp.add("rows", page(new JsonArray(), matched.asList(), req));
        return resp;
    }

    private static JsonArray page(JsonArray out, Iterable<? extends JsonElement> all, JsonObject req) {
        int size = req.get("pageSize").getAsInt();
        int from = (req.get("pageNo").getAsInt() - 1) * size;
        int i = 0;
        for (JsonElement e : all) {
            if (i >= from && i < from + size) out.add(e);
            i++;
        }
        return out;
    }
}
