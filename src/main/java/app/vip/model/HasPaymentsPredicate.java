/*
 * Shared Kotlin predicate that yields a boxed true when an OrderDto's payment list is non-empty
 * according to AppUtils.isNotEmpty.
 */
package app.vip.model;

import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

public final class HasPaymentsPredicate implements Function1 {
    public static final HasPaymentsPredicate instance =  new HasPaymentsPredicate();

    @Override public final Object invoke(Object o) {
                return AppUtils.isNotEmpty(((OrderDto) o).getPayments());
            }
}
