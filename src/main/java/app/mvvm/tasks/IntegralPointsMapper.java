/*
 * Returns the member's points divided by the payment setting's integral conversion, as a double;
 * the input is ignored and both operands are read from the view model at call time.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class IntegralPointsMapper implements Function {
    public final OrderVipPayViewModel viewModel;

    //region --method--
    public IntegralPointsMapper(OrderVipPayViewModel viewModel) {
        this.viewModel = viewModel;
    }
    //endregion

    @Override
    public final Object apply(final Object p1) {
        OrderVipPayViewModel orderVipPayViewModel = viewModel;
        Intrinsics.checkNotNullParameter(orderVipPayViewModel, "this$0");
        Object points = orderVipPayViewModel.vipPoints.getValue();
        // vipPoints must hold a value here or this throws. Example: 500 points with a conversion
        // of 100 gives 5.0.
        Intrinsics.checkNotNull(points);
        return PosHelper.divideDecimal(points, orderVipPayViewModel.paymentSetting.getIntegralConversion()).doubleValue();
    }
}
