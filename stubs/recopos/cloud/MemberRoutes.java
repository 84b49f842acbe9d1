// Part of the stand-in cloud (see CloudServer): members, their cards and statements, and bookings.
// The store keeps the shop's card types (package.memberCardTypeList), what the shop allows its
// cards (memberCardOperateEmpower), the card roles of the devices (memberCardRoles), the members
// (members: MemberCardInfo with the card code an NFC tag reads as), every statement row a card
// operation writes (memberStatements: VipStatement.StatementDetail, with its menuType: 1 activate,
// 2 recharge, 3 consumption, 4 refund card, 5 cancel card, 6 points change, 7 credit settlement; a
// recharge taken back is marked isRevokeRecharge), the verification codes it sends by SMS (sentSms)
// and the bookings (bookings). Balances and points change only through these calls.
package recopos.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class MemberRoutes implements CloudRoutes {
    private static final String OK = "success";

    @Override
    public JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn) {
        JsonObject store = cloud.store();
        JsonArray members = store.getAsJsonArray("members");
        switch (path) {
            case "/pos/selectDeviceMemberCardRole":
                return cloud.envelope(200, OK, store.get("memberCardRoles").deepCopy());
            case "/pos/updateDeviceMemberCardRole": {
                // A card's roles as the roles screen saves them: only the devices it changed.
                JsonArray roles = store.getAsJsonArray("memberCardRoles");
                for (JsonElement e : CloudServer.beanData(body).getAsJsonArray()) {
                    int at = CloudServer.indexOf(roles, "memberCardId", e.getAsJsonObject().get("memberCardId"));
                    if (at < 0) roles.add(e);
                    else CloudServer.mergeBy("deviceId", roles.get(at).getAsJsonObject().getAsJsonArray("devices"), e.getAsJsonObject().getAsJsonArray("devices"));
                }
                return cloud.envelope(200, OK, new JsonPrimitive(OK));
            }
            case "/pos/getShopMemberCardOperateEmpower": // what the shop allows its cards (ShopChainMemberCardConfigs)
                return cloud.envelope(200, OK, store.get("memberCardOperateEmpower").deepCopy());
            case "/pos/member/getInfo": {
                // By card number, card code (NFC), phone or name; of one card type when it is named.
                JsonObject sent = CloudServer.beanData(body).getAsJsonObject();
                String key = text(sent, sent.has("number") ? "number" : "key");
                String typeId = text(sent, "memberCardTypeId");
                JsonArray list = new JsonArray();
                for (JsonElement e : members) {
                    JsonObject m = e.getAsJsonObject();
                    boolean match = key.equals(text(m, "cardNumber")) || key.equalsIgnoreCase(text(m, "cardCode"))
                            || key.equals(text(m, "phoneNumber")) || key.equalsIgnoreCase(text(m, "memberName"));
                    if (match && (typeId.isEmpty() || typeId.equals(text(m, "memberCardTypeId")))) list.add(m.deepCopy());
                }
                return cloud.envelope(200, OK, list);
            }
            case "/pos/member/detail": {
                JsonObject m = member(members, text(CloudServer.beanData(body).getAsJsonObject(), "memberId"));
                return m == null ? cloud.envelope(500, "member not found", null) : cloud.envelope(200, OK, m.deepCopy());
            }
            case "/pos/member/getDiscount": {
                JsonObject coupon = new JsonObject();
                coupon.add("discountInfoDTOList", new JsonArray());
                coupon.add("buyGiftDiscountInfoDTOList", new JsonArray());
                coupon.add("bargainPriceDiscountInfoDTOList", new JsonArray());
                return cloud.envelope(200, OK, coupon);
            }
            case "/pos/member/insert":
                return activate(cloud, store, CloudServer.beanData(body).getAsJsonObject());
            case "/pos/member/recharge":
                return recharge(cloud, store, CloudServer.beanData(body).getAsJsonObject());
            case "/pos/member/getSMSCaptcha": {
                // A verification code for the member's phone, kept as the SMS the cloud sends (sentSms).
                JsonObject sent = CloudServer.beanData(body).getAsJsonObject();
                JsonObject m = member(members, text(sent, "id"));
                if (m == null) return cloud.envelope(500, "member not found", null);
                JsonObject sms = new JsonObject();
                sms.add("memberId", m.get("id"));
                sms.add("phoneNumber", sent.get("phoneNumber"));
                sms.addProperty("captcha", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
                store.getAsJsonArray("sentSms").add(sms);
                return cloud.envelope(200, OK, new JsonPrimitive(OK));
            }
            case "/pos/member/update": {
                JsonObject sent = CloudServer.beanData(body).getAsJsonObject();
                JsonObject m = member(members, text(sent, "id"));
                if (m == null) return cloud.envelope(500, "member not found", null);
                if (!text(sent, "captcha").isEmpty() && !text(sent, "captcha").equals(lastCaptcha(store, m))) {
                    return cloud.envelope(500, "wrong verification code", null);
                }
                for (String field : new String[]{"phoneNumber", "memberName", "password"}) {
                    if (!text(sent, field).isEmpty()) m.addProperty(field, text(sent, field));
                }
                return cloud.envelope(200, OK, new JsonPrimitive(1));
            }
            case "/pos/member/cancel":
                return refundOrCancel(cloud, store, CloudServer.beanData(body).getAsJsonObject());
            case "/pos/member/settlement":
                return settle(cloud, store, CloudServer.beanData(body).getAsJsonObject());
            case "/pos/member/refund":
                return refund(cloud, store, CloudServer.beanData(body).getAsJsonObject());
            case "/pos/member/payment/check": {
                // Whether the payment of that number reached the card: the settlement's reply again.
                JsonObject sent = CloudServer.beanData(body).getAsJsonObject();
                for (JsonElement e : store.getAsJsonArray("memberSettlements")) {
                    if (text(e.getAsJsonObject(), "posPaymentNo").equals(text(sent, "posPaymentNo"))) {
                        return cloud.envelope(200, OK, e.getAsJsonObject().get("reply").deepCopy());
                    }
                }
                return cloud.envelope(500, "no such payment", null);
            }
            case "/pos/member/turnover/list/credit/notSettled":
                return credits(cloud, store, CloudServer.beanData(body).getAsJsonObject());
            case "/pos/member/turnover/list/credit/settled":
                return statements(cloud, store, CloudServer.beanData(body).getAsJsonObject(), 7);
            case "/pos/member/credit/settlement":
                return settleCredit(cloud, store, CloudServer.beanData(body).getAsJsonObject());
            case "/pos/member/turnover/cancel/recharge":
                return revokeRecharge(cloud, store, CloudServer.beanData(body).getAsJsonObject());
            case "/pos/member/turnover/recharge/orderNo":
                return cloud.envelope(200, OK, new JsonPrimitive("RC" + System.currentTimeMillis()));
            case "/pos/member/turnover/list": {
                JsonObject req = CloudServer.beanData(body).getAsJsonObject();
                return statements(cloud, store, req, req.get("menuType").getAsInt());
            }
            case "/pos/destined/list":
                return cloud.envelope(200, OK, store.get("bookings").deepCopy());
            case "/pos/destined/synchronized": {
                // The till's changed bookings; a newer copy of a booking replaces the stored one.
                JsonArray bookings = store.getAsJsonArray("bookings");
                for (JsonElement e : CloudServer.beanData(body).getAsJsonObject().getAsJsonArray("shopDestinedList")) {
                    JsonObject b = e.getAsJsonObject();
                    b.addProperty("isUploaded", 1);
                    int at = CloudServer.indexOf(bookings, "id", b.get("id"));
                    if (at < 0) bookings.add(b);
                    else if (b.get("updateTime").getAsLong() >= bookings.get(at).getAsJsonObject().get("updateTime").getAsLong()) bookings.set(at, b);
                }
                return cloud.envelope(200, OK, new JsonPrimitive(OK));
            }
            default:
                return null;
        }
    }

    /** pos/member/insert: a new member on a card of the type; a card number or card code in use is refused. */
    private static JsonObject activate(CloudServer cloud, JsonObject store, JsonObject req) {
        JsonArray members = store.getAsJsonArray("members");
        JsonObject type = cardType(store, text(req, "memberCardTypeId"));
        if (type == null) return cloud.envelope(500, "unknown member card type", null);
        String cardNumber = text(req, "cardNumber");
        String cardCode = text(req, "cardCode");
        JsonObject renewed = member(members, text(req, "id"));
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            if (m == renewed || m.get("memberStatus").getAsInt() == 3) continue;
            if ((!cardNumber.isEmpty() && cardNumber.equals(text(m, "cardNumber"))) || (!cardCode.isEmpty() && cardCode.equalsIgnoreCase(text(m, "cardCode")))) {
                return cloud.envelope(500, "card already in use", null);
            }
        }
        JsonObject m = renewed != null ? renewed : new JsonObject();
        if (renewed == null) {
            m.addProperty("id", "m-" + (members.size() + 1));
            m.addProperty("memberCardId", text(m, "id"));
            m.addProperty("availablePoints", type.get("openCardGivePoint").getAsInt());
            m.addProperty("principal", 0.0);
            m.addProperty("giveCash", 0.0);
            m.addProperty("cumulativeConsumption", 0.0);
            m.addProperty("consumeDate", "");
            members.add(m);
        }
        m.addProperty("cardNumber", cardNumber.isEmpty() ? String.format("8%010d", members.size()) : cardNumber);
        m.addProperty("cardCode", cardCode);
        for (String field : new String[]{"memberName", "phoneNumber", "email", "area", "address", "birthday", "password", "memberCardTypeId"}) {
            m.addProperty(field, text(req, field));
        }
        m.add("sex", req.get("sex"));
        m.add("openCardMode", req.get("openCardMode"));
        m.add("authMode", req.get("authMode"));
        m.add("cardName", type.get("memberCard"));
        m.add("cover", type.get("cover"));
        m.add("memberPrice", type.get("memberPrice"));
        m.add("cardFinType", type.get("cardFinType"));
        m.addProperty("memberStatus", 1);
        JsonObject row = statement(store, m, 1, req);
        row.addProperty("activationMode", 1);
        row.addProperty("gainPoint", String.valueOf(type.get("openCardGivePoint").getAsInt()));
        return cloud.envelope(200, OK, row.deepCopy());
    }

    /** pos/member/recharge: principal, the type's cash reward and points for the amount. */
    private static JsonObject recharge(CloudServer cloud, JsonObject store, JsonObject req) {
        JsonObject m = member(store.getAsJsonArray("members"), text(req, "id"));
        if (m == null) return cloud.envelope(500, "member not found", null);
        if (m.get("memberStatus").getAsInt() != 1) return cloud.envelope(500, "card not in use", null);
        JsonObject type = cardType(store, text(m, "memberCardTypeId"));
        double cash = req.get("cash").getAsDouble();
        double reward = 0;
        for (JsonElement e : type.getAsJsonArray("memberCardCashRewardList")) {
            JsonObject tier = e.getAsJsonObject();
            if (cash >= tier.get("rechargeAmount").getAsDouble()) reward = Math.max(reward, tier.get("rewardAmount").getAsDouble());
        }
        int points = cash >= type.get("rechargeAmount").getAsDouble() ? type.get("givePoint").getAsInt() : 0;
        m.addProperty("principal", m.get("principal").getAsDouble() + cash);
        m.addProperty("giveCash", m.get("giveCash").getAsDouble() + reward);
        m.addProperty("availablePoints", m.get("availablePoints").getAsInt() + points);
        JsonObject row = statement(store, m, 2, req);
        row.addProperty("amount", money(cash));
        row.addProperty("gainPrincipal", money(cash));
        row.addProperty("gainGiveCash", money(reward));
        row.addProperty("gainPoint", String.valueOf(points));
        row.add("paymentMode", req.get("paymentMode"));
        row.add("orderNumber", req.get("orderNo"));
        if (points > 0) pointsChange(store, m, points, 3, req);
        return cloud.envelope(200, OK, row.deepCopy());
    }

    /** pos/member/turnover/cancel/recharge: a recharge (its statement id) taken back while its money is still on the card. */
    private static JsonObject revokeRecharge(CloudServer cloud, JsonObject store, JsonObject req) {
        JsonArray rows = store.getAsJsonArray("memberStatements");
        int at = CloudServer.indexOf(rows, "id", req.get("id"));
        JsonObject row = at < 0 ? null : rows.get(at).getAsJsonObject();
        if (row == null || row.get("menuType").getAsInt() != 2) return cloud.envelope(500, "no such recharge", null);
        if (row.has("isRevokeRecharge") && row.get("isRevokeRecharge").getAsInt() == 1) return cloud.envelope(500, "recharge already revoked", null);
        JsonObject m = member(store.getAsJsonArray("members"), text(row, "memberId"));
        double principal = Double.parseDouble(text(row, "gainPrincipal"));
        double give = Double.parseDouble(text(row, "gainGiveCash"));
        int points = Integer.parseInt(text(row, "gainPoint"));
        if (m.get("principal").getAsDouble() < principal - 0.001 || m.get("giveCash").getAsDouble() < give - 0.001 || m.get("availablePoints").getAsInt() < points) {
            return cloud.envelope(500, "the recharge is already spent", null);
        }
        m.addProperty("principal", m.get("principal").getAsDouble() - principal);
        m.addProperty("giveCash", m.get("giveCash").getAsDouble() - give);
        m.addProperty("availablePoints", m.get("availablePoints").getAsInt() - points);
        row.addProperty("isRevokeRecharge", 1);
        row.add("authorizedUserId", req.get("authorizedUserId"));
        if (points > 0) pointsChange(store, m, -points, 3, req);
        return cloud.envelope(200, OK, row.deepCopy());
    }

    /** The code of the last verification SMS sent for the member, or "". */
    private static String lastCaptcha(JsonObject store, JsonObject m) {
        String code = "";
        for (JsonElement e : store.getAsJsonArray("sentSms")) {
            if (m.get("id").equals(e.getAsJsonObject().get("memberId"))) code = text(e.getAsJsonObject(), "captcha");
        }
        return code;
    }

    /** pos/member/cancel: type 5 refunds the card, type 4 cancels it; both pay the balance out and close the card. */
    private static JsonObject refundOrCancel(CloudServer cloud, JsonObject store, JsonObject req) {
        JsonObject m = member(store.getAsJsonArray("members"), text(req, "id"));
        if (m == null) return cloud.envelope(500, "member not found", null);
        if (m.get("memberStatus").getAsInt() == 3) return cloud.envelope(500, "card already cancelled", null);
        int type = req.get("type").getAsInt();
        double cash = req.get("cash").getAsDouble();
        m.addProperty("principal", 0.0);
        m.addProperty("giveCash", 0.0);
        m.addProperty("memberStatus", 3);
        int menu = type == 5 ? 4 : 5;
        JsonObject row = statement(store, m, menu, req);
        row.addProperty("type", menu);
        row.addProperty("amount", money(cash));
        row.add("paymentMode", req.get("paymentMode"));
        return cloud.envelope(200, OK, row.deepCopy());
    }

    /**
     * pos/member/settlement: an order paid from the card. Principal (type 8), gift cash (9) and
     * points (10, with the cash they stand for) are taken from the card; on-account (14) adds to
     * a credit card's debt. A card that lacks any of them is refused.
     */
    private static JsonObject settle(CloudServer cloud, JsonObject store, JsonObject req) {
        JsonObject m = member(store.getAsJsonArray("members"), text(req, "memberId"));
        if (m == null) return cloud.envelope(500, "member not found", null);
        if (m.get("memberStatus").getAsInt() != 1) return cloud.envelope(500, "card not in use", null);
        double principal = 0, give = 0, credit = 0, pointCash = 0;
        int points = 0;
        for (JsonElement e : req.getAsJsonArray("paymentModeList")) {
            JsonObject pay = e.getAsJsonObject();
            double amount = pay.get("amount").getAsDouble();
            switch (pay.get("paymentType").getAsInt()) {
                case 8: principal += amount; break;
                case 9: give += amount; break;
                case 10: points += (int) amount; pointCash += text(pay, "deposit").isEmpty() ? 0 : pay.get("deposit").getAsDouble(); break;
                case 14: credit += amount; break;
                default: break;
            }
        }
        boolean creditCard = m.get("cardFinType").getAsInt() == 1;
        if ((!creditCard && principal > m.get("principal").getAsDouble() + 0.001) || give > m.get("giveCash").getAsDouble() + 0.001
                || points > m.get("availablePoints").getAsInt() || (credit > 0 && !creditCard)) {
            return cloud.envelope(500, "balance not enough", null);
        }
        m.addProperty("principal", m.get("principal").getAsDouble() - principal - credit);
        m.addProperty("giveCash", m.get("giveCash").getAsDouble() - give);
        m.addProperty("availablePoints", m.get("availablePoints").getAsInt() - points);
        double settled = req.get("settlementAmount").getAsDouble();
        m.addProperty("cumulativeConsumption", m.get("cumulativeConsumption").getAsDouble() + settled);
        JsonObject row = statement(store, m, 3, req);
        row.addProperty("amount", money(settled));
        row.addProperty("gainPrincipal", money(-principal - credit));
        row.addProperty("gainGiveCash", money(-give));
        row.addProperty("paymentPoint", String.valueOf(points));
        row.add("orderNumber", req.get("orderNumber"));
        row.add("orderId", req.get("orderId"));
        row.add("posPaymentNo", req.get("posPaymentNo"));
        row.add("paymentModeList", req.get("paymentModeList"));
        if (points > 0) pointsChange(store, m, -points, 2, req);
        if (credit > 0) {
            // An on-account order: owed until a credit settlement names its order number.
            JsonObject owed = row.deepCopy();
            owed.addProperty("id", "cr-" + (store.getAsJsonArray("creditTurnovers").size() + 1));
            owed.addProperty("amount", credit);
            owed.addProperty("surplusPrincipal", m.get("principal").getAsDouble());
            owed.add("memberCardId", m.get("memberCardId"));
            owed.addProperty("settled", false);
            JsonObject turnover = new JsonObject();
            turnover.addProperty("amount", credit);
            turnover.add("orderId", req.get("orderId"));
            turnover.add("orderNumber", req.get("orderNumber"));
            turnover.add("turnoverId", row.get("id"));
            turnover.addProperty("type", 2);
            JsonArray turnovers = new JsonArray();
            turnovers.add(turnover);
            owed.add("turnovers", turnovers);
            store.getAsJsonArray("creditTurnovers").add(owed);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("settlementAmount", settled);
        reply.addProperty("amount", principal + give + credit + pointCash);
        reply.addProperty("otherPaymentAmount", settled - principal - give - credit - pointCash);
        reply.addProperty("gainPrincipal", -principal - credit);
        reply.addProperty("gainGiveCash", -give);
        reply.addProperty("gainPoint", 0.0);
        reply.addProperty("surplusPrincipal", m.get("principal").getAsDouble());
        reply.addProperty("surplusGiveCash", m.get("giveCash").getAsDouble());
        reply.addProperty("surplusPoint", m.get("availablePoints").getAsDouble());
        reply.add("orderId", req.get("orderId"));
        reply.addProperty("paymentPoint", (double) points);
        reply.addProperty("pointDeductionAmount", pointCash);
        JsonObject done = new JsonObject();
        done.add("posPaymentNo", req.get("posPaymentNo"));
        done.add("reply", reply);
        store.getAsJsonArray("memberSettlements").add(done);
        return cloud.envelope(200, OK, reply.deepCopy());
    }

    /** pos/member/turnover/list/credit/notSettled: the on-account orders a card (memberCardId) still owes. */
    private static JsonObject credits(CloudServer cloud, JsonObject store, JsonObject req) {
        JsonArray rows = new JsonArray();
        double amount = 0;
        for (JsonElement e : store.getAsJsonArray("creditTurnovers")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("settled").getAsBoolean() || !same(req, r, "memberCardId", "memberCardId")) continue;
            rows.add(r.deepCopy());
            amount += r.get("amount").getAsDouble();
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.add("rows", rows);
        out.addProperty("amount", money(amount));
        return cloud.envelope(200, OK, out);
    }

    /** pos/member/credit/settlement: the named on-account orders are paid; the card's debt falls by the amount. */
    /** pos/member/refund: an order paid by card refunded; its card payments go back onto the card. */
    private static JsonObject refund(CloudServer cloud, JsonObject store, JsonObject req) {
        JsonObject m = member(store.getAsJsonArray("members"), text(req, "memberId"));
        if (m == null) return cloud.envelope(500, "member not found", null);
        double principal = 0, give = 0;
        int points = 0;
        for (JsonElement e : req.getAsJsonArray("paymentModeList")) {
            JsonObject pay = e.getAsJsonObject();
            int type = pay.get("paymentType").getAsInt();
            if (type == 8) principal += pay.get("amount").getAsDouble();
            if (type == 9) give += pay.get("amount").getAsDouble();
            if (type == 10) points += (int) pay.get("amount").getAsDouble();
        }
        m.addProperty("principal", m.get("principal").getAsDouble() + principal);
        m.addProperty("giveCash", m.get("giveCash").getAsDouble() + give);
        m.addProperty("availablePoints", m.get("availablePoints").getAsInt() + points);
        store.getAsJsonArray("memberRefunds").add(req.deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("settlementAmount", req.get("settlementAmount"));
        reply.addProperty("surplusPrincipal", m.get("principal").getAsDouble());
        reply.addProperty("surplusGiveCash", m.get("giveCash").getAsDouble());
        reply.add("orderId", req.get("refundOrderId"));
        return cloud.envelope(200, OK, reply);
    }

    private static JsonObject settleCredit(CloudServer cloud, JsonObject store, JsonObject req) {
        JsonObject m = member(store.getAsJsonArray("members"), text(req, "memberCardId"));
        if (m == null) return cloud.envelope(500, "member not found", null);
        JsonArray settledNumbers = new JsonArray();
        for (JsonElement e : req.getAsJsonArray("creditSettlements")) {
            for (JsonElement c : store.getAsJsonArray("creditTurnovers")) {
                JsonObject r = c.getAsJsonObject();
                if (!r.get("settled").getAsBoolean() && text(r, "orderNumber").equals(text(e.getAsJsonObject(), "orderNumber"))) {
                    r.addProperty("settled", true);
                    settledNumbers.add(r.get("orderNumber"));
                }
            }
        }
        double paid = req.get("settlementAmount").getAsDouble();
        if (settledNumbers.size() == 0) return cloud.envelope(500, "nothing owed on those orders", null);
        m.addProperty("principal", m.get("principal").getAsDouble() + paid);
        JsonObject row = statement(store, m, 7, req);
        row.addProperty("amount", money(paid));
        row.add("posPaymentNo", req.get("posPaymentNo"));
        row.add("memberCardId", m.get("memberCardId"));
        row.addProperty("gainPrincipal", paid);
        row.add("paymentModes", req.get("paymentModeList"));
        row.add("settlementOrderNumbers", settledNumbers);
        JsonObject result = row.deepCopy();
        result.addProperty("amount", paid);
        result.addProperty("authMode", text(req, "authMode"));
        result.add("memberCardTypeId", m.get("memberCardTypeId"));
        result.add("memberCardTypeName", m.get("cardName"));
        result.addProperty("paymentStatus", 0);
        result.addProperty("settlementStatus", 0);
        result.addProperty("settlementAmount", money(paid));
        result.add("settlementTime", row.get("operatorDate"));
        result.addProperty("surplusPrincipal", m.get("principal").getAsDouble());
        result.addProperty("type", "3");
        return cloud.envelope(200, OK, result);
    }

    /**
     * pos/member/turnover/list (and credit/settled, menu 7): one menu's rows in the request's days,
     * filtered and paged, newest first; a request without page (the closing screens') gets them all.
     */
    private static JsonObject statements(CloudServer cloud, JsonObject store, JsonObject req, int menuType) {
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        long from;
        long to;
        try {
            from = day.parse(text(req, "startTime")).getTime();
            to = day.parse(text(req, "endTime")).getTime() + 86_400_000L;
        } catch (java.text.ParseException e) {
            return cloud.envelope(500, "bad date", null);
        }
        JsonArray rows = new JsonArray();
        double amount = 0;
        for (JsonElement e : store.getAsJsonArray("memberStatements")) {
            JsonObject r = e.getAsJsonObject();
            long at = r.get("operatorLongTime").getAsLong();
            String number = text(req, "number");
            if (r.get("menuType").getAsInt() != menuType || at < from || at >= to) continue;
            if (!number.isEmpty() && !number.equals(text(r, "cardNumber")) && !number.equals(text(r, "phoneNumber"))
                    && !number.equalsIgnoreCase(text(r, "memberName"))) continue;
            if (!same(req, r, "memberTypeId", "memberCardTypeId") || !same(req, r, "createBy", "userUuid")
                    || !same(req, r, "paymentMode", "paymentMode") || !same(req, r, "type", "type") || !same(req, r, "deviceUuid", "deviceId")) continue;
            rows.add(r);
            amount += Double.parseDouble(text(r, "amount").isEmpty() ? "0" : text(r, "amount"));
        }
        JsonArray sorted = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) sorted.add(rows.get(i).deepCopy());
        if ("asc".equals(text(req, "orderType"))) {
            sorted = new JsonArray();
            for (JsonElement e : rows) sorted.add(e.deepCopy());
        }
        boolean paged = !text(req, "pageSize").isEmpty() && !text(req, "pageNum").isEmpty();
        int size = paged ? req.get("pageSize").getAsInt() : sorted.size();
        int page = paged ? req.get("pageNum").getAsInt() : 1;
        JsonArray pageRows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(sorted.size(), page * size); i++) pageRows.add(sorted.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.add("rows", pageRows);
        out.addProperty("amount", money(amount));
        return cloud.envelope(200, OK, out);
    }

    /** A new statement row of the member's card, as the operation's device and user sent it. */
    static JsonObject statement(JsonObject store, JsonObject m, int menuType, JsonObject req) {
        JsonArray rows = store.getAsJsonArray("memberStatements");
        Date now = new Date();
        JsonObject r = new JsonObject();
        r.addProperty("id", "st-" + (rows.size() + 1));
        r.addProperty("menuType", menuType);
        for (String field : new String[]{"cardName", "cardNumber", "memberName", "phoneNumber", "memberCardTypeId"}) r.add(field, m.get(field));
        r.add("memberId", m.get("id"));
        r.add("cardFinType", m.get("cardFinType"));
        r.add("authMode", m.get("authMode"));
        r.addProperty("surplusPrincipal", money(m.get("principal").getAsDouble()));
        r.addProperty("surplusGiveCash", money(m.get("giveCash").getAsDouble()));
        r.addProperty("surplusPoint", String.valueOf(m.get("availablePoints").getAsInt()));
        r.addProperty("amount", "0");
        r.addProperty("registersShopId", 1001);
        r.addProperty("shopId", 1001);
        r.add("shopName", store.getAsJsonObject("package").getAsJsonObject("shopInfo").get("name"));
        r.addProperty("userUuid", text(req, "userUuid"));
        r.addProperty("operator", text(req, "userUuid"));
        r.addProperty("deviceId", text(req, "deviceId"));
        r.addProperty("deviceName", text(req, "deviceName"));
        r.addProperty("operatorDate", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(now));
        r.addProperty("operatorLongTime", now.getTime());
        r.addProperty("channel", 1);
        rows.add(r);
        return r;
    }

    /** A points change row (menu 6) of the given change type, the statement filter's codes. */
    static void pointsChange(JsonObject store, JsonObject m, int points, int type, JsonObject req) {
        JsonObject r = statement(store, m, 6, req);
        r.addProperty("type", type);
        r.addProperty("pointChange", (points > 0 ? "+" : "") + points);
        r.addProperty("gainPoint", String.valueOf(points));
    }

    static JsonObject member(JsonArray members, String id) {
        int at = CloudServer.indexOf(members, "id", new JsonPrimitive(id));
        return at < 0 ? null : members.get(at).getAsJsonObject();
    }

    private static JsonObject cardType(JsonObject store, String id) {
        JsonArray types = store.getAsJsonObject("package").getAsJsonArray("memberCardTypeList");
        int at = CloudServer.indexOf(types, "id", new JsonPrimitive(id));
        return at < 0 ? null : types.get(at).getAsJsonObject();
    }

    /** A filter the request leaves empty passes every row. */
    private static boolean same(JsonObject req, JsonObject row, String reqKey, String rowKey) {
        return text(req, reqKey).isEmpty() || text(req, reqKey).equals(text(row, rowKey));
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }
}
