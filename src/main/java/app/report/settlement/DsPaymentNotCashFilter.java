/*
 * Predicate for Kotlin collection filters that is true for a DsPayment of any type but 1. For
 * example, type 2 gives true and type 1 gives false.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;

import kotlin.jvm.functions.Function1;

/**
 * 过滤DsPayment.type != 1的过滤器
 */
public final class DsPaymentNotCashFilter implements Function1 {
    public static final DsPaymentNotCashFilter INSTANCE = new DsPaymentNotCashFilter();

    @Override
    public final Object invoke(Object obj) {
        DsPayment it = (DsPayment) obj;
        return Boolean.valueOf(it.getType() != 1);
    }
}
