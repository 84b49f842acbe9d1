/*
 * Converts a total record count into a page count by dividing by the page size of the view model's
 * current request and rounding up.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReconciliationPageCountMapper implements Function {
  public final TakeawayPlatformReconciliationViewModel viewModel; // outer.this

  public final Object apply(Object input) {
     TakeawayPlatformReconciliationViewModel model = this.viewModel;
     Integer total = (Integer)input;
     Intrinsics.checkNotNullParameter(model, "this$0");
     // Example: 45 records with page size 20 give ceil(2.25) = 3 pages, and 0 records give 0; a
     // page size of 0 makes the division infinite or NaN, which the int cast turns into
     // Integer.MAX_VALUE or 0.
     return (int)Math.ceil((double)total.intValue() / (double)model.getRequest().getPageSize());
  }

  public ReconciliationPageCountMapper(TakeawayPlatformReconciliationViewModel viewModel) {
     this.viewModel = viewModel;
  }
}
