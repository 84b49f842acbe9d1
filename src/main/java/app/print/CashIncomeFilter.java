/*
 * Predicate that keeps cash payment records whose revenue type is 1, shared through INSTANCE
 * wherever a Kotlin Function1 filter is needed.
 */
package app.print;

import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;

import kotlin.jvm.functions.Function1;

public final class CashIncomeFilter implements Function1<CashPaymentRecordDto, Boolean> {
    public static final CashIncomeFilter INSTANCE = new CashIncomeFilter();

    @Override
    public final Boolean invoke(CashPaymentRecordDto obj) {
        int i = ReceiptPrinter.lineWidth;
        // CashExpenseFilter tests for 2, so no record passes both filters.
        return Boolean.valueOf(obj.getRevenueType() == 1);
    }
}
