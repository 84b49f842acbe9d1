/*
 * Returns how much is still to be paid against the view model's settlement sum for the emitted
 * paid amount, floored at zero.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RemainingAmountMapper implements Function {
    public final OrderAntiSettlementViewModel viewModel;

    //region --method--
    public RemainingAmountMapper(OrderAntiSettlementViewModel viewModel) {
        this.viewModel = viewModel;
    }
    //endregion

    @Override
    public final Object apply(final Object p1) {
        OrderAntiSettlementViewModel orderAntiSettlementViewModel = this.viewModel;
        // A null paid amount is tolerated only while settlementSum is unset; otherwise the check
        // below throws.
        Double paidAmount = (Double) p1;
        Intrinsics.checkNotNullParameter(orderAntiSettlementViewModel, "this$0");
        double remainingAmount = 0.0;
        // Gives 0 while settlementSum has no value. Example: price 50, paid 20 gives 30; price 50,
        // paid 65 gives 0, not -15.
        if (orderAntiSettlementViewModel.settlementSum.getValue() != null) {
            Object paymentPrice = orderAntiSettlementViewModel.settlementSum.getValue();
            Intrinsics.checkNotNull(paymentPrice);
            // Any Number type is accepted for the settlement sum and read as a double.
            double price = ((Number) paymentPrice).doubleValue();
            Intrinsics.checkNotNullExpressionValue(paidAmount, "it");
            // Plain double subtraction, without the decimal helpers used for other amounts.
            double difference = price - paidAmount;
            remainingAmount = difference < 0.0d ? 0.0d : difference;
        }
        return remainingAmount;
    }
}
