/*
 * Shared predicate that keeps a Payment unless its type is 4. Type 4 gives false; any other type
 * gives true.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

/**
 * 过滤Payment.type != 4的过滤器
 */
public final class PaymentNotTypeFourFilter implements Function1 {
    public static final PaymentNotTypeFourFilter INSTANCE = new PaymentNotTypeFourFilter();

    @Override
    public final Object invoke(Object obj) {
        Payment it = (Payment) obj;
        return Boolean.valueOf(it.getType() != 4);
    }
}
