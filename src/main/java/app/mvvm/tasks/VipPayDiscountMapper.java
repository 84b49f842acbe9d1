/*
 * Maps an amount update to the payment PosHelper finds for type 1 and scene 12, or to null while
 * the VIP pay view model's canPay is true; the amount itself is ignored.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import app.bean.util.PosHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VipPayDiscountMapper implements Function {
    public final OrderVipPayViewModel viewModel;

    public VipPayDiscountMapper(OrderVipPayViewModel orderVipPayViewModel) {
        this.viewModel = orderVipPayViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderVipPayViewModel orderVipPayViewModel = this.viewModel;
        Double d2 = (Double) obj;
        Intrinsics.checkNotNullParameter(orderVipPayViewModel, "this$0");
        // areEqual treats a null canPay like false, so the lookup still runs.
        if (Intrinsics.areEqual(orderVipPayViewModel.canPay.getValue(), Boolean.TRUE)) {
            return null;
        }
        return PosHelper.findPaymentByTypeAndScene(1, 12);
    }
}
