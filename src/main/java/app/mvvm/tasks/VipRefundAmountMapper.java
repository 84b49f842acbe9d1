/*
 * Turns the view model's current VIP points into a refund amount. It reads vipPoints and
 * memberPaymentSetting on each call and does not use the mapped input. The result is
 * PosHelper.divideDecimal's quotient as a Double.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;

import app.bean.util.PosHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VipRefundAmountMapper implements Function {
    public final ScanOrderVipRefundViewModel viewModel;

    public VipRefundAmountMapper(ScanOrderVipRefundViewModel scanOrderVipRefundViewModel) {
        this.viewModel = scanOrderVipRefundViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ScanOrderVipRefundViewModel scanOrderVipRefundViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(scanOrderVipRefundViewModel, "this$0");
        // memberPaymentSetting must also be non-null, because getIntegralConversion is called on
        // it directly.
        Object value = scanOrderVipRefundViewModel.vipPoints.getValue();
        Intrinsics.checkNotNull(value);
        // vipPoints must be set. It is divided by the payment setting's integral conversion, so 500
        // points at 100 gives 5.0.
        return Double.valueOf(PosHelper.divideDecimal(value, scanOrderVipRefundViewModel.memberPaymentSetting.getIntegralConversion()).doubleValue());
    }
}
