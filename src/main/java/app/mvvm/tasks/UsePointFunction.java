/*
 * RxJava Function that stores, in the shared IntRef, the number of points to use. It returns Unit,
 * so callers read the result from the IntRef rather than from the return value.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import app.bean.util.PosHelper;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class UsePointFunction implements Function {
    public final OrderVipPayViewModel viewModel;
    public final IntRef tmpValueRef;

    public UsePointFunction(OrderVipPayViewModel orderVipPayViewModel, IntRef tmpValueRef) {
        this.viewModel = orderVipPayViewModel;
        this.tmpValueRef = tmpValueRef;
    }

    @Override
    public final Object apply(Object obj) {
        OrderVipPayViewModel viewModel = this.viewModel;
        IntRef tmpValueRef = this.tmpValueRef;
        Integer points = (Integer) obj;
        Object value = viewModel.payAmount.getValue();
        // payAmount must be set; a null value throws here.
        Intrinsics.checkNotNull(value);
        // maxPoints is the pay amount minus the deposit, converted to points and rounded by
        // roundToConversion. For example, with getUsePointStoreExhausted equal to 1, a request for
        // 500 points when maxPoints is 300 stores 300. With any other setting, 500 is stored
        // unchanged.
        int maxPoints = viewModel.roundToConversion(viewModel.toPoints(PosHelper.subtractDecimal(value, viewModel.deposit.getValue()).doubleValue()));
        // Caps the points at the maximum only when the store limits point usage
        tmpValueRef.element = viewModel.paymentSetting.getUsePointStoreExhausted() != 1 || points.intValue() <= maxPoints ? points.intValue() : maxPoints;
        return Unit.INSTANCE;
    }
}
