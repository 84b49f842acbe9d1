/*
 * Observer that recomputes the combined refund total of the VIP refund view model whenever the
 * observed value changes. The changed value itself is ignored. The total is rebuilt from the
 * integral input, the VIP points amount and the three payment slots, each counting as 0.0 when
 * unset, and stored in combinedTotal.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.bean.util.PosHelper;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class VipRefundTotalObserver implements Observer {
    public final OrderVipRefundViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        OrderVipRefundViewModel orderVipRefundViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(orderVipRefundViewModel, "this$0");
        MutableLiveData<Double> mutableLiveData = orderVipRefundViewModel.combinedTotal;
        // Each addition goes through BigDecimal. It starts with the integral input plus the points
        // amount, then adds the second, third and first payment values in that order.
        Object addDecimal = PosHelper.addDecimal(orderVipRefundViewModel.integralInput.getValue() == null ? 0.0d : orderVipRefundViewModel.integralInput.getValue().doubleValue(), orderVipRefundViewModel.vipPointsAmount.getValue() == null ? 0.0d : orderVipRefundViewModel.vipPointsAmount.getValue().doubleValue());
        Intrinsics.checkNotNullExpressionValue(addDecimal, "vipAmount.value ?: 0.0)\n\u2026ointsAmount.value ?: 0.0)");
        Object addDecimal2 = PosHelper.addDecimal((BigDecimal)addDecimal, orderVipRefundViewModel.secondPayment.getValue() != null ? orderVipRefundViewModel.secondPayment.getValue().getValue() : 0.0d);
        Intrinsics.checkNotNullExpressionValue(addDecimal2, "vipAmount.value ?: 0.0)\n\u2026ment.value?.value ?: 0.0)");
        Object addDecimal3 = PosHelper.addDecimal((BigDecimal)addDecimal2, orderVipRefundViewModel.thirdPayment.getValue() != null ? orderVipRefundViewModel.thirdPayment.getValue().getValue() : 0.0d);
        Intrinsics.checkNotNullExpressionValue(addDecimal3, "vipAmount.value ?: 0.0)\n\u2026ment.value?.value ?: 0.0)");
        // Example: integral 5.0, points 3.0, no second payment, third 2.0 and first 10.0 give
        // 20.0.
        mutableLiveData.setValue(Double.valueOf(PosHelper.addDecimal((BigDecimal)addDecimal3, orderVipRefundViewModel.firstPayment.getValue() != null ? orderVipRefundViewModel.firstPayment.getValue().getValue() : 0.0d).doubleValue()));
    }

    public VipRefundTotalObserver(OrderVipRefundViewModel orderVipRefundViewModel) {
        this.viewModel = orderVipRefundViewModel;
    }
}
