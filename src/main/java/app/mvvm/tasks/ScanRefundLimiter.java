package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;
import f.b.q.d_2;
import i.u.c.j_2;

/**
 * Caps requested refund points at calcMaxPoints of the current amount. amount must hold a number.
 */
public final class ScanRefundLimiter implements d_2 {
  public final ScanOrderVipRefundViewModel viewModel; // outer.this

  public final Object apply(Object input) {
     ScanOrderVipRefundViewModel model = this.viewModel;
     Integer points = (Integer)input;
     j_2.h(model, "this$0");
     j_2.h(points, "it");
     Object amountValue = model.amount.getValue();
     j_2.e(amountValue);
     double amount = ((Number)amountValue).doubleValue();
     int maxPoints = model.calcMaxPoints(amount);
     int result;
     // Example: a maximum of 200 turns 250 into 200 and leaves 150 unchanged.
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
