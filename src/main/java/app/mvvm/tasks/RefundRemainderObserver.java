/*
 * An observer that recomputes a refund total whenever its source changes and ignores the emitted
 * value. It adds the refund amount input, the VIP refund amount, and the values of the
 * paymentScene2, paymentScene12 and cashPayment payments. It then posts the sum as a double to the
 * view model's mediator LiveData. Each missing amount or payment counts as 0.0.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;

import app.bean.util.PosHelper;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class RefundRemainderObserver implements Observer {
    public final ScanOrderVipRefundViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        ScanOrderVipRefundViewModel scanOrderVipRefundViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(scanOrderVipRefundViewModel, "this$0");
        MutableLiveData mutableLiveData = scanOrderVipRefundViewModel.mediator;
        Double d = scanOrderVipRefundViewModel.refundAmountInput.getValue();
        if (d == null) {
            d = Double.valueOf(0.0d);
        }
        Double d2 = scanOrderVipRefundViewModel.vipRefundAmount.getValue();
        if (d2 == null) {
            d2 = Double.valueOf(0.0d);
        }
        // The additions go through PosHelper.addDecimal, and each step yields a BigDecimal; the
        // value is only turned back into a double when it is posted.
        BigDecimal addDecimal = PosHelper.addDecimal(d, d2);
        Intrinsics.checkNotNullExpressionValue(addDecimal, "vipAmount.value ?: 0.0)\n\u2026ointsAmount.value ?: 0.0)");
        Payment value = scanOrderVipRefundViewModel.paymentScene2.getValue();
        // Example: an input of 10.0, a VIP amount of 5.5, a scene-2 payment of 2.0, no scene-12
        // payment and cash of 1.5 are passed on as 10.0, 5.5, 2.0, 0.0 and 1.5.
        BigDecimal addDecimal2 = PosHelper.addDecimal(addDecimal, value != null ? value.getValue() : 0.0);
        Intrinsics.checkNotNullExpressionValue(addDecimal2, "vipAmount.value ?: 0.0)\n\u2026ment.value?.value ?: 0.0)");
        Payment value2 = scanOrderVipRefundViewModel.paymentScene12.getValue();
        BigDecimal addDecimal3 = PosHelper.addDecimal(addDecimal2, value2 != null ? value2.getValue() : 0.0);
        Intrinsics.checkNotNullExpressionValue(addDecimal3, "vipAmount.value ?: 0.0)\n\u2026ment.value?.value ?: 0.0)");
        Payment value3 = scanOrderVipRefundViewModel.cashPayment.getValue();
        // Under LiveData's rules, setValue has to run on the main thread.
        mutableLiveData.setValue(PosHelper.addDecimal(addDecimal3, value3 != null ? value3.getValue() : 0.0).doubleValue());
    }

    public RefundRemainderObserver(ScanOrderVipRefundViewModel scanOrderVipRefundViewModel) {
        this.viewModel = scanOrderVipRefundViewModel;
    }
}
