/*
 * Runnable that, when run, tells one held selected-reason adapter that all of its data changed, so
 * the RecyclerView attached to it rebinds every row.
 */
package app.mvvm.tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementReasonDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshRunnable implements Runnable {
    public final OrderAntiSettlementReasonDialogViewModel.OrderAntiSettlementReasonSelectedAdapter adapterArg;

    public AdapterRefreshRunnable(OrderAntiSettlementReasonDialogViewModel.OrderAntiSettlementReasonSelectedAdapter orderAntiSettlementReasonSelectedAdapter) {
        adapterArg = orderAntiSettlementReasonSelectedAdapter;
    }

    @Override
    public void run() {
        RecyclerView.Adapter adapter = adapterArg;
        // Throws before the refresh is requested if the adapter field is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.notifyDataSetChanged();
    }
}
