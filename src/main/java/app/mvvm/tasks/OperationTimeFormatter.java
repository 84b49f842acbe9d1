/*
 * Turns a timestamp emitted as a Long into display text using the date format held by the
 * enclosing statistics view model.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OperationTimeFormatter implements Function {
  /**
   * The view model is read on every call, so a change to its date format is reflected in later
   * results.
   */
  public final MaterialOperationStatisticsViewModel viewModel; // outer.this

  public final Object apply(Object input) {
     MaterialOperationStatisticsViewModel model = this.viewModel;
     Long time = (Long)input;
     Intrinsics.checkNotNullParameter(model, "this$0");
     // The Long is passed straight to format, so a null input reaches the formatter unchanged.
     return model.getDateFormat().format(time);
  }

  public OperationTimeFormatter(MaterialOperationStatisticsViewModel viewModel) {
     this.viewModel = viewModel;
  }
}
