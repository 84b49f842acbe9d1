/*
 * A LiveData Observer that calls refreshCanRefund on the view model whenever the observed list
 * changes.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SupermarketOrderingRefreshObserver implements Observer {
    public final SupermarketOrderingViewModel viewModel;

    public SupermarketOrderingRefreshObserver(SupermarketOrderingViewModel supermarketOrderingViewModel) {
        this.viewModel = supermarketOrderingViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        SupermarketOrderingViewModel supermarketOrderingViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(supermarketOrderingViewModel, "this$0");
        // The emitted list is not read, so the refresh reruns on every emission, even when the
        // content is unchanged.
        supermarketOrderingViewModel.refreshCanRefund();
    }
}
