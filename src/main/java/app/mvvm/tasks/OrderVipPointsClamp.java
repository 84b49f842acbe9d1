/*
 * Caps a requested points amount at the member's available points, read from the view model's
 * memberInfo live data on each call.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class OrderVipPointsClamp implements Function {
    public final OrderVipPayViewModel viewModel;

    public OrderVipPointsClamp(OrderVipPayViewModel orderVipPayViewModel) {
        this.viewModel = orderVipPayViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderVipPayViewModel orderVipPayViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(orderVipPayViewModel, "this$0");
        Intrinsics.checkNotNullParameter((Integer) obj, "it");
        int intValue = ((Number) obj).intValue();
        Object value = orderVipPayViewModel.memberInfo.getValue();
        // memberInfo must hold a value before this runs, or checkNotNull throws
        // NullPointerException.
        Intrinsics.checkNotNull(value);
        // Example: a request of 500 with 320 available gives 320, and a request of 200 passes
        // through unchanged.
        if (intValue > ((MemberCardInfo) value).getAvailablePoints()) {
            Object value2 = orderVipPayViewModel.memberInfo.getValue();
            Intrinsics.checkNotNull(value2);
            intValue = ((MemberCardInfo) value2).getAvailablePoints();
        }
        return Integer.valueOf(intValue);
    }
}
