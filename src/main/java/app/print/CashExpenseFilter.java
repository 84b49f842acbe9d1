/*
 * Predicate that keeps cash payment records whose revenue type is 2, shared through INSTANCE
 * wherever a Kotlin Function1 filter is needed.
 */
package app.print;

import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;

import kotlin.jvm.functions.Function1;

public final class CashExpenseFilter implements Function1<CashPaymentRecordDto, Boolean> {
    public static final CashExpenseFilter INSTANCE = new CashExpenseFilter();

    @Override
    public final Boolean invoke(CashPaymentRecordDto obj) {
        int i = ReceiptPrinter.lineWidth;
        // CashIncomeFilter tests for 1, so no record passes both filters.
        return Boolean.valueOf(obj.getRevenueType() == 2);
    }
}
