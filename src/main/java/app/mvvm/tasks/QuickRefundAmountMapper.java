/*
 * Returns the amount left to refund: the view model's total amount minus the amount already
 * selected, computed with PosHelper.subtractDecimal. The input is ignored, and both figures are
 * read from the view model on each call.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;

import com.dramelio.recopos.mvvm.viewmodel.QuickOrderRefundViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuickRefundAmountMapper implements Function {
    public final QuickOrderRefundViewModel viewModel;

    //region --method--
    public QuickRefundAmountMapper(QuickOrderRefundViewModel viewModel) {
        this.viewModel = viewModel;
    }
    //endregion

    @Override
    public final Object apply(final Object p1) {
        QuickOrderRefundViewModel quickOrderRefundViewModel = viewModel;
        Intrinsics.checkNotNullParameter(quickOrderRefundViewModel, "this$0");
        Double p2 = (Double) quickOrderRefundViewModel.totalAmount.getValue();
        // Both totalAmount and alreadySelectAmount must hold values; a null throws.
        Intrinsics.checkNotNull(p2);
        Double p3 = (Double) quickOrderRefundViewModel.alreadySelectAmount.getValue();
        Intrinsics.checkNotNull(p3);
        // Example: total 120.0 and already selected 45.5 give 74.5. No floor is applied, so a
        // selection larger than the total gives a negative result.
        return PosHelper.subtractDecimal(p2, p3).doubleValue();
    }
}
