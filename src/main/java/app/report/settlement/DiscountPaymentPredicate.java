/*
 * True for a Payment whose type is 9 or 10 and whose discount flag equals 1; any other type gives
 * false whatever the flag.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class DiscountPaymentPredicate implements Function1<Payment, Boolean> {
    public static final DiscountPaymentPredicate INSTANCE = new DiscountPaymentPredicate();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Payment payment) {
        return (payment.getType() == 9 || payment.getType() == 10) && payment.getIsDiscount() == 1;
    }
}
