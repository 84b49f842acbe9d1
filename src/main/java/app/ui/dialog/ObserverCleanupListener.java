/*
 * When the price-modification dialog is dismissed, removes the observers tied to its activity from
 * the price, mode and count LiveData. This keeps them from firing after the dialog closes while
 * the activity stays alive.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverCleanupListener implements DialogInterface.OnDismissListener {

    /**
     * Holds the OrderingModifyPriceDialog whose LiveData and activity are read on dismiss.
     */
    public final OrderingModifyPriceDialog viewModel;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        OrderingModifyPriceDialog viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.price.removeObservers(viewModel.activity);
        viewModel.mode.removeObservers(viewModel.activity);
        viewModel.count.removeObservers(viewModel.activity);
    }

    public ObserverCleanupListener(OrderingModifyPriceDialog viewModel) {
        this.viewModel = viewModel;
    }
}
