/*
 * Maps any input to the dish taxes of the settlement's current product list, which it copies into
 * a mutable list and passes to ProductTaxCollector.collectDishTaxes.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.vip.model.ProductTaxCollector;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedShopsMapper implements Function {
    public final OrderSettlementViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        // The incoming list is cast but not used; only productListLiveData's value matters, and a
        // null value there fails checkNotNull.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        Object value = orderSettlementViewModel.productListLiveData.getValue();
        Intrinsics.checkNotNull(value);
        // Kotlin's toMutableList builds a new list, so the collector receives its own list rather
        // than the LiveData's value.
        return ProductTaxCollector.collectDishTaxes(CollectionsKt.toMutableList((Collection) value));
    }

    public SelectedShopsMapper(OrderSettlementViewModel orderSettlementViewModel) {
        this.viewModel = orderSettlementViewModel;
    }
}
