/*
 * Maps each emitted list to the view model's optional service charges, so a change to the source
 * list triggers a fresh read of those charges.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SettlementRefresher implements Function {
  public final OrderSettlementViewModel viewModel; // outer.this

  public final Object apply(Object input) {
     OrderSettlementViewModel model = this.viewModel;
     // The incoming list is cast but never read; only its arrival matters.
     List list = (List)input;
     Intrinsics.checkNotNullParameter(model, "this$0");
     // The result comes entirely from the view model's current state at the time of the call.
     return model.getOptionsServiceCharges();
  }

  public SettlementRefresher(OrderSettlementViewModel viewModel) {
     this.viewModel = viewModel;
  }
}
