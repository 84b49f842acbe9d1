/*
 * Predicate that returns true for each order whose settle status is not 2, and false for orders at
 * 2.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

public final class UnsettledOrderPredicate implements Function1 {
	public static final UnsettledOrderPredicate INSTANCE = new UnsettledOrderPredicate();

	@Override
	public final Object invoke(Object obj) {
		return Boolean.valueOf(((OrderDto) obj).getSettleStatus() != 2);
	}
}
