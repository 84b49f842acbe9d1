/*
 * A Kotlin predicate over OrderDto that returns true when settleStatus is anything other than 2.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

public final class NotSettledOrderPredicate implements Function1 {
    public static final NotSettledOrderPredicate INSTANCE = new NotSettledOrderPredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((OrderDto) obj).getSettleStatus() != 2);
    }
}
