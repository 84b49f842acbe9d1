package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;
import f.b.q.d_2;
import i.u.c.j_2;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import app.bean.util.PosHelper;

import java.math.BigDecimal;

/**
 * Caps the requested refund points and writes the result into limitRef. The cap is
 * pointsFromAmount of the refund price combined with the combined total and the VIP points amount.
 */
public final class VipRefundLimitUpdater implements d_2 {
  public final OrderVipRefundViewModel viewModel; // outer.this
  public final Ref.IntRef limitRef; // outer.tmpValue

  public final Object apply(Object input) {
     OrderVipRefundViewModel model = this.viewModel;
     Ref.IntRef limit = this.limitRef;
     Integer points = (Integer)input;
     j_2.h(model, "this$0");
     j_2.h(limit, "$tmpValue");
     j_2.h(points, "it");
     Object refundPrice = model.refundPrice.getValue();
     j_2.e(refundPrice);
     Object combined = model.combinedTotal.getValue();
     j_2.e(combined);
     Object vipPoints = model.vipPointsAmount.getValue();
     j_2.e(vipPoints);
     BigDecimal total = PosHelper.calc(combined, vipPoints);
     j_2.g(total, "alreadyRefundAmount.valu…(vipPointsAmount.value!!)");
     int maxPoints = model.pointsFromAmount(PosHelper.calc(refundPrice, total).doubleValue());
     // Example: 150 requested against a maximum of 120 stores 120, while 80 stores 80. The caller
     // reads limit.element, not the return value.
     limit.element = points <= maxPoints ? points : maxPoints;
     return Unit.INSTANCE;
  }

  public VipRefundLimitUpdater(OrderVipRefundViewModel viewModel, Ref.IntRef limitRef) {
     this.viewModel = viewModel;
     this.limitRef = limitRef;
  }
}
