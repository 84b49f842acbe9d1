/*
 * Maps a value to an amount derived from the view model's current VIP points, passing the points
 * and the member payment setting's integral conversion to PosHelper.divideDecimal and returning
 * the result as a Double.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;

import app.bean.util.PosHelper;

import kotlin.jvm.internal.Intrinsics;

public final class IntegralAmountMapper implements Function {
    public final OrderVipRefundViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        OrderVipRefundViewModel orderVipRefundViewModel = this.viewModel;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(orderVipRefundViewModel, "this$0");
        Object value = orderVipRefundViewModel.vipPoints.getValue();
        Intrinsics.checkNotNull(value);
        return Double.valueOf(PosHelper.divideDecimal(value, orderVipRefundViewModel.memberPaymentSetting.getIntegralConversion()).doubleValue());
    }

    public IntegralAmountMapper(OrderVipRefundViewModel orderVipRefundViewModel) {
        this.viewModel = orderVipRefundViewModel;
    }
}
