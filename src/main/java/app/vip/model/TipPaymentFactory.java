/*
 * Builds a Payment record for a tip and marks it with isTips set to 1. Each record is stamped with
 * the session user, the shop's device and the current time. It starts from a clone of the payment
 * returned by PosHelper.getCashPayment(1) when there is one, and from a new Payment of type 1
 * otherwise. The class also supplies a UUID helper.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.DeviceSerial;

import kotlin.jvm.internal.Intrinsics;

public final class TipPaymentFactory {
    // Creates a tips payment object, reusing existing cash payment config if available
    public static final Payment createTipsPayment(double tipAmount) {
        Payment cashPayment = PosHelper.getCashPayment(1);

        if (AppUtils.isNotEmpty(cashPayment)) {
            // Configure existing cash payment for tips using clone
            Payment clonedPayment = cashPayment.clone();
            Intrinsics.checkNotNullExpressionValue(clonedPayment, "cashPayment.clone()");

            // These setters act on the copy, not on the object that getCashPayment returned.
            clonedPayment.setValue(tipAmount);
            clonedPayment.setIsTips(1);
            clonedPayment.setUserId(SessionState.currentUser.getId());
            clonedPayment.setUserName(SessionState.currentUser.getNickName());
            clonedPayment.setDeviceId(SessionState.getShop().getDeviceId());
            clonedPayment.setDeviceName(SessionState.getShop().getDeviceName());
            clonedPayment.setCreateTime(System.currentTimeMillis());

            return clonedPayment;
        } else {
            // Initialize new payment object for tips
            Payment newPayment = new Payment();
            // Only this branch sets the type; the clone keeps whatever type the cash payment has,
            // and every other field is set the same way in both branches.
            newPayment.setType(1);
            newPayment.setValue(tipAmount);
            newPayment.setIsTips(1);
            newPayment.setUserId(SessionState.currentUser.getId());
            newPayment.setUserName(SessionState.currentUser.getNickName());
            newPayment.setDeviceId(SessionState.getShop().getDeviceId());
            newPayment.setDeviceName(SessionState.getShop().getDeviceName());
            newPayment.setCreateTime(System.currentTimeMillis());

            return newPayment;
        }
    }

    // Generates a new UUID
    public static final String generateUuid() {
        // Returns DeviceSerial.randomUuid() unchanged after the null check.
        String uuid = DeviceSerial.randomUuid();
        Intrinsics.checkNotNullExpressionValue(uuid, "getUUID32()");
        return uuid;
    }
}
