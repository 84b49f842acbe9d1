/*
 * A no-argument Kotlin callback that, each time it is invoked, sets the reconciliation view
 * model's isEmpty flag from its adapter's item count.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateUpdateAction extends Lambda implements Function0 {
    public final TakeawayPlatformReconciliationViewModel takeawayPlatformReconciliationViewModel;

    public EmptyStateUpdateAction(TakeawayPlatformReconciliationViewModel takeawayPlatformReconciliationViewModel) {
        super(0);
        this.takeawayPlatformReconciliationViewModel = takeawayPlatformReconciliationViewModel;
    }

    @Override
    public Object invoke() {
        // Returning Unit fits the Function0 contract; updateEmptyState does the work.
        updateEmptyState();
        return Unit.INSTANCE;
    }

    /**
     * Reads the item count when called, so it reflects the adapter's current data, e.g. 3 items
     * set isEmpty to false.
     */
    public final void updateEmptyState() {
        TakeawayPlatformReconciliationViewModel takeawayPlatformReconciliationViewModel = this.takeawayPlatformReconciliationViewModel;
        // setValue is used, so this must run on the main thread. Zero items sets isEmpty to
        // true.
        takeawayPlatformReconciliationViewModel.isEmpty().setValue(takeawayPlatformReconciliationViewModel.getAdapter().getItemCount() == 0);
    }
}
