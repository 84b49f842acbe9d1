/*
 * Maps a total item count to a page count by dividing it by the request's page size and rounding
 * up.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationDetailsViewModel;

public final class PageCountMapper implements Function {
    public final TakeawayPlatformReconciliationDetailsViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        // Converting to doubles avoids integer truncation before Math.ceil: 45 items at a page
        // size of 20 give 2.25, which rounds up to 3. A page size of 0 gives infinity or NaN,
        // which the int cast turns into Integer.MAX_VALUE or 0.
        return Integer.valueOf((int) Math.ceil(((double) ((Integer) obj).intValue()) / ((double) this.viewModel.getRequest().getPageSize())));
    }

    public PageCountMapper(TakeawayPlatformReconciliationDetailsViewModel takeawayPlatformReconciliationDetailsViewModel) {
        this.viewModel = takeawayPlatformReconciliationDetailsViewModel;
    }
}
