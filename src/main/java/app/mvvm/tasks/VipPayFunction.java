/*
 * Mapping function for VIP payment that yields null when canPay is true and otherwise a cash
 * payment from PosHelper.getCashPayment(1).
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VipPayFunction implements Function {
    public final OrderVipPayViewModel viewModel;

    public VipPayFunction(OrderVipPayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        return this.accept(this.viewModel, (Double) o);
    }

    private final Object accept(OrderVipPayViewModel viewModel, Double a) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // areEqual with true treats an unset or false canPay alike, so both lead to the cash
        // payment. The incoming amount does not affect the result.
        return Intrinsics.areEqual(viewModel.canPay.getValue(), true) ? null : PosHelper.getCashPayment(1);
    }
}
