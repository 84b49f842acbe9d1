// Part of the stand-in cloud (see CloudServer): the shop's setup paths (issue 15, jobs J27-J32).
// Shop and checkout settings go into the package's shopInfo (what pos/data answers), quick
// reasons, sound prompts and exchange rates into their own keys of the store, device defaults
// into the store's devices, the coupons used of a discount into the package's discount; what a
// call writes, later calls read. The hardware, bill-format and device-list paths are start paths,
// answered by CloudServer itself.
package recopos.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.Objects;

final class SetupRoutes implements CloudRoutes {
    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        JsonObject store = cloud.store();
        JsonObject shop = store.getAsJsonObject("package").getAsJsonObject("shopInfo");
        switch (path) {
            case "/pos/posShopSetting": {
                // The settings the till changed replace the shop's, key by key.
                for (Map.Entry<String, JsonElement> e : CloudServer.beanData(body).getAsJsonObject().entrySet()) {
                    if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) shop.add(e.getKey(), e.getValue());
                }
                return cloud.envelope(200, "success", null);
            }
            case "/pos/taxes/update":
                CloudServer.mergeById(shop.getAsJsonArray("taxes"), CloudServer.beanData(body).getAsJsonArray());
                return cloud.envelope(200, "success", new JsonObject());
            case "/pos/exchangeRate/update":
                shop.add("exchangeRate", CloudServer.beanData(body));
                return cloud.envelope(200, "success", new JsonObject());
            case "/pos/getBrabeVia":
                return cloud.envelope(200, "success", store.get("brabeVia"));
            case "/pos/upBrabeVia":
                store.add("brabeVia", CloudServer.beanData(body));
                return cloud.envelope(200, "success", null);
            case "/pos/getSoundPlaySetting":
                return cloud.envelope(200, "success", store.get("soundPlaySetting"));
            case "/pos/updateSoundPlaySetting":
                store.add("soundPlaySetting", CloudServer.beanData(body));
                return cloud.envelope(200, "success", null);
            case "/pos/scanCode/update": // the till's scan-code setting (ShopScanCode) when newer than the shop's
                for (JsonElement e : CloudServer.beanData(body).getAsJsonArray()) {
                    JsonObject old = shop.getAsJsonObject("scanCode");
                    if (old == null || old.get("updateTime").getAsLong() < e.getAsJsonObject().get("updateTime").getAsLong()) shop.add("scanCode", e);
                }
                return cloud.envelope(200, "success", null);
            case "/pos/updateDiscountCouponQuantity": { // query discountId, quantity: the coupons of a discount used so far
                JsonObject pkg = store.getAsJsonObject("package");
                for (String list : new String[]{"discountList", "buyGiftDiscountList", "bargainPriceDiscountList"}) {
                    JsonArray discounts = pkg.has(list) ? pkg.getAsJsonArray(list) : new JsonArray();
                    int at = CloudServer.indexOf(discounts, "id", new JsonPrimitive(query.getOrDefault("discountId", "")));
                    if (at < 0) continue;
                    discounts.get(at).getAsJsonObject().addProperty("alreadyUseCouponQuanity", Integer.parseInt(query.get("quantity")));
                    return cloud.envelope(200, "success", new JsonObject());
                }
                return cloud.envelope(500, "no such discount", null);
            }
            case "/pos/updateDevicesDefault": {
                // The shop's devices as the till marks them (one default, the master).
                JsonArray devices = store.getAsJsonArray("devices");
                for (JsonElement e : CloudServer.beanData(body).getAsJsonArray()) {
                    JsonObject sent = e.getAsJsonObject();
                    for (JsonElement d : devices) {
                        JsonObject device = d.getAsJsonObject();
                        if (Objects.equals(device.get("deviceId"), sent.get("deviceId"))) {
                            device.add("devicesIsDefault", sent.get("devicesIsDefault"));
                            device.add("updateTime", sent.get("updateTime"));
                        }
                    }
                }
                return cloud.envelope(200, "success", new JsonObject());
            }
            default:
                return null;
        }
    }
}
