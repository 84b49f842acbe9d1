/*
 * Maps an order to the deposit of its first payment with a deposit above zero, or to 0.0 when no
 * payment has one.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class FirstDepositFunction implements Function {
    public static final FirstDepositFunction INSTANCE = new FirstDepositFunction();

    @Override
    public final Object apply(Object o) {
        Object obj;
        Iterable iterable = ((OrderDto) o).getPayments();
        // The payments list must not be null, or this throws a NullPointerException.
        Intrinsics.checkNotNullExpressionValue(iterable, "order.payments");
        Iterator iterator = iterable.iterator();

        // first payment with a positive deposit
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
        } while (!(((Payment) obj).getDeposit() > 0.0D));

        Payment payment = (Payment) obj;
        // With deposits 0.0, 30.0 and 50.0, the loop stops at 30.0 and returns it. An empty list,
        // or only non-positive deposits, leaves null here and so returns 0.0.
        return payment != null ? payment.getDeposit() : 0.0D;
    }
}
