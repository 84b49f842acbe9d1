// Part of the stand-in cloud (see CloudServer): the e-wallet payments (PosApi.PaymentApi for EtPay,
// PosApi2.ShopeePayApi) of orders and of member card recharges. The store key qrPayments keeps each
// QR payment the tills open: its order, amount, reference and QR text, what the till reported on it
// (operateType: 4 started, 7 failed) and whether it was refunded. The wallet that a customer pays
// with is not part of the stand-in: its result reaches the till over MQTT (qrPaymentInfo). The
// requests are the plain parameter objects (QrCodeRequestParams, QRUpdateRequestParams,
// QRRefundRequestParams), not Beans.
package recopos.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class PaymentRoutes implements CloudRoutes {
    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        if (!path.matches("/pos/payment/(etpay|shopeepay)/(getQrCode|getQrCodeByRecharge|orderConfirm|update|refund)")) return null;
        JsonObject store = cloud.store();
        if (!store.has("qrPayments")) store.add("qrPayments", new JsonArray());
        JsonArray payments = store.getAsJsonArray("qrPayments");
        JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
        switch (path) {
            case "/pos/payment/etpay/getQrCode":
            case "/pos/payment/etpay/getQrCodeByRecharge":
            case "/pos/payment/shopeepay/getQrCode":
            case "/pos/payment/shopeepay/getQrCodeByRecharge": {
                // An order's QR payment, opened once and shown again while it waits (QrCodeResult).
                String wallet = path.split("/")[3];
                int at = CloudServer.indexOf(payments, "orderUuid", sent.get("orderUuid"));
                JsonObject payment = at < 0 ? new JsonObject() : payments.get(at).getAsJsonObject();
                if (at < 0) {
                    payment.add("orderUuid", sent.get("orderUuid"));
                    payment.addProperty("paymentReferenceId", "QR" + (payments.size() + 1));
                    payment.addProperty("paymentStatus", 0);
                    payments.add(payment);
                }
                payment.addProperty("wallet", wallet);
                payment.addProperty("recharge", path.endsWith("ByRecharge"));
                payment.add("orderNo", sent.get("orderNo"));
                payment.add("currency", sent.get("currency"));
                payment.addProperty("settlementSum", sent.get("amount").getAsDouble());
                payment.addProperty("qrUrl", wallet + "://pay/" + payment.get("paymentReferenceId").getAsString()
                        + "?amount=" + sent.get("amount").getAsString() + "&currency=" + sent.get("currency").getAsString());
                JsonObject result = new JsonObject();
                for (String k : new String[]{"qrUrl", "orderUuid", "paymentStatus", "settlementSum", "paymentReferenceId"}) result.add(k, payment.get(k));
                return cloud.envelope(200, "success", result);
            }
            case "/pos/payment/etpay/orderConfirm":
            case "/pos/payment/shopeepay/update": {
                // The till's word on a payment (by its order or its reference): 4 started, 7 failed.
                JsonObject payment = payment(payments, sent.get("orderUuid"));
                if (payment == null) return cloud.envelope(500, "no such payment", null);
                payment.add("operateType", sent.get("operateType"));
                return cloud.envelope(200, "success", new JsonObject());
            }
            case "/pos/payment/shopeepay/refund": {
                JsonObject payment = payment(payments, sent.get("orderUuid"));
                if (payment == null) return cloud.envelope(500, "no such payment", null);
                if (payment.has("refunded")) return cloud.envelope(500, "payment already refunded", null);
                payment.addProperty("refunded", true);
                return cloud.envelope(200, "success", new JsonObject());
            }
            default:
                return null;
        }
    }

    private static JsonObject payment(JsonArray payments, JsonElement id) {
        for (JsonElement e : payments) {
            JsonObject p = e.getAsJsonObject();
            if (id.equals(p.get("orderUuid")) || id.equals(p.get("paymentReferenceId"))) return p;
        }
        return null;
    }
}
