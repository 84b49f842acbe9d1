/*
 * Stateless one-argument action that sends the given order to BillPrintUtil.dispatchBillPrint with
 * the fixed second argument 4. The shared INSTANCE serves all callers.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.report.settlement.BillPrintUtil;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrintPreOrderBillAction extends Lambda implements Function1 {

    public static final PrintPreOrderBillAction INSTANCE =
        new com.dramelio.recopos.mvvm.model.lan.andserver
            .PrintPreOrderBillAction();

    public PrintPreOrderBillAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((OrderDto) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OrderDto printOrder) {
        // A null order throws here, so nothing is dispatched for it.
        Intrinsics.checkNotNullParameter(printOrder, "printOrder");
        BillPrintUtil.dispatchBillPrint(printOrder, 4);
    }
}
