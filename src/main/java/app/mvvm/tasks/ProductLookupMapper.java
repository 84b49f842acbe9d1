/*
 * Maps an order id to the orders related to it, as found by the view model's refundOrders service;
 * the result is passed on unchanged.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.OrderRefundSelectProductViewModel;

import app.vip.model.AntiOrderService;

import kotlin.jvm.internal.Intrinsics;

public final class ProductLookupMapper implements Function {
    public final OrderRefundSelectProductViewModel viewModel;

    public ProductLookupMapper(OrderRefundSelectProductViewModel orderRefundSelectProductViewModel) {
        this.viewModel = orderRefundSelectProductViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderRefundSelectProductViewModel orderRefundSelectProductViewModel = this.viewModel;
        String orderId = (String) obj;
        Intrinsics.checkNotNullParameter(orderRefundSelectProductViewModel, "this$0");
        AntiOrderService refundOrders = orderRefundSelectProductViewModel.refundOrders;
        // A null order id fails this check and throws before the service is called.
        Intrinsics.checkNotNullExpressionValue(orderId, "it");
        // The lookup runs on whatever thread applies this mapper.
        return refundOrders.findRelatedOrders(orderId);
    }
}
