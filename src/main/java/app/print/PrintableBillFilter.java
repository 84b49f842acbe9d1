/*
 * Predicate that keeps bills of type 1, 2 or 7 that also have status 1, shared through INSTANCE.
 */
package app.print;

import com.dramelio.recopos.mvvm.model.bean.printer.Bill;

import kotlin.jvm.functions.Function1;

public final class PrintableBillFilter implements Function1 {
    public static final PrintableBillFilter INSTANCE = new PrintableBillFilter();

    @Override
    public final Object invoke(Object obj) {
        int i = ReceiptPrinter.lineWidth;
        Bill bill = (Bill) obj;
        // Both parts must hold: for example, a type-2 bill with status 0 is rejected.
        return Boolean.valueOf((bill.getType() == 1 || bill.getType() == 2 || bill.getType() == 7) && bill.getStatus() == 1);
    }
}
