/*
 * An RxJava mapper that clamps a requested points amount. It scales the view model's payAmount by
 * paymentSetting.maxRatePoint and divides by 100. The result is converted to points with toPoints
 * and rounded with roundToConversion, and the smaller of the request and that limit is returned.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PointsLimitMapper implements Function {
    public final OrderVipPayViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        OrderVipPayViewModel viewModel = this.viewModel;
        Integer points = (Integer) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(points, "it");
        Object settlementSum = viewModel.payAmount.getValue();
        // Throws if payAmount has no value yet.
        Intrinsics.checkNotNull(settlementSum);
        BigDecimal maxAmount = PosHelper.multiplyDecimal(settlementSum, viewModel.paymentSetting.getMaxRatePoint());
        Intrinsics.checkNotNullExpressionValue(maxAmount, "settlementSum.value!!.MU\u2026mentSetting.maxRatePoint)");
        // Caps the requested points at the share of the settlement that may be paid with points
        int limit = viewModel.roundToConversion(viewModel.toPoints(PosHelper.divideDecimal(maxAmount, 100).doubleValue()));
        // With a limit of 50, a request of 80 becomes 50 and a request of 30 is left as 30.
        return points.intValue() <= limit ? points.intValue() : limit;
    }

    public PointsLimitMapper(OrderVipPayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
