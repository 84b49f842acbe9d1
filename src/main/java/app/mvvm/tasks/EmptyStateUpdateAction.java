package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes listEmpty from the reconciliation adapter's item count.
 */
public final class EmptyStateUpdateAction extends Lambda implements Function0 {
    public final TakeawayPlatformReconciliationViewModel this$0;

    public EmptyStateUpdateAction(TakeawayPlatformReconciliationViewModel takeawayPlatformReconciliationViewModel) {
        super(0);
        this.this$0 = takeawayPlatformReconciliationViewModel;
    }

    @Override
    public Object invoke() {
        updateEmptyState();
        return Unit.INSTANCE;
    }

    public final void updateEmptyState() {
        TakeawayPlatformReconciliationViewModel takeawayPlatformReconciliationViewModel = this.this$0;
        // setValue is used, so this must run on the main thread. Zero items sets isEmpty to
        // true.
        takeawayPlatformReconciliationViewModel.isEmpty().setValue(takeawayPlatformReconciliationViewModel.getAdapter().getItemCount() == 0);
    }
}
