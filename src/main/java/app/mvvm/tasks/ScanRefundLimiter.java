/*
 * Caps a requested refund points value at the points equivalent of the view model's refund sum, as
 * an RxJava map function.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ScanRefundLimiter implements Function {
  public final ScanOrderVipRefundViewModel viewModel; // outer.this

  public final Object apply(Object input) {
     ScanOrderVipRefundViewModel model = this.viewModel;
     Integer points = (Integer)input;
     Intrinsics.checkNotNullParameter(model, "this$0");
     Intrinsics.checkNotNullParameter(points, "it");
     Object amountValue = model.refundSum.getValue();
     // The refund sum must already be set; a null value fails here instead of giving a cap.
     Intrinsics.checkNotNull(amountValue);
     double amount = ((Number)amountValue).doubleValue();
     int maxPoints = model.toIntegral(amount);
     int result;
     // Returns the smaller of the two: if the refund sum converts to 300 points, a request for 500
     // gives 300 and a request for 200 stays 200.
     if (points <= maxPoints) {
        result = points;
     } else {
        result = maxPoints;
     }

     return result;
  }

  public ScanRefundLimiter(ScanOrderVipRefundViewModel viewModel) {
     this.viewModel = viewModel;
  }
}
