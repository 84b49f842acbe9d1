/*
 * Works out the most points still refundable and stores the smaller of that and the requested
 * points in the shared int reference, returning Unit. The remaining amount is the refund price
 * minus the combined total and the VIP points amount, all read from the view model's LiveData.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import app.bean.util.PosHelper;

import java.math.BigDecimal;

public final class VipRefundLimitUpdater implements Function {
  public final OrderVipRefundViewModel viewModel; // outer.this
  /**
   * Shared holder the caller reads after the map runs; this is the only place the result is
   * delivered.
   */
  public final Ref.IntRef limitRef; // outer.tmpValue

  public final Object apply(Object input) {
     OrderVipRefundViewModel model = this.viewModel;
     Ref.IntRef limit = this.limitRef;
     Integer points = (Integer)input;
     Intrinsics.checkNotNullParameter(model, "this$0");
     Intrinsics.checkNotNullParameter(limit, "$tmpValue");
     Intrinsics.checkNotNullParameter(points, "it");
     Object refundPrice = model.refundPrice.getValue();
     Intrinsics.checkNotNull(refundPrice);
     Object combined = model.combinedTotal.getValue();
     Intrinsics.checkNotNull(combined);
     Object vipPoints = model.vipPointsAmount.getValue();
     Intrinsics.checkNotNull(vipPoints);
     // Example: refund price 100, combined total 30 and points amount 20 leave 50, which
     // pointsFromAmount turns into the cap.
     BigDecimal total = PosHelper.addDecimal(combined, vipPoints);
     Intrinsics.checkNotNullExpressionValue(total, "alreadyRefundAmount.valu…(vipPointsAmount.value!!)");
     int maxPoints = model.pointsFromAmount(PosHelper.subtractDecimal(refundPrice, total).doubleValue());
     // Keeps the request if it is within the cap, otherwise the cap; a negative remaining amount
     // can give a cap below the request.
     limit.element = points <= maxPoints ? points : maxPoints;
     return Unit.INSTANCE;
  }

  public VipRefundLimitUpdater(OrderVipRefundViewModel viewModel, Ref.IntRef limitRef) {
     this.viewModel = viewModel;
     this.limitRef = limitRef;
  }
}
