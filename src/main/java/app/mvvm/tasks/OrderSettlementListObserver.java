/*
 * A LiveData Observer that copies each emitted list into the view model's selectedTaxes.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderSettlementListObserver implements Observer {
    public final OrderSettlementViewModel viewModel;

    public OrderSettlementListObserver(OrderSettlementViewModel orderSettlementViewModel) {
        this.viewModel = orderSettlementViewModel;
    }

    @Override
    public final void onChanged(Object obj) {

        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(orderSettlementViewModel, "this$0");
        // setValue must run on the main thread, which is where LiveData delivers onChanged. The
        // list is stored as received, with no copy or filtering.
        orderSettlementViewModel.selectedTaxes.setValue(list);
    }
}
