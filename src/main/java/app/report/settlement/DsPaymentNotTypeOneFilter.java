/*
 * Stateless predicate, shared through INSTANCE, that keeps a DsPayment only when its type differs
 * from 1. Type 0 or 3 passes; type 1 does not.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;

import kotlin.jvm.functions.Function1;

/**
 * 过滤DsPayment.type != 1的过滤器
 */
public final class DsPaymentNotTypeOneFilter implements Function1 {
    public static final DsPaymentNotTypeOneFilter INSTANCE = new DsPaymentNotTypeOneFilter();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((DsPayment) obj).getType() != 1);
    }
}
