// Part of the stand-in cloud (see CloudServer): closing and reports. Handovers and daily
// settlements the tills upload (kept by id), the receipts and daily reports they have the cloud
// e-mail (sentEmails), the shop's usual addresses (sendEmails), sell-out stock (stockUpdates, stock
// by specs/option/material id), cash-drawer records (cashBoxLogs), the recent data a till pulls
// back (orders, daily settlements, handovers), e-invoices (invoiceNumbers left per shop; invoices
// by order: 1 invoiced, 0 cancelled) and the member statements (memberStatements) the closing
// screens load.
package recopos.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.Map;

final class ClosingRoutes implements CloudRoutes {

    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        JsonObject store = cloud.store();
        switch (path.replaceFirst("^/pos/cfdiBill/", "/cfdiBill/")) {
            case "/pos/saveHandoverInfo":
                CloudServer.mergeById(list(store, "handovers"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(200, "success", new JsonObject());
            case "/pos/syncDailySettlementData":
                CloudServer.mergeById(list(store, "dailySettlements"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(0, "success", new JsonObject());
            case "/pos/sendDailyReceiptInfo": {
                JsonObject report = CloudServer.beanData(body).getAsJsonObject();
                if (!report.has("email") || report.get("email").getAsString().isEmpty()) return cloud.envelope(400, "no e-mail address", null);
                return cloud.envelope(200, "success", mail(store, "dailyReport", report.get("email").getAsString(), report));
            }
            case "/pos/sendReceiptInfo": {
                // One order as the Bean's data, or several in "datas"; each carries its address.
                JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
                JsonArray orders = new JsonArray();
                if (sent.has("datas") && sent.get("datas").isJsonArray()) orders = sent.getAsJsonArray("datas");
                else orders.add(CloudServer.beanData(body));
                if (orders.isEmpty()) return cloud.envelope(400, "no receipt", null);
                JsonObject mail = null;
                for (JsonElement e : orders) {
                    JsonObject order = e.getAsJsonObject();
                    if (intOf(order, "isSendInvoice") == 1 && !invoice(cloud, order)) return cloud.envelope(1301, "no invoice numbers left", null);
                    mail = mail(store, "receipt", order.get("email").getAsString(), order);
                }
                return cloud.envelope(200, "success", mail);
            }
            case "/pos/selectSendEmail":
                return cloud.envelope(200, "success", list(store, "sendEmails").deepCopy());
            case "/pos/getRecentData": {
                // The shop's uploaded data of the last `days` days, newest first, 100 orders a page.
                JsonObject param = JsonParser.parseString(body).getAsJsonObject();
                long since = Instant.now().toEpochMilli() - param.get("days").getAsLong() * 86_400_000L;
                int offset = param.get("offset").getAsInt();
                JsonArray orders = new JsonArray();
                JsonArray all = list(store, "orders");
                for (int i = all.size() - 1, n = 0; i >= 0 && orders.size() < 100; i--) {
                    JsonObject o = all.get(i).getAsJsonObject();
                    if (longOf(o, "createTime") >= since && n++ >= offset) {
                        JsonObject item = new JsonObject();
                        item.add("posId", o.get("deviceId"));
                        item.add("orderData", o);
                        orders.add(item);
                    }
                }
                JsonArray dailies = new JsonArray();
                for (JsonElement e : list(store, "dailySettlements")) {
                    if (offset > 0 || longOf(e.getAsJsonObject(), "endTime") < since) continue;
                    JsonObject item = new JsonObject();
                    item.add("dailySettlementData", e);
                    item.addProperty("dailySettlementDate", Instant.ofEpochMilli(longOf(e.getAsJsonObject(), "startTime")).toString().substring(0, 10));
                    dailies.add(item);
                }
                JsonArray handovers = new JsonArray();
                for (JsonElement e : list(store, "handovers")) {
                    if (offset == 0 && longOf(e.getAsJsonObject(), "startTime") >= since) handovers.add(e);
                }
                JsonObject data = new JsonObject();
                data.add("orderList", orders);
                data.add("dailyList", dailies);
                data.add("handoverList", handovers);
                return cloud.envelope(0, "success", data);
            }
            case "/pos/stockUpdateV2": {
                JsonObject update = CloudServer.beanData(body).getAsJsonObject();
                list(store, "stockUpdates").add(update);
                JsonObject stock = object(store, "stock");
                stockOf(stock, update, "productList", "specsId");
                stockOf(stock, update, "optionList", "optionId");
                stockOf(stock, update, "materialList", "materialId");
                return cloud.envelope(0, "success", null);
            }
            case "/pos/cashBoxLog":
                CloudServer.mergeById(list(store, "cashBoxLogs"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(200, "success", new JsonObject());
            case "/cfdiBill/getNumber": {
                JsonElement left = object(store, "invoiceNumbers").get(CloudServer.beanData(body).getAsString());
                return cloud.envelope(200, "success", new JsonPrimitive(left == null ? 0 : left.getAsInt()));
            }
            case "/cfdiBill/cancel": {
                JsonObject cancel = CloudServer.beanData(body).getAsJsonObject();
                JsonObject invoice = object(store, "invoices").getAsJsonObject(cancel.get("orderId").getAsString());
                if (invoice == null || intOf(invoice, "isInvoice") != 1) return cloud.envelope(1302, "order has no invoice to cancel", null);
                invoice.addProperty("isInvoice", 0);
                invoice.add("cancelType", cancel.get("cancelType"));
                invoice.add("reason", cancel.get("reason"));
                invoice.addProperty("synced", false);
                return cloud.envelope(200, "success", new JsonObject());
            }
            case "/cfdiBill/getSuccessInvoiced": {
                // Invoices whose state the tills have not yet taken over (editInvoicedStatus).
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonElement> e : object(store, "invoices").entrySet()) {
                    JsonObject invoice = e.getValue().getAsJsonObject();
                    if (!invoice.get("synced").getAsBoolean()) {
                        JsonObject item = new JsonObject();
                        item.addProperty("orderId", e.getKey());
                        item.add("isInvoice", invoice.get("isInvoice"));
                        list.add(item);
                    }
                }
                return cloud.envelope(200, "success", list);
            }
            case "/cfdiBill/editInvoicedStatus":
                for (JsonElement id : CloudServer.beanData(body).getAsJsonArray()) {
                    JsonObject invoice = object(store, "invoices").getAsJsonObject(id.getAsString());
                    if (invoice != null) invoice.addProperty("synced", true);
                }
                return cloud.envelope(200, "success", new JsonObject());
            case "/pos/member/turnover/list":
            case "/pos/member/turnover/list/credit/settled": {
                // All member statements of one menu type (credit settlements, 7, on their own path),
                // as the closing screens load them before they count a shift or a day: no paging.
                JsonObject req = CloudServer.beanData(body).getAsJsonObject();
                JsonElement type = path.endsWith("/settled") ? new JsonPrimitive(7) : req.get("menuType");
                JsonArray rows = new JsonArray();
                for (JsonElement e : list(store, "memberStatements")) {
                    if (type.equals(e.getAsJsonObject().get("menuType"))) rows.add(e);
                }
                JsonObject page = new JsonObject();
                page.addProperty("total", rows.size());
                page.add("rows", rows);
                return cloud.envelope(200, "success", page);
            }
            default:
                return null;
        }
    }

    /** Issues an invoice for the order from the shop's invoice numbers; false when none are left. */
    private static boolean invoice(CloudServer cloud, JsonObject order) {
        JsonObject numbers = object(cloud.store(), "invoiceNumbers");
        String shopId = order.get("shopId").getAsString();
        int left = numbers.has(shopId) ? numbers.get(shopId).getAsInt() : 0;
        if (left <= 0) return false;
        numbers.addProperty(shopId, left - 1);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("isInvoice", 1);
        invoice.add("email", order.get("email"));
        invoice.add("settlementSum", order.get("settlementSum"));
        invoice.addProperty("synced", false);
        object(cloud.store(), "invoices").add(order.get("id").getAsString(), invoice);
        return true;
    }

    private static JsonObject mail(JsonObject store, String type, String to, JsonObject content) {
        JsonObject mail = new JsonObject();
        mail.addProperty("type", type);
        mail.addProperty("to", to);
        mail.addProperty("sentAt", Instant.now().toString());
        mail.add("content", content);
        list(store, "sentEmails").add(mail);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", String.valueOf(list(store, "sentEmails").size()));
        return reply;
    }

    private static void stockOf(JsonObject stock, JsonObject update, String listKey, String idKey) {
        if (!update.has(listKey)) return;
        for (JsonElement e : update.getAsJsonArray(listKey)) {
            JsonObject item = e.getAsJsonObject();
            stock.add(item.get(idKey).getAsString(), item);
        }
    }

    private static JsonArray list(JsonObject store, String key) {
        if (!store.has(key)) store.add(key, new JsonArray());
        return store.getAsJsonArray(key);
    }

    private static JsonObject object(JsonObject store, String key) {
        if (!store.has(key)) store.add(key, new JsonObject());
        return store.getAsJsonObject(key);
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static long longOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }
}
