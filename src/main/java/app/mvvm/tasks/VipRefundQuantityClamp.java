/*
 * Caps a requested refund quantity at the most points that the view model's total coupon value
 * converts to through pointsFromAmount.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class VipRefundQuantityClamp implements Function<Integer, Integer> {
    public final OrderVipRefundViewModel viewModel;

    @Override
    public final Integer apply(Integer quantity) {
        OrderVipRefundViewModel orderVipRefundViewModel = viewModel;
        Intrinsics.checkNotNullParameter(orderVipRefundViewModel, "this$0");
        Intrinsics.checkNotNullParameter(quantity, "it");
        Number value = orderVipRefundViewModel.totalCoupon.getValue();
        // totalCoupon must hold a value, or this check throws.
        Intrinsics.checkNotNull(value);
        int calculateMaxPoints = orderVipRefundViewModel.pointsFromAmount(value.doubleValue());
        // With a cap of 50, a request of 80 returns 50 and a request of 30 returns 30. A request
        // equal to the cap returns the request itself.
        return Integer.valueOf(quantity.intValue() <= calculateMaxPoints ? quantity : calculateMaxPoints);
    }

    public VipRefundQuantityClamp(OrderVipRefundViewModel orderVipRefundViewModel) {
        this.viewModel = orderVipRefundViewModel;
    }
}
