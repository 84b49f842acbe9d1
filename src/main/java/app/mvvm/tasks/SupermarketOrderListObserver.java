/*
 * Recomputes whether a refund is possible each time the observed supermarket order list changes.
 * The new list itself is not passed on to refreshCanRefund.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SupermarketOrderListObserver implements Observer<List<?>> {
    public final SupermarketOrderingViewModel viewModel;

    @Override
    public final void onChanged(List<?> it) {
        SupermarketOrderingViewModel supermarketOrderingViewModel = viewModel;
        Intrinsics.checkNotNullParameter(supermarketOrderingViewModel, "this$0");
        supermarketOrderingViewModel.refreshCanRefund();
    }

    public SupermarketOrderListObserver(SupermarketOrderingViewModel supermarketOrderingViewModel) {
        this.viewModel = supermarketOrderingViewModel;
    }
}
