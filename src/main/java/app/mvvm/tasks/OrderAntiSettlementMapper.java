/*
 * Maps an order id to the list of orders it affects. The order is loaded from the view model's
 * settlement repository. Types 1 and 4 give a one-element list holding just that order, and any
 * other type gives the repository's related orders for the id.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OrderAntiSettlementMapper implements Function {
    public final OrderAntiSettlementViewModel viewModel;

    public OrderAntiSettlementMapper(OrderAntiSettlementViewModel orderAntiSettlementViewModel) {
        this.viewModel = orderAntiSettlementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderAntiSettlementViewModel orderAntiSettlementViewModel = this.viewModel;
        String orderId = (String) obj;
        Intrinsics.checkNotNullParameter(orderAntiSettlementViewModel, "this$0");
        OrderDto loadOrder = orderAntiSettlementViewModel.settlementRepository.loadOrder(orderId);
        // An id with no stored order makes loadOrder return null, and this throws
        // NullPointerException.
        Intrinsics.checkNotNull(loadOrder);
        // Example: a type 4 order gives [order], while a type 0 order calls findRelatedOrders.
        return (loadOrder.getOrderType() == 1 || loadOrder.getOrderType() == 4) ? CollectionsKt.listOf(loadOrder) : orderAntiSettlementViewModel.settlementRepository.findRelatedOrders(orderId);
    }
}
