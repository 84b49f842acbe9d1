/*
 * Kotlin one-argument callback that stores the list it receives as the cancel payments of the
 * AntiSettlement given at construction.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AntiSettlementPaymentSetter implements Function1 {
    public final AntiSettlement antiSettlement;

    public AntiSettlementPaymentSetter(AntiSettlement antiSettlement) {
        this.antiSettlement = antiSettlement;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument fails with ClassCastException, while null is passed on as is.
        this.antiSettlement.setCancelPayments((List) obj);
        return null;
    }
}
