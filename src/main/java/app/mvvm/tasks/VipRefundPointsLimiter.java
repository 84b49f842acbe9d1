package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;

import app.bean.util.PosHelper;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;

/**
 * Caps the entered points at what the order's remaining refundable amount is worth, and stores the
 * result in the shared IntRef instead of returning it.
 */
public final class VipRefundPointsLimiter implements Function {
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
        Intrinsics.checkNotNullParameter(num, "it");
        int intValue = num.intValue();
        // orderAmount, alreadyRefundAmount and vipPointsAmount must all be set, because a null
        // value throws here.
        Object value = scanOrderVipRefundViewModel.orderAmount.getValue();
        Intrinsics.checkNotNull(value);
        Object value2 = scanOrderVipRefundViewModel.alreadyRefundAmount.getValue();
        Intrinsics.checkNotNull(value2);
        Object value3 = scanOrderVipRefundViewModel.vipPointsAmount.getValue();
        Intrinsics.checkNotNull(value3);
        // Example: alreadyRefundAmount 30 minus vipPointsAmount 10 gives 20. With orderAmount 100,
        // that leaves 80 for toPoints to convert.
        BigDecimal subtractDecimal = PosHelper.subtractDecimal(value2, value3);
        Intrinsics.checkNotNullExpressionValue(subtractDecimal, "alreadyRefundAmount.valu…(vipPointsAmount.value!!)");
        // Points cannot exceed what the remaining refundable amount is worth
        int maxPoints = scanOrderVipRefundViewModel.toPoints(PosHelper.subtractDecimal(value, subtractDecimal).doubleValue());
        intRef.element = intValue <= maxPoints ? intValue : maxPoints;
        return Unit.INSTANCE;
    }
}
