/*
 * Limits the points entered for a VIP refund to what the remaining refundable amount allows. The
 * result goes into the shared IntRef rather than being returned, and apply itself returns Unit.
 * The amount already refunded, mediator minus vipRefundAmount, is subtracted from refundSum, and
 * toIntegral turns the rest into a points ceiling.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;

import app.bean.util.PosHelper;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;

public final class VipRefundPointsLimiter implements Function {
    /**
     * Output holder: each apply overwrites element with the limited points.
     */
    public final Ref.IntRef pointsHolder;
    public final ScanOrderVipRefundViewModel viewModel;

    public VipRefundPointsLimiter(ScanOrderVipRefundViewModel scanOrderVipRefundViewModel, Ref.IntRef intRef) {
        this.viewModel = scanOrderVipRefundViewModel;
        this.pointsHolder = intRef;
    }

    @Override
    public final Object apply(Object obj) {
        ScanOrderVipRefundViewModel scanOrderVipRefundViewModel = this.viewModel;
        Ref.IntRef intRef = this.pointsHolder;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(scanOrderVipRefundViewModel, "this$0");
        Intrinsics.checkNotNullParameter(intRef, "$tmpValue");
        // A null input throws NullPointerException before any view model state is read.
        Intrinsics.checkNotNullParameter(num, "it");
        int intValue = num.intValue();
        // refundSum, mediator and vipRefundAmount must all be set, because a null
        // value throws here.
        Object value = scanOrderVipRefundViewModel.refundSum.getValue();
        Intrinsics.checkNotNull(value);
        Object value2 = scanOrderVipRefundViewModel.mediator.getValue();
        Intrinsics.checkNotNull(value2);
        Object value3 = scanOrderVipRefundViewModel.vipRefundAmount.getValue();
        Intrinsics.checkNotNull(value3);
        // Example: mediator 30 minus vipRefundAmount 10 gives 20. With refundSum 100, that leaves
        // 80 for toIntegral to convert.
        BigDecimal subtractDecimal = PosHelper.subtractDecimal(value2, value3);
        Intrinsics.checkNotNullExpressionValue(subtractDecimal, "alreadyRefundAmount.valu…(vipPointsAmount.value!!)");
        // Points cannot exceed what the remaining refundable amount is worth
        int maxPoints = scanOrderVipRefundViewModel.toIntegral(PosHelper.subtractDecimal(value, subtractDecimal).doubleValue());
        // The smaller of the input and the ceiling is stored: 120 against a ceiling of 80 stores
        // 80, and 50 stores 50.
        intRef.element = intValue <= maxPoints ? intValue : maxPoints;
        return Unit.INSTANCE;
    }
}
