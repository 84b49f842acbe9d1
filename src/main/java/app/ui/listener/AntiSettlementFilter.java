/*
 * Predicate over an AntiSettlement that returns a boxed Boolean through the Kotlin Function1
 * interface: true when the type is 1 or 2, false for any other type.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.jvm.functions.Function1;

public final class AntiSettlementFilter implements Function1 {
    /**
     * One shared instance is enough because the predicate keeps no state.
     */
    public static final AntiSettlementFilter INSTANCE = new AntiSettlementFilter();

    @Override
    public final Object invoke(Object obj) {
        AntiSettlement antiSettlement = (AntiSettlement) obj;
        int zero = OrderPayActivity.ZERO;
        return Boolean.valueOf(antiSettlement.getType() == 2 || antiSettlement.getType() == 1);
    }
}
