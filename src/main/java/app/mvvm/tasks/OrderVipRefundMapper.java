/*
 * Maps an emitted list to the view model's refundAmount, as an androidx Function, so the mapped
 * result depends only on the view model.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderVipRefundMapper implements Function {
    public final OrderVipRefundViewModel viewModel;

    public OrderVipRefundMapper(OrderVipRefundViewModel orderVipRefundViewModel) {
        this.viewModel = orderVipRefundViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderVipRefundViewModel orderVipRefundViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(orderVipRefundViewModel, "this$0");

        // The input list is not read, and every call returns whatever refundAmount refers to at
        // call time.
        return orderVipRefundViewModel.refundAmount;
    }
}
