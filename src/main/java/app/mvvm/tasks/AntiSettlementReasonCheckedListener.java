/*
 * Reacts to a check-box change in the anti-settlement reason dialog. When the box becomes checked,
 * the reason bound to this listener is written to the view model's selectedReason. In both the
 * checked and unchecked case, a refresh of the adapter is then posted to the current thread's
 * looper, so the refresh runs after this callback returns.
 */
package app.mvvm.tasks;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementReasonDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AntiSettlementReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The three fields are fixed at construction, so one listener instance belongs to one reason
     * row.
     */
    public final OrderAntiSettlementReasonDialogViewModel.OrderAntiSettlementReasonSelectedAdapter adapter;
    public final BrabeVia.Reason reason;
    public final OrderAntiSettlementReasonDialogViewModel orderAntiSettlementReasonDialogViewModel;

    public AntiSettlementReasonCheckedListener(OrderAntiSettlementReasonDialogViewModel orderAntiSettlementReasonDialogViewModel, BrabeVia.Reason reason, OrderAntiSettlementReasonDialogViewModel.OrderAntiSettlementReasonSelectedAdapter orderAntiSettlementReasonSelectedAdapter) {
        this.orderAntiSettlementReasonDialogViewModel = orderAntiSettlementReasonDialogViewModel;
        this.reason = reason;
        this.adapter = orderAntiSettlementReasonSelectedAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OrderAntiSettlementReasonDialogViewModel viewModel = this.orderAntiSettlementReasonDialogViewModel;
        BrabeVia.Reason reason = this.reason;
        OrderAntiSettlementReasonDialogViewModel.OrderAntiSettlementReasonSelectedAdapter adapter = this.adapter;
        // Unchecking leaves selectedReason as it is; only a newly checked box replaces the
        // selection.
        if (isChecked) {
            viewModel.selectedReason.setValue(reason);
        }
        // Refresh the adapter after the current check change has been handled
        Looper looper = Looper.myLooper();
        // Looper.myLooper() returns null on a thread that has no looper, and this check then
        // throws, so the listener must be called on a looper thread such as the main one.
        Intrinsics.checkNotNull(looper);
        new Handler(looper).post(new AdapterRefreshRunnable(adapter));
    }
}
